/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte): the end of a move of
 * the map's camera: the camera is free again and the caller's procedure runs.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import fr.pcsoft.wdjava.core.Callback;

public class AnimationEndTask implements Runnable
{
	private final WDChampCarte champ;
	private final Callback callback;

	public AnimationEndTask(WDChampCarte champ, Callback callback)
	{
		this.champ = champ;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		if (champ.cameraLock != null)
			champ.cameraLock.unlock();
		if (callback != null)
			callback.execute();
	}
}
