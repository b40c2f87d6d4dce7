/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a feature that this Android version lacks.
 */
package fr.pcsoft.wdjava.core.exception;

public class UnsupportedFeatureException extends Exception
{
	public UnsupportedFeatureException(String message)
	{
		super(message);
	}
}
