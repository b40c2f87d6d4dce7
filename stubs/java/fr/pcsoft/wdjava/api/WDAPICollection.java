/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the functions common to the
 * collections (Ajoute on an array: COL_CHEQUIER's request lists).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICollection
{
	/** Ajoute: appends an element of the array's type; returns its index. */
	public static WDObjet ajoute(Object collection)
	{
		return WDAPITableau.tableauAjoute(collection);
	}
}
