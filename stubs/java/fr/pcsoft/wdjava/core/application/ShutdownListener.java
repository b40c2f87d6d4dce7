/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments:
 * a listener of the application's end, registered with AppContext.addShutdownListener.
 */
package fr.pcsoft.wdjava.core.application;

public abstract class ShutdownListener
{
	public abstract void onShutdown();
}
