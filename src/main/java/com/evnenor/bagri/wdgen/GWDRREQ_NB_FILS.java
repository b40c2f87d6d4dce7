package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NB_FILS extends WDDescRequeteWDR {
	// $REQUETE_WDR <<
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Encodage de la clause SELECT.
		Select selectGenere_0 = new Select();
		selectGenere_0.setType(1);

		// Encodage de la fonction
		Expression expCOUNT_1 = new Expression(31, "COUNT", "COUNT(_Fils._i)");
		expCOUNT_1.ajouterOption(EWDOptionRequete.SELECT, "1");

		// Encodage de la rubrique _Fils._i
		Rubrique rubrique_i_2 = new Rubrique();
		rubrique_i_2.setNom("_Fils._i");
		rubrique_i_2.setAlias("_i");
		rubrique_i_2.setNomFichier("_Fils");
		rubrique_i_2.setAliasFichier("_Fils");
		expCOUNT_1.setAlias("Expr1");
		expCOUNT_1.ajouterElement(rubrique_i_2);
		selectGenere_0.ajouterElement(expCOUNT_1);

		// Encodage de la clause FROM.
		From fromGenere_3 = new From();

		// Encodage du fichier _Fils
		Fichier fichier_Fils_4 = new Fichier();
		fichier_Fils_4.setNom("_Fils");
		fichier_Fils_4.setAlias("_Fils");
		fromGenere_3.ajouterElement(fichier_Fils_4);
		// Encodage de la requête.
		Requete requeteGenere_5 = new Requete(1);
		requeteGenere_5.ajouterClause(selectGenere_0);
		requeteGenere_5.ajouterClause(fromGenere_3);

		// Encodage de la clause WHERE.
		Where whereGenere_6 = new Where();

		// Encodage de l'opération
		Expression exp_7 = new Expression(9, "=", "_Fils._parent = {Param_fils}");

		// Encodage de la rubrique _Fils._parent
		Rubrique rubrique_parent_8 = new Rubrique();
		rubrique_parent_8.setNom("_Fils._parent");
		rubrique_parent_8.setAlias("_parent");
		rubrique_parent_8.setNomFichier("_Fils");
		rubrique_parent_8.setAliasFichier("_Fils");
		exp_7.ajouterElement(rubrique_parent_8);
		// Encodage du paramètre.
		Parametre param_9 = new Parametre();
		param_9.setNom("Param_fils");
		exp_7.ajouterElement(param_9);
		whereGenere_6.ajouterElement(exp_7);

		requeteGenere_5.ajouterClause(whereGenere_6);

		// Encodage de la clause GROUP BY.
		GroupBy groupbyGenere_10 = new GroupBy();

		// Encodage de la rubrique _Fils._parent
		Rubrique rubrique_parent_11 = new Rubrique();
		rubrique_parent_11.setNom("_parent");
		rubrique_parent_11.setAlias("");
		rubrique_parent_11.setNomFichier("_Fils");
		rubrique_parent_11.setAliasFichier("_Fils");
		groupbyGenere_10.ajouterElement(rubrique_parent_11);
		requeteGenere_5.ajouterClause(groupbyGenere_10);

		// Encodage de la clause LIMIT.
		Limit limitGenere_12 = new Limit();
		limitGenere_12.setType(0);
		limitGenere_12.setNbEnregs(0);
		limitGenere_12.setOffset(0);
		requeteGenere_5.ajouterClause(limitGenere_12);
		return requeteGenere_5;
	}

	@Override
	public String getAliasFichier(int p_index) {
		String valeurRetour = null;
		switch (p_index) {
		case 0: {
			valeurRetour = "_Fils";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getCodeSQLOriginal() {
		String sSQL = new String();
		sSQL = "SELECT \r\n\tCOUNT(_Fils._i) AS Expr1\r\nFROM \r\n\t_Fils\r\nWHERE \r\n\t_Fils._parent = {Param_fils#0}\r\nGROUP BY \r\n\t_Fils._parent";
		return sSQL;
	}

	@Override
	public String getNomFichier(int p_index) {
		String valeurRetour = null;
		switch (p_index) {
		case 0: {
			valeurRetour = "_Fils";
		} break;
		} // switch (p_index)
		return valeurRetour;
	}

	@Override
	public String getNomLogique() {
		return "REQ_NB_FILS";
	}

	// $REQUETE_WDR >>
}
