/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Crypte and Décrypte, as
 * AES with a key drawn from the password (SHA-256), the result in Base64.
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt
{
	private static byte[] aes(int mode, byte[] donnees, String motDePasse)
	{
		try
		{
			byte[] cle = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8)), 16);
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(mode, new SecretKeySpec(cle, "AES"));
			return c.doFinal(donnees);
		}
		catch (java.security.GeneralSecurityException | IllegalArgumentException e)
		{
			WDErreurManager.raiseError("Décryptage impossible : " + e.getMessage());
			return null;
		}
	}

	public static WDObjet crypte(Object chaine, Object motDePasse, int mode)
	{
		return new WDChaineU(Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, WDObjet.texte(chaine).getBytes(StandardCharsets.UTF_8), WDObjet.texte(motDePasse))));
	}

	public static WDObjet crypte(Object chaine, Object motDePasse, int mode, boolean unicode)
	{
		return crypte(chaine, motDePasse, mode);
	}

	public static WDObjet decrypte(Object chaine, Object motDePasse, int mode)
	{
		byte[] clair;
		try
		{
			clair = aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(WDObjet.texte(chaine)), WDObjet.texte(motDePasse));
		}
		catch (IllegalArgumentException e)
		{
			WDErreurManager.raiseError("Décryptage impossible : " + e.getMessage());
			return null;
		}
		return new WDChaineU(new String(clair, StandardCharsets.UTF_8));
	}
}
