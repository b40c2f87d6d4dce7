/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core;

public final class NumberUtils
{
	private NumberUtils()
	{
	}

	/** The bytes of a string, one per character (ISO-8859-1), as the runtime's buffers hold them. */
	public static byte[] stringToBytes(String s)
	{
		return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public static String bytesToString(byte[] octets)
	{
		return new String(octets, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public static int parseInt(String s)
	{
		return Integer.parseInt(s.trim());
	}

	public static double parseDouble(String s)
	{
		return Double.parseDouble(s.trim());
	}

	/** A 0-based index as WLanguage shows it (1-based). */
	public static int toDisplayIndex(int index)
	{
		return index + 1;
	}

	/** The number with at most {@code decimals} decimals, without trailing zeros. */
	public static String formatDouble(double value, int decimals)
	{
		java.math.BigDecimal d = java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
		return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
	}

	/** The text of a buffer written in the given format (JSON, XML): Java strings are Unicode, it is kept as it is. */
	public static String convertString(String texte, String format)
	{
		return texte;
	}

	/** A name made fit for a file name: each character other than a letter, digit, '.', '-' or '_' becomes '_'. */
	public static String toFileName(String name, String replacement)
	{
		return name.replaceAll("[^A-Za-z0-9._-]", replacement == null ? "_" : replacement);
	}

	/** An integer written in text (a version number of a description file). */
	public static int toInt(String s)
	{
		return Integer.parseInt(s.trim());
	}

	/** A value kept encrypted in a description file: its bytes in hexadecimal, each XOR-ed with the key's bytes, taken back as text. */
	public static String decryptWithKey(String hex, String key)
	{
		byte[] cle = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i + 1 < hex.length(); i += 2)
			s.append((char) ((Integer.parseInt(hex.substring(i, i + 2), 16) ^ cle[(i / 2) % cle.length]) & 0xFF));
		return s.toString();
	}

	/** Bytes taken as UTF-8 text. */
	public static String asString(byte[] octets)
	{
		return new String(octets, java.nio.charset.StandardCharsets.UTF_8);
	}

	/** A subscript from 0 as the user reads it (from 1). */
	public static int toUserIndex(int index)
	{
		return index + 1;
	}
}
