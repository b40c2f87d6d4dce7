/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage DateTime value, set from a Calendar (TimeAxis), holding a java.util.Date.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.Date;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private Date valeur = new Date(0);

	public WDDateHeure()
	{
	}

	public void setFromCalendar(Calendar calendar)
	{
		valeur = calendar.getTime();
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = (valeur instanceof Date) ? (Date) valeur : valeurDe(valeur) instanceof String && texte(valeur).matches("[0-9]{8,}") ? depuisChaine(texte(valeur)) : new Date((long) nombre(valeur));
	}

	/** A date-time written "AAAAMMJJ[HHMMSS[CC]]", as WLanguage assigns it from a string. */
	private static Date depuisChaine(String s)
	{
		try
		{
			return new java.text.SimpleDateFormat("yyyyMMddHHmmss").parse((s + "000000").substring(0, 14));
		}
		catch (java.text.ParseException e)
		{
			return new Date(0);
		}
	}

	/** ..PartieDate ("AAAAMMJJ") and ..PartieHeure ("HHMMSSCC"). */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)
			return new WDChaineU(new java.text.SimpleDateFormat("yyyyMMdd").format(valeur));
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE)
			return new WDChaineU(new java.text.SimpleDateFormat("HHmmss").format(valeur) + "00");
		return super.getProp(propriete);
	}
}
