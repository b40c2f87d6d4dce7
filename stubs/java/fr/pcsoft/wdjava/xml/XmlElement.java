/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/, xml/XmlDomUtils):
 * a qualified XML name, namespace URI and local name ("{uri}local" when written as one string).
 */
package fr.pcsoft.wdjava.xml;

public class XmlElement
{
	private final String namespaceURI;
	private final String localName;

	public XmlElement(String nom)
	{
		if (nom != null && nom.startsWith("{") && nom.indexOf('}') > 0)
		{
			namespaceURI = nom.substring(1, nom.indexOf('}'));
			localName = nom.substring(nom.indexOf('}') + 1);
		}
		else
		{
			namespaceURI = "";
			localName = nom == null ? "" : nom;
		}
	}

	public XmlElement(String namespaceURI, String localName)
	{
		this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
		this.localName = localName == null ? "" : localName;
	}

	public String getLocalName()
	{
		return localName;
	}

	public String getNamespaceURI()
	{
		return namespaceURI;
	}

	public String getNamespace()
	{
		return namespaceURI;
	}

	public String getPrefix()
	{
		return namespaceURI;
	}

	public String getQualifiedName()
	{
		return namespaceURI.isEmpty() ? localName : "{" + namespaceURI + "}" + localName;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof XmlElement && ((XmlElement) o).namespaceURI.equals(namespaceURI) && ((XmlElement) o).localName.equals(localName);
	}

	@Override
	public int hashCode()
	{
		return namespaceURI.hashCode() * 31 + localName.hashCode();
	}

	@Override
	public String toString()
	{
		return getQualifiedName();
	}
}
