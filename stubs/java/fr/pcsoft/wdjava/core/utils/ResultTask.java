/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (geo/location/LocationUpdateTask):
 * work run on the runtime's own looper thread (so that its Android callbacks arrive there) whose first result the
 * calling thread waits for.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class ResultTask<T>
{
	private static HandlerThread thread;
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile T resultat;

	protected abstract void doTask();

	/** Runs doTask() and gives its first result, or null after delai ms. */
	public final T execute(long delai) throws InterruptedException
	{
		synchronized (ResultTask.class)
		{
			if (thread == null)
			{
				thread = new HandlerThread("ResultTask");
				thread.start();
			}
		}
		new Handler(thread.getLooper()).post(this::doTask);
		fin.await(delai, TimeUnit.MILLISECONDS);
		return resultat;
	}

	protected void setResult(T resultat)
	{
		if (fin.getCount() > 0)
		{
			this.resultat = resultat;
			fin.countDown();
		}
	}
}
