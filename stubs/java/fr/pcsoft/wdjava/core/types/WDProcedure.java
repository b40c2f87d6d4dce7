/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a Procedure value, a procedure
 * named by its full name ("FEN_MES_CARTES.CB_MesCartes"), given as the callback of an automatic thread procedure and run
 * by ExécuteThreadPrincipal (which finds it from its name).
 */
package fr.pcsoft.wdjava.core.types;

public class WDProcedure extends WDChaineU
{
	public WDProcedure(Object nom)
	{
		super(nom);
	}
}
