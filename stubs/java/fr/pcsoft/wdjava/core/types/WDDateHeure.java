/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage DateTime value,
 * set from a Calendar (TimeAxis) or from its text "AAAAMMJJ[HHMMSS[CC]]" (FEN_MENU, COL_WESTBANK), holding a
 * java.util.Date written as that text ("" when empty), with ..PartieDate and ..PartieHeure.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.Date;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private Date valeur = new DateWL(0);

	public WDDateHeure()
	{
	}

	public void setFromCalendar(Calendar calendar)
	{
		valeur = new DateWL(calendar.getTimeInMillis());
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof Date)
			this.valeur = new DateWL(((Date) valeur).getTime());
		else
		{
			String chiffres = texte(valeur).replaceAll("[^0-9]", "");
			try
			{
				this.valeur = chiffres.length() < 8 ? null : new DateWL(new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").parse((chiffres + "00000000000000000").substring(0, 17)).getTime());
			}
			catch (java.text.ParseException e)
			{
				this.valeur = null;
			}
		}
	}

	/** ..PartieDate ("AAAAMMJJ") and ..PartieHeure ("HHMMSSCC"). */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)
			return new WDChaineU(valeur == null ? "" : valeur.toString().substring(0, 8));
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE)
			return new WDChaineU(valeur == null ? "" : valeur.toString().substring(8));
		return super.getProp(propriete);
	}

	/** A date whose text is WLanguage's: AAAAMMJJHHMMSSCC. */
	private static final class DateWL extends Date
	{
		DateWL(long temps)
		{
			super(temps);
		}

		@Override
		public String toString()
		{
			return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(this).substring(0, 16);
		}
	}
}
