/*
 * Describes REQ_LISTE_AGENCES, which lists _agences rows of the type given by ParamTYPE, joined to
 * _commune on the commune id. Results are sorted by commune name, then by agency name.
 * getCodeSQLOriginal holds the SQL text. initArbre mirrors it as a tree: a Select of nineteen
 * fields from both files, a From holding one join, a Where on the type parameter, a two-key
 * OrderBy and a Limit. getNomFichier and getAliasFichier map index 0 to _agences and index 1 to
 * _commune, the same order as the join's left and right sides.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descripteur de requête :
 *    Nom : REQ_LISTE_AGENCES
 */
public class GWDRREQ_LISTE_AGENCES extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_LISTE_AGENCES";
	}


    @Override
	public String getCodeSQLOriginal()
	{
        // Because of the LEFT OUTER JOIN, an agency with no matching commune is still returned,
        // with null _libelle__c and _i. Both files have a _libelle column, so the commune's one is
        // aliased _libelle__c to keep the two apart in the result and in ORDER BY.
        return " SELECT DISTINCT  _agences.IDAgences AS IDAgences,	 _agences._code AS _code,	 _agences._libelle AS _libelle,	 _agences._latitude AS _latitude,	 _agences._longitude AS _longitude,	 _agences._description AS _description,	 _agences._adresse AS _adresse,	 _agences._contact AS _contact,	 _agences.Type AS TYPE,	 _agences._date AS _date,	 _agences._idbanque AS _idbanque,	 _agences._idcommune AS _idcommune,	 _agences._horaire_ouverture_ordinaire AS _horaire_ouverture_ordinaire,	 _agences._horaire_ouverture_samedi AS _horaire_ouverture_samedi,	 _agences._horaire_ouverture_dimanche AS _horaire_ouverture_dimanche,	 _agences._horaire_ouverture_ferie AS _horaire_ouverture_ferie,	 _agences._statut AS _statut,	 _commune._libelle AS _libelle__c,	 _commune._i AS _i  FROM  _agences LEFT OUTER JOIN _commune ON _agences._idcommune = _commune._i  WHERE   ( _agences.Type = {ParamTYPE#0} )  ORDER BY  _libelle__c ASC,	 _libelle ASC";
	}

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Requete req = null;

        WDDescRequeteWDR.Select sel;
        WDDescRequeteWDR.From from;
        WDDescRequeteWDR.Rubrique rub;

        sel = new WDDescRequeteWDR.Select();
        // This Select uses type 0, while the other descriptors in this package use 1. This is also
        // the only one of the three whose SQL text says SELECT DISTINCT.
        sel.setType(0);

            // Nineteen fields are added in SQL column order, counting from 0: the sixteen _agences
            // fields fill positions 0 to 15, _statut is 16, the commune name is 17 and the commune
            // _i is 18. The OrderBy below depends on these positions.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("IDAgences");
            rub.setAlias("IDAgences");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_code");
            rub.setAlias("_code");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_libelle");
            rub.setAlias("_libelle");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_latitude");
            rub.setAlias("_latitude");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_longitude");
            rub.setAlias("_longitude");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_description");
            rub.setAlias("_description");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_adresse");
            rub.setAlias("_adresse");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_contact");
            rub.setAlias("_contact");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            // The column is named TYPE here, which is the spelling of its SQL alias AS TYPE, while
            // the SQL text refers to the source column as Type.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("TYPE");
            rub.setAlias("TYPE");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_date");
            rub.setAlias("_date");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_idbanque");
            rub.setAlias("_idbanque");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_idcommune");
            rub.setAlias("_idcommune");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_horaire_ouverture_ordinaire");
            rub.setAlias("_horaire_ouverture_ordinaire");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_horaire_ouverture_samedi");
            rub.setAlias("_horaire_ouverture_samedi");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_horaire_ouverture_dimanche");
            rub.setAlias("_horaire_ouverture_dimanche");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_horaire_ouverture_ferie");
            rub.setAlias("_horaire_ouverture_ferie");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_statut");
            rub.setAlias("_statut");
            rub.setNomFichier("_agences");
            rub.setAliasFichier("_agences");
            sel.ajouterElement(rub);

            // This entry and the next come from _commune, not _agences. The rename to _libelle__c
            // happens only through the alias, because the field name stays _libelle.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_libelle");
            rub.setAlias("_libelle__c");
            rub.setNomFichier("_commune");
            rub.setAliasFichier("_commune");
            sel.ajouterElement(rub);

            // The commune key is selected as _i, which is also the right-hand side of the join
            // condition.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_i");
            rub.setAlias("_i");
            rub.setNomFichier("_commune");
            rub.setAliasFichier("_commune");
            sel.ajouterElement(rub);

        // The From clause receives one Jointure element that wraps both files, not two separate
        // Fichier elements.
        from = new WDDescRequeteWDR.From();

            WDDescRequeteWDR.Jointure jointure1 = new WDDescRequeteWDR.Jointure();
            // The join uses type 3, and the SQL text writes this join as LEFT OUTER JOIN.
            jointure1.setType(3);

                WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
                fichier1.setNom("_agences");
                fichier1.setAlias("_agences");
                
                WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
                fichier2.setNom("_commune");
                fichier2.setAlias("_commune");
                
                // _agences goes on the left and _commune on the right. This left-right order is
                // the same order that getNomFichier uses for indexes 0 and 1.
                jointure1.setPartieGauche(fichier1, true);
                jointure1.setPartieDroite(fichier2, true);
                



            // The ON condition's text repeats the SQL. Its two field elements are added left to
            // right, using qualified names with bare aliases.
            WDDescRequeteWDR.Expression condition1 = new WDDescRequeteWDR.Expression(9, "=", "_agences._idcommune = _commune._i");


                WDDescRequeteWDR.Rubrique rubcond1 = new WDDescRequeteWDR.Rubrique();
                rubcond1.setNom("_agences._idcommune");
                rubcond1.setAlias("_idcommune");
                rubcond1.setNomFichier("_agences");
                rubcond1.setAliasFichier("_agences");
                condition1.ajouterElement(rubcond1);

                WDDescRequeteWDR.Rubrique rubcond2 = new WDDescRequeteWDR.Rubrique();
                rubcond2.setNom("_commune._i");
                rubcond2.setAlias("_i");
                rubcond2.setNomFichier("_commune");
                rubcond2.setAliasFichier("_commune");
                condition1.ajouterElement(rubcond2);

            // The condition is attached to the join before the join is added to From. Only after
            // that is the Requete created and given its clauses.
            jointure1.setConditionON(condition1);
            from.ajouterElement(jointure1);
        req = new WDDescRequeteWDR.Requete(1);
        req.ajouterClause(sel);
        req.ajouterClause(from);

        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();

            // The Where holds a single Expression: the type field is added first, then the
            // ParamTYPE parameter. The SQL text writes this placeholder as {ParamTYPE#0}.
            WDDescRequeteWDR.Expression exp1 = new WDDescRequeteWDR.Expression(9, "=", "_agences.Type = {ParamTYPE}");


                // In this expression the field is named _agences.TYPE, which combines the file
                // name with the select alias.
                WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
                rub1.setNom("_agences.TYPE");
                rub1.setAlias("TYPE");
                rub1.setNomFichier("_agences");
                rub1.setAliasFichier("_agences");
                exp1.ajouterElement(rub1);
                
                WDDescRequeteWDR.Parametre paramTYPE = new WDDescRequeteWDR.Parametre();
                paramTYPE.setNom("ParamTYPE");
                exp1.ajouterElement(paramTYPE);



            where.ajouterElement(exp1);

        req.ajouterClause(where);

        // There are two sort keys, taken in the order they are added. The commune name is primary,
        // and the agency name only breaks ties between agencies in the same commune.
        WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();


            WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
            rub2.setNom("_libelle");
            rub2.setAlias("_libelle__c");
            rub2.setNomFichier("_commune");
            rub2.setAliasFichier("_commune");
            rub2.ajouterOption(EWDOptionRequete.TRI, "0"); 
            // The agency fields take positions 0 to 15 and _statut takes 16, so the commune name
            // aliased _libelle__c sits at 17.
            rub2.ajouterOption(EWDOptionRequete.INDEX_RUB, "17"); 
            orderby.ajouterElement(rub2);


            WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
            rub3.setNom("_libelle");
            rub3.setAlias("_libelle");
            rub3.setNomFichier("_agences");
            rub3.setAliasFichier("_agences");
            rub3.ajouterOption(EWDOptionRequete.TRI, "0"); 
            // Counting IDAgences as 0 and _code as 1, the agency _libelle is at position 2. The
            // TRI value 0 here goes with ASC in the SQL text, as it does for the first key.
            rub3.ajouterOption(EWDOptionRequete.INDEX_RUB, "2"); 
            orderby.ajouterElement(rub3);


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
		// Indexes follow the join order: 0 is the left file _agences and 1 is the right file
		// _commune. Any other index returns null.
		switch (nIndiceFich)
		{
			case 0 : return "_agences";
			case 1 : return "_commune";
		}
		return null;
	}

    @Override
	public String getAliasFichier(int nIndiceFich)
	{
		// Each alias equals its file name, since the SQL assigns no table aliases. Indexes outside
		// 0 and 1 return null.
		switch (nIndiceFich)
		{
			case 0 : return "_agences";
			case 1 : return "_commune";
		}
		return null;
	}
}
