/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a part of a WSDL message: its name and its type or element.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.xml.XmlElement;

public class Attribute
{
	private final String name;
	private XmlElement type;

	Attribute(String name)
	{
		this.name = name == null ? "" : name;
	}

	public String getName()
	{
		return name;
	}

	public XmlElement getType()
	{
		return type;
	}

	public void setTypeName(XmlElement type)
	{
		this.type = type;
	}
}
