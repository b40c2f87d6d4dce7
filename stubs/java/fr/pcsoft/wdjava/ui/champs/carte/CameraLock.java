/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, AnimationEndTask):
 * locked while the map's camera is moved by the code.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

public class CameraLock
{
	private WDChampCarte champ;
	private boolean verrouille = false;

	public CameraLock(WDChampCarte champ)
	{
		this.champ = champ;
	}

	public void lock()
	{
		verrouille = true;
	}

	public void unlock()
	{
		verrouille = false;
	}

	public boolean isLocked()
	{
		return verrouille;
	}

	public void release()
	{
		verrouille = false;
		champ = null;
	}
}
