/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the HF functions of WLanguage
 * (hAjoute, hLitRecherchePremier, hExecuteRequete...) on the HF files of the analysis, held in SQLite through the
 * first commit's SqliteConnection.
 */
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.RowBuffer;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteConnection;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteHelper;

public class WDAPIHF
{
	/** HF error: the structure of the file differs from the analysis. */
	public static final int ERR_STRUCTURE = 70016;

	private static WDHF_Contexte ctx()
	{
		return WDHF_Contexte.getInstance();
	}

	private static SqliteConnection cnx()
	{
		return ctx().getConnexion();
	}

	public static RecordDefinition getFichierSansCasseNiAccent(String nom)
	{
		RecordDefinition f = ctx().getSource(nom);
		if (f == null)
			WDErreurManager.raiseError("Le fichier <" + nom + "> n'est pas décrit dans l'analyse.");
		return f;
	}

	public static QueryDefinition getRequeteSansCasseNiAccent(String nom)
	{
		QueryDefinition q = ctx().getRequete(nom);
		if (q == null)
			WDErreurManager.raiseError("La requête <" + nom + "> n'existe pas.");
		return q;
	}

	/** An item named without its file: the file comes with it in the call that takes it. */
	public static ColumnDefinition getRubriqueSansCasseNiAccent(String nom)
	{
		return new ColumnDefinition(nom);
	}

	private static RecordDefinition fichier(WDObjet f)
	{
		return f instanceof RecordDefinition ? (RecordDefinition) f : getFichierSansCasseNiAccent(f.getString());
	}

	private static ColumnDefinition rubrique(RecordDefinition f, WDObjet r)
	{
		return f.getRubriqueSansCasseNiAccent(r instanceof ColumnDefinition ? ((ColumnDefinition) r).getName() : r.getString());
	}

	private static void execute(String sql)
	{
		if (!cnx().executeSql(sql, false))
			ctx().erreur();
	}

	/** The file's items in SELECT order: a composite key reads as NULL. */
	private static String colonnes(RecordDefinition f)
	{
		List<String> noms = new ArrayList<>();
		for (ColumnDefinition c : f.getColumns().values())
			noms.add(c.isCompositeKey() ? "NULL" : c.getName());
		return String.join(", ", noms);
	}

	/** Reads the file's records that meet the condition (null: all) and goes to the first one. */
	public static boolean lit(RecordDefinition f, String condition)
	{
		String sql = cnx().buildQuery(f.getName(), colonnes(f), condition, RecordDefinition.NUM_ENR, 0);
		RowBuffer lignes = new RowBuffer();
		if (!cnx().executeSql(sql, true) || cnx().fetchRows(f, lignes) < 0)
			ctx().erreur();
		f.setEnregistrements(lignes.getRows());
		ctx().succes();
		return f.isTrouve();
	}

	/** The SQL condition "item = value" (on each component for a composite key). */
	public static String condition(ColumnDefinition c, WDObjet valeur)
	{
		if (!c.isCompositeKey())
			return c.getName() + " = " + QueryDefinition.litteral(cnx(), c.convertit(valeur.getValeur()));
		List<String> conditions = new ArrayList<>();
		int i = 1;
		for (ColumnDefinition composante : c.getComponents().values())
			conditions.add(condition(composante, valeur.get(i++)));
		return String.join(" AND ", conditions);
	}

	// Files

	public static WDBooleen hCreation(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		execute("DROP TABLE IF EXISTS " + f.getName());
		if (!cnx().executeAll(SqliteHelper.buildCreateStatements(f)))
			ctx().erreur();
		ctx().succes();
		return new WDBooleen(true);
	}

	/** The items of the file in the database; empty when the file does not exist there. */
	private static List<String> colonnesExistantes(RecordDefinition f)
	{
		RecordDefinition info = new RecordDefinition("pragma");
		for (String c : new String[] {"cid", "name", "type", "notnull", "dflt_value", "pk"})
			info.addColumn(new ColumnDefinition(c, ColumnDefinition.TEXTE));
		RowBuffer lignes = new RowBuffer();
		if (!cnx().executeSql("PRAGMA table_info(" + f.getName() + ")", true) || cnx().fetchRows(info, lignes) < 0)
			ctx().erreur();
		List<String> noms = new ArrayList<>();
		for (Object[] l : lignes.getRows())
			noms.add(RecordDefinition.normalise((String) l[1]));
		return noms;
	}

	private static List<ColumnDefinition> rubriquesManquantes(RecordDefinition f, List<String> existantes)
	{
		List<ColumnDefinition> manquantes = new ArrayList<>();
		for (ColumnDefinition c : f.getColumns().values())
			if (!c.isVirtual() && !existantes.contains(RecordDefinition.normalise(c.getName())))
				manquantes.add(c);
		return manquantes;
	}

