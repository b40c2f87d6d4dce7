/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the Android application and the activity in front.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppContext implements Application.ActivityLifecycleCallbacks
{
	private static final AppContext instance = new AppContext();
	private Application application;
	private Activity activiteEnCours;

	public static AppContext getInstance()
	{
		return instance;
	}

	/** Called by the launcher: follows the application's activities from then on. */
	public void init(Application application)
	{
		if (this.application != application)
		{
			this.application = application;
			application.registerActivityLifecycleCallbacks(this);
		}
	}

	public Context getContext()
	{
		return application;
	}

	public Activity getActiviteEnCours()
	{
		return activiteEnCours;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle etat)
	{
		activiteEnCours = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		activiteEnCours = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (activiteEnCours == activity)
			activiteEnCours = null;
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle etat)
	{
	}

	public android.content.res.Resources getResources()
	{
		return application.getResources();
	}
}
