/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: ExeInfo. Both callers ask
 * for the version (their constant is a compacted literal), given by the first commit's core/version/AppVersion.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.version.AppVersion;

public class WDAPIExe
{
	public static WDObjet exeInfo(String information)
	{
		return new WDChaineU(AppVersion.getVersion());
	}
}
