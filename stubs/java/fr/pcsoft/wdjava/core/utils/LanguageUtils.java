/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/loader/ResourceLoader):
 * WLanguage nation codes.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public final class LanguageUtils
{
	private LanguageUtils()
	{
	}

	/** The nation code of a locale: 5 French, 7 English, else 0. */
	public static int getLanguageCode(Locale locale)
	{
		switch (locale.getLanguage())
		{
			case "fr":
				return 5;
			case "en":
				return 7;
			default:
				return 0;
		}
	}
}
