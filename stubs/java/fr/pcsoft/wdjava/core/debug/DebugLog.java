/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.debug;

public final class DebugLog
{
	private DebugLog()
	{
	}

	public static void check(boolean condition, String message)
	{
		if (!condition)
			android.util.Log.w("WD", message);
	}

	public static void log(String message)
	{
		android.util.Log.d("WD", message);
	}

	public static void logError(String message)
	{
		android.util.Log.e("WD", message);
	}

	public static void logError(String message, Throwable erreur)
	{
		android.util.Log.e("WD", message, erreur);
	}

	public static void logException(String message, Throwable erreur)
	{
		android.util.Log.e("WD", String.valueOf(message), erreur);
	}

	public static void log(String message, Throwable e)
	{
		android.util.Log.d("WDJava", message, e);
	}

	public static void assertFailed(String message)
	{
		android.util.Log.wtf("WDJava", message);
	}

	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
			assertFailed(message);
	}

	/** Logs the message as an error: a case that should not happen. */
	public static void fail(String message)
	{
		android.util.Log.e("WDDebug", message);
	}
}
