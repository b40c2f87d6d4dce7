/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractHFSource, AbstractPagedList, PrefetchTask):
 * the HF sources a list opens by name, their record locks, and the HF engine's errors.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

public final class WDHF_Manager
{
	private static final Map<Integer, Integer> verrous = new HashMap<>();

	private WDHF_Manager()
	{
	}

	/** The HF file or query of that name (without case nor accents); an error (70018) when the analysis has none. */
	public static RecordDefinition findConnection(String nom)
	{
		WDHF_Contexte contexte = WDHF_Contexte.getInstance();
		RecordDefinition source = contexte.getSource(nom);
		if (source == null)
			contexte.erreur(70018, "Le fichier ou la requête <" + nom + "> n'existe pas.");
		return source;
	}

	/** The lock mode (0: none, 2: locked) of the record of that number. */
	public static void setLockMode(int numero, int mode)
	{
		if (mode == 0)
			verrous.remove(numero);
		else
			verrous.put(numero, mode);
	}

	public static boolean isLocked(int numero)
	{
		return verrous.containsKey(numero);
	}

	public static void release(int numero)
	{
		verrous.remove(numero);
	}

	/** An error of the engine while a list reads its records: kept as the HF error, then raised. */
	public static void handleJNIException(WDJNIException e, HFContext contexte)
	{
		WDHF_Contexte.getInstance().noteErreur(e.getCode(), e.getMessage());
		WDErreurManager.raiseError(e.getMessage());
	}
}
