package fr.pcsoft.wdjava.ws.api.model;

import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.soap.SoapValues;
import fr.pcsoft.wdjava.xml.XmlElement;

public class XsdType implements Item
{
	private static final String [] nameAliases =	
		new String[]{
			decode("\u0069\u0027\u0075\u0072\u001b\u002e\u007c\u0076\u0075\u0056\u002f\u0024\u0032\u002c\u004e\u0073\u0034\u002e\u0030\u0011\u0031\u0062\u002e\u005a\u006c\u004d\u0000\u0062\u006a\u0044\u006c\u0032")
	 	,	decode("\u0069\u0027\u0075\u0072\u001b\u002e\u007c\u0076\u0075\u0056\u002f\u0024\u0032\u002c\u004e\u0073\u0034\u002e\u0030\u0011\u0031\u0063\u002e\u0033\u0011\u002e\u000b\u004c\u004e\u0072\u0062\u003b\u0064\u006f\u0040")
	 	,	decode("\u0069\u0027\u0075\u0072\u001b\u002e\u007c\u0076\u0075\u0056\u002f\u0024\u0032\u002c\u004e\u0073\u0034\u002e\u0033\u0018\u0038\u006a\u002e\u005a\u006c\u004d\u0000\u0062\u006a\u0044\u006c\u0032")};
	
	// --------------------------------------------------------------------------------------------------------------------
	public static final XsdType fromName(String name)
	{
		final TypeKind tk = TypeKind.getTypeFromString(name);
		switch(tk)
		{
			case INTEGER	: return integerType;
			case DOUBLE		: 
			case FLOAT		: return doubleType;
			case BOOLEAN	: return booleanType;
			case DATE		: return dateType;
			case TIME		: return timeType;
			case DATE_TIME	: return dateTimeType;
			case LONG		: return longType;
			case ANYURI		:
			case ANYTYPE	:
			case BASE64BINARY : return new XsdType(tk);
		}
		return stringType;
	}
	
	public static final boolean isNameAlias(XmlElement path)
	{
		String name = path.getPrefix();
		return name.equalsIgnoreCase(nameAliases[0]) 
				|| name.equalsIgnoreCase(nameAliases[1])
				|| name.equalsIgnoreCase(nameAliases[2]);
	}
	
	// --------------------------------------------------------------------------------------------------------------------
	private TypeKind type = TypeKind.STRING;
	
	  
	private XsdType(TypeKind type)
	{
		this.type = type;
	}
	  
	public void reset()
	{
		this.type = null;
	}
	
	@Override
	public boolean isSameType(Item item)
	{
		return item instanceof XsdType && type == ((XsdType) item).type;
	}
	
	@Override
	public boolean isLeaf()
	{
		return false;
	}
	
	@Override
	public boolean isEmpty()
	{
		return true;
	}	
	
	@Override
	public String getName()
	{
		return getPath().getQualifiedName();
	}	
	
	@Override
	public XmlElement getPath()
	{
		return new XmlElement(nameAliases[0], type.toString());
	}	
	
	@Override
	public SoapValue createValue()
	{
		return SoapValues.create(this.type);
	}
	
	// Les instances pré-définies
	private static final XsdType stringType  = new XsdType(TypeKind.STRING);
	private static final XsdType integerType = new XsdType(TypeKind.INTEGER);
	private static final XsdType dateTimeType = new XsdType(TypeKind.DATE_TIME);
	private static final XsdType dateType    = new XsdType(TypeKind.DATE);
	private static final XsdType timeType    = new XsdType(TypeKind.TIME);
	private static final XsdType longType    = new XsdType(TypeKind.LONG);
	private static final XsdType booleanType = new XsdType(TypeKind.BOOLEAN);
	private static final XsdType doubleType  = new XsdType(TypeKind.DOUBLE);
	
	private static final String decode(String s) { final char[] chars = decrypt(s); int length = chars.length; for (int i = 0; length > i; i++) {
int k;
switch (i % 5) { case 0: k = 1; break; case 1: k = 83; break; case 2: k = 1; break; case 3: k = 2; break; default: k = 33; }
chars[i] = (char) (chars[i] ^ k); } return (new String(chars)).intern(); }
	private static final char[] decrypt(String s) { char[] chars = s.toCharArray(); if(chars.length<2) { chars[0] ^= 33; } return chars; }
}
