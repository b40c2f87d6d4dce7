/*
 * Contract for objects that write and read themselves in both JSON and XML: each format has a
 * serialize method taking an output and a deserialize method taking an input.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.serialization.json.JsonInput;
import fr.pcsoft.wdjava.core.serialization.json.JsonOutput;
import fr.pcsoft.wdjava.core.serialization.xml.XmlOutput;
import fr.pcsoft.wdjava.core.serialization.xml.XmlInput;

import java.io.IOException;

public interface WDSerializable {

	public void serialize(JsonOutput serializer) throws SerializationException;

	public void deserialize(JsonInput deserializer) throws SerializationException;

	public void serialize(XmlOutput element) throws IOException;

	public void deserialize(XmlInput element) throws SerializationException;
}
