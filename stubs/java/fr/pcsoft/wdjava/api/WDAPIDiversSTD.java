/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: miscellaneous WLanguage functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	/** RVBVersHTML: a colour 0xBBGGRR as "#RRGGBB". */
	public static WDObjet rvbVersHTML(int couleur)
	{
		return new WDChaineU(String.format("#%02X%02X%02X", couleur & 0xFF, couleur >> 8 & 0xFF, couleur >> 16 & 0xFF));
	}
}
