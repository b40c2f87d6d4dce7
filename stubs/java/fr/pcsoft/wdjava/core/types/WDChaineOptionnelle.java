/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an optional string ["/"]: added only where the text beside it doesn't already end or begin with it.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(Object valeur)
	{
		super(valeur);
	}

	@Override
	public WDObjet opPlus(Object o)
	{
		String suite = texte(o);
		return new WDChaineU(suite.startsWith(getString()) ? suite : getString() + suite);
	}
}
