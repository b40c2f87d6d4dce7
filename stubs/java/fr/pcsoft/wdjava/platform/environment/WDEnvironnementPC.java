/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): the device's storage.
 */
package fr.pcsoft.wdjava.platform.environment;

import android.os.Environment;

import fr.pcsoft.wdjava.core.errors.WDException;

public class WDEnvironnementPC
{
	private static final WDEnvironnementPC instance = new WDEnvironnementPC();

	public static WDEnvironnementPC getInstance()
	{
		return instance;
	}

	public String getStoragePath() throws WDException
	{
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			throw new WDException(Environment.getExternalStorageState());
		return Environment.getExternalStorageDirectory().getPath();
	}
}
