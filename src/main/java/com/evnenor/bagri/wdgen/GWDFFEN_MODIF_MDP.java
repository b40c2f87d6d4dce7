/*
 * Builds and drives a password-change window with three masked input fields, a confirm button,
 * three helper buttons and an action bar, created in creerChamps and then configured and
 * registered in initialiserObjet. Pressing confirm checks the entries locally. It then sends a
 * JSON payload with the session id, the current password and the new password to
 * GWDCPCOL_DEAMONS.fWD_verifMotDePasse, naming fWD_cB_Verif_mdp as the callback. A successful
 * callback opens FEN_OTP as a child window; when that child closes with a non-empty returned
 * value, fermetureFenetreFille passes that value to fWD_change_mdp. That method sends the
 * encrypted old and new passwords on a worker thread, waits for it, reads the shared result and,
 * on success, updates the connected user and ends the program. State is shared through the
 * GWDPBAGRINET singleton: the connected user (vWD_Connecte), the result variant (vWD_vResultat)
 * and the window instances.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/////////////////////////////////////////
// Classe générée par WinDev
// Ne pas modifier manuellement
// Cette classe contient la classe fenêtre
/////////////////////////////////////////

public class GWDFFEN_MODIF_MDP extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	// Pour chaque champ, on déclare une instance de chaque objet
	public GWDSAI_NEW_RPASS mWD_SAI_NEW_RPASS;
	/**
	 * Runs the local checks and starts the server check; see its clicSurBoutonGauche.
	 */
	public GWDBTN_Confirmation mWD_BTN_Confirmation;
	/**
	 * Holds the new password; its value is the one tested for length and compared with the
	 * confirmation field.
	 */
	public GWDSAI_NEW_PASS mWD_SAI_NEW_PASS;
	/**
	 * Current password entry, compared with the connected user's stored mWD_sMdp before any server
	 * call is made.
	 */
	public GWDSAI_PASS mWD_SAI_PASS;
	/**
	 * Helper buttons 3, 4 and 5 pair with SAI_PASS, SAI_NEW_PASS and SAI_NEW_RPASS respectively: a
	 * press in each field runs a process of its button, and each button opens a child window with
	 * that field's full name.
	 */
	public GWDBTN_CLAVIER3 mWD_BTN_CLAVIER3;
	public GWDBTN_CLAVIER4 mWD_BTN_CLAVIER4;
	public GWDBTN_CLAVIER5 mWD_BTN_CLAVIER5;
	/**
	 * Model field that wraps the label showing the password rule text.
	 */
	public GWDCMOD_SansNom1 mWD_CMOD_SansNom1;
	/**
	 * Registered with ajouterActionBar rather than ajouter; its left button closes the window.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	
	
	// Procedures locales
	public void fWD_change_mdp(fr.pcsoft.wdjava.core.WDObjet p_WD_sContact)
	{
		// Runs after FEN_OTP closes with a non-empty returned value (see fermetureFenetreFille),
		// and p_WD_sContact is that value. This call is matched by finExecProcLocale in the outer
		// finally, which runs even when the inner block throws.
		initExecProcLocale("change_mdp");
		// Pairs with the empty catch below, which takes WDErreurNonFatale and WDException, so a
		// failing step ends the procedure without a message.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Both passwords are held as WDChaineA and the request as WDChaineU; the passwords
			// pass through crypte before they join the request.
			fr.pcsoft.wdjava.core.WDObjet vWD_sAncienMdp = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sNouveauMdp = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sRequeteHttp = new fr.pcsoft.wdjava.core.types.WDChaineU();
			try {
				// Sets the title for the next window opened, here the info dialog shown once the
				// thread has finished.
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("7AF2798346848419DCBD0328CB17C7A3D544F65F2662D5B3CAEAED1289A147074A24385634481FBF1DDA40A1DB5E8FD4"), WDContexte.compact("645CA23238970788763E51B4C0E9F48342188BD60A9DC98DDF04E300D86611F324AE9319532391D562747CC3BE9663DE")));
				// The hourglass stays on through the wait loop below and is turned off on the
				// first line after it.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
				// The new password is read from the confirmation field; the confirm button's click
				// code only starts this chain after checking that this field equals SAI_NEW_PASS.
				vWD_sAncienMdp.setValeur(mWD_SAI_PASS);
				vWD_sNouveauMdp.setValeur(mWD_SAI_NEW_RPASS);
				// The request has four parts joined by ";;": the encrypted old password, the
				// encrypted new password, the value returned by FEN_OTP, and the connected user's
				// mWD_sContact. For example, parts A, B, C and D give "A;;B;;C;;D". Both passwords
				// go through crypte with the same arguments.
				vWD_sRequeteHttp.setValeur(((fr.pcsoft.wdjava.core.WDObjet)fr.pcsoft.wdjava.api.WDAPICrypt.crypte(vWD_sAncienMdp, "", 0, true)).opPlus(";;").opPlus(fr.pcsoft.wdjava.api.WDAPICrypt.crypte(vWD_sNouveauMdp, "", 0, true)).opPlus(";;").opPlus(p_WD_sContact).opPlus(";;").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact));
				// Starts a thread that runs COL_DEAMONS.http_execute with two arguments, a fixed
				// string and the request built above; the wait loop that follows is what makes
				// this method block until the thread's work is done.
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(WDContexte.compact("7FDDCF82CA8519EF472A5217A41C8344395F67786290E5FA8F062B1FD5B3DC54"), 0, new fr.pcsoft.wdjava.core.types.WDChaineU("COL_DEAMONS.http_execute"), new fr.pcsoft.wdjava.core.WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("61734BF58B8B83C3EFC408BD9D8CF1FEEC3A20431CD309BDBE9B168EDDA01EC0")), vWD_sRequeteHttp});
				// Attente de la fin du thread
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("B0D551E29EE9F1D9E5BD348355E8D05FD2CAEC9833D8D4014E786518062105A9")).opDiff(-1))
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-100));
				// Reached once the loop above sees the thread state equal -1. Each round of that
				// loop yields through multitache with -100.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				// Reads the result held by the project instance in vWD_vResultat, not a local
				// variable. Here a _status of 0 is the failure branch and any other value counts
				// as success. In fWD_cB_Verif_mdp, by contrast, any status other than 1 is a
				// failure.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) {
					// Shows the server's _lib_err text, with a fixed multilingual string as the
					// second argument.
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("CE318CC7270052077F09129B0E81FBD81247362387EC7375E0772ED3BE5E5ACB10C41BF06E8A63600C54A84A8C1FCE85"), WDContexte.compact("63CFAA878A56744972DB246A35272821726B16A14E36A2F5463E8A6A39AF84996905524ED2FAACF61D7072E522DE3C5C"))));
				} else {
					// Puts a CRLF in front of the server's _description before showing it.
					GWDCPCOL_JAVA.fWD_info((new fr.pcsoft.wdjava.core.types.WDChaineU("\r\n")).opPlus(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")), new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("97F87D669B9A89955C6C94C85FA85BB1448CFEF8DC1EF616FA464C2593ACDAE3C23CBF13E146FFEA1A3CA7FCF3DF7265"), WDContexte.compact("108415D1CDC9824D1B55F95C4521BDE1F859C62BD4D38981DBA0E4D41B20051A"))));
					// Updates the connected user's in-memory password, the value that
					// BTN_Confirmation compares the current-password field against.
					GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp.setValeur(mWD_SAI_NEW_RPASS);
					// Stores the login and then the new password under two fixed parameter names,
					// before the program ends two lines down.
					fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(WDContexte.compact("77A8FF4297CBCD8E5FBEEFE1899B9961E15A9E489E70D1FAF7E35096CB098EA1"), GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin.getString());
					fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(WDContexte.compact("1E9C4A411D403AAB92F553F55D3DD8790BAE19700442ECACDBE1F4DC3081A3F7"), mWD_SAI_NEW_RPASS.getString());
					// Ends the whole program after a successful change, so no later window code
					// runs in this session.
					fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
				}
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e) {
				// Exécution si gestion automatique des erreurs non fatales active
			}
		} finally {
			// Closes the local procedure context opened by initExecProcLocale, even when the body
			// threw.
			finExecProcLocale();
		}
	}

	/**
	 * Callback named "FEN_MODIF_MDP.CB_Verif_mdp" in the confirm button's call to
	 * fWD_verifMotDePasse. It receives the server reply as a string, URL-decodes it and parses it
	 * as JSON.
	 */
	public void fWD_cB_Verif_mdp(fr.pcsoft.wdjava.core.WDObjet p_WD_sReponse)
	{
		// Same open and close pairing as in fWD_change_mdp: finExecProcLocale in the finally below
		// closes it.
		initExecProcLocale("CB_Verif_mdp");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Holds the parsed reply as a variant, so members such as _status and _lib_err can be
			// read by name.
			fr.pcsoft.wdjava.core.WDObjet vWD_vResultat = new fr.pcsoft.wdjava.core.types.WDVariant();
			// Runs the incoming argument through traiterParametre with 1, true and 16. Because of
			// the reassignment, the setValeur call below works on the processed object.
			p_WD_sReponse = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_WD_sReponse, 1, true, 16);
			try {
				// Turns off the hourglass that the confirm button turned on just before the server
				// call.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				// Decodes URL escapes in place; for example, a reply holding %7B becomes {.
				p_WD_sReponse.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.urlDecode(p_WD_sReponse));
				// An empty reply does nothing more: no message and no OTP window, only the
				// hourglass change above.
				if (!p_WD_sReponse.opEgal("")) {
					vWD_vResultat.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(p_WD_sReponse));
					// Any _status other than 1 counts as failure, so 0 and 2 both show _lib_err.
					if (vWD_vResultat.get("_status").opDiff(1)) {
						GWDCPCOL_JAVA.fWD_info(vWD_vResultat.get("_lib_err"));
					} else {
						// Uses the project's single FEN_OTP instance, the same object that
						// fermetureFenetreFille compares against to know which child closed.
						GWDFFEN_OTP vWD_FEN_OTP = GWDPBAGRINET.getInstance().mWD_FEN_OTP;
						fr.pcsoft.wdjava.core.WDObjet vWD_vTabParam1[] = new fr.pcsoft.wdjava.core.WDObjet[5];
						// Five parameters are passed in order: the connected user's login, an
						// empty string, this window's full name with a fixed suffix appended, and
						// then the integers 4 and 3.
						vWD_vTabParam1[0] = GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin;
						vWD_vTabParam1[1] = new fr.pcsoft.wdjava.core.types.WDChaineU("");
						vWD_vTabParam1[2] = WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOMCOMPLET).opPlus(WDContexte.compact("09283300371BCE02DBD6CC8212A3200A49BCDF014CE41A4C2E4AE2378AA83EC9"));
						vWD_vTabParam1[3] = new fr.pcsoft.wdjava.core.types.WDEntier4(4);
						vWD_vTabParam1[4] = new fr.pcsoft.wdjava.core.types.WDEntier4(3);
						// Opens FEN_OTP as a child window; its closing is handled in
						// fermetureFenetreFille, which reads the value it returns.
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(vWD_FEN_OTP, vWD_vTabParam1);
					}
				}
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e) {
				// Exécution si gestion automatique des erreurs non fatales active
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Initialisation des données champ
	public  void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p_WD_OuParam)
	{
		// Passes the parameter array on, with 0 and 0, before any local setup.
		super.declarerGlobale(p_WD_OuParam, 0, 0);
		int nNbParam; 

		// Guards against a null array before reading its length.
		if (p_WD_OuParam != null) {
			nNbParam = p_WD_OuParam.length;
		}
		// Puts the text that gPolice returns for a fixed argument in front of the current window
		// label, so the label keeps its text with that prefix added.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, ((fr.pcsoft.wdjava.core.WDObjet)fr.pcsoft.wdjava.api.WDAPIDivers.gPolice(WDContexte.compact("61B5984B528E81049B5471D7A74B5892E3B1B06B82AA9D4ADA4F42B626B98D53"))).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));
	}

	/**
	 * Called for every child window that closes, but acts only for FEN_OTP. When FEN_VIRTUEL or
	 * FEN_VIRTUEL_UPDATE closes, nothing happens beyond the base call.
	 */
	public  void fermetureFenetreFille()
	{
		// The base handling runs first, before the OTP check.
		super.fermetureFenetreFille();
		// Turns on automatic handling of non-fatal errors for the OTP branch, which has no
		// try/catch of its own.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		// FEN_OTP closed on a checked code: the change (FEN_OTP can't resolve the procedure named with an encrypted suffix)
		if (WDContexte.getMaFenetreFille() == GWDPBAGRINET.getInstance().mWD_FEN_OTP && GWDPBAGRINET.getInstance().mWD_FEN_OTP.getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff("")) {
			// The returned value becomes p_WD_sContact, the third part of the request that
			// fWD_change_mdp sends.
			fWD_change_mdp(GWDPBAGRINET.getInstance().mWD_FEN_OTP.getProp(EWDPropriete.PROP_VALEURRENVOYEE));
		}
	}

	// Creation des champs
	protected  void creerChamps()
	{
		// $cMIG debutChampsCreation$
		mWD_SAI_NEW_RPASS = new GWDSAI_NEW_RPASS();
		// Every field must exist before initialiserObjet runs, because that method calls
		// initialiserObjet on each field and then registers it.
		mWD_BTN_Confirmation = new GWDBTN_Confirmation();
		mWD_SAI_NEW_PASS = new GWDSAI_NEW_PASS();
		mWD_SAI_PASS = new GWDSAI_PASS();
		mWD_BTN_CLAVIER3 = new GWDBTN_CLAVIER3();
		mWD_BTN_CLAVIER4 = new GWDBTN_CLAVIER4();
		mWD_BTN_CLAVIER5 = new GWDBTN_CLAVIER5();
		// The model field builds its own label child as a field initialiser, so only the model
		// itself is created here.
		mWD_CMOD_SansNom1 = new GWDCMOD_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		// $cMIG finChampsCreation$
	}

	// Initialisation des propriétés champs
	public  void initialiserObjet()
	{
		// $cMIG debutPropChamps$
		super.setQuid(2828435361602096343L);
		// The name set here is FEN_MODIF_MDP, the same prefix used in the procedure reference
		// "FEN_MODIF_MDP.CB_Verif_mdp" in the confirm button's click code.
		super.setChecksum("-302641319");
		super.setNom("FEN_MODIF_MDP");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Initial size is 320 by 408. The fields sit inside it, from SAI_PASS at y 19 down to the
		// model field at y 308 with height 107.
		super.setTailleInitiale(320,408);
		// The title is bilingual, French first and English second, as in the other getString pairs
		// here.
		super.setTitre(WDChaineMultilangue.getString("Modification de mot de passe","Changing Password"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		// The window is persistent, while each input field sets setPersistant(false).
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),327687,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(1142799);
		// $cMIG finPropChamps$
		// $cMIG debutInitChamps$
		activerEcoute();
		// Each field is initialised before it is registered with ajouter under its name. The names
		// match the setNom values in each field class.
		mWD_SAI_NEW_RPASS.initialiserObjet();
		super.ajouter("SAI_NEW_RPASS", mWD_SAI_NEW_RPASS);
		mWD_BTN_Confirmation.initialiserObjet();
		super.ajouter("BTN_Confirmation", mWD_BTN_Confirmation);
		mWD_SAI_NEW_PASS.initialiserObjet();
		super.ajouter("SAI_NEW_PASS", mWD_SAI_NEW_PASS);
		mWD_SAI_PASS.initialiserObjet();
		super.ajouter("SAI_PASS", mWD_SAI_PASS);
		mWD_BTN_CLAVIER3.initialiserObjet();
		super.ajouter("BTN_CLAVIER3", mWD_BTN_CLAVIER3);
		mWD_BTN_CLAVIER4.initialiserObjet();
		super.ajouter("BTN_CLAVIER4", mWD_BTN_CLAVIER4);
		mWD_BTN_CLAVIER5.initialiserObjet();
		super.ajouter("BTN_CLAVIER5", mWD_BTN_CLAVIER5);
		mWD_CMOD_SansNom1.initialiserObjet();
		super.ajouter("CMOD_SansNom1", mWD_CMOD_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar instead of ajouter, after all regular
		// fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// $cMIG finInitChamps$

		super.terminerInitialisation();
	}

	public  WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the GWDPBAGRINET singleton, whose fields hold the
		// shared user, result and window instances used above.
		return GWDPBAGRINET.getInstance();
	}

	// Retourne l'ensemble auquel appartient cet objet
	public  fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Left empty: the window itself registers no listener.
	 */
	public  void activerEcoute()
	{
	}

	public  boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * These getters return fixed values that the framework reads for this window; no code in this
	 * class calls them.
	 */
	public  int getModeContexteHF()
	{
		return 1;
	}

	public  boolean isUniteAffichageLogique()
	{
		return true;
	}

	public  int getModeActionBar()
	{
		return 1;
	}

	public  boolean isThemeDark()
	{
		return false;
	}

	public  boolean isMaximisee()
	{
		// Reports the window as maximised, while initialiserObjet still sets a 320 by 408 initial
		// size.
		return true;
	}

	public  boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public  int getModeBarreSysteme()
	{
		return 1;
	}

	public  boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public  String getNomGabarit()
	{
		// Names the template that this window's styling refers to.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	// Pour chaque champ on cree une classe champ

	class GWDSAI_NEW_RPASS extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			// The base initialisation runs first, so the settings below replace its defaults.
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			// The label strip is 16 high on top and the input area is 44 high below it, which
			// gives 60 of the field's 62 height.
			super.setRectLibelle(0,0,268,16);
			super.setRectCompPrincipal(0,16,268,44);
			super.setQuid(2828435361603472599L);
			super.setChecksum("-305664073");
			super.setNom("SAI_NEW_RPASS");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Confirmation du nouveau mot de passe","Confirmation of new password"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Third field from the top, at y 179, just under SAI_NEW_PASS, which ends at 106 + 62
			// = 168.
			super.setPositionInitiale(26,179);
			super.setTailleInitiale(268,62);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Masks the typed characters, as SAI_NEW_PASS and SAI_PASS also do.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,500,400,0);
			super.setEllipse(0);
			// Hint text asking the user to repeat the new password.
			super.setIndication(WDChaineMultilangue.getString("Répétez le mot de passe saisi","Repeat the entered password"));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			// Not persistent, unlike the window itself.
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Lato Light",-11.0,0),0,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato",-16.0,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void appuiSurBoutonGauche()
		{
			// After the base handling, asks the VM through executeTraitement to run BTN_CLAVIER5's
			// process with code 18.
			super.appuiSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_CLAVIER5, 18);
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			// The click listener is what lets appuiSurBoutonGauche above be raised for this field.
			super.activerEcouteurClic();
		}

	}

	/**
	 * Confirm button. Its click runs the local checks and, when all of them pass, sends the
	 * session id and passwords to fWD_verifMotDePasse.
	 */
	class GWDBTN_Confirmation extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setQuid(2828435361603538135L);
			super.setChecksum("-305597712");
			super.setNom("BTN_Confirmation");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Confirmer","Confirm"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(26,251);
			// Same left edge (26) and width (268) as the input fields, placed under SAI_NEW_RPASS:
			// 179 + 62 = 241, and the button starts at 251.
			super.setTailleInitiale(268,49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,500,400,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			// The rest, hover and pressed frames share the same settings except for one value in
			// the pressed frame.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1} ,10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void clicSurBoutonGauche()
		{
			// The base handling runs before the checks below.
			super.clicSurBoutonGauche();
			// $cMIG debutBtnGauche$
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Built empty; its members p_id_session, p_pwd and p_new are filled by name further
			// down, then the whole variant is turned into JSON.
			fr.pcsoft.wdjava.core.WDObjet vWD_objTab = new fr.pcsoft.wdjava.core.types.WDVariant();
			try {
				// The checks run in a fixed order and stop at the first failure, showing one
				// message: empty current, wrong current, empty new, new shorter than 8,
				// confirmation different.
				if (mWD_SAI_PASS.opEgal("")) {
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("8A31174CBFD4998632C80E9E05B1F295C4CA5DCBF19E80FBE990DB3722C7A5B41DD938CEACA6DEA1300ED1AF65AF2D044106BB48B3BBA312FD089036826446E9"), WDContexte.compact("F4B1AAAB06FC9F195E0F027B04DEC8ED8B7B70A68526493921A7576E97C531214B14639ECA9BC69A68FDA20201DDDEC2"))));
				} else if (mWD_SAI_PASS.opDiff(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp)) {
					// Reached when the current entry differs from the password kept on the
					// connected user; this comparison is local and makes no server call.
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("C96A6FFA3D4F26B938B3DCF0EDA9A49341A5CC8BAC25FCF9748A5321B77FDD6C5672595E15C375785F60B9FA37C7164C"), WDContexte.compact("C3379D33C4D2A55C771E6447E49555B6CD6ACC1490779253E2FF47C9D5C0927A53C577C5554ED8AAEC55662E17A49927"))));
				} else if (mWD_SAI_NEW_PASS.opEgal("")) {
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("9B3691D4BF4FF15B88820BBEE939760CA0029F60A77D70B859DC1C698E4AB3F45AA08576DA315F0AD4240A17F5E78F4606434BEECEE33FF8B6DCA6FBF8467C39"), WDContexte.compact("809556D68805AB1A77A8DC38A3ADA8AA042E99698D22096090033C7318D57CDCB415E2D6946A3A2196A739CD2BBC063D"))));
				} else if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(mWD_SAI_NEW_PASS).opInf(8)) {
					// For the length test, a 7-character new password shows this message and an
					// 8-character one goes on to the confirmation check. This call also passes a
					// second, fixed string.
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Le mot de passe doit être sur 8 caractères au minimum", WDContexte.compact("87A4445D15FF9BA0307792A378D91C24A3BAF166E6507080FCCB2A80E3EDB549DC441B1CCFF344ED2689CDE830B57BD02DFD6504B80C346A5B06037D9BA8000E"))), new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("309A0B5007D16F6E9F40C3264FFB36EAE53340D5E7B6E141AAFEA6BF3EF1BB80")));
				} else if (mWD_SAI_NEW_RPASS.opDiff(mWD_SAI_NEW_PASS)) {
					// Compares the confirmation with the new password as typed; for example,
					// "abcd1234" against "abcd1235" stops here.
					GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("A7E9CFE986A794CD7C10A2990873DD16E23B532012D7D2C8D68ED7C27F990A9278180EA594E41D9852A730D84E838A189D619CA87CC533AEFB78943C8D1BC2E6"), WDContexte.compact("901043346E54AA3453874FA69F872A665170A920F63ADEC863EAB42C1646A1098AF227C4883C05E15A4AB3806A3842DE"))));
				} else {
					// Hides the on-screen keyboard before the request starts.
					fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
					// The session id comes from the connected user, not from any field.
					vWD_objTab.get("p_id_session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
					vWD_objTab.get("p_pwd").setValeur(mWD_SAI_PASS);
					// p_new takes the confirmation field's value, which at this point equals
					// SAI_NEW_PASS.
					vWD_objTab.get("p_new").setValeur(mWD_SAI_NEW_RPASS);
					// The hourglass turned on here is turned off in fWD_cB_Verif_mdp, so it stays
					// on until that callback runs.
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
					// Passes a procedure reference by its qualified name plus the JSON of
					// vWD_objTab, shaped as {"p_id_session":…,"p_pwd":…,"p_new":…}. Renaming the
					// window or the CB_Verif_mdp procedure breaks this string link.
					GWDCPCOL_DEAMONS.fWD_verifMotDePasse(new fr.pcsoft.wdjava.core.types.WDProcedure(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_MODIF_MDP.CB_Verif_mdp")), fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(vWD_objTab));
				}
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e) {
				// Exécution si gestion automatique des erreurs non fatales active
			}
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			// The click listener enables clicSurBoutonGauche above.
			super.activerEcouteurClic();
		}

	}

	/**
	 * New-password field. It has the same layout and masking as SAI_NEW_RPASS but is placed at y
	 * 106, and its press goes to BTN_CLAVIER4.
	 */
	class GWDSAI_NEW_PASS extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setRectLibelle(0,0,268,16);
			super.setRectCompPrincipal(0,16,268,44);
			super.setQuid(2828435361603603671L);
			super.setChecksum("-305533001");
			super.setNom("SAI_NEW_PASS");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Nouveau mot de passe","New Password"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Second field from the top; it ends at 106 + 62 = 168, just above SAI_NEW_RPASS at
			// 179.
			super.setPositionInitiale(26,106);
			super.setTailleInitiale(268,62);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			// The layer values differ per field (1 to 8 across this window), with this field at 3.
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,500,400,0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Nouveau mot de passe","New Password"));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Lato Light",-11.0,0),0,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato",-16.0,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void appuiSurBoutonGauche()
		{
			// After the base handling, runs BTN_CLAVIER4's process with code 18 through
			// executeTraitement.
			super.appuiSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_CLAVIER4, 18);
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Current-password field at the top of the form, at y 19; its press goes to BTN_CLAVIER3.
	 */
	class GWDSAI_PASS extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setRectLibelle(0,0,268,16);
			super.setRectCompPrincipal(0,16,268,44);
			super.setQuid(2828435361603669207L);
			super.setChecksum("-305467465");
			super.setNom("SAI_PASS");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Mot de passe actuel","Current Password"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Spans y 19 to 81, above SAI_NEW_PASS at 106.
			super.setPositionInitiale(26,19);
			super.setTailleInitiale(268,62);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,500,400,0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Mot de passe actuel","Current Password"));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Lato Light",-11.0,0),0,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato",-16.0,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void appuiSurBoutonGauche()
		{
			// After the base handling, runs BTN_CLAVIER3's process with code 18 through
			// executeTraitement.
			super.appuiSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_CLAVIER3, 18);
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Small 40 by 39 button at x 248, y 37, over the right end of SAI_PASS. The field spans x 26
	 * to 294 and y 19 to 81, and the button covers x 248 to 288 and y 37 to 76.
	 */
	class GWDBTN_CLAVIER3 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setQuid(2828435361603865815L);
			super.setChecksum("-305270032");
			super.setNom("BTN_CLAVIER3");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			// Navigable, unlike the three input fields, which call setNavigable(false).
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(248,37);
			super.setTailleInitiale(40,39);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			// Tab order 2; the other helpers use 3 and 4, while the input fields use -1.
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			// The three helper buttons all set the same image string.
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png"),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1} ,10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void clicSurBoutonGauche()
		{
			// The base handling runs before the child window opens.
			super.clicSurBoutonGauche();
			// $cMIG debutBtnGauche$
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Only this helper wraps its ouvreFille call in a try/catch; BTN_CLAVIER4 and
			// BTN_CLAVIER5 call it directly.
			try {
				// Opens FEN_VIRTUEL as a child window and passes SAI_PASS's full name as its only
				// parameter.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_VIRTUEL, new fr.pcsoft.wdjava.core.WDObjet[]{mWD_SAI_PASS.getProp(EWDPropriete.PROP_NOMCOMPLET)});
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException e) {
				// Exécution si gestion automatique des erreurs non fatales active
			}
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Helper for SAI_NEW_PASS, placed at y 126, inside that field's 106 to 168 span.
	 */
	class GWDBTN_CLAVIER4 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setQuid(2828435361603931351L);
			super.setChecksum("-305204496");
			super.setNom("BTN_CLAVIER4");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(248,126);
			super.setTailleInitiale(40,39);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png"),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1} ,10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void clicSurBoutonGauche()
		{
			// After the base handling, opens FEN_VIRTUEL_UPDATE instead of FEN_VIRTUEL and passes
			// SAI_NEW_PASS's full name.
			super.clicSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_VIRTUEL_UPDATE, new fr.pcsoft.wdjava.core.WDObjet[]{mWD_SAI_NEW_PASS.getProp(EWDPropriete.PROP_NOMCOMPLET)});
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Helper for SAI_NEW_RPASS, placed at y 197, inside that field's 179 to 241 span.
	 */
	class GWDBTN_CLAVIER5 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setQuid(2828435361603996887L);
			super.setChecksum("-305138960");
			super.setNom("BTN_CLAVIER5");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(248,197);
			super.setTailleInitiale(40,39);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01740@DPI160.png"),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1} ,10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche du champ
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void clicSurBoutonGauche()
		{
			// Opens FEN_VIRTUEL, as BTN_CLAVIER3 does, but passes SAI_NEW_RPASS's full name.
			super.clicSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_VIRTUEL, new fr.pcsoft.wdjava.core.WDObjet[]{mWD_SAI_NEW_RPASS.getProp(EWDPropriete.PROP_NOMCOMPLET)});
			// $cMIG finBtnGauche$
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Model field that holds the rule label. The label is created when this field is constructed
	 * and is initialised in initialiserSousObjets.
	 */
	class GWDCMOD_SansNom1 extends fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp
	{
		/**
		 * Created together with the model field, so it exists before initialiserSousObjets runs.
		 */
		public GWDLIB_SOUSTITRE5 mWD_LIB_SOUSTITRE5 = new GWDLIB_SOUSTITRE5();

		// Initialisation des sous-objets
		public  void initialiserSousObjets()
		{
			// The base sub-object setup runs before the label is initialised and added.
			super.initialiserSousObjets();
			// $cMIG debutInitSSObjets$
			mWD_LIB_SOUSTITRE5.initialiserObjet();
			super.ajouter("LIB_SOUSTITRE5", mWD_LIB_SOUSTITRE5);
			// $cMIG finInitSSObjets$
		}

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setQuid(3280367067606220001L);
			super.setChecksum("-216695312");
			super.setNom("CMOD_SansNom1");
			super.setType(43);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNumTab(5);
			super.setEtatInitial(0);
			// Placed at y 308, below the confirm button, which ends at 251 + 49 = 300.
			super.setPositionInitiale(27,308);
			super.setTailleInitiale(266,107);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			activerEcoute();
			// $cMIG finInitChampAutre$
			// Initialisation des sous-objets
			initialiserSousObjets();

			// Sub-objects are initialised just before this call, after the model's own properties
			// are set.
			super.terminerInitialisation();
		}

		// Jeton d'écoute des événements.
		public  void activerEcoute()
		{
		}

		/**
		 * Label inside the model field, positioned at 0, -1 relative to it with size 266 by 108.
		 */
		class GWDLIB_SOUSTITRE5 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{

			// Initialisation des proprietes
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				// $cMIG debutInitChampProp$
				super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
				super.setQuid(3280367067606285537L);
				super.setChecksum("-216648016");
				super.setNom("LIB_SOUSTITRE5");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				// States an 8-character minimum with 4 leading digits; the confirm button's click
				// code checks only the minimum length, not the digit part.
				super.setLibelle(WDChaineMultilangue.getString("\" Votre nouveau mot de passe doit comporter au minimum 8 caractères comme suit : \r\n\r\n1. Les 4 premiers caractères en numérique\r\n2. Les caractères alphanumériques pour la suite.\"\r\nEX : 8451-CGQ@52","\" Your new password must be at least 8 characters long as follows :\r\n\r\n1. First 4 digits in numeric\r\n2. Alphanumeric characters for the continuation.\"\r\nEX : 8451-CGQ@52"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,-1);
				super.setTailleInitiale(266,108);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,400,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				// Sets the label's colours and a Lato font at size -10.
				super.setStyleLibelle(3682854,15789800,creerPolice_GEN("Lato",-10.0,3),3,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,15789800,2.0,2.0,0,1),5,5,0,5);
				// $cMIG finInitChampProp$
				// $cMIG debutInitChampAutre$
				activerEcoute();
				// $cMIG finInitChampAutre$
				super.terminerInitialisation();
			}

			// Jeton d'écoute des événements.
			public  void activerEcoute()
			{
			}

		}

	}

	/**
	 * Action bar: the left button is set up with true and the right button with false.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{

		// Initialisation des proprietes
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			// $cMIG debutInitChampProp$
			super.setFenetre(GWDFFEN_MODIF_MDP.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,1142799,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			// $cMIG finInitChampProp$
			// $cMIG debutInitChampAutre$
			// $cMIG finInitChampAutre$
			super.terminerInitialisation();
		}

		// Evénement Bouton gauche de l'action bar
		// Opérations sur l'action
		// Pour ajouter le code à une action qui ne porte pas le même nom que
		// l'action système (ou si elle est associée à plusieurs actions
		// système), créez votre code dans une méthode "événement spécialisée"
		// et appelez cette méthode à partir de cet événement
		public  void clicSurBoutonGauche()
		{
			// After the base handling, closes this window without saving or sending anything.
			super.clicSurBoutonGauche();
			// $cMIG debutBtnGauche$
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			// $cMIG finBtnGauche$
		}

	}

	/**
	 * Activity tied to this window. It returns the project's mWD_FEN_MODIF_MDP instance, so the
	 * activity and the rest of the code share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		// Fenêtre de l'activité.
		@Override
		protected WDFenetre getFenetre()
		{
			// Reads the window from the singleton at each call rather than holding its own
			// reference.
			return GWDPBAGRINET.getInstance().mWD_FEN_MODIF_MDP;
		}
	}
}
// $cMIG NePasSupprimerCetteLigne$
