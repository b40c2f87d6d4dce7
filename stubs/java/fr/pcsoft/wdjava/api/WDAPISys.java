/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage system functions.
 */
package fr.pcsoft.wdjava.api;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys
{
	/** SysVersionAndroid: 6 gives the API level, any other option the release name. */
	public static WDObjet sysVersionAndroid(int information)
	{
		return information == 6 ? new WDEntier4(Build.VERSION.SDK_INT) : new WDChaineU(Build.VERSION.RELEASE);
	}
}
