/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap/SoapRequest).
 */
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class HttpAuthentication
{
	private HttpAuthentication()
	{
	}

	/** The value of a basic Authorization header. */
	public static String getHeaderValue(String utilisateur, String motDePasse)
	{
		String s = (utilisateur == null ? "" : utilisateur) + ":" + (motDePasse == null ? "" : motDePasse);
		return "Basic " + Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
