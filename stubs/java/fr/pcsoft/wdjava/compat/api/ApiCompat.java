/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: calls that depend on the Android version.
 */
package fr.pcsoft.wdjava.compat.api;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.exception.UnsupportedFeatureException;

public class ApiCompat
{
	private static final ApiCompat instance = new ApiCompat();

	public static ApiCompat getInstance()
	{
		return instance;
	}

	/** Runs the task on the pool of threads (tasks run one after another otherwise). */
	@SuppressWarnings("unchecked")
	public <P> void executeTask(AsyncTask<P, ?, ?> tache, P[] parametres)
	{
		tache.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parametres);
	}

	public void setMutable(BitmapFactory.Options options, boolean modifiable) throws UnsupportedFeatureException
	{
		options.inMutable = modifiable;
	}
}
