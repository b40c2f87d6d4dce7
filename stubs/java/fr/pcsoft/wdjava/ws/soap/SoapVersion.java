/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * the SOAP version of a binding.
 */
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion
{
	VERSION_11,
	VERSION_12
}
