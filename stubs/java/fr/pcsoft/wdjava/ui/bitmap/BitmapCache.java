/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a cache of decoded images, by key, density divisor and rotation.
 */
package fr.pcsoft.wdjava.ui.bitmap;

public interface BitmapCache<T>
{
	T get(String cle, int diviseurDensite, int rotation);

	void put(String cle, T image, int diviseurDensite, int rotation);

	void remove(String cle, int diviseurDensite, int rotation);
}
