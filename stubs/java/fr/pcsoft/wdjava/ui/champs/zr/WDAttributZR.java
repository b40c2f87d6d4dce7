/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a looper attribute: its value is the one of the looper's current row; it can fill a control of the row
 * (the associated control's associated property).
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDZoneRepetee zoneRepetee;
	private WDChamp champAssocie;
	private EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

	void setZoneRepetee(WDZoneRepetee zoneRepetee)
	{
		this.zoneRepetee = zoneRepetee;
		parent = zoneRepetee;
	}

	public void setChampAssocie(WDChamp champ)
	{
		champAssocie = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		proprieteAssociee = propriete;
	}

	void remplirChampAssocie()
	{
		if (champAssocie != null)
			champAssocie.setProp(proprieteAssociee, getValeur());
	}

	@Override
	public Object getValeur()
	{
		return zoneRepetee.getValeurAttribut(this);
	}

	@Override
	public void setValeur(Object valeur)
	{
		zoneRepetee.setValeurAttribut(this, valeur);
	}

	/** LOOPER[row].ATTRIBUTE: the attribute in a given row (from 1). */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet get(int ligne)
	{
		return new fr.pcsoft.wdjava.core.WDObjet()
		{
			@Override
			public Object getValeur()
			{
				return zoneRepetee.getValeurAttribut(WDAttributZR.this, ligne);
			}

			@Override
			public void setValeur(Object valeur)
			{
				zoneRepetee.setValeurAttribut(WDAttributZR.this, ligne, valeur);
			}
		};
	}
}
