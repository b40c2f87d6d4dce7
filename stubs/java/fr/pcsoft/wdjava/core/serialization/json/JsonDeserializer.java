/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/SerializerFactory): reads a JSON buffer (org.json) back into a serialisable value.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.serialization.WDSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDeserializer implements Deserializer, JsonInput
{
	private JSONObject objet;

	public JsonDeserializer()
	{
	}

	private JsonDeserializer(JSONObject objet)
	{
		this.objet = objet;
	}

	@Override
	public void writeObjet(WDObjet source, WDSerializable target) throws SerializationException
	{
		try
		{
			objet = new JSONObject(source.getString());
		}
		catch (JSONException e)
		{
			throw new SerializationException("JSON invalide", e.getMessage());
		}
		target.deserialize(this);
	}

	@Override
	public boolean hasMember(String key)
	{
		return objet.has(key);
	}

	@Override
	public Object readMember(String key)
	{
		Object v = objet.opt(key);
		if (v == JSONObject.NULL)
			return null;
		return v instanceof JSONObject ? new JsonDeserializer((JSONObject) v) : v;
	}
}
