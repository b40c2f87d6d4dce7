package com.evnenor.bagri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evnenor.bagri.serveur.ServeurBanque;
import com.evnenor.bagri.wdgen.GWDPBAGRINET;

/**
 * The host's part of the start (README): starts the server replacement on a free port, launches WDLanceur under
 * Robolectric, follows each activity it starts, and prints each open window's controls with their values (the window
 * in front first).
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement
{
	@Test
	public void lance() throws Exception
	{
		// Port 0 lets the server pick a free port. The property is set before the launcher is
		// built, so the app's calls go to that server.
		System.setProperty("bagri.ws.port", String.valueOf(ServeurBanque.start(0).getPort()));
		Activity activite = Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get();
		Intent suivante;
		// each window started, the last started (in front) first
		while ((suivante = shadowOf(activite).getNextStartedActivity()) != null)
		{
			// Each built activity becomes the one queried next, so the loop follows the chain of
			// windows until the newest one starts nothing.
			activite = Robolectric.buildActivity(Class.forName(suivante.getComponent().getClassName()).asSubclass(Activity.class), suivante).setup().get();
			System.out.println("Fenêtre ouverte : " + activite.getClass().getName());
			affiche(activite.getWindow().getDecorView().findViewById(android.R.id.content), "");
		}
	}

	private static void affiche(View vue, String marge)
	{
		// One line per view, with children indented by two more spaces: the class, then the tag
		// when set, then the text for a TextView.
		System.out.println(marge + vue.getClass().getSimpleName() + (vue.getTag() != null ? " " + vue.getTag() : "")
				+ (vue instanceof TextView ? " = \"" + ((TextView) vue).getText() + "\"" : ""));
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				affiche(((ViewGroup) vue).getChildAt(i), marge + "  ");
	}
}
