/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the device's external storage.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIStorage
{
	/** SysEtatStockageExterne: 1 when the storage is mounted and writable, else 0. */
	public static WDObjet sysEtatStockageExterne(Object numero)
	{
		return new WDEntier4(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}

	public static WDObjet sysCacheStockageExterne(Object numero)
	{
		return new WDChaineU(AppContext.getInstance().getContext().getExternalCacheDir().getPath());
	}

	public static WDObjet sysRepStockageExterne(Object numero, Object type)
	{
		return new WDChaineU(AppContext.getInstance().getContext().getExternalFilesDir(null).getPath());
	}
}
