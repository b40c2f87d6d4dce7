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
		blocs.put("FAA2ECE24A7AC53ABA2DA1DAA886621C60EF67D701F4E62640E678480473D841", this::fen_ebox); // FEN_EBOX
		blocs.put("E1E4BC665C2DE5CE7C2B678E08B5C6F5E89CCE2737091E49EE058AEFA08C6AEE", this::getFaq); // COL_DEAMONS
		blocs.put("8C26FD38CB2E58F17B1896CE38B303222E352D9C176591461ECCC8A0AE6110BE", this::getDevise);
		blocs.put("F1F44A2472A043845AAB66A96C9ED595392973FE1C54A7F61C0A7D4C8E98EB6E", this::getSMScontact);
		blocs.put("4CB4CECC33E1626FBC5A4AC233F2E1D596B7DEEC93A974866057D659CC39C66E", this::fen_mes_cartes_getCarteCompte); // FEN_MES_CARTES
		blocs.put("E2C043D5FE4B5E02B1DC8D510A8FBB0C7F6438EDE565787B1DF16FD73C94F294", this::getType_Carte); // COL_CHEQUIER
		blocs.put("79FEBF9E3BC269FC9D9AB47962226A9EF566620E678EF0421399BB15D0A3CB9B", this::getType_Chequier);
		blocs.put("79B3FFE3518E064BA8AAAF7E2391B1D990244A724EA5E3C0DEDDB95A13B1ED85", this::getDemandeCarte);
		blocs.put("07490F6DD31A3C1E72371B95843FE8B25027FD654BCA0C557064D8B2B18C097A", this::getDemandeChequier);
		blocs.put("6C41D600A22EB777CBDEEA6AF0AE02193764BF9744791B29DF1C0A03B01FFB3A", this::getDispoChequier);
		blocs.put("50DF5381D6A43658C23528FCF3125F4C4270B14AE63AE511FC819C48E40CA52C", this::putDemandeCarte);
		blocs.put("10BE9EEA760425D5CB140410A46A461C9CAAF226F25BE0AFF81A6063E82CD187567A7657465C7F88A96A8B75856C913D", this::putDemandeChequier);
		blocs.put("8001CDEB70DC28C7AC9BEB6A7C924A7AE9BB51F36DD6387A7F8DCF5FA3B0E348", this::fen_compte_benef_ajout_getBanque); // FEN_COMPTE_BENEF_AJOUT
		blocs.put("17BBC39FA573D54BADB2AF82F9A2C7A51BD1FA0EF462772FF978F655FD8C32D3046CBFCFB4E2B926B8548120B1424471", this::getPlafondBanque); // COL_DEAMONS
		blocs.put("916923BBE93F36C8590198B157CDEE1ED64B138F92B1289B197263169895251AB4D684D13AAC48B11DDB3A7CB48DD561", this::getTarif);
		blocs.put("F36B30D13038A6E8A1EFB11A63CF0289D3164051B8B87B55DDD2F75EEC3A67CC", this::verifCompteBeneficiaire);
		blocs.put("01FC06058CD6A9893119068B116752FDAEA774A26A8D37E28BA7186A7483B42F", this::verifCompteDebit);
		blocs.put("808B132A177C5C47708884FE22C2FE4E271CA7C5A242940CB3C42CE4373F85A9", this::verifPlafond);
		blocs.put("06B5A154BDE369CE1F3540C8BEC644EE6B9579519D0543444E93E1BE36CC0B9D", this::verifAbnVirement);
		blocs.put("A4A8E746E95E4E1E80A10FE7E4597FB1EF5B1479541290CB6864F013198AD7F8", this::getInfoPromo);
		blocs.put("0F06453C32F138A0B0ED9810F860C459274F28075F8E1FBE91ED59FF5D669540", this::oTP_SMS); // COL_AUTHENTIFICATION
		blocs.put("4BB8EF1F8FD9238B14118A3377AF15FEE60A5BAB45E6EDC2A5029CFFDEFCE083", this::x_authentificate);
		blocs.put("AB9A50278CD89118F0CA9308D1C583EAA4A5C48CFF313608D2954974C7DB773D", this::hID_CHALLENGE);
		blocs.put("A07A9B1C347E3E1D30A72ED132F05624A6A6C9491E991807ED9C8EC0DAA6BB80", this::getChallenge); // COL_TOKEN
		blocs.put("C24BAE0C8C39817148411B4C2679D049C73A50789DEB7FFAC0E40785F28BEB3D", this::fen_validation_transaction_setAutorisation); // FEN_VALIDATION_TRANSACTION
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
		client.put("position", position(parties[1]));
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

	/** The device's position in a request's device part (CIB, serial;;latitude;;longitude): "latitude;;longitude". */
	private static String position(String appareil)
	{
		String[] champs = appareil.split(";;", -1);
		return champs.length < 3 ? "" : champs[champs.length - 2] + ";;" + champs[champs.length - 1];
	}

	// ---- e-box, FAQ, currencies, bank SMS numbers

	/** The server's own address (http://127.0.0.1:port), where it serves the e-box pages: ServeurBanque sets it once started. */
	String adresse = "";

	/** FEN_EBOX: the url-encoded address of the e-box pages, to which the app adds the customer's e-box hash; "" for a customer without an e-box. */
	private JSONObject fen_ebox(JSONObject client, String[] champs) throws JSONException
	{
		if (!client.has("ebox"))
			return reponse(1, "", "");
		return reponse(1, URLEncoder.encode(adresse + donnees.getString("ebox_url"), StandardCharsets.UTF_8).replace("+", "%20"), "");
	}

	/** The e-box page of the customer of that e-box hash (his documents), null if no customer has an e-box under it. */
	String pageEbox(String hash) throws JSONException
	{
		JSONArray clients = donnees.getJSONArray("clients");
		for (int i = 0; i < clients.length(); i++)
		{
			JSONObject c = clients.getJSONObject(i);
			if (c.has("ebox") && c.getString("hash_ebox").equals(hash))
			{
				StringBuilder s = new StringBuilder("<html><body><h1>e-Box</h1><p>" + c.getString("nom_client") + "</p><ul>");
				JSONArray documents = c.getJSONArray("ebox");
				for (int j = 0; j < documents.length(); j++)
					s.append("<li>").append(documents.getJSONObject(j).getString("date")).append(" : ").append(documents.getJSONObject(j).getString("libelle")).append("</li>");
				return s.append("</ul></body></html>").toString();
			}
		}
		return null;
	}

	/** COL_DEAMONS.fWD_getFaq: the FAQ in HTML, each question a heading and its answer a paragraph. */
	private JSONObject getFaq(JSONObject client, String[] champs) throws JSONException
	{
		StringBuilder s = new StringBuilder();
		JSONArray faq = donnees.getJSONArray("faq");
		for (int i = 0; i < faq.length(); i++)
			s.append("<h3>").append(faq.getJSONObject(i).getString("question")).append("</h3><p>").append(faq.getJSONObject(i).getString("reponse")).append("</p>");
		return reponse(1, s.toString(), "");
	}

	/** COL_DEAMONS.fWD_getDevise: "##" records of ";;" fields: ISO code;;name;;date;;cost;;buying rate;;selling rate;;update date. */
	private JSONObject getDevise(JSONObject client, String[] champs) throws JSONException
	{
		StringBuilder s = new StringBuilder();
		JSONArray devises = donnees.getJSONArray("devises");
		for (int i = 0; i < devises.length(); i++)
		{
			JSONObject d = devises.getJSONObject(i);
			s.append(String.join(";;", d.getString("_codeiso"), d.getString("_libelle"), d.getString("_date"), d.getString("_cout"), d.getString("_tachat"),
					d.getString("_tvente"), d.getString("_date_maj"))).append("##");
		}
		return reponse(1, s.toString(), "");
	}

	/** COL_DEAMONS.fWD_getSMScontact: the SMS-banking numbers of the customer's bank, ";;" between them. */
	private JSONObject getSMScontact(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject banque = donnees.getJSONObject("banques").optJSONObject(client.getString("id_banque"));
		if (banque == null)
			return reponse(0, "", "Banque inconnue : " + client.getString("id_banque"));
		JSONArray numeros = banque.getJSONArray("sms");
		List<String> liste = new ArrayList<String>();
		for (int i = 0; i < numeros.length(); i++)
			liste.add(numeros.getString(i));
		return reponse(1, String.join(";;", liste), "");
	}

	// ---- cards and cheque books (banque.json "cartes" and "chequiers": types, and each customer's requests by login)

	/** FEN_MES_CARTES.getCarteCompte: JSON {p_session, p_sys_rib} -> url-encoded {_status, _description: the account's card requests}. */
	private JSONObject fen_mes_cartes_getCarteCompte(JSONObject client, String[] champs) throws JSONException
	{
		String sysRib = champs.length > 0 && champs[0].startsWith("{") ? new JSONObject(champs[0]).optString("p_sys_rib") : "";
		JSONObject compte = compte(client, sysRib);
		if (compte == null)
			return reponse(1, url(new JSONObject().put("_status", 0).put("_description", new JSONArray()).put("_lib_err", "Compte inconnu : " + sysRib)), "");
		JSONObject cartes = donnees.getJSONObject("cartes");
		JSONArray demandes = demandes(client, "cartes"), liste = new JSONArray();
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (!d.getString("_sys_rib").equals(sysRib))
				continue;
			JSONObject ligne = new JSONObject();
			for (String cle : new String[] { "_reference", "_i", "_nom", "_prenoms", "_nationalite", "_profession", "_adresse", "_contact", "_date_demande", "_date_situation", "_sys_rib" })
				ligne.put(cle, d.get(cle));
			ligne.put("_devise", compte.getString("_devise"));
			ligne.put("_situation", cartes.getJSONArray("situations").getString(d.getInt("_statut")));
			ligne.put("_libelle", type(cartes, d.getInt("_type")).getString("libelle"));
			ligne.put("_nbre_evt", d.getJSONArray("_evenements").length());
			liste.put(ligne);
		}
		return reponse(1, url(new JSONObject().put("_status", 1).put("_description", liste)), "");
	}

	/** COL_CHEQUIER.getType_Carte: "##" records id;;code;;network;;label. */
	private JSONObject getType_Carte(JSONObject client, String[] champs) throws JSONException
	{
		StringBuilder s = new StringBuilder();
		JSONArray types = donnees.getJSONObject("cartes").getJSONArray("types");
		for (int i = 0; i < types.length(); i++)
		{
			JSONObject t = types.getJSONObject(i);
			s.append(i > 0 ? "##" : "").append(String.join(";;", String.valueOf(t.getInt("id")), t.getString("code"), t.getString("reseau"), t.getString("libelle")));
		}
		return reponse(1, s.toString(), "");
	}

	/** COL_CHEQUIER.getType_Chequier: "##" records id;;leaves;;label. */
	private JSONObject getType_Chequier(JSONObject client, String[] champs) throws JSONException
	{
		StringBuilder s = new StringBuilder();
		JSONArray types = donnees.getJSONObject("chequiers").getJSONArray("types");
		for (int i = 0; i < types.length(); i++)
		{
			JSONObject t = types.getJSONObject(i);
			s.append(i > 0 ? "##" : "").append(String.join(";;", String.valueOf(t.getInt("id")), String.valueOf(t.getInt("nb_feuilles")), t.getString("libelle")));
		}
		return reponse(1, s.toString(), "");
	}

	/**
	 * COL_CHEQUIER.getDemandeCarte: [system RIB of one account] -> "##" records of the 23 fields of GWDCST_Carte: id;;request date;;type;;
	 * account number;;system RIB;;title;;name;;first names;;birth date;;birth place;;nationality;;occupation;;address;;phone;;mail;;
	 * ID type;;ID number;;issue date;;expiry date;;issued by;;status;;card number;;holder type. None: status 0 and "".
	 */
	private JSONObject getDemandeCarte(JSONObject client, String[] champs) throws JSONException
	{
		String filtre = champs.length > 0 ? champs[0] : "";
		List<String> lignes = new ArrayList<String>();
		JSONArray demandes = demandes(client, "cartes");
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (filtre.isEmpty() || d.getString("_sys_rib").equals(filtre))
				lignes.add(String.join(";;", d.getString("_i"), d.getString("_date_demande"), d.getString("_type"), compte(client, d.getString("_sys_rib")).getString("_comptes"),
						d.getString("_sys_rib"), d.getString("_civilite"), d.getString("_nom"), d.getString("_prenoms"), d.getString("_date_naissance"), d.getString("_lieu_naissance"),
						d.getString("_nationalite"), d.getString("_profession"), d.getString("_adresse"), d.getString("_contact"), d.getString("_mail"), d.getString("_type_piece"),
						d.getString("_num_piece"), d.getString("_date_delivrance"), d.getString("_date_expiration"), d.getString("_ste_delivrance"), d.getString("_statut"),
						d.getString("_num_carte"), d.getString("_type_dest")));
		}
		return reponse(lignes.isEmpty() ? 0 : 1, String.join("##", lignes), "");
	}

	/**
	 * COL_CHEQUIER.getDemandeChequier: [RIB of one account] -> "##" records of the 12 fields of GWDCST_chequier: id;;type;;RIB;;quantity;;leaves;;
	 * request date;;status;;withdrawal choice (1 branch, 2 delivery);;delivery address;;quantity to deliver;;date deposited at the branch;;
	 * date withdrawn. None: status 0 and "".
	 */
	private JSONObject getDemandeChequier(JSONObject client, String[] champs) throws JSONException
	{
		String filtre = champs.length > 0 ? champs[0] : "";
		List<String> lignes = new ArrayList<String>();
		JSONArray demandes = demandes(client, "chequiers");
		for (int i = 0; i < demandes.length(); i++)
			if (filtre.isEmpty() || rib(client, demandes.getJSONObject(i).getString("_sys_rib")).equals(filtre))
				lignes.add(chequier(client, demandes.getJSONObject(i)));
		return reponse(lignes.isEmpty() ? 0 : 1, String.join("##", lignes), "");
	}

	/** COL_CHEQUIER.getDispoChequier: customer root -> the cheque books deposited at the branch and not withdrawn yet (records as getDemandeChequier's). */
	private JSONObject getDispoChequier(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || !champs[0].equals(client.getString("racine")))
			return reponse(0, "", "Racine client inconnue.");
		List<String> lignes = new ArrayList<String>();
		JSONArray demandes = demandes(client, "chequiers");
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (!d.getString("_date_depot").isEmpty() && d.getString("_date_retrait").isEmpty())
				lignes.add(chequier(client, d));
		}
		return reponse(lignes.isEmpty() ? 0 : 1, String.join("##", lignes), "");
	}

	/** COL_CHEQUIER.putDemandeCarte: a request's 23 fields as getDemandeCarte lists them; the server sets its id, dates, status (1) and card number. */
	private JSONObject putDemandeCarte(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 23)
			return reponse(0, "", "Demande de carte incomplète.");
		JSONObject cartes = donnees.getJSONObject("cartes");
		if (compte(client, champs[4]) == null)
			return reponse(0, "", "Compte inconnu : " + champs[4]);
		if (type(cartes, entier(champs[2])) == null)
			return reponse(0, "", "Type de carte inconnu : " + champs[2]);
		if (champs[6].trim().isEmpty())
			return reponse(0, "", "Le nom du porteur est obligatoire.");
		String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
		int id = prochainId("cartes");
		JSONObject d = new JSONObject().put("_i", id).put("_reference", "DC" + jour.substring(2, 6) + "-" + String.format("%04d", id)).put("_type", entier(champs[2]))
				.put("_sys_rib", champs[4]).put("_civilite", entier(champs[5])).put("_nom", champs[6]).put("_prenoms", champs[7]).put("_date_naissance", champs[8])
				.put("_lieu_naissance", champs[9]).put("_nationalite", champs[10]).put("_profession", champs[11]).put("_adresse", champs[12]).put("_contact", champs[13])
				.put("_mail", champs[14]).put("_type_piece", champs[15]).put("_num_piece", champs[16]).put("_date_delivrance", champs[17]).put("_date_expiration", champs[18])
				.put("_ste_delivrance", champs[19]).put("_date_demande", jour).put("_statut", 1).put("_date_situation", jour).put("_num_carte", "").put("_type_dest", entier(champs[22]))
				.put("_evenements", new JSONArray().put(new JSONObject().put("_date", jour).put("_statut", 1)));
		demandes(client, "cartes").put(d);
		return reponse(1, String.valueOf(id), "");
	}

	/** COL_CHEQUIER.putDemandeChequier: a request's 12 fields as getDemandeChequier lists them; the server sets its id, date, status (1) and quantity to deliver. */
	private JSONObject putDemandeChequier(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 12)
			return reponse(0, "", "Demande de chéquier incomplète.");
		String sysRib = null;
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
			if (rib(client, comptes.getJSONObject(i).getString("_sys_rib")).equals(champs[2]))
				sysRib = comptes.getJSONObject(i).getString("_sys_rib");
		if (sysRib == null)
			return reponse(0, "", "Compte inconnu : " + champs[2]);
		if (type(donnees.getJSONObject("chequiers"), entier(champs[1])) == null)
			return reponse(0, "", "Type de chéquier inconnu : " + champs[1]);
		int qte = entier(champs[3]), retrait = entier(champs[7]);
		if (qte < 1)
			return reponse(0, "", "Quantité de chéquiers invalide.");
		if (retrait != 1 && (retrait != 2 || champs[8].trim().isEmpty()))
			return reponse(0, "", "Choisissez le retrait en agence ou la livraison à une adresse.");
		int id = prochainId("chequiers");
		demandes(client, "chequiers").put(new JSONObject().put("_i", id).put("_type", entier(champs[1])).put("_sys_rib", sysRib).put("_qte", qte)
				.put("_date_demande", new SimpleDateFormat("yyyyMMdd").format(new Date())).put("_statut", 1).put("_choix_retrait", retrait)
				.put("_adresse_livraison", retrait == 2 ? champs[8] : "").put("_qte_a_livrer", qte).put("_date_depot", "").put("_date_retrait", ""));
		return reponse(1, String.valueOf(id), "");
	}

	/** One cheque-book request as a ";;" record (getDemandeChequier's fields). */
	private String chequier(JSONObject client, JSONObject d) throws JSONException
	{
		JSONObject type = type(donnees.getJSONObject("chequiers"), d.getInt("_type"));
		return String.join(";;", d.getString("_i"), d.getString("_type"), rib(client, d.getString("_sys_rib")), d.getString("_qte"), type.getString("nb_feuilles"),
				d.getString("_date_demande"), d.getString("_statut"), d.getString("_choix_retrait"), d.getString("_adresse_livraison"), d.getString("_qte_a_livrer"),
				d.getString("_date_depot"), d.getString("_date_retrait"));
	}

	/** The customer's requests of that kind ("cartes", "chequiers"), created empty for a customer without any. */
	private JSONArray demandes(JSONObject client, String genre) throws JSONException
	{
		JSONObject parClient = donnees.getJSONObject(genre).getJSONObject("demandes");
		if (!parClient.has(client.getString("login")))
			parClient.put(client.getString("login"), new JSONArray());
		return parClient.getJSONArray(client.getString("login"));
	}

	/** The next request id of that kind, over all customers. */
	private int prochainId(String genre) throws JSONException
	{
		int max = 0;
		JSONObject parClient = donnees.getJSONObject(genre).getJSONObject("demandes");
		for (java.util.Iterator<String> logins = parClient.keys(); logins.hasNext();)
		{
			JSONArray demandes = parClient.getJSONArray(logins.next());
			for (int i = 0; i < demandes.length(); i++)
				max = Math.max(max, demandes.getJSONObject(i).getInt("_i"));
		}
		return max + 1;
	}

	private static JSONObject type(JSONObject genre, int id) throws JSONException
	{
		JSONArray types = genre.getJSONArray("types");
		for (int i = 0; i < types.length(); i++)
			if (types.getJSONObject(i).getInt("id") == id)
				return types.getJSONObject(i);
		return null;
	}

	/** The customer's account of that system RIB, else null. */
	private static JSONObject compte(JSONObject client, String sysRib) throws JSONException
	{
		JSONArray comptes = client.getJSONArray("comptes");
		for (int i = 0; i < comptes.length(); i++)
			if (comptes.getJSONObject(i).getString("_sys_rib").equals(sysRib))
				return comptes.getJSONObject(i);
		return null;
	}

	/** The RIB of the customer's account: bank code, branch, account number, key. */
	private static String rib(JSONObject client, String sysRib) throws JSONException
	{
		JSONObject c = compte(client, sysRib);
		return client.getString("id_banque") + c.getString("_agence") + c.getString("_comptes") + c.getString("_cle_rib");
	}

	private static int entier(String s)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	// ---- adding a beneficiary, transfer checks, standing orders, promotions (banque.json "pays_banques", "plafonds_banques",
	// "tarifs", "abonnements_virement", "promotions")

	/** FEN_COMPTE_BENEF_AJOUT.getBanque: the countries and their banks, {r_statut: 200, r_contenu: [{_nom_pays, _code_iso, banques: [{_zone, _libelle, _code}]}]}. */
	private JSONObject fen_compte_benef_ajout_getBanque(JSONObject client, String[] champs) throws JSONException
	{
		return reponse(1, new JSONObject().put("r_statut", 200).put("r_contenu", donnees.getJSONArray("pays_banques")).toString(), "");
	}

	/** The answer of the checks that the app hands to its procedure: url-encoded {_status, _lib_err, _description}. */
	private JSONObject verification(int statut, Object description, String libErreur) throws JSONException
	{
		return reponse(1, url(new JSONObject().put("_status", statut).put("_lib_err", libErreur).put("_description", description)), "");
	}

	/** COL_DEAMONS.getPlafondBanque: IBAN (country, check digits, bank code, branch, account, key) -> the ceilings of its bank. */
	private JSONObject getPlafondBanque(JSONObject client, String[] champs) throws JSONException
	{
		String iban = champs.length > 0 ? champs[0].replace(" ", "").toUpperCase() : "";
		JSONObject plafond = iban.length() < 9 ? null : donnees.getJSONObject("plafonds_banques").optJSONObject(iban.substring(4, 9));
		if (plafond == null)
			return verification(0, "", "Banque inconnue pour l'IBAN " + iban);
		return verification(1, new JSONObject(plafond.toString()).put("_code_banque", iban.substring(4, 9)), "");
	}

	/** COL_DEAMONS.getTarif: country;;;;operation code;;(channel) -> the fee scale of that operation in that country. */
	private JSONObject getTarif(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray grille = champs.length > 2 ? donnees.getJSONObject("tarifs").optJSONArray(champs[0]) : null;
		JSONArray lignes = new JSONArray();
		for (int i = 0; grille != null && i < grille.length(); i++)
			if (grille.getJSONObject(i).getString("_code").equals(champs[2]))
				lignes.put(grille.getJSONObject(i));
		if (lignes.length() == 0)
			return verification(0, new JSONArray(), "Aucun tarif pour l'opération " + (champs.length > 2 ? champs[2] : "") + " vers " + (champs.length > 0 ? champs[0] : ""));
		return verification(1, lignes, "");
	}

	/** COL_DEAMONS.VerifCompteBeneficiaire: beneficiary identifier -> the beneficiary, refused unless active. */
	private JSONObject verifCompteBeneficiaire(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject b = champs.length > 0 ? beneficiaire(client, champs[0]) : null;
		if (b == null || b.getInt("_statut") == SUPPRIME)
			return verification(0, "", "Bénéficiaire inconnu : " + (champs.length > 0 ? champs[0] : ""));
		if (b.getInt("_statut") != ACTIF)
			return verification(0, "", "Le bénéficiaire " + b.getString("_nom_benef") + " est " + LIBELLES_ETAT[b.getInt("_statut")] + ".");
		return verification(1, b, "");
	}

	/** COL_DEAMONS.VerifCompteDebit: system RIB;;amount -> the account and its balance, refused if it isn't the customer's or the balance is short. */
	private JSONObject verifCompteDebit(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = champs.length > 0 ? compte(client, champs[0]) : null;
		if (c == null || !c.getString("_service").equals("V"))
			return verification(0, "", "Compte de débit non autorisé : " + (champs.length > 0 ? champs[0] : ""));
		long montant = champs.length > 1 ? entier(champs[1]) : 0;
		if (montant > c.getLong("_solde"))
			return verification(0, "", "Solde insuffisant sur le compte " + c.getString("_sys_rib") + " : " + c.getLong("_solde") + " " + c.getString("_devise") + ".");
		return verification(1, new JSONObject().put("_sys_rib", c.getString("_sys_rib")).put("_solde", c.getLong("_solde")).put("_devise", c.getString("_devise")), "");
	}

	/** COL_DEAMONS.VerifPlafond: beneficiary identifier;;amount -> refused below the customer's minimum or above the beneficiary's daily ceiling. */
	private JSONObject verifPlafond(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject b = champs.length > 0 ? beneficiaire(client, champs[0]) : null;
		if (b == null)
			return verification(0, "", "Bénéficiaire inconnu : " + (champs.length > 0 ? champs[0] : ""));
		long montant = champs.length > 1 ? entier(champs[1]) : 0, minimum = client.getJSONObject("virement").getLong("montant_min");
		if (montant < minimum)
			return verification(0, "", "Le montant minimum d'un virement est de " + minimum + " XOF.");
		if (montant > b.getLong("_montant_jour"))
			return verification(0, "", "Le montant dépasse le plafond journalier de " + b.getLong("_montant_jour") + " XOF du bénéficiaire " + b.getString("_nom_benef") + ".");
		return verification(1, new JSONObject().put("_montant_jour", b.getLong("_montant_jour")).put("_montant_mois", b.getLong("_montant_mois")).put("_montant_annee", b.getLong("_montant_annee")), "");
	}

	/** COL_DEAMONS.verifAbnVirement: the customer's standing-order subscriptions awaiting his agreement, as JSON text (status 0 and "" for none). */
	private JSONObject verifAbnVirement(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray abonnements = donnees.getJSONObject("abonnements_virement").optJSONArray(client.getString("login"));
		if (abonnements == null || abonnements.length() == 0)
			return reponse(0, "", "");
		return verification(1, abonnements.toString(), "");
	}

	/** COL_DEAMONS.getInfoPromo: the bank's current offers, one line each. */
	private JSONObject getInfoPromo(JSONObject client, String[] champs) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray promotions = donnees.getJSONArray("promotions");
		for (int i = 0; i < promotions.length(); i++)
			lignes.add(promotions.getJSONObject(i).getString("titre") + " : " + promotions.getJSONObject(i).getString("texte"));
		return reponse(1, String.join("\r\n", lignes), "");
	}

	// ---- strong authentication of a transaction (banque.json "transactions_attente" with each one's method, "hid" keys)

	/** Method codes of COL_AUTHENTIFICATION.x_authentificate's 4th field -> the validation method (1 SMS, 2 software token, 3 HID). */
	private static final Map<String, Integer> METHODES = new HashMap<String, Integer>();
	private static final String[] LIBELLES_METHODE = { "", "code SMS", "token logiciel", "token HID" };
	/** What the server sent each customer and awaits back, by login: the SMS code, the token's challenge, the HID challenge. */
	private final Map<String, String> codesSms = new HashMap<String, String>(), challengesJeton = new HashMap<String, String>(), challengesHid = new HashMap<String, String>();
	/** The authorisations given by x_authentificate, each once: authorisation -> login;;method. */
	private final Map<String, String> autorisations = new HashMap<String, String>();

	static
	{
		METHODES.put("4", 1);
		METHODES.put("3", 2);
		METHODES.put("2", 3);
	}

	/** The customer's identifier as COL_AUTHENTIFICATION's callers give it: his login or his phone number. */
	private static boolean identifiant(JSONObject client, String identifiant) throws JSONException
	{
		return identifiant.equals(client.getString("login")) || identifiant.replace(" ", "").equals(client.getString("contact"));
	}

	/** COL_AUTHENTIFICATION.OTP_SMS: login;;sender;;address -> sends a new code by SMS to the customer's number (kept in his "sms" list). */
	private JSONObject oTP_SMS(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || !identifiant(client, champs[0]))
			return reponse(0, "", "Identifiant incorrect.");
		String code = String.format("%06d", hasard.nextInt(1000000));
		codesSms.put(client.getString("login"), code);
		if (!client.has("sms"))
			client.put("sms", new JSONArray());
		client.getJSONArray("sms").put(new JSONObject().put("numero", client.getString("contact")).put("texte", "BAGRINET : votre code de validation est " + code));
		return reponse(1, "Un code de validation a été envoyé par SMS au " + client.getString("contact") + ".", "");
	}

	/** COL_AUTHENTIFICATION.HID_CHALLENGE: identifier;;;; -> a new 8-digit challenge for the customer's HID token. */
	private JSONObject hID_CHALLENGE(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || !identifiant(client, champs[0]))
			return reponse(0, "Identifiant incorrect.", "Identifiant incorrect.");
		if (!donnees.getJSONObject("hid").has(client.getString("login")))
			return reponse(0, "Aucun token HID n'est associé à votre compte.", "Aucun token HID n'est associé à votre compte.");
		String challenge = String.format("%08d", hasard.nextInt(100000000));
		challengesHid.put(client.getString("login"), challenge);
		return reponse(1, challenge, "");
	}

	/**
	 * COL_TOKEN.getChallenge: login;;;; -> a 6-digit challenge that COL_TOKEN._genereToken accepts: the 6th digit (1 to 5)
	 * names the digit that gives the rounds (at least 1), and the three digits it leaves (_read_challenge) lie in 1-7, 3-8 and 5-9.
	 */
	private JSONObject getChallenge(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || !identifiant(client, champs[0]))
			return reponse(0, "", "Identifiant incorrect.");
		if (!client.has("appareil"))
			return reponse(0, "", "Cet appareil n'est pas enrôlé : le token logiciel n'est pas disponible.");
		String challenge;
		do
			challenge = String.format("%06d", hasard.nextInt(1000000));
		while (reste(challenge) == null);
		challengesJeton.put(client.getString("login"), challenge);
		return reponse(1, challenge, "");
	}

	/** COL_TOKEN._read_challenge: the rounds and the three digits left, or null for a challenge that _genereToken refuses. */
	private static int[] reste(String challenge)
	{
		int c6 = challenge.charAt(5) - '0';
		if (c6 < 1 || c6 > 5)
			return null;
		int position = c6 >= 3 ? c6 - 2 : c6 + 2, tours = challenge.charAt(c6 - 1) - '0';
		StringBuilder reste = new StringBuilder();
		for (int i = 1; i <= 5; i++)
			if (i != c6 && i != position)
				reste.append(challenge.charAt(i - 1));
		int r1 = reste.charAt(0) - '0', r2 = reste.charAt(1) - '0', r3 = reste.charAt(2) - '0';
		if (tours < 1 || r1 < 1 || r1 > 7 || r2 < 3 || r2 > 8 || r3 < 5 || r3 > 9)
			return null;
		return new int[] { tours, r1, r2, r3 };
	}

	/**
	 * COL_TOKEN._genereToken as the app computes it from the seeds of getInitDevice (serial;;hex even;;hex odd;;dec even;;dec odd),
	 * the challenge and the counter it drew (0-99): each round hashes the string so far (_md5: HashChaîne 17 with the challenge as key,
	 * each byte's code in decimal, repeated digits removed), then replaces each digit by its position in the decimal table (10 -> 0),
	 * the table reversed at each round when the first digit left is odd; the token is the counter's first digit, four digits of the
	 * result picked by the challenge, and the counter's last digit. The formats of NumériqueVersChaîne are encrypted literals
	 * (C<21434E>, C<8D3441>, C<10AF93>): they are read as the runtime stand-in reads them, plain decimal.
	 */
	static String jeton(String graines, String challenge, int compteur)
	{
		String[] g = graines.split(";;", -1);
		int[] r = reste(challenge);
		List<String> dec = new ArrayList<String>(Arrays.asList((r[2] % 2 == 1 ? g[4] : g[3]).split("")));
		String conteur = "";
		for (int i = 1; i <= r[0]; i++)
		{
			conteur = conteur + challenge + g[0] + i + compteur;
			StringBuilder codes = new StringBuilder(), chiffres = new StringBuilder();
			for (byte o : hmac(conteur, challenge))
				codes.append(o & 0xFF);
			for (char c : codes.toString().toCharArray())
				if (chiffres.indexOf(String.valueOf(c)) < 0)
					chiffres.append(c);
			if (r[1] % 2 == 1)
				Collections.reverse(dec);
			StringBuilder suite = new StringBuilder();
			for (char c : chiffres.toString().toCharArray())
				suite.append((dec.indexOf(String.valueOf(c)) + 1) % 10);
			conteur = suite.toString();
		}
		String n = String.valueOf(compteur);
		return n.charAt(0) + caractere(conteur, challenge.charAt(2) - '0' + 3) + caractere(conteur, challenge.charAt(0) - '0' + 1)
				+ caractere(conteur, challenge.charAt(1) - '0' + 2) + caractere(conteur, challenge.charAt(5) - '0' + 6) + n.charAt(n.length() - 1);
	}

	/** The i-th character (from 1), "" beyond the end. */
	private static String caractere(String s, int i)
	{
		return i >= 1 && i <= s.length() ? s.substring(i - 1, i) : "";
	}

	/** HashChaîne(17, text, key) as the runtime stand-in computes it: HMAC-SHA-256. */
	private static byte[] hmac(String texte, String cle)
	{
		try
		{
			javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
			mac.init(new javax.crypto.spec.SecretKeySpec(cle.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return mac.doFinal(texte.getBytes(StandardCharsets.UTF_8));
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** What the customer's HID token shows for a challenge: OCRA-1:HOTP-SHA1-6:QN08 (RFC 6287) with the token's key (hex). */
	static String reponseHid(String cleHex, String challenge)
	{
		try
		{
			byte[] cle = new java.math.BigInteger("10" + cleHex, 16).toByteArray();
			byte[] question = new java.math.BigInteger(challenge).toString(16).toUpperCase().getBytes(StandardCharsets.US_ASCII);
			byte[] q = new byte[128];
			for (int i = 0; i < question.length / 2; i++)
				q[i] = (byte) Integer.parseInt(new String(question, 2 * i, 2, StandardCharsets.US_ASCII), 16);
			if (question.length % 2 == 1)
				q[question.length / 2] = (byte) (Character.digit(question[question.length - 1], 16) << 4);
			byte[] suite = "OCRA-1:HOTP-SHA1-6:QN08".getBytes(StandardCharsets.US_ASCII);
			byte[] message = Arrays.copyOf(suite, suite.length + 1 + 128);
			System.arraycopy(q, 0, message, suite.length + 1, 128);
			javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
			mac.init(new javax.crypto.spec.SecretKeySpec(Arrays.copyOfRange(cle, 1, cle.length), "HmacSHA1"));
			byte[] h = mac.doFinal(message);
			int o = h[h.length - 1] & 0xF;
			int binaire = ((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF);
			return String.format("%06d", binaire % 1000000);
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * COL_AUTHENTIFICATION.x_authentificate: identifier;;HID challenge;;code;;method (4 SMS, 3 software token, 2 HID);;context -> an
	 * authorisation for one operation, once the code checks: the SMS code sent, the token computed from the device's seeds and the
	 * challenge sent (the counter the app drew read from the token), or the HID token's response to the challenge sent.
	 */
	private JSONObject x_authentificate(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 4 || !identifiant(client, champs[0]))
			return reponse(0, "", "Identifiant incorrect.");
		String login = client.getString("login"), code = champs[2].trim();
		Integer methode = METHODES.get(champs[3]);
		boolean valide = false;
		if (methode == null)
			return reponse(0, "", "Méthode de validation inconnue : " + champs[3]);
		if (methode == 1)
			valide = code.equals(codesSms.get(login));
		else if (methode == 2 && challengesJeton.containsKey(login) && client.has("appareil"))
			for (int compteur = 0; compteur < 100 && !valide; compteur++)
				valide = code.equals(jeton(client.getJSONObject("appareil").getString("graines"), challengesJeton.get(login), compteur));
		else if (methode == 3 && champs[1].equals(challengesHid.get(login)) && donnees.getJSONObject("hid").has(login))
			valide = code.equals(reponseHid(donnees.getJSONObject("hid").getString(login), champs[1]));
		if (!valide)
			return reponse(0, "", "Code de validation incorrect (" + LIBELLES_METHODE[methode] + ").");
		(methode == 1 ? codesSms : methode == 2 ? challengesJeton : challengesHid).remove(login);
		byte[] octets = new byte[8];
		hasard.nextBytes(octets);
		StringBuilder autorisation = new StringBuilder("A");
		for (byte o : octets)
			autorisation.append(String.format("%02X", o));
		autorisations.put(autorisation.toString(), login + ";;" + methode);
		return reponse(1, autorisation.toString(), "");
	}

	/**
	 * FEN_VALIDATION_TRANSACTION.setAutorisation: operation;;authorisation;;decision (APPROUVE, REJETE, SANS AVIS);;motive -> the
	 * pending operation approved or rejected (with its motive), with the method it requires; status 3 for an operation not pending.
	 */
	private JSONObject fen_validation_transaction_setAutorisation(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 4)
			return reponse(0, "", "Demande de validation incomplète.");
		String login = client.getString("login"), autorisation = autorisations.remove(champs[1]);
		if (autorisation == null || !autorisation.startsWith(login + ";;"))
			return reponse(0, "", "Authentification invalide : validez à nouveau votre code.");
		JSONArray operations = donnees.getJSONObject("transactions_attente").optJSONArray(login);
		JSONObject operation = null;
		for (int i = 0; operations != null && i < operations.length(); i++)
			if (operations.getJSONObject(i).getString("_numero").equals(champs[0]) && operations.getJSONObject(i).getString("_statut").equals("EN ATTENTE"))
				operation = operations.getJSONObject(i);
		if (operation == null)
			return reponse(3, "", "L'opération " + champs[0] + " n'est pas en attente de validation.");
		int methode = operation.getInt("_methode");
		if (!autorisation.equals(login + ";;" + methode))
			return reponse(0, "", "Cette opération se valide par " + LIBELLES_METHODE[methode] + ".");
		String decision = champs[2].trim();
		if (decision.equals("REJETE") && champs[3].trim().isEmpty())
			return reponse(0, "", "Le motif du rejet est obligatoire.");
		if (decision.equals("APPROUVE"))
			operation.put("_statut", "APPROUVEE");
		else if (decision.equals("REJETE"))
			operation.put("_statut", "REJETEE").put("_motif", champs[3].trim());
		else if (!decision.equals("SANS AVIS"))
			return reponse(0, "", "Décision inconnue : " + decision);
		operation.put("_date_decision", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		return reponse(1, "", "");
	}
}
