package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import com.evnenor.bagri.wdgen.GWDPBAGRINET;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.sensor.SensorException;
import fr.pcsoft.wdjava.sensor.SensorHelper;

/**
 * Device services (speech, album, camera, GPS, sensors) exercised against Robolectric shadows,
 * with the launcher started first.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesAppareilTest
{
	private ShadowActivity activite;

	@Before
	public void lanceApplication()
	{
		activite = shadowOf((Activity) Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get());
		// the windows that the start opens (login, presentation)
		while (activite.getNextStartedActivityForResult() != null)
			;
		// Granted up front so the album, camera and GPS calls proceed without asking.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
	}

	/** Runs a call that waits for an activity's result on another thread; returns it once the activity is started. */
	private <T> Future<T> lance(Callable<T> appel) throws InterruptedException
	{
		// The call blocks until its result arrives, so it runs on its own thread while this one
		// idles the main looper to let the start request through.
		Future<T> resultat = Executors.newSingleThreadExecutor().submit(appel);
		while (activite.peekNextStartedActivityForResult() == null)
		{
			// Polls every 5 ms; this loops for ever if the call never starts an activity.
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return resultat;
	}

	private void repond(int code, Intent donnees)
	{
		// Answers the oldest pending start, then idles so the blocked call receives the result.
		activite.receiveResult(activite.getNextStartedActivityForResult().intent, code, donnees);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void litUnTexteEtReconnaitLaParole() throws Exception
	{
		WDAPISyntheseVocale.syntheseVocaleLitTexte("Bienvenue");
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The engine's init is fired by hand; speaking starts only after SUCCESS.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Bienvenue", shadowOf(tts).getLastSpokenText());
		// Finishing utterance "1" shuts the engine down once the main looper runs.
		shadowOf(tts).getUtteranceProgressListener().onDone("1");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(tts).isShutdown());

		Future<WDObjet> texte = lance(() -> WDAPIReconnaissanceVocale.reconnaissanceVocaleDeclenche("Parlez"));
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, activite.peekNextStartedActivityForResult().intent.getAction());
		// Of several recognised phrases, only the first is returned.
		repond(Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("virement", "vire ment"))));
		assertEquals("virement", texte.get(5, TimeUnit.SECONDS).getString());

		texte = lance(() -> WDAPIReconnaissanceVocale.reconnaissanceVocaleDeclenche("Parlez"));
		repond(Activity.RESULT_CANCELED, null);
		// A cancelled recognition returns an empty string.
		assertEquals("", texte.get(5, TimeUnit.SECONDS).getString());
	}

	@Test
	public void choisitUneImageDeLAlbumEtPrendUnePhoto() throws Exception
	{
		// Registered under the "media" authority, so MediaStore URIs resolve to this provider.
		FauxMediaStore media = Robolectric.setupContentProvider(FauxMediaStore.class, "media");
		Uri image = media.ajoute("DCIM/carte.png", new byte[] { 1, 2, 3 });
		ResolveInfo album = new ResolveInfo();
		album.activityInfo = new android.content.pm.ActivityInfo();
		album.activityInfo.packageName = "com.android.gallery";
		album.activityInfo.name = "Galerie";
		// Registering the gallery lets the GET_CONTENT image intent resolve.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), album);

		Future<WDObjet> chemin = lance(WDAPIAlbum::albumSelecteur);
		repond(Activity.RESULT_OK, new Intent().setData(image));
		// The returned path is a copy that keeps the picked file's name and bytes.
		File copie = new File(chemin.get(5, TimeUnit.SECONDS).getString());
		assertEquals("carte.png", copie.getName());
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(copie.toPath()));

		chemin = lance(() -> WDAPIAlbum.albumSelecteur(1));
		repond(Activity.RESULT_CANCELED, null);
		// A cancelled pick returns an empty string.
		assertEquals("", chemin.get(5, TimeUnit.SECONDS).getString());

		List<String> photos = new ArrayList<>();
		// No separate thread is needed here: the camera call returns at once and reports through
		// the callback.
		WDAPICamera.photoLanceAppli(p -> photos.add(p[0].getString()));
		Intent camera = activite.peekNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Writes the photo into the file behind EXTRA_OUTPUT, as the camera app would.
		Files.write(media.fichier(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).toPath(), new byte[] { 9, 8 });
		repond(Activity.RESULT_OK, null);
		assertArrayEquals(new byte[] { 9, 8 }, Files.readAllBytes(new File(photos.get(0)).toPath()));
	}

	@Test
	public void donneLaPositionPuisArreteLesMisesAJour() throws Exception
	{
		LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Future<WDObjet> position = Executors.newSingleThreadExecutor().submit(WDAPIGPS::gpsRecuperePosition);
		// Waits until the listener is registered; a fix sent earlier would reach no one.
		while (shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
			Thread.sleep(5);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(36.8065);
		fix.setLongitude(10.1815);
		shadowOf(lm).simulateLocation(fix);
		WDObjet pos = position.get(5, TimeUnit.SECONDS);
		assertEquals(36.8065, pos.getMembre("Latitude").getDouble(), 1e-9);
		assertEquals(10.1815, pos.getMembre("Longitude").getDouble(), 1e-9);
		WDAPIGPS.gpsTermine();
		// gpsTermine removes every location listener.
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void capteursSecousseOrientationEtAccelerometre() throws Exception
	{
		List<WDObjet[]> orientations = new ArrayList<>(), mouvements = new ArrayList<>();
		int[] secousses = { 0 };
		ProcedureReference surOrientation = new ProcedureReference("Orientation", 3, orientations::add);
		// no orientation sensor (Robolectric's SensorManager has none yet): the error comes with its message
		assertEquals("Capteur d'orientation absent.", assertThrows(SensorException.class, () -> SensorHelper.startOrientation(surOrientation, 7, 1, 0)).getMessage());

		SensorManager sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION), accelerometre = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).addSensor(orientation);
		shadowOf(sm).addSensor(accelerometre);
		SensorHelper.startOrientation(surOrientation, 7, 1, 0);
		SensorHelper.startMotion(new ProcedureReference("Mouvement", 3, mouvements::add), 7, 1, 0.5);
		SensorHelper.startShake(new ProcedureReference("Secousse", 0, p -> secousses[0]++), 500, 0, 100, true);

		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] { 90, 10, -5 }).setTimestamp(1).build());
		// The third parameter receives the third value, -5.
		assertEquals(-5, orientations.get(0)[2].getInt());
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometre, new float[] { 1, 2, 9.75f }).setTimestamp(1_000_000_000L).build());
		// The first parameter carries the third axis value (9.75) and the third carries the first
		// (1).
		assertEquals(9.75, mouvements.get(0)[0].getDouble(), 0);
		assertEquals(1, mouvements.get(0)[2].getDouble(), 0);
		// A single gentle reading raises no shake.
		assertEquals(0, secousses[0]);
		// This reading comes 100 ms later (1.1e9 - 1e9 ns) and is strong enough to count as one
		// shake.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometre, new float[] { 20, 20, 20 }).setTimestamp(1_100_000_000L).build());
		assertEquals(1, secousses[0]);
		SensorHelper.stopAll();
		// stopAll unregisters every sensor listener.
		assertTrue(shadowOf(sm).getListeners().isEmpty());
	}

	/** The device's MediaStore: pictures in files, found by their Uri or their display name. */
	public static class FauxMediaStore extends ContentProvider
	{
		private final List<File> fichiers = new ArrayList<>();

		Uri ajoute(String nom, byte[] contenu) throws Exception
		{
			File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), nom);
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), contenu);
			fichiers.add(f);
			// The id is the list size after adding, so the first file gets id 1.
			Uri uri = Uri.parse("content://media/external/images/media/" + fichiers.size());
			// The supplier lets openInputStream on the URI return the file's bytes.
			shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> {
				try
				{
					return new java.io.FileInputStream(f);
				}
				catch (java.io.FileNotFoundException e)
				{
					throw new IllegalStateException(e);
				}
			});
			return uri;
		}

		File fichier(Uri uri)
		{
			// Id 1 maps to index 0; a non-numeric segment throws NumberFormatException.
			return fichiers.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
		}

		@Override
		public Uri insert(Uri uri, ContentValues valeurs)
		{
			try
			{
				// An insert creates an empty file under Pictures with the display name; this is
				// where the camera test writes.
				return ajoute("Pictures/" + valeurs.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), new byte[0]);
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Cursor query(Uri uri, String[] colonnes, String selection, String[] args, String tri)
		{
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.MediaColumns.DATA });
			for (File f : fichiers)
			{
				// With no selection it returns the row for the URI's file; otherwise it returns
				// the files whose name equals the first argument.
				if (selection == null ? f.equals(fichier(uri)) : f.getName().equals(args[0]))
					c.addRow(new Object[] { f.getPath() });
			}
			return c;
		}

		@Override
		public boolean onCreate()
		{
			return true;
		}

		@Override
		public String getType(Uri uri)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
		{
			return 0;
		}
	}
}
