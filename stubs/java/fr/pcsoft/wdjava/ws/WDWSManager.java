/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers
 * (GWDCPCOL_DEAMONS, GWDCPCOL_EFACTURE, GWDCPCOL_JAVA, GWDCPCOL_BADGE: getClientWS(name, name).invoquerMethode(method, args)):
 * the web service clients, each made from its WSDL in the assets and called at the address the settings file gives.
 */
package fr.pcsoft.wdjava.ws;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class WDWSManager
{
	/** The settings file in the assets: one line "service=address" per web service. */
	public static final String FICHIER_ADRESSES = "webservices.properties";
	/** When set, the port that replaces the one of each address of the settings (a test's own server). */
	public static final String PROPRIETE_PORT = "bagri.ws.port";

	private static final Map<String, WDWSClient> clients = new HashMap<String, WDWSClient>();

	private WDWSManager()
	{
	}

	public static synchronized WDWSClient getClientWS(String nom, String nomWsdl)
	{
		WDWSClient c = clients.get(nom);
		if (c == null)
		{
			c = new WDWSClient(nom, nomWsdl);
			clients.put(nom, c);
		}
		return c;
	}

	/** The address of a web service, from the settings file. */
	static String getAdresse(String nom)
	{
		Properties p = new Properties();
		try (InputStream in = getContexte().getAssets().open(FICHIER_ADRESSES))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			WDErreurManager.raiseError("Fichier " + FICHIER_ADRESSES + " illisible : " + e.getMessage());
		}
		String adresse = p.getProperty(nom);
		if (adresse == null)
			WDErreurManager.raiseError("Pas d'adresse pour le webservice " + nom + " dans " + FICHIER_ADRESSES);
		String port = System.getProperty(PROPRIETE_PORT);
		if (port != null && !port.isEmpty())
		{
			URI u = URI.create(adresse.trim());
			adresse = u.getScheme() + "://" + u.getHost() + ":" + port + u.getRawPath();
		}
		return adresse.trim();
	}

	static Context getContexte()
	{
		return AppContext.getInstance().getContext();
	}
}
