/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * sends an envelope over HTTP (HttpURLConnection) and reads the answer into it.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE
{
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	/**
	 * Returns nothing; kSOAP2's call returns the answer's HTTP headers.
	 */
	public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream requete = new ByteArrayOutputStream();
		XmlSerializer w = XmlPullParserFactory.newInstance().newSerializer();
		w.setOutput(requete, "UTF-8");
		envelope.write(w);
		w.endDocument();
		w.flush();
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try
		{
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			if (envelope.version == 120)
				c.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + (soapAction == null ? "" : soapAction) + "\"");
			else
			{
				c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				c.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
			}
			if (headers != null)
			{
				for (HeaderProperty h : headers)
					c.setRequestProperty(h.getKey(), h.getValue());
			}
			try (OutputStream os = c.getOutputStream())
			{
				requete.writeTo(os);
			}
			int code = c.getResponseCode();
			InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
			if (in == null)
				throw new IOException("HTTP " + code + " " + c.getResponseMessage());
			try (InputStream reponse = in)
			{
				envelope.parse(reponse);
			}
		}
		finally
		{
			c.disconnect();
		}
	}
}
