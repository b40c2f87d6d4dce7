/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.debug;

public final class DebugLog
{
	private DebugLog()
	{
	}

	/** Logs the message as a warning when the condition fails. */
	public static void check(boolean condition, String message)
	{
		if (!condition)
		{
			android.util.Log.w("WDDebug", message);
		}
	}

	/** Logs the message as an error: a case that should not happen. */
	public static void fail(String message)
	{
		android.util.Log.e("WDDebug", message);
	}

	public static void log(String message)
	{
		android.util.Log.d("WDDebug", message);
	}

	public static void assertTrue(boolean condition, String message)
	{
		check(condition, message);
	}
}
