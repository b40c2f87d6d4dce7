/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * one HTTP header of a call.
 */
package org.ksoap2;

public class HeaderProperty
{
	private final String key;
	private final String value;

	public HeaderProperty(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
