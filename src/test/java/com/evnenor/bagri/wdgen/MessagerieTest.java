package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

@RunWith(RobolectricTestRunner.class)
public class MessagerieTest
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

	/** The row (from 1) whose attribute has that value, -1 if none. */
	private static int ligne(WDZoneRepetee zr, WDAttributZR attribut, Object valeur)
	{
		// Rows count from 1, and the value is compared as text, so an int id matches its string
		// form.
		for (int i = 1; i <= zr.getNbLignes(); i++)
			if (attribut.get(i).getString().equals(String.valueOf(valeur)))
				return i;
		return -1;
	}

	private static int nb(WDZoneRepetee zr)
	{
		// The count of rows the looper holds, not the ones on screen.
		return zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
	}

	private static boolean parent(int id)
	{
		// On success the found record becomes current, so the field reads that follow return its
		// values.
		return WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_parent"), WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), new fr.pcsoft.wdjava.core.types.WDEntier4(id)).getBoolean();
	}

	@Test
	public void lesFilsParOngletPlusAuRafraichissementEtUnMessageSeulLuSurLeServeur()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_MESSAGERIE fenetre = projet.mWD_FEN_MESSAGERIE;
		WDAPIFenetre.ouvreFille(fenetre);
		GWDFFEN_MESSAGERIE.GWDZR_Message zr = fenetre.mWD_ZR_Message;
		assertEquals(3, nb(zr)); // page 1: the three latest threads
		// Setting the action bar's value does not run its change code, so modification is called
		// after it.
		fenetre.mWD_ACTB_ActionBar.setValeur(2);
		fenetre.mWD_ACTB_ActionBar.modification();
		assertEquals(1, nb(zr)); // received: 502
		fenetre.mWD_ACTB_ActionBar.setValeur(3);
		fenetre.mWD_ACTB_ActionBar.modification();
		assertEquals(2, nb(zr)); // sent: 501, 503
		zr.raffraichissementPTR();
		assertEquals(4, nb(zr)); // page 2 brings 504
		// 503: sent, no reply: shown alone, then read on the server (state 1 at the next refresh)
		assertTrue(parent(503));
		// A _statut of 0 means the thread is not yet read.
		assertEquals(0, WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").getInt());
		zr.setValeur(ligne(zr, zr.mWD_ATT_i, 503));
		zr.selectionLigne();
		// A thread with no reply does not leave the thread window open.
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_MESSAGERIE_FILS).getInt());
		zr.raffraichissementPTR();
		assertTrue(parent(503));
		assertEquals(1, WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_statut").getInt());
		// 501 has replies: its thread opens, the thread then its two replies
		zr.setValeur(ligne(zr, zr.mWD_ATT_i, 501));
		zr.selectionLigne();
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_MESSAGERIE_FILS).getInt());
		assertEquals(3, nb(projet.mWD_FEN_MESSAGERIE_FILS.mWD_ZR_MESSAGERIE));
	}

	@Test
	public void reponseDansUnFilCompteurEtReponseVideRefusee()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_MESSAGERIE messagerie = projet.mWD_FEN_MESSAGERIE;
		WDAPIFenetre.ouvreFille(messagerie);
		messagerie.mWD_ZR_Message.setValeur(ligne(messagerie.mWD_ZR_Message, messagerie.mWD_ZR_Message.mWD_ATT_i, 501));
		messagerie.mWD_ZR_Message.selectionLigne();
		GWDFFEN_MESSAGERIE_FILS fil = projet.mWD_FEN_MESSAGERIE_FILS;
		GWDFFEN_MESSAGERIE_FILS.GWDSC_MESSAGE sc = fil.mWD_SC_MESSAGE;
		// This first tap changes no rows, and the reply itself is sent by the second tap.
		sc.mWD_BTN_Repondre.clicSurBoutonGauche();
		assertEquals(3, nb(fil.mWD_ZR_MESSAGERIE));
		// 161 characters are cut to the field's 160.
		sc.mWD_SAI_MESSAGE.setValeur("x".repeat(161));
		sc.mWD_SAI_MESSAGE.modification();
		assertEquals(160, sc.mWD_SAI_MESSAGE.getString().length());
		sc.mWD_SAI_MESSAGE.setValeur("Merci, c'est parfait.");
		sc.mWD_SAI_MESSAGE.modification();
		// The counter shows what is left: 160 - 21 characters = 139.
		assertTrue(sc.mWD_LIB_NB.getString(), sc.mWD_LIB_NB.getString().startsWith("139"));
		sc.mWD_BTN_Repondre.clicSurBoutonGauche();
		assertEquals("", sc.mWD_SAI_MESSAGE.getString());
		assertEquals(4, nb(fil.mWD_ZR_MESSAGERIE)); // the thread, its two replies and this one, each once
		GWDFIFI_CONVERSATION reponse = (GWDFIFI_CONVERSATION) fil.mWD_ZR_MESSAGERIE.getFenetreInterne(nb(fil.mWD_ZR_MESSAGERIE));
		assertEquals("Merci, c'est parfait.", reponse.mWD_LIB_MESSAGE.getString());
		// the server keeps it: the thread's replies fetched again
		WDAPIFenetre.ferme(fil);
		messagerie.mWD_ZR_Message.raffraichissementPTR();
		// 513 is the next id that the test server hands out.
		assertTrue(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_fils"), WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), new fr.pcsoft.wdjava.core.types.WDEntier4(513)).getBoolean());
		assertEquals("Merci, c'est parfait.", WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_message").getString());
	}

	@Test
	public void messageAuGestionnaireSujetObligatoire()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_MESSAGERIE messagerie = projet.mWD_FEN_MESSAGERIE;
		WDAPIFenetre.ouvreFille(messagerie);
		messagerie.mWD_BTN_AJOUTER.clicSurBoutonGauche();
		GWDFFEN_GESTIONNAIRE fenetre = projet.mWD_FEN_GESTIONNAIRE;
		assertEquals(0, WDAPIFenetre.fenEtat(fenetre).getInt());
		fenetre.mWD_SAI_MESSAGE.setValeur("Je voudrais un rendez-vous mardi.");
		// Without a subject the message is refused, and the window stays open.
		fenetre.mWD_BTN_ENVOIE.clicSurBoutonGauche();
		assertEquals(0, WDAPIFenetre.fenEtat(fenetre).getInt());
		fenetre.mWD_SAI_SUJET.setValeur("Rendez-vous");
		fenetre.mWD_COMBO_TypeMessage.setValeur(2);
		fenetre.mWD_SEL_Destinataire.setValeur(2);
		fenetre.mWD_BTN_ENVOIE.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
		assertTrue(parent(513));
		assertEquals("Rendez-vous", WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet").getString());
		// A _sens of 1 marks a message that the customer sent.
		assertEquals(1, WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").getInt());
		// stored on the server: the next fetch lists it with the customer's text
		messagerie.mWD_ZR_Message.raffraichissementPTR();
		assertTrue(parent(513));
		assertEquals("Je voudrais un rendez-vous mardi.", WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message").getString());
	}

	private static int notifications()
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_message")).getInt();
	}

	/** COL_BADGE's fetch from MCM, on its thread, to its end. */
	private static void releve() throws InterruptedException
	{
		GWDCPCOL_BADGE.fWD_appListeNotification();
		// The fetch runs on a thread named AppListeNotification. Each such thread is joined for up
		// to 10 s, and if none is found the method returns at once.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("AppListeNotification"))
				t.join(10000);
	}

	/** The badge count of the last broadcast that ShortcutBadger sent to the launcher. */
	private static int badge()
	{
		// Gives -1 when no broadcast carried a count, and otherwise the latest one.
		int n = -1;
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
			if (i.hasExtra("badge_count"))
				n = i.getIntExtra("badge_count", -1);
		return n;
	}

	@Test
	public void notificationsDuServeurBadgeEtFenetreMessage() throws Exception
	{
		// The server knows devices by ANDROID_ID.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70"); // akouassi's phone
		// a launcher that shows badges
		ResolveInfo lanceur = new ResolveInfo();
		lanceur.activityInfo = new ActivityInfo();
		lanceur.activityInfo.packageName = "com.exemple.lanceur";
		lanceur.activityInfo.name = "com.exemple.lanceur.Badge";
		// The badge-update intent must resolve to an activity for badge counts to be sent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"), lanceur);
		banque.connecte("akouassi", "Bagri2024");
		releve();
		assertEquals(2, notifications());
		releve(); // the same two: none added
		assertEquals(2, notifications());
		GWDFFEN_Message fenetre = projet.mWD_FEN_Message;
		WDAPIFenetre.ouvreFille(fenetre);
		GWDFFEN_Message.GWDZR_Message zr = fenetre.mWD_ZR_Message;
		assertEquals(2, nb(zr));
		assertEquals("Virement recu", zr.mWD_ATT_Titre.get(1).getString());
		zr.setValeur(1);
		zr.selectionLigne();
		// Plan 2 is the notification's detail view.
		assertEquals(2, fenetre.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals("Vous avez recu 150 000 XOF de Koffi Yao.", fenetre.mWD_LIB_Contenu.getString());
		assertEquals(1, badge()); // one left unread
		fenetre.mWD_BTN_QUIT.clicSurBoutonGauche();
		assertEquals(1, fenetre.getProp(EWDPropriete.PROP_PLAN).getInt());
		fenetre.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_VALEURRECHERCHE, "visa");
		fenetre.mWD_ACTB_ActionBar.modifRecherche();
		// The search selects the first row whose text holds the word, here row 2.
		assertEquals(2, zr.getInt());
		zr.trtAffichageMenuContextuel(); // long press: selection mode
		fenetre.mWD_MENU_SELECTION.mWD_OPT_Tout_selectionner.selectionOptionMenu();
		fenetre.mWD_MENU_SELECTION.mWD_OPT_MARK.selectionOptionMenu();
		assertEquals(0, badge());
		zr.setValeur(1); // long press on a row
		zr.trtAffichageMenuContextuel();
		fenetre.mWD_MENU_SELECTION.mWD_OPT_Tout_selectionner.selectionOptionMenu();
		fenetre.mWD_MENU_SELECTION.mWD_OPT_SUPPRIMER.selectionOptionMenu();
		assertEquals(0, nb(zr));
		// Deleting the rows also empties the local notification file.
		assertEquals(0, notifications());
		// the next fetch (a background procedure that no code calls: called as the app would) gives none of them again
		releve();
		assertEquals(0, notifications());
	}

	@Test
	public void enregistrementPushSansJetonSurLAppareilDUnAutreClientRefuse() throws Exception
	{
		// bsanogo's phone, where akouassi logs in
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a41f0c27e9d3b815");
		banque.connecte("akouassi", "Bagri2024");
		// no push token: one derived from the device; the server answers -1 (another customer's device), the user refuses
		WDAPIDialogue.reponseUtilisateur = 2;
		GWDPBAGRINET.vWD_gsChtoken.setValeur(""); // the push service gave none
		GWDCPCOL_JAVA.fWD_envoieNotifPush();
		assertTrue(GWDPBAGRINET.vWD_gsChtoken.getString(), GWDPBAGRINET.vWD_gsChtoken.getString().matches("\\d{16,}")); // the hash's character codes
		releve();
		assertEquals(1, notifications()); // still bsanogo's: his salary (taking it over: DemarrageTest)
	}

	@Test
	public void laRechercheDeLaBarreDActionsVaALaNotificationQuiALeMot() throws Exception
	{
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0c4f7e2a9b1d3e58"); // a phone the bank doesn't know
		banque.entre("akouassi", "Bagri2024");
		// Push registration runs in the background, so its toast is awaited before the test goes
		// on.
		assertTrue(Banque.attend(() -> "Notifications activées pour Aya Kouassi.".equals(ShadowToast.getTextOfLatestToast())));
		Banque.push();
		banque.menu("OPT_Message");
		// The search field stays hidden until OPT_Recherche opens it.
		assertFalse(banque.vue("ACTB_ActionBar.Recherche").isShown());
		banque.tape("OPT_Recherche");
		// the window's code (modifRecherche) selects the first notification that holds the word; both stay listed
		GWDFFEN_Message.GWDZR_Message zr = projet.mWD_FEN_Message.mWD_ZR_Message;
		banque.saisit("ACTB_ActionBar.Recherche", "Visa");
		assertEquals(2, zr.getInt());
		banque.saisit("ACTB_ActionBar.Recherche", "");
		// An empty search brings the selection back to row 1.
		assertEquals(1, zr.getInt());
		assertEquals(2, ((ViewGroup) banque.vue("ZR_Message")).getChildCount());
	}

	/** The view of the action bar's pane with that caption. */
	private View volet(String libelle)
	{
		ArrayList<View> vues = new ArrayList<>();
		banque.activite.getWindow().getDecorView().findViewsWithText(vues, libelle, View.FIND_VIEWS_WITH_TEXT);
		// The first view showing that caption is taken, and get(0) throws if none shows it.
		return vues.get(0);
	}

	@Test
	public void lesVoletsDeLaBarreDActionsMontrentLesFilsRecusOuEnvoyes()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_MESSAGERIE");
		ViewGroup liste = (ViewGroup) banque.vue("ZR_Message");
		assertEquals(3, liste.getChildCount());
		banque.tape(volet("Messages reçus"));
		assertEquals(1, liste.getChildCount()); // 502
		banque.tape(volet("Message envoyés"));
		assertEquals(2, liste.getChildCount()); // 501, 503
		banque.tape(volet("Tous"));
		assertEquals(3, liste.getChildCount());
	}
}
