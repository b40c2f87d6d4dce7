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

	/** (a, b) = f(): each variable takes the value of its rank (a single value goes to the first). */
	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDTuple)
		{
			WDTuple<?> autre = (WDTuple<?>) valeur;
			for (int i = 0; i < valeurs.length && i < autre.valeurs.length; i++)
				valeurs[i].setValeur(autre.valeurs[i].estComposite() ? autre.valeurs[i] : autre.valeurs[i].getValeur());
		}
		else
			valeurs[0].setValeur(valeur);
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > valeurs.length)
			WDErreurManager.raiseError("Indice " + indice + " hors des valeurs renvoyées");
		return valeurs[indice - 1];
	}
}
