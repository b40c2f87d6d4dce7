/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization): a value that cannot be serialised or read back.
 */
package fr.pcsoft.wdjava.core.serialization;

public class SerializationException extends Exception
{
	public SerializationException(String message)
	{
		super(message);
	}

	public SerializationException(String message, String detail)
	{
		super(message + (detail == null ? "" : " (" + detail + ")"));
	}
}
