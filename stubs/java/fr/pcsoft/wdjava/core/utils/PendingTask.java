/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech): work started on the
 * main thread that stays pending until finish(); its result is set by the work or by whoever finishes it.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

public abstract class PendingTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile Object resultat;

	protected abstract void execute();

	public final void start()
	{
		UiThreadUtils.runOnUiThread(this::execute);
	}

	/** Waits for finish() (on the main thread, while its other work goes on) and gives the result. */
	public final Object waitResult() throws InterruptedException
	{
		UiThreadUtils.attendre(fin, 0);
		return resultat;
	}

	public void setResult(Object resultat)
	{
		this.resultat = resultat;
	}

	public Object getResult()
	{
		return resultat;
	}

	public void finish()
	{
		fin.countDown();
	}
}
