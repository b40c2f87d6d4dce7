/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: ThreadExécute and ThreadEtat,
 * run by the first commit's thread/ThreadManager.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.CallbackThread;
import fr.pcsoft.wdjava.thread.ThreadLike;
import fr.pcsoft.wdjava.thread.ThreadManager;

public class WDAPIThread
{
	/** The name of the last thread started under an encrypted literal (see threadEtat). */
	private static volatile String dernierNomChiffre;

	/** A name that is an encrypted literal (WDContexte.compact): hex digits, in 16-byte blocks. */
	private static boolean estChiffre(String nom)
	{
		return nom.length() >= 64 && nom.matches("[0-9A-F]+");
	}

	/** Runs the procedure named in procedure on a new thread of that name; mode is passed as ThreadManager's flags (the app passes 0). */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet[] args)
	{
		try
		{
			ThreadManager.startThreadFor(nom, Procedure.trouver(procedure.getString()), copies(args), mode, 1, 0);
			if (estChiffre(nom))
				dernierNomChiffre = nom;
		}
		catch (IllegalArgumentException e)
		{
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** The thread gets its parameters' values, not the caller's variables. */
	private static WDObjet[] copies(WDObjet[] args)
	{
		if (args == null)
			return null;
		WDObjet[] copies = new WDObjet[args.length];
		for (int i = 0; i < args.length; i++)
			try
			{
				copies[i] = args[i].estComposite() ? args[i] : args[i].getClass().getConstructor().newInstance();
				if (copies[i] != args[i])
					copies[i].setValeur(args[i].getValeur());
			}
			catch (ReflectiveOperationException e)
			{
				copies[i] = args[i];
			}
		return copies;
	}

	/** -1 when no thread has that name (it has ended), 1 while it runs, 0 before it starts. The key of the encrypted
	 * literals is not available, so two encryptions of one thread name can't be matched: an encrypted name that no
	 * thread has stands for the last thread started under an encrypted name. */
	public static WDObjet threadEtat(String nom)
	{
		CallbackThread thread = ThreadManager.findThread(nom);
		if (thread == null && estChiffre(nom) && dernierNomChiffre != null)
			thread = ThreadManager.findThread(dernierNomChiffre);
		if (thread == null)
			return new WDEntier4(ThreadLike.STATE_UNSET);
		return new WDEntier4(thread.isBusy() ? ThreadLike.STATE_ACQUIRED : ThreadLike.STATE_FREE);
	}

	/** ThreadExécute without parameters for the procedure. */
	public static void threadExecute(String nom, int mode, WDObjet procedure)
	{
		threadExecute(nom, mode, procedure, null);
	}
}
