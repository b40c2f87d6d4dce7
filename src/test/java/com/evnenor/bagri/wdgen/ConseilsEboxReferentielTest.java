package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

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

	private static String dernierMessage()
	{
		// Returns "" before any dialog, so contains() checks fail rather than throw.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? "" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String texte(Activity activite, String champ)
	{
		// Views are found by tag, which is the field name. A missing tag throws
		// NullPointerException.
		return ((TextView) activite.getWindow().getDecorView().findViewWithTag(champ)).getText().toString();
	}

	private static boolean visible(Activity activite, String champ)
	{
		return activite.getWindow().getDecorView().findViewWithTag(champ).getVisibility() == View.VISIBLE;
	}

	@Test
	public void lesConseilsDeLaLangueDefilentUnAUn()
	{
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_CONSEIL);
		Activity activite;
		// Activities are passed over until the tips window is in front.
		do
			activite = banque.suit();
		while (!(activite instanceof GWDFFEN_CONSEIL.WDActiviteFenetre));
		// the three French tips of the seed file, the first shown, only "next"
		assertEquals("Établissez un budget", texte(activite, "LIB_TITRE"));
		assertTrue(texte(activite, "LIB_CONSEIL").startsWith("Notez chaque mois"));
		// The first tip hides "previous" and the last hides "next"; two backs return to the first.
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

	@Test
	public void lEboxSOuvreSurLaPageDuClientOuSeFermeAvecSonMessage() throws Exception
	{
		GWDFFEN_EBOX fenetre = projet.mWD_FEN_EBOX;
		// no session: the server's message, the window closes
		WDAPIFenetre.ouvreFille(fenetre);
		// With no session the window closes again and never stays open.
		assertEquals(WDAPIFenetre.INEXISTANT, WDAPIFenetre.fenEtat(fenetre).getInt());
		assertTrue(ShadowAlertDialog.getShownDialogs().stream().anyMatch(d -> shadowOf((AlertDialog) d).getMessage().toString().contains("session a expiré")));
		// a customer without an e-box: an empty answer closes it
		banque.connecte("bsanogo", "Sanogo#77");
		// The dialogs are counted first, so the check is exactly one more, the server's message.
		int dialogues = ShadowAlertDialog.getShownDialogs().size();
		WDAPIFenetre.ouvreFille(fenetre);
		assertEquals(WDAPIFenetre.INEXISTANT, WDAPIFenetre.fenEtat(fenetre).getInt());
		assertEquals(dialogues + 1, ShadowAlertDialog.getShownDialogs().size());
		// a customer with an e-box: the server's address plus his hash, the page of his documents
		banque.connecte("akouassi", "Bagri2024");
		WDAPIFenetre.ouvreFille(fenetre);
		Activity activite;
		do
			activite = banque.suit();
		while (!(activite instanceof GWDFFEN_EBOX.WDActiviteFenetre));
		Activity ebox = activite;
		// The page loads asynchronously, so the test waits for the customer's name.
		assertTrue(Banque.attend(() -> texte(ebox, "HTM_EBOX").contains("KOUASSI AYA MARIE")));
		assertTrue(texte(ebox, "HTM_EBOX").contains("Relevé du compte courant, février 2024"));
	}

	@Test
	public void devisesFaqEtNumerosSmsDeLaBanque() throws Exception
	{
		banque.connecte("akouassi", "Bagri2024");
		RecordDefinition devise = WDAPIHF.getFichierSansCasseNiAccent("_devise");
		// hRaz clears the record buffer, so XAF is added with only its code set.
		WDAPIHF.hRaz(devise);
		devise.getRubriqueSansCasseNiAccent("_codeiso").setValeur("XAF");
		WDAPIHF.hAjoute(devise);
		GWDCPCOL_DEAMONS.fWD_getDevise(new WDChaineU(""));
		// Fetching replaces the table: the local XAF is gone and the server's three currencies
		// remain.
		assertEquals(3, WDAPIHF.hNbEnr(devise).getInt());
		assertFalse(WDAPIHF.hLitRecherchePremier(devise, devise.getRubriqueSansCasseNiAccent("_codeiso"), new WDChaineU("XAF")).getBoolean());
		assertTrue(WDAPIHF.hLitRecherchePremier(devise, devise.getRubriqueSansCasseNiAccent("_codeiso"), new WDChaineU("EUR")).getBoolean());
		// The EUR sale rate, compared within 0.001.
		assertEquals(661.5, devise.getRubriqueSansCasseNiAccent("_tvente").getDouble(), 0.001);

		GWDCPCOL_DEAMONS.fWD_getSMScontact();
		RecordDefinition contact = WDAPIHF.getFichierSansCasseNiAccent("_contact");
		// The server's two contacts replace the three seeded at start-up.
		assertEquals(2, WDAPIHF.hNbEnr(contact).getInt());
		WDAPIHF.hLitPremier(contact);
		assertEquals("+22507000101", contact.getRubriqueSansCasseNiAccent("_contact").getString());
		// Each contact carries the session's bank code.
		assertEquals(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB.getString(), contact.getRubriqueSansCasseNiAccent("_codebanque").getString());

		GWDCPCOL_DEAMONS.fWD_getFaq(new WDChaineU("COL_JAVA.info"));
		// The FAQ comes back asynchronously in a dialog.
		assertTrue(Banque.attend(() -> dernierMessage().contains("Comment obtenir mon code d'accès ?")));
	}
}
