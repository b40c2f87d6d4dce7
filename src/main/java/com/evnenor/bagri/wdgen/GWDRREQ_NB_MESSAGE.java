package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NB_MESSAGE extends WDDescRequeteWDR {
	// $REQUETE_WDR <<
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Encodage de la clause SELECT.
		Select selectGenere_0 = new Select();
		selectGenere_0.setType(1);

		// Encodage de la fonction
		Expression expCOUNT_1 = new Expression(31, "COUNT", "COUNT(_message._i)");
		expCOUNT_1.ajouterOption(EWDOptionRequete.SELECT, "1");

		// Encodage de la rubrique _message._i
		Rubrique rubrique_i_2 = new Rubrique();
		rubrique_i_2.setNom("_message._i");
		rubrique_i_2.setAlias("_i");
		rubrique_i_2.setNomFichier("_message");
		rubrique_i_2.setAliasFichier("_message");
		expCOUNT_1.setAlias("Comptage");
		expCOUNT_1.ajouterElement(rubrique_i_2);
		selectGenere_0.ajouterElement(expCOUNT_1);

		// Encodage de la rubrique _lu
		Rubrique rubrique_lu_3 = new Rubrique();
		rubrique_lu_3.setNom("_lu");
		rubrique_lu_3.setAlias("_lu");
		rubrique_lu_3.setNomFichier("_message");
		rubrique_lu_3.setAliasFichier("_message");
		selectGenere_0.ajouterElement(rubrique_lu_3);

		// Encodage de la clause FROM.
		From fromGenere_4 = new From();

		// Encodage du fichier _message
		Fichier fichier_message_5 = new Fichier();
		fichier_message_5.setNom("_message");
		fichier_message_5.setAlias("_message");
		fromGenere_4.ajouterElement(fichier_message_5);
		// Encodage de la requête.
		Requete requeteGenere_6 = new Requete(1);
		requeteGenere_6.ajouterClause(selectGenere_0);
		requeteGenere_6.ajouterClause(fromGenere_4);

		// Encodage de la clause WHERE.
		Where whereGenere_7 = new Where();

		// Encodage de l'opération
		Expression exp_8 = new Expression(9, "=", "_message._lu = {Param_lu}");

		// Encodage de la rubrique _message._lu
		Rubrique rubrique_lu_9 = new Rubrique();
		rubrique_lu_9.setNom("_message._lu");
		rubrique_lu_9.setAlias("_lu");
		rubrique_lu_9.setNomFichier("_message");
		rubrique_lu_9.setAliasFichier("_message");
		exp_8.ajouterElement(rubrique_lu_9);
		// Encodage du paramètre.
		Parametre param_10 = new Parametre();
		param_10.setNom("Param_lu");
		exp_8.ajouterElement(param_10);
		whereGenere_7.ajouterElement(exp_8);

		requeteGenere_6.ajouterClause(whereGenere_7);

		// Encodage de la clause GROUP BY.
		GroupBy groupbyGenere_11 = new GroupBy();

		// Encodage de la rubrique _message._lu
		Rubrique rubrique_lu_12 = new Rubrique();
		rubrique_lu_12.setNom("_lu");
		rubrique_lu_12.setAlias("_lu");
		rubrique_lu_12.setNomFichier("_message");
		rubrique_lu_12.setAliasFichier("_message");
		groupbyGenere_11.ajouterElement(rubrique_lu_12);
		requeteGenere_6.ajouterClause(groupbyGenere_11);

		// Encodage de la clause LIMIT.
		Limit limitGenere_13 = new Limit();
		limitGenere_13.setType(0);
		limitGenere_13.setNbEnregs(0);
		limitGenere_13.setOffset(0);
		requeteGenere_6.ajouterClause(limitGenere_13);
		return requeteGenere_6;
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
		sSQL = " SELECT  COUNT(_message._i) AS Comptage,	 _message._lu AS _lu  FROM  _message  WHERE   _message._lu = {Param_lu#0}  GROUP BY  _message._lu";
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
		return "REQ_NB_MESSAGE";
	}

	// $REQUETE_WDR >>
}
