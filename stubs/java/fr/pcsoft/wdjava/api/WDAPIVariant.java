/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * JSON to a variant (members and arrays made on the way) and back, with org.json.
 */
package fr.pcsoft.wdjava.api;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(Object json)
	{
		try
		{
			WDVariant v = new WDVariant();
			remplit(v, new JSONTokener(WDObjet.texte(json)).nextValue());
			return v;
		}
		catch (JSONException e)
		{
			WDErreurManager.raiseError("JSON invalide : " + e.getMessage());
			return null;
		}
	}

	private static void remplit(WDVariant v, Object json) throws JSONException
	{
		if (json instanceof JSONObject)
		{
			JSONObject o = (JSONObject) json;
			for (Iterator<String> i = o.keys(); i.hasNext();)
			{
				String cle = i.next();
				remplit((WDVariant) v.getMembre(cle), o.get(cle));
			}
		}
		else if (json instanceof JSONArray)
		{
			JSONArray a = (JSONArray) json;
			for (int i = 0; i < a.length(); i++)
				remplit(v.ajoute(null), a.get(i));
		}
		else
			v.setValeur(json == JSONObject.NULL ? null : json);
	}

	public static WDObjet variantVersJSON(Object valeur)
	{
		try
		{
			Object json = versJson(valeur);
			return new WDChaineU(json instanceof String ? JSONObject.quote((String) json) : json.toString());
		}
		catch (JSONException e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return null;
		}
	}

	private static Object versJson(Object valeur) throws JSONException
	{
		if (valeur instanceof WDVariant && ((WDVariant) valeur).estComposite() && ((WDVariant) valeur).getNbElements() > 0)
		{
			JSONArray a = new JSONArray();
			for (int i = 1; i <= ((WDVariant) valeur).getNbElements(); i++)
				a.put(versJson(((WDVariant) valeur).get(i)));
			return a;
		}
		if (valeur instanceof WDVariant && !((WDVariant) valeur).getNomsMembres().isEmpty())
		{
			JSONObject o = new JSONObject();
			for (String nom : ((WDVariant) valeur).getNomsMembres())
				o.put(nom, versJson(((WDVariant) valeur).getMembre(nom)));
			return o;
		}
		if (valeur instanceof WDClasse)
		{
			JSONObject o = new JSONObject();
			WDClasse.Membre m;
			for (int i = 0; (m = ((WDClasse) valeur).getMembre(i)) != null; i++)
				o.put(m.m_strNomMembreWL, versJson(m.m_refMembre));
			return o;
		}
		if (valeur instanceof WDTableauSimple)
		{
			JSONArray a = new JSONArray();
			for (int i = 1; i <= ((WDTableauSimple) valeur).getNbElements(); i++)
				a.put(versJson(((WDTableauSimple) valeur).get(i)));
			return a;
		}
		Object v = WDObjet.valeurDe(valeur);
		return v == null ? JSONObject.NULL : v;
	}
}
