/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an element of the interface: a window or a control.
 */
package fr.pcsoft.wdjava.ui;

public interface UiElement
{
	boolean isFenetre();

	/** The window that holds this element. */
	UiElement getFenetreMere();
}
