/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: VibrationDéclenche, on Android's Vibrator.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

public class WDAPIVibration
{
	public static void vibrationDeclenche()
	{
		vibrationDeclenche(50);
	}

	/** Duration in hundredths of a second. */
	public static void vibrationDeclenche(Object duree)
	{
		((Vibrator) AppContext.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate((long) WDObjet.nombre(duree) * 10);
	}
}
