/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a call of a procedure, either
 * a procedure named in a string (thread/ThreadManager, CallbackThread, ExécuteThreadPrincipal) or a callback that the
 * runtime's fragments get (sensors, media: ResultCallback), with the parameters given.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDCallback
{
	private final Method methode;
	private final Object objet;
	private ResultCallback procedure;
	private final int nbParametres;

	private WDCallback(Method methode, Object objet, ResultCallback procedure, int nbParametres)
	{
		this.methode = methode;
		this.objet = objet;
		this.procedure = procedure;
		this.nbParametres = nbParametres;
	}

	public static WDCallback create(Procedure procedure, int nbArgs)
	{
		Method methode = procedure.getMethode(nbArgs);
		return new WDCallback(methode, procedure.getObjet(methode), null, nbArgs);
	}

	/** nbParametres -1: as many as the procedure declares. */
	public static WDCallback create(ResultCallback procedure, int nbParametres, boolean obligatoire)
	{
		return new WDCallback(null, null, procedure, nbParametres);
	}

	public static WDObjet createParameter(double valeur)
	{
		return new WDReel(valeur);
	}

	public static WDObjet createParameter(int valeur)
	{
		return new WDEntier4(valeur);
	}

	public static WDObjet createParameter(long valeur)
	{
		return new WDEntier8(valeur);
	}

	/** The object the procedure runs on (a window), null for a collection's procedure. */
	public Object getOwner()
	{
		return objet;
	}

	public int getParameterCount()
	{
		if (nbParametres >= 0)
			return nbParametres;
		return procedure instanceof ProcedureReference ? ((ProcedureReference) procedure).getNbParametres() : 0;
	}

	/** Runs the procedure: its result, or null if it returns none; the procedure's own error comes back as it is. */
	public WDObjet execute(WDObjet... args)
	{
		if (procedure != null)
		{
			procedure.executer_void(args);
			return null;
		}
		if (methode == null)
			return null;
		try
		{
			Object resultat = methode.invoke(objet, (Object[]) (args == null ? new WDObjet[0] : args));
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new fr.pcsoft.wdjava.core.erreur.WDException(String.valueOf(e.getCause()));
		}
	}

	public void release()
	{
		procedure = null;
	}
}
