/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): the storage of the device.
 */
package fr.pcsoft.wdjava.platform.environment;

public final class WDEnvironnementPC
{
	private static final WDEnvironnementPC instance = new WDEnvironnementPC();

	private WDEnvironnementPC()
	{
	}

	public static WDEnvironnementPC getInstance()
	{
		return instance;
	}

	/** The shared storage's folder. */
	public String getStoragePath()
	{
		return android.os.Environment.getExternalStorageDirectory().getPath();
	}
}
