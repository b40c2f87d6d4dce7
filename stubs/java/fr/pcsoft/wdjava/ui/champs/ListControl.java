/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding, AbstractPagedList, AbstractPagedListLoader, PrefetchTask):
 * a list control as a binding fills it: its rows (the model), how many a screen row and the screen show.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface ListControl
{
	String getName();
	/** Adds a row at that place; gives it. */
	ListItem addBindingItem(int indice);
	ListItem getItemAt(int indice);
	void removeBindingItemAt(int indice);
	void removeAllBindingItem();
	/** The rows the list holds. */
	int getModelItemCount();
	/** The rows the list shows. */
	int getItemCount();
	/** The screen rows the list has room for. */
	int getRowCount();
	int getMaxItemCountPerRow();
	int getElementHeight();
	void initLiaisonsBinding();
	void invalidateDrawCache();
	boolean isChangeSourcePositionOnSelection();
	boolean isExecPCodeInit();
	boolean isSelectionParProgrammation();
	void setSelectionParProgrammation(boolean parProgrammation);
	void setItemStoredValue(int indice, Object valeur);
}
