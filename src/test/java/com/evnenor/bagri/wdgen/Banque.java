package com.evnenor.bagri.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import com.evnenor.bagri.serveur.ServeurBanque;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Test helper: the server replacement on a free port, the app started from WDLanceur, the activities it starts
 * followed, and a customer logged in as the login window does.
 */
class Banque
{
	final ServeurBanque serveur;
	Activity activite;

	Banque() throws Exception
	{
		serveur = ServeurBanque.start(0);
		System.setProperty("bagri.ws.port", String.valueOf(serveur.getPort()));
		activite = Robolectric.buildActivity(GWDPBAGRINET.WDLanceur.class).setup().get();
	}

	/** Builds the activity that the one in front started last, if any; returns the activity in front. */
	Activity suit()
	{
		Intent suivante = shadowOf(AppContext.getInstance().getActiviteEnCours()).getNextStartedActivity();
		if (suivante != null && suivante.getComponent() != null)
			try
			{
				activite = Robolectric.buildActivity(Class.forName(suivante.getComponent().getClassName()).asSubclass(Activity.class), suivante).setup().get();
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
		return activite;
	}

	/** The login of the login window: the server's answer, the user's information, the device's enrolment. */
	void connecte(String login, String motDePasse)
	{
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("connexion"), new WDChaineU(login + ";;" + motDePasse));
		GWDCPCOL_DEAMONS.fWD_majIinfoUser(GWDPBAGRINET.vWD_vResultat.get("_description"), new WDChaineU(login), new WDChaineU(motDePasse));
		GWDCPCOL_DEAMONS.fWD_choixPays(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("C", ""));
		GWDCPCOL_TOKEN.fWD_getInitDevice(new WDChaineU(login), new WDChaineU(motDePasse));
	}

	/** Runs the main thread's work until the condition holds (10 s at most). */
	static boolean attend(BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return condition.getAsBoolean();
	}

	/** Stops the server; the user's side answers dialogs with their first button again. */
	void arrete()
	{
		serveur.stop();
		WDAPIDialogue.reponseUtilisateur = 1;
	}
}
