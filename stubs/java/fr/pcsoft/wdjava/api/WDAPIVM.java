/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage engine functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM
{
	/** EnModeSimulateur: the app runs on Android, not in WinDev's simulator. */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}
}
