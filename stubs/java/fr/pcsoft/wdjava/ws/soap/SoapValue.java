/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * the value of one element of a SOAP message, made from its schema type.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class SoapValue implements Cloneable
{
	private String elementName = "";

	public String getElementName()
	{
		return elementName;
	}

	public void setElementName(String elementName)
	{
		this.elementName = elementName == null ? "" : elementName;
	}

	public void setName(String name)
	{
		setElementName(name);
	}

	/** A copy, children included. */
	public SoapValue duplicate()
	{
		try
		{
			return (SoapValue) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public abstract WDObjet getValue();

	public abstract void setValue(WDObjet value);

	/** Takes the value read from a SOAP message; true when it fits. */
	public abstract boolean setSoapValue(Object value);

	/** The object written into a SOAP message. */
	public abstract Object getSoapValue();

	public abstract Class getSoapType();

	public abstract String getNamespace();

	public abstract boolean isSimple();

	public abstract boolean isNil();

	public abstract boolean isModified();

	public abstract void resetToDefault();

	public abstract void release();
}
