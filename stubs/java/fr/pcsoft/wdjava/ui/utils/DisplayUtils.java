/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.ui.utils;

public final class DisplayUtils
{
	private DisplayUtils()
	{
	}

	/** Spacing of the runtime's popups and overlays, in pixels of this screen. */
	public static final int itemPadding = toPixels(6, 1);
	public static final int listPadding = toPixels(10, 1);
	public static final int arrowOverlap = toPixels(2, 1);
	public static final int margin = toPixels(4, 1);

	/** A size in a unit of TypedValue (0 px, 1 dip, 2 sp...) in pixels. */
	public static int toPixels(float valeur, int unite)
	{
		return Math.round(android.util.TypedValue.applyDimension(unite, valeur, android.content.res.Resources.getSystem().getDisplayMetrics()));
	}

	public static int convertSize(int valeur, int unite)
	{
		return toPixels(valeur, unite);
	}

	public static int getScreenWidth()
	{
		return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	/** The screen's density in dots per inch (160, 240, 320...). */
	public static int getDensity()
	{
		return android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
	}

	public static int getDensityDpi()
	{
		return getDensity();
	}

	public static final int THIN_LINE = 1;
	public static final int MEDIUM_LINE = 2;
	public static final int THICK_LINE = 3;
	public static final int borderWidth = 2;
	public static final int cornerRadius = 6;
	public static final int markerRadius = 4;
}
