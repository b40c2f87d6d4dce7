/*
 * Describes REQ_FILS, which returns ten columns of the _fils rows whose _parent equals the value
 * of Param_parent, sorted by _Date with the oldest first. getCodeSQLOriginal holds the SQL text.
 * initArbre rebuilds it as a tree: a Select of the ten fields, a From on _fils, a Where comparing
 * _fils._parent with the parameter, an OrderBy on _Date and a Limit. The placeholder is written
 * {Param_parent#0} in the SQL text and {Param_parent} in the expression text, while the Parametre
 * object carries the bare name Param_parent. getNomFichier and getAliasFichier resolve only file
 * index 0.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descripteur de requête :
 *    Nom : REQ_FILS
 */
public class GWDRREQ_FILS extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_FILS";
	}


    @Override
	public String getCodeSQLOriginal()
	{
        // Rows that share the same _Date have no further sort key, so their relative order is not
        // fixed by this query.
        return " SELECT  _fils._i AS _i,	 _fils._i_message AS _i_message,	 _fils._Type AS _Type,	 _fils._Date AS _Date,	 _fils._statut AS _statut,	 _fils._sujet AS _sujet,	 _fils._message AS _message,	 _fils._destinataire AS _destinataire,	 _fils._sens AS _sens,	 _fils._parent AS _parent  FROM  _fils  WHERE   _fils._parent = {Param_parent#0}  ORDER BY  _Date ASC";
	}

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Requete req = null;

        WDDescRequeteWDR.Select sel;
        WDDescRequeteWDR.From from;
        WDDescRequeteWDR.Fichier fichier;
        WDDescRequeteWDR.Rubrique rub;

        sel = new WDDescRequeteWDR.Select();
        sel.setType(1);

            // Fields are added in SQL column order. The order matters because the OrderBy below
            // refers to _Date by its position in this list.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_i");
            rub.setAlias("_i");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_i_message");
            rub.setAlias("_i_message");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_Type");
            rub.setAlias("_Type");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_Date");
            rub.setAlias("_Date");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_statut");
            rub.setAlias("_statut");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_sujet");
            rub.setAlias("_sujet");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_message");
            rub.setAlias("_message");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_destinataire");
            rub.setAlias("_destinataire");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_sens");
            rub.setAlias("_sens");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_parent");
            rub.setAlias("_parent");
            rub.setNomFichier("_fils");
            rub.setAliasFichier("_fils");
            sel.ajouterElement(rub);

        from = new WDDescRequeteWDR.From();


        fichier = new WDDescRequeteWDR.Fichier();
        fichier.setNom("_fils");
        fichier.setAlias("_fils");
        from.ajouterElement(fichier);

        req = new WDDescRequeteWDR.Requete(1);
        req.ajouterClause(sel);
        req.ajouterClause(from);

        // The Where holds one Expression whose text repeats the SQL condition. Its elements are
        // added left to right: the _parent field first, then the parameter.
        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();

            WDDescRequeteWDR.Expression exp1 = new WDDescRequeteWDR.Expression(9, "=", "_fils._parent = {Param_parent}");


                // In this expression the field name is qualified as _fils._parent, unlike the bare
                // names in the select list. The alias _parent matches the select column.
                WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
                rub1.setNom("_fils._parent");
                rub1.setAlias("_parent");
                rub1.setNomFichier("_fils");
                rub1.setAliasFichier("_fils");
                exp1.ajouterElement(rub1);
                
                WDDescRequeteWDR.Parametre paramParent = new WDDescRequeteWDR.Parametre();
                paramParent.setNom("Param_parent");
                exp1.ajouterElement(paramParent);



            where.ajouterElement(exp1);

        req.ajouterClause(where);

        WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();


            // The sort key repeats the _Date select entry. The SQL text sorts it ASC, and the TRI
            // option carries 0 for it.
            WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
            rub2.setNom("_Date");
            rub2.setAlias("_Date");
            rub2.setNomFichier("_fils");
            rub2.setAliasFichier("_fils");
            rub2.ajouterOption(EWDOptionRequete.TRI, "0"); 
            // Counting from 0 in the select list gives _i 0, _i_message 1 and _Type 2, so _Date is
            // 3. If fields are inserted or reordered above, this number has to change with them.
            rub2.ajouterOption(EWDOptionRequete.INDEX_RUB, "3"); 
            orderby.ajouterElement(rub2);


        req.ajouterClause(orderby);

        // The SQL text has no LIMIT, and this clause's type, record count and offset are all zero.
        WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
        limit.setType(0);
        limit.setNbEnregs(0);
        limit.setOffset(0);
        req.ajouterClause(limit);

        return req;
	}

    @Override
	public String getNomFichier(int nIndiceFich)
	{
		// Only index 0 resolves, because the query reads the single file _fils. Any other index
		// returns null.
		switch (nIndiceFich)
		{
			case 0 : return "_fils";
		}
		return null;
	}

    @Override
	public String getAliasFichier(int nIndiceFich)
	{
		// The alias and the name are the same, since the SQL gives _fils no alias.
		switch (nIndiceFich)
		{
			case 0 : return "_fils";
		}
		return null;
	}
}
