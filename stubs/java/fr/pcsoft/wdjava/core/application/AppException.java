/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery): an error of the
 * application context (a permission not held).
 */
package fr.pcsoft.wdjava.core.application;

public class AppException extends Exception
{
	public AppException(String message)
	{
		super(message);
	}
}
