/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * one schema of a description: its types and its global elements.
 */
package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.api.RootGroup;
import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.HashMap;
import java.util.Map;

public class Namespace
{
	private final String uri;
	private String targetNamespace;
	private String elementFormDefault;
	private RootGroup root;
	private final Map<XmlElement, Item> types = new HashMap<XmlElement, Item>();
	private final Map<XmlElement, Node> nodes = new HashMap<XmlElement, Node>();

	public Namespace(String uri)
	{
		this.uri = uri;
	}

	/** The target namespace of the schema (else the address it was read from). */
	public String getUri()
	{
		return targetNamespace != null ? targetNamespace : uri;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace;
	}

	public String getTargetNamespace()
	{
		return getUri();
	}

	/** The schema's elementFormDefault. */
	public void setEndpoint(String elementFormDefault)
	{
		this.elementFormDefault = elementFormDefault;
	}

	public boolean isQualified()
	{
		return "qualified".equals(elementFormDefault);
	}

	public void setRoot(RootGroup root)
	{
		this.root = root;
	}

	public RootGroup getRoot()
	{
		return root;
	}

	/** A complex type: named ones are kept, an anonymous one (force) only belongs to its element. */
	public ComplexNode createComplexNode(String name, boolean force)
	{
		ComplexNode n = new ComplexNode(name, this);
		if (!force)
			types.put(n.getPath(), n);
		return n;
	}

	public WsdlSoapFault createSoapFault(String name, boolean force)
	{
		WsdlSoapFault n = new WsdlSoapFault(name, this);
		if (!force)
			types.put(n.getPath(), n);
		return n;
	}

	/** An element: a global one (global) is kept, one of a sequence belongs to its type. */
	public Reference createReference(String name, boolean global)
	{
		Reference r = new Reference(name, this);
		if (global)
			nodes.put(r.getPath(), r);
		return r;
	}

	public Item findType(XmlElement name)
	{
		return types.get(name);
	}

	public Node findNode(XmlElement name)
	{
		return nodes.get(name);
	}

	public void close()
	{
		types.clear();
		nodes.clear();
		root = null;
	}
}
