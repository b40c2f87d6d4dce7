/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedListLoader): a list control that scrolls to a row.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface ScrollableList
{
	/** Scrolls to that row (from 1) and gives it. */
	int getPosition(int ligne);

	/** Shows the list again from that row (from 1). */
	void listeAffiche(int ligne);
}
