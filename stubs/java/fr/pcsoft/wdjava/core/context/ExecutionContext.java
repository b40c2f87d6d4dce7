/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/*): the execution context of a thread, holding the contexts attached to it (an HF context...).
 */
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.thread.AbstractManagedThread;

public class ExecutionContext
{
	private static final ExecutionContext principal = new ExecutionContext();
	private final List<Object> attaches = new ArrayList<>();

	public synchronized void attach(Object contexte)
	{
		attaches.add(contexte);
	}

	public synchronized void release()
	{
		attaches.clear();
	}

	/** The context of that class attached to the main context, or to the current thread's (then to the main one). */
	public static <T> T find(Class<T> classe, boolean contextePrincipal)
	{
		Thread thread = Thread.currentThread();
		if (!contextePrincipal && thread instanceof AbstractManagedThread)
		{
			T trouve = ((AbstractManagedThread) thread).getContext().chercher(classe);
			if (trouve != null)
				return trouve;
		}
		return principal.chercher(classe);
	}

	private synchronized <T> T chercher(Class<T> classe)
	{
		for (Object o : attaches)
			if (classe.isInstance(o))
				return classe.cast(o);
		return null;
	}
}
