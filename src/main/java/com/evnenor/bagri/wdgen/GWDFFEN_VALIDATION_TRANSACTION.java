/*
 * Runs a mobile window where the user approves, rejects or gives no opinion on an operation, then
 * proves identity before the decision is sent. declarerGlobale receives the operation number,
 * account, amount and date, stores them as window globals and fills the title and information
 * labels. init then asks fWD_methode_validation_ajoute to fill the validation-method combo.
 * Choosing a method resets the identifier, OTP and challenge fields and shows only the controls
 * that method uses. BTN_Valider checks the inputs, stores the authentication result in
 * vWD_chalenge and calls fWD_setAutorisation. That method sends the decision on a background HTTP
 * thread, waits for it, and reacts to the status found in the project-wide result map.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_VALIDATION_TRANSACTION extends WDFenetre
{
	/**
	 * Operation number, taken from the first window parameter. It is shown at the end of LIB_TITRE
	 * and is the first field of every request string built in fWD_setAutorisation, so it must be
	 * set before BTN_Valider can send anything.
	 */
	public WDObjet vWD_gsN_operation = WDVarNonAllouee.ref;

	/**
	 * Account, taken from the second window parameter. It is the first value inserted into the
	 * chlib template that becomes the LIB_INFO text.
	 */
	public WDObjet vWD_p_compte = WDVarNonAllouee.ref;

	/**
	 * Amount, taken from the third window parameter. It goes through numeriqueVersChaine with a
	 * packed format before it is inserted into the LIB_INFO text as the second value.
	 */
	public WDObjet vWD_p_montant = WDVarNonAllouee.ref;

	/**
	 * Date, taken from the fourth window parameter. It is the third and last value inserted into
	 * the LIB_INFO text.
	 */
	public WDObjet vWD_p_date = WDVarNonAllouee.ref;

	/**
	 * Template text handed to chaineConstruit in declarerGlobale. Its numbered slots receive the
	 * account, the formatted amount and the date, in that order.
	 */
	public WDObjet vWD_chlib = WDVarNonAllouee.ref;

	/**
	 * Holds the result returned by fWD_x_authentificate. BTN_Valider clears it before each
	 * attempt, so a result from an earlier try is not reused. fWD_setAutorisation refuses to send
	 * when this value is empty or has the numeric value -1.
	 */
	public WDObjet vWD_chalenge = WDVarNonAllouee.ref;

	/**
	 * Sends the decision for the current operation and handles the reply. vWD_chalenge must
	 * already hold an authentication result, because the method stops with a message when it is
	 * empty or -1. With status 1 it shows a toast and closes the window. A daemon error or any
	 * other status shows a message and returns; status 3 also closes the window.
	 */
	public void fWD_setAutorisation()
	{
		// Opens the local-procedure context. The finally block closes it with finExecProcLocale,
		// so every exit, including the early returns and caught errors, leaves the context
		// balanced.
		initExecProcLocale("setAutorisation");
		// Enables automatic handling of non-fatal errors for the calls that follow. Any
		// WDErreurNonFatale or WDException that still escapes is caught by the handler at the end
		// of the try block.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Holds the request payload built below. It is passed to the worker thread as its
			// second argument.
			WDObjet requete = new WDChaineU();
			try
			{
				// An empty challenge means no authentication result was stored. This happens, for
				// example, when the method combo held none of the values 1 to 3. The user gets a
				// message and nothing is sent.
				if (vWD_chalenge.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("38AB9E7F260CA83087A3CA555B7479213622FDA7C2DAAA8A0A499242DADFA49EA73E56F7474DA3B89593DB250CDA241EEDE7ED964343CDFA1595E95CE24961BB"),
							WDContexte.compact("74A0F7880CF152235D5DCEF9E60A3452E272A4F0B5C4051E923B708DCB7F25DC796DD58D2BF4107D9E4D81181215FC23246B36514EDEA7B207BAFE42904D6DCD"))),
							new WDChaineU(WDContexte.compact("05EA78027A1D3DA874E7185284356E9EA2C61F4F14726BF5AEEA8754F7D62FD3")));
					return;
				}
				// val converts the stored result to a number. A value of -1 is handled as a
				// failure: it gets its own message and stops here before any network call.
				if (WDAPIChaine.val(vWD_chalenge).opEgal(-1))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("64EE9987970B00203F6D9BA2CDE9D17A508DA292183E95325529DACAEE1B53383311BCD303384EB35C685E05722E0734E3F9326B11CE288EDEAAF8609FD6B40F"),
							WDContexte.compact("85E5D3A069841A4A8CBACFEB11421718CA3C53ECA41A16524159B15890F28D92FB7DD2234534DAB82562DFBE969D18134DC9B1D120CEFBF8A87696B8B127847E"))),
							new WDChaineU(WDContexte.compact("97B433AA04731847EDA37BB4D30F934FE8458CEE9C1692F87338DBFFBB02287E")));
					return;
				}
				// Sets the title for the next window that opens, such as the message dialogs shown
				// below.
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("A0A9F05AAD3FE90D02958951CBEB070E890491A06306F9456DDB0B4D94A513B460D1A783A4263D459DD9CC4740B9B3CC"),
						WDContexte.compact("7CC4DDE3BB1472F5D2F06A33725FC7E9AE0273661A87B97F52E59142963170B3CDD9A7821AE3E4F21DE4FBFE049F326A")));
				// Shows the busy cursor while the request runs. It is switched off right after the
				// wait loop, before any message or toast appears.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Joins four fields with ';;' in a fixed order: operation number, challenge,
				// displayed decision text and reason. For example, operation 15, challenge 4821,
				// decision REJETE and reason 'doublon' give '15;;4821;;REJETE;;doublon'.
				// PROP_VALEURAFFICHEE sends the entry text, not its position. Reordering the
				// fields changes the payload that is sent.
				requete.setValeur(vWD_gsN_operation.opPlus(";;").opPlus(vWD_chalenge).opPlus(";;")
						.opPlus(mWD_COMBO_DECISION.getProp(EWDPropriete.PROP_VALEURAFFICHEE)).opPlus(";;")
						.opPlus(mWD_SAI_MOTIF));
				// Starts a worker thread that runs COL_DEAMONS.http_execute with two arguments, a
				// packed string and the request. The HTTP call therefore runs outside the window's
				// own thread, and the loop below waits for it.
				WDAPIThread.threadExecute(WDContexte.compact("91401E26AE7F7FA840A0B98E643A487EA3E60FBE0AAF15D061811E38F3024D51"),
						0, new WDChaineU("COL_DEAMONS.http_execute"),
						new WDObjet[] { new WDChaineU(WDContexte.compact("C24BAE0C8C39817148411B4C2679D049C73A50789DEB7FFAC0E40785F28BEB3D")),
								requete });
				// wait for the request thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("B436CE5C69E7550DC8E2763486CF6C8CAA88F83A29D9087413DFEFA3287A1430"))
						.opDiff(-1))
				{
					// Yields to the runtime between state checks instead of spinning. The loop
					// ends only when threadEtat reports -1.
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Clears the busy cursor once the thread has finished, whatever the outcome, so
				// none of the messages below appear under it.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// The worker records transport failures in GWDCPCOL_DEAMONS. When its error flag
				// is set, the stored message is shown and the reply map is never read.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),
							new WDChaineU(WDContexte.compact("FA45619F4E79E2D8F238E68A9EB02FC01D50E15CF468CDE677B1ED8B21E32850")));
					return;
				}
				// getInstance is called before each read of the static vWD_vResultat so the
				// project object exists before its result map is used.
				GWDPBAGRINET.getInstance();
				// Status 3 shows the server's _lib_err text and closes the window. Execution then
				// goes on to the next check, where 3 also differs from 1.
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(3))
				{
					GWDPBAGRINET.getInstance();
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"));
					WDAPIFenetre.ferme();
				}
				GWDPBAGRINET.getInstance();
				// Any status other than 1 shows _lib_err and returns before the success toast.
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
				{
					GWDPBAGRINET.getInstance();
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"));
					return;
				}
				// Only status 1 reaches this point, which is the path to the success toast and the
				// normal close.
				WDAPIToast.toastAffiche(WDContexte.compact("C715836A2772B48A332346EAFEAFCB8D6B6EB40DB154780197EC11AE618E439F6D515E6DAB46D9E420A86A5AD85721A9FBC58E43F8EDFA263DAC290989D10B1B"));
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// errors are ignored
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Bottom-left button that leaves the window without sending a decision.
	 */
	class GWDBTN_Ferme extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance. Every control class in this
			// window does this right after the base initialisation.
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2853692566417130663L);
			setChecksum("789685772");
			setNom("BTN_Ferme");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Ferme", "Ferme"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Sizes and positions are in logical units because isUniteAffichageLogique returns
			// true. At 14,467 and 142x42 it sits on the same row as BTN_Valider at 165,467.
			setPositionInitiale(14, 467);
			setTailleInitiale(142, 42);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(9, 500, 1000, 500, 1000, 0);
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			// Predefined action 1 is also the action the click handler replays after closing.
			setTypeActionPredefinie(1);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -14.0, 0), 0, 2236962);
			setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -14.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -14.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14474460, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14474460, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14474460, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche() 
		{
			// The base click behaviour runs first, then the window closes and predefined action 1
			// runs.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
			WDActionPredefinie.executeActionPredefinie(1,null);
		}

		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Button inside GR_CHALLENGE. It starts hidden and is shown only when validation method 3 is
	 * selected; for that method it fills the challenge field.
	 */
	class GWDBTN_Ok1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			// Joins GR_CHALLENGE, so showing or hiding the group also affects this button. The
			// group must already exist at this point, which creerChamps makes sure of by creating
			// it first.
			setGroupe(mWD_GR_CHALLENGE);
			setQuid(2853691381003260199L);
			setChecksum("786788728");
			setNom("BTN_Ok1");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Placed at 271,273, to the right of SAI_CHALLENGE at y 271, the same way BTN_Ok sits
			// beside SAI_Identifiant.
			setPositionInitiale(271, 273);
			setTailleInitiale(36, 38);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; the method combo shows it only for method 3.
			setVisibleInitial(false);
			setAltitude(9);
			setAncrageInitial(4, 1000, 1000, 1000, 0, 0);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01397@dpi1x.png",
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01397@dpi1x.png"), 0, 2, 1,
					null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			// Reads the stored value of the method combo, not its displayed text, so the branches
			// compare against 1, 2 and 3.
			WDObjet methodeValidation = mWD_COMBO_Methode_de_validation
					.getProp(EWDPropriete.PROP_VALEURMEMORISEE);
			// For methods 1 and 2 this handler only checks that an identifier is present and shows
			// a message if it is empty.
			if (methodeValidation.opEgal(1))
			{
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"BC9386F91F8757BD927236C98DF0996534800EFE924BB98013CD6C4F7BDA76A72404A37ECE9C1C26C452F6AA2EEE9EB7A0705B8F20C30F2F190A14C08206CFA9"),
							WDContexte.compact(
									"6EBD36ECBDAD2E2F1D02AD23455A3FF29613AFB2E817E835A8AFEEB50F43DD8642264FDD7D02D0E8BE9ABFC74CD498E4"))),
							new WDChaineU(WDContexte.compact("F2B319BE8DA681CA4992B3E9510A9CF8BBAE000074249882B72EBA91EDA7AE59")));
					return;
				}
			}
			else if (methodeValidation.opEgal(2))
			{
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"D74B95CD3046DFF54ECA433B675EEF907E6FCA295C9870193D3F36E58E54AAD31319F265EA719C978066F914D7E8043756F1DFBCCFD3DD63CF4F2B4E27A1196EA806FF85E5474D84B1E05DFD07F1D7D5"),
							WDContexte.compact(
									"39A668819D43A7BB71759DD9946EB2F3EE1F2F2A1A0996D1672F10FD51FEC702D04902D3B7F266975B637B780F87978BB8C7743F55CF8D9D6F0C4B363973CC88"))),
							new WDChaineU(WDContexte.compact("490C5B6DEECB08B7240F804F38F86E5DFD08DCF1A0349A32DB8043EF375BB6CF")));
					return;
				}
			}
			else if (methodeValidation.opEgal(3))
			{
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"9CD8462CEFFAF68B54BCAACB66FA81430DE131EA3774CC87DC7F0C3932DC1B625E12051F920B6D0E0B75D7D011B9DE2E4346386EA8BD7A4B0873ABE8D90A08AD578468A325DBAB89E74336700012DB5E"),
							WDContexte.compact(
									"98C003128F17B15733CBC4513DC188FF32BA121928C97FDB963B7B1CF09863EBBD27CE4CD77C138ADCDF21DD8815D05DBE67D572BC249340DCEA6ACDAD138D9A"))),
							new WDChaineU(WDContexte.compact("33AA186228E3BA07A39349CCAD92CE2242952F195D7101C52F93DD4B3EB6C0EC")));
					return;
				}
				// For method 3 the identifier and the constants 4 and 2 go to fWD_hID_CHALLENGE.
				// Its result is written into SAI_CHALLENGE, which BTN_Valider later passes to
				// fWD_x_authentificate as the challenge.
				mWD_SAI_CHALLENGE.setValeur(GWDCPCOL_AUTHENTIFICATION.fWD_hID_CHALLENGE(mWD_SAI_Identifiant,
						new WDEntier4(4), new WDEntier4(2)));
			}
		}

		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Button beside the identifier field. It is visible at start; after that the method combo
	 * shows it only for method 1.
	 */
	class GWDBTN_Ok extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2853690444695780103L);
			setChecksum("782178942");
			setNom("BTN_Ok");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(271, 229);
			setTailleInitiale(36, 37);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Visible at start. Every selection in the method combo hides it first and shows it
			// again only for method 1.
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(4, 1000, 1000, 1000, 0, 0);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01397@dpi1x.png",
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01397@dpi1x.png"), 0, 2, 1,
					null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -13.0, 1), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			// Uses the combo's stored value. Each branch checks the fields its method needs in the
			// same order BTN_Valider checks them later: identifier, then OTP, then challenge.
			WDObjet methodeValidation = mWD_COMBO_Methode_de_validation
					.getProp(EWDPropriete.PROP_VALEURMEMORISEE);
			if (methodeValidation.opEgal(1))
			{
				// The identifier must be filled before fWD_oTP_SMS is called for method 1.
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"0EA5869138F233EF1F927B6AA6DAC9417C574F760B6673462EB7C34CF130D11B96B8A8D7A576A00F51E0A64FBED8A52C84C1E56CCE608E8290624ACC52974A59"),
							WDContexte.compact(
									"48FB2A6C27C2F156731E8CD956E5A5F7EC19407F95355182028D0E4F9C51E38792759CC7868A23EA4D9AFA6964654B70"))),
							new WDChaineU(WDContexte.compact("7A7AC583F41977B88A049039CA149C30D7D9F35D2EF0BDE5C769D2C1342F9ABD")));
					return;
				}
				// Called with the constants 2 and 4 only after the identifier check passes. No
				// field value is passed to it here.
				GWDCPCOL_AUTHENTIFICATION.fWD_oTP_SMS(new WDEntier4(2), new WDEntier4(4));
			}
			else if (methodeValidation.opEgal(2))
			{
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"498901F273C276F42513F40220312BB30A78B491C45735EC8729A8D494126A2C359F6F8FA1559E00E608E1543409232820365ABD74DF8154ABCF35CB386CD718BC5294FC578B101AA92ADD66E1FDA9D1"),
							WDContexte.compact(
									"5CA9BF5FE01D4F5B8B259EF3849E0A7092B2B5C487DC57A7D204935B2479FCB23934EF78DC6324B53EEF8284ED081A6BE8DFDD7CE8133E33AB21025BA1C8AC65"))),
							new WDChaineU(WDContexte.compact("F16AF768ACCB722FCCB11FF710A5DC32173397C8CC5A1386A7B655AD79968804")));
					return;
				}
				// For method 2 the OTP must also be present; the handler does nothing further once
				// both fields are filled.
				if (mWD_SAI_OTP.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"D5A59FE0A72D8CD21F959E7BE6D15ACB0BB4F5A7862EE95C3C8F196EB9E53D364F049D007BD6A9E44BC6E403787F441FAE12E54518312AFB01CF5DF1856436586F679D227B18BF5B6CE21CFA204AE55E"),
							WDContexte.compact(
									"30645159C9E942050224EF792BE0B8486D303ADD99FDA3D95DC8BA9B17CBC271242E0868A4EEDBCC6470878891B687197DE0982A992A1626E7D5D8422DA08C76"))),
							new WDChaineU(WDContexte.compact("025DD627A51A77465BBDD7B2F0882DE836429A9F9C965EB273C6480EA903F7C7")));
					return;
				}
			}
			else if (methodeValidation.opEgal(3))
			{
				if (mWD_SAI_Identifiant.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"106D5C5DC87C5A2E13137EF99981987A7D20054EE17C6FB079953F77E3AE19A5FA36B598819D047523133ECB8DCDAFEC29534D9F38D39B55D80926A02C029F6EC01D33E0553E016FB2934D7E970D7D99"),
							WDContexte.compact(
									"9A6EF4CEF635B8415B8CF7D43943A49BEC983B87B12AA11E3F079FD4961F4C7460A9A805DA2E9C5B99E1420EEA95CA9E35B9165C3B5FD7405302A241B0AD0611"))),
							new WDChaineU(WDContexte.compact("E6EB8507B4B82147988C34992F42F98D02A30072B9DF542D12E31AF0BBB02A49")));
					return;
				}
				// Method 3 checks the OTP after the identifier, and then the challenge.
				if (mWD_SAI_OTP.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"264CB073A9CDB4A65642DE7D47A519FBF0A9BC6428AB76227D8F9CCE4B0D35FE4E2BDE5BA0F79B79141D8D183197907D8A00B39C9212605EB9A0EF1A4D67A829352F78D4B7917D5C2840A09D6737EC6F"),
							WDContexte.compact(
									"8889206C5EDA10A6F97A97682763DDCBB4BD84DA3DC705479D1E16B603EDE6727F291C63AD5ED990B784C1CD4163352F686FAD48E616D74440283159FDA8D5E7"))),
							new WDChaineU(WDContexte.compact("47F0546FFDED559DBC8D5FB7A8A6AEF1E1578C509E2BA7A36F65EA3CD57639C3")));
					return;
				}
				// An empty challenge means BTN_Ok1 has not filled SAI_CHALLENGE yet or the user
				// cleared it.
				if (mWD_SAI_CHALLENGE.opEgal(""))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
							"2912AF2B07D27E0839E5D621828D36AEF94FFE8A61B3E778B3D3946B4B8B8885EFEEF96A6B35A6C8FE5A23815FEF47F4BACF9138FF6EA967DA49F60641760287"),
							WDContexte.compact(
									"26BF11B50AC33600CC89252ECE8831C46296ED69CF9CB2FEF73FBD68AB7C01C6653D5A907153A128C54C41CDD30A965EA1B17D44E0C9F1068F17C27228649B63"))),
							new WDChaineU(WDContexte.compact("26FDE336463362D472B4B7DC8061D1A3B5C25DDB4A01E47257E493A8B397D539")));
					return;
				}
			}
		}

		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Main action button. It checks the decision, checks and authenticates the inputs for the
	 * chosen method, then hands over to fWD_setAutorisation.
	 */
	class GWDBTN_Valider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2853692566417261751L);
			setChecksum("789816860");
			setNom("BTN_Valider");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Valider", "Valider"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(165, 467);
			setTailleInitiale(142, 42);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			// Its anchoring differs from BTN_Ferme's, so the two bottom buttons react differently
			// when the window is resized.
			setAncrageInitial(13, 500, 1000, 500, 1000, 0);
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 26367, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 26367, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 346026, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			// The decision combo's value is compared with 2, the position of REJETE in its list,
			// so a rejection needs a reason. The single & evaluates both comparisons, and both
			// only read field values.
			if (mWD_COMBO_DECISION.opEgal(2) & mWD_SAI_MOTIF.opEgal(""))
			{
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
						"8A193B3C14A76E6287EE72C00A5D64D15FF7CC82C71A2D604999603829F0B5CCD109130B2D6CA22FB074EEFA683CCC74"),
						WDContexte.compact(
								"36349A4631CE4FCEE91A7E9312C2D01020282813D0A84F7A39A9156FAA225ACAF704DA1D75BE2D901EB43BD3DBBDAEFD8BB1260909362EE315228B1749109F47"))),
						new WDChaineU(WDContexte.compact("5985A0082B917C2CBC07491FB99FAD41A1C824DB6E43277ECCCBC936D71DE520")));
						return;
			}
			else
			{
				// Clears the previous result first. Any check below that fails, or a method value
				// outside 1 to 3, leaves it empty, so fWD_setAutorisation will not send.
				vWD_chalenge.setValeur("");
				WDObjet methodeValidation = mWD_COMBO_Methode_de_validation
						.getProp(EWDPropriete.PROP_VALEURMEMORISEE);
				// Method 1 needs the identifier and the OTP. It authenticates with an empty
				// challenge and the codes '4' and '2'.
				if (methodeValidation.opEgal(1))
				{
					if (mWD_SAI_Identifiant.opEgal(""))
					{
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"B79D6374BE2CABC435929311328CE42FD792E806E23D8FD7F948DEFA79866DAB535A62A6D1AE68EF5EEA4747253440118B0F0AF26129A7283CB4FFE7B05383B2"),
								WDContexte.compact(
										"649CE4930B0C4904523366817B92FBA117581EAE93AC82B8F8E61C3839BC54E56396A0CF65A62FB8110F025D049B2EF0"))),
								new WDChaineU(WDContexte.compact("343D622622F560A2C08B754B3C1C1CFEF37B47F54B43D2C0E022C4636ED17CD9")));
												return;
					}
					else if (mWD_SAI_OTP.opEgal(""))
					{
						// This missing-OTP message adds two CR LF breaks and a bilingual hint to
						// press 'Ok' again, which points the user back to BTN_Ok for a new code.
						GWDCPCOL_JAVA.fWD_info(((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"3315275B32BB11EB61C826E899255D5CE2F1E98BC4F2D07A63133B4536439E7CA3ACFEC429DD373A4F921E452099363B"),
								WDContexte.compact(
										"E17D99405A8D0C1DC3DD0F6A80E970CB3F04210D995976ABC17A2917B90F47FD6291B58E9E4A8929A43571CA3BFE3EC5")))).opPlus(
										"\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString(
												"Si vous n'avez pas re\u00e7u de SMS cliquer sur le bouton 'Ok' pour r\u00e9essayer",
												"If you have not received an SMS click the 'Ok' button to retry")),
														new WDChaineU(WDContexte.compact("69D41F75DF65D2EDA94BB96F461499D1ECEE45BDB7F5F9805C4ED3B25A9E8626")));
																		return;
					}
					else
					{
						// The result, whatever fWD_x_authentificate returns, goes straight into
						// vWD_chalenge. fWD_setAutorisation checks it afterwards for empty or -1.
						vWD_chalenge.setValeur(GWDCPCOL_AUTHENTIFICATION.fWD_x_authentificate(mWD_SAI_Identifiant,
								new WDChaineU(""),
								mWD_SAI_OTP, new WDChaineU("4"), new WDChaineU("2")));
					}
				}
				else if (methodeValidation.opEgal(2))
				{
					// Method 2 has no helper button shown, so the user types the OTP directly. The
					// checks are the same as for method 1.
					if (mWD_SAI_Identifiant.opEgal(""))
					{
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"D5F097A1C1A4B1EC072F3B7A4421D4C7C192CE01163E04DB3D7062BDDFB5C4B749E2809F15C41D81F04E65D4A2CA944260344C0A39B555469EBEFFD7CFCACA1E5F7D3D59054C44B3449F53558D119FED"),
								WDContexte.compact(
										"87A97FA42DB743418C97F716C14A30042921625D0D8964DD2F67868BAB7733F319CE3BF8B09D8A004F908BAAAD4B9EF5E91D8D3E56C065039224FE0440D77332"))),
								new WDChaineU(WDContexte.compact("DEC0753622A3822C5338C88BA14A390554CBF80B0567C51A7B58B08B4C0765FA")));
												return;
					}
					else if (mWD_SAI_OTP.opEgal(""))
					{
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"5565E4251FD470BF6F7F962AE2A48E41F928FEB43F318989AE5E9075E7AECA77B692A0841025E5A334FE52A32A1EFC84DF4E5A477278E2E0C364E39F6166574292F0FF222CF0F3D0A5F771153C7DC9AD"),
								WDContexte.compact(
										"82BD19F161B14E823BBB2EC0E09AC44C88A65596AAD2B1D75786CC5E8887241DDC91BCAEE7DC7FCA27BD9E02EEDD51854E79D21AC5EE41B393262F28D63ECD42"))),
								new WDChaineU(WDContexte.compact("0AE8C2CECBD8772AF796B4AF82668DCBF907DAD8309603A1C0D745B42B24E20D")));
												return;
					}
					// The same call as method 1 except that the fourth argument is '3' instead of
					// '4'.
					vWD_chalenge.setValeur(GWDCPCOL_AUTHENTIFICATION.fWD_x_authentificate(mWD_SAI_Identifiant,
							new WDChaineU(""),
							mWD_SAI_OTP, new WDChaineU("3"), new WDChaineU("2")));
				}
				else if (methodeValidation.opEgal(3))
				{
					// Method 3 needs the identifier, the OTP and the challenge, checked in that
					// order.
					if (mWD_SAI_Identifiant.opEgal(""))
					{
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"DBC36C59C482654922C6E7BDBCF3EBBD34B5C3819F8B474FAD5446BD4A7C6523ACC30814B3C0C3B44BC63E02884CB667C17593179FACE1A7B371D80DBD00373CB81CA6FDBF23DA5BD3FFA215C3A9840E"),
								WDContexte.compact(
										"E7B92F83FBD30B92C58949EDB1C65BEB12E64E63863B2A47A8613A0BB4EA6536BE1B19B98334FE6224FEC4B9AB5793B410604A30D8B078A94F18F116360A99E0"))),
								new WDChaineU(WDContexte.compact("49960E4FC7B16C6E8AF5DA6C1E24503A598AC2FA8500CB58A71502084A14041B")));
												return;
					}
					else if (mWD_SAI_OTP.opEgal(""))
					{
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"35001902031D0BE894F159509E93F34F599C71A5D3560C535B73ABBB0FCD79AFF9708216818A349107D4EA81E9D7DF70AAB0DA7160ACD639E3939A9D4A293D10AFE675E8EA8DFA4330AFA83DA19B3176"),
								WDContexte.compact(
										"9AF3E20D26971D3F7929A66953F1DC2C0A9FEE24AE07DF7B228CB38E89B3CC0D81AFF72CD13C5D77BD521013B7FB4EF76707609F5F5D031A03CB6F8C10931574"))),
								new WDChaineU(WDContexte.compact("74C996306847E51491A19CA860C8F556D94C48EF5C9F5C17867F7858DFFD8BF0")));
												return;
					}
					else if (mWD_SAI_CHALLENGE.opEgal(""))
					{
						// The missing-challenge message ends with the same hint to press 'Ok' and
						// retry as the method 1 OTP message.
						GWDCPCOL_JAVA.fWD_info(((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact(
								"DF751C6064EAC792E3E950D854EE98278655200FF5FC6D56887C47701A53C657B83EFE65B9705B8D578D902D5550188168CB84C963C6376D2760943550CE3524"),
								WDContexte.compact(
										"0043B2DF0B302A8BA9C50107464DA89190033146EC70889741364CFE1DA9DFC4678810E4D0BA9F52E21BEF0B0B74178389F7C4144408D5350998F6B348E12D5D")))).opPlus(
										"\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString(
												"Si vous n'avez pas re\u00e7u de SMS cliquer sur le bouton 'Ok' pour r\u00e9essayer",
												"If you have not received an SMS click the 'Ok' button to retry")),
														new WDChaineU(WDContexte.compact("8E6551AA41A6573AEAF6D6F27F83F11469BE9679E26E6ACD58B2E61B5592E506")));
																		return;
					}
					// Method 3 is the only one that passes the challenge field. Its fourth
					// argument is '2', compared with '4' for method 1 and '3' for method 2; the
					// fifth argument is '2' for all three.
					vWD_chalenge.setValeur(GWDCPCOL_AUTHENTIFICATION.fWD_x_authentificate(mWD_SAI_Identifiant,
							mWD_SAI_CHALLENGE, mWD_SAI_OTP, new WDChaineU("2"),
									new WDChaineU("2")));
				}
				// Reached for any method value, including one outside 1 to 3. In that case
				// vWD_chalenge is still empty, and the send stops at its first check with a
				// message.
				fWD_setAutorisation();
			}
		}

		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Decision picker with three fixed entries. Their positions, 1 to 3, are what the code
	 * compares against.
	 */
	class GWDCOMBO_DECISION extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setRectLibelle(0, 2, 92, 38);
			setRectCompPrincipal(92, 2, 201, 38);
			setQuid(2853677409429121873L);
			setChecksum("752785611");
			setNom("COMBO_DECISION");
			setType(10002);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("D\u00e9cision", "D\u00e9cision"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 360);
			setTailleInitiale(293, 42);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			// CR LF separates the entries, giving APPROUVE position 1, REJETE position 2 and SANS
			// AVIS position 3. Reordering them changes which choice requires a reason.
			setContenuInitial(WDChaineMultilangue.getString(
					"APPROUVE\r\nREJETE\r\nSANS AVIS",
					"APPROUVE\r\nREJETE\r\nSANS AVIS"));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(7171437, creerPolice_GEN("Roboto Light", -14.0, 0), -2, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -14.0, 1), 24);
			setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 6433828);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne() 
		{
			super.selectionLigne();
			// Choosing the second entry, REJETE, sets SAI_MOTIF to state 0, the same state the
			// other input fields start in. Any other entry puts it back to state 4, the state it
			// starts in.
			if (WDContexte.getMoiMeme().opEgal(2))
			{
				mWD_SAI_MOTIF.setProp(EWDPropriete.PROP_ETAT, 0);
			}
			else
			{
				mWD_SAI_MOTIF.setProp(EWDPropriete.PROP_ETAT, 4);
			}
		}


		@Override
		public void activerEcoute()
		{
			// Listening for selection is what makes selectionLigne run when the user picks an
			// entry.
			activerEcouteurSelection();
		}
	}

	/**
	 * Reason field. BTN_Valider requires it only for a rejection, and its text is the last field
	 * of the request string.
	 */
	class GWDSAI_MOTIF extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setRectLibelle(0, 0, 293, 15);
			setRectCompPrincipal(0, 15, 293, 39);
			setQuid(2853677409429252976L);
			setChecksum("741391228");
			setNom("SAI_MOTIF");
			setType(20001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Motif", "Motif"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			// Starts in state 4, which matches the non-REJETE branch of the decision combo, so it
			// stays in that state until REJETE is chosen.
			setEtatInitial(4);
			setPositionInitiale(14, 406);
			setTailleInitiale(293, 56);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString(
					"Pr\u00e9ciser le motif du rejet",
					"Pr\u00e9ciser le motif du rejet"));
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(false);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,
					WDChaineMultilangue.getString("", ""));
			setRetraitGauche(5);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(false);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(7171437, creerPolice_GEN("Roboto", -10.0, 0), 3, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14474460, 6052956, 15790320, 2.0, 2.0, 1, 1));
			setStyleSaisie(2236962, creerPolice_GEN("Roboto", -14.0, 0));
			setStyleTexteIndication(11645361, creerPolice_GEN("Roboto Light", -10.0, 2), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215,
					"",
					1);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * OTP input. Its value is required by every validation method and is passed as the third
	 * argument to fWD_x_authentificate.
	 */
	class GWDSAI_OTP extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setRectLibelle(0, 2, 92, 38);
			setRectCompPrincipal(92, 2, 201, 38);
			setQuid(2853677409428859729L);
			setChecksum("740997981");
			setNom("SAI_OTP");
			setType(20001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("OTP", "OTP"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			// Starts in state 0 and is never changed by the window, unlike SAI_MOTIF.
			setEtatInitial(0);
			setPositionInitiale(14, 314);
			setTailleInitiale(293, 42);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5", "5")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(14);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(false);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,
					WDChaineMultilangue.getString("", ""));
			setRetraitGauche(5);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(false);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(7171437, creerPolice_GEN("Roboto", -14.0, 0), -2, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
			setStyleSaisie(2236962, creerPolice_GEN("Roboto", -14.0, 0));
			setStyleTexteIndication(11645361, creerPolice_GEN("Roboto Light", -10.0, 2), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215,
					"",
					1);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Challenge input. It belongs to GR_CHALLENGE and is shown only for method 3, where it is
	 * filled by BTN_Ok1.
	 */
	class GWDSAI_CHALLENGE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			// As a member of GR_CHALLENGE it stays hidden along with the group until method 3 is
			// selected.
			setGroupe(mWD_GR_CHALLENGE);
			setRectLibelle(0, 2, 92, 38);
			setRectCompPrincipal(92, 2, 201, 38);
			setQuid(2853678569089895756L);
			setChecksum("760864358");
			setNom("SAI_CHALLENGE");
			setType(20001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Challenge", "Challenge"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 271);
			setTailleInitiale(293, 42);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5", "5")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			// Hidden at start like BTN_Ok1, the other member of the group.
			setVisibleInitial(false);
			setAltitude(7);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("re\u00e7u par SMS", "re\u00e7u par SMS"));
			setNumTab(4);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(false);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,
					WDChaineMultilangue.getString("", ""));
			setRetraitGauche(5);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(false);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(7171437, creerPolice_GEN("Roboto", -14.0, 0), -2, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
			setStyleSaisie(2236962, creerPolice_GEN("Roboto", -14.0, 0));
			setStyleTexteIndication(11645361, creerPolice_GEN("Roboto Light", -10.0, 2), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215,
					"",
					1);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Identifier input. The method combo rewrites its label and hint for each method, and every
	 * method requires it.
	 */
	class GWDSAI_Identifiant extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setRectLibelle(0, 2, 92, 38);
			setRectCompPrincipal(92, 2, 201, 38);
			setQuid(2853670069303662988L);
			setChecksum("714908395");
			setNom("SAI_Identifiant");
			setType(20001);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("Identifiant", "Identifiant"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 226);
			setTailleInitiale(293, 42);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2", "2")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("Obligatoire", "Obligatoire"));
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(false);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0,
					WDChaineMultilangue.getString("", ""));
			setRetraitGauche(5);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(false);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(7171437, creerPolice_GEN("Roboto", -14.0, 0), -2, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
			setStyleSaisie(2236962, creerPolice_GEN("Roboto", -14.0, 0));
			setStyleTexteIndication(11645361, creerPolice_GEN("Roboto Light", -10.0, 2), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215,
					"",
					1);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Validation-method picker. It starts empty; its stored value, 1 to 3, drives the visible
	 * controls and the checks made by all three action buttons.
	 */
	class GWDCOMBO_Methode_de_validation extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setRectLibelle(0, 0, 293, 19);
			setRectCompPrincipal(0, 19, 293, 42);
			setQuid(2853649852882323531L);
			setChecksum("709591989");
			setNom("COMBO_Methode_de_validation");
			setType(10002);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("M\u00e9thode de validation", "M\u00e9thode de validation"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 155);
			setTailleInitiale(293, 63);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			// Starts with no entries; init fills the list through fWD_methode_validation_ajoute.
			setContenuInitial(WDChaineMultilangue.getString("", ""));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(8023658, creerPolice_GEN("Roboto Light", -14.0, 0), 3, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -16.0, 1), 24);
			setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 6433828);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne() 
		{
			super.selectionLigne();
			// Hides both helper buttons and clears all three inputs first, so switching methods
			// never carries over a code typed for another method.
			mWD_BTN_Ok.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_Ok1.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_SAI_Identifiant.setValeur("");
			mWD_SAI_CHALLENGE.setValeur("");
			mWD_SAI_OTP.setValeur("");
			// getMoiMeme refers to this combo; its stored value chooses the branch below.
			WDObjet methodeValidation = WDContexte.getMoiMeme()
					.getProp(EWDPropriete.PROP_VALEURMEMORISEE);

			{

				if (methodeValidation.opEgal(1))
				{
					// Method 1 brings back BTN_Ok beside the identifier.
					mWD_BTN_Ok.setProp(EWDPropriete.PROP_VISIBLE, true);
					// The group is hidden for methods 1 and 2, which hides SAI_CHALLENGE; BTN_Ok1
					// is already hidden by the reset above.
					if (mWD_GR_CHALLENGE.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true))
					{
						mWD_GR_CHALLENGE.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_LIBELLE,
							WDContexte.compact("08048B55B10F1C64666666F9123891CA710941B2FD6CC4F021C972512FE7A510"));
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_INDICATION,
							WDContexte.compact(
									"38E4686DBA7F8DA970AF5CC4D91E09B441DDA7E4AF38E96885F8AAC51C290193A8AF70FD5304E5A93903492EDB21F34E"));
					mWD_SAI_OTP.setProp(EWDPropriete.PROP_INDICATION, WDContexte
							.compact("81F620991A7E2D4470C4B3B9AA54F3F25C2FD9C5400A1F0D3309098E5D773E4F8C8E464676F6B74007657732064F58CD"));
				}
				else if (methodeValidation.opEgal(2))
				{
					// Method 2 leaves both helper buttons hidden and only updates the identifier
					// label, the identifier hint and the OTP hint.
					if (mWD_GR_CHALLENGE.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true))
					{
						mWD_GR_CHALLENGE.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_LIBELLE,
							WDContexte.compact("61077D7007CCC7CCFD6753C41B3FA134D1FCABDF61043C237704CC32873D610C"));
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_INDICATION,
							WDContexte.compact(
									"FD560EA8292C0BE8A247E17C712C78F45CC7144A28B5ED113BD3EFC6769DC4A638D3A9B04F8FFEDE22EED5DA24B2E5D2"));
					mWD_SAI_OTP.setProp(EWDPropriete.PROP_INDICATION,
							WDContexte.compact("36E6B3C8029BAFA0FC69152EB8BD7FB75B656F4094857C823979872A593F6D8A"));
				}
				else if (methodeValidation.opEgal(3))
				{
					// Method 3 shows BTN_Ok1 before the visibility test, so the button appears
					// even when the handler returns early.
					mWD_BTN_Ok1.setProp(EWDPropriete.PROP_VISIBLE, true);
					// If the group is already visible, the handler ends here and skips the label,
					// hint and visibility updates below.
					if (mWD_GR_CHALLENGE.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true))
					{
						return;
					}
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_LIBELLE,
							WDContexte.compact("8FC396B84518A8F7386A6725ED66517FF0DD0AF156ED591E95ECED67DBDF3F6D"));
					mWD_SAI_Identifiant.setProp(EWDPropriete.PROP_INDICATION,
							WDContexte.compact(
									"101DFDEE403FA24B5D3ABA58AEB2A75B354FD6279EBDCB0F421F7A6AC442F0F3255A5CED108D838E4D83375B5EE11572"));
					mWD_SAI_OTP.setProp(EWDPropriete.PROP_INDICATION,
							WDContexte.compact("2DA15E190B36996FC96955F9A1908290295ADE2515927A8A4D1C5007C866A615"));
					// The group is shown last, after the label and hints are set.
					mWD_GR_CHALLENGE.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}

		}

		
		
		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}
	}

	/**
	 * Information label, filled once by declarerGlobale with the chlib template completed with the
	 * account, amount and date.
	 */
	class GWDLIB_INFO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2834647266186414343L);
			setChecksum("-1410760950");
			setNom("LIB_INFO");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(14, 82);
			setTailleInitiale(293, 68);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(5263440, -1, creerPolice_GEN("Roboto Light", -14.0, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Title label, filled by declarerGlobale with the window title and the styled operation
	 * number.
	 */
	class GWDLIB_TITRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2834644916834169239L);
			setChecksum("-1415895689");
			setNom("LIB_TITRE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(14, 13);
			setTailleInitiale(293, 38);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(14474460, -1, creerPolice_GEN("Roboto", -14.0, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Decorative header image that starts slightly outside the top-left corner at -5,-2 and is
	 * wider than the 320-unit window.
	 */
	class GWDIMG_Rep_Bar1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2834644233728098643L);
			setChecksum("-1622164100");
			setNom("IMG_Rep_Bar1");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-5, -2);
			setTailleInitiale(331, 63);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1142799, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Thin decorative strip just under the header image, at y 59 with a height of 16.
	 */
	class GWDIMG_Inner_Shadow2 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VALIDATION_TRANSACTION.this.getWDFenetreThis());
			setQuid(2834644233727050067L);
			setChecksum("-1623212676");
			setNom("IMG_Inner_Shadow2");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-1, 59);
			setTailleInitiale(320, 16);
			setValeurInitiale(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\inner_shadow_top_16.png",
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\inner_shadow_top_16.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(3, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(3355443, creerPolice_GEN("Roboto", -18.0, 0), -1, 0, 3355443);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Group holding SAI_CHALLENGE and BTN_Ok1. The method combo shows it for method 3 and hides it
	 * for methods 1 and 2.
	 */
	public WDGroupe mWD_GR_CHALLENGE;

	public GWDIMG_Inner_Shadow2 mWD_IMG_Inner_Shadow2;

	public GWDIMG_Rep_Bar1 mWD_IMG_Rep_Bar1;

	public GWDLIB_TITRE mWD_LIB_TITRE;

	public GWDLIB_INFO mWD_LIB_INFO;

	public GWDCOMBO_Methode_de_validation mWD_COMBO_Methode_de_validation;

	public GWDSAI_Identifiant mWD_SAI_Identifiant;

	public GWDSAI_CHALLENGE mWD_SAI_CHALLENGE;

	public GWDBTN_Ok mWD_BTN_Ok;

	public GWDBTN_Ok1 mWD_BTN_Ok1;

	public GWDBTN_Ferme mWD_BTN_Ferme;

	public GWDBTN_Valider mWD_BTN_Valider;

	public GWDCOMBO_DECISION mWD_COMBO_DECISION;

	public GWDSAI_MOTIF mWD_SAI_MOTIF;

	public GWDSAI_OTP mWD_SAI_OTP;

	/**
	 * Activity for this window. It returns the window object kept in the project singleton's field
	 * rather than building a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_VALIDATION_TRANSACTION;
		}
	}

	public GWDFFEN_VALIDATION_TRANSACTION()
	{
	}

	/**
	 * Only builds the control objects. Their configuration happens in initialiserObjet, which uses
	 * these fields and so must run after this method.
	 */
	@Override
	protected void creerChamps()
	{
		// The group is created before any control, because SAI_CHALLENGE and BTN_Ok1 reference it
		// when they initialise.
		mWD_GR_CHALLENGE = new WDGroupe();
		mWD_IMG_Inner_Shadow2 = new GWDIMG_Inner_Shadow2();
		mWD_IMG_Rep_Bar1 = new GWDIMG_Rep_Bar1();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_COMBO_Methode_de_validation = new GWDCOMBO_Methode_de_validation();
		mWD_SAI_Identifiant = new GWDSAI_Identifiant();
		mWD_SAI_CHALLENGE = new GWDSAI_CHALLENGE();
		mWD_BTN_Ok = new GWDBTN_Ok();
		mWD_BTN_Ok1 = new GWDBTN_Ok1();
		mWD_BTN_Ferme = new GWDBTN_Ferme();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_COMBO_DECISION = new GWDCOMBO_DECISION();
		mWD_SAI_MOTIF = new GWDSAI_MOTIF();
		mWD_SAI_OTP = new GWDSAI_OTP();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(2834644233725215043L);
		setChecksum("-1619565339");
		setNom("FEN_VALIDATION_TRANSACTION");
		setType(1);
		setBulle(WDChaineMultilangue.getString("", ""));
		setMenuContextuel(null);
		setCurseurSouris(0);
		setNote("", WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		// 320 by 521 logical units; the control positions above, such as the bottom buttons at y
		// 467 with a height of 42, fit inside this size.
		setTailleInitiale(320, 521);
		setTitre(WDChaineMultilangue.getString(" ", " "));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(5);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// The group is named and registered before any control, so it is ready when SAI_CHALLENGE
		// and BTN_Ok1 call setGroupe in their own initialiserObjet.
		mWD_GR_CHALLENGE.init("GR_CHALLENGE");
		ajouter("GR_CHALLENGE", mWD_GR_CHALLENGE);
		// Each control is configured first and then added under its name, in the same order as
		// creerChamps.
		mWD_IMG_Inner_Shadow2.initialiserObjet();
		super.ajouter("IMG_Inner_Shadow2", mWD_IMG_Inner_Shadow2);
		mWD_IMG_Rep_Bar1.initialiserObjet();
		super.ajouter("IMG_Rep_Bar1",
				mWD_IMG_Rep_Bar1);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_COMBO_Methode_de_validation.initialiserObjet();
		super.ajouter("COMBO_Methode_de_validation",
				mWD_COMBO_Methode_de_validation);
		mWD_SAI_Identifiant.initialiserObjet();
		super.ajouter("SAI_Identifiant", mWD_SAI_Identifiant);
		mWD_SAI_CHALLENGE.initialiserObjet();
		super.ajouter("SAI_CHALLENGE", mWD_SAI_CHALLENGE);
		mWD_BTN_Ok.initialiserObjet();
		super.ajouter("BTN_Ok", mWD_BTN_Ok);
		mWD_BTN_Ok1.initialiserObjet();
		super.ajouter("BTN_Ok1", mWD_BTN_Ok1);
		mWD_BTN_Ferme.initialiserObjet();
		super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_COMBO_DECISION.initialiserObjet();
		super.ajouter("COMBO_DECISION", mWD_COMBO_DECISION);
		mWD_SAI_MOTIF.initialiserObjet();
		super.ajouter("SAI_MOTIF", mWD_SAI_MOTIF);
		mWD_SAI_OTP.initialiserObjet();
		super.ajouter("SAI_OTP", mWD_SAI_OTP);
		// Ends window initialisation after every control has been added.
		terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are the same singleton object.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Same singleton as getProjet.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public void activerEcoute()
	{}

	@Override
	public String getNomGabarit()
	{
		// Name of the style template applied to the window.
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		// Makes the coordinates and sizes given to every control here logical units.
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		// No title bar is shown; LIB_TITRE displays the title text inside the window instead.
		return false;
	}

   /**
    * Receives the window's parameters, publishes them and the other window globals under their
    * names, and fills LIB_TITRE and LIB_INFO. It runs before the user can act, so the operation
    * number and the empty vWD_chalenge are ready for BTN_Valider and fWD_setAutorisation.
    */
   @Override
   public void declarerGlobale(WDObjet[] p_WD_aParamsSortants)
   {
      // Hands the parameter array to the base with two counts of 4, matching the four parameters
      // read below.
      super.declarerGlobale(p_WD_aParamsSortants, 4 , 4);
      // Counts the values that were actually passed. A null array counts as zero, which turns all
      // four variables into null.
      int nNbParamsSortants = p_WD_aParamsSortants != null ? p_WD_aParamsSortants.length : 0;
      // -> gsN_operation = 
      if (nNbParamsSortants > 0)
      {
         // Position 0 is the operation number. Positions that were not supplied become null
         // instead of raising an error.
         vWD_gsN_operation = p_WD_aParamsSortants[0];
      }
      else
      {
         vWD_gsN_operation = null;
      }
      // Registers the variable as a window global under the given name straight after it is
      // assigned, and does the same for each of the parameters below.
      super.ajouterVariableGlobale("gsN_operation", vWD_gsN_operation);
      
      // -> p_compte = 
      if (1 < nNbParamsSortants)
      {
         vWD_p_compte = p_WD_aParamsSortants[1];
      }
      else
      {
         vWD_p_compte = null;
      }
      super.ajouterVariableGlobale("p_compte", vWD_p_compte);
      
      // -> p_montant = 
      if (2 < nNbParamsSortants)
      {
         vWD_p_montant = p_WD_aParamsSortants[2];
      }
      else
      {
         vWD_p_montant = null;
      }
      super.ajouterVariableGlobale("p_montant", vWD_p_montant);
      
      // -> p_date = 
      if (3 < nNbParamsSortants)
      {
         vWD_p_date = p_WD_aParamsSortants[3];
      }
      else
      {
         vWD_p_date = null;
      }
      super.ajouterVariableGlobale("p_date", vWD_p_date);
      // Initialisation des paramètres en sortie
      vWD_gsN_operation = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsN_operation, 1, false, 16);
      // Each parameter goes through traiterParametre with its 1-based position. The returned
      // object replaces the variable, so later code reads the processed value.
      vWD_p_compte = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p_compte, 2, false, 16);
      vWD_p_montant = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p_montant, 3, false, 16);
      vWD_p_date = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p_date, 4, false, 16);
      // Sets the window title from a packed bilingual pair. The next statement reads it back
      // through PROP_TITRE.
      WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString(WDContexte.compact("EE4746BD6DBFAF9F7357CA420D4CB84FD4B970E83106565D41BD6A33123A6740F587F050B4B52377F04F27F6A779D488"), WDContexte.compact("C4629C4BD76AF37DC3F3091D9D1D4E0F216458223F957F12D03E55297AF3016D10E19D411C87B1285CA95AF33FEFFF1B")));
      
      // Builds the title line: the window title, a packed string, then pen colour 16777215
      // (0xFFFFFF, white), size 6 and bold markers placed before the operation number at the end.
      mWD_LIB_TITRE.setValeur(
    		  					  WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_TITRE).opPlus(WDContexte.compact("A0360CD1239B876E18DE2FDA8FC702EB6CEF346E3848E825E336120DF593E429"))
    		  					  .opPlus(WDAPIDivers.gStylo(16777215))
    		  					  .opPlus(WDAPIDivers.gPoliceTaille(6.0))
    		  					  . opPlus(WDAPIDivers.gPoliceGras(true))
    		  					. opPlus(vWD_gsN_operation)
    		  );
      // -> chlib = 
      vWD_chlib = new WDChaineU();
      // The template text is stored as a packed string; the three values are inserted into it
      // below.
      vWD_chlib.setValeur(WDContexte.compact("E216D34416246E55C3B3AD924C4BC4D5D348030C2C1F6F5E9C5D3890C3F9D11617E69FC562E949231D16A5A1B9F27255"));
      super.ajouterVariableGlobale("chlib", vWD_chlib);
      

      // chaineConstruit fills the numbered slots of chlib with the account, the amount formatted
      // by numeriqueVersChaine, and the date, in that order. Each value is converted with
      // getString first.
      mWD_LIB_INFO.setValeur(WDAPIChaine.chaineConstruit(vWD_chlib,
              new String[] { vWD_p_compte.getString(),
              WDAPINum.numeriqueVersChaine(vWD_p_montant,
                      WDContexte.compact("6CCE14A24F2761C6F1A0689337A493773A289E3BB2C38FE4F4AAA1DBFB2BB96D")).getString(),
              vWD_p_date.getString() }));

      // -> chalenge = 
      vWD_chalenge = new WDChaineU();
      // Starts empty and is registered as the global 'chalenge'. It stays empty until BTN_Valider
      // stores an authentication result.
      super.ajouterVariableGlobale("chalenge", vWD_chalenge);
   }

   // ==============================================
   // Initialisation de la fenêtre
   // ==============================================
   @Override
   public void init()
   {
      // Base init runs first, so the combo is ready before fWD_methode_validation_ajoute fills it.
      // The combo is passed by its full name, not by object reference.
      super.init();
      
      GWDCPCOL_AUTHENTIFICATION.fWD_methode_validation_ajoute(mWD_COMBO_Methode_de_validation.getProp(EWDPropriete.PROP_NOMCOMPLET));
   }
}
