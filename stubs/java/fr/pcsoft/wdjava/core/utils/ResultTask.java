/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a task that gives a result.
 */
package fr.pcsoft.wdjava.core.utils;

public abstract class ResultTask<T> implements Runnable
{
	private T resultat;
	private Exception erreur;

	protected abstract T execute() throws Exception;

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
}
