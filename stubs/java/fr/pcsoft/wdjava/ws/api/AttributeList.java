/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a WSDL message: its parts in order.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.ArrayList;
import java.util.Iterator;

public class AttributeList implements Iterable<Attribute>
{
	private final XmlElement nom;
	private final ArrayList<Attribute> parts = new ArrayList<Attribute>();
	private boolean unresolved;

	AttributeList(XmlElement nom)
	{
		this.nom = nom;
	}

	public XmlElement getNom()
	{
		return nom;
	}

	public Attribute createAttribute(String name)
	{
		Attribute a = new Attribute(name);
		parts.add(a);
		return a;
	}

	public void setUnresolved(boolean unresolved)
	{
		this.unresolved = unresolved;
	}

	public boolean isUnresolved()
	{
		return unresolved;
	}

	public Attribute get(int index)
	{
		return index >= 0 && index < parts.size() ? parts.get(index) : null;
	}

	public int size()
	{
		return parts.size();
	}

	@Override
	public Iterator<Attribute> iterator()
	{
		return parts.iterator();
	}
}
