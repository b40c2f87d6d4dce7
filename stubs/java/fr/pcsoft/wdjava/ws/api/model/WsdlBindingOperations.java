/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * what receives the elements of a sequence or a choice.
 */
package fr.pcsoft.wdjava.ws.api.model;

public interface WsdlBindingOperations
{
	void addChild(Reference child);
}
