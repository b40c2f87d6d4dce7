package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;

@RunWith(RobolectricTestRunner.class)
public class ConseilsEboxReferentielTest
{
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	private static String texte(Activity activite, String champ)
	{
		return ((TextView) activite.getWindow().getDecorView().findViewWithTag(champ)).getText().toString();
	}

	private static boolean visible(Activity activite, String champ)
	{
		return activite.getWindow().getDecorView().findViewWithTag(champ).getVisibility() == View.VISIBLE;
	}

	@Test
	public void lesConseilsDeLaLangueDefilentUnAUn()
	{
		GWDFFEN_CONSEIL fenetre = projet.mWD_FEN_CONSEIL;
		WDAPIFenetre.ouvreFille(fenetre);
		Activity activite;
		do
			activite = banque.suit();
		while (!(activite instanceof GWDFFEN_CONSEIL.WDActiviteFenetre));
		// the three French tips of the seed file, the first shown, only "next"
		assertEquals("Établissez un budget", texte(activite, "LIB_TITRE"));
		assertTrue(texte(activite, "LIB_CONSEIL").startsWith("Notez chaque mois"));
		assertFalse(visible(activite, "BTN_PRÉSENTATION_PRÉCÉDENT"));
		assertTrue(visible(activite, "BTN_PRÉSENTATION_SUIVANT"));
		activite.getWindow().getDecorView().findViewWithTag("BTN_PRÉSENTATION_SUIVANT").performClick();
		assertEquals("Épargnez d'abord", texte(activite, "LIB_TITRE"));
		assertTrue(visible(activite, "BTN_PRÉSENTATION_PRÉCÉDENT") && visible(activite, "BTN_PRÉSENTATION_SUIVANT"));
		activite.getWindow().getDecorView().findViewWithTag("BTN_PRÉSENTATION_SUIVANT").performClick();
		assertEquals("Surveillez vos comptes", texte(activite, "LIB_TITRE"));
		assertFalse(visible(activite, "BTN_PRÉSENTATION_SUIVANT"));
		activite.getWindow().getDecorView().findViewWithTag("BTN_PRÉSENTATION_PRÉCÉDENT").performClick();
		activite.getWindow().getDecorView().findViewWithTag("BTN_PRÉSENTATION_PRÉCÉDENT").performClick();
		assertEquals("Établissez un budget", texte(activite, "LIB_TITRE"));
		assertFalse(visible(activite, "BTN_PRÉSENTATION_PRÉCÉDENT"));
	}
}
