/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: "pour tout" on an HF file or a query,
 * on all its records or on those whose item has a value or that meet a condition; each turn loads the record in the file's items.
 * The browse keeps its own records and position: a reading of the same file inside the loop doesn't move it.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;

public class WDParcoursFichier implements IWDParcours
{
	private final RecordDefinition fichier;
	private boolean premier = true;
	private java.util.List<Object[]> enregistrements;
	private int position = -1;

	private WDParcoursFichier(WDObjet fichier, String condition)
	{
		this.fichier = fichier instanceof RecordDefinition ? (RecordDefinition) fichier : WDAPIHF.getFichierSansCasseNiAccent(fichier.getString());
		if (!(this.fichier instanceof QueryDefinition))
			WDAPIHF.lit(this.fichier, condition);
		enregistrements = this.fichier.getEnregistrements();
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, boolean sens)
	{
		return new WDParcoursFichier(fichier, null);
	}

	/** On the records that meet the condition (an SQL condition on the file's items). */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, String condition, boolean sens)
	{
		return new WDParcoursFichier(fichier, condition);
	}

	/** On the records whose item has this value. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int mode, boolean sens)
	{
		RecordDefinition f = fichier instanceof RecordDefinition ? (RecordDefinition) fichier : WDAPIHF.getFichierSansCasseNiAccent(fichier.getString());
		String nom = rubrique instanceof ColumnDefinition ? ((ColumnDefinition) rubrique).getName() : rubrique.getString();
		return new WDParcoursFichier(f, WDAPIHF.condition(f.getRubriqueSansCasseNiAccent(nom), valeur));
	}

	@Override
	public boolean testParcours()
	{
		if (fichier.getEnregistrements() != enregistrements)
			fichier.setEnregistrements(enregistrements);
		position = premier ? 0 : position + 1;
		boolean suite = fichier.deplace(position);
		premier = false;
		return suite;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
