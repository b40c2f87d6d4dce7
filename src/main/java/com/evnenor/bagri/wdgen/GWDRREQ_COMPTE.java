/*
 * Describes an unfiltered query listing five account columns from the _Comptes file, built as a
 * SELECT and FROM tree with a LIMIT entry whose values are all 0. The other overrides report the
 * single file at FROM index 0, the SQL text and the logical name REQ_COMPTE.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_COMPTE extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select eltSelect = null;
		From eltFrom = null;
		Limit eltLimit = null;
		Rubrique eltRubrique = null;

		eltSelect = new Select();
		eltSelect.setType(1);
		// Column entries give the file as _Comptes with alias _comptes, matching the _comptes
		// prefix in the SQL text, while the FROM entry and getAliasFichier use _Comptes.
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_NumCompte");
		eltRubrique.setAlias("_NumCompte");
		eltRubrique.setNomFichier("_Comptes");
		eltRubrique.setAliasFichier("_comptes");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_nom");
		eltRubrique.setAlias("_nom");
		eltRubrique.setNomFichier("_Comptes");
		eltRubrique.setAliasFichier("_comptes");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_alias");
		eltRubrique.setAlias("_alias");
		eltRubrique.setNomFichier("_Comptes");
		eltRubrique.setAliasFichier("_comptes");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_sys_rib");
		eltRubrique.setAlias("_sys_rib");
		eltRubrique.setNomFichier("_Comptes");
		eltRubrique.setAliasFichier("_comptes");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_agence");
		eltRubrique.setAlias("_agence");
		eltRubrique.setNomFichier("_Comptes");
		eltRubrique.setAliasFichier("_comptes");
		eltSelect.ajouterElement(eltRubrique);

		eltFrom = new From();
		final Fichier eltFichier = new Fichier();
		eltFichier.setNom("_Comptes");
		eltFichier.setAlias("_Comptes");
		eltFrom.ajouterElement(eltFichier);

		// No WHERE or ORDER BY clause is added, so no filter or sort applies.
		final Requete eltRequete = new Requete(1);
		eltRequete.ajouterClause(eltSelect);
		eltRequete.ajouterClause(eltFrom);

		eltLimit = new Limit();
		eltLimit.setType(0);
		eltLimit.setNbEnregs(0);
		eltLimit.setOffset(0);
		eltRequete.ajouterClause(eltLimit);

		return eltRequete;
	}

	@Override
	public String getAliasFichier(final int nIndexFrom)
	{
		// Any FROM index other than 0 returns null, since the query reads a single file.
		if (nIndexFrom != 0)
		{
			return null;
		}
		return "_Comptes";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Lists the same five columns and file as initArbre; the text keeps its CRLF line breaks
		// and tabs.
		return "SELECT \r\n\t_comptes._NumCompte AS _NumCompte,\t\r\n\t_comptes._nom AS _nom,\t\r\n\t_comptes._alias AS _alias,\t\r\n\t_comptes._sys_rib AS _sys_rib,\t\r\n\t_comptes._agence AS _agence\r\nFROM \r\n\t_Comptes";
	}

	@Override
	public String getNomFichier(final int nIndexFrom)
	{
		if (nIndexFrom != 0)
		{
			return null;
		}
		return "_Comptes";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_COMPTE";
	}
}
