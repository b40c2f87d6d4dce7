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
		blocs.put("1CD9DDD0B656DB4DCB312DB020F349E10925C54367C5C4BD67681D56363A1E75", this::rapidPayConnecte); // COL_RAPIDPAY
		blocs.put("659E5C87791DD8363248EE55F2E1936BE7F5112987664ACF929BF754A846984D", this::rapidPaySetRequest);
		blocs.put("3B21ABDD3E9C1D73879D8E54E70623C7EB0BA5A3C58B699B53DAB6FEF22FA69E", this::rapidPayDeleteRequest);
		blocs.put("B616C8B64E28AB816F91CE5A5B1EE12240A8817A83E34CBECBB7D3EA45CFB654", this::rapidPayApprouveRequest);
		blocs.put("EA3947685367EE8726809D18E6C09D8B8D41F448C0E964D42967B1EE1EAEC24A", this::rapidPayCancelRequest);
		blocs.put("6AD881D11931BC4AC2F01AF0139F80B5634115C3CF83D16318A92CE0F7AD5802", this::rapidPayConfirmReceipt);
		blocs.put("8AE9BD279569E0329B71A9D9CA0E7C2D4D500D783FDAF99534E73E784E5C35A9", this::rapidPayConsultation);
		blocs.put("455EA547C22BFA22B1A60B17F6C344A3EF01944E19A3DFB99EA2A8ED4FF7CB3B", this::moneaConnecte); // COL_MONEA
		blocs.put("5599014D460D033E8B8F9805E602A59CBCA5E0854EE0D914602A1D166AAEA38C", this::moneaListe);
		blocs.put("D67788DDE3DCF25591378B819FF0D5BE491B69C52E122B01DA7F86440F3F24D4", this::moneaCreate);
		blocs.put("1E69BD646C66C5C5612EB74EF3B2FA1D219B9BB08631B79B03FF8853BAB6EA51", this::moneaCertif);
		blocs.put("608765144BB6F35D0A48C2056DF1AA76B4FA41BDC2A202190AA04F625D23446C", this::moneaRelease);
		blocs.put("800EBB1CCB8DF38A12F7BF0569194217842615FE959A280F923EE86E6299C073", this::moneaReset);
		blocs.put("01227B4D32B51D63F509F9EDBC33940AAB0000287A5AF2B16791100B47AFE65C", this::btWConnecte); // COL_BTW
		blocs.put("2C8056CFE1B8D02CF32C5D34129241F759C2B480AF47260D2DB87B6DB15E6C19", this::btWPresouscription);
		blocs.put("15BDEFF8E52DB269E0E36E7298E3269DFB35D8A5A69B688D66650BC553094D09", this::btWListeWallet);
		blocs.put("2D79A40D3A1CA4B66096FDE7DACCDEC999D992A85C9EF2BF9FE2C51B4CE01C7E", this::btWTransact);
		blocs.put("A9504C245C0033D29FE5F0251042E1A6CFDBFEE5E0BA538FDD6DA4A3A1B4BC06", this::westBankConnecte); // COL_WESTBANK
		blocs.put("FDDDA95AC25EC33F5F9F322BCCAA4D6F26AA1465C5A45D22120CCFBB80C4246C", this::westBankConsultation);
		blocs.put("02F6E440666D0321887C859D3CEA1E2626F4877ACA1C7740DF93FC47E6A57DD9", this::westBankVerifTransfert);
		blocs.put("FCE8C267A2DB5549A65DA4EE90D98D0D7BBA0BA7435687F6FEC040499842BC7F", this::westBankVirement);
		blocs.put("8A146F9140A3CFFD3E497EF3C41C0252910FF2162774DAE5F9CADEB4C4EA5E3E", this::form_request); // COL_FORM
		blocs.put("59B726AC66A6FA4C70E8FDCA3EE7D85B17BEAE487604EF8663A613A79E2BB92A", this::liste_form);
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

	// ---- RapidPay (COL_RAPIDPAY): payment requests. The payload is the app's JSON (url-encoded or not) ;; a literal; the
	// answer is _status 200 and _description the url-encoded JSON {statut, message}: statut 200 when done.
	// A request's state (_statut, COL_RAPIDPAY.fWD_rapidPaygetStatut): 0 pending, 1 approved by the payer, 2 cancelled,
	// 3 receipt confirmed, 4 deleted.

	private static final int RP_ATTENTE = 0, RP_APPROUVEE = 1, RP_ANNULEE = 2, RP_RECUE = 3, RP_SUPPRIMEE = 4;

	/** The JSON that a RapidPay or BtooL caller sends first, url-encoded or not. */
	private static JSONObject charge(String[] champs) throws JSONException
	{
		String s = champs.length > 0 ? champs[0] : "";
		if (!s.startsWith("{"))
			s = java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
		return s.isEmpty() ? new JSONObject() : new JSONObject(s);
	}

	private JSONObject rapidPay(int statut, Object message) throws JSONException
	{
		return reponse(200, url(new JSONObject().put("statut", statut).put("message", message)), "");
	}

	/** The customer's RapidPay subscription, else null. */
	private JSONObject abonneRapidPay(JSONObject client) throws JSONException
	{
		return donnees.getJSONObject("rapidpay").getJSONObject("abonnes").optJSONObject(client.getString("login"));
	}

	/** COL_RAPIDPAY.fWD_rapidPayConnecte: {p_session} -> the customer's subscription. */
	private JSONObject rapidPayConnecte(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject abonne = abonneRapidPay(client);
		if (abonne == null)
			return rapidPay(403, "Vous n'êtes pas abonné à RapidPay.");
		return rapidPay(200, abonne);
	}

	/** COL_RAPIDPAY.fWD_rapidPaySetRequest: {p_telephone (the payer's), p_montant, p_motif} -> a new pending request. */
	private JSONObject rapidPaySetRequest(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject abonne = abonneRapidPay(client), demande = charge(champs);
		if (abonne == null)
			return rapidPay(403, "Vous n'êtes pas abonné à RapidPay.");
		String payeur = demande.optString("p_telephone");
		long montant = demande.optLong("p_montant", 0);
		if (montant <= 0)
			return rapidPay(400, "Montant invalide.");
		if (payeur.equals(abonne.getString("telephone")) || loginRapidPay(payeur) == null)
			return rapidPay(404, "Aucun abonné RapidPay à ce numéro : " + payeur);
		JSONArray demandes = donnees.getJSONObject("rapidpay").getJSONArray("demandes");
		JSONObject nouvelle = new JSONObject().put("id", String.format("RP-%04d", demandes.length() + 1)).put("demandeur", abonne.getString("telephone")).put("payeur", payeur)
				.put("montant", montant).put("motif", demande.optString("p_motif")).put("date", new SimpleDateFormat("yyyyMMdd").format(new Date())).put("statut", RP_ATTENTE);
		demandes.put(nouvelle);
		return rapidPay(200, nouvelle);
	}

	private String loginRapidPay(String telephone) throws JSONException
	{
		JSONObject abonnes = donnees.getJSONObject("rapidpay").getJSONObject("abonnes");
		for (String login : abonnes.keySet())
			if (abonnes.getJSONObject(login).getString("telephone").equals(telephone))
				return login;
		return null;
	}

	/** COL_RAPIDPAY.fWD_rapidPayApprouveRequest: {p_id}; the payer approves a pending request. */
	private JSONObject rapidPayApprouveRequest(JSONObject client, String[] champs) throws JSONException
	{
		return rapidPayAction(client, champs, false, RP_APPROUVEE, RP_ATTENTE);
	}

	/** COL_RAPIDPAY.fWD_rapidPayCancelRequest: {p_id}; the requester cancels a pending request. */
	private JSONObject rapidPayCancelRequest(JSONObject client, String[] champs) throws JSONException
	{
		return rapidPayAction(client, champs, true, RP_ANNULEE, RP_ATTENTE);
	}

	/** COL_RAPIDPAY.fWD_rapidPayDeleteRequest: {p_id}; the requester deletes a pending or cancelled request. */
	private JSONObject rapidPayDeleteRequest(JSONObject client, String[] champs) throws JSONException
	{
		return rapidPayAction(client, champs, true, RP_SUPPRIMEE, RP_ATTENTE, RP_ANNULEE);
	}

	/** COL_RAPIDPAY.fWD_rapidPayConfirmReceipt: {p_id}; the requester confirms the receipt of an approved request. */
	private JSONObject rapidPayConfirmReceipt(JSONObject client, String[] champs) throws JSONException
	{
		return rapidPayAction(client, champs, true, RP_RECUE, RP_APPROUVEE);
	}

	/** One action on a request of the customer (as its requester or its payer), allowed from the states given. */
	private JSONObject rapidPayAction(JSONObject client, String[] champs, boolean parDemandeur, int etat, int... depuis) throws JSONException
	{
		JSONObject abonne = abonneRapidPay(client);
		if (abonne == null)
			return rapidPay(403, "Vous n'êtes pas abonné à RapidPay.");
		String id = charge(champs).optString("p_id");
		JSONArray demandes = donnees.getJSONObject("rapidpay").getJSONArray("demandes");
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (!d.getString("id").equals(id) || d.getInt("statut") == RP_SUPPRIMEE || !d.getString(parDemandeur ? "demandeur" : "payeur").equals(abonne.getString("telephone")))
				continue;
			for (int e : depuis)
				if (d.getInt("statut") == e)
				{
					d.put("statut", etat);
					return rapidPay(200, d);
				}
			return rapidPay(409, "Opération impossible : la demande " + id + " est dans l'état " + d.getInt("statut") + ".");
		}
		return rapidPay(404, "Demande inconnue : " + id);
	}

	/** COL_RAPIDPAY.fWD_rapidPayConsultation: the requests the customer made or must pay, not deleted. */
	private JSONObject rapidPayConsultation(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject abonne = abonneRapidPay(client);
		if (abonne == null)
			return rapidPay(403, "Vous n'êtes pas abonné à RapidPay.");
		JSONArray demandes = donnees.getJSONObject("rapidpay").getJSONArray("demandes"), liste = new JSONArray();
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (d.getInt("statut") != RP_SUPPRIMEE && (d.getString("demandeur").equals(abonne.getString("telephone")) || d.getString("payeur").equals(abonne.getString("telephone"))))
				liste.put(d);
		}
		return rapidPay(200, liste);
	}

	// ---- Monea (COL_MONEA): e-money cards. The request is the caller's template literal then its values (see
	// WDAPIChaine.chaineConstruit): application;;canal;;bank code;;type;;Monea client id;;... The answer's separators
	// are the caller's own literals (it splits on them).

	private static final String MONEA_SEP_CLIENT = "E20B754D4CA025096C30CCE6F7572DA8E6CD49A91A3E5A28042A99AEBCD9363E";
	private static final String MONEA_SEP_CARTES = "1F82F55C99D569E5D0B543A712250E671C60743D867AF8910CE538A23C0184C8";
	private static final String MONEA_SEP_LISTE = "E6BFFBDB01A2C7105719B64BD6958810D948BF68C32C6A99C44E71B07B8FC5EF";

	/** The customer's Monea profile, else null. */
	private JSONObject monea(JSONObject client) throws JSONException
	{
		return donnees.getJSONObject("monea").optJSONObject(client.getString("login"));
	}

	/** The request's value of rank i (from 1, after the template). */
	private static String valeur(String[] champs, int i)
	{
		return champs.length > i ? champs[i] : "";
	}

	/** One card: reference;;phone;;ceiling;;spent;;certified;;expiry;;certification date;;last transaction;;state. */
	private static String carteMonea(JSONObject c) throws JSONException
	{
		return String.join(";;", c.getString("reference"), c.getString("telephone"), String.valueOf(c.getLong("plafond")), String.valueOf(c.getLong("conso")), c.getString("certifie"),
				c.getString("expiration"), c.getString("date_certif"), c.getString("derniere_tx"), c.getString("statut"));
	}

	/** The customer's card of that phone number, else null. */
	private static JSONObject carteMonea(JSONObject profil, String telephone) throws JSONException
	{
		JSONArray cartes = profil.getJSONArray("cartes");
		for (int i = 0; i < cartes.length(); i++)
			if (cartes.getJSONObject(i).getString("telephone").equals(telephone) && !cartes.getJSONObject(i).getString("statut").equals("LIBERE"))
				return cartes.getJSONObject(i);
		return null;
	}

	/** COL_MONEA.fWD_moneaConnecte: client id;;root;;phone, then the cards' references. */
	private JSONObject moneaConnecte(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = monea(client);
		if (profil == null)
			return reponse(404, "Aucun compte Monea pour ce client.", "");
		List<String> refs = new ArrayList<String>();
		JSONArray cartes = profil.getJSONArray("cartes");
		for (int i = 0; i < cartes.length(); i++)
			refs.add(cartes.getJSONObject(i).getString("reference"));
		return reponse(200, String.join(";;", profil.getString("idclient"), profil.getString("racine"), profil.getString("telephone")) + MONEA_SEP_CLIENT + MONEA_SEP_CARTES
				+ String.join(";;", refs), "");
	}

	/** The customer's Monea profile if the request's client id (value 5) is his, else null. */
	private JSONObject moneaClient(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = monea(client);
		return profil != null && profil.getString("idclient").equals(valeur(champs, 5)) ? profil : null;
	}

	/** COL_MONEA.fWD_moneaListe: the cards, one record each. */
	private JSONObject moneaListe(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = moneaClient(client, champs);
		if (profil == null)
			return reponse(404, "Client Monea inconnu.", "");
		List<String> liste = new ArrayList<String>();
		JSONArray cartes = profil.getJSONArray("cartes");
		for (int i = 0; i < cartes.length(); i++)
			liste.add(carteMonea(cartes.getJSONObject(i)));
		return reponse(200, String.join(MONEA_SEP_LISTE, liste), "");
	}

	/** COL_MONEA.fWD_moneaCreate: ...;;root;;phone;;ceiling;;spent;;code -> the new card. */
	private JSONObject moneaCreate(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = moneaClient(client, champs);
		if (profil == null)
			return reponse(404, "Client Monea inconnu.", "");
		String telephone = valeur(champs, 7), code = valeur(champs, 10);
		long plafond = (long) Double.parseDouble("0" + valeur(champs, 8).replaceAll("[^0-9.]", "")), conso = (long) Double.parseDouble("0" + valeur(champs, 9).replaceAll("[^0-9.]", ""));
		if (telephone.isEmpty() || carteMonea(profil, telephone) != null)
			return reponse(409, "Une carte Monea existe déjà pour le " + telephone + ".", "");
		if (plafond <= 0 || conso > plafond || !code.matches("[0-9]{4,6}"))
			return reponse(400, "Plafond, consommation ou code invalide.", "");
		JSONArray cartes = profil.getJSONArray("cartes");
		JSONObject carte = new JSONObject().put("reference", String.format("MNA-%04d", cartes.length() + 1)).put("telephone", telephone).put("plafond", plafond).put("conso", conso)
				.put("certifie", "N").put("expiration", new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 3L * 365 * 86400000))).put("date_certif", "")
				.put("derniere_tx", "").put("statut", "ACTIF").put("code", code);
		cartes.put(carte);
		return reponse(200, carteMonea(carte), "");
	}

	/** COL_MONEA.fWD_moneaCertif: ...;;certified (O/N);;phone. */
	private JSONObject moneaCertif(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = moneaClient(client, champs), carte = profil == null ? null : carteMonea(profil, valeur(champs, 7));
		if (carte == null)
			return reponse(404, "Carte Monea inconnue ou libérée.", "");
		if (!valeur(champs, 6).matches("[ON]"))
			return reponse(400, "Certification invalide.", "");
		carte.put("certifie", valeur(champs, 6)).put("date_certif", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		return reponse(200, carteMonea(carte), "");
	}

	/** COL_MONEA.fWD_moneaRelease: ...;;phone;;reason; the card is released (no more use). */
	private JSONObject moneaRelease(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = moneaClient(client, champs), carte = profil == null ? null : carteMonea(profil, valeur(champs, 6));
		if (carte == null)
			return reponse(404, "Carte Monea inconnue ou déjà libérée.", "");
		if (valeur(champs, 7).trim().isEmpty())
			return reponse(400, "Motif de libération obligatoire.", "");
		carte.put("statut", "LIBERE").put("motif", valeur(champs, 7));
		return reponse(200, carteMonea(carte), "");
	}

	/** COL_MONEA.fWD_moneaReset: ...;;phone;;code; the holder's code checked, a new code is made (sent by SMS). */
	private JSONObject moneaReset(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = moneaClient(client, champs), carte = profil == null ? null : carteMonea(profil, valeur(champs, 6));
		if (carte == null)
			return reponse(404, "Carte Monea inconnue ou libérée.", "");
		if (!carte.getString("code").equals(valeur(champs, 7)))
			return reponse(401, "Code incorrect.", "");
		carte.put("code", String.format("%04d", hasard.nextInt(10000)));
		return reponse(200, "", "");
	}

	// ---- BtooL wallets (COL_BTW): the payload is a JSON (url-encoded) ;; a literal; the answer is _status 200 and
	// _description the url-encoded JSON {r_status, r_message, r_contenu}.

	private JSONObject btw(int statut, String message, Object contenu) throws JSONException
	{
		return reponse(200, url(new JSONObject().put("r_status", statut).put("r_message", message).put("r_contenu", contenu == null ? "" : contenu)), "");
	}

	private JSONObject profilBtw(JSONObject client) throws JSONException
	{
		return donnees.getJSONObject("btw").optJSONObject(client.getString("login"));
	}

	/** COL_BTW.fWD_btWConnecte: {p_session}; whether the customer has joined his wallets yet. */
	private JSONObject btWConnecte(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilBtw(client);
		if (profil == null)
			return btw(404, "Aucun wallet BtooL pour ce client.", null);
		return btw(200, profil.getBoolean("souscrit") ? "Connecté à BtooL." : "Pré-souscription attendue.", new JSONObject().put("souscrit", profil.getBoolean("souscrit")));
	}

	/** COL_BTW.fWD_btWPresouscription: the user code received when the wallet was made joins it to the customer. */
	private JSONObject btWPresouscription(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilBtw(client);
		if (profil == null)
			return btw(404, "Aucun wallet BtooL pour ce client.", null);
		if (profil.getBoolean("souscrit"))
			return btw(409, "Pré-souscription déjà faite.", null);
		if (!profil.getString("code_usager").equals(valeur(champs, 0)))
			return btw(401, "Code usager incorrect.", null);
		profil.put("souscrit", true);
		return btw(200, "Pré-souscription enregistrée.", null);
	}

	/** COL_BTW.fWD_btWListeWallet: {p_token, p_canal} -> the customer's wallets. */
	private JSONObject btWListeWallet(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilBtw(client);
		if (profil == null || !profil.getBoolean("souscrit"))
			return btw(403, "Pré-souscription BtooL attendue.", null);
		return btw(200, "", profil.getJSONArray("wallets"));
	}

	/** COL_BTW.fWD_btWTransact: {p_token, p_source, p_destination, p_montant} -> the source wallet after the transfer. */
	private JSONObject btWTransact(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilBtw(client), tx = charge(champs);
		if (profil == null || !profil.getBoolean("souscrit"))
			return btw(403, "Pré-souscription BtooL attendue.", null);
		JSONObject source = null, destination = null;
		JSONArray wallets = profil.getJSONArray("wallets");
		for (int i = 0; i < wallets.length(); i++)
			if (wallets.getJSONObject(i).getString("wallet").equals(tx.optString("p_source")))
				source = wallets.getJSONObject(i);
		JSONObject tous = donnees.getJSONObject("btw");
		for (String login : tous.keySet())
			for (int i = 0; i < tous.getJSONObject(login).getJSONArray("wallets").length(); i++)
				if (tous.getJSONObject(login).getJSONArray("wallets").getJSONObject(i).getString("wallet").equals(tx.optString("p_destination")))
					destination = tous.getJSONObject(login).getJSONArray("wallets").getJSONObject(i);
		long montant = tx.optLong("p_montant", 0);
		if (source == null || destination == null || source == destination)
			return btw(404, "Wallet inconnu.", null);
		if (montant <= 0 || montant > source.getLong("solde"))
			return btw(402, "Solde du wallet insuffisant.", null);
		source.put("solde", source.getLong("solde") - montant);
		destination.put("solde", destination.getLong("solde") + montant);
		return btw(200, "Transaction effectuée.", source);
	}

	// ---- WestBank (COL_WESTBANK): answers "code;;fields..." (200 when done); the records' separators are the caller's
	// own literals (it splits on them).

	private static final String WEST_SEP_INFO = "4AA838031FC7644CBCA270FBCB96AB2D7E7BA4EF3C6307B08B240FB807259EDF";
	private static final String WEST_SEP_CONSULTATION = "6AA03940A3B38F2AA19B2AF33E7B10450E7FE8059FC0C2CC874B3042011BF8DC";

	private JSONObject profilWest(JSONObject client) throws JSONException
	{
		return donnees.getJSONObject("westbank").optJSONObject(client.getString("login"));
	}

	/**
	 * COL_WESTBANK.fWD_westBankConnecte (and fWD_westUserInfo, which reads the same answer): 200;;root;;name;;profile;;access;;
	 * client, then the transfer structures (code;;label##), the transfer types (code;;label;;international 1/0##), the
	 * accounts and the cards.
	 */
	private JSONObject westBankConnecte(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilWest(client);
		if (profil == null)
			return reponse(200, "404;;Aucun accès WestBank pour ce client.", "");
		StringBuilder structures = new StringBuilder(), types = new StringBuilder();
		JSONArray s = profil.getJSONArray("structures"), t = profil.getJSONArray("types");
		for (int i = 0; i < s.length(); i++)
			structures.append(s.getJSONObject(i).getString("code")).append(";;").append(s.getJSONObject(i).getString("libelle")).append("##");
		for (int i = 0; i < t.length(); i++)
			types.append(t.getJSONObject(i).getString("code")).append(";;").append(t.getJSONObject(i).getString("libelle")).append(";;").append(t.getJSONObject(i).getInt("international")).append("##");
		List<String> comptes = new ArrayList<String>(), cartes = new ArrayList<String>();
		for (int i = 0; i < profil.getJSONArray("comptes").length(); i++)
			comptes.add(profil.getJSONArray("comptes").getJSONObject(i).getString("compte"));
		for (int i = 0; i < profil.getJSONArray("cartes").length(); i++)
			cartes.add(profil.getJSONArray("cartes").getString(i));
		return reponse(200, String.join(";;", "200", client.getString("racine"), client.getString("nom_client"), "PARTICULIER", profil.getString("acces"), profil.getString("client"))
				+ WEST_SEP_INFO + structures + WEST_SEP_INFO + types + WEST_SEP_INFO + String.join(";;", comptes) + WEST_SEP_INFO + String.join(";;", cartes), "");
	}

	/** COL_WESTBANK.fWD_westBankConsultation: client;;from;;to (yyyyMMdd);;debits 1/0;;credits 1/0;;ip -> the transactions: date;;label;;amount;;currency;;D/C;;account;;reference. */
	private JSONObject westBankConsultation(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilWest(client);
		if (profil == null || !profil.getString("client").equals(valeur(champs, 0)))
			return reponse(400, "Client WestBank inconnu.", "");
		String debut = valeur(champs, 1).replaceAll("[^0-9]", ""), fin = valeur(champs, 2).replaceAll("[^0-9]", "");
		if (debut.length() < 8 || fin.length() < 8 || debut.compareTo(fin) > 0)
			return reponse(400, "Période invalide.", "");
		List<String> lignes = new ArrayList<String>();
		JSONArray transactions = profil.getJSONArray("transactions");
		for (int i = 0; i < transactions.length(); i++)
		{
			JSONObject t = transactions.getJSONObject(i);
			String jour = t.getString("date").replaceAll("[^0-9]", "").substring(0, 8);
			boolean debit = t.getString("sens").equals("D");
			if (jour.compareTo(debut.substring(0, 8)) >= 0 && jour.compareTo(fin.substring(0, 8)) <= 0 && (debit ? !valeur(champs, 3).equals("0") : !valeur(champs, 4).equals("0")))
				lignes.add(String.join(";;", t.getString("date"), t.getString("libelle"), String.valueOf(t.getLong("montant")), t.getString("devise"), t.getString("sens"), t.getString("compte"), t.getString("reference")));
		}
		return reponse(200, String.join(WEST_SEP_CONSULTATION, lignes), "");
	}

	/**
	 * COL_WESTBANK.fWD_westBankVerifTransfert: PIN;;order (group id);;masked account;;ip -> 200;;transfer id;;transaction PIN;;
	 * order;;date;;payer;;account;;beneficiary;;beneficiary account;;bank;;type;;structure;;reason;;fees;;currency;;amount.
	 * The order, pending, is then verified.
	 */
	private JSONObject westBankVerifTransfert(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilWest(client);
		if (profil == null)
			return reponse(200, "404;;Aucun accès WestBank pour ce client.", "");
		if (!profil.getString("pin").equals(valeur(champs, 0)))
			return reponse(200, "401;;Code PIN incorrect.", "");
		JSONArray ordres = profil.getJSONArray("ordres");
		for (int i = 0; i < ordres.length(); i++)
		{
			JSONObject o = ordres.getJSONObject(i);
			if (!o.getString("ordre").equals(valeur(champs, 1)) || !o.getString("compte_masque").equals(valeur(champs, 2)))
				continue;
			if (o.getString("etat").equals("EXECUTE"))
				return reponse(200, "409;;Ce transfert a déjà été exécuté.", "");
			o.put("etat", "VERIFIE").put("transfertid", "WT" + o.getString("ordre").replaceAll("[^0-9]", "") + String.format("%04d", hasard.nextInt(10000)))
					.put("pin_transaction", String.format("%06d", hasard.nextInt(1000000)));
			return reponse(200, String.join(";;", "200", o.getString("transfertid"), o.getString("pin_transaction"), o.getString("ordre"), o.getString("date"), client.getString("nom_client"),
					o.getString("compte_masque"), o.getString("beneficiaire"), o.getString("compte_beneficiaire"), o.getString("banque"), o.getString("type"), o.getString("structure"),
					o.getString("motif"), String.valueOf(o.getLong("frais")), o.getString("devise"), String.valueOf(o.getLong("montant"))), "");
		}
		return reponse(200, "404;;Ordre de transfert inconnu.", "");
	}

	/** COL_WESTBANK.fWD_westBankVirement: the template literal;;transaction PIN;;order;;amount;;currency;;transfer id;;... -> the verified order is executed. */
	private JSONObject westBankVirement(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject profil = profilWest(client);
		if (profil == null)
			return reponse(400, "Aucun accès WestBank pour ce client.", "");
		JSONArray ordres = profil.getJSONArray("ordres");
		for (int i = 0; i < ordres.length(); i++)
		{
			JSONObject o = ordres.getJSONObject(i);
			if (!o.getString("etat").equals("VERIFIE") || !o.getString("transfertid").equals(valeur(champs, 5)))
				continue;
			if (!o.getString("pin_transaction").equals(valeur(champs, 1)) || !o.getString("ordre").equals(valeur(champs, 2)) || o.getLong("montant") != (long) Double.parseDouble("0" + valeur(champs, 3)))
				return reponse(400, "Transfert refusé : données de vérification différentes.", "");
			o.put("etat", "EXECUTE");
			profil.getJSONArray("transactions").put(new JSONObject().put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())).put("libelle", "Transfert " + o.getString("beneficiaire"))
					.put("montant", o.getLong("montant")).put("devise", o.getString("devise")).put("sens", "D").put("compte", o.getString("compte")).put("reference", o.getString("transfertid")));
			return reponse(200, "Transfert " + o.getString("transfertid") + " effectué.", "");
		}
		return reponse(400, "Aucun transfert vérifié à exécuter.", "");
	}

	// ---- forms (COL_FORM): _status 1 and _description the url-encoded JSON {statut: OK or KO, message}.

	private JSONObject formulaire(boolean ok, Object message) throws JSONException
	{
		return reponse(1, url(new JSONObject().put("statut", ok ? "OK" : "KO").put("message", message)), "");
	}

	private JSONArray formulaires(JSONObject client) throws JSONException
	{
		JSONObject tous = donnees.getJSONObject("formulaires").getJSONObject("saisies");
		if (!tous.has(client.getString("login")))
			tous.put(client.getString("login"), new JSONArray());
		return tous.getJSONArray(client.getString("login"));
	}

	/** COL_FORM.fWD_liste_form: {form, session} (url-encoded) -> the customer's filled forms. */
	private JSONObject liste_form(JSONObject client, String[] champs) throws JSONException
	{
		return formulaire(true, formulaires(client));
	}

	/** COL_FORM.fWD_form_request: the filled form {form (its code), session, fields...} (url-encoded) -> recorded under a new reference. */
	private JSONObject form_request(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject saisie = charge(champs);
		JSONObject types = donnees.getJSONObject("formulaires").getJSONObject("types");
		String code = saisie.optString("form");
		if (!types.has(code))
			return formulaire(false, "Formulaire inconnu : " + code);
		if (saisie.optString("motif").trim().isEmpty())
			return formulaire(false, "Veuillez décrire votre demande.");
		JSONArray liste = formulaires(client);
		Date maintenant = new Date();
		String reference = code + "-" + new SimpleDateFormat("yyyy").format(maintenant) + "-" + String.format("%04d", liste.length() + 1);
		liste.put(new JSONObject().put("code_formulaire", code).put("REFERENCE", reference).put("libelle", types.getString(code)).put("Date_saisie", new SimpleDateFormat("yyyyMMdd").format(maintenant))
				.put("heure_valide", new SimpleDateFormat("HHmmss").format(maintenant)).put("numero_saisi", String.valueOf(liste.length() + 1)));
		return formulaire(true, "Votre demande est enregistrée sous la référence " + reference + ".");
	}
}
