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

	/** An address (http or https) given as value: its page loads in the background, then becomes the control's content and its "end of page loading" event runs. */
	@Override
	public void setValeur(Object valeur)
	{
		super.setValeur(valeur);
		String adresse = getString();
		if (adresse.startsWith("http://") || adresse.startsWith("https://"))
			new Thread(() ->
			{
				String page;
				try
				{
					java.net.HttpURLConnection connexion = (java.net.HttpURLConnection) new java.net.URL(adresse).openConnection();
					try (java.io.InputStream in = connexion.getResponseCode() < 400 ? connexion.getInputStream() : connexion.getErrorStream())
					{
						page = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
					}
				}
				catch (java.io.IOException e)
				{
					page = "";
				}
				String contenu = page;
				fr.pcsoft.wdjava.thread.UiThread.post(() ->
				{
					this.valeur = contenu;
					rafraichir();
					executer(this::trtFinChargementPageHTML);
				});
			}).start();
	}
}
