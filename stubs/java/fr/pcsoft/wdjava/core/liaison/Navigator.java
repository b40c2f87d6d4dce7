/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (MemoryBinding.findItem): the path from a variable to a bound item: the objects met on the way, then the
 * member read on the item found.
 */
package fr.pcsoft.wdjava.core.liaison;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public class Navigator
{
	private final List<WDObjet> chemin;
	private final String membre;

	public Navigator(List<WDObjet> chemin, String membre)
	{
		this.chemin = chemin;
		this.membre = membre;
	}

	public WDObjet getFirst()
	{
		return chemin.isEmpty() ? null : chemin.get(0);
	}

	/** The object after this one on the path (its rank given), null at the end. */
	public WDObjet getNext(WDObjet courant, int rang)
	{
		return rang + 1 < chemin.size() ? chemin.get(rang + 1) : null;
	}

	/** The member of the item found (the item itself when the path names no member). */
	public WDObjet resolve(WDObjet element, int rang)
	{
		return membre == null ? element : element.getMembre(membre);
	}
}
