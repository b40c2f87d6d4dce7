/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * gLien: the escape that memorises a value with a list item's text (WDAPIListe.listeAjoute reads it).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDessin
{
	public static WDObjet gLien(Object valeur)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "L" + WDObjet.texte(valeur) + WDChamp.ECHAPPEMENT);
	}
}
