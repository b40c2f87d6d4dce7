/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: receives the option chosen in an ActionPopup.
 */
package fr.pcsoft.wdjava.ui.popup;

public interface OnItemSelectedListener
{
	void onItemSelected(ActionItem option);
}
