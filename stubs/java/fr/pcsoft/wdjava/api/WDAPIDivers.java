/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * gPolice: the escape that changes the font of the caption that follows it (views leave it out).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	public static WDObjet gPolice(Object police)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "P" + WDObjet.texte(police) + WDChamp.ECHAPPEMENT);
	}
}
