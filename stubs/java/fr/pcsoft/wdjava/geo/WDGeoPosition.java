/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDAPIGPS, COL_JAVA): a WLanguage
 * geoPosition, whose Latitude and Longitude members the app reads, valid (..PositionValide) once a location provider gave it.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private Location position;

	/** A position variable, at latitude and longitude 0 until it gets one. */
	public WDGeoPosition()
	{
		this(new Location(""));
	}

	public WDGeoPosition(Location position)
	{
		this.position = position;
	}

	@Override
	public void setValeur(Object valeur)
	{
		Object v = valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur;
		if (v instanceof Location)
			position = new Location((Location) v);
		else
			super.setValeur(valeur);
	}

	/** ..Latitude and ..Longitude. */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LATITUDE: return new WDReel(position.getLatitude());
			case PROP_LONGITUDE: return new WDReel(position.getLongitude());
			case PROP_POSITIONVALIDE: return new fr.pcsoft.wdjava.core.types.WDBooleen(position.getProvider() != null && !position.getProvider().isEmpty());
			default: return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_LATITUDE: position.setLatitude(nombre(valeur)); break;
			case PROP_LONGITUDE: position.setLongitude(nombre(valeur)); break;
			default: super.setProp(propriete, valeur);
		}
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
