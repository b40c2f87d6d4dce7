/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a query that cannot be built.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
