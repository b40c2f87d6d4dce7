/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a task that gives a result.
 * Its callers ask it two ways: ui/cache's BitmapLoader runs it (run) and reads getResult, its work in execute();
 * geo/location/LocationUpdateTask has it run on the runtime's own looper thread (so that its Android callbacks
 * arrive there) and waits for its first result (execute(delay)), its work in doTask() giving setResult.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class ResultTask<T> implements Runnable
{
	private static HandlerThread thread;
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile T resultat;
	private Exception erreur;

	/** The work of a task that run() runs. */
	protected T execute() throws Exception
	{
		return null;
	}

	/** The work of a task run on the looper thread: it gives its result with setResult. */
	protected void doTask()
	{
	}

	@Override
	public void run()
	{
		try
		{
			resultat = execute();
		}
		catch (Exception e)
		{
			erreur = e;
		}
	}

	/** The result; throws what the task threw. */
	public T getResult() throws Exception
	{
		if (erreur != null)
			throw erreur;
		return resultat;
	}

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
