/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * a map holding several values per key.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiMap<K, V>
{
	private final HashMap<K, List<V>> valeurs = new HashMap<>();

	public void add(K cle, V valeur)
	{
		valeurs.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/** The values of the key (the map's own list), or null. */
	public List<V> getAll(K cle)
	{
		return valeurs.get(cle);
	}
}
