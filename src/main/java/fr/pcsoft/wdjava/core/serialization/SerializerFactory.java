/*
 * Picks a serializer or deserializer implementation from an integer format code. Both factory
 * methods use the same switch: the XML code gives an XML implementation and the JSON code gives a
 * JSON one. The unsupported code throws a SerializationException whose message comes from
 * ResourceLoader, and any other value falls back to XML. The message key is built once at class
 * initialization by passing an escaped literal through toChars and then decode.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.serialization.json.JsonDeserializer;
import fr.pcsoft.wdjava.core.serialization.json.JsonSerializer;
import fr.pcsoft.wdjava.core.serialization.xml.XmlDocumentSerializer;
import fr.pcsoft.wdjava.core.serialization.xml.XmlSerializer;

public class SerializerFactory {
	/**
	 * Codes are matched by exact value, so a combined value such as 0x600 matches no case and
	 * takes the XML default.
	 */
	public static final int FORMAT_XML = 0x200;
	public static final int FORMAT_JSON = 0x400;
	public static final int UNSUPPORTED_FORMAT = 0x100;

	private final static String errorKey = decode(toChars("\u004d\u0078\u004a\u007b\u004f\u0047\u0078\u0055\u0065\u005d\u0057\u0079\u005d\u0076\u0040\u0049\u0066\u0051\u0077\u0048\\\u0063\u0057\u006a"));

    /**
     * Construit un désérialiseur XML ou Json selon le format demandé
     */
	public final static Deserializer createDeserializer(int format) throws SerializationException {
		switch (format) {
		case FORMAT_XML:
			return new XmlDocumentSerializer();
		case FORMAT_JSON:
			return new JsonDeserializer();
		case UNSUPPORTED_FORMAT:
			throw new SerializationException(ResourceLoader.getMessageFormatted(errorKey, new String[0]));
		// Only 0x100 is rejected; an unknown code such as 0 or 7 quietly yields an XML
		// deserializer.
		default:
			return new XmlDocumentSerializer();
		}
	}

    /**
     * Construit un sérialiseur XML ou Json selon le format demandé
     */
	public final static Serializer createSerializer(int format) throws SerializationException {
		switch (format) {
			case FORMAT_XML:
				return new XmlSerializer();
			case FORMAT_JSON:
                return new JsonSerializer();
			case UNSUPPORTED_FORMAT:
				throw new SerializationException(ResourceLoader.getMessageFormatted(errorKey, new String[0]));
			default:
				return new XmlSerializer();
		}

	}

    // Déchiffre une chaîne masquée par un XOR sur une clé de 5 caractères
    private static String decode(char[] chaine) {
        int nModulo ;
        // Each char is XORed in place with a key chosen by its index modulo 5, e.g. index 7 gives
        // 7%5=2 and key 24; because XOR undoes itself, running the same pass twice restores the
        // input.
        for(int i = 0, length = chaine.length; length>i;i++) {
            nModulo = i%5;
            if( nModulo==0) {
                nModulo = 8;
            } else if( nModulo ==1) {
                nModulo = 42;
            } else if( nModulo ==2) {
                nModulo = 24;
            } else if( nModulo==3) {
                nModulo = 36;
            } else{
                nModulo = 9;
            }
            chaine[i] = (char)(chaine[i]^nModulo);
        }
        return new String(chaine).intern();
    }

    private static char[] toChars(String chaine) {
        char[] elArray = chaine.toCharArray();
        // Only a one-char input gets an extra XOR with 9, the key decode uses at index-mod-5
        // position 4; longer inputs are returned as a plain char array.
        if( elArray.length<2) {
            elArray[0] ^= 9;
        }
        return elArray;
    }

}
