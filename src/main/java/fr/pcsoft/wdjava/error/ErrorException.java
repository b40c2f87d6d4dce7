/*
 * Exception type for the error module that passes its message to BaseException.
 */
package fr.pcsoft.wdjava.error;

import fr.pcsoft.wdjava.core.exception.BaseException;

public class ErrorException extends BaseException
{
	public ErrorException(String msgerror)
	{
		super(msgerror);
	}

}
