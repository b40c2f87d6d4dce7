/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage string.
 */
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(Object valeur)
	{
		super(valeur);
	}
}
