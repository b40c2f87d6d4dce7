/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractHFSource, AbstractPagedList, AbstractPagedListLoader, PrefetchTask):
 * the HF file or query that fills a list: its browsed, end, label and field items, its filter and its records.
 */
package fr.pcsoft.wdjava.ui.hfsource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.result.VoidResult;
import fr.pcsoft.wdjava.database.hf.ColumnReference;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public interface HFSource
{
	RecordDefinition getConnection();
	WDObjet evaluate(VoidResult resultat);
	void setLock(int numero, boolean verrouille);
	void setDatabaseName(String nom);
	void configure(String nom, String[] rubriques, String filtre, boolean croissant);
	boolean hasLabelRecord();
	boolean storeFilter(WDObjet valeur, boolean appliquer);
	void releaseHandle(int numero);
	boolean selectRecord(String rubrique);
	void reload() throws WDException;
	boolean selectEndRecord(String rubrique);
	boolean openDatabase(String nom) throws WDException;
	boolean isAscending();
	boolean selectFieldRecord(String rubrique);
	boolean selectLabelRecord(String rubrique);
	String getName();
	void clear();
	int getIndex();
	boolean hasEndRecord();
	void resolveRecords();
	int getPosition();
	String getDatabaseName();
	ColumnReference getEndRecord();
	String getFilterText();
	String getLabelText();
	String getCurrentText();
	String getEndText();
	int getRecordIndex();
	ColumnReference getLabelRecord();

	/** The list's rows are to be read again (the source or its items changed). */
	void invalidate();

	/** The list shows its rows again. */
	void refresh();

	/** The list shows its rows from that one. */
	void scrollTo(int ligne);

	/** A command on the list (after its source or an item changed). */
	void dispatchCommand(String commande);

	void onSelect(int ligne, int bouton, boolean auClavier);
	void setModified(boolean modifiee);
	boolean isModified();
	boolean deleteRow(int ligne, int decalage);
	boolean deleteRow(int ligne);
	boolean isInCurrentPage(int ligne);
}
