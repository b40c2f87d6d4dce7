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

	/** "a, b,c" -> {"a", "b", "c"}. */
	public static String[] splitValues(String s)
	{
		String[] valeurs = s.split(",", -1);
		for (int i = 0; i < valeurs.length; i++)
			valeurs[i] = valeurs[i].trim();
		return valeurs;
	}
}
