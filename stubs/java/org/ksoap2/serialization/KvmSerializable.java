/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * an object written as an element whose properties are its child elements.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable
{
	Object getProperty(int index);

	int getPropertyCount();

	void setProperty(int index, Object value);

	@SuppressWarnings("rawtypes")
	void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
