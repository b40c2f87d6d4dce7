/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * the SOAP settings of one operation of a binding: action, address, input, output and the operation itself.
 */
package fr.pcsoft.wdjava.ws.api;

import java.util.List;

public class SoapConfig
{
	/** The address the operation is called at. */
	public static class Location
	{
		private final String url;

		Location(String url)
		{
			this.url = url == null ? "" : url;
		}

		public String getUrl()
		{
			return url;
		}
	}

	private final String name;
	private final Handle parent;
	private String location;
	private String soapAction;
	private WsdlInputEntry input;
	private WsdlOutputEntry output;
	private List<WsdlFaultEntry> faults;
	private WsElement element;
	private SoapStyle style = SoapStyle.DOCUMENT;

	SoapConfig(String name, Handle parent)
	{
		this.name = name == null ? "" : name;
		this.parent = parent;
	}

	public String getName()
	{
		return name;
	}

	public Handle getParent()
	{
		return parent;
	}

	/** The binding, which gives the SOAP version. */
	public Handle getProtocol()
	{
		return parent;
	}

	public Service getService()
	{
		return parent.getService();
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public Location getLocation()
	{
		return new Location(location);
	}

	public void setSoapAction(String soapAction)
	{
		this.soapAction = soapAction;
	}

	public String getSoapAction()
	{
		return soapAction;
	}

	public void setInput(WsdlInputEntry input)
	{
		this.input = input;
	}

	public WsdlInputEntry getInput()
	{
		return input;
	}

	public void setOutput(WsdlOutputEntry output)
	{
		this.output = output;
	}

	public WsdlOutputEntry getOutput()
	{
		return output;
	}

	public void setFaults(List<WsdlFaultEntry> faults)
	{
		this.faults = faults;
	}

	public void setElement(WsElement element)
	{
		this.element = element;
	}

	public WsElement getElement()
	{
		return element;
	}

	public void setStyle(SoapStyle style)
	{
		this.style = style;
	}

	public SoapStyle getStyle()
	{
		return style;
	}
}
