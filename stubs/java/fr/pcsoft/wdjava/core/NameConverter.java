/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * the Android resource name of a project file ("Logo Banque.png" -> "logo_banque").
 */
package fr.pcsoft.wdjava.core;

import java.util.Locale;

public final class NameConverter
{
	private NameConverter()
	{
	}

	/** prefixe (may be null) is put before the name. */
	public static String convert(String nomFichier, String prefixe)
	{
		String nom = new java.io.File(nomFichier).getName();
		int point = nom.lastIndexOf('.');
		if (point > 0)
			nom = nom.substring(0, point);
		nom = nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		return prefixe == null ? nom : prefixe + nom;
	}
}
