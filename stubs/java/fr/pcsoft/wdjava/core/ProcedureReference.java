/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (SensorHelper):
 * a procedure given by its name ("" for none) and its number of parameters.
 */
package fr.pcsoft.wdjava.core;

public class ProcedureReference implements ResultCallback
{
	private final String nom;
	private final int nbParametres;
	private final ResultCallback procedure;

	public ProcedureReference(String nom, int nbParametres, ResultCallback procedure)
	{
		this.nom = nom;
		this.nbParametres = nbParametres;
		this.procedure = procedure;
	}

	public int getNbParametres()
	{
		return nbParametres;
	}

	@Override
	public void executer_void(WDObjet... parametres)
	{
		procedure.executer_void(parametres);
	}

	@Override
	public String toString()
	{
		return nom;
	}
}
