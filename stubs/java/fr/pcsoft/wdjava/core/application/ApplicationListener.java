/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments:
 * a listener of the application's life, registered with AppContext.addListener.
 */
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationListener
{
	/** The application closes. */
	public void onClose()
	{
	}
	public void onRelease()
	{
	}
}
