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

	private final java.util.List<ApplicationListener> listeners = new java.util.ArrayList<>();

	public void addListener(ApplicationListener listener)
	{
		listeners.add(listener);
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

	public java.io.File getDefaultDirectory()
	{
		return application.getFilesDir();
	}

	public java.io.File getStorageRoot()
	{
		return android.os.Environment.getExternalStorageDirectory();
	}

	private int langue = 5;

	/** The WLanguage nation code of the messages (5: French). */
	public int getLanguage()
	{
		return langue;
	}

	public void onLanguageChanged(int langue)
	{
		this.langue = langue;
	}

	public WDProjet getProjectInfo()
	{
		return WDProjet.getInstance();
	}
}
