/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the complex content of a type as its node reads it.
 */
package fr.pcsoft.wdjava.ws.api.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WsdlMessagePart extends ComplexContent
{
	public WsdlMessagePart()
	{
	}

	/** The extension and the restriction read. */
	public Iterator<WsdlBindingMessages> getMessages()
	{
		List<WsdlBindingMessages> l = new ArrayList<WsdlBindingMessages>();
		if (extension != null)
			l.add(extension);
		if (restriction != null)
			l.add(restriction);
		return l.iterator();
	}

	public void close()
	{
		extension = null;
		restriction = null;
	}
}
