/*
 * Wraps four remote calls in a single procedure collection registered as COL_BTW: connect,
 * pre-subscription, wallet listing and transaction. Each call runs COL_DEAMONS.http_execute in a
 * thread, passing a payload followed by ";;" and a fixed string. It then polls a thread state
 * until it reads -1 and checks three things in order: the daemon error flag, the HTTP status in
 * the project's shared vWD_vResultat, and the r_status field of the URL-decoded JSON body. The
 * static variant vWD_btwjz, registered as global "btwjz" by init, is the shared state.
 * fWD_btWConnecte clears and refills it, and the listing and transaction calls write into its
 * sub-members, so a later reconnect wipes wallets already loaded.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Reached only through getInstance; both the project and the element set resolve to the
 * GWDPBAGRINET singleton.
 */
class GWDCPCOL_BTW extends WDCollProcAndroid {

	@Override
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}

	@Override
	protected String getNomCollection() {
		return "COL_BTW";
	}

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private final static GWDCPCOL_BTW ms_instance = new GWDCPCOL_BTW();

	public final static GWDCPCOL_BTW getInstance() {
		return ms_instance;
	}

	/**
	 * Holds the unallocated placeholder until init swaps in a fresh variant; every procedure below
	 * reads or writes this field.
	 */
	public static WDObjet vWD_btwjz = WDVarNonAllouee.ref;

	public static void init() {
		final GWDCPCOL_BTW colProc = getInstance();
		// Opens the declaration phase that the finally block closes, even if creating or
		// registering the variable throws.
		colProc.initDeclarationCollection();

		try {
			vWD_btwjz = new WDVariant();
			// Registering under "btwjz" makes this same object reachable by name from outside the
			// class.
			colProc.declarerVariableGlobale("btwjz",vWD_btwjz);

		} finally {
			finDeclarationCollection();
		}
	}

	/**
	 * Pairs initTerminaisonCollection with finTerminaisonCollection and does nothing else, so
	 * vWD_btwjz keeps its last content.
	 */
	public static void term() {
		final GWDCPCOL_BTW colProc = getInstance();
		colProc.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/* -- procedure connexion
	 * Connexion sur BtooL
	 * 
	*/
	public static WDObjet fWD_btWConnecte() {
		// Returns true only when the daemon flag is clear, the HTTP status is 200 and r_status is
		// 200; every other path, including caught runtime errors, returns false.
		final GWDCPCOL_BTW colProc = getInstance();
		colProc.initExecProcGlobale("BtWConnecte");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		WDBooleen  dWD_b_btw;
		try {
			// Activité recurrente du Daemon BTW
			// permet, dès l'IHM  connexion, la connexion de l'utilisateur à BtooL et l'initialisation du service BTW
			WDObjet v_entree = new WDVariant();
			WDObjet v_b_renvoi = new WDChaineA();

			try {
				// Clearing the global first means a failed connection leaves no earlier reply
				// behind; it also drops any r_wallet loaded by fWD_btWListeWallet.
				WDAPIVM.variableRAZ(GWDCPCOL_BTW.vWD_btwjz);

				// Constitution du json entrant
				WDAPIDivers.sablier(new WDBooleen(true).getInt());

				// p_session is the user's session string from vWD_Connecte, typed through
				// checkType as GWDCSTUserConnect, with a fixed suffix appended.
				v_entree.get("p_session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.opPlus(WDContexte.compact("A341B2E35E91E6619F0DC8B47A6A98E4CF32E41F5200CE7510171CE0C7F158BF")));

				// The request body is the variant serialised to JSON, then URL-encoded, then
				// joined with ";;" to a fixed trailing string, and passed as the second argument
				// of http_execute.
				WDAPIThread.threadExecute(WDContexte.compact("017F35FC90C5D9891D457EACB562F0E5E0DCDD6BBACA2900CC50BD835F8DF622"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("01227B4D32B51D63F509F9EDBC33940AAB0000287A5AF2B16791100B47AFE65C")),((WDObjet)WDAPIDiversSTD.urlEncode(WDAPIVariant.variantVersJSON(v_entree))).opPlus(";;").opPlus(WDContexte.compact("600642E84D4D7965C0B53D7C7D94AAEF2D906C1CEA58A25FDB1E21BFD4CD86E2C9F08A21BD860BCA2F8A7AE72939A57F"))});
				// Yields to the runtime with multitache(-100) on each turn; the procedure does not
				// go on until the polled state reads -1.
				while (WDAPIThread.threadEtat(WDContexte.compact("BEA02C597A7E408B3198168F5A75BD0B152723679F31F6C81A5EA71E7C0036C5")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// The hourglass is switched off before the three checks, so each of their exits
				// restores the cursor.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// The daemon error flag is checked before any result is read; its message is shown
				// with a localized title.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("2F8C869F87A491926337830C799DF8491B9AA2AE1711341C2C2101E7941890A6058FD9CEDF93AA1482AB9345AA0947C6"),WDContexte.compact("0F864028A0E674CA7D0B2D4CC78F46B393CA1047D0D627FAA15FE5F985F4574951840130065D17035A8D8FC3E6DFB10B"))));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}

				// On a status other than 200 this body is not used: a fixed message is shown and
				// false returned, e.g. status 500 returns false without any parsing.
				v_b_renvoi.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200)) {
					// Vibration is skipped in test mode here, while the daemon-flag branch above
					// always vibrates.
					if (!(WDAPIVM.enModeTest().getBoolean())) {
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDContexte.compact("5BD9A71B7275AC0A52A62049F1C3BB0CA53D4EB9D1F237A785891052DCE23530")),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5947BFC8B474D84FA10455C44A3B8464FE35976FE2AAAF295CF6BE08D169DA1B514D416775E459F03434074D491D7522"),WDContexte.compact("7CA860852A00838BA6A7CCB27EB20452649790EBC1614D7AE56052CDFAC673FDDA4132A051092C8549813BFADC5AC872"))));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}

				// sinon on a un JSON et une session... traitons le
				v_b_renvoi.setValeur(WDAPIDiversSTD.urlDecode(v_b_renvoi));
				// The body is decoded, parsed and stored in the global before r_status is checked,
				// so after a business error vWD_btwjz still holds the failed reply with its
				// r_message.
				GWDCPCOL_BTW.vWD_btwjz.setValeur(WDAPIVariant.jsonVersVariant(v_b_renvoi));
				// HTTP 200 alone is not enough: the JSON's own r_status must also equal 200 for
				// the method to return true.
				if (GWDCPCOL_BTW.vWD_btwjz.get("r_status").opDiff(200)) {
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_BTW.vWD_btwjz.get("r_message"));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}

				dWD_b_btw = new WDBooleen(true);
				return dWD_b_btw;


			} catch (WDErreurNonFatale e___er) {
				// Both catch paths trace the runtime's error details and return false instead of
				// propagating.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				dWD_b_btw = new WDBooleen(false);
				return dWD_b_btw;
			} catch (WDException e___an) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
				dWD_b_btw = new WDBooleen(false);
				return dWD_b_btw;
			}
		} finally {
			// Closes the call opened by initExecProcGlobale on every return path, including the
			// early returns above.
			colProc.finExecProcGlobale();
		}
	}

	/* -- procedure presouscription procédure qui va injecter le code reçu à la création du wallet dans BtooL
	 * Dès lors qu'un user est déclaré dans BagriNet, il faut l'associer dans BtooL au compte précréé
	 * 
	*/
	public static WDObjet fWD_btWPresouscription(WDObjet p_code) {
		// Returns true only when all three checks pass; the parsed reply is not kept anywhere once
		// the method returns.
		final GWDCPCOL_BTW colProc = getInstance();
		colProc.initExecProcGlobale("BtWPresouscription");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		WDBooleen dWD_b_btw;
		try {
			// Ajout de l'utilisateur dans le wallet existant
			// grace au code usager reçu à la creation de son wallet initial chez BTOOL

			WDObjet v_b_renvoi = new WDChaineA();
			WDObjet v_entree = new WDVariant();
			try {
				// Unlike fWD_btWConnecte, the hourglass is set through GWDCPCOL_JAVA.fWD_sablier
				// with a localized caption.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5EA34032CDCB72AEA74601E84EAAE76431A947CF1C52B9F41990EBC28D043B1F"),WDContexte.compact("602AE172FC89F1E8A6E69A1580B8918C189FE192899FF146F9AC8ED9C1C987C6"))));
				// p_code is sent as is, with no JSON wrapping or URL encoding; a code ABC becomes
				// ABC;; followed by the fixed string.
				WDAPIThread.threadExecute(WDContexte.compact("915A3BD351B86F5ED6F87BD6A269ED352835963CC6E459C23804783D3A8BA1DE0DFA8B4613AB3961009798CF511BACDD"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("2C8056CFE1B8D02CF32C5D34129241F759C2B480AF47260D2DB87B6DB15E6C19")),p_code.opPlus(";;").opPlus(WDContexte.compact("816ECDBAFDDED0B67FE2170A7DF6E168FEEB4F7C1178FD195D691E2773C867D7991ED24E1038D2C1C2D21B1D3A368261"))});

				while (WDAPIThread.threadEtat(WDContexte.compact("82E0052A81AD618DC1581ADAA9D45DFE4007C729DE4978431FBE5A6531CA72F93E28043393A604B9BA4FB0D261CD2BE6")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Clears the hourglass with an empty caption before any of the checks can exit.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false),new WDChaineU(""));
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E29C2BED25BC974EEAA1F74D436E66ACEB4070C6F35BD451FBAA4CB11CDDB0A7549EA0C5DB058434A71BB7A39753263C"),WDContexte.compact("144D776238F0794A225355E8BC576A1EA907195D2510F2911DA87E46430E410B888D02F98819480A5A862E165A0A9D00"))));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}
				// encore une fois, si code diff de 200, on a renvoyé une chaine pour erreur
				v_b_renvoi.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				// As in fWD_btWConnecte, a non-200 status shows a fixed message and ignores the
				// body.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200)) {
					if (!(WDAPIVM.enModeTest().getBoolean())) {
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDContexte.compact("38166613F877509E801D306D7D5A745BB53B14DFC3AF7E4FAA753F21F754418B")),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8BC8313A20FA78EAF934B548AE06A668585ED716442ED97EFDA289186CDE5F33E2FAD974C048C129F6B65A7CB655E988"),WDContexte.compact("2336B51FEB957C9607E5C57EE763E74BB154A9CF7551D2A21E95B981EB6757FE9E80C612D0EA9E4C42CA2D98A50FA1C0"))));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}

				// sinon on a un JSON alors traitons le
				v_b_renvoi.setValeur(WDAPIDiversSTD.urlDecode(v_b_renvoi));
				// The reply is parsed into v_entree, reusing the request variable, rather than
				// into vWD_btwjz.
				v_entree.setValeur(WDAPIVariant.jsonVersVariant(v_b_renvoi));
				if (v_entree.get("r_status").opDiff(200)) {
					GWDCPCOL_JAVA.fWD_info(v_entree.get("r_message"));
					dWD_b_btw = new WDBooleen(false);
					return dWD_b_btw;
				}

				dWD_b_btw = new WDBooleen(true);
				return dWD_b_btw;

			} catch (WDErreurNonFatale e___er) {
				// Caught errors are traced and turned into a false result, so the caller only sees
				// the boolean.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				dWD_b_btw = new WDBooleen(false);
				return dWD_b_btw;
			} catch (WDException e___an) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
				dWD_b_btw = new WDBooleen(false);
				return dWD_b_btw;
			}
		} finally {
			colProc.finExecProcGlobale();
		}
	}

	/* -- procedure listeWallet
	 * 
	*/
	public static void fWD_btWListeWallet() {
		// Returns nothing: failures show up only as messages or traces, and success shows up as
		// vWD_btwjz.r_wallet being replaced.
		final GWDCPCOL_BTW colProc = getInstance();
		colProc.initExecProcGlobale("BtWListeWallet");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		try {
			// parametres : session canal

			WDObjet v_entree = new WDVariant();
			WDObjet v_b_renvoi = new WDChaineA();
			WDObjet v_wallets = new WDVariant();

			try {
				// Constitution du json entrant
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8E0BEE284B25E561AC628568F50CB9BD3FDA9BB6B2483782C6155E884AAA3C3C"),WDContexte.compact("D6C3B4C3EC3A38FFC00E25399DD57B62F499FB2FAEDD215EBBE7491B1DAC8491"))));
				// p_token carries the plain session string, without the suffix that
				// fWD_btWConnecte appends.
				v_entree.get("p_token").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
				// p_canal is a fixed value, so every listing request uses the same channel.
				v_entree.get("p_canal").setValeur(WDContexte.compact("47993838DDB82C7B067E99A38076A1C4C3D2A481902EDD8609E9EE826290E9AC"));

				WDAPIThread.threadExecute(WDContexte.compact("1A4ABE4EFC7B34160E23DBE98A49EA9A826C402D42C4CF8CC720C013DA2A0C44"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("15BDEFF8E52DB269E0E36E7298E3269DFB35D8A5A69B688D66650BC553094D09")),(WDAPIDiversSTD.urlEncode(WDAPIVariant.variantVersJSON(v_entree))).opPlus(";;").opPlus(WDContexte.compact("C90176421C854D7AE0267D97375C0B12BE7D179977A9CBD5E148173DD4008BAA90A1090A3E509B4D3FCD02B39C879F20"))});
				while (WDAPIThread.threadEtat(WDContexte.compact("A6C1733A886D78D93AA35205E157FA25F2EC177796F14903632D39FBF149FB78")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}

				// Clears the hourglass before the checks, matching fWD_btWPresouscription.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false),new WDChaineU(""));
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("DF4652CB3640D9B04D9D43AB238AE975A4F4BB791E733D5787F31064DBA7C47D6BA907488B0A1D11EB23C03B12081725"),WDContexte.compact("A10FB70E33673D5A183D0DD9E38580374119957E5FD5A45DC5CD95F5EF6ED699C48C64A7D20E189848D92138D8642968"))));
					return;
				}

				v_b_renvoi.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200)) {
					if (!(WDAPIVM.enModeTest().getBoolean())) {
						WDAPIVibration.vibrationDeclenche();
					}
					// Here the raw _description text itself becomes the message shown on an HTTP
					// error.
					GWDCPCOL_JAVA.fWD_info(v_b_renvoi,new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E662584BC2D9808619226BA4A315B56E6FE815F1E6235DFF56A0E65E9089464048EB196E6572B2358B3043F4CAD80A21"),WDContexte.compact("F9AF1B32B17ABC8AFC5527B1A09074811A74F3099FF15ED7FBD39EEA7271C15AA983C559BDE0CE56071A84C6D761822F"))));
					return;
				}

				// sinon on a un JSON alors traitons le
				v_b_renvoi.setValeur(WDAPIDiversSTD.urlDecode(v_b_renvoi));
				v_wallets.setValeur(WDAPIVariant.jsonVersVariant(v_b_renvoi));
				// A business error shows r_message and leaves the previous r_wallet in place.
				if (v_wallets.get("r_status").opDiff(200)) {
					GWDCPCOL_JAVA.fWD_info(v_wallets.get("r_message"));
					return;
				}

				// si tout va bien on charge les wallets
				GWDCPCOL_BTW.vWD_btwjz.get("r_wallet").opCopie(v_wallets.get("r_contenu"));

			} catch (WDErreurNonFatale e___er) {
				// The non-fatal error path returns explicitly, while the exception path below
				// falls through to the end of the void method, with the same effect.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				return;
			} catch (WDException e___an) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		} finally {
			// Runs after every exit, so the global call context is always closed.
			colProc.finExecProcGlobale();
		}

	}

	/* -- procedure transaction
	 * 
	*/
	public static void fWD_btWTransact(WDObjet p_b_json) {
		// Unlike the other procedures, failures are raised to the caller with erreurDeclenche(-1,
		// ...), in some branches after also showing a message.
		final GWDCPCOL_BTW colProc = getInstance();
		colProc.initExecProcGlobale("BtWTransact");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		try {
			WDObjet v_b_renvoi = new WDChaineA();
			WDObjet v_tx = new WDVariant();
			try {
				// Activité recurrente du Daemon BTW
				// permet, dès l'IHM  d'operation, d'appeller BtooL pour activer le niveau de risque et juster de l'opération financière
				// parametres : session canal montant moyenpaiement CB clé-transaction
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("6910336FF185ECDC314A6413D580B807198D0BFBABA344B12ACFC16305B17B7B"),WDContexte.compact("DC1A06F2F92A4C447F6D51970FD132667592A698E0C0F36CC3214D64B857F65D")));
				// The hourglass is switched on through WDAPIDivers but switched off later through
				// GWDCPCOL_JAVA.fWD_sablier.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// p_b_json is sent unchanged, with no encoding step here, followed by ";;" and a
				// fixed string.
				WDAPIThread.threadExecute(WDContexte.compact("DE0626B9761675932BC8F2CB463292E7C733490B220F38092F92BCAA64210F40"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("2D79A40D3A1CA4B66096FDE7DACCDEC999D992A85C9EF2BF9FE2C51B4CE01C7E")),p_b_json.opPlus(";;").opPlus(WDContexte.compact("7F69BAC9285D54E136453B9508C18CAEE8B7AD5AD18186686BA2A4DA6C9FC05339FE2B13C587F55E1B2B1DBB4EAE8866"))});
				while (WDAPIThread.threadEtat(WDContexte.compact("31E613D18FB0FF743E454C13C843FE3F25CA8889F08EA7C98AE35FFAAF15B4A5")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false),new WDChaineU(""));
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					WDAPIVibration.vibrationDeclenche();
					// A daemon error is only shown to the user and not raised, so the caller
					// cannot tell it apart from success.
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E02DFED237108EF86AFB59452F7328DD61BCAAB1159682C97E1D6799FF4F51BF42FAB37D9417B4277F307C2C30BD58A8"),WDContexte.compact("F410AEAC2968105C1536492F85A7D61888B4C03DD40F68B1701AE3E52B6227284C95ACE77B2694794239B9D40185EA0A"))));
					return;
				}

				v_b_renvoi.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200)) {
					if (!(WDAPIVM.enModeTest().getBoolean())) {
						WDAPIVibration.vibrationDeclenche();
					}
					// On a non-200 HTTP status no dialog is shown; the _description text becomes
					// the raised error message.
					WDAPIVM.erreurDeclenche(-1,v_b_renvoi.getString());
					return;
				}

				// sinon on a un JSON alors traitons le
				v_b_renvoi.setValeur(WDAPIDiversSTD.urlDecode(v_b_renvoi));
				// The decoded body is traced before parsing, so it is logged even when the parse
				// fails.
				WDAPITrace.trace(v_b_renvoi);
				v_tx.setValeur(WDAPIVariant.jsonVersVariant(v_b_renvoi));
				// On success r_contenu is copied under the key wallet, not r_wallet as in
				// fWD_btWListeWallet, so the two results live side by side in the global.
				if (v_tx.get("r_status").opDiff(200)) {
					GWDCPCOL_JAVA.fWD_info(v_tx.get("r_message"));
					// The business error is both shown to the user and raised with the same
					// r_message text.
					WDAPIVM.erreurDeclenche(-1,v_tx.get("r_message").getString());
					return;
				}

				// si tout va bien on charge les wallets
				GWDCPCOL_BTW.vWD_btwjz.get("wallet").opCopie(v_tx.get("r_contenu"));

			} catch (WDErreurNonFatale e___er) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				// The error details are read once for the trace and again for the raised message.
				WDAPIVM.erreurDeclenche(-1,WDAPIVM.erreurInfo(19).getString());
				return;
			} catch (WDException e___an) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
				WDAPIVM.erreurDeclenche(-1,WDAPIVM.exceptionInfo(19).getString());
			}
		} finally {
			// Closes the global call context even after a raised error.
			colProc.finExecProcGlobale();
		}
	}
}
