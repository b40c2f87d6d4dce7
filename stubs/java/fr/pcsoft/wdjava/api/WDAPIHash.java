/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: HashChaîne with a key
 * (16 HMAC-MD5, 17 HMAC-SHA-256), through the JDK; the hash comes back as a binary string.
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash
{
	public static WDObjet hashChaine(int algorithme, Object chaine, Object cle)
	{
		String nom = algorithme == 16 ? "HmacMD5" : "HmacSHA256";
		try
		{
			Mac mac = Mac.getInstance(nom);
			byte[] k = WDObjet.texte(cle).getBytes(StandardCharsets.UTF_8);
			mac.init(new SecretKeySpec(k.length == 0 ? new byte[1] : k, nom));
			return new WDBuffer(new String(mac.doFinal(WDObjet.texte(chaine).getBytes(StandardCharsets.UTF_8)), StandardCharsets.ISO_8859_1));
		}
		catch (java.security.GeneralSecurityException e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return null;
		}
	}
}
