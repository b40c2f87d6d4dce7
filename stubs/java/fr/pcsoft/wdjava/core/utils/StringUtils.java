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

	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Replaces %1, %2... by the arguments, as WLanguage's StringBuild. */
	public static String formatString(String format, String[] args)
	{
		for (int i = args.length; i >= 1; i--)
			format = format.replace("%" + i, args[i - 1]);
		return format;
	}
	/** Replaces %1, %2... by the arguments. */
	public static String format(String format, String... args)
	{
		for (int i = args.length; i >= 1; i--)
			format = format.replace("%" + i, args[i - 1]);
		return format;
	}

	/** The form under which names are compared: lower case, without surrounding blanks. */
	public static String normalize(String s)
	{
		return s == null ? "" : s.trim().toLowerCase(java.util.Locale.ROOT);
	}

	public static String replace(String s, String cherche, String remplace)
	{
		return s.replace(cherche, remplace);
	}

	/** The regular expression of a file mask ("*.png", "img?.jpg"); bSansCasse: case is ignored. */
	public static String maskToRegex(String masque, boolean bSansCasse)
	{
		StringBuilder sb = new StringBuilder(bSansCasse ? "(?i)" : "");
		for (char c : masque.toCharArray())
			sb.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		return sb.toString();
	}
}
