/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.ui.utils;

public final class DisplayUtils
{
	private DisplayUtils()
	{
	}

	public static final int THIN_LINE = 1;
	public static final int MEDIUM_LINE = 2;
	public static final int THICK_LINE = 3;
	public static final int borderWidth = 2;
	public static final int cornerRadius = 6;
	public static final int markerRadius = 4;

	/** Pixels of a size in the given unit (android.util.TypedValue's COMPLEX_UNIT_*) on this screen. */
	public static int toPixels(float value, int unit)
	{
		return Math.round(android.util.TypedValue.applyDimension(unit, value, android.content.res.Resources.getSystem().getDisplayMetrics()));
	}
}
