/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils).
 */
package fr.pcsoft.wdjava.core;

public final class NumericUtils
{
	private NumericUtils()
	{
	}

	/** A decimal number, or hexadecimal after an x ("x41" as in a character reference). */
	public static int parseNumber(String s)
	{
		s = s.trim();
		if (s.startsWith("x") || s.startsWith("X"))
			return Integer.parseInt(s.substring(1), 16);
		return Integer.parseInt(s);
	}
}
