package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.Predicate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * NFC reading of an identity card through the reader app, the fingerprint sensor, and the GPS
 * position sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcEmpreintePositionTest
{
	/**
	 * The action of the reader app's activity; FEN_CNI is filled from its result.
	 */
	private static final String LECTURE = "com.evnenor.passportreader.LECTURE";
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();
	private final Application application = RuntimeEnvironment.getApplication();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
	}

	@After
	public void arrete()
	{
		// Ends the GPS acquisition a test may have started, before the bank stops.
		WDAPIGPS.gpsTermine();
		banque.arrete();
	}

	/** The next activity started that matches. */
	private Intent demarree(Predicate<Intent> quelle)
	{
		// Consumes started activities until one matches; skipped ones are gone for later calls.
		// Returns null when none matches.
		Intent i;
		do
			i = shadowOf(application).getNextStartedActivity();
		while (i != null && !quelle.test(i));
		return i;
	}

	private GWDCPCOL_NFC.Nfc_Activity lanceLecture()
	{
		// LanceNFCActivity only starts Nfc_Activity by an intent; the test builds that activity
		// itself from it.
		GWDCPCOL_NFC.LanceNFCActivity(LECTURE);
		Intent i = demarree(x -> x.getComponent() != null && x.getComponent().getClassName().endsWith("Nfc_Activity"));
		return Robolectric.buildActivity(GWDCPCOL_NFC.Nfc_Activity.class, i).setup().get();
	}

	@Test
	public void lectureNfcOuvreFEN_CNISansLecteurLaFicheDuStore()
	{
		GWDCPCOL_NFC.Nfc_Activity nfc = lanceLecture();
		Intent lecteur = shadowOf(nfc).getNextStartedActivityForResult().intent;
		assertEquals(LECTURE, lecteur.getAction());
		Bitmap photo = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
		// Fields are separated by ";;"; FEN_CNI shows name and first name together, the sex, and
		// the country code as a country name.
		shadowOf(nfc).receiveResult(lecteur, Activity.RESULT_OK,
				new Intent().putExtra("Resultat", "CI0042;;KOUASSI;;Aya;;1990-03-12;;F;;CIV").putExtra("Photo", photo));
		assertTrue(nfc.isFinishing());
		GWDFFEN_CNI cni = projet.mWD_FEN_CNI;
		assertEquals(0, WDAPIFenetre.fenEtat(cni).getInt());
		assertEquals("KOUASSI Aya", cni.mWD_LIB_NOM.getString());
		assertEquals("F", cni.mWD_LIB_SEXE.getString());
		assertEquals("Côte d’Ivoire", cni.mWD_LIB_PAYS.getString());
		Intent fenetre = demarree(x -> x.getComponent() != null && x.getComponent().getClassName().contains("GWDFFEN_CNI"));
		Activity vue = Robolectric.buildActivity(GWDFFEN_CNI.WDActiviteFenetre.class, fenetre).setup().get();
		// Lets 50 ms of pending main-looper work run before the image is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ImageView image = vue.getWindow().getDecorView().findViewWithTag("IMG_PHOTO");
		// The 4×5 bitmap's height, 5, shows the photo of the result is the one displayed.
		assertEquals(5, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

		// without the reader app: the store page of the reader
		shadowOf(application).checkActivities(true);
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evnenor.passportreader"));
		ResolveInfo magasin = new ResolveInfo();
		magasin.activityInfo = new ActivityInfo();
		magasin.activityInfo.packageName = "com.android.vending";
		magasin.activityInfo.name = "Magasin";
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(store, magasin);
		lanceLecture();
		assertEquals(store.getData(), demarree(x -> Intent.ACTION_VIEW.equals(x.getAction())).getData());
	}

	@Test
	public void empreinteReconnueAppelleLaProcedureEchecNon()
	{
		ShadowFingerprintManager empreintes = Shadow.extract(application.getSystemService(FingerprintManager.class));
		// There is no sensor until hardware is detected and one fingerprint is enrolled.
		assertFalse(GWDCPCOL_JAVA.fWD_sensorAvailable().getBoolean());
		empreintes.setIsHardwareDetected(true);
		empreintes.setDefaultFingerprints(1);
		assertTrue(GWDCPCOL_JAVA.fWD_sensorAvailable().getBoolean());

		// The callback is named by collection and procedure; the collection at the end of this
		// file counts its calls.
		GWDCPCOL_JAVA.JAVA_FingerPrint("COL_ESSAI_EMPREINTE.Reconnue");
		empreintes.authenticationFails();
		// A failed attempt must not call the procedure.
		assertEquals(0, GWDCPCOL_ESSAI_EMPREINTE.appels);
		empreintes.authenticationSucceeds();
		assertEquals(1, GWDCPCOL_ESSAI_EMPREINTE.appels);
	}

	@Test
	public void positionPriseGardeeEtEnvoyeeAChaqueAppel() throws Exception
	{
		banque.connecte("akouassi", "Bagri2024");
		LocationManager lm = application.getSystemService(LocationManager.class);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		GWDCPCOL_JAVA.fWD_gPS_get();
		// The location listener is registered asynchronously; a location simulated before one
		// exists reaches no one.
		while (shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
			Thread.sleep(5);
		shadowOf(lm).simulateLocation(position(5.3364, -4.0267));
		// The position reaches vWD_MaPosition asynchronously.
		assertTrue(Banque.attend(() -> GWDPBAGRINET.vWD_MaPosition.getMembre("Latitude").getDouble() == 5.3364));
		// The command list is passed as it stands.
		WDObjet liste = new WDChaineU("5C2AE11176D2E38E848E05353AAF37B8B5F9C7C096CE7288FED695DC01E13057");
		GWDCPCOL_DEAMONS.fWD_http_execute(liste, new WDChaineU(""));
		// The server stores latitude and longitude joined by ";;".
		assertEquals("5.3364;;-4.0267", banque.serveur.getPosition("akouassi"));

		// Calling the callback directly replaces the kept position, and the next request sends the
		// new one.
		GWDCPCOL_JAVA.fWD_cB_CoordoneesAcquises(new WDGeoPosition(position(7.6906, -5.0303)));
		assertEquals(-5.0303, GWDPBAGRINET.vWD_MaPosition.getMembre("Longitude").getDouble(), 0);
		GWDCPCOL_DEAMONS.fWD_http_execute(liste, new WDChaineU(""));
		assertEquals("7.6906;;-5.0303", banque.serveur.getPosition("akouassi"));
	}

	private static Location position(double latitude, double longitude)
	{
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		return l;
	}
}

/** A collection of the tests: the procedure that the fingerprint calls back, counting its calls. */
class GWDCPCOL_ESSAI_EMPREINTE
{
	/**
	 * Static and never reset, so it counts across tests in the same JVM; the fingerprint test
	 * expects 0 before its success.
	 */
	static int appels;

	public static void fWD_reconnue(WDObjet code, WDObjet message)
	{
		appels++;
	}
}
