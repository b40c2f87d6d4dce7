/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/cache/SoftReferenceCache): a cache of values by key.
 */
package fr.pcsoft.wdjava.core.cache;

public interface Cache<C, V>
{
	V get(C cle);

	V put(C cle, V valeur);

	V remove(C cle);

	void clear();
}
