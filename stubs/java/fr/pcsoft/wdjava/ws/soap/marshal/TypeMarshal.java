/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/soap, ws/api/model, ws/marshal):
 * maps the XML Schema simple types other than string to the simple value (ws/soap/SoapString), written and read as text.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.api.model.TypeKind;
import fr.pcsoft.wdjava.ws.soap.SoapString;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class TypeMarshal implements Marshal
{
	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException
	{
		return parser.nextText();
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		for (TypeKind t : TypeKind.values())
		{
			if (t != TypeKind.STRING)
				envelope.addMapping(envelope.xsd, t.toString(), SoapString.class, this);
		}
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object value) throws IOException
	{
		writer.text(value.toString());
	}
}
