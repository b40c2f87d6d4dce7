/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a fault of an operation of a binding.
 */
package fr.pcsoft.wdjava.ws.api;

public class WsdlFaultEntry extends WsdlOperationEntry
{
}
