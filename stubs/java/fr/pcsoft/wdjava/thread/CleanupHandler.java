/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/AbstractManagedThread): work run when a managed thread ends.
 */
package fr.pcsoft.wdjava.thread;

public interface CleanupHandler
{
	void cleanup();
}
