/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a control.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface ChampComponent
{
	String getName();

	/** Unit of the control's coordinates (android.util.TypedValue: 0 px, 1 dip...). */
	int getDisplayUnit();
}
