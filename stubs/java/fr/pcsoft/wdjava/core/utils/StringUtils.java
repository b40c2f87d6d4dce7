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
		return s == null || s.isEmpty();
	}

	/** Replaces %1, %2... by the parameters. */
	public static String format(String s, String[] parametres)
	{
		for (int i = parametres.length; i >= 1; i--)
			s = s.replace("%" + i, parametres[i - 1] == null ? "" : parametres[i - 1]);
		return s;
	}

	/** Lower case, without accents. */
	public static String normalize(String s)
	{
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
	}

	public static String replace(String s, String cherche, String remplace)
	{
		return s.replace(cherche, remplace);
	}

	/** The regular expression of a file mask (* and ?), several masks separated by ';'. */
	public static String maskToRegex(String masque, boolean sansCasse)
	{
		StringBuilder sb = new StringBuilder(sansCasse ? "(?i)" : "");
		String[] masques = masque.split(";");
		for (int i = 0; i < masques.length; i++)
		{
			if (i > 0)
				sb.append('|');
			for (char c : masques[i].trim().toCharArray())
				sb.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		}
		return sb.toString();
	}
}
