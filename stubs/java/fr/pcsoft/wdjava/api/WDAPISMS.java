/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the SMS structure
 * (SMS.Numero, SMS.Message) and SMSLanceAppli, which opens the device's SMS app on a new message to that number
 * with that text (Android's ACTION_SENDTO on an "smsto:" address), the user sending it from there.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISMS
{
	/** SMS.Numero: the number the message goes to. */
	public static final WDObjet Numero = new WDChaineU();

	/** SMS.Message: the text of the message. */
	public static final WDObjet Message = new WDChaineU();

	/** SMSLanceAppli: the SMS app, on a new message holding SMS.Message to SMS.Numero. */
	public static WDObjet smsLanceAppli()
	{
		Context contexte = AppContext.getInstance().getActiviteEnCours() != null ? AppContext.getInstance().getActiviteEnCours() : AppContext.getInstance().getContext();
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(Numero.getString())));
		intent.putExtra("sms_body", Message.getString());
		if (!(contexte instanceof android.app.Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
		return new WDBooleen(true);
	}
}
