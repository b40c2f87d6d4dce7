/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils).
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

public final class StringHelper
{
	private StringHelper()
	{
	}

	/** The text without its accents. */
	public static String normalize(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
