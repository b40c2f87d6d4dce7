/*
 * Stand-in for the Google Maps Android API v1 add-on (com.google.android.maps, not served by any registry), written from
 * this project's callers (WDChampCarte, WDMapActivite): a point in micro-degrees of latitude and longitude.
 */
package com.google.android.maps;

/**
 * Unlike the add-on's GeoPoint, this stub does not override equals or hashCode, so two points with
 * the same coordinates are not equal.
 */
public class GeoPoint
{
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6)
	{
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6()
	{
		return latitudeE6;
	}

	public int getLongitudeE6()
	{
		return longitudeE6;
	}
}
