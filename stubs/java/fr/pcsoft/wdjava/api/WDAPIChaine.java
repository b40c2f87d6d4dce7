/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage string functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	/** Val: the number that a string begins with. */
	public static WDObjet val(Object chaine)
	{
		double n = WDObjet.nombre(WDObjet.texte(chaine));
		return n == Math.rint(n) ? new WDEntier8((long) n) : new WDReel(n);
	}
}
