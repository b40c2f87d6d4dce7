/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/serialization/json).
 */
package fr.pcsoft.wdjava.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonUtils
{
	private JsonUtils()
	{
	}

	/** The JSON text indented, one member a line. */
	public static String format(String json)
	{
		try
		{
			Object v = new JSONTokener(json).nextValue();
			if (v instanceof JSONObject)
				return ((JSONObject) v).toString(1);
			if (v instanceof JSONArray)
				return ((JSONArray) v).toString(1);
			return json;
		}
		catch (JSONException e)
		{
			return json;
		}
	}
}
