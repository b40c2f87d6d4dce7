/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: text measures and value formatting of the charts.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.text.ValueFormat;

public final class ChartText
{
	private ChartText()
	{
	}

	/** Height of a line of text written with this paint, in pixels. */
	public static int getTextHeight(Paint paint)
	{
		Paint.FontMetrics fm = paint.getFontMetrics();
		return (int) Math.ceil(fm.descent - fm.ascent);
	}

	/** Value reached from a to b at the given ratio. */
	public static double interpolate(double a, double b, float ratio)
	{
		return a + (b - a) * ratio;
	}

	/** End of a time window that ends at the given ratio between the last two values. */
	public static double computeEnd(double previous, double last, float ratio)
	{
		return interpolate(previous, last, ratio);
	}

	/** A value written with the format, else as a number (with its decimals only if allowed). */
	public static String formatValue(double value, ValueFormat format, boolean fractionAllowed)
	{
		if (format != null)
		{
			return format.format(value);
		}
		if (!fractionAllowed || value == Math.rint(value))
		{
			return String.valueOf(Math.round(value));
		}
		String s = String.valueOf(value);
		return s.contains("E") ? String.format(java.util.Locale.ROOT, "%f", value) : s;
	}
}
