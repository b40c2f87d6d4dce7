/*
 * Runs a message-composition window: the user picks a concern in a combo box, a recipient in a
 * two-option selector, and types a subject and a message capped at 159 characters. creerChamps
 * creates the field objects, initialiserObjet sets up the window and each field and registers them
 * by name, and declarerGlobale fills the combo with four entries. Each edit of the message field
 * refreshes the LIB_NB counter. The Validate button checks the inputs, builds a ';;'-separated
 * payload, runs a send procedure on a thread and waits for it; if the shared result status is 1,
 * it stores the message in the '_parent' data file and closes the window. The Cancel button only
 * closes the window.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Classe portant le code généré de la fenêtre FEN_GESTIONNAIRE.
 */
public class GWDFFEN_GESTIONNAIRE extends WDFenetre {

	@Override
	public void declarerGlobale(WDObjet[] poParametres) {
		// Passes 0 and 0 as extra counts to the base class. The switch that follows has only a
		// default branch, so parameters passed to the window are never read.
		super.declarerGlobale(poParametres,0,0);
		switch (poParametres != null ? poParametres.length:0) {
			default :
		}
		
			// Adds four entries to COMBO_TypeMessage. Each visible label is joined to gLien(1)
			// through gLien(4), which gives the entry a hidden stored value. Because the combo
			// returns that stored value when read by code, the click handler sends and saves a
			// number from 1 to 4 rather than the label text. The combo must already exist here, so
			// this depends on creerChamps having run.
			WDAPIListe.listeAjoute(mWD_COMBO_TypeMessage,
				((WDObjet)  new WDChaineU(WDContexte.compact("C892849C087FE511DFD67DAC26E086563853CD06A9DB3B23007CC3CAA6022E65"))).opPlus(WDAPIDessin.gLien(new WDEntier4( 1 ).getString())).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeMessage,
				((WDObjet)  new WDChaineU( WDChaineMultilangue.getString(WDContexte.compact("689EF9D1249977B81826563FC719C6B14F304FD0816958A6BACAC1BF7B6B9D10"), WDContexte.compact("9F6CDF495C81DF84814B9E66B26D942472542F6FC78AD9FC234114824DAA325A")))).opPlus(WDAPIDessin.gLien(new WDEntier4( 2 ).getString())).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeMessage,
				((WDObjet)  new WDChaineU(WDContexte.compact("B330FF27FE3473D55C28C842565F7A831141828962F9FBAE9DF46A4A7129C3A6"))).opPlus(WDAPIDessin.gLien(new WDEntier4( 3 ).getString())).getString());
			WDAPIListe.listeAjoute(mWD_COMBO_TypeMessage,
				((WDObjet)  new WDChaineU(WDContexte.compact("FE80739D35752AD8F40310CED217BC36B28B8F419EDEB21FE624DB7C8F4C1F57"))).opPlus(WDAPIDessin.gLien(new WDEntier4( 4 ).getString())).getString());
	}
	/**
	 * Construction des champs.
	 */
	@Override
	protected void creerChamps() {
		// Only creates the objects. Their configuration happens in initialiserObjet, which
		// dereferences every one of these fields and would fail on any field left null here.
		mWD_GR_RELEVE = new WDGroupe();
		mWD_SAI_MESSAGE = new GWDSAI_MESSAGE();
		mWD_SAI_SUJET = new GWDSAI_SUJET();
		mWD_BTN_ENVOIE = new GWDBTN_ENVOIE();
		mWD_SEL_Destinataire = new GWDSEL_Destinataire();
		mWD_COMBO_TypeMessage = new GWDCOMBO_TypeMessage();
		mWD_IMG_Inner_Shadow2 = new GWDIMG_Inner_Shadow2();
		mWD_LIB_NB = new GWDLIB_NB();
		mWD_BTN_ENVOIE1 = new GWDBTN_ENVOIE1();
	}
	/**
	 * Initialisation des champs.
	 */
	@Override
	public void initialiserObjet() {
		// Sets the window-level properties before any child field is configured. The initial size
		// of 308 by 425 is the frame that the child positions below are placed in.
		super.setQuid(2810934673271473139L);
		super.setChecksum("1718884093");
		super.setNom("FEN_GESTIONNAIRE");
		super.setType(1);
		super.setBulle( WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(308, 425);
		super.setTitre(WDChaineMultilangue.getString("Envoyé un message", "Send message"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Registers the window's own listeners. The window override at the end of the class is
		// empty, so this step enables no window-level events.
		activerEcoute();
		// The group is set up and added before the combo. COMBO_TypeMessage.initialiserObjet
		// attaches itself to mWD_GR_RELEVE through setGroupe, so the group must be ready first.
		mWD_GR_RELEVE.init("GR_RELEVE");
		ajouter("GR_RELEVE", mWD_GR_RELEVE);
		
		// Each field configures itself first and is then registered under the name used elsewhere
		// to find it. The registration order follows the altitude values 1 to 8 given inside each
		// field.
		mWD_SAI_MESSAGE.initialiserObjet();
		super.ajouter("SAI_MESSAGE", mWD_SAI_MESSAGE);
		mWD_SAI_SUJET.initialiserObjet();
		super.ajouter("SAI_SUJET", mWD_SAI_SUJET);
		mWD_BTN_ENVOIE.initialiserObjet();
		super.ajouter("BTN_ENVOIE", mWD_BTN_ENVOIE);
		mWD_SEL_Destinataire.initialiserObjet();
		super.ajouter("SEL_Destinataire", mWD_SEL_Destinataire);
		mWD_COMBO_TypeMessage.initialiserObjet();
		super.ajouter("COMBO_TypeMessage", mWD_COMBO_TypeMessage);
		mWD_IMG_Inner_Shadow2.initialiserObjet();
		super.ajouter("IMG_Inner_Shadow2", mWD_IMG_Inner_Shadow2);
		mWD_LIB_NB.initialiserObjet();
		super.ajouter("LIB_NB", mWD_LIB_NB);
		mWD_BTN_ENVOIE1.initialiserObjet();
		super.ajouter("BTN_ENVOIE1", mWD_BTN_ENVOIE1);
		
		// Called only after all eight children are added, so the window finishes its setup with
		// the complete set of fields.
		super.terminerInitialisation();
	}
	/**
	 * Déclaration des champs.
	 */
	/**
	 * Champ GR_RELEVE
	 */
	public WDGroupe mWD_GR_RELEVE;
	/**
	 * Champ SAI_MESSAGE
	 */
	public GWDSAI_MESSAGE mWD_SAI_MESSAGE;
	/**
	 * Champ SAI_MESSAGE.
	 */
	class GWDSAI_MESSAGE extends WDChampSaisieMultiLigne {
		/**
		 * Configures the multi-line message field: the label sits in the top 15 pixels and the
		 * input area in the 104 pixels below it, inside a 252 by 121 box placed at (26, 245).
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setRectLibelle( 0,0,252,15);
			super.setRectCompPrincipal( 0,15,252,104);
			super.setQuid(2810934673271604211L);
			super.setChecksum("1714509926");
			super.setNom("SAI_MESSAGE");
			super.setType(20001);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Votre message", "Votre message"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(400);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(26, 245);
			super.setTailleInitiale(252, 121);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			// Sets the placeholder text shown while the field is empty. The emptiness check in the
			// click handler compares the value, not this hint, so a field showing only the hint
			// counts as empty.
			super.setIndication(WDChaineMultilangue.getString("votre message", "Your message"));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0,  WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(3);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, creerPolice_GEN("Lato",-11.0,0),0,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962, creerPolice_GEN("Lato Light",-16.0,0));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
			// Registers the modification listener. Without it the framework would never call
			// modification(), and both the counter and the length cap would stop working.
			super.activerEcouteurModification();
		}
	
		/**
		 * Met à jour le nombre de caractères restants et tronque la saisie trop longue.
		 */
		@Override
		public  void modification()
		{
			// Runs the base handling first so the field's value is current before its length is
			// measured.
			super.modification();
			// Sets the counter label to 160 minus the current length, followed by a fixed suffix.
			// For example, 42 characters gives 118. The value is computed before any cut, so
			// pasting 170 characters first gives -10.
			mWD_LIB_NB.setValeur(  ((WDObjet) new WDEntier4( 160 )).opMoins(WDAPIChaine.taille(WDContexte.getMoiMeme())).opPlus(WDContexte.compact("F78E6E7E83DCE7DFC2BAAC4035D434719B1192D8E7A994284AEBBF7AE05F2F06453BEF958E17EFCC692BE22AF3DD4E36")));
			// The cap triggers only above 159 characters. A text of exactly 159 characters is
			// kept, and the counter then shows 1.
			if (((WDObjet)WDAPIChaine.taille( WDContexte.getMoiMeme())).opSup( 159 )) {
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDContexte.compact("880017FB48F2CA024855CC8712A3F3196727240F5404F06E19EAB8B84F614743409F803182ED0314A77A08A5BB46A68D3C838BE1D30DC2249C96430DB69D966D")), new WDChaineU(WDContexte.compact("616BC0209BBF3CD8C20AB3ABBA12B168BE2E7CCA98B70C8646273133AEA9E4AB")));
				// Keeps characters 1 through 159 of the field (extraction is 1-based) and drops
				// the rest, after the info message has been shown.
				WDContexte.getMoiMeme().setValeur( WDContexte.getMoiMeme().extraireSousChaine( 1, 159 ));
			}
		}
	
	}
	/**
	 * Champ SAI_SUJET
	 */
	public GWDSAI_SUJET mWD_SAI_SUJET;
	/**
	 * Champ SAI_SUJET.
	 */
	class GWDSAI_SUJET extends WDChampSaisieSimple {
		/**
		 * Configures the single-line subject field with the same label, frame and font styling as
		 * the message field, placed higher at (26, 158). It has no listeners, so typing here
		 * triggers no code.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setRectLibelle( 0,0,252,15);
			super.setRectCompPrincipal( 0,15,252,43);
			super.setQuid(2810934673271669747L);
			super.setChecksum("1714567604");
			super.setNom("SAI_SUJET");
			super.setType(20001);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Votre sujet", "Your Topic"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(26, 158);
			super.setTailleInitiale(252, 60);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Votre sujet", "Your Topic"));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0,  WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(3);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, creerPolice_GEN("Lato",-11.0,0),0,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleSaisie(2236962, creerPolice_GEN("Lato Light",-16.0,0));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
		}
	
	}
	/**
	 * Champ BTN_ENVOIE
	 */
	public GWDBTN_ENVOIE mWD_BTN_ENVOIE;
	/**
	 * Champ BTN_ENVOIE.
	 */
	class GWDBTN_ENVOIE extends WDBouton {
		/**
		 * Configures the Validate button at (153, 371), sized 153 by 52. It uses tab order 3,
		 * after the selector (1) and Cancel (2).
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setQuid(2810934673271800819L);
			super.setChecksum("1714699588");
			super.setNom("BTN_ENVOIE");
			super.setType(4);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider", "Validate"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(153, 371);
			super.setTailleInitiale(153, 52);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 500, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage( WDChaineMultilangue.getString("", ""), 0, 2, 2, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 }, 10,10,10,10);
			super.setImageFond( WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
			// Registers the click listener. Without it clicSurBoutonGauche below would never be
			// called.
			super.activerEcouteurClic();
		}
	
		/**
		 * Vérifie la saisie, envoie le message puis l'enregistre localement.
		 */
		@Override
		public  void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Turns on automatic handling of non-fatal errors for this handler before any data or
			// thread call is made.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
			// Holds the outgoing payload. It starts empty and is filled only once both inputs pass
			// the checks.
			WDObjet donnees = new WDChaineU();
			try {
				// The subject is checked before the message, so when both are empty only the
				// subject warning appears and focus goes to the subject field. Each failed check
				// returns before any sending happens.
				if ( mWD_SAI_SUJET.opEgal("") )
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU( WDChaineMultilangue.getString(WDContexte.compact("CFCBBAFB523E2AC5EF30C76205F7A464E34D551DADE5A1EDF04B2B327A2B6CE71DC88835FFE608A547155F0E2C631B12"), WDContexte.compact("81D2365DDB8F5F30C427F4F96C7C65F512977F6FE4073EB54C0D43FD816D640009504DBCEF81F2E1B1135FB68216FD84"))), new WDChaineU( WDChaineMultilangue.getString(WDContexte.compact("D881F61292C6C57B188A94B4B39A717D72371D20DD16ABACE68C9D0959E4C0E4"), WDContexte.compact("DE1D15C97524E554112BAC808736B8DA28EAE540BF6F574F6DA3A6963E3C9787"))));
					WDAPIDivers.donneFocus(mWD_SAI_SUJET);
					return;
				}
				else
				if ( mWD_SAI_MESSAGE.opEgal("") )
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU( WDChaineMultilangue.getString(WDContexte.compact("1DF5EA70026A2346AC35E607425DD4AEA8C0AA54439F9803DB80C707EDC2BB5D913A195368667E076FB3FA8B3FE1AA04"), WDContexte.compact("C349D575113C831D7A326D1E3BBE5A1BADCD62312972519FDA6515D643E96EE3C89AF57A1EF0E500D9F0ACC82212045B"))), new WDChaineU( WDChaineMultilangue.getString(WDContexte.compact("02915A6A7065F3F1D7252DB20565CABF49D6B6A4A0C8FC51C7F87F3BAF85CC22"), WDContexte.compact("417FE1202C756610330F4987B5518D098485E656F17C6770301EC370AB964400"))));
					WDAPIDivers.donneFocus(mWD_SAI_MESSAGE);
					return;
				}
				else
				{
					// Builds the payload as subject;;URL-encoded message;;recipient;;concern
					// stored value;;0. For example, subject Loan, message Hello, recipient 2 and
					// concern 3 give "Loan;;Hello;;2;;3;;0". Only the message is URL-encoded; the
					// subject is added exactly as typed.
					donnees.setValeur(mWD_SAI_SUJET.opPlus(";;").opPlus(WDAPIDiversSTD.urlEncode(mWD_SAI_MESSAGE)).opPlus(";;").opPlus(mWD_SEL_Destinataire).opPlus(";;").opPlus(mWD_COMBO_TypeMessage.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus(";;").opPlus( 0 ));
					WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("F95347BAA3CEB40C3EB3278A8483F957E049D12A4A6C7F248E037E708B637C65EC5B3B6AF34649839B785630B774F2AA"), WDContexte.compact("7A29FE26A07E221A7F7250D3DAB1AEF66FB866554712598769CC75AD0D843D0DC6B84C0B0183D4E45EC133CC1DBA0FBF")));
					WDAPIDivers.sablier( new WDBooleen(true).getInt() );
					// Starts the procedure COL_DEAMONS.http_execute on a named thread. It passes
					// two arguments: a fixed string and the payload built above.
					WDAPIThread.threadExecute(WDContexte.compact("8DF861B194B607013E4F7D8FE5EC500D1EB4C3940C8DEAD7D1C82F2C8DD47B8E"),0,new WDChaineU(("COL_DEAMONS.http_execute")),new WDObjet[] {new WDChaineU(WDContexte.compact("8375CBF710C82895EAA34171F3DCE4135D596635C87DAA6CE26753CE90EBB7F1")),donnees});
					// Attente de la fin du thread d'envoi
					while ( 	((WDObjet) WDAPIThread.threadEtat(WDContexte.compact("2938E95C1158945E1CC5A42F0E8CEEFFCF02DBBDCFA17426D1F3BCD31018B244"))).opDiff( -1 ) ) {
						// Pauses between state checks through the framework's multitasking call,
						// so the window keeps handling events instead of freezing while the send
						// runs.
						WDAPIVM.multitache( new WDEntier4( -10 ));
					}
					WDAPIDivers.sablier( new WDBooleen(false).getInt() );
					
					
					// Reads the outcome from the project-wide vWD_vResultat. A '_status' of 1
					// takes the save-and-close path; any other value only shows the failure toast
					// and leaves the window open with its inputs intact.
					if ( GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(1))
					{
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("7D978FB217FA4B4F3F3D4612E80CF63798C3745E866BAEDF61B88FBAF51F90C376D43A056E8958CA6158E0C8640380B37E91A0F138C8041AC034568A4FE95E89"), WDContexte.compact("B76BC9A690BF64BDA1A0DB46F0135C053DE2936C727F4FCF1B0930BD3FE01509449D886232F05C0DE0CF73D1231029A30E5D664FE62FAB98B1FB6C6A15DF4DD8")), 1 , 0 , 1);
						
						
						// Resets the record buffer of the '_parent' data file so that fields from
						// an earlier record are not carried into the new one.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_destinataire").setValeur(mWD_SEL_Destinataire);
						// Stores the numeric value of the '_description' returned in the result,
						// converted with val, as the message identifier.
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine.val( GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_type").setValeur(mWD_COMBO_TypeMessage.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sujet").setValeur(mWD_SAI_SUJET);
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message").setValeur(mWD_SAI_MESSAGE);
						// Timestamps the record with the system date and time. It then sets
						// '_parent' to 0 and '_sens' to 1 for a message created from this window.
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_parent").setValeur( 0 );
						WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens").setValeur( 1 );
						// Adds the filled buffer as a new record. The inputs are cleared only when
						// the add succeeds.
						if ( WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_parent")).getBoolean() )
						{
							mWD_SAI_SUJET.setValeur("");
							mWD_SAI_MESSAGE.setValeur("");
						}
						// The window closes whether or not the record was added, because this call
						// sits outside the hAjoute check.
						WDAPIFenetre.ferme();
					}
					else
					{
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("A93360AE69B017B0E2DEA551ABED3CB64114340EB7D353EBF65C038608A39BD957D33E2E929F7D58C68D57C3009DEA44"), WDContexte.compact("71B0158987C161FDED040EBB7C5A065005F670E5F63CD51D82AE9E024A16CED52623DDA8F115AC56244A535D5C0B0BFE")), 1 , 0 , 1);
						
						
					}
				}
			} catch(WDErreurNonFatale e1) {
			} catch(WDException e1) {
			}
		}
	
	}
	/**
	 * Champ SEL_Destinataire
	 */
	public GWDSEL_Destinataire mWD_SEL_Destinataire;
	/**
	 * Champ SEL_Destinataire.
	 */
	class GWDSEL_Destinataire extends WDSelecteur {
		/**
		 * Option du champ SEL_Destinataire.
		 */
		class GWDSEL_Destinataire_Option_0 extends WDBoutonRadio
		{
			/**
			 * Configures the first radio option. Choosing it makes the selector return "1", the
			 * value sent in the payload and stored in '_destinataire'.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("à l'Agence", "at the agency"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("1"));
				super.setStyleLibelleOption(2171169, GWDSEL_Destinataire.this.creerPolice_GEN("Lato",-13.0,0));
				super.terminerInitialisation();
			}
		
		}
		/**
		 * Option du champ SEL_Destinataire.
		 */
		class GWDSEL_Destinataire_Option_1 extends WDBoutonRadio
		{
			/**
			 * Configures the second radio option. Choosing it makes the selector return "2".
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("au Gestionnaire", "To the Manager"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("2"));
				super.setStyleLibelleOption(2171169, GWDSEL_Destinataire.this.creerPolice_GEN("Lato",-13.0,0));
				super.terminerInitialisation();
			}
		
		}
		/**
		 * Both options are created together with the selector, so they already exist when
		 * initialiserSousObjets adds them.
		 */
		public GWDSEL_Destinataire_Option_0 mWD_SEL_Destinataire_Option_0 = new GWDSEL_Destinataire_Option_0();
		public GWDSEL_Destinataire_Option_1 mWD_SEL_Destinataire_Option_1 = new GWDSEL_Destinataire_Option_1();
		@Override
		public void initialiserSousObjets() {
			// Adds the two options in display order and then lays them out. Option 0 comes first,
			// so the value "1" appears first.
			super.initialiserSousObjets();
			super.ajouterOption(mWD_SEL_Destinataire_Option_0);	
			super.ajouterOption(mWD_SEL_Destinataire_Option_1);	
			positionnerOptions();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setRectCompPrincipal( 0,0,273,45);
			super.setQuid(2810935540867258830L);
			super.setChecksum("1726764921");
			super.setNom("SEL_Destinataire");
			super.setType(6);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 87);
			super.setTailleInitiale(273, 45);
			// Starts with "1" selected, so a message is addressed to the first option unless the
			// user changes it.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,2,true,true,false);
			// Makes reads of the selector from code return the option's returned value ("1" or
			// "2") rather than its position or label.
			super.setValeurRenvoyeeParProgrammation(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1));
			super.setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Radio@dpi160.png?E12_Radio",1);
			activerEcoute();
			// Adds the options after listeners are activated and before the selector finishes its
			// setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
		}
	
	}
	/**
	 * Champ COMBO_TypeMessage
	 */
	public GWDCOMBO_TypeMessage mWD_COMBO_TypeMessage;
	/**
	 * Champ COMBO_TypeMessage.
	 */
	class GWDCOMBO_TypeMessage extends WDCombo {
		/**
		 * Configures the concern combo box at the top of the window. It belongs to group GR_RELEVE
		 * and starts with no content; its four entries come from declarerGlobale.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setGroupe( GWDFFEN_GESTIONNAIRE.this.mWD_GR_RELEVE);
			super.setRectLibelle( 0,0,250,15);
			super.setRectCompPrincipal( 0,15,250,50);
			super.setQuid(2814371374694552318L);
			super.setChecksum("-842984504");
			super.setNom("COMBO_TypeMessage");
			super.setType(10002);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Quel est votre préoccupation ? ", "What is your concern?"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(27, 8);
			super.setTailleInitiale(250, 67);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", ""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			// With this flag, reading the combo from code gives the value attached through gLien.
			// That is what PROP_VALEURMEMORISEE is used for in the click handler.
			super.setRetourneValeurProgrammation(true);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064, creerPolice_GEN("Lato",-11.0,0),0,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
			super.setStyleElement(2236962, 15790320, creerPolice_GEN("Roboto",-16.0,0), 24);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto",-16.0,0));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1), 11231744);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
		}
	
	}
	/**
	 * Champ IMG_Inner_Shadow2
	 */
	public GWDIMG_Inner_Shadow2 mWD_IMG_Inner_Shadow2;
	/**
	 * Champ IMG_Inner_Shadow2.
	 */
	class GWDIMG_Inner_Shadow2 extends WDChampImage {
		/**
		 * Configures a 308 by 16 image drawn across the top edge at (0, 1). Its plane is 1 while
		 * every other field uses plane 0, and it has no events.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setQuid(2828480446177703236L);
			super.setChecksum("-3126402");
			super.setNom("IMG_Inner_Shadow2");
			super.setType(8);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 1);
			super.setTailleInitiale(308, 16);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\inner_shadow_top_16.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\inner_shadow_top_16.png"));
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(3,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto",-18.0,0),-1,0,3355443);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
		}
	
	}
	/**
	 * Champ LIB_NB
	 */
	public GWDLIB_NB mWD_LIB_NB;
	/**
	 * Champ LIB_NB.
	 */
	class GWDLIB_NB extends WDLibelle {
		/**
		 * Configures the counter label. Its initial text matches the value 160 minus 0 that the
		 * message handler would show for an empty field. Only SAI_MESSAGE.modification changes it
		 * afterwards.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setQuid(2835504406326466404L);
			super.setChecksum("696162552");
			super.setNom("LIB_NB");
			super.setType(3);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("160 caractères restants", "160 caractères restants"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(136, 240);
			super.setTailleInitiale(141, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto Light",-10.0,0), 3, 0, 2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
		}
	
	}
	/**
	 * Champ BTN_ENVOIE1
	 */
	public GWDBTN_ENVOIE1 mWD_BTN_ENVOIE1;
	/**
	 * Champ BTN_ENVOIE1.
	 */
	class GWDBTN_ENVOIE1 extends WDBouton {
		/**
		 * Configures the Cancel button at (-2, 371), the same size as Validate and next to it on
		 * the left. It uses tab order 2.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_GESTIONNAIRE.this.getWDFenetreThis());
			super.setQuid(3099695872712306594L);
			super.setChecksum("1472678843");
			super.setNom("BTN_ENVOIE1");
			super.setType(4);
			super.setBulle( WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2, 371);
			super.setTailleInitiale(153, 52);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(12, 500, 1000, 0, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage( WDChaineMultilangue.getString("", ""), 0, 2, 2, null, null, null);
			super.setStyleLibelleRepos(3682854, creerPolice_GEN("Lato",-15.0,1),0,2236962);
			super.setStyleLibelleSurvol(3682854, creerPolice_GEN("Lato",-15.0,1),0,2236962);
			super.setStyleLibelleEnfonce(3682854, creerPolice_GEN("Lato",-15.0,1),0,2236962);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,14737632,2.0,2.0,0,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,14737632,2.0,2.0,0,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,14737632,2.0,2.0,0,1));
			super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 }, 10,10,10,10);
			super.setImageFond( WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Méthode d'activation des écouteurs (Evénement).
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	
		/**
		 * Ferme la fenêtre sans envoyer.
		 */
		@Override
		public  void clicSurBoutonGauche()
		{
			// Closes the window without checking or sending anything. Any input typed so far is
			// discarded along with the window.
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
			try {
				WDAPIFenetre.ferme();
			} catch(WDErreurNonFatale e1) {
			}
		}
	
	}

	/**
	 * Both this method and getEnsemble return the same project singleton, which also holds
	 * vWD_vResultat, read after a send.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}
	@Override
	public void activerEcoute() {
	}
	@Override
	public String getNomGabarit() {
		// Names the style template the window is drawn with. The returned string has to match a
		// template known to the project.
		return "240 MATERIAL DESIGN BLUE 2#WM";
	}
	@Override
	public int getModeActionBar() {
		return 0;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return false;
	}
	@Override
	public boolean isThemeDark() {
		return false;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	/**
	 * Activity wrapper used to host this window. It returns the window held in the project's
	 * mWD_FEN_GESTIONNAIRE field rather than creating a new one, so the activity and the project
	 * share a single window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
       @Override
       protected WDFenetre getFenetre() {
           return GWDPBAGRINET.getInstance().mWD_FEN_GESTIONNAIRE;
		}
	}
	
}
