/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): the HF context a thread can attach.
 */
package fr.pcsoft.wdjava.database.hf;

public class HFContext
{

	// The HF engine's answers about a source that a list reads (AbstractPagedList, PrefetchTask), by its number

	private static RecordDefinition source(int id)
	{
		return WDHF_Contexte.getInstance().getSourceEnregistree(id);
	}

	public boolean isQueryDone(int id)
	{
		RecordDefinition s = source(id);
		return s instanceof fr.pcsoft.wdjava.database.hf.requete.QueryDefinition && ((fr.pcsoft.wdjava.database.hf.requete.QueryDefinition) s).isExecuted();
	}

	public long getRecordCount(int id)
	{
		return source(id).count(0, "", null, true);
	}

	/** Records can be read ahead once the source has been read. */
	public boolean canPrefetch(int id, int rubrique)
	{
		return source(id).getBuffer() != null;
	}

	/** Reads the source in the order of that item; gives how many records were read, at most that many. */
	public long fetchRecords(int id, int rubrique, long nombre, int mode)
	{
		RecordDefinition s = source(id);
		ColumnDefinition c = null;
		for (ColumnDefinition r : s.getColumns().values())
			if (r.getItemId() == rubrique)
				c = r;
		s.readFirst(c, true, false, 0);
		return Math.min(nombre, s.getEnregistrements().size());
	}
}
