/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap/ComplexElement):
 * a WLanguage collection, read by index.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface WDCollection
{
	long getCount();

	WDObjet getItem(long indice);

	/** The element at that subscript (from 0). */
	default WDObjet getElementAt(int indice)
	{
		return getItem(indice);
	}

	default long getSize()
	{
		return getCount();
	}
}
