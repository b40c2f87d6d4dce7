/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (FEN_FICHE_ECOUTE_CLIENT):
 * geolocation functions, on Android's Geocoder.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.geo.WDAdresse;

public class WDAPIGeo
{
	/**
	 * GeoRécupèreAdresse: the address at a position given as "latitude,longitude" (the device's geocoder, first answer);
	 * an empty address when the geocoder finds none or cannot be reached.
	 */
	public static WDObjet geoRecupereAdresse(String position)
	{
		String[] coordonnees = position.split(",");
		try
		{
			List<Address> adresses = getGeocodeur().getFromLocation(Double.parseDouble(coordonnees[0].trim()), Double.parseDouble(coordonnees[1].trim()), 1);
			if (adresses != null && !adresses.isEmpty())
				return new WDAdresse(adresses.get(0));
		}
		catch (IOException e)
		{
			// no geocoding service: the address stays empty
		}
		return new WDAdresse();
	}

	private static Geocoder geocodeur;
	private static Context application;

	/** The device's geocoder, one for the application. */
	public static Geocoder getGeocodeur()
	{
		if (geocodeur == null || application != AppContext.getInstance().getContext())
		{
			application = AppContext.getInstance().getContext();
			geocodeur = new Geocoder(application, Locale.getDefault());
		}
		return geocodeur;
	}
}
