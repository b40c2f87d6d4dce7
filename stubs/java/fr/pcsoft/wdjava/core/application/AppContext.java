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
			fr.pcsoft.wdjava.api.WDAPIFenetre.reinitialise();
			fr.pcsoft.wdjava.database.hf.WDHF_Contexte.reset();
			fr.pcsoft.wdjava.api.WDAPIGPS.gpsTermine();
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

	/** The activity in front that is not finishing (while a window closes, its mother's). */
	public Activity getActiviteAffichee()
	{
		if (activiteEnCours != null && !activiteEnCours.isFinishing())
			return activiteEnCours;
		for (int i = activites.size() - 1; i >= 0; i--)
			if (!activites.get(i).isFinishing())
				return activites.get(i);
		return null;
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
	public android.content.ContentResolver getContentResolver()
	{
		return application.getContentResolver();
	}

	public android.content.pm.PackageManager getPackageManager()
	{
		return application.getPackageManager();
	}

	public Object getSystemService(String nom)
	{
		return application.getSystemService(nom);
	}

	/** Raises AppException for the first of these permissions that the application does not hold. */
	public void checkPermissions(String[] permissions) throws AppException
	{
		for (String permission : permissions)
		{
			if (application.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED)
				throw new AppException("Permission refusée : " + permission);
		}
	}

	/** Title of the application chooser set by the project: none, so the runtime's message is shown. */
	public String getChooserTitle()
	{
		return null;
	}

	/** Action of the broadcast that hands an activity's result to the runtime: followed by the request code. */
	public static final String ACTION_RESULTAT_ACTIVITE = "fr.pcsoft.wdjava.RESULTAT_ACTIVITE_";
	public static final String EXTRA_CODE_RESULTAT = "resultCode";
	public static final String EXTRA_URI = "uri";

	/** Called by the runtime's activities: broadcasts the result (code, data's Uri and extras) to the receiver of this request. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
	{
		android.content.Intent resultat = new android.content.Intent(ACTION_RESULTAT_ACTIVITE + requestCode);
		resultat.setPackage(application.getPackageName());
		if (data != null)
		{
			if (data.getExtras() != null)
				resultat.putExtras(data.getExtras());
			resultat.putExtra(EXTRA_URI, data.getData());
		}
		resultat.putExtra(EXTRA_CODE_RESULTAT, resultCode);
		application.sendBroadcast(resultat);
	}

	private int langue = 5;

	/** The path, without extension, of the application's own database: named after the project, in its data folder. */
	public String getDefaultBaseName()
	{
		return new java.io.File(getDataDirectory(), getProjet().getNomAPK()).getPath();
	}
}
