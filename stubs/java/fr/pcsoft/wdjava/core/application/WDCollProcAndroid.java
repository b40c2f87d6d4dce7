/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a collection of procedures with access to Android (application, current activity, a control's view).
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class WDCollProcAndroid extends WDCollProc
{
	public static Context getContexteApplication()
	{
		return AppContext.getInstance().getContext();
	}

	public static Context getApplicationContext()
	{
		return getContexteApplication();
	}

	public static Activity getActiviteEnCours()
	{
		return AppContext.getInstance().getActiviteEnCours();
	}

	/** The view of the control of that name in the current window (views carry their control's name as tag). */
	public static View getView(String nomChamp)
	{
		Activity activite = getActiviteEnCours();
		return activite == null ? null : activite.getWindow().getDecorView().findViewWithTag(nomChamp.toUpperCase());
	}
}
