/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/SerializerFactory): writes a serialisable value as an XML document (DOM), its root the
 * document element that xml/XmlDocumentSerializer reads back.
 */
package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.Serializer;
import fr.pcsoft.wdjava.core.serialization.WDSerializable;
import fr.pcsoft.wdjava.xml.XmlDomUtils;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlSerializer implements Serializer, XmlOutput
{
	private Document document;
	private Node courant;

	public XmlSerializer()
	{
		document = XmlDomUtils.newDocument();
		courant = document.appendChild(document.createElement(XmlInput.DOCUMENT_NODE));
	}

	@Override
	public void serializeInto(WDSerializable serializable, WDObjet root) throws SerializationException
	{
		try
		{
			serializable.serialize(this);
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(document), new StreamResult(sw));
			root.setValeur(sw.toString());
		}
		catch (Exception e)
		{
			throw new SerializationException("Sérialisation XML impossible", e.getMessage());
		}
	}

	@Override
	public String getFormatName()
	{
		return "XML";
	}

	@Override
	public void beginElement(String name) throws IOException
	{
		courant = courant.appendChild(document.createElement(name));
	}

	@Override
	public void writeElement(String name, String text) throws IOException
	{
		Element e = document.createElement(name);
		e.setTextContent(text);
		courant.appendChild(e);
	}

	@Override
	public void endElement() throws IOException
	{
		courant = courant.getParentNode();
	}

	@Override
	public void release()
	{
		document = null;
		courant = null;
	}
}
