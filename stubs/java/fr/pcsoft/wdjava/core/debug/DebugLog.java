/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.debug;

public final class DebugLog
{
	private DebugLog()
	{
	}
	public static void log(String tag, Throwable e)
	{
		android.util.Log.d(tag, String.valueOf(e.getMessage()), e);
	}

	public static void logError(String tag, Throwable e)
	{
		android.util.Log.e(tag, String.valueOf(e.getMessage()), e);
	}
	public static void log(String message)
	{
		android.util.Log.d("WDJava", message);
	}

	public static void logException(String message, Throwable e)
	{
		android.util.Log.e("WDJava", message, e);
	}
}
