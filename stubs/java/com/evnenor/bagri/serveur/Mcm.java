/*
 * Server replacement: the MCM web service (push notifications), written from its callers: COL_BADGE.fWD_appListeNotification_autoWX
 * (ListeMessageUser: the notifications of the customer whose device asks, each given to a device once) and COL_JAVA.fWD_enregistreNotifPush / fWD_envoieNotifPush
 * (AjouteIdentifiantAndroid / AjouteIdentifiantIOS: a device registered for a customer, {"code", "msg"}: 0 done, -1 the device is
 * another customer's, to take over with bForce). Data: banque.json "notifications" (per customer) and "appareils"; changes stay in memory.
 */
package com.evnenor.bagri.serveur;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Mcm
{
	private final JSONObject donnees;

	Mcm(JSONObject donnees)
	{
		this.donnees = donnees;
	}

	/**
	 * sCIB, sIdentifiant (the device's identifier) -> JSON array of the customer's notifications not acknowledged that this device
	 * has not had yet (each is given to a device once: the ones it deleted don't come back): _i, _titre, _message, _date; "" for a
	 * device not registered.
	 */
	String listeMessageUser(Map<String, String> p) throws JSONException
	{
		JSONObject appareil = appareil(p.get("sIdentifiant"));
		if (appareil == null)
			return "";
		JSONArray toutes = donnees.getJSONObject("notifications").optJSONArray(appareil.getString("login")), liste = new JSONArray();
		JSONObject remises = appareil.has("remises") ? appareil.getJSONObject("remises") : new JSONObject();
		appareil.put("remises", remises);
		for (int i = 0; toutes != null && i < toutes.length(); i++)
		{
			JSONObject n = toutes.getJSONObject(i);
			if (!n.getBoolean("acquitte") && !remises.has(String.valueOf(n.getInt("_i"))))
			{
				liste.put(new JSONObject().put("_i", n.getInt("_i")).put("_titre", n.getString("_titre")).put("_message", n.getString("_message")).put("_date", n.getString("_date")));
				remises.put(String.valueOf(n.getInt("_i")), true);
			}
		}
		return liste.toString();
	}

	/** sToken, sAppareil (COL_DEAMONS.__NotifActive's JSON), bForce. */
	String ajouteIdentifiantAndroid(Map<String, String> p) throws JSONException
	{
		return ajoute(p.get("sToken"), p.get("sAppareil"), Boolean.parseBoolean(p.get("bForce")), "android");
	}

	/** sToken, bActive, sAppareil, bForce. */
	String ajouteIdentifiantIOS(Map<String, String> p) throws JSONException
	{
		if (!Boolean.parseBoolean(p.get("bActive")))
			return resultat(1, "Notifications désactivées pour cet appareil.");
		return ajoute(p.get("sToken"), p.get("sAppareil"), Boolean.parseBoolean(p.get("bForce")), "ios");
	}

	/** Registers the device (appareil[1].refapp) for the customer of appareil[2] (his contact): -1 when another customer has it, unless forced. */
	private String ajoute(String token, String json, boolean force, String systeme) throws JSONException
	{
		JSONArray appareil = new JSONObject(json).getJSONArray("appareil");
		String refapp = appareil.getJSONObject(0).optString("refapp");
		JSONObject client = client(appareil.getJSONObject(1).optString("contact"));
		if (token == null || token.isEmpty() || refapp.isEmpty())
			return resultat(1, "Appareil non identifié.");
		if (client == null)
			return resultat(2, "Client inconnu de la banque.");
		JSONObject existant = appareil(refapp);
		if (existant != null && !existant.getString("login").equals(client.getString("login")) && !force)
			return resultat(-1, "Cet appareil reçoit les notifications d'un autre client. Voulez-vous le reprendre ?");
		if (existant == null)
		{
			existant = new JSONObject().put("refapp", refapp);
			donnees.getJSONArray("appareils").put(existant);
		}
		existant.put("token", token).put("login", client.getString("login")).put("systeme", systeme);
		return resultat(0, "Notifications activées pour " + client.getString("nom") + ".");
	}

	private JSONObject appareil(String refapp) throws JSONException
	{
		JSONArray appareils = donnees.getJSONArray("appareils");
		for (int i = 0; refapp != null && i < appareils.length(); i++)
			if (appareils.getJSONObject(i).getString("refapp").equals(refapp))
				return appareils.getJSONObject(i);
		return null;
	}

	private JSONObject client(String contact) throws JSONException
	{
		JSONArray clients = donnees.getJSONArray("clients");
		for (int i = 0; i < clients.length(); i++)
		{
			JSONObject c = clients.getJSONObject(i);
			if (c.getString("contact").equals(contact))
				return c;
		}
		return null;
	}

	private static String resultat(int code, String msg) throws JSONException
	{
		return new JSONObject().put("code", code).put("msg", msg).toString();
	}
}
