/*
 * Describes the REQ_DEVISE query in two matching forms: getCodeSQLOriginal gives the SQL text, and
 * initArbre builds the same query as a tree of Select, From and Limit clauses. The query reads
 * eight columns from every row of _devise, with no filter and no sort. getNomFichier and
 * getAliasFichier resolve file index 0 to _devise. The tree's field list and the SQL column list
 * describe the same columns, so an edit to one needs the same edit in the other.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descripteur de requête :
 *    Nom : REQ_DEVISE
 */
public class GWDRREQ_DEVISE extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_DEVISE";
	}


    @Override
	public String getCodeSQLOriginal()
	{
        // Each column is aliased to its own name, so result columns keep the field names. The
        // separators between columns are tab characters inside the string.
        return " SELECT  _devise.IDdevise AS IDdevise,	 _devise._CodeISO AS _CodeISO,	 _devise._libelle AS _libelle,	 _devise._date AS _date,	 _devise._cout AS _cout,	 _devise._tachat AS _tachat,	 _devise._tvente AS _tvente,	 _devise._date_maj AS _date_maj  FROM  _devise";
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

            // Each Rubrique holds a field name, its alias, and the file name and alias it comes
            // from. They are added in SQL column order, so position 0 is IDdevise and position 7
            // is _date_maj.
            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("IDdevise");
            rub.setAlias("IDdevise");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_CodeISO");
            rub.setAlias("_CodeISO");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_libelle");
            rub.setAlias("_libelle");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_date");
            rub.setAlias("_date");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_cout");
            rub.setAlias("_cout");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_tachat");
            rub.setAlias("_tachat");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_tvente");
            rub.setAlias("_tvente");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

            rub = new WDDescRequeteWDR.Rubrique();
            rub.setNom("_date_maj");
            rub.setAlias("_date_maj");
            rub.setNomFichier("_devise");
            rub.setAliasFichier("_devise");
            sel.ajouterElement(rub);

        from = new WDDescRequeteWDR.From();


        fichier = new WDDescRequeteWDR.Fichier();
        fichier.setNom("_devise");
        fichier.setAlias("_devise");
        from.ajouterElement(fichier);

        // Clauses are added in SQL order: the select list, then the source file, then the limit.
        req = new WDDescRequeteWDR.Requete(1);
        req.ajouterClause(sel);
        req.ajouterClause(from);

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
		// The query reads a single file, so only index 0 resolves. Any other index, including a
		// negative one, falls through to null.
		switch (nIndiceFich)
		{
			case 0 : return "_devise";
		}
		return null;
	}

    @Override
	public String getAliasFichier(int nIndiceFich)
	{
		// The alias equals the name because the FROM clause gives _devise no alias of its own.
		switch (nIndiceFich)
		{
			case 0 : return "_devise";
		}
		return null;
	}
}
