/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): the owner (a window...) that keeps the threads it started.
 */
package fr.pcsoft.wdjava.thread;

public interface ThreadOwner
{
	void enregistrerThread(CallbackThread thread);

	void supprimerThread(CallbackThread thread);
}
