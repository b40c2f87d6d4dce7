/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.debug;

public final class DebugLog
{
	private DebugLog()
	{
	}

	/** A condition the code relies on: logged when false. */
	public static void check(boolean condition, String message)
	{
		if (!condition)
			android.util.Log.w("WD", message);
	}

	public static void fail(String message)
	{
		android.util.Log.w("WD", message);
	}

	public static void logException(String message, Throwable e)
	{
		android.util.Log.w("WD", message, e);
	}

	public static void log(String message)
	{
		android.util.Log.i("WD", message);
	}

	public static void logError(String message, Throwable e)
	{
		android.util.Log.e("WD", message, e);
	}
}
