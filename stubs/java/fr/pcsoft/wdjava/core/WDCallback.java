/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery, sensor):
 * a call back to a procedure with WLanguage parameters.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDCallback
{
	private ResultCallback procedure;
	private final int nbParametres;

	private WDCallback(ResultCallback procedure, int nbParametres)
	{
		this.procedure = procedure;
		this.nbParametres = nbParametres;
	}

	/** nbParametres -1: as many as the procedure declares. */
	public static WDCallback create(ResultCallback procedure, int nbParametres, boolean obligatoire)
	{
		return new WDCallback(procedure, nbParametres);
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

	public int getParameterCount()
	{
		if (nbParametres >= 0)
			return nbParametres;
		return procedure instanceof ProcedureReference ? ((ProcedureReference) procedure).getNbParametres() : 0;
	}

	public void execute(WDObjet... parametres)
	{
		if (procedure != null)
			procedure.executer_void(parametres);
	}

	public void release()
	{
		procedure = null;
	}
}
