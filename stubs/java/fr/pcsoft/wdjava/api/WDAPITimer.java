/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: TimerSys and FinTimerSys, a
 * procedure named in a string run on the main thread every period (hundredths of a second).
 */
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITimer
{
	private static final Handler principal = new Handler(Looper.getMainLooper());
	private static final Map<Long, Runnable> timers = new HashMap<>();

	public static void timerSys(WDObjet procedure, WDObjet periode, long numero)
	{
		finTimerSys(numero);
		long ms = Math.max(1, periode.getLong() * 10);
		Runnable tic = new Runnable()
		{
			@Override
			public void run()
			{
				principal.postDelayed(this, ms);
				WDAPIVM.executeThreadPrincipal(procedure);
			}
		};
		timers.put(numero, tic);
		principal.postDelayed(tic, ms);
	}

	public static void finTimerSys(long numero)
	{
		Runnable tic = timers.remove(numero);
		if (tic != null)
			principal.removeCallbacks(tic);
	}
}
