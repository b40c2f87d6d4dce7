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

	public LocationTracker(LocationManager manager)
	{
		this.manager = manager;
	}

	/** The GPS when it is on, else the network. */
	String getProvider()
	{
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	/** Starts the position updates and gives the first position, or null after delai ms; the updates go on until stop(). */
	public Location getPosition(long delai) throws InterruptedException
	{
		stop();
		return (Location) new LocationUpdateTask(this, manager).execute(delai);
	}

	public void stop()
	{
		if (listener != null)
		{
			manager.removeUpdates(listener);
			listener = null;
		}
	}
}
