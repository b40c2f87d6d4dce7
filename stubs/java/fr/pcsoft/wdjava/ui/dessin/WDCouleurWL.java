/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a WLanguage colour, an integer 0xBBGGRR.
 */
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDCouleurWL extends WDEntier4
{
	/** The Android colour (opaque ARGB) of a WLanguage colour. */
	public static int versAndroid(int couleur)
	{
		return 0xFF000000 | (couleur & 0xFF) << 16 | (couleur & 0xFF00) | (couleur >> 16 & 0xFF);
	}
}
