/*
 * Builds JSON text for WDObjet values by driving an org.json JSONStringer: callers open objects or
 * arrays, write keyed or bare values, close them, then read the result through toString. A
 * WDSerializable value writes itself back through this same instance, so nested objects land
 * inside the current structure. Other values are written from their JSON value, and null or
 * unallocated ones as JSON null. A JSONException raised in any write, begin or end method, such as
 * a key outside an object, is rethrown as a SerializationException. A message key and the format
 * name are decoded when the class loads.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.WDSerializable;
import fr.pcsoft.wdjava.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonSerializer implements JsonOutput {

    private final static String[] encodedStrings =
            {
                    decode(toChars("\u0054\u007d\u0046\u0029\u0042\u0054\u007d\u005d\u0037\u005d\u0058\u007c\u0055\"\u0058\u005e\u0061\u004b\u003c\u0042\u005e\u0061")),
                    decode(toChars("\u005b\u007c\u005b\u0038"))
            };
    /**
     * Set to null by release; any write or toString after that fails with a NullPointerException,
     * so release must come last.
     */
    private JSONStringer json;

    public JsonSerializer() {
       json = new JSONStringer();
    }

    @Override
    public void release() {
        json = null;
    }

    @Override
    public final void writeValue(WDObjet member) throws SerializationException {
        try {
            // Null or unallocated members still emit a JSON null, so an array keeps one slot per
            // member.
            if( member==null || !member.isAllloue()) {
                json.value(JSONObject.NULL);
            } else {
                // A WDSerializable member writes its own structure back through this instance,
                // nesting at the current position; anything else goes in as the single value from
                // getJSONValue.
                WDSerializable element = member.checkType(WDSerializable.class);
                if( element!=null) {
                    element.serialize(this);
                } else {
                    json.value(member.getJSONValue());
                }
            }
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public void serializeInto(WDSerializable serializable, WDObjet root) throws SerializationException {
        // The serializable must open and close its own outermost structure; the formatted text is
        // then stored in root after NumberUtils.convertString with the format name.
        serializable.serialize(this);
        root.setValeur(NumberUtils.convertString(this.toString(), getFormatName()));
    }

    @Override
    public void writeInt(String key, int value) throws SerializationException {
        try {
            // Key and value are written as a pair, so this works only inside an open object;
            // called before beginObject, key throws and the error surfaces as a
            // SerializationException.
            json.key(key);
            json.value(value);
        } catch(JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public void writeMember(String key, WDObjet element) throws SerializationException {
        try {
            // The key is written before the null check, so an absent or unallocated element still
            // appears as key: null.
            json.key(key);
            if( element != null && element.isAllloue()) {
                WDSerializable serializable = element.checkType(WDSerializable.class);
                if(serializable != null) {
                    serializable.serialize(this);
                } else {
                    json.value(element.getJSONValue());
                }
            } else
                json.value(JSONObject.NULL);
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public String getFormatName() {
        // Second decoded table entry; serializeInto passes it to convertString.
        return encodedStrings[1];
    }

    @Override
    public void endArray() throws SerializationException {
        try {
            json.endArray();
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public void beginObject() throws SerializationException {
        try {
            json.object();
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public final void beginArray() throws SerializationException {
        try {
            json.array();
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    @Override
    public void endObject() throws SerializationException {
        try {
            json.endObject();
        } catch( JSONException e) {
            throw new SerializationException(ResourceLoader.getMessageFormatted(encodedStrings[0], new String[0]),e.getMessage());
        }
    }

    /**
     * Renvoie le texte Json produit
     */
    @Override
    public String toString() {
        // Reformats the stringer's output with JsonUtils.format, so it is meant to be read once
        // the outermost object or array is closed.
        return JsonUtils.format(json.toString());
    }


    // Déchiffre une chaîne masquée par un XOR sur une clé de 5 caractères
    private static String decode(char[] chaine) {
        int nModulo ;
        for(int i = 0, length = chaine.length; length>i;i++) {
            // Same in-place XOR pass with this class's own keys; for example index 3 maps to 118.
            nModulo = i%5;
            if( nModulo==0) {
                nModulo = 17;
            } else if( nModulo ==1) {
                nModulo = 47;
            } else if( nModulo ==2) {
                nModulo = 20;
            } else if( nModulo==3) {
                nModulo = 118;
            } else{
                nModulo = 17;
            }
            chaine[i] = (char)(chaine[i]^nModulo);
        }
        return new String(chaine).intern();
    }

    private static char[] toChars(String chaine) {
        char[] elArray = chaine.toCharArray();
        if( elArray.length<2) {
            elArray[0] ^= 17;
        }
        return elArray;
    }



}
