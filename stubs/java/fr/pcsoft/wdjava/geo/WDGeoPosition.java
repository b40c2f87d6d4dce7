/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIGPS): a WLanguage
 * geoPosition, whose Latitude and Longitude members the app reads.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private final Location position;

	public WDGeoPosition(Location position)
	{
		this.position = position;
	}

	@Override
	public Object getValeur()
	{
		return position;
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		if (nom.equalsIgnoreCase("Latitude"))
			return new WDReel(position.getLatitude());
		if (nom.equalsIgnoreCase("Longitude"))
			return new WDReel(position.getLongitude());
		return super.getMembre(nom);
	}
}
