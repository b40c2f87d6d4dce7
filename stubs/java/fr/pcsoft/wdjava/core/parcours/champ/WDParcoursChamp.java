/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * "POUR TOUT LIGNE i DE ZR": each row of a looper (from 1), in turn, in the loop's variable.
 */
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepetee zoneRepetee;
	private final WDObjet variable;
	private int ligne;

	private WDParcoursChamp(WDZoneRepetee zoneRepetee, WDObjet variable)
	{
		this.zoneRepetee = zoneRepetee;
		this.variable = variable;
	}

	public static IWDParcours pourTout(WDZoneRepetee zoneRepetee, WDObjet variable, int options)
	{
		return new WDParcoursChamp(zoneRepetee, variable);
	}

	@Override
	public boolean testParcours()
	{
		if (++ligne > zoneRepetee.getNbLignes())
			return false;
		variable.setValeur(ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
		ligne = zoneRepetee.getNbLignes();
	}
}
