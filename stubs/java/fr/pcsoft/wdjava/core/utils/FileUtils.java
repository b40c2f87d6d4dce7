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

	public static java.io.File getCacheDirectory()
	{
		return fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getCacheDir();
	}
}
