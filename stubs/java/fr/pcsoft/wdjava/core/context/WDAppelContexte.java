/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the context of the running WLanguage code: how non-fatal errors are handled, the internal procedures it declared.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);
	private int gestionErreurNonFatale;
	private final Map<String, WDProcedureInterne> proceduresInternes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public static WDAppelContexte getContexte()
	{
		return contexte.get();
	}

	/** The code handles the non-fatal errors itself (the generated code then catches WDErreurNonFatale). */
	public void activerGestionAutoErreurNonFatale(int mode, Object traitement)
	{
		gestionErreurNonFatale = mode;
	}

	public int getGestionErreurNonFatale()
	{
		return gestionErreurNonFatale;
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
		proceduresInternes.put(procedure.getNom(), procedure);
	}

	public WDProcedureInterne getProcedureInterne(String nom)
	{
		return proceduresInternes.get(nom);
	}
}
