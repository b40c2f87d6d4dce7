/*
 * Authentication procedures for the project, each following one pattern: set a window title, show
 * the hourglass, join the fields with ";;" into one request string, and run
 * COL_DEAMONS.http_execute in a thread. Each then polls a thread's state until it reads -1, hides
 * the hourglass, and only then checks the GWDCPCOL_DEAMONS error flag and the project-level
 * vWD_vResultat (_status, _description, _lib_err). fWD_oTP_HID reuses fWD_x_authentificate with
 * fixed trailing fields, and fWD_methode_validation_ajoute fills a list control with three
 * choices. Each procedure pairs initExecProcGlobale with finExecProcGlobale in a finally block.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Procedure collection registered under the name COL_AUTHENTIFICATION; all public procedures are
 * static and act through the single shared instance.
 */
class GWDCPCOL_AUTHENTIFICATION extends WDCollProcAndroid {

	/**
	 * Created eagerly when the class loads, so init, term and every procedure reach the same
	 * collection object.
	 */
	private static final GWDCPCOL_AUTHENTIFICATION ms_instance=new GWDCPCOL_AUTHENTIFICATION();

	@Override
	public WDProjet getProjet() {
		// The project and the element set are the same GWDPBAGRINET instance.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}
	public final static GWDCPCOL_AUTHENTIFICATION getInstance() {
		return ms_instance;
	}

	/**
	 * The instance's declaration step runs first and the static finDeclarationCollection closes
	 * it, so the order of these two calls matters.
	 */
	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	/**
	 * Mirrors init for termination: the instance step first, then the static closing call.
	 */
	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	@Override
	protected String getNomCollection()
	{
		// The name the collection reports through getNomCollection.
		return "COL_AUTHENTIFICATION";
	}

	/**
	 * Sends login, sender mobile and IP address and reports the server's answer only through info
	 * messages; it returns nothing to the caller.
	 */
	public static void fWD_oTP_SMS(WDObjet pWD_sMobileExpediteur, WDObjet pWD_sAdresseIP) {
		// Must be matched by finExecProcGlobale, which the outer finally guarantees even on early
		// return or a caught error.
		ms_instance.initExecProcGlobale("OTP_SMS");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			final WDObjet wd_requete = new WDChaineU();
			try{
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("5B7F4F88057E2A1566AD1C5E00115B75E7F0FD8E4B1853F9D5E844A3E1628213"), WDContexte.compact("1C6AEEA12F2512E76BDC95BC4F46EE4F39C530B57DB708CC5A9F14176DFE688E")));
				// Sablier sur Vrai
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// wd_requete = gs_Connecté.sLogin + ";;" + sMobileExpediteur + ";;" + sAdresseIP
				GWDPBAGRINET.getInstance();
				wd_requete.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin
				    .opPlus(";;").opPlus(pWD_sMobileExpediteur).opPlus(";;")
				    .opPlus(pWD_sAdresseIP));
				// http_execute(..., wd_requete) // Middleware http
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(WDContexte.compact("B7E8A4D9C6C3C5406681A0D764D57D2060F5B3D98AD14EBD8C2AB77340FE1623"), 0,
				    new WDChaineU("COL_DEAMONS.http_execute"),
				    new WDObjet[]{
				        new WDChaineU(WDContexte.compact("0F06453C32F138A0B0ED9810F860C459274F28075F8E1FBE91ED59FF5D669540")),
				        wd_requete});
				// Busy-waits with a pause each pass until threadEtat returns -1; the results below
				// are read only after this loop ends.
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("DCB33DE01EA38AC351099FE911E0F1C0A30C6CBEB121FAA2193D7D6A21D4DA80")).opDiff(-1)) {
					// Temporise 100
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Sablier sur faux
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Info sans (gs_vReponse.sDescription)
				GWDPBAGRINET.getInstance();
				// This description is shown before the error flag is tested, so the user sees it
				// even when an error follows.
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"));
				// Si COL_DEAMONS.bErreurDetectée=Vrai
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					// Info (COL_DEAMONS.sMessageDErreur, ...)
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDContexte.compact("510E3741B3F4D2FD64F2D682E9EFED81B9B6D20AEBDECF7132C06CBA6295EFCD")));
					// Sortir
					return;
				} else {
					// Dans cas
					// Cas (gs_vResultat.status=0 ET gs_vResultat.sDescription="")
					GWDPBAGRINET.getInstance();
					// Both checks must pass, status 0 and an empty description, before the early
					// return; status 0 with text falls through to the contains test.
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
						GWDPBAGRINET.getInstance();
						if (GWDPBAGRINET.vWD_vResultat.get("_description").opEgal("")) {
							// Info
							GWDPBAGRINET.getInstance();
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"), new WDChaineU(WDContexte.compact("AB4EB167AAD90D8986E828732488BF27A8C50E7CED212D449894035F855655DA")));
							// Sortir
							return;
						}
					}
					// Cas (Chaîne Contient(gs_vReponse.sDescription,
					// ...)=Vrai)
					GWDPBAGRINET.getInstance();
					// WDAPIChaine.contient tests the description for a compacted substring; on a
					// match the user gets a two-line message whose second line asks for the SMS
					// reference.
					if (fr.pcsoft.wdjava.api.WDAPIChaine
					    .contient(
					        GWDPBAGRINET.vWD_vResultat.get("_description"),
					        new WDChaineU(WDContexte.compact("8F5AB7BE6FDAEDA418A4A3F44A34E66C1C59557BA6EA79F597B38240866A4DB2")))
					    .getBoolean()) {
						// Info (langue(...)+crlf+langue("Saisissez
						// la référence transmise par SMS pour valider la transaction","Enter
						// the reference sent by SMS to validate the transaction")
						GWDCPCOL_JAVA.fWD_info(((WDObjet)new WDChaineU(WDChaineMultilangue.getString( WDContexte.compact("84E770A025D41DF015E6027513CCD2E6A79DD91C258C3B8D88AE084E2CA2827AB87F8FB47AD5C4D2CEDC48BA7F3AFABD")	, WDContexte.compact("2C1C660C09848722FC2386AE2E7264E903D4B570FF85755875C573783F850032117B71A51B42B3B6B2EAC5A821B5DCBE"))))
						    .opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Saisissez la r\u00e9f\u00e9rence transmise par SMS pour valider la transaction", "Enter the reference sent by SMS to validate the transaction")), new WDChaineU(WDContexte.compact("83E1268F43492A3553EA24DB15A1228A05092F51949D7A37B0B442A4EC3F4741")));
					}
				}
			}
			catch (WDErreurNonFatale erreur) {
			}
			catch (WDException exception) {
			}
		}
		finally {
			// Closes the execution opened by initExecProcGlobale on every path, including the
			// swallowed exceptions above.
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the server's _description on success and the integer -1 otherwise, so callers must
	 * tell the two result types apart.
	 */
	public static WDObjet fWD_x_authentificate(WDObjet pWD_sPhN, WDObjet pWD_sMdp, WDObjet pWD_sOTP_nascent, WDObjet pWD_bActivation, WDObjet pWD_sMethode_validation) {
		ms_instance.initExecProcGlobale("x_authentificate");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Début du code de la gestion d'erreurs
			final WDObjet wd_requete = new WDChaineU();
			// Paramètres d entrée
			pWD_sPhN = WDParametre.traiterParametre(pWD_sPhN, 1, false, 16);
			// Each argument is normalised by its position, 1 to 5, before it is used to build the
			// request.
			pWD_sMdp = WDParametre.traiterParametre(pWD_sMdp, 2, false, 16);
			pWD_sOTP_nascent = WDParametre.traiterParametre(pWD_sOTP_nascent, 3, false, 16);
			pWD_bActivation = WDParametre.traiterParametre(pWD_bActivation, 4, false, 16);
			pWD_sMethode_validation = WDParametre.traiterParametre(pWD_sMethode_validation, 5, false, 16);
			try {
				// Request order is PhN;;mdp;;OTP_nascent;;bActivation;;methode_validation, so the
				// server side depends on these five positions.
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(WDChaineMultilangue
				    .getString(WDContexte.compact("2DC6693CF37AC32173510942071EE0367A9C0176687F59F5CF7D88DFDDC27E8F"), WDContexte.compact("32321E03671DF08D5DDB6A3D3320A735BD58DF673DB15E3A611869FFA5D2B12124914333097B6049F0EE6EF2D623C0A8")));
				// Sablier sur Vrai
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// wd_requete = PhN+";;"+mdp+";;"+OTP_nascent+";;"+bActivation+";;"+methode_validation
				wd_requete.setValeur(pWD_sPhN.opPlus(";;").opPlus(pWD_sMdp).opPlus(";;")
				    .opPlus(pWD_sOTP_nascent).opPlus(";;").opPlus(pWD_bActivation)
				    .opPlus(";;").opPlus(pWD_sMethode_validation));
				// http_execute(..., wd_requete)
				fr.pcsoft.wdjava.api.WDAPIThread
				    .threadExecute(
				        WDContexte.compact("4530A5A88CDA65353EFCD807C9E4A009F61D10E8BF7C84B12E5ECF27BD6F3062"),
				        0,
				        new WDChaineU("COL_DEAMONS.http_execute"),
				        new WDObjet[]{
				            new WDChaineU(WDContexte.compact("4BB8EF1F8FD9238B14118A3377AF15FEE60A5BAB45E6EDC2A5029CFFDEFCE083")),
				            wd_requete});
				// Same wait as the other procedures: the daemon flag and vWD_vResultat are read
				// only after threadEtat reports -1.
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("24EE691FCB6109A97CB7E3BAB330232E048116F1D59A2F5E2CAC77CD5FC1B8D5"))
				    .opDiff(-1)) {
					// Temporise 100
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Sablier sur faux
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// A daemon-side error gives -1 without showing any message here.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					return new WDEntier4(-1);
				} else {
					GWDPBAGRINET.getInstance();
					// Status 0 means failure: -1 is returned, and _lib_err is shown first only
					// when it is not the string "0".
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
						// vResult>status=0
						GWDPBAGRINET.getInstance();
						if (GWDPBAGRINET.vWD_vResultat.get("_lib_err").opDiff("0")) {
							GWDPBAGRINET.getInstance();
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"));
						}
						return new WDEntier4(-1);
					} else {
						GWDPBAGRINET.getInstance();
						// Any non-zero status returns the description object itself, not a copy.
						return GWDPBAGRINET.vWD_vResultat.get("_description");
					}
				}
			}
			catch (WDErreurNonFatale erreur) {
				// Fin du code de la gestion d'erreurs
				return new WDEntier4(-1);
			}
			catch (WDException exception) {
				// Both caught error kinds map to -1, the same value as a server-side failure.
				return new WDEntier4(-1);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * HID OTP check built on fWD_x_authentificate with an empty password, activation "3" and
	 * method "4". Example: phone "P" and OTP "O" give the request "P;;;;O;;3;;4".
	 */
	public static WDObjet fWD_oTP_HID(WDObjet pWD_sPhN, WDObjet pWD_sOTP) {
		ms_instance.initExecProcGlobale("OTP_HID");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			pWD_sPhN = WDParametre.traiterParametre(pWD_sPhN, 1, false, 16);
			pWD_sOTP = WDParametre.traiterParametre(pWD_sOTP, 2, false, 16);
			try {
				// The delegated call's result is returned directly; its own init/fin pair nests
				// inside this one.
				return fWD_x_authentificate(pWD_sPhN, new WDChaineU(""),
				    pWD_sOTP, new WDChaineU("3"), new WDChaineU("4"));
			}
			catch (WDErreurNonFatale erreur) {
			}
			catch (WDException exception) {
			}
		}
		finally {
			finExecProcGlobale();
		}

		// Reached only when one of the two exceptions above is caught.
		return new WDVoid("fWD_oTP_HID");
	}

	/**
	 * Sends three values joined with ";;" and returns _description on success or -1 on any
	 * failure; only the first argument goes through traiterParametre.
	 */
	public static WDObjet fWD_hID_CHALLENGE(WDObjet parametre_1, WDObjet parametre_2,
	    WDObjet parametre_3) {
		ms_instance.initExecProcGlobale("HID_CHALLENGE");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			final WDObjet wd_requete = new WDChaineU();
			parametre_1 = WDParametre.traiterParametre(parametre_1, 1, false, 16);
			try {
				fr.pcsoft.wdjava.api.WDAPIFenetre
				    .titreSuivant(WDChaineMultilangue
				        .getString(WDContexte.compact("CD66D0C704CDBB1AFDB66140400EF1DA59CA666B18D732C2FE909AD7193F8315"), WDContexte.compact("AEBEEC6AF0D51798F23502EC7AE40BEBDF4207D67CD3357450316F2D6A3B3410")));
				// Sablier sur Vrai
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Example: "A", "B" and "C" give "A;;B;;C".
				wd_requete.setValeur(parametre_1.opPlus(";;").opPlus(parametre_2).opPlus(";;")
				    .opPlus(parametre_3));
				// http_execute(..., wd_requete)
				fr.pcsoft.wdjava.api.WDAPIThread
				    .threadExecute(
				        WDContexte.compact("2294C882408F2E370DCEF937501D1604E5785D650B9574FB487F2B86DF8CCAC3"),
				        0,
				        new WDChaineU("COL_DEAMONS.http_execute"),
				        new WDObjet[]{
				            new WDChaineU(WDContexte.compact("AB9A50278CD89118F0CA9308D1C583EAA4A5C48CFF313608D2954974C7DB773D")),
				            wd_requete});
				// Polls until threadEtat returns -1 before the daemon flag and results are
				// trusted.
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("4CF7A4CFB5B08807BDFD32E9E203C11DC8A3E06495CC728B950E6E515255AE7A"))
				    .opDiff(-1)) {
					// Temporise 100
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Sablier sur faux
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Si COL_DEAMONS.bErreurDetectée=Vrai
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					// Info (COL_DEAMONS.sMessageDErreur, ...)
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),
					    new WDChaineU(WDChaineMultilangue.getString(
					        WDContexte.compact("7C5156E8A36B21DDBDB71FB2A3518C360E190ED02BD85FEBC07D354B2979B421")	, WDContexte.compact("2CDFACC1E8ED1FB2CAB57392D18295B67CE621A369D467B7166B31E4D9A2D867"))));
					// Sortir
					return new WDEntier4(-1);
				} else {
					GWDPBAGRINET.getInstance();
					// Unlike fWD_x_authentificate, status 0 always shows the description, then
					// returns -1.
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
						GWDPBAGRINET.getInstance();
						GWDCPCOL_JAVA.fWD_info(
						    GWDPBAGRINET.vWD_vResultat.get("_description"),
						    new WDChaineU(
						        WDContexte.compact("C29E99E611C08A37247FC822A2D80883B7D41C9C55EEB0F9C3F19B0C9EEFBE32")));
						return new WDEntier4(-1);
					} else {
						GWDPBAGRINET.getInstance();
						// Non-zero status returns the description as the challenge result.
						return GWDPBAGRINET.vWD_vResultat.get("_description");
					}
				}
			}
			catch (WDErreurNonFatale erreur) {
				// Fin du code de la gestion d'erreurs
				return new WDEntier4(-1);
			}
			catch (WDException exception) {
				return new WDEntier4(-1);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Rebuilds the list of validation methods and preselects the first row; it has no error
	 * handling of its own beyond the init/fin pairing.
	 */
	public static void fWD_methode_validation_ajoute(WDObjet pWD_liste) {
		ms_instance.initExecProcGlobale("methode_validation_ajoute");
		try {
			// Clearing first keeps repeated calls from duplicating entries.
			fr.pcsoft.wdjava.api.WDAPIListe.listeSupprimeTout(pWD_liste);
			fr.pcsoft.wdjava.api.WDAPIListe
			    .listeAjoute(
			        pWD_liste,
			        ((WDObjet)new WDChaineU(WDChaineMultilangue.getString(
			            WDContexte.compact("E7FAE78A6B6269C85D39548AD41B4D2A9F1AE5B81FB42AE1F34CEB89B86F673AFBA5513F2F149F39666FD0CB68108C9C0B3C6CE8FCEBFAAA9C3737979D38ED2A")
			            , WDContexte.compact("B73AD1030A7DD6DAA751EA84EBFBF19FEBE5A8D085B9F79E9037B961084426E78520C17B1E8F5A4C273D183971C776C3")))).opPlus(
			            fr.pcsoft.wdjava.api.WDAPIDessin
			                .gLien(new WDEntier4(1).getString()))
			            .getString());
			// Each entry is its label text followed by a gLien suffix built from its number, here
			// 2; the third entry's label is a single compacted string, not a two-language pair.
			fr.pcsoft.wdjava.api.WDAPIListe
			    .listeAjoute(
			        pWD_liste,
			        ((WDObjet)new WDChaineU(WDChaineMultilangue.getString(
			            WDContexte.compact("987F5E6D46F0162D750762295DB586D16DC2300487C0B99840DC620D980921EB84D016AD6F1D2B7052889CBA07488AB190551D88F29EF953278A1276B14FE936")
			            , WDContexte.compact("D99E374D8AEDE01B5EB558881A3B8543D974706CF42B219E1063DF9F0286F07F1A419E562B6581C6EFE25B980885C24B")))).opPlus(
			            fr.pcsoft.wdjava.api.WDAPIDessin
			                .gLien(new WDEntier4(2).getString()))
			            .getString());
			fr.pcsoft.wdjava.api.WDAPIListe
			    .listeAjoute(
			        pWD_liste,
			        ((WDObjet)new WDChaineU(
			            WDContexte.compact("7CA591319EF94F332FB9B80DE21192941250735932213D40043257C1D1574816DECD12E42B93BFA128BBCA6B71608250"))).opPlus(
			            fr.pcsoft.wdjava.api.WDAPIDessin
			                .gLien(new WDEntier4(3).getString()))
			            .getString());
			// Selects row 1, the first entry added above.
			fr.pcsoft.wdjava.api.WDAPIListe.listeSelectPlus(pWD_liste,
			    new int[]{1});
		}
		finally {
			// Closes the execution opened at the start even if a list call throws.
			finExecProcGlobale();
		}
	}
}
