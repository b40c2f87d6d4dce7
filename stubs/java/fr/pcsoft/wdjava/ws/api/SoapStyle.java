/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the style of a SOAP binding.
 */
package fr.pcsoft.wdjava.ws.api;

public enum SoapStyle
{
	DOCUMENT,
	RPC
}
