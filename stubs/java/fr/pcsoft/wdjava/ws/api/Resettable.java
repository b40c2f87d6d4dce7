/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a part of a description that belongs to a context and releases what it holds.
 */
package fr.pcsoft.wdjava.ws.api;

public interface Resettable
{
	WsContext getContext();

	void close();
}
