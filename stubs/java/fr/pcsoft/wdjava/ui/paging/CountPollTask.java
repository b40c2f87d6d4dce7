/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList.countRecords): while a query runs on a managed HF source, asks for its record count
 * every period; once it is known, the list takes it and shows its rows.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;

class CountPollTask extends BackgroundTask
{
	private final AbstractPagedList owner;

	CountPollTask(AbstractPagedList liste, int periode)
	{
		super(periode);
		owner = liste;
	}

	@Override
	public void execute()
	{
		long nombre = owner.connection.getContext().getRecordCount(owner.connection.getSourceId());
		if (nombre > 0)
		{
			owner.cancelTask();
			owner.position = (int) nombre;
			owner.scrollTo(owner.getOffset());
		}
	}
}
