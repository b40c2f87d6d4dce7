/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): when the application closes, its threads are interrupted.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class ThreadListener extends ApplicationListener
{
	/** How long each thread is given to end once interrupted, in milliseconds. */
	private static final int ATTENTE_MAX = 1000;

	@Override
	public void onClose()
	{
		ThreadManager.interruptAll(ATTENTE_MAX);
	}
}
