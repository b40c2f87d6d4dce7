/*
 * Describes a stored query that reads eight columns of _message with no filter, sorted on _DateS
 * and then _HeureS. initArbre assembles Select, From, OrderBy and Limit clause objects into one
 * Requete, with each column and the file given as named nodes. getCodeSQLOriginal returns the same
 * query as SQL text, getNomFichier and getAliasFichier map index 0 to _message, and getNomLogique
 * gives the query name. The class holds no fields, so each initArbre call returns a separate tree.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MSG extends WDDescRequeteWDR {
	// $REQUETE_WDR <<
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Encodage de la clause SELECT.
		Select selectGenere_0 = new Select();
		selectGenere_0.setType(1);

		// Encodage de la rubrique _i
		Rubrique rubrique_i_1 = new Rubrique();
		rubrique_i_1.setNom("_i");
		rubrique_i_1.setAlias("_i");
		rubrique_i_1.setNomFichier("_message");
		rubrique_i_1.setAliasFichier("_message");
		// Columns are added in the order they appear in the SQL text, from _i to _couleur, and
		// each uses _message as file name and file alias, matching the Fichier in FROM.
		selectGenere_0.ajouterElement(rubrique_i_1);

		// Encodage de la rubrique _DateS
		Rubrique rubrique_DateS_2 = new Rubrique();
		rubrique_DateS_2.setNom("_DateS");
		rubrique_DateS_2.setAlias("_DateS");
		rubrique_DateS_2.setNomFichier("_message");
		rubrique_DateS_2.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_DateS_2);

		// Encodage de la rubrique _HeureS
		Rubrique rubrique_HeureS_3 = new Rubrique();
		rubrique_HeureS_3.setNom("_HeureS");
		rubrique_HeureS_3.setAlias("_HeureS");
		rubrique_HeureS_3.setNomFichier("_message");
		rubrique_HeureS_3.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_HeureS_3);

		// Encodage de la rubrique _Contenu
		Rubrique rubrique_Contenu_4 = new Rubrique();
		rubrique_Contenu_4.setNom("_Contenu");
		rubrique_Contenu_4.setAlias("_Contenu");
		rubrique_Contenu_4.setNomFichier("_message");
		rubrique_Contenu_4.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_Contenu_4);

		// Encodage de la rubrique _titre
		Rubrique rubrique_titre_5 = new Rubrique();
		rubrique_titre_5.setNom("_titre");
		rubrique_titre_5.setAlias("_titre");
		rubrique_titre_5.setNomFichier("_message");
		rubrique_titre_5.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_titre_5);

		// Encodage de la rubrique _reference
		Rubrique rubrique_reference_6 = new Rubrique();
		rubrique_reference_6.setNom("_reference");
		rubrique_reference_6.setAlias("_reference");
		rubrique_reference_6.setNomFichier("_message");
		rubrique_reference_6.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_reference_6);

		// Encodage de la rubrique _lu
		Rubrique rubrique_lu_7 = new Rubrique();
		rubrique_lu_7.setNom("_lu");
		rubrique_lu_7.setAlias("_lu");
		rubrique_lu_7.setNomFichier("_message");
		rubrique_lu_7.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_lu_7);

		// Encodage de la rubrique _couleur
		Rubrique rubrique_couleur_8 = new Rubrique();
		rubrique_couleur_8.setNom("_couleur");
		rubrique_couleur_8.setAlias("_couleur");
		rubrique_couleur_8.setNomFichier("_message");
		rubrique_couleur_8.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_couleur_8);

		// Encodage de la clause FROM.
		From fromGenere_9 = new From();

		// Encodage du fichier _message
		Fichier fichier_message_10 = new Fichier();
		fichier_message_10.setNom("_message");
		fichier_message_10.setAlias("_message");
		fromGenere_9.ajouterElement(fichier_message_10);
		// Encodage de la requête.
		Requete requeteGenere_11 = new Requete(1);
		requeteGenere_11.ajouterClause(selectGenere_0);
		requeteGenere_11.ajouterClause(fromGenere_9);

		// Encodage de la clause ORDER BY.
		OrderBy orderbyGenere_12 = new OrderBy();

		// Encodage de la rubrique _DateS
		Rubrique rubrique_DateS_13 = new Rubrique();
		// The ORDER BY clause gets new Rubrique objects for _DateS and _HeureS instead of reusing
		// the ones added to SELECT.
		rubrique_DateS_13.setNom("_DateS");
		rubrique_DateS_13.setAlias("_DateS");
		rubrique_DateS_13.setNomFichier("_message");
		rubrique_DateS_13.setAliasFichier("_message");
		// Both sort columns get TRI set to 1, and the SQL text of getCodeSQLOriginal orders both
		// DESC.
		rubrique_DateS_13.ajouterOption(EWDOptionRequete.TRI, "1");
		// INDEX_RUB numbers the sort keys 1 and 2 in the order they are added, matching the SQL
		// text, where rows are ordered by _DateS and, for equal dates, by _HeureS.
		rubrique_DateS_13.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		orderbyGenere_12.ajouterElement(rubrique_DateS_13);

		// Encodage de la rubrique _HeureS
		Rubrique rubrique_HeureS_14 = new Rubrique();
		rubrique_HeureS_14.setNom("_HeureS");
		rubrique_HeureS_14.setAlias("_HeureS");
		rubrique_HeureS_14.setNomFichier("_message");
		rubrique_HeureS_14.setAliasFichier("_message");
		rubrique_HeureS_14.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique_HeureS_14.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderbyGenere_12.ajouterElement(rubrique_HeureS_14);
		// ORDER BY is attached after FROM and before LIMIT, which keeps the clause order of the
		// SQL text.
		requeteGenere_11.ajouterClause(orderbyGenere_12);

		// Encodage de la clause LIMIT.
		Limit limitGenere_15 = new Limit();
		limitGenere_15.setType(0);
		// Type, record count and offset are all zero, and the SQL text of getCodeSQLOriginal has
		// no LIMIT.
		limitGenere_15.setNbEnregs(0);
		limitGenere_15.setOffset(0);
		requeteGenere_11.ajouterClause(limitGenere_15);
		return requeteGenere_11;
	}

	@Override
	public String getAliasFichier(int p_index) {
		String valeurRetour = null;
		// Only index 0 names a file, so any other index, negative ones included, returns null.
		switch (p_index) {
		case 0: {
			valeurRetour = "_message";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getCodeSQLOriginal() {
		String sSQL = new String();
		// Columns in this text are separated by a comma and a tab, and both sort keys are DESC.
		sSQL = " SELECT  _message._i AS _i,	 _message._DateS AS _DateS,	 _message._HeureS AS _HeureS,	 _message._Contenu AS _Contenu,	 _message._titre AS _titre,	 _message._reference AS _reference,	 _message._lu AS _lu,	 _message._couleur AS _couleur  FROM  _message  ORDER BY  _DateS DESC,	 _HeureS DESC";
		return sSQL;
	}

	@Override
	public String getNomFichier(int p_index) {
		String valeurRetour = null;
		switch (p_index) {
		case 0: {
			// Same mapping as getAliasFichier, because the file name and its alias are the same
			// string.
			valeurRetour = "_message";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getNomLogique() {
		return "REQ_MSG";
	}

	// $REQUETE_WDR >>
}
