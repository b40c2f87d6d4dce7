/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaTask):
 * an error of the media functions.
 */
package fr.pcsoft.wdjava.media;

public class MediaException extends Exception
{
	private final int code;

	public MediaException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
