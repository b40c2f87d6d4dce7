/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, ws/api/model, ws/soap):
 * the XML Schema simple types.
 */
package fr.pcsoft.wdjava.ws.api.model;

public enum TypeKind
{
	STRING("string"),
	INTEGER("int"),
	LONG("long"),
	DOUBLE("double"),
	FLOAT("float"),
	BOOLEAN("boolean"),
	DATE("date"),
	TIME("time"),
	DATE_TIME("dateTime"),
	ANYURI("anyURI"),
	ANYTYPE("anyType"),
	BASE64BINARY("base64Binary");

	private final String nom;

	TypeKind(String nom)
	{
		this.nom = nom;
	}

	/** The kind of an XML Schema type name (the integer and decimal types by their size); string for the others. */
	public static TypeKind getTypeFromString(String nom)
	{
		switch (nom)
		{
			case "int": case "integer": case "short": case "byte": case "unsignedShort": case "unsignedByte":
			case "nonNegativeInteger": case "positiveInteger": case "negativeInteger": case "nonPositiveInteger":
				return INTEGER;
			case "long": case "unsignedInt": case "unsignedLong":
				return LONG;
			case "double": case "decimal":
				return DOUBLE;
			default:
				for (TypeKind t : values())
				{
					if (t.nom.equals(nom))
						return t;
				}
				return STRING;
		}
	}

	@Override
	public String toString()
	{
		return nom;
	}
}
