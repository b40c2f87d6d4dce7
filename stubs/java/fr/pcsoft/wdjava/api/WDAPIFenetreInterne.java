/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the internal window control functions that browse its list of elements (FIListe*).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public class WDAPIFenetreInterne
{
	private static WDChampFenetreInterne champ(WDObjet champ)
	{
		return WDIndirection.getChamp(champ, WDChampFenetreInterne.class);
	}

	public static WDObjet fiListeOccurrence(WDObjet champ)
	{
		return new WDEntier4(champ(champ).getNbElements());
	}

	public static WDObjet fiListePosition(WDObjet champ)
	{
		return new WDEntier4(champ(champ).getPosition());
	}

	public static void fiListePosition(WDObjet champ, int position)
	{
		champ(champ).setPosition(position);
	}

	public static void fiListeSuivant(WDObjet champ)
	{
		champ(champ).setPosition(champ(champ).getPosition() + 1);
	}

	public static void fiListePrecedent(WDObjet champ)
	{
		champ(champ).setPosition(champ(champ).getPosition() - 1);
	}
}
