/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/WDSerializable): what a value writes itself into as XML: elements and their text.
 */
package fr.pcsoft.wdjava.core.serialization.xml;

import java.io.IOException;

public interface XmlOutput
{
	void beginElement(String name) throws IOException;

	void writeElement(String name, String text) throws IOException;

	void endElement() throws IOException;
}
