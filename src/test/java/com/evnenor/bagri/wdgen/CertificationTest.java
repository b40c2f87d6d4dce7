package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Switch;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.ServicesAppareilTest;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	private Banque banque;
	private FtpServer ftp;
	private File recus;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	/** The FTP server that receives the photos (user and folder of banque.json's "ecertif"), then the bank and a customer logged in. */
	@Before
	public void demarre() throws Exception
	{
		FtpServerFactory usine = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		// Port 0 lets the system pick a free port on loopback.
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(0);
		usine.addListener("default", ecoute.createListener());
		BaseUser utilisateur = new BaseUser();
		utilisateur.setName("ecertif");
		utilisateur.setPassword("Ch3ques!");
		// The user's root is the temporary folder. Uploads land in its "cheques" subfolder (see
		// the file checks below).
		utilisateur.setHomeDirectory(dossier.getRoot().getPath());
		// Without write permission the photo uploads would be refused.
		utilisateur.setAuthorities(Collections.singletonList(new WritePermission()));
		usine.getUserManager().save(utilisateur);
		recus = dossier.newFolder("cheques");
		ftp = usine.createServer();
		ftp.start();
		// A port of 0 is resolved only once the server is bound, so it is read back after start().
		System.setProperty("bagri.ftp.port", String.valueOf(usine.getListener("default").getPort()));
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
		GWDCPCOL_DEAMONS.fWD_getSolde();
	}

	@After
	public void arrete()
	{
		// The bank is stopped before the FTP server it may still be using.
		banque.arrete();
		ftp.stop();
	}

	/** The last message shown (GWDCPCOL_JAVA.fWD_info), then forgotten. */
	private static String message() throws InterruptedException
	{
		// The dialog appears asynchronously, so wait for it before reading it.
		Banque.attend(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		String m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// Reset so the next call cannot return this same dialog again.
		ShadowAlertDialog.reset();
		return m;
	}

	@Test
	public void confirmationDOperation() throws Exception
	{
		GWDFFEN_CONFIRMATION fen = projet.mWD_FEN_CONFIRMATION;
		WDAPIFenetre.ouvreFille(fen);
		banque.suit();
		fen.mWD_COMBO_COMPTE.setValeur(1);
		fen.mWD_SAI_SUPPORT.setValeur("4527105");
		fen.mWD_SAI_MONTANT.setValeur(60000);
		fen.mWD_SAI_NOM_BENEFICIAIRE.setValeur("Koffi Yao");
		fen.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertEquals("Le chèque 4527105 est frappé d'opposition.", message());
		fen.mWD_SAI_SUPPORT.setValeur("4527120");
		fen.mWD_BTN_VALIDER.clicSurBoutonGauche();
		// This consumes the confirmation's message, so later checks start with no dialog pending.
		message();
		assertEquals(8, WDAPIFenetre.fenEtat(new WDChaineU("FEN_CONFIRMATION")).getInt());
		GWDCPCOL_E_CERTIF.fWD_getConfirmation(new WDChaineU(""), new WDChaineU("CI131010010104527001"), new WDChaineU("0"), new WDChaineU("4527120"));
		// The date is 8 digits, in the same form as "20240101" below.
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().matches("\\d+;;CI131010010104527001;;4527120;;60000;;Koffi Yao;;\\d{8};;0"));
	}

	/**
	 * FEN_CONFIRMATION from the start: COL_UI.InterrupteurChangeCouleur, which no code of the app calls, called as the app's
	 * code would on INT_SIGNE, tints its switch; a tap on the switch checks the control.
	 */
	@Test
	public void interrupteurTeinteEtCoche()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_CONFIRMATION");
		// 255 est le rouge en WLanguage (0xBBGGRR)
		GWDCPCOL_UI.fWD_interrupteurChangeCouleur(new WDChaineU("INT_SIGNE"), new fr.pcsoft.wdjava.core.types.WDEntier4(255));
		// The view tagged INT_SIGNE wraps the Switch as its first child.
		Switch signe = (Switch) ((ViewGroup) banque.vue("INT_SIGNE")).getChildAt(0);
		// WLanguage 0x0000FF (BBGGRR) becomes Android 0xFFFF0000 (AARRGGBB): the red byte moves up
		// and alpha is opaque.
		assertEquals(0xFFFF0000, signe.getThumbTintList().getColorForState(new int[] { android.R.attr.state_checked }, 0));
		banque.tape(signe);
		// A tap on the Android switch must reach the control's value.
		assertTrue(projet.mWD_FEN_CONFIRMATION.mWD_INT_SIGNE.getBoolean());
	}

	@Test
	public void listesDuFiltreAnnulationSuppressionOppositionsEtConfiguration()
	{
		WDSlidingMenu volet = new WDSlidingMenu();
		volet.setFenetreInterne("FI_FILTRE_CERTIF");
		GWDFIFI_FILTRE_CERTIF filtre = (GWDFIFI_FILTRE_CERTIF) volet.getFenetreInterneAffichee();
		// RemplirChamp names COMBO_COMPTE by an encrypted literal: no control has that name
		filtre.vWD_gnPlan.setValeur(2);
		try
		{
			filtre.fWD_remplirChamp();
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage().startsWith("Champ 67454EFF"));
		}
		// RemplirChamp's first type is "all" (no link) and its dates are today's: the 50-cheque books (type 2) since 1 Jan 2024
		filtre.mWD_COMBO_COMPTE.setValeur(WDAPIListe.listeAjoute(filtre.mWD_COMBO_COMPTE, "Courant" + WDAPIDessin.gLien("CI131010010104527001").getString()));
		filtre.mWD_COMBO_TYPE_CHEQUIER.setValeur(WDAPIListe.listeAjoute(filtre.mWD_COMBO_TYPE_CHEQUIER, "50 formules" + WDAPIDessin.gLien("2").getString()));
		filtre.mWD_SAI_DATE_DEBUT.setValeur("20240101");
		// requests, books, confirmations (the only one is of a 25-cheque book), supports
		String[] trouves = { "322;;2;;", "9002;;2;;CI131010010104527001;;4527201;;4527250;;", "", "4527230;;9002;;CI131010010104527001;;2;;1" };
		for (int i = 0; i < 4; i++)
		{
			// Each plan is paired with trouves[i]. Only the third (plan 6) is run with an empty
			// support and expects status 0 and an empty description.
			filtre.vWD_gnPlan.setValeur(new int[] { 2, 4, 6, 10 }[i]);
			filtre.mWD_Numero_du_support.setValeur(i == 2 ? "" : "4527230");
			// the callback that FI_FILTRE_CERTIF names is an encrypted literal: no procedure has that name
			try
			{
				filtre.mWD_BOUTON_VALIDER.clicSurBoutonGauche();
			}
			catch (WDException e)
			{
			}
			assertEquals(i == 2 ? 0 : 1, GWDPBAGRINET.vWD_vResultat.get("_status").getInt());
			// No "##" means exactly one record was returned.
			assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().startsWith(trouves[i]) && !GWDPBAGRINET.vWD_vResultat.get("_description").getString().contains("##"));
		}

		// cancel the certified cheque, delete the awaiting one (a certified one can't be deleted)
		GWDCPCOL_E_CERTIF.fWD_delCertification(new WDChaineU("7001"));
		assertEquals("Une certification accordée ou payée ne peut être supprimée.", GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString());
		GWDCPCOL_E_CERTIF.fWD_annuleCertification(new WDChaineU("7001"));
		GWDCPCOL_E_CERTIF.fWD_delCertification(new WDChaineU("7002"));
		GWDCPCOL_E_CERTIF.fWD_getAnnulationCertif(new WDChaineU(""));
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().startsWith("7001;;"));
		GWDCPCOL_E_CERTIF.fWD_getcertification(new WDChaineU(""));
		// split gives one element for a single record, and also for an empty description.
		assertEquals(1, GWDPBAGRINET.vWD_vResultat.get("_description").getString().split("##").length);
		// oppose a support, then its book: none of its cheques is free any more
		GWDCPCOL_E_CERTIF.fWD_setOppositionSupport(new WDChaineU("4527230;;Vol"));
		GWDCPCOL_E_CERTIF.fWD_setOppositionChequier(new WDChaineU("9001;;Perte"));
		GWDCPCOL_E_CERTIF.fWD_getChequierOpposable(new WDChaineU(""));
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().startsWith("9002;;"));
		GWDCPCOL_E_CERTIF.fWD_getSupport(new WDChaineU(""), new WDChaineU("CI131010010104527001"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("1"));
		// Book 9002 runs from 4527201 to 4527250, which is 50 cheques. Opposing support 4527230
		// leaves 49.
		assertEquals(49, GWDPBAGRINET.vWD_vResultat.get("_description").getString().split("##").length);
		// configuration
		GWDCPCOL_E_CERTIF.fWD_setConfiguration(new WDChaineU("2500000;;0;;1"));
		GWDCPCOL_E_CERTIF.fWD_getConfiguration(new WDChaineU(""));
		assertEquals("2500000;;0;;1", GWDPBAGRINET.vWD_vResultat.get("_description").getString());
		// A negative first field is refused.
		GWDCPCOL_E_CERTIF.fWD_setConfiguration(new WDChaineU("-5;;2;;1"));
		assertEquals("Configuration invalide.", GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString());
	}

	/**
	 * From the login to FI_MAIN's option; a zero amount, then a missing beneficiary refused (their messages are the code's
	 * encrypted literals, which WDContexte.compact leaves as they are); both faces picked in the album, sent by FTP, the reservation recorded.
	 */
	@Test
	public void demandeDeCertificationAvecPhotosDeLAlbum() throws Exception
	{
		// suit is called after each step that opens a window, before that window's controls are
		// used.
		banque.suit();
		projet.mWD_FEN_Presentation.mWD_BTN_COMMENCER.clicSurBoutonGauche();
		banque.suit();
		projet.mWD_FEN_CONNEXION.mWD_SAI_LOGIN.setValeur("akouassi");
		projet.mWD_FEN_CONNEXION.mWD_SAI_MOT_DE_PASSE.setValeur("Bagri2024");
		projet.mWD_FEN_CONNEXION.mWD_BTN_CONNEXION.clicSurBoutonGauche();
		banque.suit();
		((WDBouton) projet.mWD_FEN_MENU.getFenetreCoulissante(0).getChamp("OPT_CERTIFICATION")).clicSurBoutonGauche();
		// Its shadow is used to intercept and answer the picker activity.
		ShadowActivity activite = shadowOf(banque.suit());
		GWDFFEN_CERTIFICATION fen = projet.mWD_FEN_CERTIFICATION;
		fen.mWD_COMBO_COMPTE.setValeur(1);
		fen.mWD_SAI_SUPPORT.setValeur("4527230");
		fen.mWD_SAI_MONTANT.setValeur(0);
		fen.mWD_SAI_CONTACT_BENEFICIAIRE.setValeur("0707070707");
		fen.mWD_BTN_SUIVANT.clicSurBoutonGauche();
		assertTrue(message().startsWith("E2D6E8AC"));
		fen.mWD_SAI_MONTANT.setValeur(60000);
		// With the amount fixed, the missing beneficiary is refused next, and the plan stays at 1.
		fen.mWD_BTN_SUIVANT.clicSurBoutonGauche();
		assertTrue(message().startsWith("C0A8BF00"));
		assertEquals(1, fen.getProp(EWDPropriete.PROP_PLAN).getInt());
		fen.mWD_SAI_NOM_BENEFICIAIRE.setValeur("Koffi Yao");
		fen.mWD_BTN_SUIVANT.clicSurBoutonGauche();
		// Plan 2 holds the photo buttons.
		assertEquals(2, fen.getProp(EWDPropriete.PROP_PLAN).getInt());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		ResolveInfo album = new ResolveInfo();
		album.activityInfo = new ActivityInfo();
		album.activityInfo.packageName = "com.android.gallery";
		album.activityInfo.name = "Galerie";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), album);
		Robolectric.setupContentProvider(ServicesAppareilTest.FauxMediaStore.class, "media");
		// Drains earlier starts, so the wait below sees only the picker.
		while (activite.getNextStartedActivityForResult() != null)
			;
		for (int face = 1; face <= 2; face++)
		{
			ContentValues nom = new ContentValues();
			nom.put(MediaStore.MediaColumns.DISPLAY_NAME, "face" + face + ".jpg");
			Uri image = RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://media/external/images/media"), nom);
			// face * 3 bytes: 3 for the front, 6 for the back. These sizes reappear in the
			// uploaded file names.
			Files.write(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pictures/face" + face + ".jpg").toPath(), new byte[face * 3]);
			(face == 1 ? fen.mWD_BTN_Photo_de_la_face_avant_du_cheque : fen.mWD_BTN_Photo_de_la_face_arriere_du_cheque).clicSurBoutonGauche();
			// Runs off the test thread so the test can deliver the picker result while the
			// selection waits.
			Future<?> choix = Executors.newSingleThreadExecutor().submit(() -> fen.mWD_MENU_CHOIX_PHOTO.mWD_OPT_Selectionner_une_image.selectionOptionMenu());
			assertTrue(Banque.attend(() -> activite.peekNextStartedActivityForResult() != null));
			activite.receiveResult(activite.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
			assertTrue(Banque.attend(choix::isDone));
		}
		fen.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertTrue(message().startsWith("47D3A22E"));
		assertEquals(8, WDAPIFenetre.fenEtat(fen).getInt());
		// account_support_type_face_size.extension
		assertEquals(3, new File(recus, "CI131010010104527001_4527230_2_R_3.jpg").length());
		assertEquals(6, new File(recus, "CI131010010104527001_4527230_2_V_6.jpg").length());
		GWDCPCOL_E_CERTIF.fWD_getcertification(new WDChaineU(""));
		// The new reservation, 7003, follows the earlier records after "##".
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().matches(".*##7003;;CI131010010104527001;;4527230;;60000;;Koffi Yao;;0707070707;;;;\\d{8};;1"));
	}
}
