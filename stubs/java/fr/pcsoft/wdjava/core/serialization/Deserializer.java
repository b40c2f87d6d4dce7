/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization): reads a buffer back into a serialisable value.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Deserializer
{
	/** Reads the buffer source into the target. */
	void writeObjet(WDObjet source, WDSerializable target) throws SerializationException;
}
