/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a list of values [a, b, c].
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDSerie extends WDObjet
{
	private final WDObjet[] valeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		this.valeurs = valeurs;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > valeurs.length)
			WDErreurManager.raiseError("Indice " + indice + " hors de la liste");
		return valeurs[indice - 1];
	}

	public int getNbElements()
	{
		return valeurs.length;
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}
}
