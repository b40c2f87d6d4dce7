/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): an error of the runtime's environment.
 */
package fr.pcsoft.wdjava.core.errors;

public class WDException extends Exception
{
	public WDException(String message)
	{
		super(message);
	}
}