	/** Creates the file when the database has none; error 70016 when the one it has differs from the analysis. */
	public static WDBooleen hCreationSiInexistant(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		List<String> existantes = colonnesExistantes(f);
		if (existantes.isEmpty())
			return hCreation(f);
		if (!rubriquesManquantes(f, existantes).isEmpty())
			ctx().erreur(ERR_STRUCTURE, "La structure du fichier <" + f.getName() + "> est différente de sa description dans l'analyse.");
		ctx().succes();
		return new WDBooleen(true);
	}

	/** Adds to the file the items of the analysis that it lacks. */
	public static WDBooleen hModifieStructure(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		for (ColumnDefinition c : rubriquesManquantes(f, colonnesExistantes(f)))
			execute("ALTER TABLE " + f.getName() + " ADD COLUMN " + cnx().buildColumnDef(f, c).replace(" PRIMARY KEY AUTOINCREMENT", ""));
		ctx().succes();
		return new WDBooleen(true);
	}

	public static WDBooleen hVerifieStructure(WDObjet fichiers, int mode)
	{
		return new WDBooleen(true);
	}

	/** The files of the analysis, one a line. */
	public static WDChaineU hListeFichier()
	{
		List<String> noms = new ArrayList<>();
		for (RecordDefinition f : ctx().getFichiers())
			noms.add(f.getName());
		return new WDChaineU(String.join("\r\n", noms));
	}

	// Records

	public static WDBooleen hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
		return new WDBooleen(true);
	}

	public static WDBooleen hAjoute(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		List<String> noms = new ArrayList<>(), valeurs = new ArrayList<>();
		for (ColumnDefinition c : f.getColumns().values())
		{
			if (c.isVirtual() || (c.isAutoId() && c.getLong() == 0))
				continue;
			noms.add(c.getName());
			valeurs.add(QueryDefinition.litteral(cnx(), c.getValeur()));
		}
		if (!cnx().executeWithArgs("INSERT INTO " + f.getName() + " (" + String.join(", ", noms) + ") VALUES (" + String.join(", ", valeurs) + ")", null))
			ctx().erreur();
		long numero = (Long) cnx().getLastInsertRowId();
		for (ColumnDefinition c : f.getColumns().values())
			if (c.isAutoId() || c.getName().equals(RecordDefinition.NUM_ENR))
				c.setValeur(numero);
		ctx().succes();
		return new WDBooleen(true);
	}

	private static long courant(RecordDefinition f)
	{
		long numero = f.getNumEnr();
		if (numero == 0)
			ctx().erreur(99, "Aucun enregistrement en cours dans le fichier <" + f.getName() + ">.");
		return numero;
	}

	public static WDBooleen hModifie(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		List<String> affectations = new ArrayList<>();
		for (ColumnDefinition c : f.getColumns().values())
			if (!c.isVirtual())
				affectations.add(c.getName() + " = " + QueryDefinition.litteral(cnx(), c.getValeur()));
		execute("UPDATE " + f.getName() + " SET " + String.join(", ", affectations) + " WHERE " + RecordDefinition.NUM_ENR + " = " + courant(f));
		ctx().succes();
		return new WDBooleen(true);
	}

	public static WDBooleen hSupprime(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		execute("DELETE FROM " + f.getName() + " WHERE " + RecordDefinition.NUM_ENR + " = " + courant(f));
		ctx().succes();
		return new WDBooleen(true);
	}

	public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		RecordDefinition f = fichier(fichier);
		return new WDBooleen(lit(f, condition(rubrique(f, rubrique), valeur)));
	}

	public static WDBooleen hLitPremier(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		if (f instanceof QueryDefinition)
			return new WDBooleen(f.deplace(0));
		return new WDBooleen(lit(f, null));
	}

	public static WDBooleen hLitSuivant(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		return new WDBooleen(f.deplace(f.getPosition() + 1));
	}

	public static WDBooleen hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isEnDehors());
	}

	public static WDEntier4 hNbEnr(WDObjet fichier)
	{
		RecordDefinition f = fichier(fichier);
		if (f instanceof QueryDefinition)
			return new WDEntier4(f.getEnregistrements().size());
		if (!cnx().executeSql("SELECT COUNT(*) FROM " + f.getName(), true))
			ctx().erreur();
		Integer n = cnx().fetchIntValue(1, true);
		if (n == null)
			ctx().erreur();
		return new WDEntier4(n);
	}

	// Queries

	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		return hExecuteRequete(requete, mode, null);
	}

	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		QueryDefinition q = requete instanceof QueryDefinition ? (QueryDefinition) requete : getRequeteSansCasseNiAccent(requete.getString());
		return new WDBooleen(q.execute(parametres, mode.getInt(), 0, null));
	}

	public static WDBooleen hAnnuleDeclaration(WDObjet requete)
	{
		((QueryDefinition) fichier(requete)).annule();
		return new WDBooleen(true);
	}

	// Errors

	/** The number of the last HF error (0 when the last HF function went through). */
	public static WDEntier4 hErreur(int niveau)
	{
		return new WDEntier4(ctx().getCodeErreur());
	}

	public static WDChaineU hErreurInfo()
	{
		return new WDChaineU(ctx().getMessageErreur());
	}

	public static WDChaineU hErreurInfo(int info)
	{
		return hErreurInfo();
	}
}
