package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** What the start and the login run: position, version check, network watch, inactivity lock, push, standing orders. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	private final Application application = RuntimeEnvironment.getApplication();
	private Banque banque;

	@After
	public void arrete()
	{
		banque.arrete();
	}

	@Test
	public void laPositionDeLAppareilPartAvecLAppelSuivant() throws Exception
	{
		banque = new Banque();
		LocationManager lm = application.getSystemService(LocationManager.class);
		// The test waits for the app's GPS listener; a location simulated earlier reaches no one.
		assertTrue(Banque.attend(() -> !shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()));
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(5.3364);
		position.setLongitude(-4.0267);
		shadowOf(lm).simulateLocation(position);
		// An exact double comparison holds, because the same value is passed through.
		assertTrue(Banque.attend(() -> GWDPBAGRINET.vWD_MaPosition.getMembre("Latitude").getDouble() == 5.3364));
		banque.entre("akouassi", "Bagri2024");
		// The server stores the position as "latitude;;longitude": 5.3364;;-4.0267.
		assertEquals("5.3364;;-4.0267", banque.serveur.getPosition("akouassi"));
	}

	@Test
	public void uneVersionPlusRecenteSurLeServeurEstProposeeAuDemarrage() throws Exception
	{
		// The version is set before new Banque(), since the check runs at start.
		shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "3.1.9"; // the server has 3.2.1
		banque = new Banque();
		assertTrue(Banque.attend(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Dialogue 3"));
	}

	@Test
	public void leReseauPerduOuvreFenInternetVerifEtRevenuLaFerme() throws Exception
	{
		banque = new Banque();
		assertEquals(GWDFFEN_Presentation.WDActiviteFenetre.class, banque.suitTout().getClass());
		ConnectivityManager cm = application.getSystemService(ConnectivityManager.class);
		// Losing the network on every callback brings FEN_INTERNET_VERIF to the front; regaining
		// it returns to the presentation.
		for (ConnectivityManager.NetworkCallback rappel : shadowOf(cm).getNetworkCallbacks())
			rappel.onLost(cm.getActiveNetwork());
		assertEquals(GWDFFEN_INTERNET_VERIF.WDActiviteFenetre.class, banque.suitTout().getClass());
		for (ConnectivityManager.NetworkCallback rappel : shadowOf(cm).getNetworkCallbacks())
			rappel.onAvailable(cm.getActiveNetwork());
		assertEquals(GWDFFEN_Presentation.WDActiviteFenetre.class, banque.suitTout().getClass());
	}

	@Test
	public void sansToucherPendantLeDelaiLAppliSeVerrouilleEtLeMotDePasseLaRouvre() throws Exception
	{
		banque = new Banque();
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.entre("akouassi", "Bagri2024").getClass()); // no subscription: the home
		for (int fois = 0; fois < 2; fois++) // unlocked, the delay starts again
		{
			// The delay is 300 s: after 299 s the menu remains, and one more second locks. The
			// second pass checks that unlocking restarts the count.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
			assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.suitTout().getClass());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(GWDFFEN_VERROUILLAGE.WDActiviteFenetre.class, banque.suitTout().getClass());
			banque.saisit("SAI_MOT_DE_PASSE", "Bagri2024");
			assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.tape("BTN_DEVERROUILLER").getClass());
		}
	}

	@Test
	public void leJetonPushEstEnregistreUnPushRapporteLesNotificationsEtUneSupprimeeNeRevientPas() throws Exception
	{
		// ANDROID_ID is set before new Banque(), so the app reads this value.
		Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "0c4f7e2a9b1d3e58"); // a phone the bank doesn't know
		banque = new Banque();
		banque.entre("akouassi", "Bagri2024");
		assertTrue(Banque.attend(() -> "Notifications activées pour Aya Kouassi.".equals(ShadowToast.getTextOfLatestToast())));
		Banque.push();
		assertEquals(GWDFFEN_Message.WDActiviteFenetre.class, banque.menu("OPT_Message").getClass());
		GWDFFEN_Message.GWDZR_Message liste = GWDPBAGRINET.getInstance().mWD_FEN_Message.mWD_ZR_Message;
		assertEquals(2, liste.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("Virement recu", liste.mWD_ATT_Titre.get(1).getString());
		// a long press on a row, all selected, deleted; the next push brings none of them back
		banque.appuieLongtemps(((ViewGroup) banque.vue("ZR_Message")).getChildAt(0));
		banque.choisit("Tout sélectionner");
		banque.appuieLongtemps(((ViewGroup) banque.vue("ZR_Message")).getChildAt(0));
		banque.choisit("Supprimer");
		assertEquals(0, liste.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		Banque.push();
		// The deleted notifications stay out of _message after the next push.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_message")).getInt());
	}

	@Test
	public void surLeTelephoneDUnAutreClientLaQuestionDeRepriseSAfficheEtOuiLeReprend() throws Exception
	{
		Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a41f0c27e9d3b815"); // bsanogo's phone
		banque = new Banque();
		// Answer 2 to the takeover question keeps the phone as bsanogo's, so his one notification
		// arrives.
		WDAPIDialogue.reponseUtilisateur = 2;
		banque.entre("akouassi", "Bagri2024");
		assertTrue(Banque.attend(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("autre client")));
		Banque.push(); // still bsanogo's phone: his salary
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_message")).getInt());
		WDAPIDialogue.reponseUtilisateur = 1;
		// Answer 1 confirms the disconnect.
		banque.tape("OPT_Deconnect"); // the app ends; later, she starts it again
		banque.relance();
		banque.entre("akouassi", "Bagri2024");
		assertTrue(Banque.attend(() -> "Notifications activées pour Aya Kouassi.".equals(ShadowToast.getTextOfLatestToast())));
		Banque.push(); // now akouassi's two
		// 3 is the one kept from bsanogo plus akouassi's two.
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_message")).getInt());
	}

	@Test
	public void unAbonnementEnAttenteSAfficheAvecSesValeursApresLaConnexion() throws Exception
	{
		banque = new Banque();
		assertEquals(GWDFFEN_ABN_VIREMENT.WDActiviteFenetre.class, banque.entre("bsanogo", "Sanogo#77").getClass());
		// The lines of the subscription label are joined with \r\n.
		assertEquals("Référence : ABN-2403-0107\r\nLibellé : Virement permanent loyer\r\nMontant : 150000\r\nPériodicité : Mensuelle\r\n"
				+ "Bénéficiaire : KONE ISSA\r\nPremière échéance : 01/04/2024", ((TextView) banque.vue("LIB_ABONNEMENT")).getText().toString());
	}
}
