/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): the service that runs the application's threads.
 */
package fr.pcsoft.wdjava.core.service;

import fr.pcsoft.wdjava.thread.CallbackThread;

public class ServiceManager
{
	public void runThread(CallbackThread thread)
	{
		thread.finish();
	}
}
