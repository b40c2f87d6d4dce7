/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a number display format (chart value labels), as a java.text.DecimalFormat pattern.
 */
package fr.pcsoft.wdjava.ui.text;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ValueFormat
{
	private final String pattern;

	public ValueFormat(String pattern)
	{
		this.pattern = pattern;
	}

	public String format(double value)
	{
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.FRENCH)).format(value);
	}
}
