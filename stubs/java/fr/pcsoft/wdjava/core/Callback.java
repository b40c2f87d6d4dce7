/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (WDChampCarte, AnimationEndTask):
 * what runs when an asynchronous map operation has ended.
 */
package fr.pcsoft.wdjava.core;

public interface Callback
{
	void execute();
}
