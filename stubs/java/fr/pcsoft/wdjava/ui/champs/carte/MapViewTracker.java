/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): follows the camera
 * of a map view (from a start point, none for the map's centre).
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import com.google.android.maps.GeoPoint;

public class MapViewTracker implements CarteTracker
{
	private final WDChampCarte champ;
	private final GeoPoint depart;

	public MapViewTracker(WDChampCarte champ, GeoPoint depart)
	{
		this.champ = champ;
		this.depart = depart;
	}
}
