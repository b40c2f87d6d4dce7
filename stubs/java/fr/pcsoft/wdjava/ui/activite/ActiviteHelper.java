/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): the activity in front.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class ActiviteHelper
{
	private ActiviteHelper()
	{
	}

	public static Activity getCurrentActivity()
	{
		return AppContext.getInstance().getActiviteEnCours();
	}
}
