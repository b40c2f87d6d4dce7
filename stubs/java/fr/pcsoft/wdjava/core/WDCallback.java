/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager, thread/CallbackThread): a call of a procedure with a given number of parameters.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WDCallback
{
	private final Method methode;
	private final Object objet;

	private WDCallback(Method methode, Object objet)
	{
		this.methode = methode;
		this.objet = objet;
	}

	public static WDCallback create(Procedure procedure, int nbArgs)
	{
		Method methode = procedure.getMethode(nbArgs);
		return new WDCallback(methode, procedure.getObjet(methode));
	}

	/** The object the procedure runs on (a window), null for a collection's procedure. */
	public Object getOwner()
	{
		return objet;
	}

	/** Runs the procedure: its result, or null if it returns none. */
	public WDObjet execute(WDObjet[] args) throws InvocationTargetException
	{
		try
		{
			Object resultat = methode.invoke(objet, (Object[]) (args == null ? new WDObjet[0] : args));
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
