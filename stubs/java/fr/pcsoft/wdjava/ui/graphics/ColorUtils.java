/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): colours.
 */
package fr.pcsoft.wdjava.ui.graphics;

public final class ColorUtils
{
	private ColorUtils()
	{
	}

	/** A WinDev colour (0xBBGGRR) as an Android colour (0xAARRGGBB). */
	public static int toAndroidColor(int couleur)
	{
		return fr.pcsoft.wdjava.ui.color.ColorUtils.convertColor(couleur);
	}
}
