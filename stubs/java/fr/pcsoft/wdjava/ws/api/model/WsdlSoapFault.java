/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * a simple type of a schema, read as the XML Schema type it is based on.
 */
package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.soap.SoapValues;
import fr.pcsoft.wdjava.xml.XmlElement;

public class WsdlSoapFault extends Leaf
{
	private XmlElement typeName;

	WsdlSoapFault(String name, Namespace ns)
	{
		super(name, ns);
	}

	public void setTypeName(XmlElement typeName)
	{
		this.typeName = typeName;
	}

	@Override
	public Reference getChild(int index)
	{
		return null;
	}

	@Override
	public int childCount()
	{
		return 0;
	}

	@Override
	public boolean isLeaf()
	{
		return false;
	}

	@Override
	public SoapValue createValue()
	{
		return SoapValues.create(typeName == null ? TypeKind.STRING : TypeKind.getTypeFromString(typeName.getLocalName()));
	}
}
