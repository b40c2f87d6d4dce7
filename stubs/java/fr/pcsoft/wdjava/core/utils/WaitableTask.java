/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (sensor/AxisReader,
 * AxisSensorListener, SensorHelper): work started on the main thread whose result the calling thread waits for.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.ui.utils.UiThreadUtils;

public abstract class WaitableTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile Object resultat;

	protected abstract void onExecute();

	/** Runs onExecute() and waits for finish(): delai in ms (0: no limit); the wait's message and options are not shown. */
	public final void execute(int delai, String message, int options) throws InterruptedException
	{
		UiThreadUtils.runOnUiThread(this::onExecute);
		if (delai > 0)
			fin.await(delai, TimeUnit.MILLISECONDS);
		else
			fin.await();
	}

	public Object getResult()
	{
		return resultat;
	}

	protected void setResult(Object resultat)
	{
		this.resultat = resultat;
	}

	public boolean isFinished()
	{
		return fin.getCount() == 0;
	}

	public void finish()
	{
		fin.countDown();
	}
}
