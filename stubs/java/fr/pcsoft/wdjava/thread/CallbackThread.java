/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): a named managed thread that runs a procedure (WDCallback) with its parameters.
 */
package fr.pcsoft.wdjava.thread;

import java.lang.reflect.InvocationTargetException;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

public class CallbackThread extends AbstractManagedThread
{
	private final WDCallback callback;
	private final WDObjet[] args;
	private final Object waitLock = new Object();
	private WDObjet resultat;

	public CallbackThread(String nom, WDCallback callback, WDObjet[] args, int priorite, long timeout)
	{
		super(nom, null);
		this.callback = callback;
		this.args = args;
		setPriorityLevel(priorite);
	}

	@Override
	protected void execute() throws InvocationTargetException
	{
		resultat = callback.execute(args);
	}

	@Override
	protected void onFinish()
	{
		ThreadManager.removeThread(this);
		fr.pcsoft.wdjava.api.WDAPIVM.reveille();
	}

	/** Lets the thread go: it starts running its procedure. */
	@Override
	public void finish()
	{
		start();
	}

	/** Interrupts the thread and gives it timeOut milliseconds to end: true if it has ended. */
	@Override
	public boolean isAvailable(int timeOut)
	{
		if (!isAlive())
			return true;
		interrupt();
		try
		{
			join(Math.max(timeOut, 1));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return !isAlive();
	}

	public boolean isBusy()
	{
		return isAlive();
	}

	@Override
	public WDObjet getResult()
	{
		return resultat;
	}

	public Object getWaitLock()
	{
		return waitLock;
	}
}
