/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the value of a variable that is declared and not allocated yet.
 */
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
