/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * makes a gradient from its description; it is stored in a frame, not drawn.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory
{
	public static Object creerDegrade_GEN(Object... description)
	{
		return description;
	}
}
