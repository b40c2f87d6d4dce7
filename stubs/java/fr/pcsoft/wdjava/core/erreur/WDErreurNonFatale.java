/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a non-fatal WLanguage error, which the code catches where it turned on the automatic handling of non-fatal errors
 * (beside WDException, which it also catches, even in one multi-catch: so not a subclass of it).
 */
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
