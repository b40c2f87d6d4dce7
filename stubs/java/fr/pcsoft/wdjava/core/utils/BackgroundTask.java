/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaTask, MediaPicker,
 * PickResultReceiver): work started on the main thread whose result (or error) the calling thread waits for.
 * The calling thread must not be the main thread, which delivers the result.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

public abstract class BackgroundTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private Object resultat;
	private Exception exception;

	protected abstract void process();

	/** Runs process() and waits for finish(): delai in ms (0: no limit); the wait's message and options are not shown. */
	public final void execute(int delai, String message, int options) throws Exception
	{
		UiThreadUtils.runOnUiThread(this::process);
		if (delai > 0)
			fin.await(delai, TimeUnit.MILLISECONDS);
		else
			fin.await();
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
}
