/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the input of an operation.
 */
package fr.pcsoft.wdjava.ws.api;

public class Header extends WsdlHeaderEntry
{
	public Header()
	{
	}

	public Header(String name)
	{
		super(name);
	}
}
