/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a fault of an operation.
 */
package fr.pcsoft.wdjava.ws.api;

public class OperationFault extends WsdlHeaderEntry
{
	public OperationFault()
	{
	}

	public OperationFault(String name)
	{
		super(name);
	}
}
