/*
 * Runs a result task that subscribes a new listener to location updates from the owner's provider.
 * The listener hands each fix back through publishResult, which stores it as the task's result.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.utils.ResultTask;

class LocationUpdateTask
				extends
				ResultTask
{
	final LocationTracker	owner;
	final LocationManager	manager;

	LocationUpdateTask(LocationTracker owner, LocationManager manager)
	{
		this.owner = owner;
		this.manager = manager;
	}

	// Permet à l'écouteur de transmettre le résultat à la tâche.
	static void publishResult(LocationUpdateTask task, Object result)
	{
		task.setResult(result);
	}

	@Override
	protected void doTask()
	{
		// The listener is kept on the owner and replaces any earlier one. Zero time and zero
		// distance request every available update.
		owner.listener = new LocationUpdateListener(this);
		manager.requestLocationUpdates(owner.getProvider(), 0L, 0.0f, owner.listener);
	}

}
