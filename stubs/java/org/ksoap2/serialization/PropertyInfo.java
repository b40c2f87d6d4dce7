/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * the name, namespace, type and flags (1: nil) of a property.
 */
package org.ksoap2.serialization;

public class PropertyInfo
{
	public String name;
	public String namespace;
	public Object type;
	public int flags;

	public String getName()
	{
		return name;
	}
}
