package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MSG_LU extends WDDescRequeteWDR {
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
		selectGenere_0.ajouterElement(rubrique_i_1);

		// Encodage de la rubrique _reference
		Rubrique rubrique_reference_2 = new Rubrique();
		rubrique_reference_2.setNom("_reference");
		rubrique_reference_2.setAlias("_reference");
		rubrique_reference_2.setNomFichier("_message");
		rubrique_reference_2.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_reference_2);

		// Encodage de la rubrique _envoye
		Rubrique rubrique_envoye_3 = new Rubrique();
		rubrique_envoye_3.setNom("_envoye");
		rubrique_envoye_3.setAlias("_envoye");
		rubrique_envoye_3.setNomFichier("_message");
		rubrique_envoye_3.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_envoye_3);

		// Encodage de la rubrique _lu
		Rubrique rubrique_lu_4 = new Rubrique();
		rubrique_lu_4.setNom("_lu");
		rubrique_lu_4.setAlias("_lu");
		rubrique_lu_4.setNomFichier("_message");
		rubrique_lu_4.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_lu_4);

		// Encodage de la clause FROM.
		From fromGenere_5 = new From();

		// Encodage du fichier _message
		Fichier fichier_message_6 = new Fichier();
		fichier_message_6.setNom("_message");
		fichier_message_6.setAlias("_message");
		fromGenere_5.ajouterElement(fichier_message_6);
		// Encodage de la requête.
		Requete requeteGenere_7 = new Requete(1);
		requeteGenere_7.ajouterClause(selectGenere_0);
		requeteGenere_7.ajouterClause(fromGenere_5);

		// Encodage de la clause WHERE.
		Where whereGenere_8 = new Where();

		// Encodage de l'opération
		Expression expAnd_9 = new Expression(24, "AND", "_message._lu = {Param_lu}\r\n\tAND\t_message._envoye = {Param_envoye}");

		// Encodage de l'opération
		Expression exp_10 = new Expression(9, "=", "_message._lu = {Param_lu}");

		// Encodage de la rubrique _message._lu
		Rubrique rubrique_lu_11 = new Rubrique();
		rubrique_lu_11.setNom("_message._lu");
		rubrique_lu_11.setAlias("_lu");
		rubrique_lu_11.setNomFichier("_message");
		rubrique_lu_11.setAliasFichier("_message");
		exp_10.ajouterElement(rubrique_lu_11);
		// Encodage du paramètre.
		Parametre param_12 = new Parametre();
		param_12.setNom("Param_lu");
		exp_10.ajouterElement(param_12);
		expAnd_9.ajouterElement(exp_10);

		// Encodage de la relation booléenne AND.

		// Encodage de l'opération
		Expression exp_13 = new Expression(9, "=", "_message._envoye = {Param_envoye}");

		// Encodage de la rubrique _message._envoye
		Rubrique rubrique_envoye_14 = new Rubrique();
		rubrique_envoye_14.setNom("_message._envoye");
		rubrique_envoye_14.setAlias("_envoye");
		rubrique_envoye_14.setNomFichier("_message");
		rubrique_envoye_14.setAliasFichier("_message");
		exp_13.ajouterElement(rubrique_envoye_14);
		// Encodage du paramètre.
		Parametre param_15 = new Parametre();
		param_15.setNom("Param_envoye");
		exp_13.ajouterElement(param_15);
		expAnd_9.ajouterElement(exp_13);
		whereGenere_8.ajouterElement(expAnd_9);

		requeteGenere_7.ajouterClause(whereGenere_8);

		// Encodage de la clause LIMIT.
		Limit limitGenere_16 = new Limit();
		limitGenere_16.setType(0);
		limitGenere_16.setNbEnregs(0);
		limitGenere_16.setOffset(0);
		requeteGenere_7.ajouterClause(limitGenere_16);
		return requeteGenere_7;
	}

	@Override
	public String getAliasFichier(int p_index) {
		String valeurRetour = null;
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
		sSQL = " SELECT  _message._i AS _i,	 _message._reference AS _reference,	 _message._envoye AS _envoye,	 _message._lu AS _lu  FROM  _message  WHERE   _message._lu = {Param_lu#0} AND	_message._envoye = {Param_envoye#1}";
		return sSQL;
	}

	@Override
	public String getNomFichier(int p_index) {
		String valeurRetour = null;
		switch (p_index) {
		case 0: {
			valeurRetour = "_message";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getNomLogique() {
		return "REQ_MSG_LU";
	}

	// $REQUETE_WDR >>
}
