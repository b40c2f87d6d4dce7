package com.evnenor.brm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrmTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void messageSaveEnregistreDansIMobileDb()
	{
		// insertItem writes two rows; ordered by i, the first holds type "a" and content "b".
		new MessageSave(app).insertItem();
		// Flags 0 is OPEN_READWRITE on the app's own database file.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("iMobile.db").getPath(), null, 0);
				Cursor c = db.rawQuery("SELECT type, contenu FROM msg ORDER BY i", null))
		{
			assertTrue(c.moveToFirst());
			assertEquals("a", c.getString(0));
			assertEquals("b", c.getString(1));
			assertEquals(2, c.getCount());
		}
	}

	@Test
	public void lesSmsPartentParSmsManagerEtRendentCompte()
	{
		new NormalSms(app).sendSMS("+22500000001", "SOLDE 1234");
		assertEquals("SOLDE 1234", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		// The receiver reads the broadcast's result code; RESULT_OK gives the success toast.
		app.sendOrderedBroadcast(new Intent("SMS_SENT"), null, null, null, Activity.RESULT_OK, null, null);
		// The receiver runs on the main looper, so it is idled before the toast is read.
		ShadowLooper.idleMainLooper();
		assertEquals("SMS envoye", ShadowToast.getTextOfLatestToast());

		new BinarySms(app).sendSMS(3224, "+22500000002", "PIN");
		// Binary SMS go as data messages to the given port.
		assertEquals(3224, shadowOf(SmsManager.getDefault()).getLastSentDataMessageParams().getDestinationPort());
		// RESULT_CANCELED on the delivery report gives the failure toast.
		app.sendOrderedBroadcast(new Intent("SMS_DELIVERED"), null, null, null, Activity.RESULT_CANCELED, null, null);
		ShadowLooper.idleMainLooper();
		assertEquals("SMS non delivre", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void phoneInfoEtGsmLocationLisentLaTelephonie()
	{
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setLine1Number("+22507070707");
		shadowOf(tm).setSimCountryIso("ci");
		GsmCellLocation cellule = new GsmCellLocation();
		// LAC 255 reads back as hex "ff", and CID -1 reads as "unknown".
		cellule.setLacAndCid(255, -1);
		shadowOf(tm).setCellLocation(cellule);

		PhoneInfo info = new PhoneInfo(app);
		assertEquals("+22507070707", info.getsimLineNumber());
		assertEquals("ci", info.getsimCountryIso());
		GSMLocation gsm = new GSMLocation(app);
		assertEquals("ff", gsm.getLac());
		assertEquals("unknown", gsm.getCid());
		assertEquals("unknown", gsm.getBaseStationId()); // a GSM phone has no CDMA cell
	}

	@Test
	public void httpEnvoieEnvoieSonGet() throws Exception
	{
		CountDownLatch recu = new CountDownLatch(1);
		// Port 0 lets the system pick a free port, which is read back for the URL.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/sms", e -> {
			// Only a GET whose query is exactly n=1 counts.
			if (e.getRequestMethod().equals("GET") && "n=1".equals(e.getRequestURI().getQuery()))
				recu.countDown();
			// A length of -1 sends headers with no body.
			e.sendResponseHeaders(HttpURLConnection.HTTP_OK, -1);
			e.close();
		});
		serveur.start();
		try
		{
			new HttpEnvoie().httpRequest("http://127.0.0.1:" + serveur.getAddress().getPort() + "/sms?n=1");
			// The wait allows for the request being sent from another thread.
			assertTrue(recu.await(10, TimeUnit.SECONDS));
		}
		finally
		{
			// The server stops in finally, so its port is freed even when the wait fails.
			serveur.stop(0);
		}
	}
}
