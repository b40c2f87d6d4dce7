/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: HTTPRequête (GET), into the
 * file that HTTPDestination names, within HTTPTimeout's milliseconds.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class WDAPIHttp
{
	private static String destination;

	public static void HTTPTimeout(WDObjet millisecondes)
	{
		WDVariableHTTP.timeout = millisecondes.getInt();
	}

	public static void HTTPDestination(String fichier)
	{
		destination = fichier;
	}

	/** True when the server answers 2xx; the answer goes to the destination file (then forgotten). */
	public static WDObjet HTTPRequete(String adresse)
	{
		String fichier = destination;
		destination = null;
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(adresse).openConnection();
			c.setConnectTimeout(WDVariableHTTP.timeout);
			c.setReadTimeout(WDVariableHTTP.timeout);
			if (c.getResponseCode() / 100 != 2)
				return new WDBooleen(false);
			try (InputStream in = c.getInputStream())
			{
				if (fichier != null)
					Files.copy(in, new File(fichier).toPath(), StandardCopyOption.REPLACE_EXISTING);
				else
					in.readAllBytes();
			}
			return new WDBooleen(true);
		}
		catch (java.io.IOException e)
		{
			return new WDBooleen(false);
		}
	}
}
