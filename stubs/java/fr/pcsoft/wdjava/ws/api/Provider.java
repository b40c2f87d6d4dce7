/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * one WSDL document read into a context: its messages, port types, bindings, services and schemas.
 */
package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.ws.api.model.Namespace;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.LinkedHashMap;
import java.util.Map;

public class Provider
{
	private WsContext context;
	private String targetNamespace;
	private RootGroup rootGroup;
	private final Map<XmlElement, AttributeList> messages = new LinkedHashMap<XmlElement, AttributeList>();
	private final Map<XmlElement, Service> services = new LinkedHashMap<XmlElement, Service>();
	private final Map<XmlElement, Handle> handles = new LinkedHashMap<XmlElement, Handle>();
	private final Map<XmlElement, Resolvable> resolvables = new LinkedHashMap<XmlElement, Resolvable>();

	public Provider()
	{
	}

	public void setContext(WsContext context)
	{
		this.context = context;
	}

	public WsContext getContext()
	{
		return context;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace;
	}

	/** The target namespace of the document. */
	public String getNamespace()
	{
		return targetNamespace;
	}

	public Namespace getTargetNamespace()
	{
		return new Namespace(targetNamespace);
	}

	public RootGroup getRootGroup()
	{
		if (rootGroup == null)
		{
			rootGroup = new RootGroup();
			rootGroup.setContext(context);
		}
		return rootGroup;
	}

	public RootGroup getRoot()
	{
		return getRootGroup();
	}

	private XmlElement nom(String name)
	{
		return new XmlElement(targetNamespace, name);
	}

	public AttributeList createAttributeList(String name)
	{
		return createAttributeListReference(nom(name));
	}

	public AttributeList createAttributeListReference(XmlElement nom)
	{
		AttributeList a = new AttributeList(nom);
		messages.put(nom, a);
		return a;
	}

	public Service createService(String name)
	{
		return createServiceReference(nom(name));
	}

	public Service createServiceReference(XmlElement nom)
	{
		Service s = new Service(nom, this);
		services.put(nom, s);
		return s;
	}

	public Handle createHandle(String name)
	{
		return createHandleReference(nom(name));
	}

	public Handle createHandleReference(XmlElement nom)
	{
		Handle h = new Handle(nom, this);
		handles.put(nom, h);
		return h;
	}

	public Resolvable createResolvable(String name)
	{
		Resolvable r = new Resolvable(nom(name), this);
		resolvables.put(r.getNom(), r);
		return r;
	}

	public AttributeList findAttribute(XmlElement nom)
	{
		return messages.get(nom);
	}

	public Service findService(XmlElement nom)
	{
		return services.get(nom);
	}

	public Handle findHandle(XmlElement nom)
	{
		return handles.get(nom);
	}

	public Resolvable findResolvable(XmlElement nom)
	{
		return resolvables.get(nom);
	}

	public void close()
	{
		if (rootGroup != null)
			rootGroup.close();
		rootGroup = null;
		messages.clear();
		services.clear();
		handles.clear();
		resolvables.clear();
	}
}
