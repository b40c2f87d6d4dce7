/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (error/ErrorException): the base of the runtime's exceptions.
 */
package fr.pcsoft.wdjava.core.exception;

public class BaseException extends RuntimeException
{
	public BaseException(String message)
	{
		super(message);
	}
}
