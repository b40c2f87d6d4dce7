/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (AbstractPagedList.computeOffset): lets the work waited for go on while a list waits for its records.
 */
package fr.pcsoft.wdjava.ui.utils;

public final class EventLoop
{
	private EventLoop()
	{
	}

	/** Waits a moment for the other threads (at most that many ms; -1: a short while). */
	public static void processEvents(int delai)
	{
		try
		{
			Thread.sleep(delai < 0 ? 10 : delai);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
