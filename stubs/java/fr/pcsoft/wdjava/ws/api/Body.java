/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the output of an operation.
 */
package fr.pcsoft.wdjava.ws.api;

public class Body extends WsdlHeaderEntry
{
	public Body()
	{
	}

	public Body(String name)
	{
		super(name);
	}
}
