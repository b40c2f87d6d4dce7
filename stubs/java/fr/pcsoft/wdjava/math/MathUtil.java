/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: arithmetic helpers (TimeAxis).
 */
package fr.pcsoft.wdjava.math;

public final class MathUtil
{
	private MathUtil()
	{
	}

	/** The multiple of {@code multiple} nearest to {@code value}. */
	public static double roundToMultiple(double value, double multiple)
	{
		return multiple == 0 ? value : Math.round(value / multiple) * multiple;
	}
}
