/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class FileUtils
{
	private FileUtils()
	{
	}

	public static fr.pcsoft.wdjava.core.application.Platform getPlatform()
	{
		return fr.pcsoft.wdjava.core.application.Platform.ANDROID;
	}

	/** A trace line: to the device's log. */
	public static void trace(String message)
	{
		android.util.Log.i("Trace", message);
	}

	public static java.io.File getCacheDirectory()
	{
		return fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getCacheDir();
	}

	/** Whether the device's Android API level is at least this one. */
	public static boolean checkApiLevel(int niveauApi)
	{
		return android.os.Build.VERSION.SDK_INT >= niveauApi;
	}
}
