/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech, core/utils tasks):
 * runs code on Android's main thread.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtils
{
	private UiThreadUtils()
	{
	}

	public static void runOnUiThread(Runnable code)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
			code.run();
		else
			new Handler(Looper.getMainLooper()).post(code);
	}
}
