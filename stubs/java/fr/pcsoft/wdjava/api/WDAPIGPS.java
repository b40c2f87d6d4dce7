/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage's GPS functions.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.location.LocationTracker;

public class WDAPIGPS
{
	/** Longest wait for a position, in ms. */
	private static final long DELAI_POSITION = 60000;
	private static volatile LocationTracker tracker;

	/** GPSRecuperePosition: the current position given by the location provider, which goes on updating until GPSTermine. */
	public static synchronized WDObjet gpsRecuperePosition()
	{
		if (tracker == null)
			tracker = new LocationTracker((LocationManager) AppContext.getInstance().getSystemService(Context.LOCATION_SERVICE));
		Location position = null;
		try
		{
			position = tracker.getPosition(DELAI_POSITION);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		if (position == null)
			WDErreurManager.raiseError("Aucune position n'a été reçue du GPS");
		return new WDGeoPosition(position);
	}

	/** GPSTermine: stops the position updates, and a wait for a position (which gives none). */
	public static void gpsTermine()
	{
		LocationTracker suivi = tracker;
		tracker = null;
		if (suivi != null)
			suivi.stop();
	}
}
