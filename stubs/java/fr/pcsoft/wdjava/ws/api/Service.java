/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a WSDL port type: its operations.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Service
{
	private final XmlElement nom;
	private final Provider provider;
	private final List<WsElement> elements = new ArrayList<WsElement>();
	private boolean unresolved;

	Service(XmlElement nom, Provider provider)
	{
		this.nom = nom;
		this.provider = provider;
	}

	public XmlElement getNom()
	{
		return nom;
	}

	public WsElement createElement(String name)
	{
		WsElement e = new WsElement(name);
		e.setParent(this);
		elements.add(e);
		return e;
	}

	/** The operation of that name (an overloaded one also by the names of its input and output). */
	public WsElement findElement(String name, Object input, Object output)
	{
		for (WsElement e : elements)
		{
			if (e.getName().equals(name) && (input == null || e.getHeader() == null || nomDe(input).equals(e.getHeader().getName()))
					&& (output == null || e.getBody() == null || nomDe(output).equals(e.getBody().getName())))
				return e;
		}
		return null;
	}

	private static String nomDe(Object entree)
	{
		String n = entree instanceof WsdlHeaderEntry ? ((WsdlHeaderEntry) entree).getName() : ((WsdlOperationEntry) entree).getName();
		return n == null ? "" : n;
	}

	public Provider getProvider()
	{
		return provider;
	}

	public Provider getDefinitions()
	{
		return provider;
	}

	public WsContext getContext()
	{
		return provider.getContext();
	}

	public void setUnresolved(boolean unresolved)
	{
		this.unresolved = unresolved;
	}

	public boolean isUnresolved()
	{
		return unresolved;
	}
}
