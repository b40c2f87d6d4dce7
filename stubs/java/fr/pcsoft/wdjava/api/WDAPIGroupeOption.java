/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the option group functions: SélecteurSupprime.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDGroupeOptions;

public class WDAPIGroupeOption
{
	public static void selecteurSupprime(WDObjet selecteur, int option)
	{
		WDIndirection.getChamp(selecteur, WDGroupeOptions.class).supprimerOption(option);
	}
}
