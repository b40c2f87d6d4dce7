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

	public static boolean isApiLevelAtLeast(int niveau)
	{
		return android.os.Build.VERSION.SDK_INT >= niveau;
	}

	public static boolean checkAndroidVersion(int niveau)
	{
		return android.os.Build.VERSION.SDK_INT >= niveau;
	}

	/** The Java version (x 100, 160 for 1.6) is at least the one given. */
	public static boolean checkVersion(int version)
	{
		return Runtime.version().feature() * 100 >= version;
	}
	public static boolean isVersionAtLeast(int api)
	{
		return android.os.Build.VERSION.SDK_INT >= api;
	}

	public static boolean isVersion(int api)
	{
		return android.os.Build.VERSION.SDK_INT == api;
	}

	public static boolean isDevice(DeviceModel modele)
	{
		return modele.modele.equalsIgnoreCase(android.os.Build.MODEL);
	}

	/** 1 when the external storage is mounted read-write, else 0. */
	public static int getExternalStorageState()
	{
		return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()) ? 1 : 0;
	}
}
