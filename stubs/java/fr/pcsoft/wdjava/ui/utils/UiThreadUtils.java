/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech, core/utils tasks):
 * runs code on Android's main thread; waits there for work that the main thread itself delivers.
 */
package fr.pcsoft.wdjava.ui.utils;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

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

	/** Waits for the end (delai in ms, 0: no limit); on the main thread, the main looper's work that falls due meanwhile
	 * runs (the activity result waited for, the broadcast that hands it on), as a modal wait does. */
	public static void attendre(CountDownLatch fin, long delai) throws InterruptedException
	{
		long limite = delai > 0 ? System.currentTimeMillis() + delai : Long.MAX_VALUE;
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			fin.await(delai > 0 ? delai : Long.MAX_VALUE, TimeUnit.MILLISECONDS);
			return;
		}
		MessageQueue file = Looper.myQueue();
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (!fin.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < limite)
				while (fin.getCount() > 0 && !file.isIdle())
				{
					Message message = (Message) suivant.invoke(file);
					message.getTarget().dispatchMessage(message);
				}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
