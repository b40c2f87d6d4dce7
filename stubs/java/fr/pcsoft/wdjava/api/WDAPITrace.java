/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Trace, written by the
 * first commit's log/Logger.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.log.Logger;

public class WDAPITrace
{
	public static void trace(Object valeur)
	{
		Logger.log(WDObjet.texte(valeur));
	}
}
