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
		blocs.put("2CDCC5733DCE9EE2B1D5262AB911B1BC13A234D808D58F81F88CE21F13D27A89", this::getPrelevementPret); // COL_DEAMONS, loans
		blocs.put("8CB48A0243AE595E4FD4588EA0E80B527776F1F19AE04A02DA52D5CFEF4C1B3D", this::getEcheancePret);
		blocs.put("9C0551A73DD1F8FC7870AD833C82CF316317DD5346D4788E08F545510D80CA7A", this::getPret);
		blocs.put("10B5AAAC17541A877FE22C5940B4E9DA57CCC15BEA5E49E371EDE62561669C0B", this::getDecouvert);
		blocs.put("09E9CA16B27DE71C2B3179F242892190C2A77FB544C35C77ABA16FED51477179", this::fen_messagerie_getMessage); // FEN_MESSAGERIE
		blocs.put("819D398269B8ABD1243B2609BDFCDF134929AE51009EA00EAB15415479111A95", this::fen_messagerie_setMessage);
		blocs.put("52F5FE2131A8F1B4BA570D812DCE28BC1465F5E86D5D0042FA3E278A89DB7A86", this::fen_messagerie_fils_setMessage); // FEN_MESSAGERIE_FILS
		blocs.put("E33520C77B1193428EC790B1CFFDDF36680D6047E51908F7263D6998AC386412", this::fen_messagerie_fils_repondre);
		blocs.put("8375CBF710C82895EAA34171F3DCE4135D596635C87DAA6CE26753CE90EBB7F1", this::fen_gestionnaire_envoie); // FEN_GESTIONNAIRE
		blocs.put("ackMessages", this::ackMessages); // COL_DEAMONS.fWD_ackMessages (FEN_Message)
		blocs.put("A6DDD6081E0A7B09055CB817D45AF44366E8DAF323D32EBB351B30E5669A160E", this::p_connecte); // COL_PAYFOR
		blocs.put("B1F2DCB34AE8AA9E57ED7D9C1A9459BB138B0DE2F8A8D1B4F0B8B2C81EA707FE", this::p_compagnie);
		blocs.put("C04FCFBFC1E45A4768E128704D2BB4B74ECD392204B2DB636A3D73245B3B1A75", this::p_consultation);
		blocs.put("9AB466F072285C99B0A4CA09E75F379489B8BF7F382A979A92DF6695D6EE8FA4", this::p_attente);
		blocs.put("560C63A174B436624408ADB236DA33D1AFAD26FCDB25CB3BF9BFBC055C344281", this::p_reservation);
		blocs.put("8680C3B53A06CF96C0379B3C715908016225D43172E2B44DC4733B5A2921C1BC", this::p_detail);
		blocs.put("65B6A205F67D1A92E1B368B1F1855BAB3778263221168882CC8BAB2B5F66A2FA", this::p_annulation);
		blocs.put("78C9E4785BB9E280FBF481C643C615D4FA69900B7296BDB86448674EB7BA2436", this::p_transfert);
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
		blocs.put("getSolde", this::getSolde); // COL_DEAMONS.fWD_getSolde (FEN_MENU)
		blocs.put("10B5AAAC17541A877FE22C5940B4E9DA57CCC15BEA5E49E371EDE62561669C0B", this::getDecouvert); // COL_DEAMONS.fWD_getDecouvert
		blocs.put("D85C90D7954D4608F0562DAC04396BBD433008AB81D8E133C1C6F8B41C8DE761", this::fi_comptes_imprimer); // FI_COMPTES, RIB
		blocs.put("modifAlias", this::modifAlias); // FEN_MODIF_ALIAS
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
		blocs.put("FE37C03676422E9425FD02ECA3BAA9ACB853A2AD9536D71B4F7C208E690AE965", this::fen_fiche_ecoute_client_formSend); // FEN_FICHE_ECOUTE_CLIENT
		blocs.put("55CC66EA04E96681F35D6D6D1EB13A29E42E151464D88F963AABE7425EC3F44F", this::getAgence); // COL_AGENCE
		blocs.put("33112D1D9CD9E1D9D3994D1C4D4E659368DD4B545D1DB907744BB4F81233432F", this::getDAB);
		blocs.put("DD4492CFD596A51132408157DB82001F6124586A6BFEC56ED20DC0DC3FFD6BE0", this::getCommune);
		blocs.put("7D8FCD533D49FFD939717705BF378246F24C00E931C26F337F2D5CAF0F36E2F8", this::getCommune); // the towns block that COL_DEAMONS.fWD_http_execute reads into vitbank_commune
		blocs.put("0BD9D9078BF45D87DAA931EFEE4C91573D0BF015B8F82BF87F53C22B3AA741FB", this::verifMotDePasse); // COL_DEAMONS (FEN_MODIF_MDP)
		blocs.put("verifOtp", this::verifOtp); // FEN_OTP.BTN_VALIDER
		blocs.put("61734BF58B8B83C3EFC408BD9D8CF1FEEC3A20431CD309BDBE9B168EDDA01EC0", this::fen_modif_mdp_change_mdp); // FEN_MODIF_MDP
		blocs.put("getCompteBenef", this::getCompteBenef_2); // FEN_COMPTE_BENEF
		blocs.put("ajouteBenef", this::fen_compte_benef_ajoute); // FEN_COMPTE_BENEF
		blocs.put("getEvenementCarte", this::fen_evenement_carte_getEvenement); // FEN_EVENEMENT_CARTE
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
		int id = prochainId(donnees.getJSONObject("cartes").getJSONObject("demandes"));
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
		int id = prochainId(donnees.getJSONObject("chequiers").getJSONObject("demandes"));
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
		return duClient(donnees.getJSONObject(genre).getJSONObject("demandes"), client.getString("login"));
	}

	/** The customer's array in an object of arrays by login, created empty if absent. */
	static JSONArray duClient(JSONObject parClient, String login) throws JSONException
	{
		if (!parClient.has(login))
			parClient.put(login, new JSONArray());
		return parClient.getJSONArray(login);
	}

	/** The next id ("_i") in an object of arrays by login, over all customers. */
	private static int prochainId(JSONObject parClient) throws JSONException
	{
		int max = 0;
		for (java.util.Iterator<String> logins = parClient.keys(); logins.hasNext();)
		{
			JSONArray liste = parClient.getJSONArray(logins.next());
			for (int i = 0; i < liste.length(); i++)
				max = Math.max(max, liste.getJSONObject(i).getInt("_i"));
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
	static JSONObject compte(JSONObject client, String sysRib) throws JSONException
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

	// ---- loans (banque.json "prets": each customer's loans by login) and overdrafts

	/** COL_DEAMONS.getPrelevementPret: JSON {_session, _sys_rib, ...} -> url-encoded {_status, _description: one line per instalment repaid on the account}. */
	private JSONObject getPrelevementPret(JSONObject client, String[] champs) throws JSONException
	{
		String sysRib = sysRibJson(champs);
		if (compte(client, sysRib) == null)
			return compteInconnu(sysRib);
		JSONArray liste = new JSONArray();
		for (JSONObject pret : prets(client, sysRib))
			for (int k = 1; k <= pret.getInt("_nb_echeance_reglee"); k++)
				liste.put(pret(pret, k).put("_date_remboursement", dateEcheance(pret, k)).put("_numero_echeance_reglee", k));
		return reponse(1, url(new JSONObject().put("_status", 1).put("_description", liste)), "");
	}

	/** COL_DEAMONS.getEcheancePret: JSON {_session, _sys_rib, ...} -> url-encoded {_status, _description: the instalments still due on the account's loans}. */
	private JSONObject getEcheancePret(JSONObject client, String[] champs) throws JSONException
	{
		String sysRib = sysRibJson(champs);
		if (compte(client, sysRib) == null)
			return compteInconnu(sysRib);
		JSONArray liste = new JSONArray();
		for (JSONObject pret : prets(client, sysRib))
			for (int k = pret.getInt("_nb_echeance_reglee") + 1; k <= pret.getInt("_nb_echeance"); k++)
				liste.put(new JSONObject().put("_libelle", pret.getString("_libelle")).put("_numero_pret", pret.getString("_numero_pret")).put("_devise", pret.getString("_devise"))
						.put("_numero_echeance", k).put("_nb_echeance", pret.getInt("_nb_echeance")).put("_date_echeance", dateEcheance(pret, k))
						.put("_montant_echeance", capitalRembourse(pret, k) - capitalRembourse(pret, k - 1)));
		return reponse(1, url(new JSONObject().put("_status", 1).put("_description", liste)), "");
	}

	/** COL_DEAMONS.getPret: system RIB;;;; (the two other fields have no caller that fills them) -> url-encoded {_status, _description: the account's loans as they stand}. */
	private JSONObject getPret(JSONObject client, String[] champs) throws JSONException
	{
		String sysRib = champs.length > 0 ? champs[0] : "";
		if (compte(client, sysRib) == null)
			return compteInconnu(sysRib);
		JSONArray liste = new JSONArray();
		for (JSONObject pret : prets(client, sysRib))
		{
			int n = pret.getInt("_nb_echeance_reglee");
			liste.put(pret(pret, n).put("_numero_echeance_reglee", n).put("_date_remboursement", n == 0 ? "" : dateEcheance(pret, n))
					.put("_date_echeance", n < pret.getInt("_nb_echeance") ? dateEcheance(pret, n + 1) : ""));
		}
		return reponse(1, url(new JSONObject().put("_status", 1).put("_description", liste)), "");
	}

	/** COL_DEAMONS.getDecouvert: no field -> url-encoded {_description: the customer's overdrafts}. */
	private JSONObject getDecouvert(JSONObject client, String[] champs) throws JSONException
	{
		return reponse(1, url(new JSONObject().put("_description", client.getJSONArray("decouverts"))), "");
	}

	/** An account that the customer doesn't hold: status 3 and its message, for the caller that reads the envelope and for the one that reads the description. */
	private JSONObject compteInconnu(String sysRib) throws JSONException
	{
		String message = "Compte inconnu : " + sysRib;
		return reponse(3, url(new JSONObject().put("_status", 3).put("_lib_err", message).put("_description", new JSONArray())), message);
	}

	/** The _sys_rib of a request's JSON field. */
	private static String sysRibJson(String[] champs) throws JSONException
	{
		return champs.length > 0 && champs[0].startsWith("{") ? new JSONObject(champs[0]).optString("_sys_rib") : "";
	}

	/** The customer's loans on that account. */
	private List<JSONObject> prets(JSONObject client, String sysRib) throws JSONException
	{
		List<JSONObject> liste = new ArrayList<JSONObject>();
		JSONArray tous = donnees.getJSONObject("prets").optJSONArray(client.getString("login"));
		for (int i = 0; tous != null && i < tous.length(); i++)
			if (tous.getJSONObject(i).getString("_sys_rib").equals(sysRib))
				liste.add(tous.getJSONObject(i));
		return liste;
	}

	/** A loan after its k-th instalment: label, number, amount, currency, capital repaid and left, number of instalments. */
	private static JSONObject pret(JSONObject pret, int k) throws JSONException
	{
		long rembourse = capitalRembourse(pret, k);
		return new JSONObject().put("_libelle", pret.getString("_libelle")).put("_numero_pret", pret.getString("_numero_pret")).put("_montant", pret.getLong("_montant"))
				.put("_devise", pret.getString("_devise")).put("_montant_rembourse", rembourse).put("_capital_restant", pret.getLong("_montant") - rembourse)
				.put("_nb_echeance", pret.getInt("_nb_echeance"));
	}

	/** The capital repaid after k equal instalments (the last one takes the rest). */
	private static long capitalRembourse(JSONObject pret, int k) throws JSONException
	{
		int n = pret.getInt("_nb_echeance");
		return k >= n ? pret.getLong("_montant") : k * (pret.getLong("_montant") / n);
	}

	/** The date of the k-th instalment, monthly from the first: yyyy-MM-dd. */
	private static String dateEcheance(JSONObject pret, int k) throws JSONException
	{
		java.time.LocalDate premiere = java.time.LocalDate.parse(pret.getString("_date_premiere_echeance"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
		return premiere.plusMonths(k - 1).toString();
	}

	// ---- secure messaging (banque.json "messagerie": the customer's threads, each with its replies) and notifications

	/** FEN_MESSAGERIE's literal that separates the threads of getMessage's answer (its pourTout's separator). */
	private static final String SEPARATEUR_FILS = "FA4002A2266F9BD85F517E8322DF0C06E4FB2F81F6E2E30017CA53C79CA4D17F";
	/** The threads of one page of FEN_MESSAGERIE.getMessage. */
	private static final int FILS_PAR_PAGE = 3;

	/**
	 * FEN_MESSAGERIE.getMessage: page (from 1) -> that page of the customer's threads, the latest first: each thread's fields
	 * i;;type;;date;;subject;;message;;state (0 unread);;direction (1 sent, 2 received);;recipient;;parent;;[[replies]], the replies
	 * separated by "##", their fields by "|".
	 */
	private JSONObject fen_messagerie_getMessage(JSONObject client, String[] champs) throws JSONException
	{
		int page = champs.length > 0 && champs[0].matches("\\d+") ? Integer.parseInt(champs[0]) : 0;
		if (page < 1)
			return reponse(0, "", "Page de messages invalide.");
		List<JSONObject> fils = new ArrayList<JSONObject>();
		JSONArray tous = filsDuClient(client);
		for (int i = 0; i < tous.length(); i++)
			fils.add(tous.getJSONObject(i));
		fils.sort((a, b) -> b.optString("_date").compareTo(a.optString("_date")));
		List<String> enregistrements = new ArrayList<String>();
		for (int i = (page - 1) * FILS_PAR_PAGE; i < Math.min(fils.size(), page * FILS_PAR_PAGE); i++)
		{
			JSONObject f = fils.get(i);
			List<String> reponses = new ArrayList<String>();
			JSONArray r = f.getJSONArray("reponses");
			for (int j = 0; j < r.length(); j++)
				reponses.add(String.join("|", champsMessage(r.getJSONObject(j), f.getInt("_i"))));
			enregistrements.add(String.join(";;", champsMessage(f, 0)) + ";;[[" + String.join("##", reponses) + "]]");
		}
		return reponse(1, String.join(SEPARATEUR_FILS, enregistrements), "");
	}

	/** FEN_MESSAGERIE.setMessage: id;;1 -> the thread or reply marked read. */
	private JSONObject fen_messagerie_setMessage(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject m = champs.length > 1 && champs[1].equals("1") ? message(client, champs[0]) : null;
		if (m == null)
			return reponse(0, "", "Message inconnu : " + champs[0]);
		m.put("_statut", 1);
		return reponse(1, champs[0], "");
	}

	/** FEN_MESSAGERIE_FILS.setMessage: |id|id...;;1 -> each reply marked read. */
	private JSONObject fen_messagerie_fils_setMessage(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 2 || !champs[1].equals("1"))
			return reponse(0, "", "Demande invalide.");
		int lus = 0;
		for (String id : champs[0].split("\\|"))
		{
			JSONObject m = id.isEmpty() ? null : message(client, id);
			if (m != null)
			{
				m.put("_statut", 1);
				lus++;
			}
		}
		return reponse(1, String.valueOf(lus), "");
	}

	/** FEN_GESTIONNAIRE, BTN_ENVOIE: subject;;url-encoded message;;recipient;;type;;0 -> a new thread; _description its id. */
	private JSONObject fen_gestionnaire_envoie(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 5 || champs[0].isEmpty() || champs[1].isEmpty())
			return reponse(0, "", "Le sujet et le message sont obligatoires.");
		JSONObject m = nouveauMessage(champs);
		m.put("reponses", new JSONArray());
		filsDuClient(client).put(m);
		return reponse(1, String.valueOf(m.getInt("_i")), "");
	}

	/** FEN_MESSAGERIE_FILS, BTN_Repondre: subject;;url-encoded message;;recipient;;type;;parent -> a reply in the thread; _description its id. */
	private JSONObject fen_messagerie_fils_repondre(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 5 || champs[1].isEmpty())
			return reponse(0, "", "Le message est obligatoire.");
		JSONObject parent = null;
		JSONArray fils = filsDuClient(client);
		for (int i = 0; i < fils.length(); i++)
			if (String.valueOf(fils.getJSONObject(i).getInt("_i")).equals(champs[4]))
				parent = fils.getJSONObject(i);
		if (parent == null)
			return reponse(0, "", "Fil de discussion inconnu : " + champs[4]);
		JSONObject m = nouveauMessage(champs);
		parent.getJSONArray("reponses").put(m);
		return reponse(1, String.valueOf(m.getInt("_i")), "");
	}

	/** COL_DEAMONS.fWD_ackMessages: the references (ref|ref...) of the notifications read -> acknowledged, MCM.ListeMessageUser no longer lists them. */
	private JSONObject ackMessages(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray notifs = donnees.getJSONObject("notifications").optJSONArray(client.getString("login"));
		List<String> refs = Arrays.asList(champs.length > 0 ? champs[0].split("\\|") : new String[0]);
		int n = 0;
		for (int i = 0; notifs != null && i < notifs.length(); i++)
			if (refs.contains(String.valueOf(notifs.getJSONObject(i).getInt("_i"))))
			{
				notifs.getJSONObject(i).put("acquitte", true);
				n++;
			}
		return reponse(1, String.valueOf(n), "");
	}

	private JSONArray filsDuClient(JSONObject client) throws JSONException
	{
		return duClient(donnees.getJSONObject("messagerie"), client.getString("login"));
	}

	/** A thread or reply of the customer by its id, else null. */
	private JSONObject message(JSONObject client, String id) throws JSONException
	{
		JSONArray fils = filsDuClient(client);
		for (int i = 0; i < fils.length(); i++)
		{
			JSONObject f = fils.getJSONObject(i);
			if (String.valueOf(f.getInt("_i")).equals(id))
				return f;
			JSONArray r = f.getJSONArray("reponses");
			for (int j = 0; j < r.length(); j++)
				if (String.valueOf(r.getJSONObject(j).getInt("_i")).equals(id))
					return r.getJSONObject(j);
		}
		return null;
	}

	/** A message the customer sends (subject;;url-encoded message;;recipient;;type): the next id of the bank's messages. */
	private JSONObject nouveauMessage(String[] champs) throws JSONException
	{
		int id = 0;
		JSONObject messagerie = donnees.getJSONObject("messagerie");
		for (java.util.Iterator<String> logins = messagerie.keys(); logins.hasNext();)
		{
			JSONArray fils = messagerie.getJSONArray(logins.next());
			for (int i = 0; i < fils.length(); i++)
			{
				id = Math.max(id, fils.getJSONObject(i).getInt("_i"));
				JSONArray r = fils.getJSONObject(i).getJSONArray("reponses");
				for (int j = 0; j < r.length(); j++)
					id = Math.max(id, r.getJSONObject(j).getInt("_i"));
			}
		}
		return new JSONObject().put("_i", id + 1).put("_type", champs[3].matches("\\d+") ? Integer.parseInt(champs[3]) : 0)
				.put("_date", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())).put("_sujet", champs[0])
				.put("_message", java.net.URLDecoder.decode(champs[1], StandardCharsets.UTF_8)).put("_statut", 1).put("_sens", 1)
				.put("_destinataire", champs[2].matches("\\d+") ? Integer.parseInt(champs[2]) : 0);
	}

	/** The 9 fields of a thread or reply as FEN_MESSAGERIE reads them. */
	private static String[] champsMessage(JSONObject m, int parent) throws JSONException
	{
		return new String[] { String.valueOf(m.getInt("_i")), String.valueOf(m.getInt("_type")), m.getString("_date"), m.getString("_sujet"), m.getString("_message"),
				String.valueOf(m.getInt("_statut")), String.valueOf(m.getInt("_sens")), String.valueOf(m.getInt("_destinataire")), String.valueOf(parent) };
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
		return duClient(donnees.getJSONObject("payfor").getJSONObject("tickets"), client.getString("login"));
	}

	private JSONObject ticket(JSONObject client, String reference) throws JSONException
	{
		JSONArray tous = ticketsDe(client);
		for (int i = 0; i < tous.length(); i++)
			if (tous.getJSONObject(i).getString("reference").equals(reference))
				return tous.getJSONObject(i);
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

	/** P_TRANSFERT: reference;;new beneficiary's number -> a valid ticket transferred to that number; a refusal's _description is its plain message (COL_PAYFOR shows it as it is). */
	private JSONObject p_transfert(JSONObject client, String[] champs) throws JSONException
	{
		if (!sessionPayFor(client, champs))
			return reponse(401, "Session PayFor invalide.", "Session PayFor invalide.");
		JSONObject t = ticket(client, champs.length > 1 ? champs[1] : "");
		String numero = champs.length > 2 ? champs[2].trim() : "";
		String refus = t == null ? "Ticket inconnu." : numero.isEmpty() ? "Numéro du bénéficiaire manquant." : "Le ticket " + t.getString("reference") + " ne peut plus être transféré.";
		if (t == null || !t.getString("statut").equals("VAL") || numero.isEmpty())
			return reponse(409, refus, refus);
		t.put("statut", "TRF").put("destinataire", numero);
		return reponse(200, new JSONObject().put("statut", 200).put("description", "Ticket " + t.getString("reference") + " transféré au " + numero).toString(), "");
	}

	/** The customer of an open session of the bank (null: none); for the e-facture server. */
	JSONObject clientDeSession(String session) throws JSONException
	{
		return client(sessions.get(session));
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
		return duClient(donnees.getJSONObject("formulaires").getJSONObject("saisies"), client.getString("login"));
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
		JSONObject c = new JSONObject().put("_i", prochainId(donnees.getJSONObject("ecertif").getJSONObject("certifications"))).put("_sys_rib", champs[0]).put("_support", entier(champs[1]))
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
		JSONObject c = new JSONObject().put("_i", prochainId(donnees.getJSONObject("ecertif").getJSONObject("confirmations"))).put("_sys_rib", champs[0]).put("_support", entier(champs[1]))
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
		return duClient(donnees.getJSONObject("ecertif").getJSONObject(genre), client.getString("login"));
	}

	private JSONObject configuration(JSONObject client) throws JSONException
	{
		JSONObject parClient = donnees.getJSONObject("ecertif").getJSONObject("configuration");
		if (!parClient.has(client.getString("login")))
			parClient.put(client.getString("login"), new JSONObject().put("montant_max", 0).put("sms", 0).put("mail", 0));
		return parClient.getJSONObject(client.getString("login"));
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

	/**
	 * FEN_FICHE_ECOUTE_CLIENT.fWD_formSend: the url-encoded form {form, session, motif, date_evenement, email, evenement, type_simple,
	 * num_cpte, nom, prenoms, date, indicatif, numero, fait_a, pays} -> kept (banque.json "fiches_ecoute", by login) under a new reference;
	 * _description the url-encoded {statut: OK or KO, message}. Refused: an event without date or details, a customer's form on an account not his.
	 */
	private JSONObject fen_fiche_ecoute_client_formSend(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject fiche = charge(champs);
		if (fiche.optString("date_evenement").isEmpty() || fiche.optString("motif").trim().isEmpty())
			return formulaire(false, "Fiche incomplète : la date et les détails de l'événement sont requis.");
		if (fiche.optInt("type_simple") == 1 && compte(client, fiche.optString("num_cpte")) == null)
			return formulaire(false, "Compte inconnu : " + fiche.optString("num_cpte"));
		JSONArray fiches = duClient(donnees.getJSONObject("fiches_ecoute"), client.getString("login"));
		String reference = "FEC-" + new SimpleDateFormat("yyyy").format(new Date()) + "-" + String.format("%04d", fiches.length() + 1);
		fiches.put(fiche.put("reference", reference));
		return formulaire(true, "Votre fiche d'écoute est enregistrée sous la référence " + reference + ".");
	}

	// ---- agencies, ATMs and towns (COL_AGENCE)

	/** COL_AGENCE.fWD_getAgence: the agencies (type 1) as the JSON array that fWD_ajouteAgence reads; none: _status 0. */
	private JSONObject getAgence(JSONObject client, String[] champs) throws JSONException
	{
		return points(1);
	}

	/** COL_AGENCE.fWD_getDAB: the ATMs (type 2), the same way. */
	private JSONObject getDAB(JSONObject client, String[] champs) throws JSONException
	{
		return points(2);
	}

	private JSONObject points(int type) throws JSONException
	{
		JSONArray points = donnees.getJSONObject("agences").getJSONArray("points"), liste = new JSONArray();
		for (int i = 0; i < points.length(); i++)
		{
			JSONObject p = points.getJSONObject(i);
			if (p.getInt("type") != type)
				continue;
			liste.put(new JSONObject().put("_code", p.getString("code")).put("_libelle", p.getString("libelle")).put("_contact", p.getString("contact"))
					.put("_adresse", p.getString("adresse")).put("_latitude", p.getDouble("latitude")).put("_longitude", p.getDouble("longitude"))
					.put("_date", p.getString("date")).put("_idbanque", p.getInt("idbanque")).put("_idcommune", p.getInt("idcommune"))
					.put("_statut", p.getInt("statut")).put("_horaire_ouverture_ordinaire", p.getString("horaire_ordinaire"))
					.put("_horaire_ouverture_samedi", p.getString("horaire_samedi")).put("_horaire_ouverture_dimanche", p.getString("horaire_dimanche"))
					.put("_horaire_ouverture_ferie", p.getString("horaire_ferie")));
		}
		return liste.length() == 0 ? reponse(0, "", "") : reponse(1, liste.toString(), "");
	}

	/** The towns (COL_AGENCE.fWD_getCommune, and the block that COL_DEAMONS.fWD_http_execute reads whole): a bare JSON array. */
	private JSONObject getCommune(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray communes = donnees.getJSONObject("agences").getJSONArray("communes"), liste = new JSONArray();
		for (int i = 0; i < communes.length(); i++)
		{
			JSONObject c = communes.getJSONObject(i);
			liste.put(new JSONObject().put("_i", c.getInt("i")).put("_libelle", c.getString("libelle")).put("_idzone", c.getInt("idzone")).put("_date", c.getString("date")));
		}
		return new Tableau(liste);
	}

	/** An answer that is a bare JSON array rather than the envelope. */
	private static final class Tableau extends JSONObject
	{
		private final JSONArray tableau;

		Tableau(JSONArray tableau)
		{
			this.tableau = tableau;
		}

		@Override
		public String toString()
		{
			return tableau.toString();
		}
	}

	// ---- password change: the old password checked, a 5-digit code sent by SMS ("otp" of the customer), checked, then the change

	/** COL_DEAMONS.fWD_verifMotDePasse: JSON {p_id_session, p_pwd, p_new} -> url-encoded {_status, _lib_err}; on success a new code is sent. */
	private JSONObject verifMotDePasse(JSONObject client, String[] champs) throws JSONException
	{
		JSONObject demande = new JSONObject(String.join(";;", champs));
		JSONObject r = new JSONObject().put("_status", 1).put("_lib_err", "");
		if (!demande.optString("p_pwd").equals(client.getString("mot_de_passe")))
			r.put("_status", 0).put("_lib_err", "Mot de passe actuel incorrect.");
		else
			client.put("otp", String.format("%05d", hasard.nextInt(100000))).put("otp_valide", false);
		return reponse(r.getInt("_status"), url(r), r.getString("_lib_err"));
	}

	/** FEN_OTP: the code typed -> _status 1 if it is the one sent. */
	private JSONObject verifOtp(JSONObject client, String[] champs) throws JSONException
	{
		if (!client.has("otp") || !client.getString("otp").equals(valeur(champs, 0)))
			return reponse(0, "", "Code de validation incorrect.");
		client.put("otp_valide", true);
		return reponse(1, "", "");
	}

	/** FEN_MODIF_MDP.change_mdp: old password;;new password (each Crypte(x, "") of the app);;the checked code;;the customer's contact. */
	private JSONObject fen_modif_mdp_change_mdp(JSONObject client, String[] champs) throws JSONException
	{
		String ancien = decrypte(valeur(champs, 0)), nouveau = decrypte(valeur(champs, 1));
		if (ancien == null || nouveau == null || !ancien.equals(client.getString("mot_de_passe")))
			return reponse(0, "", "Mot de passe actuel incorrect.");
		if (!client.optBoolean("otp_valide") || !client.getString("otp").equals(valeur(champs, 2)))
			return reponse(0, "", "Code de validation incorrect.");
		client.put("mot_de_passe", nouveau);
		client.remove("otp");
		client.remove("otp_valide");
		return reponse(1, "Votre mot de passe a été modifié : reconnectez-vous avec le nouveau.", "");
	}

	/** The app's Crypte(text, "", 0, true): AES (key: the first 16 bytes of SHA-256 of the password "") in Base 64; null if it doesn't decrypt. */
	private static String decrypte(String base64)
	{
		try
		{
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256").digest(new byte[0]), 16), "AES"));
			return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
		}
		catch (java.security.GeneralSecurityException | IllegalArgumentException e)
		{
			return null;
		}
	}

	// ---- the windows written here: a beneficiary added (FEN_COMPTE_BENEF), a card request's events (FEN_EVENEMENT_CARTE)

	/**
	 * FEN_COMPTE_BENEF: name;;phone;;bank code;;branch code;;account (or a UEMOA IBAN, bank and branch empty);;key;;address;;e-mail;;entity
	 * -> _description the new beneficiary's identifier. Its zone is its bank's: the customer's own bank (BAGRI) or one of "pays_banques";
	 * it awaits validation.
	 */
	private JSONObject fen_compte_benef_ajoute(JSONObject client, String[] champs) throws JSONException
	{
		if (champs.length < 9)
			return reponse(0, "", "Bénéficiaire incomplet.");
		String[] rib = { champs[2], champs[3], champs[4], champs[5] };
		if (rib[0].isEmpty())
		{
			if (champs[4].length() != 28)
				return reponse(0, "", "IBAN invalide : " + champs[4]);
			rib = new String[] { champs[4].substring(4, 9), champs[4].substring(9, 14), champs[4].substring(14, 26), champs[4].substring(26) };
		}
		String zone = rib[0].equals(client.getString("id_banque")) ? "BAGRI" : null;
		JSONArray pays = donnees.getJSONArray("pays_banques");
		for (int i = 0; zone == null && i < pays.length(); i++)
			for (int j = 0; j < pays.getJSONObject(i).getJSONArray("banques").length(); j++)
				if (pays.getJSONObject(i).getJSONArray("banques").getJSONObject(j).getString("_code").equals(rib[0]))
					zone = pays.getJSONObject(i).getJSONArray("banques").getJSONObject(j).getString("_zone");
		if (zone == null)
			return reponse(0, "", "Banque inconnue : " + rib[0]);
		JSONArray tous = client.getJSONArray("beneficiaires");
		String id = "B" + (1001 + tous.length());
		tous.put(new JSONObject().put("_identifiant", id).put("_nom_benef", champs[0]).put("_code_banque", rib[0]).put("_code_agence", rib[1]).put("_comptes", rib[2])
				.put("_cle_rib", rib[3]).put("_sys_rib", String.join("", rib)).put("_montant_jour", 0).put("_montant_mois", 0).put("_montant_annee", 0).put("_contacts", champs[1])
				.put("_email", champs[7]).put("_adresse", champs[6]).put("_date", aujourdhui()).put("_statut", 1).put("_service", "V").put("_zone", zone).put("_entite", entier(champs[8])));
		return reponse(1, id, "");
	}

	/** FEN_EVENEMENT_CARTE: a card request's number -> url-encoded {_evenements: [{_date, _situation}]}. */
	private JSONObject fen_evenement_carte_getEvenement(JSONObject client, String[] champs) throws JSONException
	{
		JSONArray demandes = demandes(client, "cartes"), liste = new JSONArray();
		for (int i = 0; i < demandes.length(); i++)
		{
			JSONObject d = demandes.getJSONObject(i);
			if (!d.getString("_i").equals(valeur(champs, 0)))
				continue;
			JSONArray evenements = d.getJSONArray("_evenements");
			for (int j = 0; j < evenements.length(); j++)
				liste.put(new JSONObject().put("_date", evenements.getJSONObject(j).getString("_date"))
						.put("_situation", donnees.getJSONObject("cartes").getJSONArray("situations").getString(evenements.getJSONObject(j).getInt("_statut"))));
			return reponse(1, url(new JSONObject().put("_evenements", liste)), "");
		}
		return reponse(0, "", "Demande de carte inconnue : " + valeur(champs, 0));
	}
}
