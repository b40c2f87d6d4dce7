package fr.pcsoft.wdjava.ui.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evnenor.bagri.wdgen.GWDPBAGRINET;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.binding.MemoryBinding;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier;

@RunWith(RobolectricTestRunner.class)
public class ListesHFTest
{
	@Test
	public void listeRempliePageParPageEtListeLieeAUneCollection()
	{
		// The HF context needs the application context, so init comes first.
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		// The reset gives a fresh context before the table is created, so the counts below depend
		// only on the rows inserted here.
		WDHF_Contexte.reset();
		WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_conseils"));
		// One English row, which the query's "fr" parameter must leave out.
		WDHF_Contexte.getInstance().getConnexion().executeSql("INSERT INTO _conseils (titre, lang) VALUES ('EN', 'en')", false);
		// A recursive CTE inserts 150 French rows, titled T1 to T150.
		WDHF_Contexte.getInstance().getConnexion().executeSql("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 150) "
				+ "INSERT INTO _conseils (titre, lang) SELECT 'T' || i, 'fr' FROM n", false);
		// As FEN_CONSEIL: the query runs with the language, CFI_CONSEIL browses it on IDConseils
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_conseil"), new WDEntier4(0), new WDObjet[] {new WDChaineU("fr")});
		// The file control browses the query already run with "fr", keyed on idconseils.
		WDChampFenetreInterneFichier cfi = new WDChampFenetreInterneFichier();
		cfi.setNom("CFI_CONSEIL");
		cfi.setSourceRemplissage("req_liste_conseil", "idconseils", true);
		// fiListeOccurrence counts all 150 French rows; the English one is not counted.
		assertEquals(150, WDAPIFenetreInterne.fiListeOccurrence(cfi).getInt());
		// Only the first page is in the model until the list moves.
		assertEquals(AbstractPagedList.PAGE_SIZE, cfi.getElements().getModelItemCount());
		// Position 120 lies past the first page, so the pages up to it load, and the query's
		// current row becomes the 120th (title T120).
		WDAPIFenetreInterne.fiListePosition(cfi, 120);
		assertEquals(150, cfi.getElements().getModelItemCount());
		assertEquals("T120", WDAPIHF.getFichierSansCasseNiAccent("req_liste_conseil").getRubriqueSansCasseNiAccent("titre").getString());

		// A list bound to a global array follows it
		WDTableauSimple tableau = new WDTableauSimple(1, new int[] {0}, 0, 16);
		tableau.ajoute("a");
		tableau.ajoute("b");
		GWDPBAGRINET.getInstance().declarerVariableGlobale("gtabListe", tableau);
		WDChampFenetreInterneFichier.Elements liste = new WDChampFenetreInterneFichier().getElements();
		MemoryBinding liaison = new MemoryBinding(liste, "gtabListe");
		// reload reads the array's two items into the list.
		liaison.reload();
		assertEquals(2, liste.getModelItemCount());
		tableau.ajoute("c");
		// The added item c appears only after refreshBindings.
		liaison.refreshBindings(0);
		assertEquals(3, liste.getModelItemCount());
		try
		{
			// Index 5 counts from 0, while the message counts from 1, hence "element 6".
			liaison.getItem(5);
			fail();
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("L'élément 6 n'existe pas"));
		}
	}
}
