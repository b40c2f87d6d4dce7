/*
 * Builds and fills an internal window that shows one beneficiary account taken from a structured
 * parameter, and lets the user activate, deactivate or delete that account. declarerGlobale stores
 * the parameter. creerChamps creates every control object, initialiserObjet configures each one
 * and registers it by name, and init then copies the parameter's members into the controls,
 * choosing between a plan with split bank fields and a plan with a single IBAN field. Two internal
 * procedures turn the numeric entity and status members into display text; the status one also
 * picks a colour and decides which of two overlapping action buttons is visible. The activate
 * button and the two popup-menu options follow one pattern: confirm with a dialog, run
 * COL_DEAMONS.http_execute in a named thread, poll until the thread ends, check the project-wide
 * result, then show a toast and trigger a reload on another window.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Internal window laid out at 320 by 258 logical units. Every control is an inner class so that it
 * can reach this window and its sibling controls through GWDFIFI_CPTE_BENEF.this.
 */
public class GWDFIFI_CPTE_BENEF extends WDFenetreInterne {
	/**
	 * The bank code, branch, account and RIB entries all sit on plan 1. init fills them only when
	 * the parameter's _code_banque member is not the empty string.
	 */
	public GWDSAI_CODE_BANQUE mWD_SAI_CODE_BANQUE;
	public GWDSAI_CODE_GUICHET mWD_SAI_CODE_GUICHET;
	public GWDSAI_COMPTE mWD_SAI_COMPTE;
	public GWDSAI_RIB mWD_SAI_RIB;
	public GWDSAI_NOM mWD_SAI_NOM;
	public GWDSAI_CONTACT mWD_SAI_CONTACT;
	public GWDLIB_DATE mWD_LIB_DATE;
	public GWDLIB_STATUT mWD_LIB_STATUT;
	/**
	 * Starts invisible, and no code in this window changes its visibility.
	 */
	public GWDBTN_OPTION mWD_BTN_OPTION;
	/**
	 * Placed at the same position and size as mWD_BTN_ACTIVER (262,201, 45 by 45). fWD_p_state
	 * shows one and hides the other, so a status only ever leaves one of them on screen.
	 */
	public GWDBTN_SUPPRIMER mWD_BTN_SUPPRIMER;
	public GWDSAI_IDENTIFIANT mWD_SAI_IDENTIFIANT;
	/**
	 * Sits on plan 2, on the same row as the plan-1 bank fields, and is filled only when
	 * _code_banque is empty.
	 */
	public GWDSAI_IBAN mWD_SAI_IBAN;
	public GWDSAI_ADRESSE mWD_SAI_ADRESSE;
	public GWDSAI_Email mWD_SAI_Email;
	public GWDSAI_ENTITE mWD_SAI_ENTITE;
	/**
	 * Hidden at start. It becomes visible only when the status member equals 3.
	 */
	public GWDBTN_ACTIVER mWD_BTN_ACTIVER;
	/**
	 * The popup menu behind mWD_BTN_SUPPRIMER. It holds the Deactivate and Delete options.
	 */
	public GWDMMENU_SUPPRESSION mWD_MENU_SUPPRESSION;
	/**
	 * Holds the structured value passed when the window opens. init and both internal procedures
	 * read its members by name (for example "_statut" or "_comptes"). It starts as the unallocated
	 * reference and is replaced in declarerGlobale.
	 */
	public WDObjet vWD_p_param = WDVarNonAllouee.ref;
	
	/**
	 * Runs before init. It captures the opening parameter so that the field is already set when
	 * init and the internal procedures read it.
	 */
	public void declarerGlobale(final WDObjet[] pWDParamInit) {
		super.declarerGlobale(pWDParamInit,1, 1) ;
		// A null array and an empty array both count as zero parameters. Both take the else branch
		// and leave p_param null.
		int WDIndiceParam = (pWDParamInit != null) ? pWDParamInit.length : 0 ;
		if (WDIndiceParam > 0) {
			vWD_p_param = pWDParamInit [ 0 ];
		} else {
			vWD_p_param = null ;
		}
		// The global "p_param" is registered with the value as received, before the
		// named-parameter step below replaces the field.
		super.ajouterVariableGlobale("p_param", vWD_p_param);
		
		// Paramètres nommés
		vWD_p_param = WDParametre.traiterParametre(vWD_p_param,1,true,0);
	}
	
	/**
	 * Runs after creerChamps and initialiserObjet, so every control field is already built when it
	 * writes into them. It declares two internal procedures and then fills the controls in one try
	 * block.
	 */
	public void init(){
		super.init();
		// Turns on automatic handling of non-fatal errors for this call. The catch blocks at the
		// end of init absorb any WDErreurNonFatale or WDException. A failure partway through
		// therefore stops the remaining assignments, and this code shows no message.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		// texteDate receives the prefixed date string and texteStatut receives the status text
		// from the p_state tuple. Both are written into the two labels near the end of init.
		WDObjet texteDate = new WDChaineU();
		WDObjet texteStatut = new WDChaineU();
		WDObjet ref = WDVarNonAllouee.ref;
		{
			// Each procedure object is held in a one-element array. This gives a final local that
			// can be assigned after declaration and then called later in the same block through
			// index 0.
			WDProcedureInterne[] OBJ_PROC_p_entite=new WDProcedureInterne[1];
			WDProcedureInterne[] OBJ_PROC_p_state=new WDProcedureInterne[1];
			// Maps the numeric "_entite" member to a display string. It takes no arguments;
			// verifNbParametres enforces the count of zero.
			OBJ_PROC_p_entite[0]=new WDProcedureInterne(){						
				// corps procédure
				public WDObjet executer(WDObjet ... pWDParamInit) {
					verifNbParametres(pWDParamInit.length,0) ;
					return fWD_p_entite() ;
				}
				// signature de la procedure fWD_p_entite
				public WDObjet fWD_p_entite() {
					// initExecProcInterne and the finally block's finExecProcInterne bracket every
					// exit. The early returns for entity 0, 1 and 2 still run finExecProcInterne.
					initExecProcInterne() ;
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
					try{
						
						// WDAPIChaine.val converts the member to a number before comparison, so a
						// text value such as "1" matches the same branch as the number 1.
						final WDObjet entite = WDAPIChaine.val(vWD_p_param.get("_entite"));
						{
							// The cases are checked as 0, then 1, then 2, and the first match
							// returns. Entity 0 yields a single fixed string, while 1 and 2 each
							// pick between two language variants through WDChaineMultilangue.
							if(entite.opEgal(0)){
								return new WDChaineU(WDContexte.compact("4C2D2A8700502CEA136AA1F33E4296E65D1D7AEA5122762161806ABFAA9AA577"));
								
							}
						}
						{
							if(entite.opEgal(1)){
								return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("99D1EAE5EFBB7147299364C8D2B9EE5C7872897622B69D11249E0EF1E97B79F8"),WDContexte.compact("E96EE95917913A6F7A671E836E9121918A11BC9108FE46BD50645478719E78D0")));
								
							}
						}
						{
							if(entite.opEgal(2)){
								return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C91D1A426E157C9E10940415154D52D27994AC00536AA4C887F405DF9CE34547"),WDContexte.compact("A7B3A630491251921E69581DB221E7906BC0C884A35B39C674BD51F093073D39")));
								
							}
						}
						
						// Any entity value other than 0, 1 or 2, such as 3 or -1, falls through to
						// this single fixed string.
						return new WDChaineU(WDContexte.compact("B8312DEB36F50F5D00F5D8417841F0743FED1F8AE9192D072952FAA9E1A18C52"));
					}finally{
						finExecProcInterne() ;
					}
				}
				
				// retour le nom le la procedure
				public String getNom(){
					return "p_entite" ;
				}
			};
			// Registers the procedure with the current call context before it is executed further
			// down in this method.
			WDAppelContexte.getContexte().declarerProcedureInterne(OBJ_PROC_p_entite[0]);
			
