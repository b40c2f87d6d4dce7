/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * maps the array values (ws/api/model/ComplexValue) to their text.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.api.model.ComplexValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ValueMarshal implements Marshal
{
	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException
	{
		return parser.nextText();
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		envelope.addMapping(SoapSerializationEnvelope.ENC, "Array", ComplexValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object value) throws IOException
	{
		writer.text(value.toString());
	}
}
