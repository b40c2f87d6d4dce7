/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage rich-text functions.
 */
package fr.pcsoft.wdjava.api;

import android.text.Html;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIRtf
{
	/** HTMLVersTexte: the text of an HTML page, without its tags. */
	public static WDObjet htmlVersTexte(String html)
	{
		return new WDChaineU(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString());
	}
}
