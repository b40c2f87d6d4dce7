/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class FileUtils
{
	private FileUtils()
	{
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
	public static fr.pcsoft.wdjava.core.application.Platform getPlatform()
	{
		return fr.pcsoft.wdjava.core.application.Platform.ANDROID;
	}

	public static java.io.File getCacheDirectory()
	{
		return fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getCacheDir();
	}
}
