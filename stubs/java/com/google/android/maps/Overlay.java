/*
 * Stand-in for the Google Maps Android API v1 add-on (com.google.android.maps, not served by any registry), written from
 * this project's callers (WDChampCarte): what a map view holds over the map (markers, routes); a tap on the map is
 * offered to each, the top one first.
 */
package com.google.android.maps;

public abstract class Overlay
{
	/** A tap at this point of the map: true when this overlay took it. */
	public boolean onTap(GeoPoint point, MapView mapView)
	{
		return false;
	}
}
