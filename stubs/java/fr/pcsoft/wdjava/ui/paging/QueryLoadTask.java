/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList.countRecords): runs a managed source's query beside the user interface, then the list
 * takes its record count and shows its rows.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;

class QueryLoadTask extends BackgroundTask
{
	private final AbstractPagedList owner;

	QueryLoadTask(AbstractPagedList liste, int periode)
	{
		super(periode);
		owner = liste;
	}

	@Override
	public void execute()
	{
		owner.position = (int) owner.connection.getContext().fetchRecords(owner.connection.getSourceId(), owner.currentRecord.getItemId(), Long.MAX_VALUE, 0);
		owner.scrollTo(owner.getOffset());
	}
}
