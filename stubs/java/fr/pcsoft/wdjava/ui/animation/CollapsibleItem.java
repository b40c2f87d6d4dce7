/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a list row that collapses.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface CollapsibleItem
{
	int getPosition();

	boolean isCancelled();

	void cancel();

	void start();
}
