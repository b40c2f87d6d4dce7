/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, ChampCarteBase):
 * a route drawn on a map.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

public interface Itineraire
{
}
