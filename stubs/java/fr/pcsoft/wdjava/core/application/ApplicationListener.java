/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (sensor/SensorShutdownHook,
 * speech/TtsShutdownTask): told when the application is released.
 */
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationListener
{
	public void onRelease()
	{
	}
}
