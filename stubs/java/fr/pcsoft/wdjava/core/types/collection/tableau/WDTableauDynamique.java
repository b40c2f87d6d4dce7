/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a dynamic array variable, which refers to the array that allouerTableau makes.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDTableauDynamique extends WDObjet
{
	private WDTableauSimple tableau;

	@Override
	public void allouerTableau(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		tableau = new WDTableauSimple(nbDimensions, dimensions, options, typeElement);
	}

	private WDTableauSimple tableau()
	{
		if (tableau == null)
			WDErreurManager.raiseError("Tableau dynamique non alloué");
		return tableau;
	}

	@Override
	public WDObjet get(int indice)
	{
		return tableau().get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return tableau().getProp(propriete);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(this) ? classe.cast(this) : tableau().checkType(classe);
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}
}
