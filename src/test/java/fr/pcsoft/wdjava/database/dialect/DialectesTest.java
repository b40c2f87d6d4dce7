package fr.pcsoft.wdjava.database.dialect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteConnection;
import fr.pcsoft.wdjava.database.hf.xml.ConnexionXmlHandler;

@RunWith(RobolectricTestRunner.class)
public class DialectesTest
{
	@Test
	public void dialectesConstruisentLeursRequetesEtConnexionXmlLue() throws Exception
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		WDHF_Contexte.reset();
		WDHF_Contexte contexte = WDHF_Contexte.getInstance();
		SqliteConnection base = contexte.getConnexion();
		// The generic dialect and the SQLite one create the analysis' _agences (items, keys, the composite key) on SQLite
		RecordDefinition agences = contexte.getSource("_agences");
		for (BaseDialect d : new BaseDialect[] {new DefaultSqlDialect(), new AlternateSqlDialect()})
		{
			base.executeSql("DROP TABLE IF EXISTS _agences", false);
			for (String sql : d.buildCreateStatements(agences))
				assertTrue(sql, base.executeSql(sql, false));
		}
		assertEquals("{d '20240131'}", DefaultSqlDialect.buildClause("20240131", 11));

		RecordDefinition t = new RecordDefinition("t");
		ColumnDefinition id = new ColumnDefinition("id", ColumnDefinition.ID_AUTO), code = new ColumnDefinition("code", ColumnDefinition.TEXTE);
		code.setSize(10);
		code.setKeyType(1);
		t.addColumn(id);
		t.addColumn(code);
		assertEquals("CREATE TABLE t (id INT NOT NULL AUTO_INCREMENT,code VARCHAR(10), PRIMARY KEY (id), UNIQUE KEY (code))", new MySqlDialect().buildCreateStatements(t)[0]);
		assertEquals(" id, code", new DefaultDialect().buildKeyList(t));

		// A connection description: the connection (its secret encrypted from version 2 on) and a file with its item
		String xml = "<analyse version=\"2\" source=\"/bagri\"><connexion nom=\"SRV\" port=\"4900\"><nom_connexion>Bagri &amp; Cie</nom_connexion>"
				+ "<chemin>/base</chemin><secret>213b09382a231364</secret></connexion><fichier nom=\"_essai\" titre=\"Essai\">"
				+ "<rubrique nom=\"_code\"><description non_nul=\"\" donnee=\"x\" obligatoire=\"\"/><taille>20</taille></rubrique></fichier></analyse>";
		SAXParserFactory f = SAXParserFactory.newInstance();
		f.setNamespaceAware(true);
		f.newSAXParser().parse(new InputSource(new StringReader(xml)), new ConnexionXmlHandler(contexte));
		WDHF_Connexion c = contexte.getConnexions().get(0);
		assertEquals("SRV 4900 Bagri & Cie /base s3cret", c.getNom() + " " + c.getPort() + " " + c.getConnectionName() + " " + c.getPath() + " " + c.getSecret());
		assertEquals("/bagri", contexte.getRootSource());
		ColumnDefinition essai = contexte.getSource("_essai").findColumn("_code");
		assertEquals(20, essai.getSize());
		assertTrue(essai.isRequired());

		// a row past the result's end is none, as is a number read from no row; a base closed twice stays closed
		assertTrue(base.executeSql("SELECT 1 AS un WHERE 0", true));
		assertNull(base.fetchIntValue(1, true));
		assertTrue(base.executeSql("SELECT 1 AS un", true));
		assertNull(base.fetchRange(new Object[] {new ColumnDefinition("un", ColumnDefinition.TEXTE)}, 1, 2));
		assertTrue(base.closeDatabase());
		assertTrue(base.closeDatabase());
	}
}
