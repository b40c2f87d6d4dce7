/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/json/JsonSerializer): what a value writes itself into as JSON.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.Serializer;

public interface JsonOutput extends Serializer
{
	void writeValue(WDObjet value) throws SerializationException;

	void writeInt(String key, int value) throws SerializationException;

	void writeMember(String key, WDObjet value) throws SerializationException;

	void beginObject() throws SerializationException;

	void endObject() throws SerializationException;

	void beginArray() throws SerializationException;

	void endArray() throws SerializationException;
}
