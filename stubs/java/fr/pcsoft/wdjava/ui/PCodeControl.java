/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a control that runs events and sits in a parent.
 */
package fr.pcsoft.wdjava.ui;

public interface PCodeControl
{
	/** This control or its nearest parent of this type, or null. */
	<T> T getObjOrParentOfType(Class<T> type);

	Object getPere();

	/** Runs the control's event of that number. */
	void appelPCode(int evenement);
}
