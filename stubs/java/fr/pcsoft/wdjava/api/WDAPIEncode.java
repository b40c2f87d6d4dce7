/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Décode (2: Base64).
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIEncode
{
	public static WDObjet decode(Object chaine, int format)
	{
		return new WDBuffer(new String(Base64.getMimeDecoder().decode(WDObjet.texte(chaine)), StandardCharsets.ISO_8859_1));
	}
}
