/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class FileUtils
{
	private FileUtils()
	{
	}

	/** Whether the device's Android API level is at least this one. */
	public static boolean checkApiLevel(int niveauApi)
	{
		return android.os.Build.VERSION.SDK_INT >= niveauApi;
	}
}
