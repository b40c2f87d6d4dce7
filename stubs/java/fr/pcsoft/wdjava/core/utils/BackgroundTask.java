/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList, PrefetchTask, CountPollTask, QueryLoadTask): a task that a list runs beside the user
 * interface: once (start), or again every period after a delay (schedule) until it is cancelled.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BackgroundTask
{
	private final int periode;
	private Timer timer;

	protected BackgroundTask(int periode)
	{
		this.periode = periode;
	}

	public abstract void execute();

	public synchronized void start()
	{
		lance(0, false);
	}

	public synchronized void schedule(long delai)
	{
		lance(delai, true);
	}

	private void lance(long delai, boolean repete)
	{
		cancel();
		timer = new Timer(getClass().getSimpleName(), true);
		Timer courant = timer;
		TimerTask tache = new TimerTask()
		{
			@Override
			public void run()
			{
				execute();
				if (!repete)
					synchronized (BackgroundTask.this)
					{
						if (timer == courant)
							BackgroundTask.this.cancel();
					}
			}
		};
		if (repete)
			timer.schedule(tache, delai, Math.max(1, periode));
		else
			timer.schedule(tache, delai);
	}

	public synchronized void cancel()
	{
		if (timer != null)
			timer.cancel();
		timer = null;
	}

	public synchronized boolean isRunning()
	{
		return timer != null;
	}
}
