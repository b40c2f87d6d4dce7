/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (COL_AGENCE): the map functions on a
 * map control given as itself or by its name; the map control (WDChampCarte) does the work.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.carte.ChampCarteBase;

public class WDAPICarte
{
	private static ChampCarteBase carte(WDObjet carte)
	{
		return WDIndirection.getChamp(carte, ChampCarteBase.class);
	}

	/** CarteAffichePosition: the map centred on the position. */
	public static void carteAffichePosition(WDObjet carte, WDObjet position)
	{
		carte(carte).positionnerCarte(position, false, null);
	}

	/** CarteAjouteMarqueur: a copy of the marker on the map. */
	public static void carteAjouteMarqueur(WDObjet carte, WDObjet marqueur)
	{
		carte(carte).ajouterMarqueur(marqueur.checkType(WDMarqueur.class));
	}

	/** CarteSupprimeTout: no marker or route left on the map. */
	public static void carteSupprimeTout(WDObjet carte)
	{
		carte(carte).supprimerTout();
	}
}
