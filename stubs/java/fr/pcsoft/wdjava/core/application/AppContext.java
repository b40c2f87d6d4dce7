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
	private final java.util.List<Activity> activites = new java.util.ArrayList<>();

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
			activiteEnCours = null;
			activites.clear();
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
		activites.add(activity);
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
		activites.remove(activity);
		if (activiteEnCours == activity)
			activiteEnCours = null;
	}

	/** FinProgramme: every activity of the app closes. */
	public void finProgramme()
	{
		for (Activity a : new java.util.ArrayList<>(activites))
			a.finish();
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

	private final java.util.List<ApplicationListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

	private final java.util.List<ShutdownListener> shutdownListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

	public void addListener(ApplicationListener listener)
	{
		listeners.add(listener);
	}

	public void addShutdownListener(ShutdownListener listener)
	{
		shutdownListeners.add(listener);
	}

	/** A managed thread is created: nothing to prepare for it in the stand-in. */
	public void onThreadCreated()
	{
	}

	private final fr.pcsoft.wdjava.core.service.ServiceManager service = new fr.pcsoft.wdjava.core.service.ServiceManager();

	public fr.pcsoft.wdjava.core.service.ServiceManager getService(boolean creer)
	{
		return service;
	}

	public WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}

	public WDProjet getProjectInfo()
	{
		return WDProjet.getInstance();
	}

	/** The WLanguage nation code of the device's language. */
	public int getLanguage()
	{
		return fr.pcsoft.wdjava.core.utils.LanguageUtils.getLanguageCode(java.util.Locale.getDefault());
	}

	/** The runtime's messages changed language: the stand-in holds no translated text of its own. */
	public void onLanguageChanged(int langue)
	{
	}

	public android.content.res.Resources getResources()
	{
		return application.getResources();
	}

	public String getPackageName()
	{
		return application.getPackageName();
	}

	public java.io.File getAppDirectory()
	{
		return application.getFilesDir();
	}

	/** The current directory (fRepEnCours): the application's files directory. */
	public java.io.File getDefaultDirectory()
	{
		return application.getFilesDir();
	}

	public java.io.File getStorageRoot()
	{
		return android.os.Environment.getExternalStorageDirectory();
	}

	/** The application's private data folder. */
	public java.io.File getDataDirectory()
	{
		return new java.io.File(getContext().getApplicationInfo().dataDir);
	}

	/** The path, without extension, of the application's own database: named after the project, in its data folder. */
	public String getDefaultBaseName()
	{
		return new java.io.File(getDataDirectory(), getProjet().getNomAPK()).getPath();
	}
}
