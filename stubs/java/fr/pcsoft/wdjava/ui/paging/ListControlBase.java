/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedListLoader, its superclass): a paged list filled from an HF source, as a binding of its list
 * control; its subclass loads the rows.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.liaison.LiaisonType;
import fr.pcsoft.wdjava.core.liaison.VoidResult;
import fr.pcsoft.wdjava.database.hf.HFBindingData;
import fr.pcsoft.wdjava.database.hf.HFKey;
import fr.pcsoft.wdjava.ui.champs.ListControl;

public abstract class ListControlBase extends AbstractPagedList
{
	protected ListControlBase(ListControl liste)
	{
		super(liste);
	}

	public abstract int locate(HFKey rubrique, String valeur, int debut, int fin);

	public abstract void onPageChanged(int type, boolean premiere, boolean derniere);

	public abstract boolean acceptObject(WDObjet valeur);

	public abstract Object getItemAtIndex(int ligne);

	public abstract void reset();

	public abstract void onDetach();

	public abstract void onRangeChanged(int debut, int nombre);

	public abstract void refreshAll();

	public abstract LiaisonType getStorageType();

	public abstract boolean isSupported();

	/** A command the list has no own answer for: it shows its rows again. */
	@Override
	public void dispatchCommand(String commande)
	{
		refreshAll();
	}

	// The list as the binding of its control

	/** The browsed item of the current record. */
	@Override
	public WDObjet findItem(VoidResult requete)
	{
		return currentRecord != null ? currentRecord : VoidResult.EMPTY;
	}

	@Override
	public void refreshBindings(int debut)
	{
		removeItems(listControl.getModelItemCount() - debut, false);
		refreshAll();
	}

	@Override
	public void onRangeChanged(int debut, int fin, boolean parUtilisateur)
	{
		onRangeChanged(debut, fin - debut);
	}

	@Override
	public void onSelectionChanged(int indice, boolean efface, boolean parUtilisateur)
	{
		if (!efface)
			onSelect(indice, 0, !parUtilisateur);
	}

	@Override
	public void setSource(String source)
	{
		openDatabase(source);
	}

	@Override
	public void onEnabledChanged(boolean actif)
	{
	}

	@Override
	public boolean isEnabled()
	{
		return connection != null;
	}

	@Override
	public boolean canSelectRange(int debut, int fin)
	{
		return false;
	}

	@Override
	public boolean canAcceptValue(WDObjet valeur)
	{
		return acceptObject(valeur);
	}

	@Override
	public Object getItem(int indice)
	{
		return getItemAtIndex(indice);
	}

	@Override
	public void resetItemCount()
	{
		position = 0;
	}

	@Override
	public void onItemChanged(int indice, int modification)
	{
		setModified(true);
	}

	@Override
	public void onItemSelected(int indice, boolean selectionne)
	{
		if (selectionne)
			onSelect(indice, 0, false);
	}

	@Override
	public void onEvent(String evenement)
	{
		dispatchCommand(evenement);
	}

	@Override
	public void addBindingItems()
	{
		refreshAll();
	}

	@Override
	public boolean canRemoveItem(int indice)
	{
		return connection != null && connection.isWritable();
	}

	@Override
	public boolean canInsertItem(int indice)
	{
		return connection != null && connection.isWritable();
	}

	@Override
	public boolean isBindable()
	{
		return true;
	}

	@Override
	public LiaisonType getType()
	{
		return getStorageType();
	}

	@Override
	public String getBindingName()
	{
		return getDatabaseName();
	}

	@Override
	public void onAttach()
	{
	}

	@Override
	public void dispose()
	{
		clear();
	}

	/** The records of the source. */
	@Override
	public int getCount()
	{
		return getIndex();
	}

	@Override
	public boolean hasCollection()
	{
		return connection != null;
	}

	@Override
	public void updateSize()
	{
		position = (int) countRecords();
	}

	/** The rows loaded so far. */
	@Override
	public int getItemCount()
	{
		return listControl.getModelItemCount();
	}

	@Override
	public HFBindingData getCollection()
	{
		return connection;
	}

	@Override
	public boolean isNullable()
	{
		return false;
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public void onRefresh()
	{
		refreshAll();
	}
}
