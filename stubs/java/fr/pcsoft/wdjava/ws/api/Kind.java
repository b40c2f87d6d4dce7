/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the kind of an operation (WSDL 1.1 transmission primitives).
 */
package fr.pcsoft.wdjava.ws.api;

public enum Kind
{
	NONE,
	INPUT,
	OUTPUT,
	ONE_WAY,
	REQUEST_RESPONSE,
	NOTIFICATION,
	SOLICIT_RESPONSE
}
