/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIHF.getRequeteSansCasseNiAccent
 * in the generated code, AbstractHFSource): a query of the project (a GWDRREQ_* description), which runs its own SQL with
 * its parameters ({Nom#i} is the parameter i) and holds its result as the records of a file.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.RowBuffer;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteConnection;

public class QueryDefinition extends RecordDefinition
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{(\\w+)#(\\d+)\\}");
	private final WDDescRequeteWDR description;
	private boolean executee = false;

	public QueryDefinition(WDDescRequeteWDR description, WDHF_Contexte contexte)
	{
		super(description.getNomLogique());
		this.description = description;
		try
		{
			// The items are the SELECT's, named by their alias, typed as the analysis types them
			for (WDDescRequeteWDR.Element e : description.initArbre().elements)
				if (e instanceof WDDescRequeteWDR.Select)
					for (WDDescRequeteWDR.Element s : e.elements)
						addColumn(new ColumnDefinition(s.alias, type(s, contexte)));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static int type(WDDescRequeteWDR.Element s, WDHF_Contexte contexte)
	{
		if (s instanceof WDDescRequeteWDR.Rubrique && s.nomFichier != null)
		{
			RecordDefinition f = contexte.getSource(s.nomFichier);
			ColumnDefinition c = f == null ? null : f.findColumn(s.nom.substring(s.nom.lastIndexOf('.') + 1));
			if (c != null)
				return c.getType() == ColumnDefinition.ID_AUTO ? 25 : c.getType();
		}
		return s instanceof WDDescRequeteWDR.Expression ? ColumnDefinition.REEL : ColumnDefinition.TEXTE;
	}

	@Override
	public boolean isRequete()
	{
		return true;
	}

	public boolean isExecuted()
	{
		return executee;
	}

	public WDDescRequeteWDR getDescription()
	{
		return description;
	}

	/** The query's SQL with each parameter written as a literal; null (and the HF error kept) when one is missing. */
	public String getSQL(WDObjet[] parametres)
	{
		Matcher m = PARAMETRE.matcher(description.getCodeSQLOriginal());
		StringBuffer sql = new StringBuffer();
		SqliteConnection connexion = WDHF_Contexte.getInstance().getConnexion();
		while (m.find())
		{
			int i = Integer.parseInt(m.group(2));
			if (parametres == null || i >= parametres.length || parametres[i] == null)
			{
				WDHF_Contexte.getInstance().noteErreur(99, "Le paramètre <" + m.group(1) + "> de la requête <" + getName() + "> n'a pas été précisé.");
				return null;
			}
			m.appendReplacement(sql, Matcher.quoteReplacement(litteral(connexion, parametres[i].getValeur())));
		}
		m.appendTail(sql);
		return sql.toString();
	}

	/** A value written as an SQLite literal. */
	public static String litteral(SqliteConnection connexion, Object v)
	{
		v = connexion.convertValue(v, 0);
		if (v == null)
			return "NULL";
		if (v instanceof Number)
			return WDObjet.texte(v);
		return connexion.formatString(v.toString());
	}

	/** Runs the query (the execute/4 of AbstractHFSource's callers: parameters, then mode, then options); false on error. */
	public boolean execute(WDObjet[] parametres, int mode, int options, Object reserve)
	{
		executee = false;
		String sql = getSQL(parametres);
		if (sql == null)
			return false;
		SqliteConnection connexion = WDHF_Contexte.getInstance().getConnexion();
		RowBuffer lignes = new RowBuffer();
		if (!connexion.executeSql(sql, true) || connexion.fetchRows(this, lignes) < 0)
		{
			WDHF_Contexte.getInstance().noteErreur(connexion.getErrorCode(), connexion.getErrorMessage());
			return false;
		}
		setEnregistrements(lignes.getRows());
		resultat = lignes.getRows();
		executee = true;
		WDHF_Contexte.getInstance().succes();
		return true;
	}

	/** hAnnuleDeclaration: the result is dropped. */
	public void annule()
	{
		executee = false;
		setEnregistrements(new java.util.ArrayList<>());
		resultat = new java.util.ArrayList<>();
	}

	private java.util.List<Object[]> resultat = new java.util.ArrayList<>();

	/** The query's result, as it ran. */
	@Override
	protected java.util.List<Object[]> toutLire()
	{
		return new java.util.ArrayList<>(resultat);
	}

	/** Runs the query with its parameters given as text (AbstractHFSource: none). */
	public boolean execute(String parametres, int mode, Object options, boolean reserve)
	{
		return execute(parametres == null || parametres.isEmpty() ? new WDObjet[0] : new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(parametres)}, mode, 0, null);
	}
}
