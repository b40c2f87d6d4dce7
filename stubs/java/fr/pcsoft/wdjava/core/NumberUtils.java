/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core;

public final class NumberUtils
{
	private NumberUtils()
	{
	}

	public static int parseInt(String s)
	{
		return Integer.parseInt(s.trim());
	}

	/** The text of a buffer written in the given format (JSON, XML): Java strings are Unicode, it is kept as it is. */
	public static String convertString(String texte, String format)
	{
		return texte;
	}
}
