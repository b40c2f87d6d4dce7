/*
 * Describes a SQL query that reads seven columns of the _service table, keeps the rows whose _lang
 * equals a parameter named Param_lang, and sorts them by _i ascending. The SQL text is stored as
 * one string and returned by getCodeSQLOriginal, while initArbre builds the same query as Select,
 * From, Where, OrderBy and Limit nodes under one Requete root, added in that order. getNomFichier
 * and getAliasFichier map file number 0 to _service, and getNomLogique returns the query's logical
 * name. Each initArbre call builds a new tree, and no field changes.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe descriptive de la requête SQL originellement nommée :
 * "REQ_SERVICE".
 * <BR>
 */
public class GWDRREQ_SERVICE extends WDDescRequeteWDR
{
	// Le code de la requête tel qu'il a été défini dans la description
	private static final String CODE_ORIGINE = " SELECT  "
		  + "_service._code AS _code,	 "
		  + "_service._libelle AS _libelle,	 "
		  + "_service._exemple AS _exemple,	 "
		  + "_service._titre AS _titre,	 "
		  + "_service._prototype AS _prototype,	 "
		  + "_service._lang AS _lang,	 "
		  + "_service._i AS _i  FROM  _service  WHERE   "
		  + "_service._lang = {Param_lang#0}  ORDER BY  _i ASC";

	/**
	 * Construit un objet descriptif d'une requête SQL d'un projet WinDev
	 */
	public GWDRREQ_SERVICE()
	{
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
	// Clause select
WDDescRequeteWDR.Select clauseSelect_element;
{
	// Columns are added in select-list order, so _code is position 0 and _i is position 6; the
	// ORDER BY entry refers to _i by that position.
	clauseSelect_element= new WDDescRequeteWDR.Select();
	clauseSelect_element.setType(1);
	
	// Rubrique 0 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique0;
{
	clauseSelect_rubrique0= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique0.setNom("_code");
	clauseSelect_rubrique0.setAlias("_code");
	clauseSelect_rubrique0.setNomFichier("_service");
	clauseSelect_rubrique0.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique0);
	}
	
	// Rubrique 1 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique1;
{
	clauseSelect_rubrique1= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique1.setNom("_libelle");
	clauseSelect_rubrique1.setAlias("_libelle");
	clauseSelect_rubrique1.setNomFichier("_service");
	clauseSelect_rubrique1.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique1);
	}
	
	// Rubrique 2 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique2;
{
	clauseSelect_rubrique2= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique2.setNom("_exemple");
	clauseSelect_rubrique2.setAlias("_exemple");
	clauseSelect_rubrique2.setNomFichier("_service");
	clauseSelect_rubrique2.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique2);
	}
	
	// Rubrique 3 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique3;
{
	clauseSelect_rubrique3= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique3.setNom("_titre");
	clauseSelect_rubrique3.setAlias("_titre");
	clauseSelect_rubrique3.setNomFichier("_service");
	clauseSelect_rubrique3.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique3);
	}
	
	// Rubrique 4 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique4;
{
	clauseSelect_rubrique4= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique4.setNom("_prototype");
	clauseSelect_rubrique4.setAlias("_prototype");
	clauseSelect_rubrique4.setNomFichier("_service");
	clauseSelect_rubrique4.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique4);
	}
	
	// Rubrique 5 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique5;
{
	clauseSelect_rubrique5= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique5.setNom("_lang");
	clauseSelect_rubrique5.setAlias("_lang");
	clauseSelect_rubrique5.setNomFichier("_service");
	clauseSelect_rubrique5.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique5);
	}
	
	// Rubrique 6 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique6;
{
	// _i is position 6 (counting from 0); the INDEX_RUB value in the ORDER BY entry below must
	// match it.
	clauseSelect_rubrique6= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique6.setNom("_i");
	clauseSelect_rubrique6.setAlias("_i");
	clauseSelect_rubrique6.setNomFichier("_service");
	clauseSelect_rubrique6.setAliasFichier("_service");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique6);
	}
	
	}

		
		
		
		// Clause from
WDDescRequeteWDR.From clauseFrom_element;
{
	// The single Fichier, _service, is file number 0 for getNomFichier and getAliasFichier.
	clauseFrom_element= new WDDescRequeteWDR.From();
	
	// Rubrique 0 de [From]
WDDescRequeteWDR.Fichier clauseFrom_rubrique0;
{
	clauseFrom_rubrique0= new WDDescRequeteWDR.Fichier();
	clauseFrom_rubrique0.setNom("_service");
	clauseFrom_rubrique0.setAlias("_service");
	clauseFrom_element.ajouterElement(clauseFrom_rubrique0);
	}
	
	}

		
		
		
		// Définition du niveau racine
