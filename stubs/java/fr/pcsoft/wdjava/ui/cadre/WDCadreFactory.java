/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * makes a control's frame from its description; frames are stored with the control, not drawn.
 */
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(Object... description)
	{
		return description;
	}
}
