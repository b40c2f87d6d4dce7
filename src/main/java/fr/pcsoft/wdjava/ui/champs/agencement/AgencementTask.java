/*
 * Runnable posted to the UI thread when a manager's layout selection changes; it runs host p-code
 * 264.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import fr.pcsoft.wdjava.ui.champs.ChampNavigable;

class AgencementTask implements Runnable 
{
	/**
	 * The cast in run requires this manager's host to be a ChampNavigable.
	 */
	final AgencementManager owner;
	
	AgencementTask(AgencementManager agencementManager)
	{
		owner = agencementManager;
	}
	@Override
	public void run() 
	{
		((ChampNavigable)owner.owner).appelPCode(264);
	}
}
