/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): a file error.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDFileException extends WDException
{
	public WDFileException(String message)
	{
		super(message);
	}

	public WDFileException(int code, String message)
	{
		super(message, code);
	}

	public WDFileException(String message, String detail)
	{
		super(message + (detail == null ? "" : " (" + detail + ")"));
	}
}
