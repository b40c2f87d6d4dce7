/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (geo/location/LocationUpdateTask):
 * hands each position that the provider gives to its task.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;

class LocationUpdateListener implements LocationListener
{
	final LocationUpdateTask tache;

	LocationUpdateListener(LocationUpdateTask tache)
	{
		this.tache = tache;
	}

	@Override
	public void onLocationChanged(Location position)
	{
		tache.owner.derniere = position;
		LocationUpdateTask.publishResult(tache, position);
	}
}
