/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a "pour tout" loop of the generated code.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Goes to the next element; false when the loop is over. */
	boolean testParcours();

	/** The element the loop is on. */
	WDObjet getVariableParcours();

	void finParcours();
}
