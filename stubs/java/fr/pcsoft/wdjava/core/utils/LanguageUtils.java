/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/loader/ResourceLoader): the WLanguage nation code of a locale (the codes ResourceLoader maps back).
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public final class LanguageUtils
{
	private LanguageUtils()
	{
	}

	public static int getLanguageCode(Locale locale)
	{
		switch (locale.getLanguage())
		{
			case "fr": return 5;
			case "en": return 7;
			default: return 0;
		}
	}
}
