/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a malformed style tag in a marked-up text.
 */
package fr.pcsoft.wdjava.ui.richtext;

public class MarkupException extends Exception
{
	public MarkupException(String message)
	{
		super(message);
	}
}
