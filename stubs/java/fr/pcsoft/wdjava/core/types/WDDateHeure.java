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
		this.valeur = (valeur instanceof Date) ? (Date) valeur : new Date((long) nombre(valeur));
	}
}
