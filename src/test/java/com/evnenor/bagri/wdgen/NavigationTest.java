package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.evnenor.bagri.serveur.ServeurBanque;

import fr.pcsoft.wdjava.api.ServicesAppareilTest;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/** The jobs a user reaches by taps from the start: the left menu, context menus, the action bar, the back key, results awaited. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		// Every test here starts logged in, on FEN_MENU.
		banque.entre("akouassi", "Bagri2024");
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	private String texte(String champ)
	{
		// Reads the text of the Android view found by the field's name.
		return ((TextView) banque.vue(champ)).getText().toString();
	}

	@Test
	public void chaqueOptionDuMenuGaucheOuvreSaFenetreEtLeRetourLaFerme()
	{
		// Walks every option of FI_MAIN, FEN_MENU's sliding window 0, so an option added there is
		// covered too.
		for (GWDFIFI_MAIN.GWDBTN_OPTION option : ((GWDFIFI_MAIN) projet.mWD_FEN_MENU.getFenetreCoulissante(0)).mWD_OPTIONS)
		{
			Activity activite = banque.menu(option.getNom());
			// The window name comes from the option's: "OPT_MODIF_MDP".substring(4) is
			// "MODIF_MDP", giving FEN_MODIF_MDP. An option without a four-character prefix gives a
			// wrong name.
			String fenetre = "FEN_" + option.getNom().substring(4);
			// The expected class is the nested WDActiviteFenetre of GWDF plus the window name, in
			// the project's package.
			assertEquals(GWDPBAGRINET.class.getPackage().getName() + ".GWDF" + fenetre + "$WDActiviteFenetre", activite.getClass().getName());
			assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.retour().getClass());
			// Back must return to FEN_MENU and leave the option's window in state 8.
			assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
		}
	}

	@Test
	public void actionsDUnCompteEtMenuDeLaPhoto()
	{
		banque.tape("BTN_OPTION");
		assertEquals(GWDFFEN_DETAIL_COMPTE.WDActiviteFenetre.class, banque.choisit("Détails").getClass());
		assertEquals("1245600 XOF", texte("LIB_SOLDE"));
		banque.retour();
		// The fake media store is registered under the authority "media" before the photo menu is
		// used.
		org.robolectric.Robolectric.setupContentProvider(ServicesAppareilTest.FauxMediaStore.class, "media");
		banque.tape("BTN_PHOTO");
		banque.choisit("Prendre une photo");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(banque.activite).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void deconnexionParLaBarreDActions()
	{
		Activity menu = banque.activite;
		// reponseUtilisateur fixes the dialog's answer: with 2 FEN_MENU stays in state 0, with 1
		// it closes and its activity finishes.
		WDAPIDialogue.reponseUtilisateur = 2;
		banque.tape("OPT_Deconnect");
		// the dialog's title is TitreSuivant's (an encrypted literal: WDContexte.compact keeps it as it is)
		assertEquals("6C70CEB088EF44E2237CD0FFDF4A52B38F2750B58080D4D12D03DFE3F021853B", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_MENU).getInt());
		WDAPIDialogue.reponseUtilisateur = 1;
		banque.tape("OPT_Deconnect");
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_MENU).getInt());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void lesImagesEtLesBoutonsDontLeFichierManqueSeVoient()
	{
		// the home's advertisement (partenariat.jpg): a shape of its size, another when pressed
		ImageView pub = (ImageView) banque.vue("IMG_PUB");
		// The missing picture is replaced by a shape whose height is 200 converted by
		// DisplayUtils.toPixels.
		assertEquals(DisplayUtils.toPixels(200, 1), pub.getDrawable().getIntrinsicHeight());
		android.graphics.drawable.Drawable repos = pub.getDrawable().getCurrent();
		pub.setPressed(true);
		// The pressed state must show a different drawable from the one at rest.
		assertNotSame(repos, pub.getDrawable().getCurrent());
		// the keyboard buttons that show by their image alone show a word
		banque.menu("OPT_MODIF_MDP");
		assertEquals("CLAVIER3", texte("BTN_CLAVIER3"));
	}

	@Test
	public void unFilSOuvreApresUnAutreEtSaReponseSArreteA160Caracteres()
	{
		banque.menu("OPT_MESSAGERIE");
		// Child 0 of the ZR_Message repeat is the first thread, child 1 the received one.
		banque.tape(((ViewGroup) banque.vue("ZR_Message")).getChildAt(0));
		assertEquals(GWDFFEN_MESSAGERIE_FILS.WDActiviteFenetre.class, banque.activite.getClass());
		// the field takes 160 characters (its size), then its own rule cuts what passes 159
		banque.saisit("SAI_MESSAGE", "x".repeat(175));
		assertEquals(159, projet.mWD_FEN_MESSAGERIE_FILS.mWD_SC_MESSAGE.mWD_SAI_MESSAGE.getString().length());
		// back, then the received thread
		banque.retour();
		banque.tape(((ViewGroup) banque.vue("ZR_Message")).getChildAt(1));
		assertEquals(GWDFFEN_MESSAGERIE_FILS.WDActiviteFenetre.class, banque.activite.getClass());
		// a new message to the manager: its field has no size, its rule cuts a pasted text to 159
		banque.retour();
		banque.tape("BTN_AJOUTER");
		// 400 characters, so only the rule's cut to 159 can explain the length.
		banque.saisit("SAI_MESSAGE", "x".repeat(400));
		assertEquals(159, projet.mWD_FEN_GESTIONNAIRE.mWD_SAI_MESSAGE.getString().length());
	}

	@Test
	public void conseilsEtEboxSeRouvrentApresLeRetour()
	{
		banque.menu("OPT_CONSEIL");
		// Opening, leaving and opening again checks that the window comes back with its first
		// title.
		banque.retour();
		banque.menu("OPT_CONSEIL");
		assertEquals("Établissez un budget", texte("LIB_TITRE"));
		banque.retour();
		banque.menu("OPT_EBOX");
		// On FEN_EBOX the action bar leads back to FEN_MENU, and FEN_EBOX must open again
		// afterwards.
		assertEquals(GWDFFEN_MENU.WDActiviteFenetre.class, banque.tape("ACTB_ActionBar").getClass());
		assertEquals(GWDFFEN_EBOX.WDActiviteFenetre.class, banque.menu("OPT_EBOX").getClass());
		assertTrue(texte("HTM_EBOX").length() > 0);
	}

	/** Types on the virtual keyboard in front, then OK. */
	private void clavier(String texte)
	{
		for (char c : texte.toCharArray())
			banque.tape("BTN_TOUCHE" + (GWDFFEN_VIRTUEL.TOUCHES.indexOf(c) + 1));
		banque.tape("BTN_OK");
	}

	/** The change of password up to FEN_OTP's validation, with the code received by SMS. */
	private void changeMotDePasse(Runnable avantValidation) throws Exception
	{
		banque.menu("OPT_MODIF_MDP");
		banque.tape("BTN_CLAVIER3");
		clavier("Bagri2024");
		banque.tape("BTN_CLAVIER4");
		clavier("8451-CGQ@52");
		banque.tape("BTN_CLAVIER5");
		clavier("8451-CGQ@52");
		banque.tape("BTN_Confirmation");
		// The server call is asynchronous: wait for FEN_OTP, then suitTout() before the SMS is
		// sent.
		assertTrue(Banque.attend(() -> WDAPIFenetre.fenEtat(projet.mWD_FEN_OTP).getInt() == 0));
		banque.suitTout();
		String sms = "EAE3B44A2E96981BE18B2A39AB846CAA0F3339ACD61847076AE8CF1CA1D09025ACAF130348413368A2DB4E2E02E3DD6C : " + banque.serveur.getSmsOtp("akouassi");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { GWDFFEN_SMSTest.pduRecu("2250700000999", sms) }));
		// Idle first so the code is in FEN_OTP before avantValidation runs.
		shadowOf(Looper.getMainLooper()).idle();
		// Runs between the received code and BTN_VALIDER, so a test can change the server's data
		// after the code was sent.
		avantValidation.run();
		banque.tape("BTN_VALIDER");
	}

	@Test
	public void leMessageDuServeurSuitLeCodeDeValidation() throws Exception
	{
		changeMotDePasse(() -> { });
		// The server's message comes after the validation code and starts with a CR LF.
		assertEquals("\r\nVotre mot de passe a été modifié : reconnectez-vous avec le nouveau.", Banque.message());
	}

	@Test
	public void unRefusDuServeurApresLeCodeEstMontre() throws Exception
	{
		changeMotDePasse(() -> {
			// meanwhile, the password changes on the bank's side
			try
			{
				// The fake server's private data is reached by reflection: the first client's
				// password changes after the code was sent.
				java.lang.reflect.Field donnees = ServeurBanque.class.getDeclaredField("donnees");
				donnees.setAccessible(true);
				((JSONObject) donnees.get(banque.serveur)).getJSONArray("clients").getJSONObject(0).put("mot_de_passe", "Autre2024");
			}
			catch (ReflectiveOperationException | org.json.JSONException e)
			{
				// A Runnable cannot throw checked exceptions, so they are wrapped to fail the
				// test.
				throw new IllegalStateException(e);
			}
		});
		assertEquals("Mot de passe actuel incorrect.", Banque.message());
		// After the refusal FEN_MODIF_MDP stays in state 0.
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_MODIF_MDP).getInt());
	}

	@Test
	public void leRetourSurLAccueilPasseParSonBoutonDAbandon()
	{
		banque.retour();
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_MENU).getInt());
		// The first back only sets the flag and shows a toast; FEN_MENU closes on the second.
		assertTrue(GWDPBAGRINET.vWD_gbPremierClicSurRetour.getBoolean());
		assertEquals(ShadowToast.getTextOfLatestToast(), "30126FC33F80587B5052814BF203FB81EF68D38C649455D31DFFB024F14BC8224BE34275EC724811F2243FE3D455D3E7214AE792EBF8F4CCC9CDEBD7D165D00E");
		banque.retour();
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_MENU).getInt());
	}

	@Test
	public void laDicteeRemplitLeDetailDeLEvenement()
	{
		banque.menu("OPT_FICHE_ECOUTE_CLIENT");
		// repondra sets the result of the next activity started for a result, so it comes before
		// the step that starts it.
		banque.repondra(Activity.RESULT_CANCELED, null);
		banque.tape("BTN_VOCALE");
		// A cancelled dictation leaves the field empty.
		assertEquals("", texte("SAI_DETAILS_EVENEMENT"));
		banque.repondra(Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("carte avalée au guichet"))));
		banque.tape("BTN_VOCALE");
		assertEquals("carte avalée au guichet", texte("SAI_DETAILS_EVENEMENT"));
	}

	@Test
	public void lAvatarChoisiDansLAlbum() throws Exception
	{
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		android.content.pm.ResolveInfo album = new android.content.pm.ResolveInfo();
		album.activityInfo = new android.content.pm.ActivityInfo();
		album.activityInfo.packageName = "com.android.gallery";
		album.activityInfo.name = "Galerie";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), album);
		org.robolectric.Robolectric.setupContentProvider(ServicesAppareilTest.FauxMediaStore.class, "media");
		android.content.ContentValues nom = new android.content.ContentValues();
		nom.put(MediaStore.MediaColumns.DISPLAY_NAME, "moi.png");
		// The image inserted in the fake media store; its display name is what the avatar's path
		// must end with.
		android.net.Uri image = RuntimeEnvironment.getApplication().getContentResolver().insert(android.net.Uri.parse("content://media/external/images/media"), nom);
		String avatar = projet.mWD_FEN_MENU.mWD_IMG_Utilisateur_Avatar.getString();
		banque.tape("BTN_PHOTO");
		banque.repondra(Activity.RESULT_CANCELED, null);
		banque.choisit("Choisir dans la galerie");
		// A cancelled choice leaves the avatar unchanged.
		assertEquals(avatar, projet.mWD_FEN_MENU.mWD_IMG_Utilisateur_Avatar.getString());
		banque.tape("BTN_PHOTO");
		banque.repondra(Activity.RESULT_OK, new Intent().setData(image));
		banque.choisit("Choisir dans la galerie");
		assertTrue(projet.mWD_FEN_MENU.mWD_IMG_Utilisateur_Avatar.getString().endsWith("moi.png"));
		assertFalse(banque.vue("BTN_PHOTO").isShown());
	}
}
