/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (cache/ConnectionPool): an error on a named connection, with the system's cause.
 */
package fr.pcsoft.wdjava.cache;

public class ConnectionException extends Exception
{
	public ConnectionException(String message)
	{
		super(message);
	}

	public ConnectionException(String message, String cause)
	{
		super(message + (cause == null ? "" : "\n" + cause));
	}
}
