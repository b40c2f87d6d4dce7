/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * a SOAP value of a simple type, in a namespace.
 */
package fr.pcsoft.wdjava.ws.soap;

public abstract class BaseValue extends SoapValue
{
	private String namespace;

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	@Override
	public String getNamespace()
	{
		return namespace;
	}

	@Override
	public void release()
	{
	}
}
