package com.evnenor.brm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest
{
	@Test
	public void unMessagePousseEstNotifieEtAjouteAMessageDat() throws Exception
	{
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("WX_PROP_TITRE", "Virement")
				.putExtra("WX_PROP_MESSAGE", "Recu").putExtra("WX_PROP_CONTENU", "5000 XOF");
		// delivered as Android does: the service started with GCM's intent, handled on its worker thread
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, message).create().startCommand(0, 1).get();
		// Every looper is idled, not just the main one, so the worker's queue is run.
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();

		NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Virement", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("BAGRINET", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
		// The large icon is 48 pixels wide.
		assertEquals(48, n.getLargeIcon().loadDrawable(service).getIntrinsicWidth());
		// Tapping the notification opens the launcher activity.
		assertEquals("com.evnenor.bagri.wdgen.GWDPBAGRINET$WDLanceur",
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		String contenu = new String(Files.readAllBytes(new File(service.getExternalFilesDir(null), "message.dat").toPath()));
		// The last two characters are dropped before Base64 decoding.
		String texte = new String(Base64.decode(contenu.substring(0, contenu.length() - 2), Base64.DEFAULT));
		// 26 characters cover the three fields and their ";;" separators: 10 + 6 + 10.
		assertEquals("Virement;;Recu;;5000 XOF;;", texte.substring(0, 26));
		// The record ends with '#'.
		assertEquals('#', texte.charAt(texte.length() - 1));
	}
}
