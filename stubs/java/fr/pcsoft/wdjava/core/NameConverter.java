/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): the Android resource name of a WinDev resource name.
 */
package fr.pcsoft.wdjava.core;

import java.util.Locale;

public final class NameConverter
{
	private NameConverter()
	{
	}

	/** Lower case, without its extension and path, each character that a resource name cannot hold made '_'. */
	public static String convert(String nom, String prefixe)
	{
		String n = nom.substring(Math.max(nom.lastIndexOf('/'), nom.lastIndexOf('\\')) + 1);
		if (n.lastIndexOf('.') > 0)
			n = n.substring(0, n.lastIndexOf('.'));
		n = java.text.Normalizer.normalize(n, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		return (prefixe == null ? "" : prefixe) + n;
	}
}