			// Maps the numeric "_statut" member to a tuple of (label text, colour). As a side
			// effect it sets the visibility of the activate and delete buttons.
			OBJ_PROC_p_state[0]=new WDProcedureInterne(){						
				// corps procédure
				public WDObjet executer(WDObjet ... pWDParamInit) {
					verifNbParametres(pWDParamInit.length,0) ;
					return fWD_p_state() ;
				}
				// signature de la procedure fWD_p_state
				public WDObjet fWD_p_state() {
					initExecProcInterne() ;
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
					try{
						
						WDObjet couleur = WDVarNonAllouee.ref;
						// A fresh colour instance is created on each call, so the tuple returned
						// never shares a colour object with an earlier call.
						couleur = new WDInstance(new WDCouleurWL());
						// val makes the comparisons numeric, as in p_entite.
						final WDObjet statut = WDAPIChaine.val(vWD_p_param.get("_statut"));
						{
							// Status 1 is one of three cases (1, 2 and 5) that hide the activate
							// button and show the delete button. Each of these returns its own
							// text and colour.
							if(statut.opEgal(1)){
								mWD_BTN_ACTIVER.setProp(EWDPropriete.PROP_VISIBLE,false);
								mWD_BTN_SUPPRIMER.setProp(EWDPropriete.PROP_VISIBLE,true);
								couleur.setValeur(36095);
								return new WDTuple<WDObjet>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A483B2B123F7BBA093CC51BC4374685EC333B7663F9E61581FDB54199D96B9E4"),WDContexte.compact("4C17A076C1245B0607CAA8FB7EC18807485F5A4441D44F34AF44BD24E7A1C1AF"))), couleur);
								
							}
						}
						{
							if(statut.opEgal(2)){
								mWD_BTN_ACTIVER.setProp(EWDPropriete.PROP_VISIBLE,false);
								mWD_BTN_SUPPRIMER.setProp(EWDPropriete.PROP_VISIBLE,true);
								couleur.setValeur(32768);
								return new WDTuple<WDObjet>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A38EA7058D4BBA32D351B518EC389D99829B1E9EC2A56FDAA81DA4581EDBE02B"),WDContexte.compact("C4572D2D8387C46537A9BEADE4D10877A0C601D5C8AE79D456FCF65038A3706C"))), couleur);
								
							}
						}
						{
							// Status 3 is the only case that reverses the buttons: activate shown,
							// delete hidden. Its text and colour differ from the other cases.
							if(statut.opEgal(3)){
								mWD_BTN_ACTIVER.setProp(EWDPropriete.PROP_VISIBLE,true);
								mWD_BTN_SUPPRIMER.setProp(EWDPropriete.PROP_VISIBLE,false);
								couleur.setValeur(10382589);
								return new WDTuple<WDObjet>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4D2CBA7D6EC63C49B143C2286CCCA03CC2D5A46D105A82E8E56A4C9D29347D6D"),WDContexte.compact("B804A850E8A3F99AEB8747044397274995B0C1BD668A78581179C6C6A8DBEF48"))), couleur);
								
							}
						}
						{
							if(statut.opEgal(5)){
								mWD_BTN_ACTIVER.setProp(EWDPropriete.PROP_VISIBLE,false);
								mWD_BTN_SUPPRIMER.setProp(EWDPropriete.PROP_VISIBLE,true);
								couleur.setValeur(128);
								return new WDTuple<WDObjet>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A7AABF31FB4CE8DE3806FD8E49719E0CF40AD76C696A62A815EFFAB7EFDC4448"),WDContexte.compact("3B11181E47F73A558AB0BFCEFFA52B5FAE017B947E3B8DA0C61DAFFD5CDC4EF0"))), couleur);
								
							}
						}
						// Any other status, such as 0 or 4, returns empty text with colour value
						// 0. It leaves both buttons at their current visibility, which on first
						// display is their initial state: activate hidden, delete shown.
						couleur.setValeur(0);
						return new WDTuple<WDObjet>(new WDChaineU(""), couleur);
					}finally{
						finExecProcInterne() ;
					}
				}
				
				// retour le nom le la procedure
				public String getNom(){
					return "p_state" ;
				}
			};
			// Registered the same way as p_entite, and executed only after the plan has been
			// chosen below.
			WDAppelContexte.getContexte().declarerProcedureInterne(OBJ_PROC_p_state[0]);
			
