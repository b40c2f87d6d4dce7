/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers. Its callers ask it two ways:
 * - gallery/MediaTask, MediaPicker, PickResultReceiver: work started on the main thread (process) whose result (or
 *   error) the calling thread waits for (execute(delay, message, options)); on the main thread, which delivers the
 *   result, its other work goes on meanwhile;
 * - AbstractPagedList, PrefetchTask, CountPollTask, QueryLoadTask: a task that a list runs beside the user interface
 *   (execute), once (start) or again every period after a delay (schedule) until it is cancelled.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

public abstract class BackgroundTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private Object resultat;
	private Exception exception;
	private final int periode;
	private Timer timer;

	protected BackgroundTask()
	{
		this(0);
	}

	protected BackgroundTask(int periode)
	{
		this.periode = periode;
	}

	/** The work started on the main thread, which ends with finish (or setException). */
	protected void process()
	{
	}

	/** The work that start and schedule run beside the user interface. */
	public void execute()
	{
	}

	/** Runs process() and waits for finish(): delai in ms (0: no limit); the wait's message and options are not shown. */
	public final void execute(int delai, String message, int options) throws Exception
	{
		UiThreadUtils.runOnUiThread(this::process);
		UiThreadUtils.attendre(fin, delai);
		if (exception != null)
			throw exception;
	}

	public Object getResult()
	{
		return resultat;
	}

	protected void setException(Exception e)
	{
		exception = e;
		finish();
	}

	public static void deliverResult(BackgroundTask tache, Object resultat)
	{
		tache.resultat = resultat;
	}

	public static void deliverError(BackgroundTask tache, Exception e)
	{
		tache.exception = e;
	}

	public void finish()
	{
		fin.countDown();
	}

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
