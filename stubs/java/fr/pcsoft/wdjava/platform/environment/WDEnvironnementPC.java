/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * the device's storage.
 */
package fr.pcsoft.wdjava.platform.environment;

import android.os.Environment;

public final class WDEnvironnementPC
{
	private static final WDEnvironnementPC instance = new WDEnvironnementPC();

	public static WDEnvironnementPC getInstance()
	{
		return instance;
	}

	/** The external storage's path, "" when it is not mounted. */
	public String getStoragePath()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory().getPath() : "";
	}
}
