package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class ConnexionMenuTest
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

	/** From the start: the presentation closed, the login window, the login typed and the button clicked. */
	private GWDFFEN_CONNEXION connexion(String login, String motDePasse)
	{
		assertEquals(GWDFFEN_Presentation.WDActiviteFenetre.class, banque.suit().getClass());
		projet.mWD_FEN_Presentation.mWD_BTN_COMMENCER.clicSurBoutonGauche();
		assertEquals(GWDFFEN_CONNEXION.WDActiviteFenetre.class, banque.suit().getClass());
		GWDFFEN_CONNEXION fenetre = projet.mWD_FEN_CONNEXION;
		fenetre.mWD_SAI_LOGIN.setValeur(login);
		fenetre.mWD_SAI_MOT_DE_PASSE.setValeur(motDePasse);
		fenetre.mWD_BTN_CONNEXION.clicSurBoutonGauche();
		return fenetre;
	}

	/** Logged in: FEN_MENU in front. */
	private GWDFFEN_MENU menu()
	{
		connexion("akouassi", "Bagri2024");
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.suit().getClass());
		return projet.mWD_FEN_MENU;
	}

	private GWDFIFI_COMPTES compte(GWDFFEN_MENU menu, int ligne)
	{
		// Rows count from 1, and row 1 is a title: the accounts are rows 2 and 3, and the
		// overdraft is row 5.
		return (GWDFIFI_COMPTES) menu.mWD_ZR_DECOUVERT.getFenetreInterne(ligne);
	}

	@Test
	public void connexionOuvreLeMenuAvecSoldesEtDecouverts()
	{
		// A wrong password shows the message and leaves FEN_MENU unopened.
		GWDFFEN_CONNEXION fenetre = connexion("akouassi", "mauvais");
		assertEquals("Identifiant ou mot de passe incorrect.", Banque.message());
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_MENU).getInt());
		fenetre.mWD_SAI_MOT_DE_PASSE.setValeur("");
		fenetre.mWD_BTN_CONNEXION.clicSurBoutonGauche();
		assertEquals("Saisissez votre identifiant et votre mot de passe.", Banque.message());
		fenetre.mWD_SAI_MOT_DE_PASSE.setValeur("Bagri2024");
		fenetre.mWD_BTN_CONNEXION.clicSurBoutonGauche();
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.suit().getClass());
		GWDFFEN_MENU menu = projet.mWD_FEN_MENU;
		assertEquals("Aya Kouassi", menu.getFenetreCoulissante(0).get("LIB_Nom_Utilisateur").getString());
		assertEquals("2024031118451200", menu.mWD_LIB_DC.getString());
		// The SWIFT label ends with the bank's BIC.
		assertTrue(menu.mWD_LIB_CODE_SWIFT.getString().endsWith(GWDPBAGRINET.vWD_CodeBIC.getString()));
		// title, the two accounts, title, the overdraft
		assertEquals(5, menu.mWD_ZR_DECOUVERT.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("CI131010010104527001", compte(menu, 2).mWD_LIB_NUM_COMPTE.getString());
		assertEquals("1245600", compte(menu, 2).mWD_LIB_DISPO.getString());
		assertEquals("3800000", compte(menu, 3).mWD_LIB_DISPO.getString());
		assertEquals("DEC-2023-0418", ((GWDFIFI_DECOUVERT) menu.mWD_ZR_DECOUVERT.getFenetreInterne(5)).mWD_LIB_NUMERO_DOSSIER.getString());
	}

	@Test
	public void detailAliasRibEtReleveDUnCompte() throws Exception
	{
		// External storage is mounted before anything is written, since the statement is expected
		// in the external cache dir.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		GWDFFEN_MENU menu = menu();
		compte(menu, 2).mWD_MENU_OPTION.mWD_OPT_Details.selectionOptionMenu();
		GWDFFEN_DETAIL_COMPTE detail = projet.mWD_FEN_DETAIL_COMPTE;
		assertEquals("1245600 XOF", detail.mWD_LIB_SOLDE.getString());
		detail.mWD_BTN_RELEVE.clicSurBoutonGauche();
		// vWD_pdf holds the path of the last PDF written, so it is read right after each action.
		File releve = new File(GWDCPCOL_DEAMONS.vWD_pdf.getString());
		assertEquals(RuntimeEnvironment.getApplication().getExternalCacheDir(), releve.getParentFile());
		// ISO-8859-1 maps each byte to one char, so a binary PDF decodes without errors and its
		// plain text matches.
		String pdf = new String(Files.readAllBytes(releve.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("Facture CIE") && pdf.contains("Solde : 1245600 XOF"));
		WDAPIFenetre.ferme(detail);

		compte(menu, 2).mWD_MENU_OPTION.mWD_OPT_Imprimer_RIB.selectionOptionMenu();
		File rib = new File(GWDCPCOL_DEAMONS.vWD_pdf.getString());
		// The file is named "RIB_" + account number + ".pdf": RIB_CI131010010104527001.pdf.
		assertEquals("RIB_CI131010010104527001.pdf", rib.getName());
		assertTrue(new String(Files.readAllBytes(rib.toPath()), StandardCharsets.ISO_8859_1).contains("Titulaire : KOUASSI AYA MARIE"));

		compte(menu, 3).mWD_MENU_OPTION.mWD_OPT_Modifier_Alias.selectionOptionMenu();
		GWDFFEN_MODIF_ALIAS alias = projet.mWD_FEN_MODIF_ALIAS;
		alias.mWD_SAI_ALIAS.setValeur("Epargne Aya");
		alias.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(alias).getInt());
		// The rows are redrawn, so the new alias shows.
		menu.fWD_afficheSolde();
		assertTrue(compte(menu, 3).mWD_LIB_ALIAS.getString().endsWith("Epargne Aya"));
	}

	@Test
	public void deconnexionParLeMenuEtDoubleRetour() throws Exception
	{
		GWDFFEN_MENU menu = menu();
		menu.mWD_BTN_QUIT.clicSurBoutonGauche();
		// A first quit press only arms vWD_gbPremierClicSurRetour; the menu stays.
		assertEquals(0, WDAPIFenetre.fenEtat(menu).getInt());
		// the first press is forgotten after 5 s
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertFalse(GWDPBAGRINET.vWD_gbPremierClicSurRetour.getBoolean());
		// the session's clock has gone on
		String horloge = menu.mWD_LIB_tps.getString();
		// Real time has to pass as well; the looper idle then runs the tick that shows it.
		Thread.sleep(1100);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotEquals(horloge, menu.mWD_LIB_tps.getString());
		// First press, then a second press with answer 2: the menu stays. With answer 1, the
		// disconnect option closes it.
		menu.mWD_BTN_QUIT.clicSurBoutonGauche();
		WDAPIDialogue.reponseUtilisateur = 2;
		menu.mWD_BTN_QUIT.clicSurBoutonGauche();
		assertEquals(0, WDAPIFenetre.fenEtat(menu).getInt());
		WDAPIDialogue.reponseUtilisateur = 1;
		menu.mWD__Menu.mWD_OPT_Deconnect.selectionOptionMenu();
		assertEquals(8, WDAPIFenetre.fenEtat(menu).getInt());
	}

	@Test
	public void horlogeDeSessionEtBienvenue() throws Exception
	{
		GWDFFEN_MENU menu = menu();
		// the first toast (the push registration's follows)
		assertTrue(org.robolectric.util.ReflectionHelpers.<String>getField(shadowOf(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().get(0)), "text").endsWith("Aya Kouassi"));
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One second after login the clock still reads 00:00:00; it moves only after real time has
		// passed.
		assertEquals("00:00:00", menu.mWD_LIB_tps.getString());
		Thread.sleep(1100);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:00:01", menu.mWD_LIB_tps.getString());
	}

	@Test
	public void avatarChoisiDansLAlbum() throws Exception
	{
		// Permissions are granted before the menu opens, since the gallery pick needs them.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		GWDFFEN_MENU menu = menu();
		android.content.pm.ResolveInfo album = new android.content.pm.ResolveInfo();
		album.activityInfo = new android.content.pm.ActivityInfo();
		album.activityInfo.packageName = "com.android.gallery";
		album.activityInfo.name = "Galerie";
		// A gallery that resolves ACTION_GET_CONTENT for images, so the pick can start an
		// activity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*"), album);
		org.robolectric.Robolectric.setupContentProvider(fr.pcsoft.wdjava.api.ServicesAppareilTest.FauxMediaStore.class, "media");
		android.content.ContentValues nom = new android.content.ContentValues();
		nom.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "moi.png");
		// The inserted image's display name is moi.png, and the avatar path must end with it.
		android.net.Uri image = RuntimeEnvironment.getApplication().getContentResolver().insert(android.net.Uri.parse("content://media/external/images/media"), nom);
		org.robolectric.shadows.ShadowActivity activite = shadowOf(banque.activite);
		// Earlier started-for-result activities are drained, so the next one peeked is the
		// gallery's.
		while (activite.getNextStartedActivityForResult() != null)
			;
		// The menu option waits for the gallery's result, so it runs on another thread while this
		// one delivers that result.
		java.util.concurrent.Future<?> choix = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> menu.mWD_MENU_PHOTO.mWD_OPT_Choisir_dans_la_galerie.selectionOptionMenu());
		assertTrue(Banque.attend(() -> activite.peekNextStartedActivityForResult() != null));
		activite.receiveResult(activite.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(image));
		assertTrue(Banque.attend(choix::isDone));
		assertTrue(menu.mWD_IMG_Utilisateur_Avatar.getString().endsWith("moi.png"));
		assertFalse(menu.mWD_BTN_PHOTO.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// The chosen avatar is persisted in the "WDPersist" preferences.
		assertEquals(menu.mWD_IMG_Utilisateur_Avatar.getString(), RuntimeEnvironment.getApplication().getSharedPreferences("WDPersist", 0)
				.getString("CDC510FA08751D9036085DCF0415089ABB43702EC0BDBEFB12E2A26B5D13AD79", ""));
	}
}
