/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * the envelope of a document-style call: the body's elements are qualified by the service's namespace.
 */
package fr.pcsoft.wdjava.ws.soap;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class DocumentEnvelope extends SoapSerializationEnvelope
{
	private final SoapRequest request;

	public DocumentEnvelope(SoapRequest request, int version)
	{
		super(version);
		this.request = request;
		qualifiedChildren = true;
	}

	public SoapRequest getRequest()
	{
		return request;
	}
}
