/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a WSDL binding: its port type, SOAP version and the SOAP settings of each operation.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Handle
{
	private final XmlElement nom;
	private final Provider provider;
	private final List<SoapConfig> configs = new ArrayList<SoapConfig>();
	private Service service;
	private SoapVersion version = SoapVersion.VERSION_11;
	private String soapAction;
	private boolean unresolved;

	Handle(XmlElement nom, Provider provider)
	{
		this.nom = nom;
		this.provider = provider;
	}

	public XmlElement getNom()
	{
		return nom;
	}

	public Provider getProvider()
	{
		return provider;
	}

	public SoapConfig addConfig(String name)
	{
		SoapConfig c = new SoapConfig(name, this);
		configs.add(c);
		return c;
	}

	/** The SOAP settings of the operation of that name, or null. */
	public SoapConfig getConfig(String name)
	{
		for (SoapConfig c : configs)
		{
			if (c.getName().equals(name))
				return c;
		}
		return null;
	}

	public Service getService()
	{
		return service;
	}

	public void setService(Service service)
	{
		this.service = service;
	}

	public void setSoapAction(String soapAction)
	{
		this.soapAction = soapAction;
	}

	public String getSoapAction()
	{
		return soapAction;
	}

	public void setSoapVersion(SoapVersion version)
	{
		this.version = version;
	}

	public SoapVersion getVersion()
	{
		return version;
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
