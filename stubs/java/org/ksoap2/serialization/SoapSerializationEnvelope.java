/*
 * Replacement for kSOAP2 (org.ksoap2, not served by any registry), written from the callers in fr/pcsoft/wdjava/ws and the runtime stand-in:
 * a SOAP 1.1 or 1.2 envelope: writes the body to send and reads the body answered.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope
{
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public final int version;
	public final String env;
	public String xsd = "http://www.w3.org/2001/XMLSchema";
	public boolean dotNet;
	public boolean implicitTypes;
	public Object bodyOut;
	public Object bodyIn;
	/** The body's child elements take the namespace of the body's element (document style). */
	protected boolean qualifiedChildren;
	private final Map<Class<?>, Marshal> marshals = new HashMap<Class<?>, Marshal>();
	private final Map<Class<?>, String[]> types = new HashMap<Class<?>, String[]>();

	public SoapSerializationEnvelope(int version)
	{
		this.version = version;
		this.env = version == 120 ? ENV12 : ENV;
	}

	/**
	 * Keeps the first type name given for a class but the last marshal; kSOAP2 keeps the last of
	 * both and also reads by them, which parse here never does.
	 */
	public void addMapping(String namespace, String name, Class<?> classe, Marshal marshal)
	{
		marshals.put(classe, marshal);
		types.putIfAbsent(classe, new String[] {namespace, name});
	}

	public void setOutputSoapObject(SoapObject body)
	{
		bodyOut = body;
	}

	public void write(XmlSerializer w) throws IOException
	{
		w.setPrefix("i", XSI);
		w.setPrefix("d", xsd);
		w.setPrefix("v", env);
		w.startTag(env, "Envelope");
		w.startTag(env, "Header");
		w.endTag(env, "Header");
		w.startTag(env, "Body");
		SoapObject body = (SoapObject) bodyOut;
		w.setPrefix("n0", body.getNamespace());
		w.startTag(body.getNamespace(), body.getName());
		writeProperties(w, body, body.getNamespace());
		w.endTag(body.getNamespace(), body.getName());
		w.endTag(env, "Body");
		w.endTag(env, "Envelope");
	}

	private void writeProperties(XmlSerializer w, KvmSerializable objet, String ns) throws IOException
	{
		for (int i = 0; i < objet.getPropertyCount(); i++)
		{
			PropertyInfo info = new PropertyInfo();
			objet.getPropertyInfo(i, null, info);
			Object v = objet.getProperty(i);
			String pns = qualifiedChildren || dotNet ? (info.namespace != null ? info.namespace : ns) : "";
			w.startTag(pns, info.name);
			Marshal m = v == null ? null : marshals.get(v.getClass());
			if (v == null || (info.flags & 1) != 0)
				w.attribute(XSI, "nil", "true");
			else if (m != null)
			{
				if (!implicitTypes)
					w.attribute(XSI, "type", w.getPrefix(types.get(v.getClass())[0], true) + ":" + types.get(v.getClass())[1]);
				m.writeInstance(w, v);
			}
			else if (v instanceof KvmSerializable)
				writeProperties(w, (KvmSerializable) v, pns);
			else
				w.text(v.toString());
			w.endTag(pns, info.name);
		}
	}

	/** Reads an answer: the first element of its body goes to bodyIn; a Fault is thrown. */
	public void parse(InputStream in) throws IOException, XmlPullParserException
	{
		XmlPullParserFactory f = XmlPullParserFactory.newInstance();
		f.setNamespaceAware(true);
		XmlPullParser p = f.newPullParser();
		p.setInput(in, null);
		p.nextTag();
		if (!"Envelope".equals(p.getName()))
			throw new IOException("Not a SOAP envelope: " + p.getName());
		while (p.nextTag() == XmlPullParser.START_TAG && !"Body".equals(p.getName()))
			passer(p);
		if (!"Body".equals(p.getName()))
			throw new IOException("SOAP envelope without a body");
		if (p.nextTag() != XmlPullParser.START_TAG)
		{
			bodyIn = null;
			return;
		}
		boolean fault = "Fault".equals(p.getName());
		Object corps = lire(p);
		// A Fault is thrown here; kSOAP2 stores it in bodyIn and throws it only from getResponse.
		if (fault)
		{
			SoapObject faute = corps instanceof SoapObject ? (SoapObject) corps : new SoapObject(null, "Fault");
			throw new SoapFault(texte(faute, "faultcode", "Code"), texte(faute, "faultstring", "Reason"));
		}
		bodyIn = corps;
	}

	/** The element the parser is on: its text, or a SoapObject of its child elements. */
	private Object lire(XmlPullParser p) throws IOException, XmlPullParserException
	{
		SoapObject o = null;
		boolean nil = "true".equals(p.getAttributeValue(XSI, "nil"));
		String ns = p.getNamespace(), nom = p.getName();
		StringBuilder texte = new StringBuilder();
		int ev;
		while ((ev = p.next()) != XmlPullParser.END_TAG)
		{
			if (ev == XmlPullParser.TEXT)
				texte.append(p.getText());
			else if (ev == XmlPullParser.START_TAG)
			{
				if (o == null)
					o = new SoapObject(ns, nom);
				String enfant = p.getName();
				o.addProperty(enfant, lire(p));
			}
		}
		// A text element gives a String here; kSOAP2 gives a SoapPrimitive.
		return o != null ? o : nil ? null : texte.toString();
	}

	private static void passer(XmlPullParser p) throws IOException, XmlPullParserException
	{
		for (int profondeur = 1; profondeur > 0;)
		{
			int ev = p.next();
			if (ev == XmlPullParser.START_TAG)
				profondeur++;
			else if (ev == XmlPullParser.END_TAG)
				profondeur--;
		}
	}

	private static String texte(SoapObject o, String nom11, String nom12)
	{
		PropertyInfo info = new PropertyInfo();
		for (int i = 0; i < o.getPropertyCount(); i++)
		{
			o.getPropertyInfo(i, null, info);
			if (info.name.equals(nom11) || info.name.equals(nom12))
			{
				Object v = o.getProperty(i);
				while (v instanceof SoapObject && ((SoapObject) v).getPropertyCount() > 0)
					v = ((SoapObject) v).getProperty(((SoapObject) v).getPropertyCount() - 1);
				return String.valueOf(v).trim();
			}
		}
		return "";
	}
}
