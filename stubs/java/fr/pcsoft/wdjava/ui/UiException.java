/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaSaver):
 * an error of a control, with its WLanguage code.
 */
package fr.pcsoft.wdjava.ui;

public class UiException extends Exception
{
	private final int code;

	public UiException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public int getErrorCode()
	{
		return code;
	}
}
