/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the direction of an ActionPopup's options.
 */
package fr.pcsoft.wdjava.ui.popup;

public enum Orientation
{
	HORIZONTAL, VERTICAL
}
