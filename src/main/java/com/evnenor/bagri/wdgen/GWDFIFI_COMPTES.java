/*
 * Shows one bank account in an internal window and offers actions on it through a context menu.
 * declarerGlobale stores the first call parameter as p_i. init then reads the first "_comptes"
 * record whose "_i" matches p_i and copies its fields into the labels. creerChamps only constructs
 * the controls and the menu; initialiserObjet then configures each one and registers it by name.
 * The Actions button opens MENU_OPTION, whose options open a detail window, run fWD_imprimer, or
 * open an alias editor. fWD_imprimer sends the account data through COL_DEAMONS background
 * threads, polling each one until it ends, then lets the user open or email the returned PDF.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFIFI_COMPTES extends WDFenetreInterne {

	/**
	 * Label for the account type, filled from "_type_compte" in init; its empty activerEcoute
	 * registers no event listener, so it only displays.
	 */
	class GWDLIB_TypeCompte extends WDLibelle {

		public GWDLIB_TypeCompte() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Attaches the control to the enclosing internal window; every control and menu option
			// here does this right after its base initialisation and before any other setter.
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823920820849L);
			setChecksum("-1123550824");
			setNom("LIB_TypeCompte");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("",""));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(68, 5);
			setTailleInitiale(228, 19);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962,-1, creerPolice_GEN("Lato", (double)-9.0, 1),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			// Called last, after every setter and activerEcoute, to close this control's
			// configuration.
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Label for the available balance, filled from "_solde_dispo" in init and shown through the
	 * "+9 999 999 999" mask, unlike the other labels whose mask is "0".
	 */
	class GWDLIB_DISPO extends WDLibelle {

		public GWDLIB_DISPO() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823921083071L);
			setChecksum("-1123288602");
			setNom("LIB_DISPO");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("+9 999 999 999","+9 999 999 999")));
			setLibelle(WDChaineMultilangue.getString("",""));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(136, 53);
			setTailleInitiale(132, 28);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(5329233,-1, creerPolice_GEN("Lato", (double)-20.0, 1),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * The "Actions" button; its only behaviour is opening MENU_OPTION, which gives the menu
	 * options a way to reach this account.
	 */
	class GWDBTN_OPTION extends WDBouton {

		public GWDBTN_OPTION() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823921738525L);
			setChecksum("-1122632692");
			setNom("BTN_OPTION");
			setType(4);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("Actions","Detail"));
			// Reads the outer mWD_MENU_OPTION at this moment, so the menu object must already
			// exist; creerChamps constructs it together with the controls before any control is
			// initialised.
			setMenuContextuel(GWDFIFI_COMPTES.this.mWD_MENU_OPTION);
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(68, 56);
			setTailleInitiale(66, 25);
			setPlan(0);
			setImageEtat(2);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""),0,2,2,null,null,null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Lato", (double)-13.0, 0),0,8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato", (double)-13.0, 0),0,8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato", (double)-13.0, 0),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,8552820,10.0,10.0,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,8552820,10.0,10.0,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,8552820,10.0,10.0,1,1));
			setImageFond(WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Runs the base click handling first, then opens the context menu, which for this
			// button is the MENU_OPTION linked above.
			WDAPIMenu.ouvreMenuContextuel();
		}


		@Override
		public void activerEcoute() {
			// Registers the click listener; without it clicSurBoutonGauche would not be reached
			// and the menu could not be opened from the button.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Label holding the "_sys_rib" value read in init; the Détails and Modifier Alias options pass
	 * this control object to the windows they open.
	 */
	class GWDLIB_NUM_COMPTE extends WDLibelle {

		public GWDLIB_NUM_COMPTE() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823920689730L);
			setChecksum("-1123681943");
			setNom("LIB_NUM_COMPTE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("Numéro de compte","Numéro de compte"));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(68, 26);
			setTailleInitiale(228, 26);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(5130310,-1, creerPolice_GEN("Lato", (double)-15.0, 0),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Static picture at the left of the card; it is not navigable and registers no listener.
	 */
	class GWDIMG_IMAGE extends WDChampImage {

		public GWDIMG_IMAGE() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823920427539L);
			setChecksum("-1123941854");
			setNom("IMG_IMAGE");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("",""));
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(9, 20);
			setTailleInitiale(56, 54);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\PROJET_A\\_APPLI\\wallet.svg","C:\\Mes Projets Mobile\\PROJET_A\\_APPLI\\wallet.svg"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setTransparence(1);
			setParamImage(2097162, 0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto", (double)-16.0, 0),-1,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Context menu with three options. The constructor creates them, and initialiserSousObjets
	 * initialises them and appends them in the order Détails, Imprimer RIB, Modifier Alias.
	 */
	class GWDMMENU_OPTION extends WDMenuContextuel {

		class GWDMOPT_Details extends WDOptionMenu {

			/**
			 * bCreation is passed unchanged to the base option; the menu constructor always passes
			 * true.
			 */
			public GWDMOPT_Details(boolean bCreation) {
				super(bCreation);
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
				// Links the option to its owning menu before the remaining setters run; each
				// option does the same.
				setConteneurMenu(GWDMMENU_OPTION.this);
				setQuid(3190133823921541854L);
				setNom("OPT_Détails");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Détails","Detail"));
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				// The options carry numbers 2, 3 and 4 in the same order in which they are added
				// to the menu.
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}


			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Opens FEN_DETAIL_COMPTE as a child window, passing the LIB_NUM_COMPTE control
				// itself as its only parameter rather than a copied string.
				WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_DETAIL_COMPTE, new WDObjet[]{GWDFIFI_COMPTES.this.mWD_LIB_NUM_COMPTE});
			}


			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Imprimer_RIB extends WDOptionMenu {

			public GWDMOPT_Imprimer_RIB(boolean bCreation) {
				super(bCreation);
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
				setConteneurMenu(GWDMMENU_OPTION.this);
				setQuid(3190133823921607390L);
				setNom("OPT_Imprimer_RIB");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Imprimer RIB","Print RIB"));
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}


			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Turns on automatic non-fatal error handling for this handler; a
				// WDErreurNonFatale thrown inside the try is absorbed by the empty catch, so the
				// menu returns without a message.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try {
					// Sets the title used by the next window or dialog opened, before the print
					// work starts.
					WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("B14B7BF8664FB1BD80EE25A87783717A821158B61D59DF2916C76C3512E39445F56F4116249658DC7CC7163441FF9E3B"),WDContexte.compact("909E0A35DE9F057BD5DE2349466E4EB7ADA4BB94936E4473DCDFA042DFDB57D1")));
					// Shows the hourglass while fWD_imprimer runs its blocking thread waits; the
					// next call after it clears it again.
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					GWDFIFI_COMPTES.this.fWD_imprimer();
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				} catch (WDErreurNonFatale e_GWDGENERAL) {
				}
			}


			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Modifier_Alias extends WDOptionMenu {

			public GWDMOPT_Modifier_Alias(boolean bCreation) {
				super(bCreation);
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
				setConteneurMenu(GWDMMENU_OPTION.this);
				setQuid(3190133823921672926L);
				setNom("OPT_Modifier_Alias");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Modifier Alias","Edit Alias"));
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}


			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Opens FEN_MODIF_ALIAS in the same way as the Détails option, with LIB_NUM_COMPTE
				// as its only parameter.
				WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_MODIF_ALIAS, new WDObjet[]{GWDFIFI_COMPTES.this.mWD_LIB_NUM_COMPTE});
			}


			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Details mWD_OPT_Details;
		public GWDMOPT_Imprimer_RIB mWD_OPT_Imprimer_RIB;
		public GWDMOPT_Modifier_Alias mWD_OPT_Modifier_Alias;

		/**
		 * The options are built here so they already exist when initialiserObjet reaches
		 * initialiserSousObjets.
		 */
		public GWDMMENU_OPTION() {
			super();
			mWD_OPT_Details = new GWDMOPT_Details(true);
			mWD_OPT_Imprimer_RIB = new GWDMOPT_Imprimer_RIB(true);
			mWD_OPT_Modifier_Alias = new GWDMOPT_Modifier_Alias(true);
		}


		@Override
		public void initialiserSousObjets() {
			// Each option is initialised before ajouterMenu adds it, and the order of these calls
			// sets the order in which the options appear.
			mWD_OPT_Details.initialiserObjet();
			ajouterMenu(mWD_OPT_Details);
			mWD_OPT_Imprimer_RIB.initialiserObjet();
			ajouterMenu(mWD_OPT_Imprimer_RIB);
			mWD_OPT_Modifier_Alias.initialiserObjet();
			ajouterMenu(mWD_OPT_Modifier_Alias);
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190133823921476318L);
			setNom("MENU_OPTION");
			setType(40001);
			setTitreMenu(WDChaineMultilangue.getString("",""));
			setStyleOptionRepos(-16777215,-16777215,GWDFIFI_COMPTES.this.creerPolice_GEN("Roboto", (double)-11.0, 0));
			setStyleOptionSurvol(-16777215,-16777215,GWDFIFI_COMPTES.this.creerPolice_GEN("Roboto", (double)-11.0, 0));
			// Calls the outer window's activerEcoute, which is empty, so the menu itself registers
			// no listener.
			GWDFIFI_COMPTES.this.activerEcoute();
			// Sub-options are initialised only after the menu's own name, title and option styles
			// are set.
			initialiserSousObjets();
		}


		@Override
		public boolean isModeActionBar() {
			// Returning false keeps this menu out of action-bar mode, whatever the options'
			// setAffichageDansActionBar(true) says.
			return false;
		}

	}

	/**
	 * Holds "_code_agence" from init; fWD_imprimer uses its value as the key for the "_agences"
	 * lookup. Its negative initial position places it outside the 304 by 102 window area, so it
	 * carries data without showing it.
	 */
	class GWDLIB_CODE_AGENCE extends WDLibelle {

		public GWDLIB_CODE_AGENCE() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3314934904499243524L);
			setChecksum("-1439067369");
			setNom("LIB_CODE_AGENCE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("Numéro de compte","Numéro de compte"));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-386, -14);
			setTailleInitiale(228, 26);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(5130310,-1, creerPolice_GEN("Lato", (double)-15.0, 0),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Alias line under the balance; init sets it only when "_alias" is non-empty, so otherwise it
	 * keeps its empty caption.
	 */
	class GWDLIB_ALIAS extends WDLibelle {

		public GWDLIB_ALIAS() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190146674563217280L);
			setChecksum("-1023301033");
			setNom("LIB_ALIAS");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("",""));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(68, 84);
			setTailleInitiale(138, 14);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(3682854,-1, creerPolice_GEN("Lato Light", (double)-9.0, 1),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Holds the composite RIB that init builds; like LIB_CODE_AGENCE it starts outside the visible
	 * area, and fWD_imprimer copies its value into the query.
	 */
	class GWDLIB_SYS_RIB extends WDLibelle {

		public GWDLIB_SYS_RIB() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3314935729135056619L);
			setChecksum("-1436974914");
			setNom("LIB_SYS_RIB");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("Numéro de compte","Numéro de compte"));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-384, 16);
			setTailleInitiale(228, 26);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(5130310,-1, creerPolice_GEN("Lato", (double)-15.0, 0),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	public GWDBTN_OPTION mWD_BTN_OPTION;
	public GWDIMG_IMAGE mWD_IMG_IMAGE;
	public GWDLIB_ALIAS mWD_LIB_ALIAS;
	public GWDLIB_CODE_AGENCE mWD_LIB_CODE_AGENCE;
	public GWDLIB_DEVISE mWD_LIB_DEVISE;
	public GWDLIB_DISPO mWD_LIB_DISPO;
	public GWDLIB_NUM_COMPTE mWD_LIB_NUM_COMPTE;
	public GWDLIB_SYS_RIB mWD_LIB_SYS_RIB;
	public GWDLIB_TypeCompte mWD_LIB_TypeCompte;
	public GWDMMENU_OPTION mWD_MENU_OPTION;
	/**
	 * Parameter received by the window and used in init as the search key on "_i"; it stays
	 * unallocated until declarerGlobale assigns it.
	 */
	public WDObjet vWD_p_i = WDVarNonAllouee.ref;
	/**
	 * Window-level "pdf" global; declarerGlobale replaces it with an empty string, and only
	 * fWD_getPDF1 fills it, while fWD_imprimer uses COL_DEAMONS.pdf instead.
	 */
	public WDObjet vWD_pdf = WDVarNonAllouee.ref;


	/**
	 * Downloads the document at URL p_TypeDocument into a local file and, on success, stores that
	 * file's path in pdf. The framework's initExecProcLocale and finExecProcLocale bracket the
	 * whole body.
	 */
	public void fWD_getPDF1(WDObjet p_TypeDocument) {
		initExecProcLocale("getPDF1");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet l_cCurrentDir = new WDChaineU();
			WDObjet l_cPdf = new WDChaineU();
			// Normalises the incoming argument as parameter 1 before it is used as a string.
			p_TypeDocument = WDParametre.traiterParametre(p_TypeDocument, 1, true, 16);
			try {
				// The external-storage cache folder is used only when the storage state equals 1;
				// otherwise l_cCurrentDir stays empty and the path begins with the separator
				// alone.
				if (WDAPIStorage.sysEtatStockageExterne(1).opEgal(1)) {
					l_cCurrentDir.setValeur(WDAPIStorage.sysCacheStockageExterne(1));
				}
				// The local file name is the directory, the platform separator, then the piece of
				// p_TypeDocument returned by extraitChaine with "/" as separator and both numeric
				// arguments set to 1.
				l_cPdf.setValeur(l_cCurrentDir.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIChaine.extraitChaine(p_TypeDocument, 1, new WDChaineU("/"), 1)));

				// The timeout of 40000 and the file destination are set before HTTPRequete so that
				// this request uses them and its response body is written to l_cPdf.
				WDAPIHttp.HTTPTimeout(new WDEntier4(40000));
				WDAPIHttp.HTTPDestination(l_cPdf.getString());

				// On success the window's pdf receives the local path. On failure a toast is shown
				// and an error with code 1 is raised; the catch below takes both WDErreurNonFatale
				// and WDException, so the caller only sees pdf unchanged.
				if (WDAPIHttp.HTTPRequete(p_TypeDocument.getString()).getBoolean()) {
					vWD_pdf.setValeur(l_cPdf);
				} else {
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("7847D875A09B0F360F5C62592A0903848E8B4F671F132D861EE84DC756322631EE5F34DCFA72DA24E37C5CC9DE305E7E"),WDContexte.compact("E80D55C325FA6D5004A4AAF949D681F1B798CCCFD256EEB7441B04DF0781064DC11B72021AF08D1E27CC4A6A71E70F69")));
					WDAPIVM.erreurDeclenche(1, WDChaineMultilangue.getString(WDContexte.compact("10301F096E8D7E6234FF2D713D35DB213568DE4D32DB40F403424FE1554F8DEFFD22E4289F3BE7B19A638C543D388B16"),WDContexte.compact("A982C1457A4F537451C3256B1051E23BAC3096B8C7745E861CE384C2951488C4705BE471BC0D7C32B3E39DE3BD54DDFD")));
				}
			} catch (WDErreurNonFatale|WDException e_GWDCPCOL_JAVA) {
			}
		} finally {
			// Placed in finally so the local procedure context is closed on every exit, including
			// after a caught error.
			finExecProcLocale();
		}
	}


	/**
	 * Prints the account's RIB in several steps. It sends the account data through
	 * COL_DEAMONS.http_execute in a thread and waits for it, reports any error the daemon flags,
	 * and on "_status" 1 fetches the PDF with COL_DEAMONS.getPDF. It then offers to open the file
	 * or attach it to an email.
	 */
	public void fWD_imprimer() {
		initExecProcLocale("Imprimer");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet ldate = new WDChaineU();
			WDObjet l_cNomClient = new WDChaineU();
			WDObjet l_cSysRib = new WDChaineU();
			WDObjet l_Query = new WDChaineU();
			try {
				// Positions on the first "_agences" record whose "_code" equals the value of
				// LIB_CODE_AGENCE; the "_libelle" of that record is then read into ldate.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("_code"), mWD_LIB_CODE_AGENCE);
				ldate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle"));

				// Uses the connected user's mWD_nomClient, or mWD_sVarNom when mWD_nomClient is
				// the empty string.
				l_cNomClient.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_nomClient.opEgal("")?GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarNom:GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_nomClient);
				l_cSysRib.setValeur(mWD_LIB_SYS_RIB);
				// Builds fields separated by ";;" in this order: name, currency, BIC, composite
				// RIB, agency label, then mWD_sMdp. Spaces in the name and agency label become
				// '#', so a name "A B" with currency "XOF" starts the query as "A#B;;XOF;;".
				l_Query.setValeur(WDAPIChaine.remplace(l_cNomClient,new WDChaineU(" "),new WDChaineU("#")).opPlus(";").opPlus(";").opPlus(mWD_LIB_DEVISE).opPlus(";").opPlus(";").opPlus(GWDPBAGRINET.getInstance().vWD_CodeBIC).opPlus(";").opPlus(";").opPlus(l_cSysRib).opPlus(";").opPlus(";").opPlus(WDAPIChaine.remplace(ldate,new WDChaineU(" "),new WDChaineU("#"))).opPlus(";").opPlus(";").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp));

				// Runs COL_DEAMONS.http_execute in a named thread. Its second argument is the
				// query with all remaining spaces removed and then URL-encoded; because the name
				// and agency spaces were already turned into '#', only spaces in the other fields
				// are dropped.
				WDAPIThread.threadExecute(WDContexte.compact("511C8334C275164A35A233F8266E9A7682606D64A7E2A67058A1F142562D6062"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{new WDChaineU(WDContexte.compact("D85C90D7954D4608F0562DAC04396BBD433008AB81D8E133C1C6F8B41C8DE761")), WDAPIDiversSTD.urlEncode(WDAPIChaine.remplace(l_Query,new WDChaineU(" "),new WDChaineU("")))});
				// Attente de la fin du thread
				while (WDAPIThread.threadEtat(WDContexte.compact("19CAB7C12E5EAE7875CEEBB189B1A4CD192790C97BE5A4C9EF22AADA216339D0")).opDiff(-1)) {
					// Pauses through multitache(-100) on each pass while the thread state is not
					// -1, so the code below runs only after http_execute has finished.
					WDAPIVM.multitache(new WDEntier4(-100));

				}
				// The daemon reports failure through fWD_getErreurDetecte; in that case its
				// message is shown through COL_JAVA.fWD_info and no PDF is requested.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("2D006D6D6362A4ADEE8E49503CC969B426B4F4CBDDAA544C88DE765BE550BF7C"),WDContexte.compact("F5FC80D21EF6EE18E0952FF7145424488D5AAF52AC86698C43AA250C3AE7F3F0"))));
				} else {
					// Only a "_status" of 1 in the shared vResultat leads to the PDF download; any
					// other status ends the procedure silently, and "_description" is passed to
					// getPDF.
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(1)) {
						// Clears COL_DEAMONS.pdf before the download so that a path left from an
						// earlier run cannot pass the non-empty check after the wait.
						WDAPIVM.variableRAZ(GWDCPCOL_DEAMONS.vWD_pdf);
						WDAPIThread.threadExecute(WDContexte.compact("8672847F295E7E06672F56F07D3E80AD703F416B7644B42B3CE032D5FE1888F7"), 0, new WDChaineU("COL_DEAMONS.getPDF"), new WDObjet[]{GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")});
						// Attente de la fin du thread
						while (WDAPIThread.threadEtat(WDContexte.compact("8647788AFEAEC6FCB3D91FF712610D49B72DE295665C244609CC5793FE838B7D")).opDiff(-1)) {
							// Same polling wait as above, for the getPDF thread.
							WDAPIVM.multitache(new WDEntier4(-100));

						}
						// A non-empty pdf means getPDF produced a file; an empty one skips the
						// dialog.
						if (GWDCPCOL_DEAMONS.vWD_pdf.opDiff("")) {
							WDAPIFenetre.titreSuivant("");
							// Dialog 2 returns the user's choice: 1 opens the file in its
							// associated app, 2 prepares an email, and any other answer does
							// nothing.
							WDObjet p_Action = WDAPIDialogue.dialogue(2);

							if (p_Action.opEgal(1)) {
								WDAPIDiversSTD.lanceAppliAssociee(GWDCPCOL_DEAMONS.vWD_pdf.getString());

							} else if (p_Action.opEgal(2)) {
								WDVariableEmail.getSujet().setValeur(WDChaineMultilangue.getString(WDContexte.compact("4713097E86475CA7569BA40197738CD9F87DD2034B60FDAF13F41035C724E5593718BC7C9754F6ED5094BA47CEB44FE8"),WDContexte.compact("CE472045C5D84E6E23E6FB2D746D45A1D0323379D9D7B03AD24957CAE2029EF6")));
								// The attachment count is set to 1 before attachment 1 is
								// assigned, so the email carries only the PDF.
								WDVariableEmail.getNbAttache().setValeur(1);
								WDVariableEmail.getAttache().get(1).setValeur(GWDCPCOL_DEAMONS.vWD_pdf);
								WDAPIEmail.emailLanceAppli();
							}
						}

					}
				}

			} catch (WDErreurNonFatale|WDException e_GWDCPCOL_JAVA) {
			}

		} finally {
			// Closes the local procedure context on every exit, as in fWD_getPDF1.
			finExecProcLocale();
		}
	}

	/**
	 * Label for the currency, filled from "_devise" in init with "XOF" as its design-time caption;
	 * fWD_imprimer places its value second in the query.
	 */
	class GWDLIB_DEVISE extends WDLibelle {

		public GWDLIB_DEVISE() {
			super();
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_COMPTES.this.getWDFenetreInterneThis());
			setQuid(3190140111779178145L);
			setChecksum("-1097313408");
			setNom("LIB_DEVISE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("",""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("XOF","XOF"));
			setNote("",WDChaineMultilangue.getString("",""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(273, 57);
			setTailleInitiale(26, 20);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(3682854,-1, creerPolice_GEN("Lato Black", (double)-9.0, 1),3,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] l_tParams) {
		// Passes 1 and 1 to the base declarerGlobale, then reads the first entry of l_tParams when
		// one is present.
		super.declarerGlobale(l_tParams, 1, 1);
		if ((l_tParams!=null?l_tParams.length:0)>0) {
			vWD_p_i = l_tParams[0];
		} else {
			// A null or empty parameter array leaves p_i null, and init then searches "_i" with
			// that null key.
			vWD_p_i = null;
		}
		super.ajouterVariableGlobale("p_i", vWD_p_i);
		vWD_pdf = new WDChaineU();
		// pdf is registered under the name "pdf", as p_i is under "p_i", so both can be looked up
		// by name as window globals.
		super.ajouterVariableGlobale("pdf", vWD_pdf);
	}


	@Override
	public void init() {
		super.init();
		// Positions "_comptes" on the first record whose "_i" matches p_i; every label set below
		// reads from that current record.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), vWD_p_i);
		mWD_LIB_TypeCompte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_type_compte"));
		mWD_LIB_NUM_COMPTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib"));
		mWD_LIB_DISPO.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_solde_dispo"));
		mWD_LIB_DEVISE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_devise"));
		// Joins four fields with '-': for "_cib" C, "_agence" A, "_numcompte" N and "_cle_rib" K
		// the label holds "C-A-N-K".
		mWD_LIB_SYS_RIB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_cib").opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_agence")).opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_numcompte")).opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_cle_rib")));
		mWD_LIB_CODE_AGENCE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_code_agence"));
		// The alias label is set only for a non-empty alias, with a fixed prefix placed before the
		// alias text.
		if (WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias").opDiff("")) {
			mWD_LIB_ALIAS.setValeur(((WDObjet) new WDChaineU(WDContexte.compact("EADDD00DB1D26CE9698B06A8D3BEAEE8F6D170D1E0D448E82C8FB2803C22C30A"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias")));
		}
	}


	/**
	 * Only constructs the controls and the menu; nothing is configured or registered here, which
	 * initialiserObjet does later.
	 */
	@Override
	protected void creerChamps() {
		// Chargement des champs
		mWD_IMG_IMAGE = new GWDIMG_IMAGE();
		mWD_LIB_NUM_COMPTE = new GWDLIB_NUM_COMPTE();
		mWD_LIB_TypeCompte = new GWDLIB_TypeCompte();
		mWD_LIB_DISPO = new GWDLIB_DISPO();
		mWD_BTN_OPTION = new GWDBTN_OPTION();
		mWD_LIB_DEVISE = new GWDLIB_DEVISE();
		mWD_LIB_ALIAS = new GWDLIB_ALIAS();
		mWD_LIB_CODE_AGENCE = new GWDLIB_CODE_AGENCE();
		mWD_LIB_SYS_RIB = new GWDLIB_SYS_RIB();
		// Chargement des menus
		mWD_MENU_OPTION = new GWDMMENU_OPTION();
	}


	@Override
	public WDProjet getProjet() {
		// Both accessors return the same GWDPBAGRINET singleton, once cast as the project and once
		// as the element set.
		return((WDProjet) GWDPBAGRINET.getInstance());
	}


	@Override
	public IWDEnsembleElement getEnsemble() {
		return(GWDPBAGRINET.getInstance());
	}


	@Override
	public void activerEcoute() {}


	@Override
	public int getModeContexteHF() {
		return 1;
	}


	@Override
	public boolean isUniteAffichageLogique() {
		return true;
	}


	/**
	 * Configures the 304 by 102 window, then initialises each control and registers it under the
	 * same name it gives itself with setNom, in creation order. The menu is handled last, before
	 * terminerInitialisation closes the window's setup.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(3190133119525965773L);
		setChecksum("-1143756296");
		setNom("FI_COMPTES");
		setMenuContextuelSysteme();
		setNote("",WDChaineMultilangue.getString("",""));
		setTailleInitiale(304, 102);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setCouleurFond(16316665);
		activerEcoute();
		mWD_IMG_IMAGE.initialiserObjet();
		ajouter("IMG_IMAGE", mWD_IMG_IMAGE);
		mWD_LIB_NUM_COMPTE.initialiserObjet();
		ajouter("LIB_NUM_COMPTE", mWD_LIB_NUM_COMPTE);
		mWD_LIB_TypeCompte.initialiserObjet();
		ajouter("LIB_TypeCompte", mWD_LIB_TypeCompte);
		mWD_LIB_DISPO.initialiserObjet();
		ajouter("LIB_DISPO", mWD_LIB_DISPO);
		mWD_BTN_OPTION.initialiserObjet();
		ajouter("BTN_OPTION", mWD_BTN_OPTION);
		mWD_LIB_DEVISE.initialiserObjet();
		ajouter("LIB_DEVISE", mWD_LIB_DEVISE);
		mWD_LIB_ALIAS.initialiserObjet();
		ajouter("LIB_ALIAS", mWD_LIB_ALIAS);
		mWD_LIB_CODE_AGENCE.initialiserObjet();
		ajouter("LIB_CODE_AGENCE", mWD_LIB_CODE_AGENCE);
		mWD_LIB_SYS_RIB.initialiserObjet();
		ajouter("LIB_SYS_RIB", mWD_LIB_SYS_RIB);
		// chargement des menus
		mWD_MENU_OPTION.initialiserObjet();
		// The menu is registered with the window only after its own initialisation has added all
		// three options.
		ajouterMenuContextuel(mWD_MENU_OPTION);

		terminerInitialisation();
	}


}
