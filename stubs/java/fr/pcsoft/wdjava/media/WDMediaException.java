/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery): an error of the
 * album and camera functions, with a code or a detail.
 */
package fr.pcsoft.wdjava.media;

public class WDMediaException extends MediaException
{
	public WDMediaException(String message)
	{
		super(message, 0);
	}

	public WDMediaException(String message, int code)
	{
		super(message, code);
	}

	public WDMediaException(String message, String detail)
	{
		super(detail == null ? message : message + "\n" + detail, 0);
	}
}
