/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the input of an operation, read from the port type.
 */
package fr.pcsoft.wdjava.ws.api;

public class OperationInput extends Header
{
	public OperationInput()
	{
	}

	public OperationInput(String name)
	{
		super(name);
	}
}
