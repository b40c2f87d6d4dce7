/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal procedure (declared inside an event), run by executer(parameters).
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class WDProcedureInterne extends WDObjet
{
	/** Runs the procedure (a procedure without a result gives executer_void). */
	public WDObjet executer(WDObjet... parametres)
	{
		executer_void(parametres);
		return null;
	}

	public void executer_void(WDObjet... parametres)
	{
	}

	public abstract String getNom();

	protected void verifNbParametres(int nbRecus, int nbAttendus)
	{
		if (nbRecus > nbAttendus)
			WDErreurManager.raiseError("La procédure " + getNom() + " attend " + nbAttendus + " paramètre(s), " + nbRecus + " reçu(s)");
	}

	protected void initExecProcInterne()
	{
	}

	protected void finExecProcInterne()
	{
	}
}
