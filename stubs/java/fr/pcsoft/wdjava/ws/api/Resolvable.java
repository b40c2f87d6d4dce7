/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a WSDL service: its ports.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Resolvable
{
	private final XmlElement nom;
	private final Provider provider;
	private final List<WsdlServiceEntry> entries = new ArrayList<WsdlServiceEntry>();

	Resolvable(XmlElement nom, Provider provider)
	{
		this.nom = nom;
		this.provider = provider;
	}

	public XmlElement getNom()
	{
		return nom;
	}

	public WsdlServiceEntry createEntry(String name)
	{
		WsdlServiceEntry e = new WsdlServiceEntry(name);
		entries.add(e);
		return e;
	}

	public List<WsdlServiceEntry> getEntries()
	{
		return entries;
	}

	public Provider getProvider()
	{
		return provider;
	}

	public WsContext getContext()
	{
		return provider.getContext();
	}
}
