/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MediaPicker, WDAPICamera):
 * a procedure that the runtime calls back with WLanguage values.
 */
package fr.pcsoft.wdjava.core;

public interface ResultCallback
{
	void executer_void(WDObjet... parametres);
}
