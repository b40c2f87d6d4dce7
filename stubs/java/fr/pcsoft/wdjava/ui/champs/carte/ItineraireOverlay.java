/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): a route over a map
 * view: its stages, colour (Android, -1 the default) and the part traced.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Overlay;

public class ItineraireOverlay extends Overlay implements Itineraire
{
	private final GeoPoint[] etapes;
	private final int couleur;
	private final int traceDepuis;
	private final int traceLongueur;

	public ItineraireOverlay(GeoPoint[] etapes, int couleur, int traceDepuis, int traceLongueur)
	{
		this.etapes = etapes;
		this.couleur = couleur;
		this.traceDepuis = traceDepuis;
		this.traceLongueur = traceLongueur;
	}
}
