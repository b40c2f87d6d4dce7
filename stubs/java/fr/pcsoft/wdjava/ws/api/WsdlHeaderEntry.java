/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the input, output or fault of an operation of a port type: a name and a message.
 */
package fr.pcsoft.wdjava.ws.api;

public class WsdlHeaderEntry
{
	private String name;
	private AttributeList attributes;

	public WsdlHeaderEntry()
	{
	}

	public WsdlHeaderEntry(String name)
	{
		this.name = name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setAttributeList(AttributeList attributes)
	{
		this.attributes = attributes;
	}

	public AttributeList getAttributes()
	{
		return attributes;
	}

	public void close()
	{
		attributes = null;
	}
}
