/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * makes the value of an XML Schema simple type.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.api.model.TypeKind;

public final class SoapValues
{
	private SoapValues()
	{
	}

	public static SoapValue create(TypeKind type)
	{
		return new SoapString(type);
	}
}
