/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, ChampCarteBase):
 * a WLanguage position (geoPosition, or a variable that holds one) as a map point; anything else gives the default
 * point, or the error "invalid position" when there is none.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.GeoPointUtils;

public class GeoPointConverter
{
	private final GeoPoint defaut;

	public GeoPointConverter(GeoPoint defaut)
	{
		this.defaut = defaut;
	}

	public GeoPoint convert(WDObjet position) throws GeoException
	{
		if (position != null && position.getValeur() instanceof android.location.Location)
			return GeoPointUtils.toGeoPoint(new WDGeoPosition((android.location.Location) position.getValeur()));
		if (defaut == null)
			throw new GeoException("Position invalide : une variable de type geoPosition est attendue.");
		return defaut;
	}
}
