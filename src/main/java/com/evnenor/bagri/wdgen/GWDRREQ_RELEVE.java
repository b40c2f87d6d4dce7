/*
 * Describes one fixed SQL query over the _releve table as an object tree for the WDDescRequeteWDR
 * base class: ten columns are selected and sorted by _i_compte ascending, then _date descending.
 * The SQL text is held in a constant and returned as is by getCodeSQLOriginal, while initArbre
 * rebuilds the same query clause by clause as Select, From, OrderBy and Limit nodes under one
 * Requete root. getNomFichier and getAliasFichier map file number 0 to _releve, the only table in
 * the FROM list, and getNomLogique gives the query's logical name. No field changes after
 * construction, and each initArbre call builds a fresh tree.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe descriptive de la requête SQL originellement nommée :
 * "REQ_RELEVE".
 * <BR>
 */
public class GWDRREQ_RELEVE extends WDDescRequeteWDR
{
	// Le code de la requête tel qu'il a été défini dans la description
	private static final String CODE_ORIGINE =
		"SELECT \r\n"
		  + "\t_releve._i AS _i,\t\r\n"
		  + "\t_releve._reference AS _reference,\t\r\n"
		  + "\t_releve._detail_ecriture AS _detail_ecriture,\t\r\n"
		  + "\t_releve._mont AS _mont,\t\r\n"
		  + "\t_releve._solde AS _solde,\t\r\n"
		  + "\t_releve._date AS _date,\t\r\n"
		  + "\t_releve._date_val AS _date_val,\t\r\n"
		  + "\t_releve._i_compte AS _i_compte,\t\r\n"
		  + "\t_releve._soldeDebutMois AS _soldeDebutMois,\t\r\n"
		  + "\t_releve._soldeFinMois AS _soldeFinMois\r\n"
		  + "FROM \r\n"
		  + "\t_releve\r\n"
		  + "ORDER BY \r\n"
		  + "	_i_compte ASC,\t\r\n"
		  + "	_date DESC";

	/**
	 * Construit un objet descriptif d'une requête SQL d'un projet WinDev
	 */
	public GWDRREQ_RELEVE()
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
	// The Select node receives one Rubrique per column, in the order of the SQL select list, so _i
	// is position 0 and _soldeFinMois is position 9; the INDEX_RUB options in the ORDER BY entries
	// below match these positions.
	clauseSelect_element= new WDDescRequeteWDR.Select();
	clauseSelect_element.setType(1);
	
	// Rubrique 0 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique0;
{
	// Each Rubrique carries the column name, its alias, its table and the table alias; name and
	// alias are equal here because the SQL writes every column as "x AS x" and gives the table no
	// alias.
	clauseSelect_rubrique0= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique0.setNom("_i");
	clauseSelect_rubrique0.setAlias("_i");
	clauseSelect_rubrique0.setNomFichier("_releve");
	clauseSelect_rubrique0.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique0);
	}
	
	// Rubrique 1 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique1;
{
	clauseSelect_rubrique1= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique1.setNom("_reference");
	clauseSelect_rubrique1.setAlias("_reference");
	clauseSelect_rubrique1.setNomFichier("_releve");
	clauseSelect_rubrique1.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique1);
	}
	
	// Rubrique 2 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique2;
{
	clauseSelect_rubrique2= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique2.setNom("_detail_ecriture");
	clauseSelect_rubrique2.setAlias("_detail_ecriture");
	clauseSelect_rubrique2.setNomFichier("_releve");
	clauseSelect_rubrique2.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique2);
	}
	
	// Rubrique 3 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique3;
{
	clauseSelect_rubrique3= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique3.setNom("_mont");
	clauseSelect_rubrique3.setAlias("_mont");
	clauseSelect_rubrique3.setNomFichier("_releve");
	clauseSelect_rubrique3.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique3);
	}
	
	// Rubrique 4 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique4;
{
	clauseSelect_rubrique4= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique4.setNom("_solde");
	clauseSelect_rubrique4.setAlias("_solde");
	clauseSelect_rubrique4.setNomFichier("_releve");
	clauseSelect_rubrique4.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique4);
	}
	
	// Rubrique 5 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique5;
{
	// _date is position 5 of the select list, the value the second ORDER BY entry gives as
	// INDEX_RUB.
	clauseSelect_rubrique5= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique5.setNom("_date");
	clauseSelect_rubrique5.setAlias("_date");
	clauseSelect_rubrique5.setNomFichier("_releve");
	clauseSelect_rubrique5.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique5);
	}
	
	// Rubrique 6 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique6;
{
	clauseSelect_rubrique6= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique6.setNom("_date_val");
	clauseSelect_rubrique6.setAlias("_date_val");
	clauseSelect_rubrique6.setNomFichier("_releve");
	clauseSelect_rubrique6.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique6);
	}
	
	// Rubrique 7 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique7;
{
	// _i_compte is position 7 of the select list, the value the first ORDER BY entry gives as
	// INDEX_RUB.
	clauseSelect_rubrique7= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique7.setNom("_i_compte");
	clauseSelect_rubrique7.setAlias("_i_compte");
	clauseSelect_rubrique7.setNomFichier("_releve");
	clauseSelect_rubrique7.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique7);
	}
	
	// Rubrique 8 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique8;
{
	clauseSelect_rubrique8= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique8.setNom("_soldeDebutMois");
	clauseSelect_rubrique8.setAlias("_soldeDebutMois");
	clauseSelect_rubrique8.setNomFichier("_releve");
	clauseSelect_rubrique8.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique8);
	}
	
	// Rubrique 9 de [Select]
