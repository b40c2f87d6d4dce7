/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the extension or restriction of a complex content: its base type, attributes and elements.
 */
package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.xml.XmlElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WsdlBindingMessages implements WsdlBindingOperations
{
	private XmlElement base;
	private final List<Map<XmlElement, XmlElement>> attributeSet = new ArrayList<Map<XmlElement, XmlElement>>();
	private final List<Reference> references = new ArrayList<Reference>();

	public void setBase(XmlElement base)
	{
		this.base = base;
	}

	public XmlElement getBaseType()
	{
		return base;
	}

	public List<Map<XmlElement, XmlElement>> getAttributeSet()
	{
		return attributeSet;
	}

	/** The attributes read, one node each; null when there are none. */
	public Iterator<XmlNode> getNodes()
	{
		if (attributeSet.isEmpty())
			return null;
		List<XmlNode> nodes = new ArrayList<XmlNode>();
		for (Map<XmlElement, XmlElement> a : attributeSet)
			nodes.add(new XmlNode(a));
		return nodes.iterator();
	}

	@Override
	public void addChild(Reference child)
	{
		references.add(child);
	}

	public Iterator<Reference> getReferences()
	{
		return references.iterator();
	}
}
