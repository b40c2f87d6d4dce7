/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding, AbstractPagedList): the link between a list control and what fills it
 * (a collection in memory, an HF file or query).
 */
package fr.pcsoft.wdjava.ui.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.liaison.LiaisonType;
import fr.pcsoft.wdjava.core.liaison.VoidResult;

public interface Binding<T>
{
	WDObjet findItem(VoidResult requete);
	void refreshBindings(int debut);
	void onRangeChanged(int debut, int fin, boolean parUtilisateur);
	void onSelectionChanged(int indice, boolean efface, boolean parUtilisateur);
	void setSource(String source);
	void onEnabledChanged(boolean actif);
	boolean isEnabled();
	boolean canSelectRange(int debut, int fin);
	boolean canAcceptValue(WDObjet valeur);
	Object getItem(int indice);
	void resetItemCount();
	void onItemChanged(int indice, int modification);
	void onItemSelected(int indice, boolean selectionne);
	void onEvent(String evenement);
	void addBindingItems();
	void reload() throws WDException;
	boolean canRemoveItem(int indice);
	boolean canInsertItem(int indice);
	boolean isBindable();
	LiaisonType getType();
	String getBindingName();
	void onAttach();
	void dispose();
	int getCount();
	boolean hasCollection();
	void updateSize();
	int getItemCount();
	T getCollection();
	boolean isNullable();
	boolean isSelectable();
	void onRefresh();
}
