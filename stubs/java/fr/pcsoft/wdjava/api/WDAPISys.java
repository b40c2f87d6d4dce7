/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage system functions.
 */
package fr.pcsoft.wdjava.api;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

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

	/** SysIdentifiant: the device's Android id. */
	public static WDObjet sysIdentifiant()
	{
		return new WDChaineU(Settings.Secure.getString(fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	/** SysNumSérie: the device's serial number, its Android id where Android hides the serial. */
	public static WDObjet sysNumSerie()
	{
		return Build.UNKNOWN.equals(Build.SERIAL) ? sysIdentifiant() : new WDChaineU(Build.SERIAL);
	}

	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}
}
