/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): an error of the
 * geolocation and map functions (a WLanguage error).
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class GeoException extends WDException
{
	public GeoException(String message)
	{
		super(message);
	}
}
