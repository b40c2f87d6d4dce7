/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils): a file error.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class FileException extends WDException
{
	public FileException(String message)
	{
		super(message);
	}
}