WDDescRequeteWDR.Rubrique clauseSelect_rubrique9;
{
	clauseSelect_rubrique9= new WDDescRequeteWDR.Rubrique();
	clauseSelect_rubrique9.setNom("_soldeFinMois");
	clauseSelect_rubrique9.setAlias("_soldeFinMois");
	clauseSelect_rubrique9.setNomFichier("_releve");
	clauseSelect_rubrique9.setAliasFichier("_releve");
	clauseSelect_element.ajouterElement(clauseSelect_rubrique9);
	}
	
	}

		
		
		
		// Clause from
WDDescRequeteWDR.From clauseFrom_element;
{
	// The From node holds a single Fichier for _releve, with name and alias equal; it is file
	// number 0 in getNomFichier and getAliasFichier.
	clauseFrom_element= new WDDescRequeteWDR.From();
	
	// Rubrique 0 de [From]
WDDescRequeteWDR.Fichier clauseFrom_rubrique0;
{
	clauseFrom_rubrique0= new WDDescRequeteWDR.Fichier();
	clauseFrom_rubrique0.setNom("_releve");
	clauseFrom_rubrique0.setAlias("_releve");
	clauseFrom_element.ajouterElement(clauseFrom_rubrique0);
	}
	
	}

		
		
		
		// Définition du niveau racine
WDDescRequeteWDR.Requete requete= new WDDescRequeteWDR.Requete(1);
// The root receives Select, then From; OrderBy and Limit are appended further down, so the clauses
// are added in the order they appear in the SQL text.
requete.ajouterClause(clauseSelect_element);
requete.ajouterClause(clauseFrom_element);
		
		// Clause order by
WDDescRequeteWDR.OrderBy clauseOrderBy_element;
{
	// Entries are added in sort priority: _i_compte first, then _date among rows that share the
	// same _i_compte.
	clauseOrderBy_element= new WDDescRequeteWDR.OrderBy();
	
	// Rubrique 0 de [Order By]
WDDescRequeteWDR.Rubrique clauseOrderBy_rubrique0;
{
	clauseOrderBy_rubrique0= new WDDescRequeteWDR.Rubrique();
	clauseOrderBy_rubrique0.setNom("_i_compte");
	clauseOrderBy_rubrique0.setAlias("_i_compte");
	clauseOrderBy_rubrique0.setNomFichier("_releve");
	clauseOrderBy_rubrique0.setAliasFichier("_releve");
	// TRI 0 corresponds to the ASC written after _i_compte in the SQL text.
	clauseOrderBy_rubrique0.ajouterOption(EWDOptionRequete.TRI,"0");
	// 7 is the position of _i_compte in the select list, counting from 0.
	clauseOrderBy_rubrique0.ajouterOption(EWDOptionRequete.INDEX_RUB,"7");
	clauseOrderBy_element.ajouterElement(clauseOrderBy_rubrique0);
	}
	
	// Rubrique 1 de [Order By]
WDDescRequeteWDR.Rubrique clauseOrderBy_rubrique1;
{
	clauseOrderBy_rubrique1= new WDDescRequeteWDR.Rubrique();
	clauseOrderBy_rubrique1.setNom("_date");
	clauseOrderBy_rubrique1.setAlias("_date");
	clauseOrderBy_rubrique1.setNomFichier("_releve");
	clauseOrderBy_rubrique1.setAliasFichier("_releve");
	// TRI 1 corresponds to the DESC written after _date in the SQL text, the opposite of the 0
	// used for the ASC entry above.
	clauseOrderBy_rubrique1.ajouterOption(EWDOptionRequete.TRI,"1");
	// 5 is the position of _date in the select list; if that list is reordered, both INDEX_RUB
	// values must be changed to match.
	clauseOrderBy_rubrique1.ajouterOption(EWDOptionRequete.INDEX_RUB,"5");
	clauseOrderBy_element.ajouterElement(clauseOrderBy_rubrique1);
	}
	
	}

		
		
		
		requete.ajouterClause(clauseOrderBy_element);
		// Clause limit
WDDescRequeteWDR.Limit clauseLimit_element;
{
	// The SQL text has no LIMIT clause, yet this Limit node is still built and added, with type,
	// record count and offset all set to 0.
	clauseLimit_element= new WDDescRequeteWDR.Limit();
	clauseLimit_element.setType(0);
	clauseLimit_element.setNbEnregs(0);
	clauseLimit_element.setOffset(0);
	}

		
		
		
		requete.ajouterClause(clauseLimit_element);
		// The returned tree is new on each call; nothing in this object is changed to build it.
		return requete;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	 */
	public String getAliasFichier(int numero)
	{
		// Only number 0 is mapped, because the FROM list has a single table; for example 0 gives
		// "_releve", while 1 or -1 falls through the switch to null.
		switch (numero)
		{
			case 0:
				return "_releve";
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	 */
	public String getCodeSQLOriginal()
	{
		// Returns the stored text exactly, with its CR-LF line breaks and tabs; it is not rebuilt
		// from the tree that initArbre makes.
		return CODE_ORIGINE;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	 */
	public String getNomFichier(int numero)
	{
		// Returns the same values as getAliasFichier, because the table's name and alias are both
		// _releve.
		switch (numero)
		{
			case 0:
				return "_releve";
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
		return "REQ_RELEVE";
	}
}
