/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: raises WLanguage errors.
 */
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager
{
	public static void raiseError(String message)
	{
		throw new WDException(message);
	}
}
