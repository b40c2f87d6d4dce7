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
}
