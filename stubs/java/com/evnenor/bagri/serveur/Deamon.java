/*
 * Server replacement: the WBS_vitbank.Deamon method, written from its callers (GWDCPCOL_DEAMONS.fWD_http_execute and the
 * procedures that call it). The app sends one string, block + "$" + CIB, device serial and position + "$" + parameters
 * (";;" fields, the session first except for the blocks that need none); the block is the caller's literal, one per call
 * site. The answer is the JSON envelope {_status, _erreur, _description, _lib_err, _session, _param_vir}, computed from the
 * bank's data (banque.json) and the request; changes stay in memory.
 */
package com.evnenor.bagri.serveur;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Deamon
{
	/** One block: its answer from the customer of the session (null for a block without session) and the request's fields after the session. */
	private interface Bloc
	{
		JSONObject traiter(JSONObject client, String[] champs) throws JSONException;
	}

	// beneficiary states (FI_CPTE_BENEF.p_state): 1 awaiting validation, 2 active, 3 deactivated, 4 deleted
	private static final int ACTIF = 2, DESACTIVE = 3, SUPPRIME = 4;
	private static final String[] LIBELLES_ETAT = { "", "en attente de validation", "actif", "désactivé", "supprimé" };

	private final JSONObject donnees;
	private final Map<String, Bloc> blocs = new HashMap<String, Bloc>();
	private final Map<String, Bloc> blocsSansSession = new HashMap<String, Bloc>();
	/** The open sessions: session -> login. */
	private final Map<String, String> sessions = new HashMap<String, String>();
	/** The zone that FEN_COMPTE_BENEFICIAIRE sends (its p_zone literals: BTN_UEMOA, BTN_BAGRI's init and click, BTN_Banque_du_pays) -> the beneficiary's _zone. */
	private static final Map<String, String> ZONES = new HashMap<String, String>();
	private final SecureRandom hasard = new SecureRandom();

	static
	{
		ZONES.put("FF6EDD66FC859BD6754A38C02DFB64C2A8377BB11507814300000599C0CF4165", "UEMOA");
		ZONES.put("31DAA7540CDD865A6F4E35118210343DC0C2BE82C868ABAB691483FC86B32CD3", "BAGRI");
		ZONES.put("43154231D41D0C95BE7AC823C980E580E5AB14C844DEA16AEBCBF43736310CE5", "BAGRI");
		ZONES.put("6844CF65BF4060A61B4641D757215ABA82C564BC1740FA0F56494C3102A019A3", "PAYS");
	}

	Deamon(JSONObject donnees)
	{
		this.donnees = donnees;
		// the blocks, by the caller's literal
		blocsSansSession.put("connexion", this::connexion); // the login window
		blocsSansSession.put("920070935F147E91FCD50134C50A5211E3AEE658963A7118C3B4FF4A165AD207", this::getInitDevice); // COL_TOKEN
		blocs.put("5C2AE11176D2E38E848E05353AAF37B8B5F9C7C096CE7288FED695DC01E13057", this::getCompteBenef); // COL_DEAMONS
		blocs.put("E97B320C9EB695B81BBAD74E97AA00543EC63E7F25BDCFF7C6AF445E6C971771", this::getCompteBenef_2);
		blocs.put("A9D0ECA34DC55B59B3388F4B107228D7C61A3FFCC3723A75EAA8F75B2671597E", this::getCompteBenef_zone);
		blocs.put("20F3D495B542BC05225C3454218DA1B76E35DB7DD4A26C12E25EAACE75D5ACDE", this::getCompteBenefCombo);
		blocs.put("D48DC339B56E5B2F601DE6EAD64BA5AD3B2F872FF6626E3751B9BD110D2F8226", this::getCompteBenefComboValide);
		blocs.put("B0422EAA058F6705BDFA0E80FCEA89F02BACB7BD23B2D8F4638FAC3562192B15", this::fen_compte_beneficiaire_desactiver); // FEN_COMPTE_BENEFICIAIRE
		blocs.put("FF15ECF0BAE99A8F0180453A983F28C22168FFFA19A2254E0719C01E92768ACB", this::fen_compte_beneficiaire_supprimer);
		blocs.put("999CC876FBB525142CF64290B2BE93AF1059CA6B96B98BC7322AC0FACA7E6156", this::fi_cpte_benef_activer); // FI_CPTE_BENEF
		blocs.put("40E079421B33C9A82C0B92F900C9CA729452B07F9428412DC99F672B93E3B45E", this::fi_cpte_benef_supprimer);
		blocs.put("9EB09DFB2F26DAF255A32D1E3462388DAE46CAB05D80B7CF44F9A8DFC8B22A0D", this::fi_cpte_benef_desactiver);
		blocs.put("getSolde", this::getSolde); // COL_DEAMONS.fWD_getSolde (FEN_MENU)
		blocs.put("10B5AAAC17541A877FE22C5940B4E9DA57CCC15BEA5E49E371EDE62561669C0B", this::getDecouvert); // COL_DEAMONS.fWD_getDecouvert
		blocs.put("D85C90D7954D4608F0562DAC04396BBD433008AB81D8E133C1C6F8B41C8DE761", this::fi_comptes_imprimer); // FI_COMPTES, RIB
		blocs.put("modifAlias", this::modifAlias); // FEN_MODIF_ALIAS
	}

	/** One call: block $ device $ parameters. */
	String appeler(String requete) throws JSONException
	{
		String[] parties = requete.split("\\$", 3);
		String[] champs = (parties.length > 2 ? parties[2] : "").split(";;", -1);
		String[] suite = Arrays.copyOfRange(champs, 1, champs.length);
		Bloc bloc = blocsSansSession.get(parties[0]);
		if (bloc != null)
			return bloc.traiter(null, suite).toString();
		bloc = blocs.get(parties[0]);
		if (bloc == null)
			return reponse(0, "", "Opération inconnue du serveur : " + parties[0]).toString();
		JSONObject client = client(sessions.get(champs[0]));
		if (client == null)
			return reponse(3, "", "Votre session a expiré : veuillez vous reconnecter.").toString();
		return bloc.traiter(client, suite).toString();
	}

	// ---- login and device

	/** The login window: login;;password -> _description the ";;" fields that COL_DEAMONS.fWD_majIinfoUser splits, _session, _param_vir. */
	private JSONObject connexion(JSONObject c, String[] champs) throws JSONException
	{
		JSONObject client = identifie(champs);
		if (client == null)
			return reponse(0, "", "Identifiant ou mot de passe incorrect.");
		String[] infos = new String[16];
		Arrays.fill(infos, "");
		infos[0] = client.getString("nom");
		infos[1] = client.getString("derniere_connexion");
		infos[2] = client.getString("contact");
		infos[3] = client.getString("racine");
		infos[7] = client.getString("id_banque");
		infos[12] = client.getString("nom_client");
		infos[13] = client.getString("hash_ebox");
		infos[14] = client.getString("code_pays");
		infos[15] = client.getString("swift");
		client.put("derniere_connexion", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		JSONObject r = reponse(1, String.join(";;", infos), "");
		r.put("_session", ouvreSession(client));
		r.put("_param_vir", client.getJSONObject("virement").getInt("montant_min") + ";;" + client.getJSONObject("virement").getInt("type"));
		return r;
	}

	/** COL_TOKEN.fWD_getInitDevice: login;;password;;device id;;SIM serial -> _session, _description the token's seeds serial;;hex even;;hex odd;;dec even;;dec odd. */
	private JSONObject getInitDevice(JSONObject c, String[] champs) throws JSONException
	{
		JSONObject client = identifie(champs);
		if (client == null)
			return reponse(0, "", "Identifiant ou mot de passe incorrect.");
		if (champs.length < 3 || champs[2].isEmpty())
			return reponse(0, "", "Appareil non identifié : enrôlement impossible.");
		Random r = new Random((client.getString("login") + ";;" + champs[2]).hashCode());
		String serial = String.format("%08d", r.nextInt(100000000));
		String graines = serial + ";;" + melange("ABCDEF", r) + ";;" + melange("ABCDEF", r) + ";;" + melange("0123456789", r) + ";;" + melange("0123456789", r);
		client.put("appareil", new JSONObject().put("id", champs[2]).put("sim", champs.length > 3 ? champs[3] : "").put("graines", graines));
		JSONObject rep = reponse(1, graines, "");
		rep.put("_session", ouvreSession(client));
		return rep;
	}

	// ---- beneficiaries lists

	/** COL_DEAMONS.fWD_getCompteBenef: base 64 of {"_description":{"_compte_credit":[...]}}. */
	private JSONObject getCompteBenef(JSONObject client, String[] champs) throws JSONException
	{
		String json = new JSONObject().put("_description", new JSONObject().put("_compte_credit", beneficiaires(client, ""))).toString();
		return reponse(1, Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), "");
	}

	/** COL_DEAMONS.fWD_getCompteBenef_2: the same list url-encoded. */
	private JSONObject getCompteBenef_2(JSONObject client, String[] champs) throws JSONException
	{
		return reponse(1, url(new JSONObject().put("_description", new JSONObject().put("_compte_credit", beneficiaires(client, "")))), "");
	}

	/** COL_DEAMONS.fWD_getCompteBenef_zone: zone (FEN_COMPTE_BENEFICIAIRE's literal, a zone name, or "" for all) -> the zone's list url-encoded. */
	private JSONObject getCompteBenef_zone(JSONObject client, String[] champs) throws JSONException
	{
		String zone = champs.length > 0 ? champs[0] : "";
		zone = ZONES.getOrDefault(zone, zone);
		if (!zone.isEmpty() && !ZONES.containsValue(zone))
			return reponse(0, "", "Zone inconnue : " + zone);
		return reponse(1, url(new JSONObject().put("_description", new JSONObject().put("_compte_credit", beneficiaires(client, zone)))), "");
	}

	/** COL_DEAMONS.fWD_getCompteBenefCombo: beneficiaries (_compte_credit) and the customer's accounts (_compte_debit) url-encoded; the app filters by zone. */
	private JSONObject getCompteBenefCombo(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject description = new JSONObject().put("_compte_credit", beneficiaires(client, "")).put("_compte_debit", client.getJSONArray("comptes"));
		return reponse(1, url(new JSONObject().put("_description", description)), "");
	}

	/**
	 * COL_DEAMONS.fWD_getCompteBenefComboValide: "##" records of ";;" fields: credit (1/0);;debit (1/0);;identifier;;bank code;;
	 * name;;zone;;currency;;limit day;;month;;year;;state;;system RIB. The customer's accounts (debit and credit), then his active beneficiaries.
	 */
	private JSONObject getCompteBenefComboValide(JSONObject client, String[] champs) throws JSONException
	{
		StringBuilder s = new StringBuilder();
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
		{
			JSONObject c = comptes.getJSONObject(i);
			if (c.getString("_service").equals("V"))
				s.append(String.join(";;", "1", "1", c.getString("_comptes"), client.getString("id_banque"), c.getString("_alias").isEmpty() ? c.getString("_type") : c.getString("_alias"),
						"", c.getString("_devise"), "", "", "", String.valueOf(ACTIF), c.getString("_sys_rib"))).append("##");
		}
		JSONArray benefs = beneficiaires(client, "");
		for (int i = 0; i < benefs.length(); i++)
		{
			JSONObject b = benefs.getJSONObject(i);
			if (b.getInt("_statut") == ACTIF)
				s.append(String.join(";;", "1", "0", b.getString("_identifiant"), b.getString("_code_banque"), b.getString("_nom_benef"), b.getString("_zone"), "XOF",
						b.getString("_montant_jour"), b.getString("_montant_mois"), b.getString("_montant_annee"), String.valueOf(ACTIF), b.getString("_sys_rib"))).append("##");
		}
		return reponse(1, s.toString(), "");
	}

	// ---- beneficiaries state changes: identifier;;new state

	/** FEN_COMPTE_BENEFICIAIRE, menu SUPPRESSION.Desactiver. */
	private JSONObject fen_compte_beneficiaire_desactiver(JSONObject client, String[] champs) throws JSONException
	{
		return changeEtat(client, champs, DESACTIVE);
	}

	/** FEN_COMPTE_BENEFICIAIRE, menu SUPPRESSION.Supprimer. */
	private JSONObject fen_compte_beneficiaire_supprimer(JSONObject client, String[] champs) throws JSONException
	{
		return changeEtat(client, champs, SUPPRIME);
	}

	/** FI_CPTE_BENEF, BTN_ACTIVER. */
	private JSONObject fi_cpte_benef_activer(JSONObject client, String[] champs) throws JSONException
	{
		return changeEtat(client, champs, ACTIF);
	}

	/** FI_CPTE_BENEF, menu SUPPRESSION.Supprimer. */
	private JSONObject fi_cpte_benef_supprimer(JSONObject client, String[] champs) throws JSONException
	{
		return changeEtat(client, champs, SUPPRIME);
	}

	/** FI_CPTE_BENEF, menu SUPPRESSION.Desactiver. */
	private JSONObject fi_cpte_benef_desactiver(JSONObject client, String[] champs) throws JSONException
	{
		return changeEtat(client, champs, DESACTIVE);
	}

	/** The states FI_CPTE_BENEF offers each change from: activate a deactivated one; deactivate or delete one that is awaiting, active or 5. */
	private JSONObject changeEtat(JSONObject client, String[] champs, int etat) throws JSONException
	{
		if (champs.length < 2 || !champs[1].equals(String.valueOf(etat)))
			return reponse(0, "", "Demande de changement d'état invalide.");
		JSONObject b = beneficiaire(client, champs[0]);
		if (b == null)
			return reponse(0, "", "Bénéficiaire inconnu : " + champs[0]);
		int actuel = b.getInt("_statut");
		boolean permis = etat == ACTIF ? actuel == DESACTIVE : actuel == 1 || actuel == ACTIF || actuel == 5;
		if (!permis)
			return reponse(0, "", "Changement impossible : le bénéficiaire " + b.getString("_nom_benef") + " est "
					+ (actuel < LIBELLES_ETAT.length ? LIBELLES_ETAT[actuel] : "dans l'état " + actuel) + ".");
		b.put("_statut", etat);
		b.put("_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		return reponse(1, "", "");
	}

	// ---- data

	private JSONObject reponse(int statut, String description, String libErreur) throws JSONException
	{
		return new JSONObject().put("_status", statut).put("_erreur", 0).put("_description", description).put("_lib_err", libErreur).put("_session", "").put("_param_vir", "");
	}

	/** The customer whose login and password are the first two fields, else null. */
	private JSONObject identifie(String[] champs) throws JSONException
	{
		JSONObject client = champs.length < 2 ? null : client(champs[0]);
		return client != null && client.getString("mot_de_passe").equals(champs[1]) ? client : null;
	}

	private JSONObject client(String login) throws JSONException
	{
		JSONArray clients = donnees.getJSONArray("clients");
		for (int i = 0; login != null && i < clients.length(); i++)
			if (clients.getJSONObject(i).getString("login").equals(login))
				return clients.getJSONObject(i);
		return null;
	}

	private String ouvreSession(JSONObject client) throws JSONException
	{
		byte[] octets = new byte[16];
		hasard.nextBytes(octets);
		StringBuilder s = new StringBuilder();
		for (byte o : octets)
			s.append(String.format("%02x", o));
		sessions.put(s.toString(), client.getString("login"));
		return s.toString();
	}

	/** The customer's beneficiaries not deleted, of the zone given ("" for all). */
	private static JSONArray beneficiaires(JSONObject client, String zone) throws JSONException
	{
		JSONArray tous = client.getJSONArray("beneficiaires"), liste = new JSONArray();
		for (int i = 0; i < tous.length(); i++)
		{
			JSONObject b = tous.getJSONObject(i);
			if (b.getInt("_statut") != SUPPRIME && (zone.isEmpty() || b.getString("_zone").equals(zone)))
				liste.put(b);
		}
		return liste;
	}

	private static JSONObject beneficiaire(JSONObject client, String identifiant) throws JSONException
	{
		JSONArray tous = client.getJSONArray("beneficiaires");
		for (int i = 0; i < tous.length(); i++)
			if (tous.getJSONObject(i).getString("_identifiant").equals(identifiant))
				return tous.getJSONObject(i);
		return null;
	}

	/** UrlEncode as the app's urlDecode reads it (a space is %20). */
	private static String url(JSONObject json)
	{
		return URLEncoder.encode(json.toString(), StandardCharsets.UTF_8).replace("+", "%20");
	}

	private static String melange(String caracteres, Random r)
	{
		List<String> l = new ArrayList<String>(Arrays.asList(caracteres.split("")));
		Collections.shuffle(l, r);
		return String.join("", l);
	}

	// ---- accounts, overdrafts, documents (FEN_MENU, FI_COMPTES, FEN_DETAIL_COMPTE, FEN_MODIF_ALIAS)

	/** The documents to download (RIB, statements), served by ServeurBanque. */
	final Documents documents = new Documents();

	/** COL_DEAMONS.fWD_getSolde: url-encoded {"_comptes":[...]} with the items of the app's _comptes file. */
	private JSONObject getSolde(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray comptes = client.getJSONArray("comptes"), liste = new JSONArray();
		for (int i = 0; i < comptes.length(); i++)
		{
			JSONObject c = comptes.getJSONObject(i);
			liste.put(new JSONObject().put("_type_compte", c.getString("_type")).put("_sys_rib", c.getString("_sys_rib")).put("_solde_dispo", c.get("_solde"))
					.put("_devise", c.getString("_devise")).put("_cib", c.getString("_cib")).put("_agence", c.getString("_agence")).put("_numcompte", c.getString("_comptes"))
					.put("_cle_rib", c.getString("_cle_rib")).put("_code_agence", c.getString("_agence")).put("_alias", c.getString("_alias")).put("_nom", client.getString("nom_client")));
		}
		return reponse(1, url(new JSONObject().put("_comptes", liste)), "");
	}

	/** COL_DEAMONS.fWD_getDecouvert: url-encoded {"_description":[overdrafts]}. */
	private JSONObject getDecouvert(JSONObject client, String[] champs) throws JSONException
	{
		return reponse(1, url(new JSONObject().put("_description", client.getJSONArray("decouverts"))), "");
	}

	/** FEN_MODIF_ALIAS: account;;new alias. */
	private JSONObject modifAlias(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject compte = champs.length < 2 ? null : compte(client, champs[0]);
		if (compte == null)
			return reponse(0, "", "Compte inconnu : " + (champs.length > 0 ? champs[0] : ""));
		if (champs[1].trim().length() > 30)
			return reponse(0, "", "L'alias ne doit pas dépasser 30 caractères.");
		compte.put("_alias", champs[1].trim());
		return reponse(1, "", "");
	}

	/**
	 * FI_COMPTES.Imprimer (RIB): url-encoded "name (# for spaces);;currency;;BIC;;cib-agency-account-key;;agency (# for spaces);;password"
	 * -> _description the address of the RIB's PDF.
	 */
	private JSONObject fi_comptes_imprimer(JSONObject client, String[] champs) throws JSONException
	{
		String[] q = java.net.URLDecoder.decode(String.join(";;", champs), StandardCharsets.UTF_8).split(";;", -1);
		if (q.length < 6 || !q[5].equals(client.getString("mot_de_passe")))
			return reponse(0, "", "Demande de RIB refusée : mot de passe incorrect.");
		JSONObject compte = null;
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
		{
			JSONObject c = comptes.getJSONObject(i);
			if (String.join("-", c.getString("_cib"), c.getString("_agence"), c.getString("_comptes"), c.getString("_cle_rib")).equals(q[3]))
				compte = c;
		}
		if (compte == null)
			return reponse(0, "", "Compte inconnu : " + q[3]);
		String adresse = documents.ajoute("RIB_" + compte.getString("_sys_rib") + ".pdf", Arrays.asList("Relevé d'identité bancaire",
				"Titulaire : " + q[0].replace("#", " "), "Banque : BAGRI   BIC : " + client.getString("swift"),
				"Agence : " + compte.getString("_agence") + (q[4].isEmpty() ? "" : " " + q[4].replace("#", " ")),
				"Code banque : " + client.getString("id_banque") + "   Guichet : " + compte.getString("_agence") + "   Compte : " + compte.getString("_comptes") + "   Clé : " + compte.getString("_cle_rib"),
				"RIB : " + q[3], "Devise : " + compte.getString("_devise")));
		return reponse(1, adresse, "");
	}

	/** WBS_vitbank.avis_imprime (FEN_DETAIL_COMPTE's statement): session;;account -> {_status, _description: the PDF's address or the message}. */
	String avisImprime(String data) throws JSONException
	{
		String[] champs = (data == null ? "" : data).split(";;", -1);
		JSONObject client = client(sessions.get(champs[0]));
		if (client == null)
			return new JSONObject().put("_status", 3).put("_description", "Votre session a expiré : veuillez vous reconnecter.").toString();
		JSONObject compte = champs.length < 2 ? null : compte(client, champs[1]);
		if (compte == null)
			return new JSONObject().put("_status", 0).put("_description", "Compte inconnu : " + (champs.length > 1 ? champs[1] : "")).toString();
		List<String> lignes = new ArrayList<String>(Arrays.asList("Relevé de compte", "Titulaire : " + client.getString("nom_client"),
				"Compte : " + compte.getString("_sys_rib") + " (" + compte.getString("_type") + ")", "Édité le " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ""));
		JSONArray operations = compte.optJSONArray("operations");
		for (int i = 0; operations != null && i < operations.length(); i++)
		{
			JSONObject o = operations.getJSONObject(i);
			lignes.add(o.getString("date") + "   " + o.getString("libelle") + "   " + o.get("montant") + " " + compte.getString("_devise"));
		}
		lignes.add("Solde : " + compte.get("_solde") + " " + compte.getString("_devise"));
		return new JSONObject().put("_status", 1).put("_description", documents.ajoute("Releve_" + compte.getString("_sys_rib") + ".pdf", lignes)).toString();
	}

	private static JSONObject compte(JSONObject client, String sysRib) throws JSONException
	{
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
			if (comptes.getJSONObject(i).getString("_sys_rib").equals(sysRib))
				return comptes.getJSONObject(i);
		return null;
	}
}
