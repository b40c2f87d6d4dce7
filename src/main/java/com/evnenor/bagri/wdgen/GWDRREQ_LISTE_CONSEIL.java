/*
 * Describes a stored query that reads the IDConseils, titre, conseil and lang columns of _conseils
 * for rows whose lang equals the Paramlang parameter. initArbre builds the query as a tree of
 * Select, From, Where and Limit clause objects, filled with Rubrique, Fichier, Expression and
 * Parametre nodes, all appended to one Requete. getCodeSQLOriginal returns the same query as SQL
 * text, getNomFichier and getAliasFichier map index 0 to the one file, and getNomLogique gives the
 * query name. The class holds no fields, so each initArbre call returns a new tree.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_LISTE_CONSEIL extends WDDescRequeteWDR {
	// $REQUETE_WDR <<
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Encodage de la clause SELECT.
		Select selectGenere_0 = new Select();
		selectGenere_0.setType(1);

		// Encodage de la rubrique IDConseils
		Rubrique rubriqueIDConseils_1 = new Rubrique();
		// Each selected column uses the same string as name and alias, and names _conseils as both
		// file and file alias, so it points at the Fichier declared in the FROM clause.
		rubriqueIDConseils_1.setNom("IDConseils");
		rubriqueIDConseils_1.setAlias("IDConseils");
		rubriqueIDConseils_1.setNomFichier("_conseils");
		rubriqueIDConseils_1.setAliasFichier("_conseils");
		selectGenere_0.ajouterElement(rubriqueIDConseils_1);

		// Encodage de la rubrique titre
		Rubrique rubriquetitre_2 = new Rubrique();
		rubriquetitre_2.setNom("titre");
		rubriquetitre_2.setAlias("titre");
		rubriquetitre_2.setNomFichier("_conseils");
		rubriquetitre_2.setAliasFichier("_conseils");
		selectGenere_0.ajouterElement(rubriquetitre_2);

		// Encodage de la rubrique conseil
		Rubrique rubriqueconseil_3 = new Rubrique();
		rubriqueconseil_3.setNom("conseil");
		rubriqueconseil_3.setAlias("conseil");
		rubriqueconseil_3.setNomFichier("_conseils");
		rubriqueconseil_3.setAliasFichier("_conseils");
		selectGenere_0.ajouterElement(rubriqueconseil_3);

		// Encodage de la rubrique lang
		Rubrique rubriquelang_4 = new Rubrique();
		rubriquelang_4.setNom("lang");
		rubriquelang_4.setAlias("lang");
		rubriquelang_4.setNomFichier("_conseils");
		rubriquelang_4.setAliasFichier("_conseils");
		selectGenere_0.ajouterElement(rubriquelang_4);

		// Encodage de la clause FROM.
		From fromGenere_5 = new From();

		// Encodage du fichier _conseils
		Fichier fichier_conseils_6 = new Fichier();
		fichier_conseils_6.setNom("_conseils");
		fichier_conseils_6.setAlias("_conseils");
		fromGenere_5.ajouterElement(fichier_conseils_6);
		// Encodage de la requête.
		Requete requeteGenere_7 = new Requete(1);
		// Clauses are appended in SQL order: SELECT and FROM here, WHERE after them, and LIMIT
		// last.
		requeteGenere_7.ajouterClause(selectGenere_0);
		requeteGenere_7.ajouterClause(fromGenere_5);

		// Encodage de la clause WHERE.
		Where whereGenere_8 = new Where();

		// Encodage de l'opération
		Expression expLang = new Expression(9, "=", "_conseils.lang = {Paramlang}");

		// Encodage de la rubrique _conseils.lang
		Rubrique rubriqueLang = new Rubrique();
		// Unlike the SELECT columns, this name is qualified with the file, while the alias stays
		// plain lang.
		rubriqueLang.setNom("_conseils.lang");
		rubriqueLang.setAlias("lang");
		rubriqueLang.setNomFichier("_conseils");
		rubriqueLang.setAliasFichier("_conseils");
		expLang.ajouterElement(rubriqueLang);
		// Encodage du paramètre.
		Parametre paramLang = new Parametre();
		// This name matches the braces in the expression text, while the SQL text of
		// getCodeSQLOriginal writes it as Paramlang#0.
		paramLang.setNom("Paramlang");
		expLang.ajouterElement(paramLang);
		whereGenere_8.ajouterElement(expLang);

		requeteGenere_7.ajouterClause(whereGenere_8);

		// Encodage de la clause LIMIT.
		Limit limitGenere_9 = new Limit();
		limitGenere_9.setType(0);
		// Type, record count and offset are all zero, and the SQL text of getCodeSQLOriginal has
		// no LIMIT.
		limitGenere_9.setNbEnregs(0);
		limitGenere_9.setOffset(0);
		requeteGenere_7.ajouterClause(limitGenere_9);
		return requeteGenere_7;
	}

	@Override
	public String getAliasFichier(int p_index) {
		String valeurRetour = null;
		// Index 0 is the only file, so any other index, negative ones included, falls through and
		// returns null.
		switch (p_index) {
		case 0: {
			valeurRetour = "_conseils";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getCodeSQLOriginal() {
		String sSQL = new String();
		sSQL = " SELECT  _conseils.IDConseils AS IDConseils,	 _conseils.titre AS titre,	 _conseils.conseil AS conseil,	 _conseils.lang AS lang  FROM  _conseils  WHERE   _conseils.lang = {Paramlang#0}";
		return sSQL;
	}

	@Override
	public String getNomFichier(int p_index) {
		String valeurRetour = null;
		switch (p_index) {
		case 0: {
			valeurRetour = "_conseils";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getNomLogique() {
		return "REQ_LISTE_CONSEIL";
	}

	// $REQUETE_WDR >>
}
