/*
 * Builds a form window for composing a reservation request and showing the ticket that comes back
 * from it. creerChamps constructs the controls and initialiserObjet configures them and adds them
 * by name, so creerChamps has to run first. declarerGlobale sets the title and empties
 * vWD_Tab_PayFord_compagnie, and init then fills the service and ticket-type combos from the
 * description held in vWD_PayFor_connecte. Selecting a service refills the company combo from
 * vWD_Tab_PayFord_compagnie, and the ticket type decides whether the recipient field is locked or
 * filled from the phone's contacts. The Valider button checks the fields, sends them as one
 * ";;"-separated string, and shows the result in LIB_TICKET.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Each field below holds one control of the window; all are null until creerChamps runs, and the
 * handlers reach sibling controls through these fields.
 */
@SuppressWarnings("all")
public class GWDFFEN_GENERATION extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Contact picker button. It starts hidden and is shown only by the ticket-type handler, in its
	 * second branch.
	 */
	public GWDBTN_SELECT mWD_BTN_SELECT;

	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * Company combo. Only the service combo's selection handler fills it, and Valider refuses to
	 * send while its displayed value is empty.
	 */
	public GWDCOMBO_COMPAGNIE mWD_COMBO_COMPAGNIE;

	public GWDCOMBO_COMPTE mWD_COMBO_COMPTE;

	public GWDCOMBO_SERVICE mWD_COMBO_SERVICE;

	public GWDCOMBO_TYPE_COUPON mWD_COMBO_TYPE_COUPON;

	/**
	 * Plain group control; SAI_DESTINATAIRE is the only control shown joining it, through
	 * setGroupe.
	 */
	public WDGroupe mWD_GR_Avance;

	public GWDLIB_Choix_du_service mWD_LIB_Choix_du_service;

	public GWDLIB_Compte_a_debiter mWD_LIB_Compte_a_debiter;

	/**
	 * Result label. Valider clears it before each request and writes the returned description into
	 * it afterwards.
	 */
	public GWDLIB_TICKET mWD_LIB_TICKET;

	/**
	 * Recipient number. The ticket-type handler clears it, and either locks it or unlocks it and
	 * shows the picker button.
	 */
	public GWDSAI_DESTINATAIRE mWD_SAI_DESTINATAIRE;

	public GWDSAI_MONTANT mWD_SAI_MONTANT;

	/**
	 * Runs after the controls exist. It fills the service combo, selects its first row and runs a
	 * processing on it, fills the ticket-type combo, then hands the account combo's full name to
	 * fWD_compteAffiche. Both lists are read from 1 up to the occurrence count of their arrays, so
	 * an empty array leaves its combo empty.
	 */
	@Override
	public void init() {
		super.init();

		/** 
		 * FEN_GENERATION::Initialisation
		 */
		WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("CF72E1694DE5120EF1FE05E7120C33977E80778CCEF869DBA668343716B5C1D6F2485EAF9DCFF0559EDA3C83239CC890"), WDContexte.compact("7D15A4BCABC3DD2F03854F35C474C3AC1B7CDAC82D7CEA6B20F8A2672ADBFC91"))) ;
		// The hourglass is turned on before the service loop and turned off after it. An exception
		// inside the loop skips the second call.
		WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;
		// The combo is emptied first, so running init again does not add each service twice.
		WDAPIListe.listeSupprimeTout(mWD_COMBO_SERVICE) ;
		// Remplit la liste des services
		{
			// The result is discarded. This call only has to be made before the count on the next
			// line reads the field through the class name.
			GWDPBAGRINET.getInstance();
			// Number of elements in description.services. It sets the upper bound of the 1-based
			// loop, so three services give indices 1, 2 and 3.
			WDEntier4 vNbServices = new WDEntier4(GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("services").getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vIndiceService = new WDEntier4(1);
			while(vIndiceService.opInfEgal(vNbServices))
			{
				// Each row shows the service "nom" followed by gLien of its "code". The code is
				// therefore what PROP_VALEURMEMORISEE returns for that row, and that stored value
				// is what the service selection handler and Valider read.
				WDAPIListe.listeAjoute(mWD_COMBO_SERVICE, GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").get(vIndiceService).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").get(vIndiceService).get("code").getString())).getString()) ;
				// Passes the stored value of the combo row at the current index, together with the
				// service code, to fWD_p_COMPAGNIE. The combo is sorted, so the row at a given
				// index is not tied to the service with that index.
				GWDCPCOL_PAYFOR.fWD_p_COMPAGNIE(mWD_COMBO_SERVICE.get(vIndiceService).getProp(EWDPropriete.PROP_VALEURMEMORISEE), GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").get(vIndiceService).get("code")) ;
				vIndiceService.opInc();
			}
		}
		// Turns the hourglass off once every service row has been added.
		WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
		// Selects row 1, so a service is always chosen when the list is not empty.
		WDAPIListe.listeSelectPlus(mWD_COMBO_SERVICE, new int[] {1}) ;
		// Runs a processing on the service combo right after the first row is selected. The
		// company combo then gets content without the user making a selection.
		WDAPIVM.executeTraitement(mWD_COMBO_SERVICE, 33) ;
		// Emptied before refilling, for the same reason as the service combo.
		WDAPIListe.listeSupprimeTout(mWD_COMBO_TYPE_COUPON) ;
		// Remplit la liste des types de ticket
		{
			GWDPBAGRINET.getInstance();
			// Element count of description.type_ticket, which bounds the loop below the same way
			// as for services.
			WDEntier4 vNbTypes = new WDEntier4(GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("type_ticket").getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vIndiceType = new WDEntier4(1);
			while(vIndiceType.opInfEgal(vNbTypes))
			{
				// As with services, each row shows "nom" and stores "code" through gLien. The code
				// is later compared in the ticket-type selection handler and copied into the
				// reservation string.
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_COUPON, GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("type_ticket").get(vIndiceType).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("type_ticket").get(vIndiceType).get("code").getString())).getString()) ;
				vIndiceType.opInc();
			}
		}
		// Passes the account combo's full name, not the combo itself, to fWD_compteAffiche.
		GWDCPCOL_DEAMONS.fWD_compteAffiche(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_NOMCOMPLET)) ;
	}

	/**
	 * Declares no parameters of its own, so any at_param given is ignored apart from its length
	 * being read.
	 */
	@Override
	public void declarerGlobale(WDObjet[] at_param) {
		super.declarerGlobale(at_param, 0, 0);
		if(at_param!=null) {
			int nNbParam = at_param.length;
		}
		// Overrides the window title at declaration time with a fixed string. initialiserObjet
		// sets a title too, and init queues another one with titreSuivant.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDContexte.compact("40E0BE0D873C564E15C8864C35E95BE064BF0075DCA1BA994E036EC7D1F7F542"));

		// Clears the shared company table before init runs, so the service selection handler never
		// matches entries left from an earlier opening of this window.
		WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie);
	}

	/**
	 * Only constructs the controls. Their properties are set in initialiserObjet, which
	 * dereferences every one of these fields.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_Avance = new WDGroupe();
		mWD_COMBO_SERVICE = new GWDCOMBO_SERVICE();
		mWD_COMBO_COMPAGNIE = new GWDCOMBO_COMPAGNIE();
		mWD_COMBO_TYPE_COUPON = new GWDCOMBO_TYPE_COUPON();
		mWD_LIB_Choix_du_service = new GWDLIB_Choix_du_service();
		mWD_LIB_Compte_a_debiter = new GWDLIB_Compte_a_debiter();
		mWD_COMBO_COMPTE = new GWDCOMBO_COMPTE();
		mWD_SAI_MONTANT = new GWDSAI_MONTANT();
		mWD_LIB_TICKET = new GWDLIB_TICKET();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_SAI_DESTINATAIRE = new GWDSAI_DESTINATAIRE();
		mWD_BTN_SELECT = new GWDBTN_SELECT();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Configures the window itself, then initialises each control and registers it under a name.
	 * terminerInitialisation must come last, after every control has been added.
	 */
	@Override
	public void initialiserObjet() {
		// Identifier and checksum for this window. They have to stay paired with the values the
		// framework expects for FEN_GENERATION.
		super.setQuid(2860620971409193401L);
		super.setChecksum("769013920");
		super.setNom("FEN_GENERATION");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 404);
		super.setTitre(WDChaineMultilangue.getString("PayFor","PayFor"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(1142799);
		// Empty for the window itself. Only the buttons and two of the combos register listeners.
		activerEcoute();

		// The group is initialised and added with init and ajouter instead of initialiserObjet,
		// unlike the other controls.
		mWD_GR_Avance.init("GR_Avancé");
		ajouter("GR_Avancé",mWD_GR_Avance);
		// Each control is initialised before it is added. The name passed to ajouter is the one
		// that name-based property access such as PROP_NOMCOMPLET resolves to.
		mWD_COMBO_SERVICE.initialiserObjet();
		super.ajouter("COMBO_SERVICE", mWD_COMBO_SERVICE);
		mWD_COMBO_COMPAGNIE.initialiserObjet();
		super.ajouter("COMBO_COMPAGNIE", mWD_COMBO_COMPAGNIE);
		mWD_COMBO_TYPE_COUPON.initialiserObjet();
		super.ajouter("COMBO_TYPE_COUPON", mWD_COMBO_TYPE_COUPON);
		mWD_LIB_Choix_du_service.initialiserObjet();
		super.ajouter("LIB_Choix_du_service", mWD_LIB_Choix_du_service);
		mWD_LIB_Compte_a_debiter.initialiserObjet();
		super.ajouter("LIB_Compte_à_débiter", mWD_LIB_Compte_a_debiter);
		mWD_COMBO_COMPTE.initialiserObjet();
		super.ajouter("COMBO_COMPTE", mWD_COMBO_COMPTE);
		mWD_SAI_MONTANT.initialiserObjet();
		super.ajouter("SAI_MONTANT", mWD_SAI_MONTANT);
		mWD_LIB_TICKET.initialiserObjet();
		super.ajouter("LIB_TICKET", mWD_LIB_TICKET);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_SAI_DESTINATAIRE.initialiserObjet();
		super.ajouter("SAI_DESTINATAIRE", mWD_SAI_DESTINATAIRE);
		mWD_BTN_SELECT.initialiserObjet();
		super.ajouter("BTN_SELECT", mWD_BTN_SELECT);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar and not ajouter, so it is not added as a
		// named control.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * The window's project and element set are the same singleton object.
	 */
	@Override
	public WDProjet getProjet() { return GWDPBAGRINET.getInstance(); }

	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPBAGRINET.getInstance(); }

	/**
	 * Name of the style template applied to the window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * The fixed answers below describe the window's display mode. They do not change at run time.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean  isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Empty on purpose: the window itself handles no events. Only its controls register listeners.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Activity class whose window is the single FEN_GENERATION instance held by the project
	 * object. It is not a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		@Override
		protected WDFenetre getFenetre() {
			return GWDPBAGRINET.getInstance().mWD_FEN_GENERATION;
		}
	}

	/**
	 * Action bar with only the left button enabled and the right one disabled, styled in the same
	 * colours as the window's system bar.
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,1142799,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}
	}

	/**
	 * Button shown only for the ticket type that allows choosing a recipient. A click opens the
	 * contact selector.
	 */
	class GWDBTN_SELECT extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setQuid(3060580562092476685L);
			super.setChecksum("1685466619");
			super.setNom("BTN_SELECT");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("+","+"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(270,168);
			super.setTailleInitiale(34,27);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts invisible. The ticket-type handler alone toggles it through PROP_VISIBLE.
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(-234881024,creerPolice_GEN("Roboto",-14.0, 0),0,8421504);
			super.setStyleLibelleSurvol(-234881024,creerPolice_GEN("Roboto",-56.0, 0),0,8421504);
			super.setStyleLibelleEnfonce(-234881024,creerPolice_GEN("Roboto",-56.0, 0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Registers the click listener that clicSurBoutonGauche below relies on. Without it the
		 * button would do nothing.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * FEN_GENERATION.BTN_SELECT::Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche() {
			// Asks the user to pick a contact and copies that contact's first phone number, run
			// through sansEspace, into the recipient field.
			super.clicSurBoutonGauche();

			// clic sur bouton gauche
			// Activation de la gestion automatique des erreurs non fatales
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDVarNonAllouee vNonAllouee = WDVarNonAllouee.ref;
			// Non-fatal errors are handled automatically from the previous line on. Any
			// WDErreurNonFatale or WDException is caught and ends the handler without a message
			// from this code.
			try {
				// A fresh contact instance is filled by contactSelectionne. It is created on each
				// click, so no earlier choice carries over.
				WDObjet fInstance = new WDInstance(new WDContact());
				// The recipient field changes only when the selection returns true. If the user
				// cancels, the field keeps its value.
				if(WDAPIContact.contactSelectionne(fInstance).opEgal(true)) {
					// get(1) takes the first telephone entry. A contact without any phone number
					// makes this fail, and the catch below swallows the error.
					GWDFFEN_GENERATION.this.mWD_SAI_DESTINATAIRE.setValeur(WDAPIChaine.sansEspace(fInstance.getProp(EWDPropriete.PROP_TELEPHONE).get(1).getProp(EWDPropriete.PROP_NUMERO))) ;
				}
			}
			catch(WDErreurNonFatale | WDException e) {
			}
		}
	}

	/**
	 * Recipient phone field. It belongs to group GR_Avancé and starts in state 1; its state is
	 * later switched between 0 and 4 by the ticket-type handler.
	 */
	class GWDSAI_DESTINATAIRE extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Avance);
			super.setRectLibelle(0,2,83,36);
			super.setRectCompPrincipal(83,2,213,36);
			super.setQuid(3060580562092345504L);
			super.setChecksum("1685334526");
			super.setNom("SAI_DESTINATAIRE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Contact :","Contact :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(13,161);
			super.setTailleInitiale(296,40);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9","9")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			// The hint text is shown while the field is empty. It is not a value, so an untouched
			// field is sent as empty.
			super.setIndication(WDChaineMultilangue.getString("Numero du bénéficiaire","Numero du bénéficiaire"));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-12.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,15790320,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-13.0, 0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-16.0, 0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Full-width button at the bottom of the window that validates the form and sends the
	 * reservation.
	 */
	class GWDBTN_Valider extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setQuid(2860621168996084894L);
			super.setChecksum("783051658");
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Valider","Valider"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,356);
			super.setTailleInitiale(321,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-14.0, 1),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-14.0, 1),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-14.0, 1),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,1142799,2.0,2.0,0,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Runs at most one of three checks or the send, in this order: amount empty, amount whose
		 * val is zero or less, company display empty. Only when all three pass is the reservation
		 * built and sent.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// clic sur bouton gauche
			// Activation de la gestion automatique des erreurs non fatales
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Any WDErreurNonFatale or WDException from here on is caught and silently ends the
			// click. LIB_TICKET may then stay cleared.
			try {
				WDChaineU vReservation = new WDChaineU();
				WDChaineA vJSONErreur = new WDChaineA();
				// Compares the field's content with "". The amount field's initial value is set to
				// a single space.
				if(mWD_SAI_MONTANT.opEgal("")) {
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4F7C3A7287F286EB9935AD81DA58B8049E5C6D927C728179161996C10936950F63130DD25C5D482AB8D68EAD8A0A8C97"), WDContexte.compact("4AD42420393B0D5556319C9B59FF1922077F4E80508705B8544A273391264F9C")))) ;
				}
				else if(WDAPIChaine.val(mWD_SAI_MONTANT).opInfEgal(0)) {
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("CDBE5C54B7D9BC818540D9247C362B3DD739FF671673B60A795A890AA3CFC2F2F3AE8F3E447995BFB02901774CF19F92"), WDContexte.compact("BC2A98BA3EF54D4E88B7735B53300610488D5D4299D8A5BDD790DB48D892831A57126CF1F60FBCB2E34472FCDD067185")))) ;
				}
				else if(mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURAFFICHEE).opEgal("")) {
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("D7981D7C9915C884F061ECD0367BC558CF068B31EF017337CD3FC85B6845F9B5E7C754B4B8002687C3DAACD8F503442119672DD002ED686473917B967D7FFCEC"), WDContexte.compact("2E28059E2BECEF4AFDA72B9E5AE53F7FEA77C2786AA3FA92457B74E5A98555C16F0B97B5497D77ED9085363100C3166B2F99F323E47D32BB5ECFE06AF198A795")), 0, 0, 1) ;
				}
				else {
					// Clears the previous ticket, so the label never shows an old result next to a
					// new failure.
					mWD_LIB_TICKET.setValeur("") ;
					// Ten fields are joined, each followed by ";;": service code, company value,
					// ticket-type code, account value, amount, an empty field, a fixed constant,
					// the recipient, and two empty fields. For service "S1" and amount 500 the
					// string begins "S1;;" and has "500" as its fifth field, followed by ";;;;".
					vReservation.setValeur(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opPlus(";;").opPlus(mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus(";;").opPlus(mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus(";;").opPlus(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus(";;").opPlus(mWD_SAI_MONTANT).opPlus(";;").opPlus("").opPlus(";;").opPlus(WDContexte.compact("EF53D263AFD3DADA87BE2CDEAFF7CF94D40505E574F6DD802E03156456FE01DC")).opPlus(";;").opPlus(mWD_SAI_DESTINATAIRE).opPlus(";;").opPlus("").opPlus(";;").opPlus("").opPlus(";;")) ;
					// Sends the built string through fWD_p_RESERVATION. The lines below read the
					// result from vWD_vResultat on the project object, not from a return value.
					GWDCPCOL_PAYFOR.fWD_p_RESERVATION(vReservation) ;
					// Reset before deserialising, so fields left from a previous response do not
					// survive into this one.
					WDAPIVM.variableRAZ(GWDCPCOL_PAYFOR.vWD_PayForErreur) ;
					// The response's "_description" is copied into an ANSI string, which
					// deserialise then reads.
					vJSONErreur.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")) ;
					// Deserialises that description into the Payfor_erreur structure with mode
					// 1024. Both branches below read their text from mWD_description, so a
					// successful response also carries its ticket text there.
					WDAPISerialise.deserialise(GWDCPCOL_PAYFOR.vWD_PayForErreur, vJSONErreur, 1024) ;
					// Only status 200 counts as success. Every other status, including other 2xx
					// codes, takes the failure branch.
					if(GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(200)) {
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C2967553CB55C2DEA601B4B9D11F3269985B15478D17C6A046F252321862816038CF090F67F554641B3254E8BC00D1570D431C10F68D7C4C087851AF15D28337"), WDContexte.compact("FBF72636C1B533386AD4D7FC534E126451DFD70EFB48C0377B7029FA3795CC7A60EBA0A3011ADB699F96C6FE6156A5AA177724DEF5292596BE6B18390A3B10F7")))) ;
						// Shows the description in an info box, with a fixed caption passed as the
						// second argument.
						GWDCPCOL_JAVA.fWD_info(GWDCPCOL_PAYFOR.vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("53F37E42B4F87444FBDE544314B97FA8F2289B131BB5306D252B3245872014EAB61749CE602747C1BA0849A9FAD92970"), WDContexte.compact("22C24FD965E36A802BB0C3E5587F1FC84F7C199B5EEE94483657080B3E7BE20D")))) ;
						// Writes a fixed prefix, then bold text from gPoliceGras(true), then the
						// description into the ticket label.
						mWD_LIB_TICKET.setValeur(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("1DDFC80445255447C8D9E97F3EBE65C612579DEFD3CFE35F442C69AC1C0900F735CE48DB074EA2B2DCB3966958A024FA"), WDContexte.compact("12057F924A999AB00E4035F0F890F2A28123EDE1AF71DBC5906B7355A9D47770023A8553108C46052D5376C9961762E2"))).opPlus(WDAPIDivers.gPoliceGras(true)).opPlus(GWDCPCOL_PAYFOR.vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description)) ;
						// The amount is cleared only on success, so a failed request can be
						// retried without typing it again.
						mWD_SAI_MONTANT.setValeur("") ;
					}
					else {
						// On failure the description goes both into the label and into a toast.
						mWD_LIB_TICKET.setValeur(GWDCPCOL_PAYFOR.vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description) ;
						WDAPIToast.toastAffiche(GWDCPCOL_PAYFOR.vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description.getString()) ;
					}
					// Applies horizontal alignment 1 after every send, the same value the label
					// was given in its initialiserObjet.
					mWD_LIB_TICKET.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 1) ;
				}
			}
			catch(WDErreurNonFatale | WDException e) {
			}
		}
	}

	/**
	 * Label that receives the ticket or error text. It only displays text and registers no
	 * listeners.
	 */
	class GWDLIB_TICKET extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setQuid(2860621168995953806L);
			super.setChecksum("782920114");
			super.setNom("LIB_TICKET");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,327);
			super.setTailleInitiale(296,21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-14.0, 0),3,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Amount field, with input type 4 and a numeric mask ending in "F CFA". Valider reads it both
	 * as text and through val.
	 */
	class GWDSAI_MONTANT extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setRectLibelle(0,2,83,40);
			super.setRectCompPrincipal(83,2,213,40);
			super.setQuid(2860621168995822703L);
			super.setChecksum("782835016");
			super.setNom("SAI_MONTANT");
			super.setType(20005);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Montant :","Amount :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,283);
			super.setTailleInitiale(296,44);
			// Starts as a single space, not an empty string. The emptiness check in Valider
			// compares against "".
			super.setValeurInitiale(WDChaineMultilangue.getString(" "," "));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999 999 999 999 999 999 F CFA","999 999 999 999 999 999 999 999 999 F CFA")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Montant de la réservation","Amount of booking"));
			super.setNumTab(6);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Light",-14.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-16.0, 0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-16.0, 0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Account combo, sorted. No code here fills it. Its stored value becomes the fourth
	 * reservation field, and its full name is passed to fWD_compteAffiche in init.
	 */
	class GWDCOMBO_COMPTE extends WDCombo {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setRectLibelle(0,2,83,40);
			super.setRectCompPrincipal(83,2,213,40);
			super.setQuid(2860621168995691600L);
			super.setChecksum("790310936");
			super.setNom("COMBO_COMPTE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Compte :","Account :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,239);
			super.setTailleInitiale(296,44);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			// Sorting means a row's position can differ from the order in which rows were added.
			super.setTriee(true);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Light",-14.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16.0, 0),24);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2.0,2.0,1,1),3682854);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Static caption above the account and amount fields. It has no events.
	 */
	class GWDLIB_Compte_a_debiter extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setQuid(2860621168995429424L);
			super.setChecksum("782395732");
			super.setNom("LIB_Compte_à_débiter");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Compte à débiter / montant ","Account to debit / amount"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(13,215);
			super.setTailleInitiale(295,19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854,-1,creerPolice_GEN("Roboto",-10.0, 1),3,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Static caption at the top of the form above the service combo.
	 */
	class GWDLIB_Choix_du_service extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setQuid(2860621168995298337L);
			super.setChecksum("782264645");
			super.setNom("LIB_Choix_du_service");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Choix du service","Service selection"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(13,5);
			super.setTailleInitiale(295,19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854,-1,creerPolice_GEN("Roboto",-10.0, 1),3,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Ticket-type combo. A row change decides whether the recipient is filled automatically,
	 * chosen by the user, or left empty and locked.
	 */
	class GWDCOMBO_TYPE_COUPON extends WDCombo {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setRectLibelle(0,2,83,40);
			super.setRectCompPrincipal(83,2,213,40);
			super.setQuid(2860621168995167233L);
			super.setChecksum("785850569");
			super.setNom("COMBO_TYPE_COUPON");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Coupon :","Coupon :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,116);
			super.setTailleInitiale(296,44);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(true);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Light",-14.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16.0, 0),24);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2.0,2.0,1,1),3682854);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Registers the selection listener. Without it selectionLigne below would never run.
			super.activerEcouteurSelection();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();

			// selection ligne
			mWD_SAI_DESTINATAIRE.setValeur("") ;
			// Stored value of this combo's selected row, which is the type code placed there with
			// gLien in init.
			WDObjet vType = WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE);
			// First case: the recipient is the connected user's own contact. The field is filled,
			// locked in state 4, and the picker is hidden.
			if(vType.opEgal(WDContexte.compact("AFB8F7F08EAC3C2E81DABD8E163E26EE6794977D76AAABCD6AC6864E8BA8921C"))) {
				mWD_SAI_DESTINATAIRE.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact) ;
				mWD_SAI_DESTINATAIRE.setProp(EWDPropriete.PROP_ETAT, 4) ;
				mWD_BTN_SELECT.setProp(EWDPropriete.PROP_VISIBLE, false) ;
			}
			else if(vType.opEgal(WDContexte.compact("C329511FCC49D923EB74C8A2E42748FC0490A848ABA6C201A33CD5EB970D1930"))) {
				// Second case: the field is left empty in state 0 and the picker button is shown,
				// so the user types or picks a number.
				mWD_SAI_DESTINATAIRE.setProp(EWDPropriete.PROP_ETAT, 0) ;
				mWD_BTN_SELECT.setProp(EWDPropriete.PROP_VISIBLE, true) ;
			}
			else {
				// Every other type code leaves the recipient empty and locked and hides the
				// picker. The reservation is then sent with an empty recipient field.
				mWD_SAI_DESTINATAIRE.setProp(EWDPropriete.PROP_ETAT, 4) ;
				mWD_BTN_SELECT.setProp(EWDPropriete.PROP_VISIBLE, false) ;
			}
		}
	}

	/**
	 * Company combo. It registers no listener and is filled only by the service combo's handler.
	 */
	class GWDCOMBO_COMPAGNIE extends WDCombo {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setRectLibelle(0,2,83,40);
			super.setRectCompPrincipal(83,2,213,40);
			super.setQuid(2860621168994905043L);
			super.setChecksum("784180379");
			super.setNom("COMBO_COMPAGNIE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Compagnie :","Company :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,72);
			super.setTailleInitiale(296,44);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(true);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Light",-14.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16.0, 0),24);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2.0,2.0,1,1),3682854);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Service combo. Its selection rebuilds the company list from the shared company table.
	 */
	class GWDCOMBO_SERVICE extends WDCombo {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERATION.this.getWDFenetreThis());
			super.setRectLibelle(0,2,83,40);
			super.setRectCompPrincipal(83,2,213,40);
			super.setQuid(2860621168994642867L);
			super.setChecksum("782510203");
			super.setNom("COMBO_SERVICE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Service :","Service :"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,28);
			super.setTailleInitiale(296,44);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(true);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Light",-14.0, 0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16.0, 0),24);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2.0,2.0,1,1),3682854);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Registers the selection listener that selectionLigne below depends on. init also
			// selects row 1 and runs a processing on this combo.
			super.activerEcouteurSelection();
		}

		/**
		 * Finds the first entry of vWD_Tab_PayFord_compagnie whose "codeservice" equals this
		 * combo's stored value, then lists that entry's description items in the company combo.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();

			// selection ligne
			// Activation de la gestion automatique des erreurs non fatales
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// -1 means no matching entry. It stays -1 if the table is empty or no codeservice
			// matches.
			WDObjet vCodeIndex = new WDEntier4(-1);
			WDObjet vCodeService = new WDChaineU();
			try {
				// Recherche de l'indice du service sélectionné
				{
					GWDPBAGRINET.getInstance();
					// Occurrence count of the shared table. An empty table gives zero iterations.
					WDEntier4 vNbCompagnies = new WDEntier4(GWDPBAGRINET.vWD_Tab_PayFord_compagnie.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet vIndice = new WDEntier4(1);
					while(vIndice.opInfEgal(vNbCompagnies))
					{
						// codeservice is copied into a Unicode string, so the comparison below is
						// made on text.
						vCodeService.setValeur(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(vIndice).get("codeservice")) ;
						// Compared with this combo's stored value, which init set to the service
						// code through gLien.
						if(vCodeService.opEgal(getProp(EWDPropriete.PROP_VALEURMEMORISEE))) {
							vCodeIndex.setValeur(vIndice);
							// Stops at the first match. With codeservice values "A", "B", "B" and
							// "B" selected, the index is 2, and the later duplicate is never used.
							break;
						}
						vIndice.opInc();
					}
				}
				// The company combo is emptied whether or not a match was found. With no match it
				// stays empty, and Valider then stops with its toast.
				WDAPIListe.listeSupprimeTout(mWD_COMBO_COMPAGNIE) ;
				// Runs only for a real match. Index -1 would not be a valid element.
				if(vCodeIndex.opDiff(-1)) {
					{
						GWDPBAGRINET.getInstance();
						// Number of items in the matched entry's "description" array, used as the
						// 1-based upper bound of the loop below.
						WDEntier4 vNbDescriptions = new WDEntier4(GWDPBAGRINET.vWD_Tab_PayFord_compagnie.get(vCodeIndex).get("description").getProp(EWDPropriete.PROP_OCCURRENCE));
						WDObjet vIndiceDescription = new WDEntier4(1);
						while(vIndiceDescription.opInfEgal(vNbDescriptions))
						{
							// Each company row shows the item's "nom" and stores its "code"
							// through gLien. That code is what Valider sends as the second
							// reservation field.
							WDAPIListe.listeAjoute(mWD_COMBO_COMPAGNIE, GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(vCodeIndex).get("description").get(vIndiceDescription).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(vCodeIndex).get("description").get(vIndiceDescription).get("code").getString())).getString()) ;
							vIndiceDescription.opInc();
						}
					}
				}
			}
			catch(WDErreurNonFatale | WDException e) {
			}
		}
	}
}
