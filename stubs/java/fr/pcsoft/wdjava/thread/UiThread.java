/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.thread;

public final class UiThread
{
	private UiThread()
	{
	}

	public static boolean isUiThread()
	{
		return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
	}

	public static void runOnUiThread(Runnable tache)
	{
		new android.os.Handler(android.os.Looper.getMainLooper()).post(tache);
	}

	public static android.os.Handler getHandler()
	{
		return new android.os.Handler(android.os.Looper.getMainLooper());
	}

	public static void post(Runnable tache)
	{
		getHandler().post(tache);
	}

	/** True on the main (UI) thread. */
	public static boolean isCurrent()
	{
		return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
	}
}