WDDescRequeteWDR.Requete requete= new WDDescRequeteWDR.Requete(1);
// Select and From go on the root first; the Where clause is attached next, before OrderBy and
// Limit, following the clause order of the SQL text.
requete.ajouterClause(clauseSelect_element);
requete.ajouterClause(clauseFrom_element);
		
		// Expression Where
WDDescRequeteWDR.Expression clauseWhere_element;
{
	// The elements added below are the operands of "=" in order: first the _lang column on the
	// left, then the Param_lang parameter on the right.
	clauseWhere_element= new WDDescRequeteWDR.Expression(9,"=","_service._lang = {Param_lang}");
	WDDescRequeteWDR.Rubrique expression0;
	{
	expression0= new WDDescRequeteWDR.Rubrique();
	// Unlike the select items, this name is qualified with the table while the alias is the bare
	// column name _lang.
	expression0.setNom("_service._lang");
	expression0.setAlias("_lang");
	expression0.setNomFichier("_service");
	expression0.setAliasFichier("_service");
	clauseWhere_element.ajouterElement(expression0);
	}
	
	
	WDDescRequeteWDR.Parametre expression2;
	{
	// The node carries only the name Param_lang, the same name as the placeholder in the SQL text;
	// no value or type is set here.
	expression2= new WDDescRequeteWDR.Parametre();
	expression2.setNom("Param_lang");
	clauseWhere_element.ajouterElement(expression2);
	}
	
	}

		
		// Clause Where
{
	WDDescRequeteWDR.Where clauseWhere_where;
// The condition is built first as an Expression, and only then wrapped in this Where node and
// attached to the root.
clauseWhere_where= new WDDescRequeteWDR.Where();
	clauseWhere_where.ajouterElement(clauseWhere_element);
	requete.ajouterClause(clauseWhere_where);
	}

		
		// Clause order by
WDDescRequeteWDR.OrderBy clauseOrderBy_element;
{
	clauseOrderBy_element= new WDDescRequeteWDR.OrderBy();
	
	// Rubrique 0 de [Order By]
WDDescRequeteWDR.Rubrique clauseOrderBy_rubrique0;
{
	clauseOrderBy_rubrique0= new WDDescRequeteWDR.Rubrique();
	clauseOrderBy_rubrique0.setNom("_i");
	clauseOrderBy_rubrique0.setAlias("_i");
	clauseOrderBy_rubrique0.setNomFichier("_service");
	clauseOrderBy_rubrique0.setAliasFichier("_service");
	// TRI 0 corresponds to the ASC after _i in the SQL text, and INDEX_RUB 6 on the next line is
	// the position of _i in the select list.
	clauseOrderBy_rubrique0.ajouterOption(EWDOptionRequete.TRI,"0");
	clauseOrderBy_rubrique0.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
	clauseOrderBy_element.ajouterElement(clauseOrderBy_rubrique0);
	}
	
	}

		
		
		
		requete.ajouterClause(clauseOrderBy_element);
		// Clause limit
WDDescRequeteWDR.Limit clauseLimit_element;
{
	// The SQL text has no LIMIT clause, yet this Limit node is still added, with type, record
	// count and offset all set to 0.
	clauseLimit_element= new WDDescRequeteWDR.Limit();
	clauseLimit_element.setType(0);
	clauseLimit_element.setNbEnregs(0);
	clauseLimit_element.setOffset(0);
	}

		
		
		
		requete.ajouterClause(clauseLimit_element);
		return requete;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	 */
	public String getAliasFichier(int numero)
	{
		// Only number 0 is mapped, to "_service", the single table in From; any other number, such
		// as 1 or -1, returns null.
		switch (numero)
		{
			case 0:
				return "_service";
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	 */
	public String getCodeSQLOriginal()
	{
		// Returns the stored text with its {Param_lang#0} placeholder unchanged; the tree from
		// initArbre is not used to produce it.
		return CODE_ORIGINE;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	 */
	public String getNomFichier(int numero)
	{
		switch (numero)
		{
			case 0:
				// Returns the same values as getAliasFichier, because the table's name and alias
				// are both _service.
				return "_service";
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	 */
	public String getNomLogique()
	{
		// Returns the query name given in the class Javadoc, which differs from the Java class
		// name.
		return "REQ_SERVICE";
	}
}
