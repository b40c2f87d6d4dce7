/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the several values a procedure returns; as a single value, the first.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDTuple<T extends WDObjet> extends WDObjet
{
	private final WDObjet[] valeurs;

	@SafeVarargs
	public WDTuple(T... valeurs)
	{
		this.valeurs = valeurs;
	}

	@Override
	public Object getValeur()
	{
		return valeurs[0].getValeur();
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > valeurs.length)
			WDErreurManager.raiseError("Indice " + indice + " hors des valeurs renvoyées");
		return valeurs[indice - 1];
	}
}
