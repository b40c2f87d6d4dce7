package fr.pcsoft.wdjava.sensor;

import fr.pcsoft.wdjava.core.errors.WDBaseException;

/**
 * Exception launch by the sensor API.
 */
public class SensorException extends WDBaseException
{
	private int errorCode=0;
	
	/**
	 * Creates the exception with the message as constructor parameter.
	 */
	public SensorException( String errorMessage )
	{
		super(errorMessage);
	}
	
	/**
	 * Creates the exception with 2 parameters (error summary and error detail).
	 * @param errorSummary the error summary
	 * @param errorDetail the error detail
	 */
	public SensorException( String errorSummary , String errorDetail )
	{
		super( errorSummary , errorDetail );
	}
	
	/**
	 * Creates the exception with an error code.
	 * @param errorCode the error code.
	 * @param message the error message.
	 */
	public SensorException( int errorCode , String message )
	{
		super(message);
		this.errorCode=errorCode;
	}

	/**
	 * Gets the WD error code associated to the exception.
	 * @return the error code
	 */
	@Override
	public final int getErrorCode()
	{
		return errorCode;
	}
}
