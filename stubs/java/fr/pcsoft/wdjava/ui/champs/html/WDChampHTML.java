/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an HTML control: its value is the HTML page, shown as text.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	@Override
	protected void afficher(View vue)
	{
		((TextView) vue).setText(Html.fromHtml(getString(), Html.FROM_HTML_MODE_LEGACY));
	}
}
