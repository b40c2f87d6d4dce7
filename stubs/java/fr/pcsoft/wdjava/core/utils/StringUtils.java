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

	/** The message with %1, %2... replaced by the parameters. */
	public static String format(String message, String... parametres)
	{
		for (int i = parametres.length; i >= 1; i--)
			message = message.replace("%" + i, String.valueOf(parametres[i - 1]));
		return message;
	}

	/** A name in comparable form: options 4 ignore the case, 16 the accents (the callers' other options are 0). */
	public static String normalize(String s, int options, int autresOptions)
	{
		if ((options & 16) != 0)
			s = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		if ((options & 4) != 0)
			s = s.toUpperCase(java.util.Locale.ROOT);
		return s;
	}

	public static String normalize(String s)
	{
		return normalize(s, 20, 0);
	}

	public static int compare(String a, String b, int options)
	{
		return normalize(a, options, 0).compareTo(normalize(b, options, 0));
	}

	public static String replace(String s, String ancien, String nouveau)
	{
		return s.replace(ancien, nouveau);
	}

	/** The regular expression of a file mask with * and ?. */
	public static String maskToRegex(String masque, boolean entier)
	{
		StringBuilder regex = new StringBuilder();
		for (String morceau : masque.split("(?<=[*?])|(?=[*?])"))
			regex.append(morceau.equals("*") ? ".*" : morceau.equals("?") ? "." : java.util.regex.Pattern.quote(morceau));
		return regex.toString();
	}

	/** A random name of that many letters and digits. */
	public static String generateName(int longueur)
	{
		String lettres = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		java.util.Random hasard = new java.util.Random();
		StringBuilder nom = new StringBuilder();
		for (int i = 0; i < longueur; i++)
			nom.append(lettres.charAt(hasard.nextInt(lettres.length())));
		return nom.toString();
	}

	/** "a, b,c" -> {"a", "b", "c"}. */
	public static String[] splitValues(String s)
	{
		String[] valeurs = s.split(",", -1);
		for (int i = 0; i < valeurs.length; i++)
			valeurs[i] = valeurs[i].trim();
		return valeurs;
	}

	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	/** The lines of s (separated by CR LF, CR or LF). */
	public static String[] splitLines(String s)
	{
		return s.split("\r\n|\r|\n", -1);
	}

	/** Replaces %1, %2... by the arguments, as WLanguage's StringBuild. */
	public static String formatString(String format, String[] args)
	{
		for (int i = args.length; i >= 1; i--)
			format = format.replace("%" + i, args[i - 1]);
		return format;
	}

	/** The bytes written in Base64 in s. */
	public static byte[] decode(String s)
	{
		return java.util.Base64.getDecoder().decode(s.trim());
	}

	/** The parts of a text separated by tabs (WLanguage's TAB). */
	public static String[] split(String s)
	{
		return s.split("\t", -1);
	}
}
