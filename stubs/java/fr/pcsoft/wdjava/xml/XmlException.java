/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils, ws/api/WsdlParser):
 * an XML document that cannot be read, with the parser's detail.
 */
package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception
{
	private final String detail;

	public XmlException(String message)
	{
		this(message, null);
	}

	public XmlException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
