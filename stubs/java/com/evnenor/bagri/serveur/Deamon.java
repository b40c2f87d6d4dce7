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
		blocs.put("A6DDD6081E0A7B09055CB817D45AF44366E8DAF323D32EBB351B30E5669A160E", this::p_connecte); // COL_PAYFOR
		blocs.put("B1F2DCB34AE8AA9E57ED7D9C1A9459BB138B0DE2F8A8D1B4F0B8B2C81EA707FE", this::p_compagnie);
		blocs.put("C04FCFBFC1E45A4768E128704D2BB4B74ECD392204B2DB636A3D73245B3B1A75", this::p_consultation);
		blocs.put("9AB466F072285C99B0A4CA09E75F379489B8BF7F382A979A92DF6695D6EE8FA4", this::p_attente);
		blocs.put("560C63A174B436624408ADB236DA33D1AFAD26FCDB25CB3BF9BFBC055C344281", this::p_reservation);
		blocs.put("8680C3B53A06CF96C0379B3C715908016225D43172E2B44DC4733B5A2921C1BC", this::p_detail);
		blocs.put("65B6A205F67D1A92E1B368B1F1855BAB3778263221168882CC8BAB2B5F66A2FA", this::p_annulation);
		blocs.put("78C9E4785BB9E280FBF481C643C615D4FA69900B7296BDB86448674EB7BA2436", this::p_transfert);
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

	// ---- PayFor (COL_PAYFOR): fields after the bank's session: the PayFor session first, except for P_CONNECTE.
	// Answers: _status 200 and the JSON in _description, else a PayFor error {statut, description} (GWDCSTPayfor_erreur).

	/** The ticket types that FEN_GENERATION's COMBO_TYPE_COUPON compares (its literals): for oneself, for a contact. */
	private static final String TYPE_MOI = "AFB8F7F08EAC3C2E81DABD8E163E26EE6794977D76AAABCD6AC6864E8BA8921C", TYPE_CONTACT = "C329511FCC49D923EB74C8A2E42748FC0490A848ABA6C201A33CD5EB970D1930";
	/** The open PayFor sessions: PayFor session -> login. */
	private final Map<String, String> sessionsPayFor = new HashMap<String, String>();

	private JSONObject payFor(Object description) throws JSONException
	{
		return reponse(200, new JSONObject().put("description", description).toString(), "");
	}

	private JSONObject erreurPayFor(int statut, String message) throws JSONException
	{
		return reponse(statut, new JSONObject().put("statut", statut).put("description", message).toString(), message);
	}

	/** P_CONNECTE: the PayFor session, the customer's PayFor root, the services, ticket types and statuses. */
	private JSONObject p_connecte(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject pf = donnees.getJSONObject("payfor");
		String racine = pf.getJSONObject("racine").optString(client.getString("login"));
		if (racine.isEmpty())
			return erreurPayFor(401, "Client non inscrit au service PayFor.");
		String session = ouvreSession(client);
		sessionsPayFor.put(session, client.getString("login"));
		JSONArray types = new JSONArray().put(new JSONObject().put("nom", "Pour moi").put("code", TYPE_MOI)).put(new JSONObject().put("nom", "Pour un contact").put("code", TYPE_CONTACT));
		return payFor(new JSONObject().put("session", session).put("racine", racine).put("services", pf.getJSONArray("services")).put("type_ticket", types)
				.put("statut_ticket", pf.getJSONArray("statuts_ticket")));
	}

	/** The PayFor session (first field) is the customer's. */
	private boolean sessionPayFor(JSONObject client, String[] champs) throws JSONException
	{
		return champs.length > 0 && client.getString("login").equals(sessionsPayFor.get(champs[0]));
	}

	/** P_COMPAGNIE: service -> its companies. */
	private JSONObject p_compagnie(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		JSONArray compagnies = champs.length > 1 ? donnees.getJSONObject("payfor").getJSONObject("compagnies").optJSONArray(champs[1]) : null;
		if (compagnies == null)
			return erreurPayFor(404, "Service inconnu : " + (champs.length > 1 ? champs[1] : ""));
		return payFor(compagnies);
	}

	/** P_CONSULTATION: company ("-" or "": all);;reference ("": all);;client;;phone;;code -> the customer's tickets. */
	private JSONObject p_consultation(JSONObject client, String[] champs) throws JSONException
	{
		return tickets(client, champs, false);
	}

	/** P_ATTENTE: the same fields -> the customer's tickets waiting to be generated. */
	private JSONObject p_attente(JSONObject client, String[] champs) throws JSONException
	{
		return tickets(client, champs, true);
	}

	private JSONObject tickets(JSONObject client, String[] champs, boolean attente) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		String compagnie = champs.length > 1 ? champs[1] : "", reference = champs.length > 2 ? champs[2] : "";
		JSONArray tous = ticketsDe(client), liste = new JSONArray();
		for (int i = 0; i < tous.length(); i++)
		{
			JSONObject t = tous.getJSONObject(i);
			if (t.getString("statut").equals("ATT") == attente && (compagnie.isEmpty() || compagnie.equals("-") || t.getString("compagnie").equals(compagnie))
					&& (reference.isEmpty() || t.getString("reference").equals(reference)))
				liste.put(t);
		}
		return payFor(liste);
	}

	private JSONArray ticketsDe(JSONObject client) throws JSONException
	{
		JSONObject tickets = donnees.getJSONObject("payfor").getJSONObject("tickets");
		if (!tickets.has(client.getString("login")))
			tickets.put(client.getString("login"), new JSONArray());
		return tickets.getJSONArray(client.getString("login"));
	}

	private JSONObject ticket(JSONObject client, String reference) throws JSONException
	{
		JSONArray tous = ticketsDe(client);
		for (int i = 0; i < tous.length(); i++)
			if (tous.getJSONObject(i).getString("reference").equals(reference))
				return tous.getJSONObject(i);
		return null;
	}

	static JSONObject compte(JSONObject client, String sysRib) throws JSONException
	{
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
			if (comptes.getJSONObject(i).getString("_sys_rib").equals(sysRib))
				return comptes.getJSONObject(i);
		return null;
	}

	/**
	 * P_RESERVATION (FEN_GENERATION.BTN_Valider): service;;company;;type;;account;;amount;;;;channel;;beneficiary;;;; -> the ticket
	 * bought: the account debited, {statut 200, description: reference and code}.
	 */
	private JSONObject p_reservation(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		String[] c = Arrays.copyOf(champs, 9);
		for (int i = 0; i < c.length; i++)
			c[i] = c[i] == null ? "" : c[i];
		JSONObject pf = donnees.getJSONObject("payfor");
		JSONArray compagnies = pf.getJSONObject("compagnies").optJSONArray(c[1]);
		boolean compagnieConnue = false;
		for (int i = 0; compagnies != null && i < compagnies.length(); i++)
			compagnieConnue |= compagnies.getJSONObject(i).getString("code").equals(c[2]);
		if (!compagnieConnue)
			return erreurPayFor(404, "Compagnie " + c[2] + " inconnue pour le service " + c[1] + ".");
		if (!c[3].equals(TYPE_MOI) && !c[3].equals(TYPE_CONTACT))
			return erreurPayFor(400, "Type de ticket inconnu.");
		double montant;
		try
		{
			montant = Double.parseDouble(c[5].trim());
		}
		catch (NumberFormatException e)
		{
			montant = 0;
		}
		if (montant <= 0 || montant > pf.getDouble("montant_max"))
			return erreurPayFor(400, "Montant invalide : de 1 à " + pf.getInt("montant_max") + " XOF.");
		String destinataire = c[3].equals(TYPE_MOI) ? client.getString("contact") : c[8];
		if (destinataire.isEmpty())
			return erreurPayFor(400, "Numéro du bénéficiaire manquant.");
		JSONObject compte = compte(client, c[4]);
		if (compte == null)
			return erreurPayFor(404, "Compte à débiter inconnu.");
		if (compte.getDouble("_solde") < montant)
			return erreurPayFor(402, "Solde insuffisant sur le compte " + c[4] + ".");
		compte.put("_solde", compte.getDouble("_solde") - montant);
		String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String reference = "PF" + jour.substring(2) + String.format("%02d", ticketsDe(client).length() + 1);
		String code = String.format("%04d-%04d", hasard.nextInt(10000), hasard.nextInt(10000));
		ticketsDe(client).put(new JSONObject().put("reference", reference).put("code", code).put("service", c[1]).put("compagnie", c[2]).put("type", c[3].equals(TYPE_MOI) ? "MOI" : "CONTACT")
				.put("montant", montant).put("date", jour).put("statut", "VAL").put("destinataire", destinataire).put("compte", c[4]));
		return reponse(200, new JSONObject().put("statut", 200).put("description", reference + " - code " + code).toString(), "");
	}

	/** P_DETAIL: reference -> the ticket. */
	private JSONObject p_detail(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		JSONObject t = ticket(client, champs.length > 1 ? champs[1] : "");
		return t == null ? erreurPayFor(404, "Ticket inconnu.") : payFor(t);
	}

	/** P_ANNULATION: reference -> a valid ticket cancelled, its amount credited back to its account. */
	private JSONObject p_annulation(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		JSONObject t = ticket(client, champs.length > 1 ? champs[1] : "");
		if (t == null)
			return erreurPayFor(404, "Ticket inconnu.");
		if (!t.getString("statut").equals("VAL"))
			return erreurPayFor(409, "Le ticket " + t.getString("reference") + " ne peut plus être annulé.");
		t.put("statut", "ANN");
		JSONObject compte = compte(client, t.optString("compte"));
		if (compte != null)
			compte.put("_solde", compte.getDouble("_solde") + t.getDouble("montant"));
		return reponse(200, "Ticket " + t.getString("reference") + " annulé : " + t.get("montant") + " XOF recrédités.", "");
	}

	/** P_TRANSFERT: reference;;new beneficiary's number -> a valid ticket transferred to that number. */
	private JSONObject p_transfert(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return erreurPayFor(401, "Session PayFor invalide.");
		JSONObject t = ticket(client, champs.length > 1 ? champs[1] : "");
		String numero = champs.length > 2 ? champs[2].trim() : "";
		if (t == null || !t.getString("statut").equals("VAL") || numero.isEmpty())
			return erreurPayFor(409, t == null ? "Ticket inconnu." : numero.isEmpty() ? "Numéro du bénéficiaire manquant." : "Le ticket " + t.getString("reference") + " ne peut plus être transféré.");
		t.put("statut", "TRF").put("destinataire", numero);
		return reponse(200, new JSONObject().put("statut", 200).put("description", "Ticket " + t.getString("reference") + " transféré au " + numero).toString(), "");
	}

	/** The customer of an open session of the bank (null: none); for the e-facture server. */
	JSONObject clientDeSession(String session) throws JSONException
	{
		return client(sessions.get(session));
	}
}
