/*
 * Server replacement: the WBS_efactureV2.Conteneur method, written from its callers (GWDCPCOL_EFACTURE.fWD_hTTP_REQ and the
 * procedures that run it: COL_EFACTURE, COL_JAVA, COL_DEAMONS.2, COL_RECHARGE_V2). The app sends one string: the method code,
 * HTTP_REQ's separator literal, then the method's data, whose first field is the bank's session (Connecte.idsession). The
 * answer is the JSON {_code, _msg}: _code 1 with the data asked, 0 with the error's message. Bills: billers, the customer's
 * indices (references with a biller) and debit accounts, the fee scale, payments; top-ups: support types, the customer's
 * supports, the fee scale, top-ups and their payment. Data from banque.json ("efacture", "recharge"); changes stay in memory.
 */
package com.evnenor.bagri.serveur;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Efacture
{
	/** The separator that HTTP_REQ writes after the method code, and those of ListeIndice (13) and IndiceFavorisMAJ (14): the callers' literals. */
	private static final String SEPARATEUR = "FD0548F6566E5BAC2BCCE0F9108ED978D9C23354033E1A9F2D007B8652E8AC70";
	private static final String SEP_INDICES = "8AC6EF46D4B47FC71A2B28B0BD97CCECD29D7B899EE2EA7B61607D4018CD6A1D";
	private static final String SEP_FAVORIS = "023C12B47A710F80D8DA6A64CE0B97BA8057056FD546A468D592F8AE09C31C7A";

	private final JSONObject donnees;
	private final Deamon deamon;
	/** Top-ups waiting for payment (29 -> 34): reference -> {support, montant, compte, login}. */
	private final Map<String, JSONObject> recharges = new HashMap<String, JSONObject>();

	Efacture(JSONObject donnees, Deamon deamon)
	{
		this.donnees = donnees;
		this.deamon = deamon;
	}

	/** One call: code, separator, data. */
	String appeler(String requete) throws JSONException
	{
		int fin = 0;
		while (fin < requete.length() && Character.isDigit(requete.charAt(fin)))
			fin++;
		if (fin == 0 || !requete.startsWith(SEPARATEUR, fin))
			return reponse(0, "Requête illisible.");
		int methode = Integer.parseInt(requete.substring(0, fin));
		String data = requete.substring(fin + SEPARATEUR.length());
		String session = data.split(methode == 12 ? "##" : methode == 13 ? SEP_INDICES : methode == 14 ? SEP_FAVORIS : methode == 5 || methode == 32 ? "::" : ";;", 2)[0];
		JSONObject client = deamon.clientDeSession(methode == 1 ? champ(data.split(";;", -1), 2) : session);
		if (client == null)
			return reponse(0, "Votre session a expiré : veuillez vous reconnecter.");
		String login = client.getString("login");
		String[] champs = data.split(";;", -1);
		switch (methode)
		{
			case 1: // ConnexionPaiementFacture: method;;controller;;session;;CIB
				return champ(champs, 3).equals(client.getString("id_banque")) ? reponse(1, "") : reponse(0, "Banque inconnue : " + champ(champs, 3));
			case 5: // _getbareme: session::amount::account::type::index -> fee;;scale;;promotion
				return bareme(donnees.getJSONObject("efacture").getJSONArray("baremes"), champ(data.split("::", -1), 1));
			case 11: // Journalisation: session;;login;;CIB;;payment JSON;;type -> the journal
				return paiement(client, champ(champs, 3));
			case 12: // InitCompte: session##fields##SQL of the debit accounts for 'login;;CIB;;parent|biller::biller'
				return comptesDebit(login, data);
			case 13: // ListeIndice -> index;;active;;biller;;favourite, "|" between indices
				return indices(login);
			case 14: // IndiceFavorisMAJ: login::CIB::index;;biller;;phone -> the index's favourite flag switched
				return favori(login, data.substring(data.indexOf(SEP_FAVORIS) + SEP_FAVORIS.length()).split("::", -1));
			case 26: // r_getTypeSupport -> id;;category;;label;;currency;;minimum fee, "|" between types
				return typesSupport();
			case 27: // r_getSupportEnregistrer: session;;literal;;login;;CIB -> the supports, "|" between fields, ";;" between supports
				return supports(login);
			case 28: // r_setSupport: session;;literal;;login;;CIB;;type;;number;;holder;;expiry;;phone
				return ajouteSupport(login, Arrays.copyOfRange(champs, Math.min(4, champs.length), champs.length));
			case 29: // r_rechargement: session;;support;;amount;;account -> the top-up's reference
				return rechargement(client, champs);
			case 32: // r_getbareme: session::quantity::price::rate::index -> fee;;scale;;promotion
				return bareme(donnees.getJSONObject("recharge").getJSONArray("baremes"), champ(data.split("::", -1), 1));
			case 33: // r_cheickSupport: session;;number -> id|label|holder|state|currency
				return verifieSupport(login, champ(champs, 1));
			case 34: // r_getPaid: session;;login;;CIB;;top-up reference;;check only -> the journal
				return paye(client, champ(champs, 3), champ(champs, 4).equals("1"));
			default:
				return reponse(0, "Méthode inconnue : " + methode);
		}
	}

	private static String reponse(int code, String message) throws JSONException
	{
		return new JSONObject().put("_code", code).put("_msg", message).toString();
	}

	private static String champ(String[] champs, int i)
	{
		return i < champs.length ? champs[i].trim() : "";
	}

	private static double montant(String s)
	{
		try
		{
			return Double.parseDouble(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	private static String nombre(double d)
	{
		return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
	}

	private JSONArray liste(String cle, String sous, String login) throws JSONException
	{
		return Deamon.duClient(donnees.getJSONObject(cle).getJSONObject(sous), login);
	}

	/** The fee of the scale's first bracket that holds the amount (jusqu_a 0: no limit). */
	private static String bareme(JSONArray baremes, String montant) throws JSONException
	{
		double m = montant(montant);
		if (m <= 0)
			return reponse(0, "Montant invalide.");
		for (int i = 0; i < baremes.length(); i++)
		{
			JSONObject b = baremes.getJSONObject(i);
			if (b.getDouble("jusqu_a") == 0 || m <= b.getDouble("jusqu_a"))
				return reponse(1, nombre(b.getDouble("frais")) + ";;" + nombre(b.getDouble("jusqu_a")) + ";;" + b.getString("promo"));
		}
		return reponse(0, "Montant hors barème.");
	}

	private String comptesDebit(String login, String data) throws JSONException
	{
		int debut = data.indexOf("('"), fin = data.lastIndexOf("')");
		String argument = debut < 0 || fin < debut ? "" : data.substring(debut + 2, fin).replace("''", "'");
		String liste = argument.contains("|") ? argument.substring(argument.indexOf('|') + 1) : "";
		String[] facturiers = liste.isEmpty() ? new String[0] : liste.split("::");
		JSONArray comptes = liste("efacture", "comptes_debit", login);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < comptes.length(); i++)
		{
			JSONObject c = comptes.getJSONObject(i);
			if (facturiers.length == 0 || Arrays.asList(facturiers).contains(c.getString("facturier")))
				s.append(s.length() > 0 ? "|" : "").append(String.join("::", c.getString("_sys_rib"), nombre(c.getDouble("plafond")), c.getString("facturier"), c.getString("libelle"),
						nombre(c.getDouble("consommation")), String.valueOf(c.getInt("id_reservation"))));
		}
		return reponse(1, s.toString());
	}

	private String indices(String login) throws JSONException
	{
		JSONArray indices = liste("efacture", "indices", login);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < indices.length(); i++)
		{
			JSONObject x = indices.getJSONObject(i);
			s.append(i > 0 ? "|" : "").append(String.join(";;", x.getString("indice"), String.valueOf(x.getInt("actif")), x.getString("facturier"), String.valueOf(x.getInt("favori"))));
		}
		return reponse(1, s.toString());
	}

	private String favori(String login, String[] champs) throws JSONException
	{
		String[] x = champ(champs, 2).split(";;", -1);
		JSONArray indices = liste("efacture", "indices", login);
		for (int i = 0; i < indices.length(); i++)
		{
			JSONObject indice = indices.getJSONObject(i);
			if (indice.getString("indice").equals(x[0]) && (x.length < 2 || x[1].isEmpty() || indice.getString("facturier").equals(x[1])))
			{
				indice.put("favori", 1 - indice.getInt("favori"));
				return reponse(1, indice.getInt("favori") == 1 ? "Indice ajouté aux favoris." : "Indice retiré des favoris.");
			}
		}
		return reponse(0, "Indice inconnu : " + x[0]);
	}

	/** A bill paid: {indice, montant, compte}: the index's biller, the account's limit, the fee; the amount and fee consumed. */
	private String paiement(JSONObject client, String json) throws JSONException
	{
		JSONObject p;
		try
		{
			p = new JSONObject(json);
		}
		catch (JSONException e)
		{
			return reponse(0, "Paiement illisible.");
		}
		String login = client.getString("login");
		JSONObject indice = null;
		JSONArray indices = liste("efacture", "indices", login);
		for (int i = 0; i < indices.length(); i++)
			if (indices.getJSONObject(i).getString("indice").equals(p.optString("indice")))
				indice = indices.getJSONObject(i);
		if (indice == null || indice.getInt("actif") != 1)
			return reponse(0, "Indice inconnu ou inactif : " + p.optString("indice"));
		JSONObject compte = null;
		JSONArray comptes = liste("efacture", "comptes_debit", login);
		for (int i = 0; i < comptes.length(); i++)
			if (comptes.getJSONObject(i).getString("_sys_rib").equals(p.optString("compte")) && comptes.getJSONObject(i).getString("facturier").equals(indice.getString("facturier")))
				compte = comptes.getJSONObject(i);
		double montant = p.optDouble("montant", 0);
		if (compte == null || montant <= 0)
			return reponse(0, compte == null ? "Compte à débiter inconnu pour ce facturier." : "Montant invalide.");
		double frais = montant(new JSONObject(bareme(donnees.getJSONObject("efacture").getJSONArray("baremes"), nombre(montant))).getString("_msg").split(";;")[0]);
		if (compte.getDouble("plafond") != -1 && compte.getDouble("plafond") - compte.getDouble("consommation") < montant + frais)
			return reponse(0, "Plafond du compte atteint.");
		compte.put("consommation", compte.getDouble("consommation") + montant + frais);
		String reference = "FAC" + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
		return reponse(1, String.join(";;", reference, indice.getString("facturier"), indice.getString("indice"), nombre(montant), nombre(frais)));
	}

	private String typesSupport() throws JSONException
	{
		JSONArray types = donnees.getJSONObject("recharge").getJSONArray("types_support");
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < types.length(); i++)
		{
			JSONObject t = types.getJSONObject(i);
			s.append(i > 0 ? "|" : "").append(String.join(";;", t.getString("id"), t.getString("categorie"), t.getString("libelle"), t.getString("devise"), t.getString("frais_min")));
		}
		return reponse(1, s.toString());
	}

	private static String ligneSupport(JSONObject s) throws JSONException
	{
		return String.join("|", s.getString("id"), s.getString("libelle"), String.valueOf(s.getInt("rechargeable")), s.getString("type"), String.valueOf(s.getInt("etat")), s.getString("numero"),
				s.getString("titulaire"), s.getString("expiration"), s.getString("ajout"), s.getString("telephone"), nombre(s.getDouble("solde")), s.getString("devise"), s.getString("reference"));
	}

	private String supports(String login) throws JSONException
	{
		JSONArray supports = liste("recharge", "supports", login);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < supports.length(); i++)
			s.append(i > 0 ? ";;" : "").append(ligneSupport(supports.getJSONObject(i)));
		return reponse(1, s.toString());
	}

	private JSONObject support(String login, String idOuNumero) throws JSONException
	{
		JSONArray supports = liste("recharge", "supports", login);
		for (int i = 0; i < supports.length(); i++)
			if (supports.getJSONObject(i).getString("id").equals(idOuNumero) || supports.getJSONObject(i).getString("numero").equals(idOuNumero))
				return supports.getJSONObject(i);
		return null;
	}

	private String ajouteSupport(String login, String[] c) throws JSONException
	{
		JSONObject type = null;
		JSONArray types = donnees.getJSONObject("recharge").getJSONArray("types_support");
		for (int i = 0; i < types.length(); i++)
			if (types.getJSONObject(i).getString("id").equals(champ(c, 0)))
				type = types.getJSONObject(i);
		if (type == null || champ(c, 1).isEmpty())
			return reponse(0, type == null ? "Type de support inconnu." : "Numéro du support manquant.");
		if (support(login, champ(c, 1)) != null)
			return reponse(0, "Support déjà enregistré : " + champ(c, 1));
		JSONArray supports = liste("recharge", "supports", login);
		supports.put(new JSONObject().put("id", "S" + (supports.length() + 1)).put("libelle", type.getString("libelle")).put("rechargeable", 1).put("type", type.getString("id")).put("etat", 1)
				.put("numero", champ(c, 1)).put("titulaire", champ(c, 2)).put("expiration", champ(c, 3)).put("ajout", new SimpleDateFormat("yyyyMMdd").format(new Date()))
				.put("telephone", champ(c, 4)).put("solde", 0).put("devise", type.getString("devise")).put("reference", ""));
		return reponse(1, "Support enregistré.");
	}

	private String verifieSupport(String login, String numero) throws JSONException
	{
		JSONObject s = support(login, numero);
		if (s == null)
			return reponse(0, "Support inconnu : " + numero);
		return reponse(1, String.join("|", s.getString("id"), s.getString("libelle"), s.getString("titulaire"), String.valueOf(s.getInt("etat")), s.getString("devise")));
	}

	private String rechargement(JSONObject client, String[] c) throws JSONException
	{
		JSONObject s = support(client.getString("login"), champ(c, 1));
		double montant = montant(champ(c, 2));
		if (s == null || s.getInt("rechargeable") != 1 || s.getInt("etat") != 1)
			return reponse(0, "Support inconnu ou non rechargeable : " + champ(c, 1));
		if (montant <= 0)
			return reponse(0, "Montant invalide.");
		if (Deamon.compte(client, champ(c, 3)) == null)
			return reponse(0, "Compte à débiter inconnu.");
		String reference = "RCH" + (recharges.size() + 1) + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
		recharges.put(reference, new JSONObject().put("support", s.getString("id")).put("montant", montant).put("compte", champ(c, 3)).put("login", client.getString("login")));
		return reponse(1, reference);
	}

	/** A top-up paid: the account debited with the amount and fee, the support credited; "check only" checks the balance. */
	private String paye(JSONObject client, String reference, boolean verifieSeulement) throws JSONException
	{
		JSONObject r = recharges.get(reference);
		if (r == null || !r.getString("login").equals(client.getString("login")))
			return reponse(0, "Rechargement inconnu : " + reference);
		double montant = r.getDouble("montant");
		double frais = montant(new JSONObject(bareme(donnees.getJSONObject("recharge").getJSONArray("baremes"), nombre(montant))).getString("_msg").split(";;")[0]);
		JSONObject compte = Deamon.compte(client, r.getString("compte"));
		if (compte.getDouble("_solde") < montant + frais)
			return reponse(0, "Solde insuffisant sur le compte " + r.getString("compte") + ".");
		JSONObject s = support(client.getString("login"), r.getString("support"));
		if (!verifieSeulement)
		{
			compte.put("_solde", compte.getDouble("_solde") - montant - frais);
			s.put("solde", s.getDouble("solde") + montant);
			recharges.remove(reference);
		}
		return reponse(1, String.join(";;", reference, s.getString("numero"), nombre(montant), nombre(frais), nombre(s.getDouble("solde"))));
	}
}
