/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding): what a binding is asked about an item; EMPTY when it has no item to give.
 */
package fr.pcsoft.wdjava.core.liaison;

import fr.pcsoft.wdjava.core.WDObjet;

public class VoidResult extends WDObjet
{
	public static final VoidResult EMPTY = new VoidResult();
}
