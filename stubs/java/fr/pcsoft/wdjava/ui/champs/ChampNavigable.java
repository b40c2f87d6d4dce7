/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a control that can take the focus and run its events.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface ChampNavigable
{
	String getName();

	void prendreFocus();

	/** Runs the control's event of this number. */
	void appelPCode(int evenement);
}
