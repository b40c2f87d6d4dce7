/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a binary buffer, held as a string.
 */
package fr.pcsoft.wdjava.core.types;

public class WDBuffer extends WDChaine
{
	public WDBuffer()
	{
	}

	public WDBuffer(Object valeur)
	{
		super(valeur);
	}
}
