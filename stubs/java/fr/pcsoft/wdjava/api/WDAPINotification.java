/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: NotifAjoute posts an Android
 * notification (title, message, long text of its format) that opens the app; NotifPushActive and NotifPushProcédure
 * register with Google's push service (GCMRegistrar), which hands the device's token and each message received.
 */
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import com.google.android.gcm.GCMRegistrar;

public class WDAPINotification
{
	private static int numero;

	@SuppressWarnings("deprecation")
	public static WDObjet notifAjoute(WDObjet notification)
	{
		Context contexte = AppContext.getInstance().getContext();
		String message = notification.getProp(EWDPropriete.PROP_MESSAGE).getString();
		Notification.Builder n = new Notification.Builder(contexte).setSmallIcon(contexte.getApplicationInfo().icon)
				.setContentTitle(notification.getProp(EWDPropriete.PROP_TITRE).getString()).setContentText(message)
				.setTicker(notification.getProp(EWDPropriete.PROP_TEXTEDEROULANT).getString())
				.setSubText(notification.getProp(EWDPropriete.PROP_MESSAGESECONDAIRE).getString())
				.setStyle(new Notification.BigTextStyle().bigText(notification.getProp(EWDPropriete.PROP_FORMAT).getProp(EWDPropriete.PROP_CONTENU).getString()));
		Intent lanceur = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		if (notification.getProp(EWDPropriete.PROP_ACTIVEAPPLICATION).getBoolean() && lanceur != null)
			n.setContentIntent(PendingIntent.getActivity(contexte, 0, lanceur, PendingIntent.FLAG_IMMUTABLE));
		((NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE)).notify(++numero, n.build());
		return new WDEntier4(numero);
	}

	/** NotifPushActive: registers the device for push messages; the procedure gets its token and true, on the main thread. */
	public static void notifPushActive(WDObjet procedure)
	{
		GCMRegistrar.register(AppContext.getInstance().getContext(), token -> WDAPIVM.executeThreadPrincipal(procedure, new WDObjet[] {new WDChaineU(token), new WDBooleen(true)}));
	}

	/** NotifPushProcédure: the procedure run, on the main thread, for each push message received. */
	public static void notifPushProcedure(WDObjet procedure)
	{
		GCMRegistrar.setEcouteurMessages(message -> WDAPIVM.executeThreadPrincipal(procedure));
	}
}
