/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractHFSource.evaluate): the result of an expression a list evaluates.
 */
package fr.pcsoft.wdjava.core.result;

import fr.pcsoft.wdjava.core.WDObjet;

public class VoidResult
{
	private final WDObjet valeur;

	public VoidResult(WDObjet valeur)
	{
		this.valeur = valeur;
	}

	public WDObjet getValue()
	{
		return valeur;
	}
}
