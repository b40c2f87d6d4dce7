/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a window whose controls take the focus in turn.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.ChampNavigable;

public interface NavigableFenetre
{
	ChampNavigable getChampNavigableSuivant();

	ChampNavigable getChampNavigablePrecedent();
}
