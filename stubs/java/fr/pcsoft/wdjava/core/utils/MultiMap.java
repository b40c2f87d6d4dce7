/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): several values by key.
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

	public List<V> getAll(K cle)
	{
		return valeurs.get(cle);
	}
}
