/*
 * Maps one XML Schema string type to SoapString for ksoap2 SOAP serialization, reading an
 * element's content as text and writing any object through its toString. The type name is computed
 * once, when the class loads, by the private XOR helpers at the end, and register must run before
 * the envelope can use the mapping.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.ws.soap.SoapString;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshal that reads and writes the mapped string type as plain text.
 */
public class StringMarshal implements Marshal
{
	private static final String elementName = decrypt(toCharsForDecrypt("\u003a\u0018\\\n\u0042\u002e")).intern();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object readInstance(XmlPullParser iPp, String iNamespace, String iName, PropertyInfo iExpected) throws IOException, XmlPullParserException
	{
		// nextText returns the element's text content and leaves the parser on the matching end
		// tag.
		return iPp.nextText();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void register(SoapSerializationEnvelope iCm)
	{
		// The mapping is tied to the envelope's XSD namespace.
		iCm.addMapping(iCm.xsd, elementName, SoapString.class, this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeInstance(XmlSerializer iWriter, Object iObj) throws IOException
	{
		// iObj must not be null, because toString is called on it directly.
		iWriter.text(iObj.toString());
	}

	private static String decrypt(char[] toDecrypt)
	{
		char ciKey;
		for (int i = 0, max = toDecrypt.length; i < max; i++)
		{
			// The key repeats every five characters; for example, index 7 gives 7 % 5 = 2, so it
			// uses key 46.
			switch (i % 5)
			{
				case 0:
					ciKey = 73;
					break;
				case 1:
					ciKey = 108;
					break;
				case 2:
					ciKey = 46;
					break;
				case 3:
					ciKey = 99;
					break;
				default:
					ciKey = 44;
					break;
			}
			toDecrypt[i] = (char) (toDecrypt[i] ^ ciKey);
		}
		return String.copyValueOf(toDecrypt).intern();
	}

	private static char[] toCharsForDecrypt(String toEncrypt)
	{
		char[] encrypted = toEncrypt.toCharArray();
		if (encrypted.length < 2)
		{
			// An input of exactly one character is XORed with 44 before the loop applies key 73 to
			// it.
			encrypted[0] ^= 44;
		}
		return encrypted;
	}
}
