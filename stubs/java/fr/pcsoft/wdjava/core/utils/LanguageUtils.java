/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): WinDev nation codes.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public final class LanguageUtils
{
	private LanguageUtils()
	{
	}

	/** The nation code of a language: 5 French, 7 English, 0 other. */
	public static int getLanguageCode(Locale langue)
	{
		switch (langue.getLanguage())
		{
			case "fr": return 5;
			case "en": return 7;
			default: return 0;
		}
	}
}
