/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a named part of a description, attached to its context.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.xml.XmlElement;

public class Base
{
	private XmlElement nom;
	private WsContext context;

	public Base(XmlElement nom)
	{
		this.nom = nom;
	}

	public XmlElement getNom()
	{
		return nom;
	}

	public WsContext getContext()
	{
		return context;
	}

	void setContext(WsContext context)
	{
		this.context = context;
	}

	public void close()
	{
		nom = null;
		context = null;
	}
}
