/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (COL_AGENCE): the phone's dialer,
 * through Android's intents: TelDialerAffiche shows the number in the dialer, TelDialerCompose calls it.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.AppContext;

public class WDAPITel
{
	private static void demarre(String action, String numero)
	{
		Activity activite = AppContext.getInstance().getActiviteEnCours();
		Context contexte = activite != null ? activite : AppContext.getInstance().getContext();
		Intent intent = new Intent(action, Uri.fromParts("tel", numero, null));
		if (activite == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
	}

	public static void telDialerAffiche(String numero)
	{
		demarre(Intent.ACTION_DIAL, numero);
	}

	public static void telDialerCompose(String numero)
	{
		demarre(Intent.ACTION_CALL, numero);
	}
}
