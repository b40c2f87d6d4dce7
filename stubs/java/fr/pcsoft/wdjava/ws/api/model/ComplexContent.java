/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the complex content of a type: an extension and a restriction.
 */
package fr.pcsoft.wdjava.ws.api.model;

public class ComplexContent
{
	protected WsdlBindingMessages extension;
	protected WsdlBindingMessages restriction;

	public WsdlBindingMessages getExtension()
	{
		if (extension == null)
			extension = new WsdlBindingMessages();
		return extension;
	}

	public WsdlBindingMessages getRestriction()
	{
		if (restriction == null)
			restriction = new WsdlBindingMessages();
		return restriction;
	}
}
