/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a schema type whose children are read after the whole document.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.ws.api.model.Reference;

public interface ChildHolder
{
	void load();

	void addChild(Reference child);
}
