/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a text given in each language of the project (French, English); the project's language is the first.
 */
package fr.pcsoft.wdjava.core.types;

public class WDChaineMultilangue
{
	public static int langue = 0;

	public static String getString(String... traductions)
	{
		return traductions[Math.min(langue, traductions.length - 1)];
	}
}
