/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (sensor/SensorException):
 * a runtime error with a summary, a detail and a WLanguage error code.
 */
package fr.pcsoft.wdjava.core.errors;

public abstract class WDBaseException extends Exception
{
	private final String detail;

	public WDBaseException(String message)
	{
		this(message, null);
	}

	public WDBaseException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}

	public abstract int getErrorCode();
}
