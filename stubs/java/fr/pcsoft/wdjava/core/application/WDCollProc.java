/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a collection of global procedures; its global variables are declared to the project.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDCollProc
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initDeclarationCollection()
	{
	}

	public static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nomProcedure)
	{
	}

	public static void finExecProcGlobale()
	{
	}

	public void declarerVariableGlobale(String nom, WDObjet valeur)
	{
		getProjet().declarerVariableGlobale(nom, valeur);
	}

	/** Calls a WLanguage procedure from Java: "COL_X.proc" / "FEN_X.proc", or a procedure of the calling collection;
	 * Java strings and numbers become WLanguage values. */
	public static WDObjet appelProcedureWL(String nom, Object... parametres)
	{
		WDObjet[] valeurs = new WDObjet[parametres.length];
		for (int i = 0; i < parametres.length; i++)
			valeurs[i] = parametres[i] instanceof WDObjet ? (WDObjet) parametres[i]
					: parametres[i] instanceof Number ? new fr.pcsoft.wdjava.core.types.WDEntier4(parametres[i]) : new fr.pcsoft.wdjava.core.types.WDChaineU(parametres[i]);
		if (!nom.contains("."))
		{
			Class<?> classe = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
			nom = classe.getName().replaceAll("\\$.*", "").replaceAll(".*\\.", "").replaceFirst("^GWDCP", "") + "." + nom;
		}
		return fr.pcsoft.wdjava.core.WDCallback.create(fr.pcsoft.wdjava.core.Procedure.trouver(nom), valeurs.length).execute(valeurs);
	}
}
