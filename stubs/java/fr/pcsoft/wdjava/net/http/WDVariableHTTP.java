/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the HTTP settings that the
 * code sets (errors to ignore; timeout).
 */
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDVariableHTTP
{
	private static final WDObjet ignoreErreur = new WDEntier4();
	public static int timeout = 20000;

	public static WDObjet getIgnoreErreur()
	{
		return ignoreErreur;
	}
}