			try {
				// The date label text is built as this language-dependent prefix followed by
				// "_date" formatted as a string.
				final WDObjet prefixeDate = new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("51239DC155CA4701E4EEED1D37EB2CAA57031B438C349597FB1FFCDF8F6C9023"),WDContexte.compact("5D4F12B5A99768C3A9EC4E316997C448CD29332340287CE142E80692A2F0211D")));
				// The date format depends on WDAPIVM.nation(). Value 5 picks one format string and
				// every other value picks the longer one.
				if(WDAPIVM.nation().opEgal(5)){
					texteDate.setValeur(prefixeDate.opPlus(WDAPIDate.dateVersChaine(vWD_p_param.get("_date"),WDContexte.compact("C5BA7EE0E41DE9212F7429E84BA789D7DAB056A2F488B924C17F621DA577F8AF"))));
				}
				else {
					texteDate.setValeur(prefixeDate.opPlus(WDAPIDate.dateVersChaine(vWD_p_param.get("_date"),WDContexte.compact("D31EEA48595D969E73474CDA14CFC376843A5994B186B647287603038F8839AA52A7220ED0106914464B1A54BE32D5BC"))));
				}
				
				// The entity field shows the text that p_entite computed from "_entite", not the
				// raw number.
				mWD_SAI_ENTITE.setValeur(OBJ_PROC_p_entite[0].executer());
				mWD_SAI_Email.setValeur(vWD_p_param.get("_email"));
				mWD_SAI_ADRESSE.setValeur(vWD_p_param.get("_adresse"));
				mWD_SAI_NOM.setValeur(vWD_p_param.get("_nom_benef"));
				mWD_SAI_CONTACT.setValeur(vWD_p_param.get("_contacts"));
				// The date label receives the string already assembled above; it is not formatted
				// again here.
				mWD_LIB_DATE.setValeur(texteDate);
				mWD_SAI_IDENTIFIANT.setValeur(vWD_p_param.get("_identifiant"));
				{
					// The comparison is with the empty string. An empty "_code_banque" takes the
					// IBAN branch, and any non-empty value takes the split-field branch.
					if(vWD_p_param.get("_code_banque").opEgal("")){
						// In this branch "_comptes" goes into the single IBAN field.
						mWD_SAI_IBAN.setValeur(vWD_p_param.get("_comptes"));
						// Switches the window to plan 2, where only the IBAN entry of the account
						// fields is shown. Fields on plan 0 are not part of this switch.
						WDContexte.getMaFenetreInterne().setProp(EWDPropriete.PROP_PLAN,2);
						
					}
					else {
						// In this branch "_comptes" goes into the account-number field, next to
						// the bank code, branch and RIB key.
						mWD_SAI_CODE_BANQUE.setValeur(vWD_p_param.get("_code_banque"));
						mWD_SAI_CODE_GUICHET.setValeur(vWD_p_param.get("_code_agence"));
						mWD_SAI_COMPTE.setValeur(vWD_p_param.get("_comptes"));
						mWD_SAI_RIB.setValeur(vWD_p_param.get("_cle_rib"));
						// Switches the window to plan 1, the plan of the four split account
						// fields.
						WDContexte.getMaFenetreInterne().setProp(EWDPropriete.PROP_PLAN,1);
						
					}
				}
				WDObjet couleurStatut = new WDInstance(new WDCouleurWL());
				// Unpacks the (text, colour) tuple returned by p_state into texteStatut and
				// couleurStatut in one assignment. This call is also where the action buttons'
				// visibility is set.
				new WDTuple<WDObjet>(texteStatut, couleurStatut).setValeur(OBJ_PROC_p_state[0].executer());
				// The colour is applied to the status label first and then its text is written.
				// Both come from the same p_state call.
				mWD_LIB_STATUT.setProp(EWDPropriete.PROP_COULEUR,couleurStatut);
				mWD_LIB_STATUT.setValeur(texteStatut);
			}
			catch (WDErreurNonFatale e){
				// Traitement automatique des erreurs non fatales
			}
			catch(WDException __e__){
				// Traitement automatique des erreurs non fatales
			}
		}
		
	}
	
	/**
	 * Only creates the control objects. Their properties are set later in initialiserObjet, so the
	 * two methods must run in this order.
	 */
	protected void creerChamps() {
		mWD_SAI_CODE_BANQUE = new GWDSAI_CODE_BANQUE();
		mWD_SAI_CODE_GUICHET = new GWDSAI_CODE_GUICHET();
		mWD_SAI_COMPTE = new GWDSAI_COMPTE();
		mWD_SAI_RIB = new GWDSAI_RIB();
		mWD_SAI_NOM = new GWDSAI_NOM();
		mWD_SAI_CONTACT = new GWDSAI_CONTACT();
		mWD_LIB_DATE = new GWDLIB_DATE();
		mWD_LIB_STATUT = new GWDLIB_STATUT();
		mWD_BTN_OPTION = new GWDBTN_OPTION();
		mWD_BTN_SUPPRIMER = new GWDBTN_SUPPRIMER();
		mWD_SAI_IDENTIFIANT = new GWDSAI_IDENTIFIANT();
		mWD_SAI_IBAN = new GWDSAI_IBAN();
		mWD_SAI_ADRESSE = new GWDSAI_ADRESSE();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_SAI_ENTITE = new GWDSAI_ENTITE();
		mWD_BTN_ACTIVER = new GWDBTN_ACTIVER();
		// The menu object already exists here. When mWD_BTN_SUPPRIMER's initialiserObjet later
		// passes it to setMenuContextuel, the reference is therefore non-null, even though the
		// menu itself is initialised afterwards.
		mWD_MENU_SUPPRESSION = new GWDMMENU_SUPPRESSION();
	}
	
	/**
	 * Configures the window itself and then, for each control, initialises the control before
	 * registering it under its name. terminerInitialisation comes last, after every control and
	 * the menu are attached.
	 */
	public void initialiserObjet(){
		super.initialiserObjet() ;
		super.setQuid(3203582934659418380L) ;
		super.setChecksum("-648647744") ;
		super.setNom("FI_CPTE_BENEF") ;
		super.setMenuContextuelSysteme() ;
		super.setNote("",WDChaineMultilangue.getString("","")) ;
		// 320 by 258 is the design size. The controls' positions below are given in the same
		// units, for example the RIB field ending at 273 + 35 = 308.
		super.setTailleInitiale(320,258) ;
		super.setTailleMin(0,0) ;
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
		super.setCouleurFond(-1) ;
		activerEcoute() ;
		mWD_SAI_CODE_BANQUE.initialiserObjet() ;
		super.ajouter("SAI_CODE_BANQUE", mWD_SAI_CODE_BANQUE) ;
		mWD_SAI_CODE_GUICHET.initialiserObjet() ;
		super.ajouter("SAI_CODE_GUICHET", mWD_SAI_CODE_GUICHET) ;
		mWD_SAI_COMPTE.initialiserObjet() ;
		super.ajouter("SAI_COMPTE", mWD_SAI_COMPTE) ;
		mWD_SAI_RIB.initialiserObjet() ;
		super.ajouter("SAI_RIB", mWD_SAI_RIB) ;
		mWD_SAI_NOM.initialiserObjet() ;
		super.ajouter("SAI_NOM", mWD_SAI_NOM) ;
		mWD_SAI_CONTACT.initialiserObjet() ;
		super.ajouter("SAI_CONTACT", mWD_SAI_CONTACT) ;
		mWD_LIB_DATE.initialiserObjet() ;
		super.ajouter("LIB_DATE", mWD_LIB_DATE) ;
		mWD_LIB_STATUT.initialiserObjet() ;
		super.ajouter("LIB_STATUT", mWD_LIB_STATUT) ;
		mWD_BTN_OPTION.initialiserObjet() ;
		super.ajouter("BTN_OPTION", mWD_BTN_OPTION) ;
		mWD_BTN_SUPPRIMER.initialiserObjet() ;
		super.ajouter("BTN_SUPPRIMER", mWD_BTN_SUPPRIMER) ;
		mWD_SAI_IDENTIFIANT.initialiserObjet() ;
		super.ajouter("SAI_IDENTIFIANT", mWD_SAI_IDENTIFIANT) ;
		mWD_SAI_IBAN.initialiserObjet() ;
		super.ajouter("SAI_IBAN", mWD_SAI_IBAN) ;
		mWD_SAI_ADRESSE.initialiserObjet() ;
		super.ajouter("SAI_ADRESSE", mWD_SAI_ADRESSE) ;
		mWD_SAI_Email.initialiserObjet() ;
		super.ajouter("SAI_Email", mWD_SAI_Email) ;
		mWD_SAI_ENTITE.initialiserObjet() ;
		super.ajouter("SAI_ENTITE", mWD_SAI_ENTITE) ;
		mWD_BTN_ACTIVER.initialiserObjet() ;
		super.ajouter("BTN_ACTIVER", mWD_BTN_ACTIVER) ;
		mWD_MENU_SUPPRESSION.initialiserObjet() ;
		// The menu is attached as a popup menu of the window rather than added as a named control,
		// unlike every other member.
		ajouterMenuContextuel(mWD_MENU_SUPPRESSION) ;
		super.terminerInitialisation() ;
	}
	
	/**
	 * Bank code entry on plan 1, first of four fields on one row. The label takes the top 15 units
	 * and the input takes 28 units below it, filling most of the 45-unit height.
	 */
	class GWDSAI_CODE_BANQUE extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,71,15) ;
			super.setRectCompPrincipal(0,15,71,28) ;
			super.setQuid(3203582934659483916L) ;
			super.setChecksum("-648595888") ;
			super.setNom("SAI_CODE_BANQUE") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			// The label text has two variants, French first and English second, as in every other
			// WDChaineMultilangue.getString pair here.
			super.setLibelle(WDChaineMultilangue.getString("Code banque","Bank code")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Starts at x 13 and is 71 wide. The branch field starts at 85, right after it ends at
			// 84.
			super.setPositionInitiale(13,8) ;
			super.setTailleInitiale(71,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			// Plan 1 ties this field to the split-field branch in init, which selects plan 1 only
			// when "_code_banque" is non-empty.
			super.setPlan(1) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(1) ;
			super.setAncrageInitial(0,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11,0),0,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,7697781 ,0 ,15790320 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16,0)) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2 ,15963681 ,7542272 ,15963681 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * Empty, so this entry registers no event listener of its own.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Branch code entry, the second field on the plan-1 row. It uses the same label-above-input
	 * layout as the bank code.
	 */
	class GWDSAI_CODE_GUICHET extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,67,15) ;
			super.setRectCompPrincipal(0,15,67,28) ;
			super.setQuid(3203582934659549452L) ;
			super.setChecksum("-648530352") ;
			super.setNom("SAI_CODE_GUICHET") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Code guichet","Wicket code")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Starts at x 85 and is 67 wide, ending at 151. The account field begins at 153.
			super.setPositionInitiale(85,8) ;
			super.setTailleInitiale(67,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			// On plan 1 with the other split account fields.
			super.setPlan(1) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(2) ;
			super.setAncrageInitial(0,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11,0),0,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,7697781 ,0 ,15790320 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16,0)) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2 ,15963681 ,7542272 ,15963681 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Account number entry on plan 1, third on the row and the widest of the four at 119 units.
	 */
	class GWDSAI_COMPTE extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,119,15) ;
			super.setRectCompPrincipal(0,15,119,28) ;
			super.setQuid(3203582934659615004L) ;
			super.setChecksum("-648464800") ;
			super.setNom("SAI_COMPTE") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("N\u00b0 compte","Account number")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Starts at x 153 and is 119 wide, ending at 271 just before the RIB field at 273.
			super.setPositionInitiale(153,8) ;
			super.setTailleInitiale(119,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(1) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(3) ;
			// Unlike the bank and branch fields, this one and the RIB field pass 8 and 4 as the
			// first anchoring argument.
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11,0),0,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,7697781 ,0 ,15790320 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16,0)) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2 ,15963681 ,7542272 ,15963681 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * RIB key entry on plan 1, the last and narrowest field on the row at 35 units.
	 */
	class GWDSAI_RIB extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,35,15) ;
			super.setRectCompPrincipal(0,15,35,28) ;
			super.setQuid(3203582934659680540L) ;
			super.setChecksum("-648399264") ;
			super.setNom("SAI_RIB") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("RIB","RIB")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Starts at x 273 and is 35 wide, so it ends at 308. That matches the right edge of
			// the 295-wide fields that start at 13.
			super.setPositionInitiale(273,8) ;
			super.setTailleInitiale(35,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(1) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(4) ;
			super.setAncrageInitial(4,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11,0),0,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,7697781 ,0 ,15790320 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16,0)) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2 ,15963681 ,7542272 ,15963681 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Beneficiary name entry on plan 0. The label and the input share one 21-unit line instead of
	 * being stacked.
	 */
	class GWDSAI_NOM extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			// The label spans 127 units and the input starts at 127 with width 168; 127 + 168
			// gives the control's 295-unit width.
			super.setRectLibelle(0,2,127,17) ;
			super.setRectCompPrincipal(127,2,168,17) ;
			super.setQuid(3203582934659746076L) ;
			super.setChecksum("-648333728") ;
			super.setNom("SAI_NOM") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Nom du b\u00e9n\u00e9ficiaire :","Beneficiary name :")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Third line of the plan-0 block. It sits under the entity line at y 57, and the
			// contact line follows at y 99.
			super.setPositionInitiale(13,78) ;
			super.setTailleInitiale(295,21) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			// Plan 0 keeps this field out of the plan 1 / plan 2 switch made in init.
			super.setPlan(0) ;
			super.setCadrageHorizontal(2) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(5) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Lato",-11,1),-2,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,-1 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Lato",-15,1)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Beneficiary contact entry, laid out like the name line: a 127-unit label followed by a
	 * 168-unit input.
	 */
	class GWDSAI_CONTACT extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,2,127,17) ;
			super.setRectCompPrincipal(127,2,168,17) ;
			super.setQuid(3203582934659811612L) ;
			super.setChecksum("-648268192") ;
			super.setNom("SAI_CONTACT") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Contact du b\u00e9n\u00e9ficiaire :","Beneficiary contact :")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// Sits at y 99, directly under the name line at 78, and the email line follows at 118.
			super.setPositionInitiale(13,99) ;
			super.setTailleInitiale(295,21) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(2) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(6) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Lato",-11,1),-2,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,-1 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Lato",-15,1)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Read-only label that receives the prefixed, formatted date string built in init.
	 */
	class GWDLIB_DATE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203582934659877148L) ;
			super.setChecksum("-648202200") ;
			super.setNom("LIB_DATE") ;
			super.setType(3) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setEtatInitial(0) ;
			// At y 166, below the address line, 295 wide and 27 high.
			super.setPositionInitiale(13,166) ;
			super.setTailleInitiale(295,27) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(0) ;
			super.setCadrageVertical(1) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			// Altitude values 1 to 16 follow the order in which controls are declared and
			// registered, and give each one its own stacking level.
			super.setAltitude(7) ;
			super.setAncrageInitial(8,1000,1000,1000,1000,0) ;
			super.setEllipse(0) ;
			super.setTauxParallaxe(0,0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato",-11,1),3,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,0 ,1),0 ,0 ,0 ,0 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Read-only label whose text and colour both come from the p_state tuple in init.
	 */
	class GWDLIB_STATUT extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203582934660008220L) ;
			super.setChecksum("-648071128") ;
			super.setNom("LIB_STATUT") ;
			super.setType(3) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setEtatInitial(0) ;
			// At y 213, 128 wide. The action buttons begin at x 209, to the right of the label's
			// end at 141.
			super.setPositionInitiale(13,213) ;
			super.setTailleInitiale(128,27) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(0) ;
			super.setCadrageVertical(1) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(8) ;
			super.setAncrageInitial(8,1000,1000,1000,1000,0) ;
			super.setEllipse(0) ;
			super.setTauxParallaxe(0,0) ;
			super.setPresenceLibelle(true) ;
			// Uses a larger font (-16) than the date label (-11), so the status stands out.
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato",-16,1),3,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,0 ,1),0 ,0 ,0 ,0 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Image button placed just left of the delete and activate buttons.
	 */
	class GWDBTN_OPTION extends WDBouton {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203582934660073756L) ;
			super.setChecksum("-648005136") ;
			super.setNom("BTN_OPTION") ;
			super.setType(4) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			// At x 209, so it ends at 254, before the delete button at 262.
			super.setPositionInitiale(209,201) ;
			super.setTailleInitiale(45,45) ;
			super.setPlan(0) ;
			super.setImageEtat(1) ;
			super.setImageFondEtat(5) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			// Invisible from the start. No code in this window shows it, and it has no click
			// handler.
			super.setVisibleInitial(false) ;
			super.setAltitude(9) ;
			super.setAncrageInitial(4,1000,1000,1000,1000,0) ;
			super.setNumTab(1) ;
			super.setLettreAppel(65535) ;
			super.setTypeBouton(0) ;
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setLibelleVAlign(1) ;
			super.setLibelleHAlign(5) ;
			super.setPresenceLibelle(true) ;
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Modify_16_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Modify_16_5@dpi160.png"),0,2,1,null,null,null) ;
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-14,1),0,2236962) ;
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-14,1),0,2236962) ;
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-14,1),0,2236962) ;
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,4297984 ,2 ,2 ,1 ,1)) ;
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,6528512 ,2 ,2 ,1 ,1)) ;
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,6528512 ,2 ,2 ,1 ,1)) ;
			super.setImageFond9Images(new int[] {1 ,2 ,1 ,2 ,2 ,2 ,1 ,2 ,1},10 ,10 ,10 ,10 ) ;
			super.setImageFond(WDChaineMultilangue.getString("",""),1 ,0 ,1 ,1 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered, so a click on this button runs no code here.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Delete button. Its click opens MENU_SUPPRESSION; the actual deactivate and delete requests
	 * are sent from that menu's options.
	 */
	class GWDBTN_SUPPRIMER extends WDBouton {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203582934660139292L) ;
			super.setChecksum("-647939600") ;
			super.setNom("BTN_SUPPRIMER") ;
			super.setType(4) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			// Links this button to the window's popup menu. The link relies on creerChamps having
			// already created mWD_MENU_SUPPRESSION.
			super.setMenuContextuel(GWDFIFI_CPTE_BENEF.this.mWD_MENU_SUPPRESSION) ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			// Same position and size as BTN_ACTIVER. fWD_p_state keeps only one of the two
			// visible.
			super.setPositionInitiale(262,201) ;
			super.setTailleInitiale(45,45) ;
			super.setPlan(0) ;
			super.setImageEtat(1) ;
			super.setImageFondEtat(5) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			// Visible at start. Only status 3 hides it.
			super.setVisibleInitial(true) ;
			super.setAltitude(10) ;
			super.setAncrageInitial(4,1000,1000,1000,1000,0) ;
			super.setNumTab(2) ;
			super.setLettreAppel(65535) ;
			super.setTypeBouton(0) ;
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setLibelleVAlign(1) ;
			super.setLibelleHAlign(5) ;
			super.setPresenceLibelle(true) ;
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Delete_16_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Delete_16_5@dpi160.png"),0,1,1,null,null,null) ;
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,4276729 ,2 ,2 ,1 ,1)) ;
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,4276729 ,2 ,2 ,1 ,1)) ;
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,4276729 ,2 ,2 ,1 ,1)) ;
			super.setImageFond9Images(new int[] {1 ,2 ,1 ,2 ,2 ,2 ,1 ,2 ,1},8 ,8 ,8 ,8 ) ;
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Cancel@dpi160.png?E5_3NP_8_8_8_8"),1 ,0 ,1 ,1 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * Registers the click listener. Without it, clicSurBoutonGauche below would not be
		 * reached.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic() ;
		}
		/**
		 * Runs the base click handling first and then opens the popup menu.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche() ;
			// Traitement automatique des évènements clic
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try{
				// Opens the popup menu attached to this button, whose two options are Deactivate
				// and Delete.
				WDAPIMenu.ouvreMenuContextuel();
			}
			catch (WDErreurNonFatale e){
				// Traitement automatique des erreurs non fatales
			}
			catch(WDException __e__){
				// Traitement automatique des erreurs non fatales
			}
		}
	}
	/**
	 * Holds the beneficiary identifier. All three server actions take their request parameter from
	 * this field's value.
	 */
	class GWDSAI_IDENTIFIANT extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,71,15) ;
			super.setRectCompPrincipal(0,15,71,28) ;
			super.setQuid(3203582934660204828L) ;
			super.setChecksum("-647874976") ;
			super.setNom("SAI_IDENTIFIANT") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Code banque","Bank code")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// The x value -227 places it left of the window's origin, outside the 320-unit width
			// that the other controls occupy.
			super.setPositionInitiale(-227,14) ;
			super.setTailleInitiale(71,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			// Plan 0, so the identifier field is not affected by the plan switch in init.
			super.setPlan(0) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(11) ;
			super.setAncrageInitial(0,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Roboto",-10,1),3,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,14803425 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Roboto",-14,0)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Single IBAN entry, used instead of the four split fields when "_code_banque" is empty.
	 */
	class GWDSAI_IBAN extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setRectLibelle(0,0,295,15) ;
			super.setRectCompPrincipal(0,15,295,28) ;
			super.setQuid(3203582934660270364L) ;
			super.setChecksum("-647809440") ;
			super.setNom("SAI_IBAN") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("N\u00b0 compte IBAN","IBAN Account number")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// At (13,7), almost the same row as the plan-1 fields at y 8, and 295 wide. It covers
			// the same span as those four fields together.
			super.setPositionInitiale(13,7) ;
			super.setTailleInitiale(295,45) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			// Plan 2 is the plan init selects in the empty-bank-code branch.
			super.setPlan(2) ;
			super.setCadrageHorizontal(0) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(12) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11,0),0,0,2236962) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,7697781 ,0 ,15790320 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16,0)) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2 ,15963681 ,7542272 ,15963681 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Address entry on plan 0, one line with the label followed by the input.
	 */
	class GWDSAI_ADRESSE extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			// The label takes 114 units and the input takes 181 from x 114; 114 + 181 = 295, the
			// control width.
			super.setRectLibelle(0,2,114,17) ;
			super.setRectCompPrincipal(114,2,181,17) ;
			super.setQuid(3203582934660598044L) ;
			super.setChecksum("-647481760") ;
			super.setNom("SAI_ADRESSE") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Adresse :","Adress :")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// At y 139, after the email line at 118 and before the date label at 166.
			super.setPositionInitiale(13,139) ;
			super.setTailleInitiale(295,21) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(2) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(13) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Lato",-11,1),-2,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,-1 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Lato",-15,1)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Email entry on plan 0, with a short label so the input gets most of the line.
	 */
	class GWDSAI_Email extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			// The label is 42 wide and the input is 253 wide from x 42; 42 + 253 = 295.
			super.setRectLibelle(0,2,42,17) ;
			super.setRectCompPrincipal(42,2,253,17) ;
			super.setQuid(3203582934660729116L) ;
			super.setChecksum("-647350688") ;
			super.setNom("SAI_Email") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Email :","Email :")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// At y 118, between the contact line at 99 and the address line at 139.
			super.setPositionInitiale(13,118) ;
			super.setTailleInitiale(295,21) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(2) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(14) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Lato",-11,1),-2,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,-1 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Lato",-15,1)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Entity entry on plan 0. init writes p_entite's text into it, not the raw "_entite" number.
	 */
	class GWDSAI_ENTITE extends WDChampSaisieSimple {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			// The label is 44 wide and the input is 251 wide; 44 + 251 = 295.
			super.setRectLibelle(0,2,44,17) ;
			super.setRectCompPrincipal(44,2,251,17) ;
			super.setQuid(3203582934660794652L) ;
			super.setChecksum("-647285152") ;
			super.setNom("SAI_ENTITE") ;
			super.setType(20001) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Entit\u00e9 :","Entity :")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setTaille(0) ;
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			// At y 57, the first of the one-line plan-0 fields, just below the 45-high account
			// fields that start at y 7 or 8.
			super.setPositionInitiale(13,57) ;
			super.setTailleInitiale(295,21) ;
			super.setValeurInitiale(WDChaineMultilangue.getString("","")) ;
			super.setPlan(0) ;
			super.setCadrageHorizontal(2) ;
			super.setMotDePasse(false) ;
			super.setTypeSaisie(0) ;
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0"))) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(0x07FFFFFF,0x07FFFFFF) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(15) ;
			super.setAncrageInitial(8,1000,1000,1000,500,0) ;
			super.setEllipse(0) ;
			super.setIndication(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(2,2) ;
			super.setEffacementAutomatique(false) ;
			super.setFinSaisieAutomatique(false) ;
			super.setLettreAppel(65535) ;
			super.setSelectionEnAffichage(false) ;
			super.setPersistant(false) ;
			super.setClavierEnSaisie(false) ;
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("",""))) ;
			super.setParamBtnActionClavier(4,WDChaineMultilangue.getString("","")) ;
			super.setRetraitGauche(3) ;
			super.setMiseABlancSiZero(false) ;
			super.setVerifieOrthographe(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setBoutonSuppression(0) ;
			super.setPresenceLibelle(true) ;
			super.setStyleLibelle(7171437,creerPolice_GEN("Lato",-11,1),-2,0,8421504) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425 ,6381921 ,-1 ,2 ,2 ,1 ,1),0 ,0 ,0 ,0 ) ;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1 ,-1 ,-1 ,-1 ,2 ,2 ,1 ,1)) ;
			super.setStyleSaisie(3158064,creerPolice_GEN("Lato",-15,1)) ;
			super.setStyleTexteIndication(11645361,creerPolice_GEN("Montserrat",-14,2),0) ;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27 ,16744448 ,16744448 ,16744448 ,4 ,4 ,1 ,1),16777215,"",1) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * No listener is registered.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Activate button. It shares position 262,201 with the delete button and becomes visible only
	 * for status 3.
	 */
	class GWDBTN_ACTIVER extends WDBouton {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203624911992581074L) ;
			super.setChecksum("1969128148") ;
			super.setNom("BTN_ACTIVER") ;
			super.setType(4) ;
			super.setBulle(WDChaineMultilangue.getString("","")) ;
			super.setLibelle(WDChaineMultilangue.getString("Activ\u00e9 ?","Active ?")) ;
			super.setMenuContextuelSysteme() ;
			super.setNote("",WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			// Exactly overlaps BTN_SUPPRIMER, which is why p_state always sets both visibilities
			// together.
			super.setPositionInitiale(262,201) ;
			super.setTailleInitiale(45,45) ;
			super.setPlan(0) ;
			super.setImageEtat(1) ;
			super.setImageFondEtat(5) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			// Hidden at start; p_state is the only code here that shows it.
			super.setVisibleInitial(false) ;
			super.setAltitude(16) ;
			super.setAncrageInitial(4,1000,1000,1000,1000,0) ;
			super.setNumTab(3) ;
			super.setLettreAppel(65535) ;
			super.setTypeBouton(0) ;
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false) ;
			super.setTauxParallaxe(0,0) ;
			super.setLibelleVAlign(1) ;
			super.setLibelleHAlign(5) ;
			super.setPresenceLibelle(true) ;
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null) ;
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato",-9,1),0,2236962) ;
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato",-9,1),0,2236962) ;
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato",-9,1),0,2236962) ;
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,4297984 ,2 ,2 ,1 ,1)) ;
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,6528512 ,2 ,2 ,1 ,1)) ;
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31 ,-1 ,-1 ,6528512 ,2 ,2 ,1 ,1)) ;
			super.setImageFond9Images(new int[] {1 ,2 ,1 ,2 ,2 ,2 ,1 ,2 ,1},10 ,10 ,10 ,10 ) ;
			super.setImageFond(WDChaineMultilangue.getString("",""),1 ,0 ,1 ,1 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
			// Registers the click listener that leads to clicSurBoutonGauche below.
			super.activerEcouteurClic() ;
		}
		/**
		 * Sends the activate request for this beneficiary. Its steps are the same as the two menu
		 * options; only the dialog number (6) and the action code (2) differ.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche() ;
			// Traitement automatique des évènements clic
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Request text built below from the identifier field. It is created before the try
			// block so that it exists for the whole handler.
			WDObjet parametres = new WDChaineU();
			try{
				// Shows dialog 6 and waits for the user's answer, which is compared as a number
				// below.
				WDObjet reponse = WDAPIDialogue.dialogue(6);
				{
					// Returns only when the answer equals 2. Such an answer cannot also equal 1.
					// Answer 1 and every other value go on to send the request.
					if(!reponse.opEgal(1)&&reponse.opEgal(2)){
						return;
						
					}
					// Shows the hourglass while the thread runs. It is turned off right after the
					// wait loop, before any of the early returns below.
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					// Appends ";;" and action code 2 to the identifier. For an identifier "B12"
					// the request text is "B12;;2".
					parametres.setValeur(mWD_SAI_IDENTIFIANT.opPlus(";;").opPlus(2));
					// Starts COL_DEAMONS.http_execute in a named thread with mode 0. It passes two
					// arguments: a fixed string and the request text.
					WDAPIThread.threadExecute(WDContexte.compact("70D56A359E14D6BBC45214FD5F3A8538D6610AF454212642B9E3DCBC5A506D67"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{new WDChaineU(WDContexte.compact("999CC876FBB525142CF64290B2BE93AF1059CA6B96B98BC7322AC0FACA7E6156")),parametres});
					// Polls the thread's state until it reports -1. Each pass calls
					// WDAPIVM.multitache with -100, so the runtime can handle pending events
					// between checks while this handler waits.
					while(WDAPIThread.threadEtat(WDContexte.compact("AED7FCB24013504A99886CE03B8B7046C5C9A9AA93CB172F1469B863521E439A")).opDiff(-1)){
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					// Hourglass off before the result checks, so every exit below leaves it
					// cleared.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					{
						// The checks run in a fixed order. First comes the error flag exposed by
						// GWDCPCOL_DEAMONS: if it is set, its message is shown with a localized
						// title and the handler stops.
						if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)){
							GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A9CF8C5071E508FD718E0C8C19AB7B82E3F81D154E84A24B42A4BAE041D586B2"),WDContexte.compact("F761E43500AD98B7CB0762581C1BE37116B697846DF5BCD91A01F9697B5DAFBE"))));
							return;
							
						}
					}
					{
						// A "_status" of 3 in the project-wide result shows "_lib_err" and stops.
						// The result is read only after the wait loop has ended.
						if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)){
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
							return;
							
						}
					}
					{
						// A status of 0 is treated the same way as 3: show "_lib_err" and stop.
						// Any other status, for example 1, counts as success and reaches the
						// toast.
						if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)){
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
							return;
							
						}
					}
					
					// Success path: a localized toast confirms the action.
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("CD2E79782F815803FD3408488DF9FFA43488374053307976C51441058336CE653264292EEBF849FB45D27B6DBA87F9043F5C50C34AE6ACB37D80295D482239B9"),WDContexte.compact("480993B651791216FFC65E1BA1745D590BAAB5BE11018E97C1F59F86334B8E37BE94C8AFEDFD327A3CB4A1D714D2CEAA97C49B3B7254B349A62EE3A0BA04026A")));
					// Asks the window returned by getFEN_COMPTE_BENEFICIAIRE to run treatment 18
					// of its mWD_BTN_RELOAD control, so that this change appears there.
					WDAPIVM.executeTraitement(GWDPBAGRINET.getInstance().getFEN_COMPTE_BENEFICIAIRE().mWD_BTN_RELOAD,18);
				}
			}
			catch (WDErreurNonFatale e){
				// Traitement automatique des erreurs non fatales
			}
			catch(WDException __e__){
				// Traitement automatique des erreurs non fatales
			}
		}
	}
	/**
	 * Popup menu opened by BTN_SUPPRIMER, with two options that each send a request for the
	 * current identifier.
	 */
	class GWDMMENU_SUPPRESSION extends WDMenuContextuel {
		/**
		 * Returning false keeps this menu as a popup instead of an action-bar menu.
		 */
		public boolean isModeActionBar(){
			return false;
		}
		
		/**
		 * Delete option. It is the same request sequence as BTN_ACTIVER but with dialog 8 and
		 * action code 4.
		 */
		class GWDMOPT_Supprimer extends WDOptionMenu {
			public GWDMOPT_Supprimer(boolean pActif){
				super(pActif);
			}
			public void initialiserObjet(){
				super.initialiserObjet() ;
				super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
				super.setConteneurMenu(GWDMMENU_SUPPRESSION.this) ;
				super.setQuid(3203582934660991260L) ;
				super.setNom("OPT_Supprimer") ;
				super.setType(40001) ;
				super.setLibelle(WDChaineMultilangue.getString("Supprimer","Delete")) ;
				super.setEtat(0) ;
				super.setImage("") ;
				super.setVisible(true) ;
				super.setCochee(false) ;
				// Numbered 3, after Deactivate's 2, which matches the order initialiserSousObjets
				// adds them.
				super.setNumero(3) ;
				super.setAffichageDansActionBar(true) ;
				super.setIconePredefinie(-1) ;
				activerEcoute() ;
			}
			public void activerEcoute() {
				// Registers the selection listener. Without it, selectionOptionMenu would not run
				// when the option is chosen.
				super.activerEcouteurSelectionMenu() ;
			}
			/**
			 * Runs on selection: confirm, send "identifier;;4" in a thread, wait, check the
			 * result, then toast and reload.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu() ;
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				WDObjet parametres = new WDChaineU();
				try{
					// Dialog 8 is this option's confirmation; as in the other handlers, an answer
					// of 2 stops here.
					WDObjet reponse = WDAPIDialogue.dialogue(8);
					{
						if(!reponse.opEgal(1)&&reponse.opEgal(2)){
							return;
							
						}
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						// Action code 4. For identifier "B12" the request text is "B12;;4".
						parametres.setValeur(mWD_SAI_IDENTIFIANT.opPlus(";;").opPlus(4));
						WDAPIThread.threadExecute(WDContexte.compact("941B4F3C5B1D838763F2A383025122ADBC7BE048330B5014E4E8D4B34562DE89"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{new WDChaineU(WDContexte.compact("40E079421B33C9A82C0B92F900C9CA729452B07F9428412DC99F672B93E3B45E")),parametres});
						// Same polling loop as the activate handler: repeat until the thread state
						// is -1, yielding to the runtime between checks.
						while(WDAPIThread.threadEtat(WDContexte.compact("3E1E19C1B59D72A93F359EAAB75F7AEAF5ED68BB0F237D78DEC318EB223B8A21")).opDiff(-1)){
							WDAPIVM.multitache(new WDEntier4(-100));
						}
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
						{
							// Same ordered checks: the thread error flag first, then status 3,
							// then status 0. Any other status is a success.
							if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)){
								GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("B709DCF6BED782C9FAD7A8C7718600AF2D8B9E34376FC675F7E64E23E670B613"),WDContexte.compact("92399A533F36FE3CDCC45032214A81EC46DE7E03D8E692524351AF60FD897C40"))));
								return;
								
							}
						}
						{
							if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)){
								GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
								return;
								
							}
						}
						{
							if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)){
								GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
								return;
								
							}
						}
						
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("84B0CED5EBFDEFC3FF471E07D1FEA28E92A88D59EB75711C4B3A7AB4DAC83A9A88A061115BA670BA17A0C4FF9911FC065F5156D4A05BFEF3491C15F68BEE1498"),WDContexte.compact("D5ED7002F3A54A42387EFEF587B2806771282EC04BBD9583577D0ACE3102B5E3C13B700591A7812F9672363EEE9221DA125D0B2C0B1DB1BF40BF8CAC29242BE4")));
						// On success the other window's reload button runs treatment 18, as in the
						// other two handlers.
						WDAPIVM.executeTraitement(GWDPBAGRINET.getInstance().getFEN_COMPTE_BENEFICIAIRE().mWD_BTN_RELOAD,18);
					}
				}
				catch (WDErreurNonFatale e){
					// Traitement automatique des erreurs non fatales
				}
				catch(WDException __e__){
					// Traitement automatique des erreurs non fatales
				}
			}
		}
		
		/**
		 * Adds Deactivate before Delete. Both option fields are created by field initializers when
		 * the menu object is constructed, so they already exist here.
		 */
		public void initialiserSousObjets(){
			mWD_OPT_Desactiver.initialiserObjet() ;
			super.ajouterMenu(mWD_OPT_Desactiver) ;
			mWD_OPT_Supprimer.initialiserObjet() ;
			super.ajouterMenu(mWD_OPT_Supprimer) ;
		}
		/**
		 * Constructed as an enabled option (true) when the menu object is created in creerChamps.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer=new GWDMOPT_Supprimer(true);
		
	/**
	 * Deactivate option. It is the same request sequence with dialog 7 and action code 3.
	 */
	class GWDMOPT_Desactiver extends WDOptionMenu {
		public GWDMOPT_Desactiver(boolean pActif){
			super(pActif);
		}
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setConteneurMenu(GWDMMENU_SUPPRESSION.this) ;
			super.setQuid(3203582934660925724L) ;
			super.setNom("OPT_D\u00e9sactiver") ;
			super.setType(40001) ;
			super.setLibelle(WDChaineMultilangue.getString("D\u00e9sactiver","Deactivate")) ;
			super.setEtat(0) ;
			super.setImage("") ;
			super.setVisible(true) ;
			super.setCochee(false) ;
			// Numbered 2, placing it before Delete (3) in the menu.
			super.setNumero(2) ;
			super.setAffichageDansActionBar(true) ;
			super.setIconePredefinie(-1) ;
			activerEcoute() ;
		}
		public void activerEcoute() {
			// Registers the selection listener for this option.
			super.activerEcouteurSelectionMenu() ;
		}
		/**
		 * Runs on selection and sends "identifier;;3" through the same thread, wait and check
		 * steps as the other two actions.
		 */
		public void selectionOptionMenu() {
			super.selectionOptionMenu() ;
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDObjet parametres = new WDChaineU();
			try{
				// Dialog 7 is this option's confirmation; an answer of 2 ends the handler with no
				// request sent.
				WDObjet reponse = WDAPIDialogue.dialogue(7);
				{
					if(!reponse.opEgal(1)&&reponse.opEgal(2)){
						return;
						
					}
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					// Action code 3. For identifier "B12" the request text is "B12;;3".
					parametres.setValeur(mWD_SAI_IDENTIFIANT.opPlus(";;").opPlus(3));
					WDAPIThread.threadExecute(WDContexte.compact("6BB758FA663DD36FFBBF2890100361FFB4FEF75EA4D617804BE87C7EB11767C1"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{new WDChaineU(WDContexte.compact("9EB09DFB2F26DAF255A32D1E3462388DAE46CAB05D80B7CF44F9A8DFC8B22A0D")),parametres});
					// Waits for the thread state -1 while letting the runtime handle events
					// between checks.
					while(WDAPIThread.threadEtat(WDContexte.compact("A4A148F42EDA669A4D3BFB96231C033DB126E892380AEB4824007DC6B33E3197")).opDiff(-1)){
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					{
						// Stops on the thread error flag first, then on status 3 or 0. Every other
						// status continues to the toast and the reload.
						if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)){
							GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("21933887AF1E291FD83D5B097C4076CE8B010FACD47DFF51F04C408EA07B33E6"),WDContexte.compact("E5C3B9EA0DE331FE92B79F64F03FF484E369BF24D2427E3F2485A4B9AD42F01E"))));
							return;
							
						}
					}
					{
						if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)){
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
							return;
							
						}
					}
					{
						if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)){
							GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
							return;
							
						}
					}
					
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("8E8C30BA9033029823895C074FEF8EA0204605396E8FFDA165ACFB328C52A75DFC7712BC7BC79B2784D954DAE523F045DA141AF5ADAD8CE9A769348C3FDE0E83"),WDContexte.compact("B507419BDAC38525A41743B8825485A33290F22A0C3778AD2D42DDEE416109912E92E71ED5BB131DCC4097F7DF6C09EC5A66BEF1CC62672AE7C3A8E975D7753D")));
					// Triggers treatment 18 on the reload button of the window returned by
					// getFEN_COMPTE_BENEFICIAIRE.
					WDAPIVM.executeTraitement(GWDPBAGRINET.getInstance().getFEN_COMPTE_BENEFICIAIRE().mWD_BTN_RELOAD,18);
				}
			}
			catch (WDErreurNonFatale e){
				// Traitement automatique des erreurs non fatales
			}
			catch(WDException __e__){
				// Traitement automatique des erreurs non fatales
			}
		}
	}
		/**
		 * Created as an enabled option. Its field initializer runs after mWD_OPT_Supprimer's,
		 * because it is declared later in the class.
		 */
		public GWDMOPT_Desactiver mWD_OPT_Desactiver=new GWDMOPT_Desactiver(true);
		
		/**
		 * Called from the window's initialiserObjet after every control is registered. It sets the
		 * menu's own properties and then initialises and adds its two options.
		 */
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CPTE_BENEF.this.getWDFenetreInterneThis()) ;
			super.setQuid(3203582934660860188L) ;
			super.setNom("MENU_SUPPRESSION") ;
			super.setType(40001) ;
			super.setTitreMenu(WDChaineMultilangue.getString("Menu","Menu")) ;
			super.setStyleOptionRepos(-16777215,-16777215,GWDFIFI_CPTE_BENEF.this.creerPolice_GEN("Roboto",-11,0)) ;
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFIFI_CPTE_BENEF.this.creerPolice_GEN("Roboto",-11,0)) ;
			GWDFIFI_CPTE_BENEF.this.activerEcoute() ;
			// Options are initialised only after the menu's own setup, so each option's
			// setConteneurMenu points at a configured container.
			initialiserSousObjets() ;
		}
	}
	/**
	 * The window belongs to the project singleton that GWDPBAGRINET.getInstance returns. The
	 * action handlers read their shared result from the same instance.
	 */
	public WDProjet getProjet(){
		return GWDPBAGRINET.getInstance();
	}
	/**
	 * Returns the same singleton as getProjet.
	 */
	public IWDEnsembleElement getEnsemble(){
		return GWDPBAGRINET.getInstance();
	}
	/**
	 * Empty, so the window itself registers no listeners; each control handles its own.
	 */
	public void activerEcoute() {
	}
	public int getModeContexteHF() {
		return 1;
	}
	/**
	 * True means the positions and sizes given in initialiserObjet are logical units, such as the
	 * 320 by 258 window size.
	 */
	public boolean isUniteAffichageLogique() {
		return true;
	}
	
}
