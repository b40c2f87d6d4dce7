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

	/** Alpha of an ARGB colour (0 transparent, 255 opaque). */
	public static int getAlpha(int argb)
	{
		return argb >>> 24;
	}

	/** A darker shade of the colour (three quarters of each component), same alpha. */
	public static ColorValue shade(int argb)
	{
		int r = ((argb >> 16) & 0xFF) * 3 / 4, g = ((argb >> 8) & 0xFF) * 3 / 4, b = (argb & 0xFF) * 3 / 4;
		return new ColorValue((argb & 0xFF000000) | (r << 16) | (g << 8) | b);
	}

	/** Colour of the border drawn around a fill of this colour. */
	public static ColorValue borderColorOf(int argb)
	{
		return shade(argb);
	}

	/** The ARGB colour, 0 when it is fully transparent. */
	public static int toArgb(int color)
	{
		return (color >>> 24) == 0 ? 0 : color;
	}
}
