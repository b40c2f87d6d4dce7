/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): the Android resource name of a WinDev resource (lower case, [a-z0-9_] only).
 */
package fr.pcsoft.wdjava.core;

import java.util.Locale;

public final class NameConverter
{
	private NameConverter()
	{
	}

	public static String convert(String nom, String prefixe)
	{
		String converti = nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		return prefixe == null ? converti : prefixe + converti;
	}
}
