/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage date and time functions.
 * Dates are strings "AAAAMMJJ", times "HHMMSSCC", date-times "AAAAMMJJHHMMSSCC", as WLanguage keeps them;
 * a date written "AAAA-MM-JJ[ HH:MM:SS]" (as servers send them) is read too.
 */
package fr.pcsoft.wdjava.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIDate
{
	private static String maintenant(String motif)
	{
		return new SimpleDateFormat(motif, Locale.ROOT).format(new Date());
	}

	public static WDObjet dateSys()
	{
		return new WDChaineU(maintenant("yyyyMMdd"));
	}

	public static WDObjet dateDuJour()
	{
		return dateSys();
	}

	public static WDObjet heureSys()
	{
		return new WDChaineU(maintenant("HHmmssSS").substring(0, 8));
	}

	public static WDObjet maintenant()
	{
		return heureSys();
	}

	public static WDObjet dateHeureSys()
	{
		return new WDChaineU(maintenant("yyyyMMddHHmmssSS").substring(0, 16));
	}

	/** The digits of a date or time, whichever way it is written. */
	private static String chiffres(Object valeur)
	{
		return WDObjet.texte(valeur).replaceAll("[^0-9]", "");
	}

	/** DateVersChaîne: with a mask of JJ, MM, AAAA, AA (default "JJ/MM/AAAA"). */
	public static WDObjet dateVersChaine(Object date)
	{
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	public static WDObjet dateVersChaine(Object date, Object masque)
	{
		String d = chiffres(date);
		if (d.length() < 8)
			return new WDChaineU("");
		String m = WDObjet.texte(masque);
		if (!m.contains("JJ") && !m.contains("AA"))
			m = "JJ/MM/AAAA";
		return new WDChaineU(m.replace("AAAA", d.substring(0, 4)).replace("AA", d.substring(2, 4)).replace("MM", d.substring(4, 6)).replace("JJ", d.substring(6, 8)));
	}

	/** HeureVersChaîne: with a mask of HH, MM, SS (default "HH:MM:SS"). */
	public static WDObjet heureVersChaine(Object heure, Object masque)
	{
		String h = (chiffres(heure) + "000000").substring(0, 6);
		String m = WDObjet.texte(masque);
		if (!m.contains("HH"))
			m = "HH:MM:SS";
		return new WDChaineU(m.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("SS", h.substring(4, 6)));
	}

	/** DateVersEntier: days since 1800-01-01, as WLanguage counts them. */
	public static WDObjet dateVersEntier(Object date)
	{
		String d = chiffres(date);
		if (d.length() < 8)
			return new WDEntier8(0);
		java.time.LocalDate jour = java.time.LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8)));
		return new WDEntier8(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(1800, 1, 1), jour));
	}

	/** DuréeVersChaîne: a duration in hundredths of a second, with a mask of HH, MM, SS (default "HH:MM:SS"). */
	public static WDObjet dureeVersChaine(Object duree, Object masque)
	{
		long s = (long) WDObjet.nombre(duree) / 100;
		return heureVersChaine(String.format(Locale.ROOT, "%02d%02d%02d", s / 3600, s / 60 % 60, s % 60), masque);
	}
}
