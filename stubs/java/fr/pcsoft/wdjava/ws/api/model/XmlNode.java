/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the attributes of one schema element, their values read as qualified names.
 */
package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.Map;

public class XmlNode
{
	private final Map<XmlElement, XmlElement> attributes;

	XmlNode(Map<XmlElement, XmlElement> attributes)
	{
		this.attributes = attributes;
	}

	/** The value of the unqualified attribute of that name. */
	public XmlElement getAttribute(String name)
	{
		return attributes.get(new XmlElement("", name));
	}

	public XmlElement getQualifiedAttribute(XmlElement name)
	{
		return attributes.get(name);
	}
}
