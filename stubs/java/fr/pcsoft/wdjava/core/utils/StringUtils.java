/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils
{
	private StringUtils()
	{
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	/** Every occurrence of {@code from} in s replaced by {@code to}. */
	public static String replace(String s, String from, String to)
	{
		return (s == null || from == null || from.isEmpty()) ? s : s.replace(from, to);
	}

	/** The lines of s (separated by CR LF, CR or LF). */
	public static String[] splitLines(String s)
	{
		return s.split("\r\n|\r|\n", -1);
	}
}
