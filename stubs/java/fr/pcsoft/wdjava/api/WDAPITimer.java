/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: TimerSys and FinTimerSys, a
 * procedure named in a string run on the main thread every period (hundredths of a second). A timer's number is its
 * element's own (the window or collection whose code arms it): COL_VERROUILLAGE's timer 1 and FEN_MENU's don't meet.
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
	private static final Map<String, Runnable> timers = new HashMap<>();

	/** The timer of that number of the element (window or collection) whose code calls. */
	private static String cle(long numero)
	{
		return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(s -> s.skip(2).findFirst()).get().getDeclaringClass().getNestHost().getName() + "#" + numero;
	}

	public static void timerSys(WDObjet procedure, WDObjet periode, long numero)
	{
		String cle = cle(numero);
		finTimerSys(cle);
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
		timers.put(cle, tic);
		principal.postDelayed(tic, ms);
	}

	public static void finTimerSys(long numero)
	{
		finTimerSys(cle(numero));
	}

	private static void finTimerSys(String cle)
	{
		Runnable tic = timers.remove(cle);
		if (tic != null)
			principal.removeCallbacks(tic);
	}
}
