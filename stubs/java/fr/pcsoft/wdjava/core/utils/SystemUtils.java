/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class SystemUtils
{
	private SystemUtils()
	{
	}

	/** Whether the device's Android API level is at least this one. */
	public static boolean isAtLeast(int niveauApi)
	{
		return android.os.Build.VERSION.SDK_INT >= niveauApi;
	}

	public static fr.pcsoft.wdjava.core.application.Platform getPlatform()
	{
		return fr.pcsoft.wdjava.core.application.Platform.ANDROID;
	}
}
