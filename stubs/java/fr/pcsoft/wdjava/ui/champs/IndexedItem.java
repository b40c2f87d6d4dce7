/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList): a row of a list filled from an HF source: the number of its record.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface IndexedItem extends ListItem
{
	int getSourceIndex();
	void setSourceIndex(int numero);
}
