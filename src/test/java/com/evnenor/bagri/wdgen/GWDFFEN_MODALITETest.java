package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.AppContext;

@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_MODALITETest
{
	@Test
	public void laFenetreSOuvreMontreLesModalitesEtSeFermeParLaBarreDActions()
	{
		Application application = RuntimeEnvironment.getApplication();
		// Outside Banque, the framework's context is set on the test application before any window
		// opens.
		AppContext.getInstance().init(application);
		GWDFFEN_MODALITE fenetre = GWDPBAGRINET.getInstance().mWD_FEN_MODALITE;
		WDAPIFenetre.ouvreFille(fenetre);
		// ouvreFille only starts an intent: the window is registered with state 0, but no activity
		// exists yet.
		assertEquals(0, WDAPIFenetre.fenEtat(fenetre).getInt());

		Intent intent = shadowOf(application).getNextStartedActivity();
		assertEquals(GWDFFEN_MODALITE.WDActiviteFenetre.class.getName(), intent.getComponent().getClassName());
		// Robolectric does not launch started activities, so the recorded intent is built into one
		// and taken through its lifecycle.
		ActivityController<GWDFFEN_MODALITE.WDActiviteFenetre> controleur = Robolectric.buildActivity(GWDFFEN_MODALITE.WDActiviteFenetre.class, intent).setup();
		Activity activite = controleur.get();
		assertEquals("Modalités d'utilisation", activite.getTitle().toString());
		TextView contenu = activite.getWindow().getDecorView().findViewWithTag("HTM_CONTENU");
		assertTrue(contenu.getText().toString().contains("I.1 Conditions Générales d'Utilisation"));

		// The action bar is found by its tag, and its click closes the window.
		activite.getWindow().getDecorView().findViewWithTag("ACTB_ACTIONBAR").performClick();
		assertTrue(activite.isFinishing());
		assertFalse(fenetre.isOuverte());
		// Once closed, the window is no longer known to the framework.
		assertEquals(WDAPIFenetre.INEXISTANT, WDAPIFenetre.fenEtat(fenetre).getInt());
	}
}
