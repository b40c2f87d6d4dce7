/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the value of an array type (SOAP encoding), held as the text of its items.
 */
package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.soap.SoapString;

public class ComplexValue extends SoapString
{
	private final ComplexNode node;

	public ComplexValue(ComplexNode node)
	{
		super(TypeKind.STRING);
		this.node = node;
	}

	public ComplexNode getNode()
	{
		return node;
	}

	@Override
	public boolean isSimple()
	{
		return false;
	}
}
