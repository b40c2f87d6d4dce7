/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): a WLanguage error, as core/erreur/WDException.
 */
package fr.pcsoft.wdjava.core.errors;

public class WDException extends fr.pcsoft.wdjava.core.erreur.WDException
{
	public WDException(String message)
	{
		super(message);
	}
}
