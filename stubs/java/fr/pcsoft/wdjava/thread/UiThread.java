/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.thread;

public final class UiThread
{
	private UiThread()
	{
	}

	/** True on the main (UI) thread. */
	public static boolean isCurrent()
	{
		return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
	}
}
