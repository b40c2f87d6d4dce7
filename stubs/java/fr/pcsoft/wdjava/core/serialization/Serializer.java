/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization): writes a serialisable value into a buffer in one format.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Serializer
{
	void serializeInto(WDSerializable serializable, WDObjet root) throws SerializationException;

	String getFormatName();

	void release();
}
