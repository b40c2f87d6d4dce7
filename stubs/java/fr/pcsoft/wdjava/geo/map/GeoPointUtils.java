/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): between WLanguage
 * positions and map points (micro-degrees).
 */
package fr.pcsoft.wdjava.geo.map;

import android.location.Location;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.geo.WDGeoPosition;

public final class GeoPointUtils
{
	private GeoPointUtils()
	{
	}

	public static GeoPoint toGeoPoint(WDGeoPosition position)
	{
		Location l = (Location) position.getValeur();
		return new GeoPoint((int) Math.round(l.getLatitude() * 1E6), (int) Math.round(l.getLongitude() * 1E6));
	}

	public static WDGeoPosition toGeoPosition(GeoPoint point)
	{
		Location l = new Location("");
		l.setLatitude(point.getLatitudeE6() / 1E6);
		l.setLongitude(point.getLongitudeE6() / 1E6);
		return new WDGeoPosition(l);
	}
}
