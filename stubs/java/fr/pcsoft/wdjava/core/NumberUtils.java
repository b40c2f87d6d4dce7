/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core;

public final class NumberUtils
{
	private NumberUtils()
	{
	}

	/** The number with at most {@code decimals} decimals, without trailing zeros. */
	public static String formatDouble(double value, int decimals)
	{
		java.math.BigDecimal d = java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
		return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
	}

	/** The integer written in s (spaces around ignored), 0 if s holds none. */
	public static int parseInt(String s)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException | NullPointerException e)
		{
			return 0;
		}
	}
}
