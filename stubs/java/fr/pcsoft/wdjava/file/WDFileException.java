/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources): an error on a file, with its message and the system's cause.
 */
package fr.pcsoft.wdjava.file;

public class WDFileException extends Exception
{
	private final int code;

	public WDFileException(String message)
	{
		this(0, message);
	}

	public WDFileException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public WDFileException(String message, String cause)
	{
		super(message + (cause == null ? "" : "\n" + cause));
		this.code = 0;
	}

	public int getCode()
	{
		return code;
	}
}
