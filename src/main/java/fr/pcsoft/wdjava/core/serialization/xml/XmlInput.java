/*
 * Read side of XML deserialization. An implementation exposes the navigator over the parsed
 * document, returns objects already built by name, reads an element's value, and shares common
 * string constants with its users.
 */
package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.XmlNavigator;

public interface XmlInput extends Deserializer {

	public final static String TYPE_KEY = "type";
	public final static String ARRAY_TYPE_KEY = "arrayType";
	public final static String EMPTY_NAME = "";
	public final static String HREF_KEY = "href";
	public final static String DOCUMENT_NODE = "DOCUMENT";

	public XmlNavigator getRootElement();

	public WDObjet getObjet(String name);

	public Object readElement(XmlNavigator element) throws SerializationException, XmlException;

}
