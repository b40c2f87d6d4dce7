/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList, PrefetchTask):
 * an error of the HF engine while records are fetched for a list.
 */
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException
{
	private final int code;

	public WDJNIException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
