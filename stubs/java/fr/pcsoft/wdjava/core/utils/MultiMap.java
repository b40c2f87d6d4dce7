/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): several values by key.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiMap<K, V>
{
	private final HashMap<K, List<V>> valeurs = new HashMap<K, List<V>>();

	public void add(K cle, V valeur)
	{
		valeurs.computeIfAbsent(cle, k -> new ArrayList<V>()).add(valeur);
	}

	public List<V> getAll(K cle)
	{
		return valeurs.get(cle);
	}
}
