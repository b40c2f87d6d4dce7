/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, ChampCarteBase):
 * what keeps a map's markers.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import java.util.List;

import fr.pcsoft.wdjava.geo.map.WDMarqueur;

public interface MarqueurManager
{
	void ajouter(WDMarqueur marqueur);

	void supprimerTout();

	List<WDMarqueur> getMarqueurs();
}
