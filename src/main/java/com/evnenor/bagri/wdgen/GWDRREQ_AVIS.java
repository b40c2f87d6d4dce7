/*
 * Describes a parameterised query over the _avis_operation file as a clause tree: nine columns are
 * selected, rows are kept when _Type_avis equals the Param_type parameter, and results are sorted
 * by _date_op descending, then _i_compte ascending. initArbre builds the clauses and attaches them
 * to one Requete. The other overrides report the single file by FROM index, the equivalent SQL
 * text and the logical name REQ_AVIS.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AVIS extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select eltSelect = null;
		From eltFrom = null;
		Where eltWhere = null;
		OrderBy eltOrderBy = null;
		Rubrique eltRubrique = null;

		// Each column entry uses its own name as its alias and names the file twice, as name and
		// alias, so results keep the raw column names.
		eltSelect = new Select();
		eltSelect.setType(1);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_date_op");
		eltRubrique.setAlias("_date_op");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_mont_op");
		eltRubrique.setAlias("_mont_op");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_num_op");
		eltRubrique.setAlias("_num_op");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_Type_avis");
		eltRubrique.setAlias("_Type_avis");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_i");
		eltRubrique.setAlias("_i");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_libelle");
		eltRubrique.setAlias("_libelle");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_date_val_op");
		eltRubrique.setAlias("_date_val_op");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_i_compte");
		eltRubrique.setAlias("_i_compte");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		// _i_compte is the eighth selected column, at zero-based index 7, which its ORDER BY entry
		// refers to.
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_solde");
		eltRubrique.setAlias("_solde");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltSelect.ajouterElement(eltRubrique);

		eltFrom = new From();
		final Fichier eltFichier = new Fichier();
		eltFichier.setNom("_avis_operation");
		eltFichier.setAlias("_avis_operation");
		eltFrom.ajouterElement(eltFichier);

		// Clauses are attached in SQL order: SELECT and FROM here, then WHERE, ORDER BY and LIMIT
		// below.
		final Requete eltRequete = new Requete(1);
		eltRequete.ajouterClause(eltSelect);
		eltRequete.ajouterClause(eltFrom);

		// The expression keeps the condition's text, then takes the qualified column as its left
		// operand and the parameter as its right one; the parameter's name matches the Param_type
		// placeholder, which the SQL text writes as Param_type#0.
		final Expression eltWhereExpr = new Expression(9, "=", "_avis_operation._Type_avis = {Param_type}");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_avis_operation._Type_avis");
		eltRubrique.setAlias("_Type_avis");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltWhereExpr.ajouterElement(eltRubrique);
		final Parametre eltParametre = new Parametre();
		eltParametre.setNom("Param_type");
		eltWhereExpr.ajouterElement(eltParametre);
		eltWhere = new Where();
		eltWhere.ajouterElement(eltWhereExpr);
		eltRequete.ajouterClause(eltWhere);

		eltOrderBy = new OrderBy();
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_date_op");
		eltRubrique.setAlias("_date_op");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		// TRI values 1 and 0 line up with DESC and ASC in the SQL text. INDEX_RUB gives the
		// zero-based select position: _date_op is column 0 and _i_compte is column 7.
		eltRubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		eltRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		eltOrderBy.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("_i_compte");
		eltRubrique.setAlias("_i_compte");
		eltRubrique.setNomFichier("_avis_operation");
		eltRubrique.setAliasFichier("_avis_operation");
		eltRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		eltRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		eltOrderBy.ajouterElement(eltRubrique);
		eltRequete.ajouterClause(eltOrderBy);

		// The SQL text has no LIMIT clause; this entry sets its type, record count and offset all
		// to 0.
		final Limit eltLimit = new Limit();
		eltLimit.setType(0);
		eltLimit.setNbEnregs(0);
		eltLimit.setOffset(0);
		eltRequete.ajouterClause(eltLimit);

		return eltRequete;
	}

	@Override
	public String getAliasFichier(final int nIndexFrom)
	{
		// The query reads one file, so only FROM index 0 resolves; any other index returns null.
		if (nIndexFrom != 0)
		{
			return null;
		}
		return "_avis_operation";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Gives the same columns, filter and sort order as the tree from initArbre, with the
		// parameter written as {Param_type#0}.
		return " SELECT  _avis_operation._date_op AS _date_op,\t _avis_operation._mont_op AS _mont_op,\t _avis_operation._num_op AS _num_op,\t _avis_operation._Type_avis AS _Type_avis,\t _avis_operation._i AS _i,\t _avis_operation._libelle AS _libelle,\t _avis_operation._date_val_op AS _date_val_op,\t _avis_operation._i_compte AS _i_compte,\t _avis_operation._solde AS _solde  FROM  _avis_operation  WHERE   _avis_operation._Type_avis = {Param_type#0}  ORDER BY  _date_op DESC,\t _i_compte ASC";
	}

	@Override
	public String getNomFichier(final int nIndexFrom)
	{
		// Same rule as getAliasFichier: index 0 gives the file, any other gives null.
		if (nIndexFrom != 0)
		{
			return null;
		}
		return "_avis_operation";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_AVIS";
	}
}
