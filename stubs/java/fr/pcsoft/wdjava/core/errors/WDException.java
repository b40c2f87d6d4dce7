/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * a runtime error.
 */
package fr.pcsoft.wdjava.core.errors;

public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}
}
