/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * an operation's transmission primitive, from the order of its input and output.
 */
package fr.pcsoft.wdjava.ws.api;

public enum OperationType
{
	NONE,
	ONE_WAY,
	REQUEST_RESPONSE,
	NOTIFICATION,
	SOLICIT_RESPONSE
}
