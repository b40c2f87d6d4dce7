/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage error.
 */
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private final int code;

	/** The last error raised, which ErreurInfo and ExceptionInfo describe. */
	public static volatile WDException derniere;

	public WDException(String message)
	{
		this(message, 0);
	}

	public WDException(String message, int code)
	{
		super(message);
		this.code = code;
		derniere = this;
	}

	public int getCode()
	{
		return code;
	}

	/** Forgets the last error. */
	public static void reset()
	{
		derniere = null;
	}
}
