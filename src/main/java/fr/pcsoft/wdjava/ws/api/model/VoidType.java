package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.xml.XmlElement;

/** Traite le type void  
 *
 */
public class VoidType implements Item
{
	public static final VoidType INSTANCE = new VoidType();
	private static final String typeName = decode("\u0000\u006a\u0019\u0020");

	private VoidType()
	{
	}

	public void reset()
	{
	}

	@Override
	public boolean isSameType(Item item)
	{
		return item == INSTANCE;
	}

	@Override
	public boolean isLeaf()
	{
		return true;
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return typeName;
	}

	@Override
	public XmlElement getPath()
	{
		return new XmlElement("", getName());
	}

	@Override
	public SoapValue createValue()
	{
		return null;
	}

	private static String decode(String s) { final char[] chars = decrypt(s); int length = chars.length; for (int i = 0; length > i; i++) {
int k;
switch (i % 5) { case 0: k = 118; break; case 1: k = 5; break; case 2: k = 112; break; case 3: k = 68; break; default: k = 87; }
chars[i] = (char) (chars[i] ^ k); } return (new String(chars)).intern(); }
	private static char[] decrypt(String s) { char[] chars = s.toCharArray(); if(chars.length<2) { chars[0] ^= 87; } return chars; }
}
