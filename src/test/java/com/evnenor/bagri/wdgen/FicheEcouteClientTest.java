package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The customer feedback form (FEN_FICHE_ECOUTE_CLIENT, from FI_MAIN) with its signature pad (FI_Signature) and dictation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FicheEcouteClientTest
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

	/** From the start: login, the home, FI_MAIN's option; the form in front. */
	private GWDFFEN_FICHE_ECOUTE_CLIENT fiche()
	{
		banque.entre("akouassi", "Bagri2024");
		// Opening the option must put the form's activity in front, and the window object is the
		// project's single instance.
		assertEquals(GWDFFEN_FICHE_ECOUTE_CLIENT.WDActiviteFenetre.class, banque.menu("OPT_FICHE_ECOUTE_CLIENT").getClass());
		return projet.mWD_FEN_FICHE_ECOUTE_CLIENT;
	}

	/** A user's tap on the radio option of that rank (from 1) of the selector. */
	private void option(String selecteur, int rang)
	{
		// Ranks count from 1, and the selector's children are its options in order.
		banque.tape(((ViewGroup) banque.vue(selecteur)).getChildAt(rang - 1));
	}

	@Test
	public void ficheEnvoyeeGardeeParLeServeurPuisFenetreFermee()
	{
		GWDFFEN_FICHE_ECOUTE_CLIENT fenetre = fiche();
		assertEquals("Aya Kouassi", ((TextView) banque.vue("SAI_Nom_prénoms")).getText().toString());
		option("SEL_EVENEMENT", 1);
		// "Autre": the field to say what shows; left empty, refused
		option("SEL_IDENTIFICATION", 4);
		assertTrue(banque.vue("SAI_AUTRE").isShown());
		banque.saisit("SAI_DATE_EVENEMENT", "20240310");
		banque.saisit("SAI_DETAILS_EVENEMENT", "Retrait DAB débité deux fois");
		banque.tape("BTN_VALIDER");
		assertTrue(Banque.message().contains("Autre (préciser)"));
		// a customer of the bank: the account list shows; a bad e-mail address refused, nothing sent
		option("SEL_IDENTIFICATION", 1);
		assertTrue(banque.vue("COMBO_CPTE").isShown());
		assertFalse(banque.vue("SAI_AUTRE").isShown());
		banque.saisit("SAI_ADRESSE_EMAIL", "aya@example");
		banque.tape("BTN_VALIDER");
		// While any field is refused, nothing reaches the server and the window keeps state 0.
		assertEquals(0, banque.serveur.getFichesEcoute("akouassi").length());
		assertEquals(0, WDAPIFenetre.fenEtat(fenetre).getInt());

		// (the field takes 20 characters)
		banque.saisit("SAI_ADRESSE_EMAIL", "aya@example.ci");
		// The geocoder's answer for this position supplies the place fields (fait_a, pays) of the
		// stored form.
		Address abidjan = new Address(Locale.FRANCE);
		abidjan.setLocality("Abidjan");
		abidjan.setCountryName("Côte d'Ivoire");
		shadowOf(WDAPIGeo.getGeocodeur()).setFromLocation(Arrays.asList(abidjan));
		GWDPBAGRINET.vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, 5.3364);
		GWDPBAGRINET.vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE, -4.0267);
		banque.tape("BTN_VALIDER");
		assertTrue(Banque.message(), Banque.message().startsWith("Votre fiche d'écoute est enregistrée sous la référence FEC-"));
		// Once the form is kept, the window's state moves from 0 to 8.
		assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
		JSONObject gardee = banque.serveur.getFichesEcoute("akouassi").optJSONObject(0);
		assertEquals("07", gardee.optString("form"));
		assertEquals("1", gardee.optString("evenement"));
		assertEquals("1", gardee.optString("type_simple"));
		assertEquals("CI131010010104527001", gardee.optString("num_cpte"));
		assertEquals("aya@example.ci", gardee.optString("email"));
		assertEquals("225", gardee.optString("indicatif"));
		assertEquals("0707123456", gardee.optString("numero"));
		assertEquals("Retrait DAB débité deux fois", gardee.optString("motif"));
		assertEquals("Abidjan", gardee.optString("fait_a"));
		assertEquals("Côte d'Ivoire", gardee.optString("pays"));
	}

	private static void touche(View pad, int action, float x, float y)
	{
		// The last argument is the meta state, and no key is held.
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A pixel of the black line (anti-aliased: dark grey). */
	private static boolean trait(int pixel)
	{
		// Anti-aliasing makes the line's pixels dark grey rather than pure black, so any opaque
		// pixel with red under 96 counts. White has red 255.
		return Color.red(pixel) < 96 && Color.alpha(pixel) == 255;
	}

	/**
	 * The class runs in native graphics mode so that the pad's strokes are really drawn and their
	 * pixels can be read back.
	 */
	@Test
	public void signatureEffaceeEtEnregistreeEnImage() throws Exception
	{
		GWDFFEN_FICHE_ECOUTE_CLIENT fenetre = fiche();
		GWDFIFI_Signature signature = (GWDFIFI_Signature) fenetre.mWD_CFI_Signature.getFenetreInterneAffichee();
		View pad = signature.mWD_IMG_SIGNATURE.getVueAffichee();
		// This stroke runs from (20,30) to (120,90), and its midpoint (70,60) is the pixel
		// checked.
		touche(pad, MotionEvent.ACTION_DOWN, 20, 30);
		touche(pad, MotionEvent.ACTION_MOVE, 120, 90);
		touche(pad, MotionEvent.ACTION_UP, 120, 90);
		assertTrue(trait(signature.mWD_IMG_SIGNATURE.getDessin().getPixel(70, 60)));
		fenetre.mWD_BTN_efface.clicSurBoutonGauche();
		assertEquals(Color.WHITE, signature.mWD_IMG_SIGNATURE.getDessin().getPixel(70, 60));

		// The second stroke, (20,90) to (120,30), also passes through (70,60), while (70,30) lies
		// off both strokes.
		touche(pad, MotionEvent.ACTION_DOWN, 20, 90);
		touche(pad, MotionEvent.ACTION_MOVE, 120, 30);
		touche(pad, MotionEvent.ACTION_UP, 120, 30);
		// the type as the procedure names it (its own literal for PNG)
		String fichier = signature.fWD_signatureEnregistre(new WDChaineU("01F115105860BFBBF1FD182058EDEEC55B94E0F355652C5FD8364FFD7BB53AE4")).getString();
		// The procedure returns the saved file's path.
		byte[] png = Files.readAllBytes(new File(fichier).toPath());
		Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertTrue(trait(image.getPixel(70, 60)));
		// Away from the stroke the saved image is opaque white, not transparent.
		assertEquals(Color.WHITE, image.getPixel(70, 30));
		// An unsupported type saves nothing and returns an empty path.
		assertEquals("", signature.fWD_signatureEnregistre(new WDChaineU("gif")).getString());
	}

	@Test
	public void detailsDictes() throws Exception
	{
		GWDFFEN_FICHE_ECOUTE_CLIENT fenetre = fiche();
		ShadowActivity activite = shadowOf(banque.activite);
		// The empty loop drains activities already started, so the next one seen is the
		// recognizer.
		while (activite.getNextStartedActivityForResult() != null)
			;
		// The click runs on another thread because it returns only after the recognizer's result
		// is delivered, and this thread delivers it.
		Future<?> dictee = Executors.newSingleThreadExecutor().submit(() -> fenetre.mWD_DISP_FORM.mWD_BTN_VOCALE.clicSurBoutonGauche());
		assertTrue(Banque.attend(() -> activite.peekNextStartedActivityForResult() != null));
		Intent reconnaissance = activite.getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, reconnaissance.getAction());
		activite.receiveResult(reconnaissance, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("carte avalée au guichet", "carte avalée"))));
		assertTrue(Banque.attend(dictee::isDone));
		// get rethrows any exception that the click raised.
		dictee.get();
		// Only the first of the recognizer's results is kept.
		assertEquals("carte avalée au guichet", fenetre.mWD_DISP_FORM.mWD_SAI_DETAILS_EVENEMENT.getString());
		// Dictation fills the field only and does not send or close the form.
		assertNotEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
	}
}
