/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control that browses the records of a data file or query (setSourceRemplissage).
 * Each element is the internal window opened with the value of the source's key item for its record
 * (setSourceRemplissage(source, key item, ...)), as the internal windows of such controls take it (p_i).
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class WDChampFenetreInterneFichier extends WDChampFenetreInterne
{
	private WDFenetreInterne fenetreAffichee;
	private int positionAffichee;

	/** The file or query browsed: its records as last read or run. */
	private RecordDefinition getSource()
	{
		return getReglage("SourceRemplissage", 0) == null ? null : WDHF_Contexte.getInstance().getSource(texte(getReglage("SourceRemplissage", 0)));
	}

	@Override
	public int getNbElements()
	{
		RecordDefinition source = getSource();
		return source == null ? 0 : source.getEnregistrements().size();
	}

	/** The internal window of the element at the current position: opened with its record's key value. */
	@Override
	public WDFenetreInterne getFenetreInterneAffichee()
	{
		RecordDefinition source = getSource();
		if (source == null || !source.deplace(getPosition() - 1))
			return null;
		if (fenetreAffichee == null || positionAffichee != getPosition())
			try
			{
				Object modele = WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				WDObjet cle = new WDVariant(source.getRubriqueSansCasseNiAccent(texte(getReglage("SourceRemplissage", 1))).getValeur());
				fenetreAffichee = ((WDFenetreInterne) modele).ouvrirDans(this, new WDObjet[] { cle });
				positionAffichee = getPosition();
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		return fenetreAffichee;
	}
}
