/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a procedure's parameter, converted to its declared type (a parameter left out gets the type's default).
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int typeWL)
	{
		WDObjet type = WDObjet.nouveau(typeWL);
		if (parametre == null)
			return type;
		if (type.getClass() == fr.pcsoft.wdjava.core.types.WDVariant.class || type.getClass() == parametre.getClass())
			return parametre;
		type.setValeur(parametre.getValeur());
		return type;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class classe, int typeWL)
	{
		return parametre;
	}

	/** An array parameter: passed as it is. */
	public static WDObjet traiterParametreTableau(WDObjet parametre, int rang, boolean local, int[] dimensions, int typeWL, fr.pcsoft.wdjava.core.allocation.IWDAllocateur allocateur)
	{
		return parametre;
	}
}
