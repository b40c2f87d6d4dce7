/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: e-mail functions.
 */
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;

public class WDAPIEmail
{
	/** EmailLanceAppli: opens the device's mail application on the Email variable (subject, attachments). */
	public static void emailLanceAppli()
	{
		Intent courriel = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString());
		java.util.ArrayList<Uri> pieces = new java.util.ArrayList<>();
		for (int i = 1; i <= WDVariableEmail.getNbAttache().getInt(); i++)
			pieces.add(Uri.fromFile(new java.io.File(WDVariableEmail.getAttache().get(i).getString())));
		AppContext.getInstance().getContext().startActivity(courriel.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pieces));
	}

	/** EmailVérifieAdresse: 0 when the address is valid, else 1. */
	public static WDObjet emailVerifieAdresse(String adresse, int options)
	{
		return new WDEntier4(adresse.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}") ? 0 : 1);
	}
}
