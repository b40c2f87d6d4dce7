/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery): a file error with
 * its WLanguage code.
 */
package fr.pcsoft.wdjava.file;

public class WDFileException extends Exception
{
	private final int code;

	public WDFileException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
	public WDFileException(String message)
	{
		this(0, message);
	}

	public WDFileException(String message, String detail)
	{
		this(0, detail == null ? message : message + "\n" + detail);
	}
}
