/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, ChampCarteBase):
 * what follows a map's camera.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

public interface CarteTracker
{
}
