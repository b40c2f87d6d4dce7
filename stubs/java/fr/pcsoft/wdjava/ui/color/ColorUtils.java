/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.ui.color;

public final class ColorUtils
{
	private ColorUtils()
	{
	}

	/** A WinDev colour (0xBBGGRR, -1 transparent) as an Android colour (0xAARRGGBB). */
	public static int convertColor(int couleur)
	{
		if (couleur == -1)
			return android.graphics.Color.TRANSPARENT;
		return 0xFF000000 | (couleur & 0xFF) << 16 | (couleur & 0xFF00) | (couleur >> 16 & 0xFF);
	}
}
