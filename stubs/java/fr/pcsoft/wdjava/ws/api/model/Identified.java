/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * a named node of a schema.
 */
package fr.pcsoft.wdjava.ws.api.model;

public interface Identified
{
	void close();
}
