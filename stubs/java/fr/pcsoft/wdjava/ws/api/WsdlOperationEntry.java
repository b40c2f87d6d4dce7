/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the input, output or fault of an operation of a binding: a name and its header messages.
 */
package fr.pcsoft.wdjava.ws.api;

import java.util.ArrayList;
import java.util.List;

public class WsdlOperationEntry
{
	private String name;
	private final List<AttributeList> headers = new ArrayList<AttributeList>();

	public WsdlOperationEntry()
	{
	}

	public void setName(String name)
	{
		this.name = name == null ? "" : name;
	}

	public String getName()
	{
		return name;
	}

	public void addAttributeList(AttributeList header)
	{
		headers.add(header);
	}

	public List<AttributeList> getAttributeLists()
	{
		return headers;
	}
}
