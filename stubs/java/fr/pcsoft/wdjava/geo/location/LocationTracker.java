/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (geo/location/LocationUpdateTask,
 * WDAPIGPS): follows the device's position through Android's LocationManager.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationTracker
{
	private final LocationManager manager;
	LocationListener listener;
	/** The last position that the updates gave. */
	volatile Location derniere;

	public LocationTracker(LocationManager manager)
	{
		this.manager = manager;
	}

	/** The GPS when it is on, else the network. */
	String getProvider()
	{
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	/** Starts the position updates and gives the first position, or null after delai ms; the updates go on until stop(),
	 * and meanwhile give the last position. */
	public Location getPosition(long delai) throws InterruptedException
	{
		if (listener != null && derniere != null)
			return derniere;
		stop();
		return (Location) new LocationUpdateTask(this, manager).execute(delai);
	}

	/** Stops the updates; a wait for the first position ends without one. */
	public void stop()
	{
		if (listener != null)
		{
			manager.removeUpdates(listener);
			LocationUpdateTask.publishResult(((LocationUpdateListener) listener).tache, null);
			listener = null;
			derniere = null;
		}
	}
}
