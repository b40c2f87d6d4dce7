/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a port of a WSDL service: its binding and its address.
 */
package fr.pcsoft.wdjava.ws.api;

public class WsdlServiceEntry
{
	private final String name;
	private Handle handle;
	private String address;

	WsdlServiceEntry(String name)
	{
		this.name = name == null ? "" : name;
	}

	public String getName()
	{
		return name;
	}

	public void setHandle(Handle handle)
	{
		this.handle = handle;
	}

	public Handle getHandle()
	{
		return handle;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAddress()
	{
		return address;
	}
}
