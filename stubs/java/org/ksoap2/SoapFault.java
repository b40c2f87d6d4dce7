/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * the Fault a server answers.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException
{
	public final String faultcode;
	public final String faultstring;

	public SoapFault(String faultcode, String faultstring)
	{
		super(faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
