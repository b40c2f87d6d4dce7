/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * a SOAP value made of child values.
 */
package fr.pcsoft.wdjava.ws.soap;

public abstract class SoapElement extends SoapValue
{
	@Override
	public void release()
	{
	}
}
