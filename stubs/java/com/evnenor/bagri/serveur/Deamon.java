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
		blocs.put("4CB4CECC33E1626FBC5A4AC233F2E1D596B7DEEC93A974866057D659CC39C66E", this::fen_mes_cartes_getCarteCompte); // FEN_MES_CARTES
		blocs.put("E2C043D5FE4B5E02B1DC8D510A8FBB0C7F6438EDE565787B1DF16FD73C94F294", this::getType_Carte); // COL_CHEQUIER
		blocs.put("79FEBF9E3BC269FC9D9AB47962226A9EF566620E678EF0421399BB15D0A3CB9B", this::getType_Chequier);
		blocs.put("79B3FFE3518E064BA8AAAF7E2391B1D990244A724EA5E3C0DEDDB95A13B1ED85", this::getDemandeCarte);
		blocs.put("07490F6DD31A3C1E72371B95843FE8B25027FD654BCA0C557064D8B2B18C097A", this::getDemandeChequier);
		blocs.put("6C41D600A22EB777CBDEEA6AF0AE02193764BF9744791B29DF1C0A03B01FFB3A", this::getDispoChequier);
		blocs.put("50DF5381D6A43658C23528FCF3125F4C4270B14AE63AE511FC819C48E40CA52C", this::putDemandeCarte);
		blocs.put("10BE9EEA760425D5CB140410A46A461C9CAAF226F25BE0AFF81A6063E82CD187567A7657465C7F88A96A8B75856C913D", this::putDemandeChequier);
		blocs.put("B73F1B2553D9C71698187B35DC4F58BBD06BED6195162C4369472C63C69F7303BED51CD96C7C93E52E2AED02ECE755D1", this::annuleCertification); // COL_E_CERTIF
		blocs.put("5214E4824B39A79A838BDCB6F029EAB490A996B6703F8CA1A1E59149457DC218", this::delCertification);
		blocs.put("13631403B6659AA9A3A4BFA5812A7DFC9818E2F71150522D7A2CD8A914FE584E4E4D83518814D2042088F134677F7AAB", this::getAnnulationCertif);
		blocs.put("FAB4307EDDCD853D6E773C33F33A1A4575CBE9F3882EAF8320CA744C695F6D191D740603C61544C0604625857F9841DE", this::getcertification);
		blocs.put("D3EA829D4B67E3761B650D99FF36EBA9D2DF493CB7432452A0FCB8743602E18A", this::getChequier);
		blocs.put("4C70713EC93925C903E39A353914F79A0BC48F82921C36BD16BF40CA4C222508B828C1E5909CC8B2705473834A687306", this::getChequierOpposable);
		blocs.put("4DC3D2788631B62AEC29F47F880E1C1EB5389E3E292CCA6CD4F335815B89180B", this::getConfiguration);
		blocs.put("27B2A8BCEE7BF490B107B956732A1830BD0434DD443A5C3E3AD053F5BAC2432D11F822E08F3497E8513BBB26DB9CCABC", this::getConfirmation);
		blocs.put("B8BA3D9CBD20CEB9407ECE89794B3F4B5B47828F16B34CC16E5EBEA0252B0483", this::e_certif_getDemandeChequier);
		blocs.put("92E3C11D12D0E00C8E21906E334788E1FFF3C5558BB4218FD0454F46BCA41A2B", this::getDisponibiliteChequier);
		blocs.put("D87DBFE7A722E881E685AC7DEDED7C09116B1E3EEDB9F30437D157ECDF0C4B8694432C67581B1CF66B18D59A0CE6BE6C", this::getReservation);
		blocs.put("F97A9DAB4F4DC1E0F09D5835A876D1EA1F7E4E05AFEAF6EBCA5943BBAA4C7544", this::getSupport);
		blocs.put("10623036228D8456F7ADC2F239A7634E3F1388B231B0B84187E88EE0E75FF074", this::getTypeChequier);
		blocs.put("D4C6E1275FE98C45B96D67CA60B6CB31CB00B1922FCBFD8EFE90DD246FF5ECBF", this::iMG_Reference);
		blocs.put("4C6D819F2013A31C3C5E84EA9C0E7CC2981D1ED64B2B33E9AB0B8ABC77C7370A", this::setConfiguration);
		blocs.put("CD74C7424EB6C0C65BA981BDFE3C1C0C79519AEEAC9A1D5C13CE2F47EACB4EDD", this::setConfirmation);
		blocs.put("E5B75AC6DB2ACB0DB6594281987F4CB75E1156B4EAF8AB665037DE35AA30A3803B1D8F1BAD24449FBC5570B825BEC720", this::putDemandeChequier);
		blocs.put("0C4854E88D33D536C34200345A5A6B5B1E3C7AB4508F66BB71E049DD6A183E4F", this::setExploitation);
		blocs.put("8EEB3423191DF5D5841597187A7A8CBA29DDA103264898E1D3D0B2B3F27F3202", this::setExploitationSupport);
		blocs.put("D1E6096F78C68306F9B09980978C30EB61C6824E22A23C2CEA7615EB39A78C8C8AAF053FD024634C1B373EADB9345979", this::setOppositionChequier);
		blocs.put("17F4F693D47371E56FFF341046E6536AAAE5A82DB30AA94491C2662E9E36A29C", this::sup_IMG);
		blocs.put("0B1B23F2B8069FC0D8B8FC29DA5885C6A15019A3CC56110FF6CDE9A403817661", this::setOppositionSupport);
		blocs.put("73FAA4CF787A2A6578CB97885BD8C70B377DB79DB8D2579EFE24D2959C2F64AA", this::getParametreFTP); // FEN_CERTIFICATION
		blocs.put("00E43AB08DD929D162FADC5217F85A64ED0EBD45E6F12F8AE2E66DDAFBB9AE67", this::fen_certification_setReservationSupport);
		blocs.put("0825AD674E3FF7791727647411CBFFA9394F5213CAEE17D5DE47F85A0A3CE2EF", this::getParametreFTP); // FEN_CONFIRMATION
		blocs.put("9EDF854A0C27B42513746EC36E4A82927D6AC6297AF83135862E906A904A9D0A", this::fen_confirmation_setConfirmationSupport);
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

	// ---- cheque certification (banque.json "ecertif": FTP server of the photos, each customer's delivered cheque books,
	// opposed supports, certifications, confirmations, image references and configuration, by login)
	// A support is one cheque of a delivered book (numbers _premier to _premier + _nb - 1). Certification states: 1 awaiting,
	// 2 certified, 3 cancelled, 4 paid. Book states: 1 active, 2 opposed. Support states: 1 free, 2 reserved, 3 used, 4 opposed.
	// Lists answer "##" records of ";;" fields; nothing found: status 0 and its message in _lib_err.

	/** FEN_CERTIFICATION / FEN_CONFIRMATION.getParametreFTP: server;;port;;user;;password;;folder## (the port: system property bagri.ftp.port, else banque.json's). */
	private JSONObject getParametreFTP(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject ftp = donnees.getJSONObject("ecertif").getJSONObject("ftp");
		return reponse(1, String.join(";;", ftp.getString("serveur"), System.getProperty("bagri.ftp.port", ftp.getString("port")), ftp.getString("utilisateur"),
				ftp.getString("mot_de_passe"), ftp.getString("repertoire")) + "##", "");
	}

	/**
	 * FEN_CERTIFICATION.setReservationSupport: account;;support;;amount;;beneficiary;;customer's contact;;beneficiary's contact;;
	 * beneficiary's RIB;;signed;;;;;;0;;kind -> a certification awaiting (its id), the support reserved; refused: status 0 and why in _description.
	 */
	private JSONObject fen_certification_setReservationSupport(JSONObject client, String[] champs) throws JSONException
	{
		String refus = champs.length < 8 ? "Demande de certification incomplète." : refusSupport(client, champs[0], champs[1], champs[2], champs[3]);
		if (refus == null && montant(champs[2]) > compte(client, champs[0]).getLong("_solde"))
			refus = "Solde insuffisant pour certifier " + champs[2] + ".";
		if (refus != null)
			return reponse(0, refus, refus);
		JSONObject c = new JSONObject().put("_i", prochainIdEcertif("certifications")).put("_sys_rib", champs[0]).put("_support", entier(champs[1]))
				.put("_montant", montant(champs[2])).put("_beneficiaire", champs[3].trim()).put("_contact_client", champs[4]).put("_contact_benef", champs[5])
				.put("_rib_benef", champs[6]).put("_signe", champs[7]).put("_date", aujourdhui()).put("_statut", 1);
		ecertif("certifications", client).put(c);
		return reponse(1, c.getString("_i"), "");
	}

	/** FEN_CONFIRMATION.setConfirmationSupport: account;;support;;amount;;beneficiary;;customer's contact;;signed;;;;0;;kind -> the confirmation (its id); refused: status 0, _lib_err. */
	private JSONObject fen_confirmation_setConfirmationSupport(JSONObject client, String[] champs) throws JSONException
	{
		String refus = champs.length < 6 ? "Confirmation incomplète." : refusSupport(client, champs[0], champs[1], champs[2], champs[3]);
		if (refus != null)
			return reponse(0, "", refus);
		JSONObject c = new JSONObject().put("_i", prochainIdEcertif("confirmations")).put("_sys_rib", champs[0]).put("_support", entier(champs[1]))
				.put("_montant", montant(champs[2])).put("_beneficiaire", champs[3].trim()).put("_contact_client", champs[4]).put("_signe", champs[5])
				.put("_date", aujourdhui()).put("_reponse", 0);
		ecertif("confirmations", client).put(c);
		return reponse(1, c.getString("_i"), "");
	}

	/** Why an operation on that support of that account is refused, else null: the account, a free support of it, an amount, a beneficiary. */
	private String refusSupport(JSONObject client, String sysRib, String support, String montant, String beneficiaire) throws JSONException
	{
		if (compte(client, sysRib) == null)
			return "Compte inconnu : " + sysRib;
		JSONObject chequier = chequierDuSupport(client, entier(support));
		if (chequier == null || !chequier.getString("_sys_rib").equals(sysRib))
			return "Le chèque " + support + " n'est pas un chèque de ce compte.";
		int etat = etatSupport(client, entier(support));
		if (etat != 1)
			return "Le chèque " + support + " est " + new String[] { "", "", "déjà réservé", "déjà utilisé", "frappé d'opposition" }[etat] + ".";
		if (montant(montant) <= 0)
			return "Le montant doit être supérieur à zéro.";
		if (beneficiaire.trim().isEmpty())
			return "Le bénéficiaire est obligatoire.";
		return null;
	}

	/** COL_E_CERTIF.getDemandeChequier, as FI_FILTRE_CERTIF calls it: account;;type;;from;;to (JJ/MM/AAAA);;status -> the cheque-book requests (records of COL_CHEQUIER.getDemandeChequier). */
	private JSONObject e_certif_getDemandeChequier(JSONObject client, String[] champs) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray demandes = demandes(client, "chequiers");
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (filtre(champs, 0, d.getString("_sys_rib")) && filtre(champs, 1, d.getString("_type")) && entre(champs, 2, d.getString("_date_demande")) && filtre(champs, 4, d.getString("_statut")))
				lignes.add(chequier(client, d));
		}
		return liste(lignes, "Aucune demande de chéquier pour ces critères.");
	}

	/** COL_E_CERTIF.getChequier, as FI_FILTRE_CERTIF calls it: account;;type;;status -> the delivered books: id;;type;;account;;first;;last;;date;;status;;reason. */
	private JSONObject getChequier(JSONObject client, String[] champs) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray chequiers = ecertif("chequiers", client);
		for (int i = 0; i < chequiers.length(); i++)
		{
			JSONObject c = chequiers.getJSONObject(i);
			if (filtre(champs, 0, c.getString("_sys_rib")) && filtre(champs, 1, c.getString("_type")) && filtre(champs, 2, c.getString("_statut")))
				lignes.add(livre(c));
		}
		return liste(lignes, "Aucun chéquier pour ces critères.");
	}

	/** COL_E_CERTIF.getChequierOpposable: bank;;user -> the active books (getChequier's records). */
	private JSONObject getChequierOpposable(JSONObject client, String[] champs) throws JSONException
	{
		return getChequier(client, new String[] { "", "", "1" });
	}

	/** COL_E_CERTIF.getConfirmation, as FI_FILTRE_CERTIF calls it: account;;type;;0;;support;;from;;to -> id;;account;;support;;amount;;beneficiary;;date;;answer. */
	private JSONObject getConfirmation(JSONObject client, String[] champs) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray confirmations = ecertif("confirmations", client);
		for (int i = 0; i < confirmations.length(); i++)
		{
			JSONObject c = confirmations.getJSONObject(i);
			JSONObject livre = chequierDuSupport(client, c.getInt("_support"));
			if (filtre(champs, 0, c.getString("_sys_rib")) && (livre == null || filtre(champs, 1, livre.getString("_type"))) && filtre(champs, 3, c.getString("_support"))
					&& entre(champs, 4, c.getString("_date")))
				lignes.add(String.join(";;", c.getString("_i"), c.getString("_sys_rib"), c.getString("_support"), c.getString("_montant"), c.getString("_beneficiaire"),
						c.getString("_date"), c.getString("_reponse")));
		}
		return liste(lignes, "Aucune confirmation pour ces critères.");
	}

	/** COL_E_CERTIF.getSupport, as FI_FILTRE_CERTIF calls it: type;;account;;state;;0;;number -> the supports: number;;book;;account;;type;;state. */
	private JSONObject getSupport(JSONObject client, String[] champs) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray chequiers = ecertif("chequiers", client);
		for (int i = 0; i < chequiers.length(); i++)
		{
			JSONObject c = chequiers.getJSONObject(i);
			if (!filtre(champs, 1, c.getString("_sys_rib")) || !filtre(champs, 0, c.getString("_type")))
				continue;
			for (int n = c.getInt("_premier"); n < c.getInt("_premier") + c.getInt("_nb"); n++)
				if (filtre(champs, 2, String.valueOf(etatSupport(client, n))) && filtre(champs, 4, String.valueOf(n)))
					lignes.add(String.join(";;", String.valueOf(n), c.getString("_i"), c.getString("_sys_rib"), c.getString("_type"), String.valueOf(etatSupport(client, n))));
		}
		return liste(lignes, "Aucun support pour ces critères.");
	}

	/** COL_E_CERTIF.getcertification: bank;;user;;kind;;account;;support;;id;;reason;;0 -> id;;account;;support;;amount;;beneficiary;;contact;;RIB;;date;;status. */
	private JSONObject getcertification(JSONObject client, String[] champs) throws JSONException
	{
		return certifications(client, champs.length > 3 ? champs[3] : "", champs.length > 4 ? champs[4] : "", champs.length > 5 ? champs[5] : "", 0);
	}

	/** COL_E_CERTIF.getAnnulationCertif: the cancelled certifications (getcertification's records). */
	private JSONObject getAnnulationCertif(JSONObject client, String[] champs) throws JSONException
	{
		return certifications(client, "", "", "", 3);
	}

	/** COL_E_CERTIF.getReservation: bank;;user;;cheque;;amount;;currency -> the certification that reserves that cheque for that amount. */
	private JSONObject getReservation(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = champs.length < 4 ? null : certification(client, "_support", champs[2]);
		if (c == null || c.getInt("_statut") > 2 || c.getLong("_montant") != montant(champs[3]))
			return reponse(0, "", "Aucune réservation pour ce chèque et ce montant.");
		return certifications(client, "", "", c.getString("_i"), 0);
	}

	/** COL_E_CERTIF.AnnuleCertification: id -> an awaiting or certified certification is cancelled (its support is free again). */
	private JSONObject annuleCertification(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = certification(client, "_i", champs.length > 0 ? champs[0] : "");
		if (c == null || c.getInt("_statut") > 2)
			return reponse(0, "", c == null ? "Certification inconnue." : "Cette certification ne peut plus être annulée.");
		c.put("_statut", 3);
		return reponse(1, "", "");
	}

	/** COL_E_CERTIF.delCertification: id -> an awaiting or cancelled certification is deleted. */
	private JSONObject delCertification(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray certifications = ecertif("certifications", client);
		for (int i = 0; i < certifications.length(); i++)
			if (champs.length > 0 && certifications.getJSONObject(i).getString("_i").equals(champs[0]))
			{
				int statut = certifications.getJSONObject(i).getInt("_statut");
				if (statut != 1 && statut != 3)
					return reponse(0, "", "Une certification accordée ou payée ne peut être supprimée.");
				certifications.remove(i);
				return reponse(1, "", "");
			}
		return reponse(0, "", "Certification inconnue.");
	}

	/** COL_E_CERTIF.setExploitation: id;;status -> the bank's processing: an awaiting certification is certified (2), a certified one paid (4). */
	private JSONObject setExploitation(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = certification(client, "_i", champs.length > 0 ? champs[0] : "");
		int statut = champs.length > 1 ? entier(champs[1]) : 0;
		if (c == null || !((statut == 2 && c.getInt("_statut") == 1) || (statut == 4 && c.getInt("_statut") == 2)))
			return reponse(0, "", "Traitement impossible pour cette certification.");
		c.put("_statut", statut);
		return reponse(1, "", "");
	}

	/** COL_E_CERTIF.setExploitationSupport: cheque number -> the certified cheque is paid. */
	private JSONObject setExploitationSupport(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = certification(client, "_support", champs.length > 0 ? champs[0] : "");
		return c == null ? reponse(0, "", "Aucune certification pour ce chèque.") : setExploitation(client, new String[] { c.getString("_i"), "4" });
	}

	/** COL_E_CERTIF.setOppositionChequier: book id;;reason -> an active book is opposed. */
	private JSONObject setOppositionChequier(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray chequiers = ecertif("chequiers", client);
		for (int i = 0; i < chequiers.length(); i++)
		{
			JSONObject c = chequiers.getJSONObject(i);
			if (champs.length > 0 && c.getString("_i").equals(champs[0]))
			{
				if (c.getInt("_statut") != 1)
					return reponse(0, "", "Ce chéquier est déjà frappé d'opposition.");
				c.put("_statut", 2).put("_motif", champs.length > 1 ? champs[1] : "");
				return reponse(1, "", "");
			}
		}
		return reponse(0, "", "Chéquier inconnu.");
	}

	/** COL_E_CERTIF.setOppositionSupport: cheque number;;reason -> a free or reserved support of an active book is opposed. */
	private JSONObject setOppositionSupport(JSONObject client, String[] champs) throws JSONException
	{
		int numero = champs.length > 0 ? entier(champs[0]) : 0;
		if (chequierDuSupport(client, numero) == null)
			return reponse(0, "", "Chèque inconnu : " + numero);
		if (etatSupport(client, numero) > 2)
			return reponse(0, "", "Ce chèque ne peut plus être frappé d'opposition.");
		ecertif("supports_opposes", client).put(new JSONObject().put("_numero", numero).put("_motif", champs.length > 1 ? champs[1] : "").put("_date", aujourdhui()));
		return reponse(1, "", "");
	}

	/** COL_E_CERTIF.getConfiguration: the customer's settings: maximum amount;;SMS (1/0);;mail (1/0). */
	private JSONObject getConfiguration(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject c = configuration(client);
		return reponse(1, c.getString("montant_max") + ";;" + c.getString("sms") + ";;" + c.getString("mail"), "");
	}

	/** COL_E_CERTIF.SetConfiguration: maximum amount;;SMS;;mail, as getConfiguration gives them. */
	private JSONObject setConfiguration(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 3 || montant(champs[0]) <= 0 || !champs[1].matches("[01]") || !champs[2].matches("[01]"))
			return reponse(0, "", "Configuration invalide.");
		configuration(client).put("montant_max", montant(champs[0])).put("sms", entier(champs[1])).put("mail", entier(champs[2]));
		return reponse(1, "", "");
	}

	/** COL_E_CERTIF.setConfirmation: confirmation id;;answer (1 accepted, 2 refused). */
	private JSONObject setConfirmation(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray confirmations = ecertif("confirmations", client);
		for (int i = 0; i < confirmations.length(); i++)
			if (champs.length > 1 && confirmations.getJSONObject(i).getString("_i").equals(champs[0]) && champs[1].matches("[12]"))
			{
				confirmations.getJSONObject(i).put("_reponse", entier(champs[1]));
				return reponse(1, "", "");
			}
		return reponse(0, "", "Confirmation inconnue ou réponse invalide.");
	}

	/** COL_E_CERTIF.getDisponibiliteChequier: the cheque-book requests deposited at the branch and not withdrawn. */
	private JSONObject getDisponibiliteChequier(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject r = getDispoChequier(client, new String[] { client.getString("racine") });
		return r.getInt("_status") == 1 ? r : reponse(0, "", "Aucun chéquier disponible en agence.");
	}

	/** COL_E_CERTIF.getTypeChequier: bank id -> the cheque-book types id;;leaves;;label ("##" records). */
	private JSONObject getTypeChequier(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || !champs[0].equals(client.getString("id_banque")))
			return reponse(3, "", "Banque inconnue.");
		return getType_Chequier(client, champs);
	}

	/** COL_E_CERTIF.IMG_Reference: an image's path on the FTP server, recorded for the customer. */
	private JSONObject iMG_Reference(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length == 0 || champs[0].isEmpty())
			return reponse(0, "", "").put("_erreur", 1);
		ecertif("images", client).put(champs[0]);
		return reponse(1, "", "");
	}

	/** COL_E_CERTIF.Sup_IMG: an image's path, forgotten. */
	private JSONObject sup_IMG(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray images = ecertif("images", client);
		for (int i = 0; i < images.length(); i++)
			if (champs.length > 0 && images.getString(i).equals(champs[0]))
			{
				images.remove(i);
				return reponse(1, "", "");
			}
		return reponse(0, "", "").put("_erreur", 1);
	}

	private JSONObject certifications(JSONObject client, String sysRib, String support, String id, int statut) throws JSONException
	{
		List<String> lignes = new ArrayList<String>();
		JSONArray certifications = ecertif("certifications", client);
		for (int i = 0; i < certifications.length(); i++)
		{
			JSONObject c = certifications.getJSONObject(i);
			if ((sysRib.isEmpty() || c.getString("_sys_rib").equals(sysRib)) && (support.isEmpty() || c.getString("_support").equals(support))
					&& (id.isEmpty() || c.getString("_i").equals(id)) && (statut == 0 || c.getInt("_statut") == statut))
				lignes.add(String.join(";;", c.getString("_i"), c.getString("_sys_rib"), c.getString("_support"), c.getString("_montant"), c.getString("_beneficiaire"),
						c.getString("_contact_benef"), c.getString("_rib_benef"), c.getString("_date"), c.getString("_statut")));
		}
		return liste(lignes, "Aucune certification pour ces critères.");
	}

	private JSONObject certification(JSONObject client, String cle, String valeur) throws JSONException
	{
		JSONArray certifications = ecertif("certifications", client);
		for (int i = certifications.length() - 1; i >= 0; i--)
			if (certifications.getJSONObject(i).getString(cle).equals(valeur.trim()))
				return certifications.getJSONObject(i);
		return null;
	}

	private static String livre(JSONObject c) throws JSONException
	{
		return String.join(";;", c.getString("_i"), c.getString("_type"), c.getString("_sys_rib"), c.getString("_premier"),
				String.valueOf(c.getInt("_premier") + c.getInt("_nb") - 1), c.getString("_date"), c.getString("_statut"), c.getString("_motif"));
	}

	private JSONObject chequierDuSupport(JSONObject client, int numero) throws JSONException
	{
		JSONArray chequiers = ecertif("chequiers", client);
		for (int i = 0; i < chequiers.length(); i++)
		{
			JSONObject c = chequiers.getJSONObject(i);
			if (numero >= c.getInt("_premier") && numero < c.getInt("_premier") + c.getInt("_nb"))
				return c;
		}
		return null;
	}

	/** 1 free, 2 reserved (certification awaiting or certified), 3 used (paid or confirmed), 4 opposed (itself or its book). */
	private int etatSupport(JSONObject client, int numero) throws JSONException
	{
		JSONArray opposes = ecertif("supports_opposes", client);
		for (int i = 0; i < opposes.length(); i++)
			if (opposes.getJSONObject(i).getInt("_numero") == numero)
				return 4;
		if (chequierDuSupport(client, numero).getInt("_statut") == 2)
			return 4;
		JSONObject c = certification(client, "_support", String.valueOf(numero));
		if (c != null && c.getInt("_statut") == 4)
			return 3;
		JSONArray confirmations = ecertif("confirmations", client);
		for (int i = 0; i < confirmations.length(); i++)
			if (confirmations.getJSONObject(i).getInt("_support") == numero)
				return 3;
		return c != null && c.getInt("_statut") <= 2 ? 2 : 1;
	}

	/** The customer's list of that kind under "ecertif", created empty for a customer without any. */
	private JSONArray ecertif(String genre, JSONObject client) throws JSONException
	{
		JSONObject parClient = donnees.getJSONObject("ecertif").getJSONObject(genre);
		if (!parClient.has(client.getString("login")))
			parClient.put(client.getString("login"), new JSONArray());
		return parClient.getJSONArray(client.getString("login"));
	}

	private JSONObject configuration(JSONObject client) throws JSONException
	{
		JSONObject parClient = donnees.getJSONObject("ecertif").getJSONObject("configuration");
		if (!parClient.has(client.getString("login")))
			parClient.put(client.getString("login"), new JSONObject().put("montant_max", 0).put("sms", 0).put("mail", 0));
		return parClient.getJSONObject(client.getString("login"));
	}

	private int prochainIdEcertif(String genre) throws JSONException
	{
		int max = 0;
		JSONObject parClient = donnees.getJSONObject("ecertif").getJSONObject(genre);
		for (java.util.Iterator<String> logins = parClient.keys(); logins.hasNext();)
		{
			JSONArray liste = parClient.getJSONArray(logins.next());
			for (int i = 0; i < liste.length(); i++)
				max = Math.max(max, liste.getJSONObject(i).getInt("_i"));
		}
		return max + 1;
	}

	private JSONObject liste(List<String> lignes, String aucune) throws JSONException
	{
		return lignes.isEmpty() ? reponse(0, "", aucune) : reponse(1, String.join("##", lignes), "");
	}

	/** A filter field: empty or 0 (val("") of an empty choice) keeps all. */
	private static boolean filtre(String[] champs, int i, String valeur)
	{
		String f = i < champs.length ? champs[i].trim() : "";
		return f.isEmpty() || f.equals("0") || f.equals(valeur);
	}

	/** A date yyyyMMdd between the filter's fields i and i + 1 (JJ/MM/AAAA, as FI_FILTRE_CERTIF writes them; empty: no bound). */
	private static boolean entre(String[] champs, int i, String date)
	{
		String debut = i < champs.length ? aaaammjj(champs[i]) : "", fin = i + 1 < champs.length ? aaaammjj(champs[i + 1]) : "";
		return (debut.isEmpty() || date.compareTo(debut) >= 0) && (fin.isEmpty() || date.compareTo(fin) <= 0);
	}

	private static String aaaammjj(String jjmmaaaa)
	{
		String[] p = jjmmaaaa.trim().split("/");
		return p.length == 3 ? p[2] + p[1] + p[0] : "";
	}

	private static long montant(String s)
	{
		try
		{
			return Math.round(Double.parseDouble(s.trim().replace(" ", "").replace(',', '.')));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	private static String aujourdhui()
	{
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}
}
