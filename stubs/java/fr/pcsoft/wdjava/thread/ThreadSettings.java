/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): a named thread context and its execution context (the flags change nothing here).
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ExecutionContext;

public class ThreadSettings
{
	private final ExecutionContext contexte = new ExecutionContext();

	public ThreadSettings(boolean recyclable, boolean herite)
	{
	}

	public void release()
	{
		contexte.release();
	}
}
