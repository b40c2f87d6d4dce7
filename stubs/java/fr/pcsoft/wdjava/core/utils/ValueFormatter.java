/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: writes a date, time or duration value with a WinDev display mask (TimeAxis).
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public final class ValueFormatter
{
	private static final String[][] MASK_TO_PATTERN = {
		{"AAAA", "yyyy"}, {"AA", "yy"}, {"JJJJ", "EEEE"}, {"JJJ", "EEE"}, {"JJ", "dd"}, {"SS", "ss"}, {"CCC", "SSS"}
	};

	private ValueFormatter()
	{
	}

	public static String format(WDObjet value, String mask)
	{
		return format(value, mask, false);
	}

	/** The value written with the mask (AAAA year, MM/MMM/MMMM month, JJ day, HH, mm, SS, CCC); an empty mask gives the plain value. */
	public static String format(WDObjet value, String mask, boolean trim)
	{
		Object v = value.getValeur();
		if (mask == null || mask.isEmpty())
		{
			return String.valueOf(v);
		}
		String pattern = mask;
		for (String[] m : MASK_TO_PATTERN)
		{
			pattern = pattern.replace(m[0], m[1]);
		}
		if (value instanceof WDDuree)
		{
			long ms = (Long) v;
			return pattern.replace("HH", String.format(Locale.ROOT, "%02d", ms / 3600000L))
				.replace("mm", String.format(Locale.ROOT, "%02d", (ms / 60000L) % 60))
				.replace("ss", String.format(Locale.ROOT, "%02d", (ms / 1000L) % 60))
				.replace("SSS", String.format(Locale.ROOT, "%03d", ms % 1000));
		}
		String s = new SimpleDateFormat(pattern, Locale.FRENCH).format((Date) v);
		return trim ? s.trim() : s;
	}
}
