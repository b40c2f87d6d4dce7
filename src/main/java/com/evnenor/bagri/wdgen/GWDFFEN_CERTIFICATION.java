/*
 * Runs a two-step cheque form on the fr.pcsoft WDJava window framework. Plan 1 gathers the
 * account, support number, amount, recipient name, RIB and contact; BTN_SUIVANT checks those
 * fields before raising PROP_PLAN to 2. Plan 2 takes the front and back photos and submits them.
 * The photo buttons store the face (1 front, 2 back) in the window global p_srce and open
 * MENU_CHOIX_PHOTO, whose options call fWD_capture_Photo with source 1 or 2; that method writes
 * the chosen paths and a captured flag into static fields of GWDCPCOL_E_CERTIF. BTN_VALIDER then
 * uploads the images by FTP through fWD_sEND_IMG, which fetches settings with fWD_getParametreFTP
 * and connects with fWD_connect_FTP. It then joins the form values into one ';;'-separated string
 * for fWD_setReservationSupport; both server requests run COL_DEAMONS.http_execute in a thread,
 * wait for it, and read the answer from the project's vWD_vResultat.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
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
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window object for the certification form. creerChamps allocates the controls, and
 * initialiserObjet configures each one and registers it under its name. The inner classes reach
 * window state (p_srce, gsCompteBenef, the other controls) through the enclosing instance.
 */
public class GWDFFEN_CERTIFICATION extends WDFenetre {

	/**
	 * The window itself attaches no listener; the context menu's initialiserObjet also calls this
	 * empty method.
	 */
	@Override
	public void activerEcoute() {
	}


	/**
	 * Plain group allocated in creerChamps and initialised as GR_Avancé before any control, so
	 * SAI_SYSRIB can join it during its own setup.
	 */
	public WDGroupe mWD_GR_Avance;

	/**
	 * Account selector on plan 1. init fills it through GWDCPCOL_DEAMONS.fWD_compteAffiche.
	 * BTN_VALIDER reads its stored value (PROP_VALEURMEMORISEE), not the shown text, both for the
	 * upload file names and for the first field of the submitted string.
	 */
	public GWDCOMBO_COMPTE mWD_COMBO_COMPTE;

	
	class GWDCOMBO_COMPTE extends WDCombo {

		@Override
		public void activerEcoute() {
		}

		/**
		 * Lays out the label in rectangle (0,0,278,15) and the list from y 15 with height 41,
		 * inside a 278 by 58 control at (21,15). Tab rank 2 makes it the first plan-1 field after
		 * BTN_SansNom1 (rank 1).
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,278,41);
			this.setQuid(2959782850177241986L);
			this.setChecksum("1043743321");
			this.setNom("COMBO_COMPTE");
			this.setType(10002);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Compte","Account"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,15);
			this.setTailleInitiale(278,58);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setContenuInitial(WDChaineMultilangue.getString("",""));
			this.setTriee(false);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setRetourneValeurProgrammation(false);
			this.setPersistant(false);
			this.setTauxParallaxe(0,0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(8023658,this.creerPolice_GEN("Roboto Light",-10.00,0),3,0,8421504);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14277081,
				5855577,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
				1,
				16777215,
				8355711,
				15790320,
				2.00,
				2.00, 1,
				1));
			this.setStyleElement(8023658,15790320,this.creerPolice_GEN("Verdana",-16.00,0),24);
			this.setStyleSelection(8023658,15853019,this.creerPolice_GEN("Verdana",-16.00,0));
			this.setStyleBouton(WDCadreFactory.creerCadre_GEN(
				2,
				14277081,
				5855577,
				-1,
				2.00,
				2.00, 1,
				1),8421504);
			// activerEcoute is empty for the combo, so no click handler is attached;
			// terminerInitialisation runs after every setter has been applied.
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Single-option switch on plan 1. BTN_VALIDER concatenates the switch itself as the eighth
	 * field of the submitted string, and BTN_SUIVANT does not check it.
	 */
	public GWDINT_SIGNE mWD_INT_SIGNE;

	
	class GWDINT_SIGNE extends WDInterrupteur {

		/**
		 * Built together with the switch, so the option object already exists when
		 * initialiserSousObjets adds it.
		 */
		public GWDINT_SIGNE_Option_0 mWD_INT_SIGNE_Option_0 = new GWDINT_SIGNE_Option_0();

		@Override
		public void activerEcoute() {
		}

		/**
		 * Unlike the other fields, this setup calls initialiserSousObjets between activerEcoute
		 * and terminerInitialisation, so the option is attached and laid out before the setup
		 * ends.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,278,34);
			this.setQuid(2959782850177307522L);
			this.setChecksum("1043324732");
			this.setNom("INT_SIGNE");
			this.setType(5);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Support signé","Support signé"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,407);
			this.setTailleInitiale(278,34);
			// The switch starts at the string "0", which is what the submission carries if the
			// user never touches it.
			this.setValeurInitiale("0");
			this.setPlan(1);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setNumTab(7);
			this.setLettreAppel(65535);
			this.setPersistant(false);
			this.setParamOptions(false,1,true,true,false);
			this.setTauxParallaxe(0,0);
			// The switch's own label is hidden; the visible text is the option label set in
			// GWDINT_SIGNE_Option_0.
			this.setPresenceLibelle(false);
			this.setStyleLibelle(3355443,this.creerPolice_GEN("Roboto",-14.00,0),-1,0,3355443);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				15132390,
				6710886,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
				1,
				15132390,
				6710886,
				-1,
				2.00,
				2.00, 1,
				1));
			this.setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		
		/**
		 * Adds the only option, then positionnerOptions lays out whatever options have been added
		 * at that point.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			this.ajouterOption(mWD_INT_SIGNE_Option_0);
			this.positionnerOptions();
		}

		/**
		 * The one option of the switch. Its bilingual label and its font come from the parent
		 * switch's creerPolice_GEN.
		 */
		class GWDINT_SIGNE_Option_0 extends WDCaseACocherNatif {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				this.setLibelle(WDChaineMultilangue.getString("Support signé","Support signed"));
				this.setHauteurOption(0);
				this.setStyleLibelleOption(3355443,GWDINT_SIGNE.this.creerPolice_GEN("Roboto Light",-14.00,0));
				super.terminerInitialisation();
			}

			
		}


	}
	

	/**
	 * Front-image display on plan 2. It shows a camera picture from its initial value until
	 * fWD_capture_Photo sets its value to a chosen path for face 1.
	 */
	public GWDIMG_RECTO mWD_IMG_RECTO;

	
	class GWDIMG_RECTO extends WDChampImage {

		/**
		 * Turns on the click listener, so that clicSurBoutonGauche below fires for this image.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Hands the tap to the front photo button through WDAPIVM.executeTraitement, so the image
		 * area leads to the same front-face handling as the button above it.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIVM.executeTraitement(mWD_BTN_Photo_de_la_face_avant_du_cheque,18);
		}

		/**
		 * Placed at (3,95), 313 by 127, just under the front photo button, which ends at 60+33=93.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850177438594L);
			this.setChecksum("1043457172");
			this.setNom("IMG_RECTO");
			this.setType(30001);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("RECTO","RECTO"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(3,95);
			this.setTailleInitiale(313,127);
			this.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\photo-camera-outline@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\photo-camera-outline@DPI160.png"));
			this.setPlan(2);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(8,1000,300,1000,1000, 0);
			this.setTransparence(1);
			this.setParamImage(10,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1,1,false,300,true,false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0,0);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(3355443,this.creerPolice_GEN("Roboto Condensed",-18.00,0),-1,0,3355443);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				15,
				-1,
				-1,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);

			this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	

	/**
	 * Back-image display on plan 2. fWD_capture_Photo fills it when called with face 2.
	 */
	public GWDIMG_VERSO mWD_IMG_VERSO;

	
	class GWDIMG_VERSO extends WDChampImage {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Hands the tap to the back photo button through WDAPIVM.executeTraitement, mirroring the
		 * front image.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIVM.executeTraitement(mWD_BTN_Photo_de_la_face_arriere_du_cheque,18);
		}

		/**
		 * Placed at (3,283), just under the back photo button, which ends at 248+33=281; same size
		 * and plan as the front image.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850177831810L);
			this.setChecksum("1043850388");
			this.setNom("IMG_VERSO");
			this.setType(30001);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("",""));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(3,283);
			this.setTailleInitiale(313,127);
			this.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\photo-camera-outline@DPI160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\photo-camera-outline@DPI160.png"));
			this.setPlan(2);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(9);
			this.setAncrageInitial(8,1000,300,1000,1000, 0);
			this.setTransparence(1);
			this.setParamImage(327690,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1,1,false,300,true,false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0,0);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(3355443,this.creerPolice_GEN("Roboto Condensed",-18.00,0),-1,0,3355443);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				15,
				-1,
				-1,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);

			this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	

	/**
	 * Plan-2 heading shown above the two photo buttons.
	 */
	public GWDLIB_Premiere_face_du_cheque mWD_LIB_Premiere_face_du_cheque;

	
	class GWDLIB_Premiere_face_du_cheque extends WDLibelle {

		@Override
		public void activerEcoute() {
		}

		/**
		 * Spans the window width from x -2, 323 wide by 46 high at y 6, on plan 2.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850177766274L);
			this.setChecksum("1043782572");
			this.setNom("LIB_Premiere_face_du_cheque");
			this.setType(3);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			// The text begins with spaces. BTN_PRECEDENT sits in the same row (y 6, height 46)
			// from x 1 to 60, over the left end of this label.
			this.setLibelle(WDChaineMultilangue.getString("             Photographiez votre chèque","             Photograph your check"));
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(-2,6);
			this.setTailleInitiale(323,46);
			this.setPlan(2);
			this.setCadrageHorizontal(1);
			this.setCadrageVertical(1);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(8);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setTauxParallaxe(0,0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(3682854,12632256,this.creerPolice_GEN("Roboto",-18.00,1),3,0,3355443);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				15132390,
				6710886,
				12632256,
				2.00,
				2.00, 0,
				1),0,0,0,0);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Front-face photo button on plan 2; it opens the photo source menu.
	 */
	public GWDBTN_Photo_de_la_face_avant_du_cheque mWD_BTN_Photo_de_la_face_avant_du_cheque;

	
	class GWDBTN_Photo_de_la_face_avant_du_cheque extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Stores face 1 in p_srce before opening the context menu. The menu options read p_srce
		 * when chosen, so this assignment has to happen first for the photo to land in IMG_RECTO.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// 1 = face avant
			vWD_p_srce.setValeur(1);
			WDAPIMenu.ouvreMenuContextuel();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850178028418L);
			this.setChecksum("1044045172");
			this.setNom("BTN_Photo_de_la_face_avant_du_chèque");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Photo de la face avant du chèque","Photo of the front of the check"));
			// Links MENU_CHOIX_PHOTO. creerChamps has already allocated it, but the window
			// initialises it only after every control. ouvreMenuContextuel in the click handler is
			// called with no argument.
			this.setMenuContextuel(GWDFFEN_CERTIFICATION.this.mWD_MENU_CHOIX_PHOTO);
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Sits at (3,60), 313 by 33, with tab rank 10 on plan 2.
			this.setPositionInitiale(3,60);
			this.setTailleInitiale(313,33);
			this.setPlan(2);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(12);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setNumTab(10);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("",""),0,1,5,null,null,null);
			this.setStyleLibelleRepos(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setStyleLibelleSurvol(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setStyleLibelleEnfonce(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				13941760,
				2.00,
				2.00, 1,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				15255216,
				2.00,
				2.00, 1,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				13941760,
				2.00,
				2.00, 1,
				1));
			this.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			this.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Back-face photo button on plan 2; it shares MENU_CHOIX_PHOTO with the front button.
	 */
	public GWDBTN_Photo_de_la_face_arriere_du_cheque mWD_BTN_Photo_de_la_face_arriere_du_cheque;

	
	class GWDBTN_Photo_de_la_face_arriere_du_cheque extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Same as the front button but with face 2. Since both buttons open one menu, p_srce is
		 * the only value telling the options which image to fill.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// 2 = face arrière
			vWD_p_srce.setValeur(2);
			WDAPIMenu.ouvreMenuContextuel();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850178093954L);
			this.setChecksum("1044110708");
			this.setNom("BTN_Photo_de_la_face_arrière_du_chèque");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Photo de la face arrière du chèque","Photo of the back side of the check"));
			this.setMenuContextuel(GWDFFEN_CERTIFICATION.this.mWD_MENU_CHOIX_PHOTO);
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Sits at (3,248), 313 by 33, with tab rank 11, directly above IMG_VERSO.
			this.setPositionInitiale(3,248);
			this.setTailleInitiale(313,33);
			this.setPlan(2);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(13);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setNumTab(11);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("",""),0,1,5,null,null,null);
			this.setStyleLibelleRepos(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setStyleLibelleSurvol(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setStyleLibelleEnfonce(3355443,this.creerPolice_GEN("Roboto",-14.00,2),0,3355443);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				13941760,
				2.00,
				2.00, 1,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				15255216,
				2.00,
				2.00, 1,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				2,
				-1,
				12566463,
				13941760,
				2.00,
				2.00, 1,
				1));
			this.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			this.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Recipient contact field on plan 1. BTN_SUIVANT rejects it when blank, and BTN_VALIDER sends
	 * it with its spaces removed.
	 */
	public GWDSAI_CONTACT_BENEFICIAIRE mWD_SAI_CONTACT_BENEFICIAIRE;

	
	class GWDSAI_CONTACT_BENEFICIAIRE extends WDChampSaisieSimple {

		@Override
		public void activerEcoute() {
		}

		/**
		 * Sits at (21,338), 278 by 58, with tab rank 6. Its inner frame uses a nine-part image
		 * with 8-pixel borders, like the other text fields.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			this.setQuid(2959782850177962882L);
			this.setChecksum("1044025185");
			this.setNom("SAI_CONTACT_BENEFICIAIRE");
			this.setType(20004);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Contact du bénéficiaire *","Recipient contact *"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,338);
			this.setTailleInitiale(278,58);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(1);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(11);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("Contact du bénéficiaire","Recipient contact"));
			this.setNumTab(6);
			this.setModeAscenseur(2,2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			// The display mask "99 99 99 99" shows digits in pairs. BTN_VALIDER removes every
			// space from the value with WDAPIChaine.remplace before adding it as the sixth
			// submitted field.
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("99 99 99 99","99 99 99 99")));
			this.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			this.setRetraitGauche(2);
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0,0);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,this.creerPolice_GEN("Roboto",-10.00,0),3,0,2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14803425,
				6381921,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			this.setStyleSaisie(2236962,this.creerPolice_GEN("Roboto",-16.00,0));
			this.setStyleTexteIndication(2236962,this.creerPolice_GEN("Roboto",-16.00,0),0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(
				2,
				8753920,
				332544,
				8753920,
				4.00,
				4.00, 1,
				1),16777215,"",1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Submit button on plan 2; it uploads the photos and then sends the form data.
	 */
	public GWDBTN_VALIDER mWD_BTN_VALIDER;

	
	class GWDBTN_VALIDER extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Runs the whole submission under a busy indicator: the image upload first, then the data
		 * request, then the result message. The finally block switches the indicator off whatever
		 * path is taken.
		 */
		@Override
		public void clicSurBoutonGauche() {
		    super.clicSurBoutonGauche();
			// Receives the ';;'-joined submission; it is only filled when fWD_sEND_IMG returns
			// true.
			final WDObjet vWD_sReservation = new WDChaineU();
			try {
				// Sets the title of the next window opened, from two WDContexte.compact constants,
				// one per language.
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("DE87D435986C1D09A0F2195D12F9F61800EC8FAB664E34F8125E9135EFCAAFB99195F1A1A6879F0D063F20937707CD1A"),WDContexte.compact("5C979FCCC48A3055FCCAEBFDDF9C9B03CCAC1C67DB9A73B5F3D61F9313183D5849F50C5B34B8961E70B8D4ECC474FE67")));
				// Shows the busy indicator. The upload call that follows passes the account's
				// stored value, the support number and type 2, which together shape the remote
				// file names.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				//Envoi des images
				if (fWD_sEND_IMG(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE), mWD_SAI_SUPPORT, new WDEntier4(2)).getBoolean()) {
					//Initialisation de la chaine à envoyer (champs séparés par ";;")
					vWD_sReservation.setValeur(
						mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opPlus(";;").opPlus(
						mWD_SAI_SUPPORT).opPlus(";;").opPlus(
						mWD_SAI_MONTANT).opPlus(";;").opPlus(
						mWD_SAI_NOM_BENEFICIAIRE).opPlus(";;").opPlus(
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact).opPlus(";;").opPlus(
						WDAPIChaine.remplace(mWD_SAI_CONTACT_BENEFICIAIRE,new WDChaineU(" "),new WDChaineU(""))).opPlus(";;").opPlus(
						mWD_SAI_SYSRIB).opPlus(";;").opPlus(
						mWD_INT_SIGNE).opPlus(";;").opPlus(
						"").opPlus(";;").opPlus(
						"").opPlus(";;").opPlus(
						"0").opPlus(";;").opPlus(
						WDContexte.compact("A8AEFAA21C5C9AB3EE2CEF53CA526E85C493F107C42A482529D543BEBEDECD8B")));
					
					// vWD_sReservation now holds twelve fields joined by ';;': account value,
					// support number, amount, recipient name, the connected user's contact, the
					// recipient contact without spaces, RIB, switch value, two empty fields, "0",
					// and a constant. For example, a contact shown as "07 12 34 56" goes out as
					// "07123456".
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					// Sends the string through the threaded request and returns only after that
					// thread has ended, so vWD_vResultat read next holds this request's answer.
					fWD_setReservationSupport(vWD_sReservation);
					// A _status of 0 shows the server's _description and leaves the window open
					// for another try. Any other status shows a fixed message and closes the
					// window.
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) {
						GWDCPCOL_JAVA.fWD_info(
							GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"), 
							new WDChaineU(WDContexte.compact("11A093627B8029BDAC66309251A9620C899E6F4412A09897985839F3E860FDE9")));
					} else {
						GWDCPCOL_JAVA.fWD_info(
							new WDChaineU(WDChaineMultilangue.getString(
								WDContexte.compact("47D3A22E3A293D71AB649B0293DCBCF6CBE0D8C3FB348087FD641EFDEFEAEDB14DBCA64EB7296C32B7FFAF0EE7FF6FE1C37803389E316BF844956E65E3147BE2F93F3E8178E57DCFA36521550A9EF0D0"),
								WDContexte.compact("16915807B3F575EB64C0675788EA4F23512F67FE37B9F1E167DEBBEBDC40016EE74B2F06751071F9A2DCE164E53CCB09"))));
						//Fermeture de la fenetre
						WDAPIFenetre.ferme();
					}
				} else {
					// The upload returned false: a fixed pair of messages is shown and no
					// submission is built or sent.
					GWDCPCOL_JAVA.fWD_info(
						new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("C2892E5965176A113E35A0EFB91FC5EBB299213783D3610CF2C305F0939948B41E5AFFF1A86E65B4E7CCB1888A685DF38986A7EDE60F8D1BDCD511A719247643"),
							WDContexte.compact("BB706F2EACAFB6C3D547F85AAF2AC314C004818033BDD69A0CB5A795A0A669000FD7FD9D6976A56C80B4B2084737D84EB1B0677C632A7BC4AFA8D291E9D410E4"))),
							new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("26A221E4220C447FBA595F6664E5F288479D552F6A4376EB2E8E9CEBD851EC04ECBA791D567A6F7EBE2BDA2D19CAF527"),
							WDContexte.compact("C809AEA13D1BA3203A81231682C39D3E3FA6DDF2B86B77C5A96A80D12524A3BE"))));
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				}
			} finally {
				// Runs on every exit, including an exception thrown by the upload or the request,
				// so the busy indicator never stays on.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
		}

		/**
		 * Placed at (-1,462), 321 by 43, so its bottom meets the 505-high window at 462+43=505. It
		 * takes on plan 2 the slot BTN_SUIVANT holds on plan 1 (457+48=505).
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850177897346L);
			this.setChecksum("1043914100");
			this.setNom("BTN_VALIDER");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("VALIDER","VALIDER"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(-1,462);
			this.setTailleInitiale(321,43);
			this.setPlan(2);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(10);
			this.setAncrageInitial(9,1000,1000,1000,1000, 0);
			this.setNumTab(12);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			this.setStyleLibelleRepos(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setStyleLibelleSurvol(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setStyleLibelleEnfonce(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				4163135,
				2.00,
				2.00, 0,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				4163135,
				2.00,
				2.00, 0,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				6076508,
				2.00,
				2.00, 0,
				1));
			this.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * RIB field on plan 1, filled only from the beneficiary child window and sent as the seventh
	 * submitted field.
	 */
	public GWDSAI_SYSRIB mWD_SAI_SYSRIB;

	
	class GWDSAI_SYSRIB extends WDChampSaisieSimple {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Reacts on press rather than click. It clears gsCompteBenef and the field, then opens the
		 * project's FEN_COMPTE_BENEF as a child window. fermetureFenetreFille fills the field
		 * again if the child returns a usable value; otherwise it stays empty.
		 */
		@Override
		public void appuiSurBoutonGauche() {
			super.appuiSurBoutonGauche();
			vWD_gsCompteBenef.setValeur("");
			setValeur("");
			WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			// Joins GR_Avancé, which the window has already initialised because the group is set
			// up before any control.
			super.setGroupe(mWD_GR_Avance);
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,40);
			this.setQuid(2959782850178159490L);
			this.setChecksum("1044175332");
			this.setNom("SAI_SYSRIB");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("RIB du bénéficiaire *","Recipient RIB *"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,274);
			this.setTailleInitiale(278,57);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(14);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("SYSRIB","SYSRIB"));
			// Tab rank -1, and navigable and keyboard are both off, so the user cannot type here;
			// the text arrives only through the child window.
			this.setNumTab(-1);
			this.setModeAscenseur(2,2);
			this.setEffacementAutomatique(false);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(false);
			this.setPersistant(false);
			this.setClavierEnSaisie(false);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			this.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			this.setRetraitGauche(2);
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0,0);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,this.creerPolice_GEN("Roboto",-10.00,0),3,0,2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14803425,
				6381921,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			this.setStyleSaisie(2236962,this.creerPolice_GEN("Roboto",-16.00,0));
			this.setStyleTexteIndication(2236962,this.creerPolice_GEN("Roboto",-16.00,0),0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(
				2,
				8753920,
				332544,
				8753920,
				4.00,
				4.00, 1,
				1),16777215,"",1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Plan-2 back arrow placed in the heading row.
	 */
	public GWDBTN_PRECEDENT mWD_BTN_PRECEDENT;

	
	class GWDBTN_PRECEDENT extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Lowers the window's PROP_PLAN by one. It lives on plan 2, so a press there returns to
		 * plan 1 with the entered values kept.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().opDecProp(EWDPropriete.PROP_PLAN, (WDObjet) null);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850178225026L);
			this.setChecksum("1044241780");
			this.setNom("BTN_PRECEDENT");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Bouton","Bouton"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Sits at (1,6), 59 by 46, with tab rank 9, over the start of the heading label.
			this.setPositionInitiale(1,6);
			this.setTailleInitiale(59,46);
			this.setPlan(2);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(15);
			this.setAncrageInitial(0,1000,1000,1000,1000, 0);
			this.setNumTab(9);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			// The label is hidden, so only the button image is shown.
			this.setPresenceLibelle(false);
			this.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_NavigForward_16_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_NavigForward_16_5@dpi160.png"),0,1,1,null,null,null);
			this.setStyleLibelleRepos(16777215,this.creerPolice_GEN("Roboto",-14.00,1),0,2236962);
			this.setStyleLibelleSurvol(16777215,this.creerPolice_GEN("Roboto",-14.00,1),0,2236962);
			this.setStyleLibelleEnfonce(16777215,this.creerPolice_GEN("Roboto",-14.00,1),0,2236962);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				3682854,
				2.00,
				2.00, 0,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				3682854,
				2.00,
				2.00, 0,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				3682854,
				2.00,
				2.00, 0,
				1));
			this.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Action bar attached to the window with ajouterActionBar rather than ajouter.
	 */
	public GWDActionBar1 mWD_ActionBar1;

	
	class GWDActionBar1 extends WDActionBar {

		/**
		 * Enables the left action-bar button and disables the right one; no action-bar handler is
		 * defined in this class.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setNom("ActionBar1");
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			this.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			this.setStyleActionBar(16777215,5124096,true);
			this.setImageFond(WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}

	}
	/**
	 * Plan-1 button that validates the fields and moves to plan 2.
	 */
	public GWDBTN_SUIVANT mWD_BTN_SUIVANT;

	
	class GWDBTN_SUIVANT extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Checks the plan-1 fields in a fixed order and stops at the first failure, showing one
		 * message each: empty account, blank support number, blank amount, amount equal to 0,
		 * blank recipient name, blank recipient contact. Only when all of these pass does
		 * PROP_PLAN rise by one. The RIB and the switch are not checked. For example, an amount of
		 * 0 passes the blank test, because "0" is not empty, and stops at the zero test.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Compares the combo's own value with the empty string, which is true when no account
			// is selected.
			if (mWD_COMBO_COMPTE.opEgal("")) {
				GWDCPCOL_JAVA.fWD_info(
					new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("70AA0D2C01971F1002B802D1940735DE42E7971A6087BA7049B04897D301C4620626B74779C20BB7DB0D005A5F1A380B1BA1052C977BD56137828412A2D3A0B6"),WDContexte.compact("55AF9899C98E2596EB7C28A0DAE92579524F0A8D4BE2FC295D7CF5FEDFF155B3981BD6941FB3C31E10FBB6B1A8707718"))));
			}else if (WDAPIChaine.sansEspace(mWD_SAI_SUPPORT).opEgal("")) {
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("679D1618A98C218D151A99E6F2B8F14778E78D56E34B71B289D3FDD832B53D620BA358203C5F6CD15CA5651331AB6ACF29C4F464620DE1C4E3D68A5D503EA9DE"),WDContexte.compact("F87D2EB497BB7B946626A53A67B9121A4763618348F152D0AD1FA39443390815E9A75E0EA8AB40D8BB986C9E884E4911"))));
			}else if (WDAPIChaine.sansEspace(mWD_SAI_MONTANT).opEgal("")) {
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("ACF18AB6C8809192F8BB0EED3243C6BF314CC4CB90D2E851B3FFB76584CE32EC373017A9965EC82070D9833999D3BE85"),WDContexte.compact("ACA3F4D6B87C9A7795C21C88660801453270EF437411823B53B2E14DA26488198403EA2482F8249F639E212FB6BD8102"))));
			}else if(mWD_SAI_MONTANT.opEgal(0)){
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E2D6E8ACC83CC7265EA4B047CBF543D96323B9EC20883349DE9CBB896147F8BD1A07003DF68B79989808E16046C195F2EA6B5226D9E650CB6D1A0E5AED364B61"),WDContexte.compact("B07E3DD4D9446DDA927285FDF45FD35B0728B5719546FE608278EEB42A684D8AB792E27BB23132BD28DAF0E45AAFFEB7C3A535241443E751A948814A6949FB00"))));
			}else if (WDAPIChaine.sansEspace(mWD_SAI_NOM_BENEFICIAIRE).opEgal("")) {
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C0A8BF0028D5BBAD48463B115A654AD38E63CF38E6115F8E301A9A599F60053A5668FF049701DE0F7839583636777F12CC5568BB636DDE161A249819870847DB"),WDContexte.compact("43B9D459C9373280C385DB27ECE8BCC589236B004D1500F7B7E1E829F3E45CBC2184A8B71118E254A01B72E9950ADC3D62BA98AE684463279099925DFC12BF4E"))));
			}else if (WDAPIChaine.sansEspace(mWD_SAI_CONTACT_BENEFICIAIRE).opEgal("")) {
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("2E4E570876FF1B83416D5EF3572A162BC6A246B45748B3F841F33C35B99E72920E1A588E3908A226217C9336D3889885B4F38CE65F2756B9E0999A233377FD575162CFAD263CB9CEE4BFCDCD78153617"),WDContexte.compact("4A9750BCE9EE17C4E66337500A5668CC2BAD76650F862551EE8CCFBEFC196C63B691F975A44D288943E3AE30912862B9134C9655010F535E4A85ED75848500AD"))));
			}else {
				// Every check passed, so the window moves up one plan, from 1 to 2.
				WDContexte.getMaFenetre().opIncProp(EWDPropriete.PROP_PLAN, (WDObjet) null);
			}    
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850177700738L);
			this.setChecksum("1043717492");
			this.setNom("BTN_SUIVANT");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("SUIVANT","SUIVANT"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Placed at (-1,457), 322 by 48, with its bottom at 505, the window height; tab rank 8
			// follows the plan-1 fields.
			this.setPositionInitiale(-1,457);
			this.setTailleInitiale(322,48);
			this.setPlan(1);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(7);
			this.setAncrageInitial(9,1000,1000,500,1000, 0);
			this.setNumTab(8);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			this.setStyleLibelleRepos(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setStyleLibelleSurvol(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setStyleLibelleEnfonce(16777215,this.creerPolice_GEN("Roboto",-13.00,1),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				4163135,
				2.00,
				2.00, 0,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				4163135,
				2.00,
				2.00, 0,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				1,
				-1,
				-1,
				6076508,
				2.00,
				2.00, 0,
				1));
			this.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Recipient name on plan 1. It can also be filled from rank 2 of the child window's returned
	 * value.
	 */
	public GWDSAI_NOM_BENEFICIAIRE mWD_SAI_NOM_BENEFICIAIRE;

	
	class GWDSAI_NOM_BENEFICIAIRE extends WDChampSaisieSimple {

		@Override
		public void activerEcoute() {
		}

		/**
		 * Sits at (21,211), 278 by 58, with tab rank 5, between the amount and the RIB fields.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			this.setQuid(2959782850177635202L);
			this.setChecksum("1043651044");
			this.setNom("SAI_NOM_BENEFICIAIRE");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Nom du bénéficiaire *","Recipient name *"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setTaille(20);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,211);
			this.setTailleInitiale(278,58);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(6);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("Nom bénéficiaire","Recipient name"));
			this.setNumTab(5);
			this.setModeAscenseur(2,2);
			this.setEffacementAutomatique(false);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			this.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			this.setRetraitGauche(2);
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0,0);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,this.creerPolice_GEN("Roboto",-10.00,0),3,0,2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14803425,
				6381921,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			this.setStyleSaisie(2236962,this.creerPolice_GEN("Roboto",-16.00,0));
			this.setStyleTexteIndication(2236962,this.creerPolice_GEN("Roboto",-16.00,0),0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(
				2,
				8753920,
				332544,
				8753920,
				4.00,
				4.00, 1,
				1),16777215,"",1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Amount field on plan 1, sent as the third submitted field.
	 */
	public GWDSAI_MONTANT mWD_SAI_MONTANT;

	
	class GWDSAI_MONTANT extends WDChampSaisieSimple {

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			this.setQuid(2959782850177569666L);
			this.setChecksum("1043631969");
			this.setNom("SAI_MONTANT");
			this.setType(20005);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Montant *","Amount *"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setTaille(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,145);
			this.setTailleInitiale(278,58);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(4);
			// Input mask with a leading sign, groups of three digits and the FCFA suffix.
			// BTN_SUIVANT refuses the value when it is blank or equal to 0.
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("+999 999 999 999 999 999 999 999 999 FCFA","+999 999 999 999 999 999 999 999 999 FCFA")));
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("Montant","Amount"));
			this.setNumTab(4);
			this.setModeAscenseur(2,2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			this.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			this.setRetraitGauche(2);
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0,0);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,this.creerPolice_GEN("Roboto",-10.00,0),3,0,2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14803425,
				6381921,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			this.setStyleSaisie(2236962,this.creerPolice_GEN("Roboto",-16.00,0));
			this.setStyleTexteIndication(2236962,this.creerPolice_GEN("Roboto",-16.00,0),0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(
				2,
				8753920,
				332544,
				8753920,
				4.00,
				4.00, 1,
				1),16777215,"",1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Support number field on plan 1. It feeds both the upload file names (as pWD_Id_support) and
	 * the second submitted field.
	 */
	public GWDSAI_SUPPORT mWD_SAI_SUPPORT;

	
	class GWDSAI_SUPPORT extends WDChampSaisieSimple {

		@Override
		public void activerEcoute() {
		}

		/**
		 * Sits at (21,80), 278 by 58, with tab rank 3, right under the account combo.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			super.setRectLibelle(0,0,278,15);
			super.setRectCompPrincipal(0,15,276,41);
			this.setQuid(2959782850177504130L);
			this.setChecksum("1043519972");
			this.setNom("SAI_SUPPORT");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Numéro du support *","Support number *"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setTaille(20);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(21,80);
			this.setTailleInitiale(278,58);
			this.setValeurInitiale(WDChaineMultilangue.getString("",""));
			this.setPlan(1);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(4);
			this.setAncrageInitial(8,1000,1000,1000,1000, 0);
			this.setEllipse(0);
			this.setIndication(WDChaineMultilangue.getString("N° support","Support number"));
			this.setNumTab(3);
			this.setModeAscenseur(2,2);
			this.setEffacementAutomatique(false);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			this.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			this.setRetraitGauche(2);
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0,0);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,this.creerPolice_GEN("Roboto",-10.00,0),3,0,2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
				1,
				14803425,
				6381921,
				-1,
				2.00,
				2.00, 1,
				1),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 2, 4, 2, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			this.setStyleSaisie(2236962,this.creerPolice_GEN("Roboto",-16.00,0));
			this.setStyleTexteIndication(2236962,this.creerPolice_GEN("Roboto",-16.00,0),0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(
				2,
				8753920,
				332544,
				8753920,
				4.00,
				4.00, 1,
				1),16777215,"",1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	/**
	 * Back action that works across plans.
	 */
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;

	
	class GWDBTN_SansNom1 extends WDBouton {

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * From any plan other than 1, it jumps straight to plan 1; only when already on plan 1
		 * does it close the window. Example: on plan 2, the first press shows plan 1 and the
		 * second press closes.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();

			if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN).opDiff(1)) {
				//Remonte au plan 1
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			}else{
				//Ferme la page courante
				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850178290562L);
			this.setChecksum("1044307316");
			this.setNom("BTN_SansNom1");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("",""));
			this.setLibelle(WDChaineMultilangue.getString("Bouton","Button"));
			this.setMenuContextuelSysteme();
			this.setNote("",WDChaineMultilangue.getString("",""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(-407,-63);
			this.setTailleInitiale(160,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(16);
			this.setAncrageInitial(0,1000,1000,1000,1000, 0);
			this.setNumTab(1);
			this.setLettreAppel(65535);
			this.setTypeBouton(3);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			this.setStyleLibelleRepos(16777215,this.creerPolice_GEN("Roboto",-16.00,0),0,2236962);
			this.setStyleLibelleSurvol(16777215,this.creerPolice_GEN("Roboto",-16.00,0),0,2236962);
			this.setStyleLibelleEnfonce(16777215,this.creerPolice_GEN("Roboto",-16.00,0),0,2236962);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(
				2,
				15963681,
				7542272,
				15963681,
				2.00,
				2.00, 1,
				1));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
				2,
				15963681,
				7542272,
				15963681,
				2.00,
				2.00, 1,
				1));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
				2,
				15963681,
				7542272,
				15963681,
				2.00,
				2.00, 1,
				1));
			this.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Photo source menu, shared by both photo buttons.
	 */
	public GWDMMENU_CHOIX_PHOTO mWD_MENU_CHOIX_PHOTO;

	
	class GWDMMENU_CHOIX_PHOTO extends WDMenuContextuel {

		/**
		 * Calls the window's empty activerEcoute, then builds the two options. Unlike the
		 * controls, it makes no terminerInitialisation call.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
			this.setQuid(2959782850178356098L);
			this.setNom("MENU_CHOIX_PHOTO");
			this.setType(40001);
			this.setTitreMenu(WDChaineMultilangue.getString("Menu","Menu"));
			this.setStyleOptionRepos(-16777215,-16777215,
					GWDFFEN_CERTIFICATION.this.creerPolice_GEN("Roboto",-11.00,0));
			this.setStyleOptionSurvol(-16777215,-16777215,
					GWDFFEN_CERTIFICATION.this.creerPolice_GEN("Roboto",-11.00,0));
			GWDFFEN_CERTIFICATION.this.activerEcoute();
			this.initialiserSousObjets();
		}

		/**
		 * Initialises each option before ajouterMenu adds it, so the menu lists "take a photo"
		 * first and "select an image" second.
		 */
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Prendre_une_photo.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Prendre_une_photo);
			mWD_OPT_Selectionner_une_image.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Selectionner_une_image);
		}

		@Override
		public boolean isModeActionBar() {
			return false;
		}

		
		/**
		 * Built with isRefStatique true when the menu object itself is constructed, so it exists
		 * before initialiserSousObjets runs.
		 */
		public GWDMOPT_Prendre_une_photo mWD_OPT_Prendre_une_photo = new GWDMOPT_Prendre_une_photo(true);

		
		class GWDMOPT_Prendre_une_photo extends WDOptionMenu {

			public GWDMOPT_Prendre_une_photo(boolean isRefStatique) {
				super(isRefStatique);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}

			/**
			 * Passes p_srce (the face set by the photo button that opened the menu) as the first
			 * argument and 1 as the second, which selects the camera branch of fWD_capture_Photo.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// 1 = appareil photo
				GWDFFEN_CERTIFICATION.this.fWD_capture_Photo(vWD_p_srce, new WDEntier4(1));
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
				this.setConteneurMenu(GWDMMENU_CHOIX_PHOTO.this);
				this.setQuid(2959782850178421634L);
				this.setNom("OPT_Prendre_une_photo");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Prendre une photo","Prendre une photo"));
				this.setEtat(0);
				this.setImage("");
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(2);
				this.setAffichageDansActionBar(true);
				this.setIconePredefinie(-1);
				this.activerEcoute();
			}

		}
		/**
		 * Second option, also built when the menu object is constructed.
		 */
		public GWDMOPT_Selectionner_une_image mWD_OPT_Selectionner_une_image = new GWDMOPT_Selectionner_une_image(true);

		
		class GWDMOPT_Selectionner_une_image extends WDOptionMenu {

			public GWDMOPT_Selectionner_une_image(boolean isRefStatique) {
				super(isRefStatique);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}

			/**
			 * Same as the camera option, but the second argument 2 selects the album branch of
			 * fWD_capture_Photo.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// 2 = album
				GWDFFEN_CERTIFICATION.this.fWD_capture_Photo(vWD_p_srce, new WDEntier4(2));
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_CERTIFICATION.this.getWDFenetreThis());
				this.setConteneurMenu(GWDMMENU_CHOIX_PHOTO.this);
				this.setQuid(2959782850178487170L);
				this.setNom("OPT_Sélectionner_une_image");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Sélectionner une image","Sélectionner une image"));
				this.setEtat(0);
				this.setImage("");
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(3);
				this.setAffichageDansActionBar(true);
				this.setIconePredefinie(-1);
				this.activerEcoute();
			}

		}
		
	}
	 // Variables globales
 	public WDObjet vWD_Mesphotos = WDVarNonAllouee.ref; 
 	public WDObjet vWD_RectoCrypte = WDVarNonAllouee.ref; 
 	public WDObjet vWD_VersoCrypte = WDVarNonAllouee.ref; 
 	/**
 	 * Text returned by the beneficiary child window. SAI_SYSRIB's press handler clears it, and
 	 * fermetureFenetreFille splits it into RIB and name.
 	 */
 	public WDObjet vWD_gsCompteBenef = WDVarNonAllouee.ref;
 	/**
 	 * Face being photographed, 1 front or 2 back. The photo buttons write it, and the menu options
 	 * pass it as pWD_face of fWD_capture_Photo; it holds WDVarNonAllouee.ref until declarerGlobale
 	 * allocates it.
 	 */
 	public WDObjet vWD_p_srce = WDVarNonAllouee.ref; 

     // ***********************************************************************
     // <summary>
     // Capture (appareil photo : p_srce = 1) ou sélectionne (album : p_srce = 2)
     // l'image de la face indiquée (1 = Recto, 2 = Verso)
     // </summary>
     // ***********************************************************************
	public void fWD_capture_Photo( final WDObjet pWD_face , final WDObjet pWD_p_srce ) {
		// Opens the Capture_Photo procedure frame; the finally block closes it with
		// finExecProcLocale on every exit.
		initExecProcLocale("Capture_Photo");
		try {
			final WDObjet vWD_bOk = new WDBooleen();
			final WDObjet vWD_gsSrce = new WDChaineU();
			final WDObjet vWD_sNewPath = new WDChaineU();
			final WDObjet vWD_gsUser = new WDChaineU();

			// Source 1 takes the camera path. Any source other than 1 or 2 does nothing.
			if (pWD_p_srce.opEgal(1)) {
				// Starts the camera application through videoLanceAppli and keeps the path it
				// returns in gsSrce.
				vWD_gsSrce.setValeur(WDAPICamera.videoLanceAppli(2));
				// Builds the display path from the part of gsSrce kept by fExtraitChemin with 6,
				// plus a constant suffix. The image control shows this path, while the upload
				// later uses a path derived from gsSrce.
				vWD_sNewPath.setValeur(WDAPIFichier.fExtraitChemin(vWD_gsSrce.getString(),6).opPlus(WDContexte.compact("C6122DB8F0E3C7E01D7BA045C627905C2183F4743C24FA0BE6B7292A42024F9B")));
				// Checks the runtime's error flag rather than the returned path. When it is set,
				// the runtime error text is shown through GWDCPCOL_JAVA.fWD_info.
				if (!WDObjet.ErreurDetectee.getBoolean()) {
					
					// bOk takes sNewPath converted to a boolean. When that is false, a toast is
					// shown and nothing is stored.
					vWD_bOk.setValeur(vWD_sNewPath);
					if (vWD_bOk.getBoolean()) {
						// Face 1 fills IMG_RECTO and CheminImg_Recto, and face 2 fills IMG_VERSO
						// and CheminImg_Verso. Both set VerifCapture_Photo, which fWD_sEND_IMG
						// needs before it uploads. Any other face value changes nothing.
						if (pWD_face.opEgal(1)) {
							mWD_IMG_RECTO.setValeur( vWD_sNewPath );
							GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(true);
							// The stored upload path is gsSrce reduced by fExtraitChemin with 14,
							// not the display path built above.
							GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.setValeur(WDAPIFichier.fExtraitChemin(vWD_gsSrce.getString(),14));
						}else if (pWD_face.opEgal(2)) {
							mWD_IMG_VERSO.setValeur( vWD_sNewPath );
							GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(true);
							GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.setValeur(WDAPIFichier.fExtraitChemin(vWD_gsSrce.getString(),14));
						}
					}else {
						WDAPIToast.toastAffiche(WDContexte.compact("EF9F93744F4F1D172FDA767E150E9EC334DF3D7A3CD7F6B2700077ECC6B8177D472120C12DC62D64131DD19E5FC845CD"));
					
					}
				}else {
					GWDCPCOL_JAVA.fWD_info(WDAPIVM.erreurInfo(1));
				}
			}else if (pWD_p_srce.opEgal(2)) {
				// Opens the album picker and keeps the returned path. An empty result leads to an
				// error dialog with the runtime's error text.
				vWD_gsUser.setValeur(WDAPIAlbum.albumSelecteur(1));
				if (!vWD_gsUser.opEgal("")) {
					if (pWD_face.opEgal(1)) {
						// For the album, the same picked path serves for display, while the stored
						// upload path is that path passed through fExtraitChemin with 14.
						mWD_IMG_RECTO.setValeur( vWD_gsUser );
						GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(true);
						GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.setValeur(WDAPIFichier.fExtraitChemin(vWD_gsUser.getString(),14));
					}else if (pWD_face.opEgal(2)) {
						mWD_IMG_VERSO.setValeur( vWD_gsUser );
						GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(true);
						GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.setValeur(WDAPIFichier.fExtraitChemin(vWD_gsUser.getString(),14));
					}
				}else {
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}	
			}
		} finally {
			finExecProcLocale();
		}
	}
       

     // ***********************************************************************
     // <summary>
     // Envoie les images Recto et Verso sur le serveur FTP
     // Le nom de l'image est différent pour distinguer le Recto d'un Verso
     // </summary>
     // ***********************************************************************
	public WDObjet fWD_sEND_IMG( final WDObjet pWD_User , final WDObjet pWD_Id_support , final WDObjet pWD_p_type ) {
		// Opens the SEND_IMG frame and turns on automatic non-fatal error handling. The catch
		// blocks below turn any WDErreurNonFatale or WDException into a toast and a false result.
		initExecProcLocale("SEND_IMG");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			final WDObjet vWD_Code = new WDEntier4();
			final WDObjet vWD_sRepertoireImg = new WDChaineU();
			final WDObjet vWD_bRes = new WDBooleen();
			
			try {
				// The result starts at true and only a failed connection or a failed ftpEnvoie
				// sets it to false. A missing local file, or no upload at all, still returns true.
				vWD_bRes.setValeur(true);
				// The non-short-circuit & runs fWD_getParametreFTP, and its server request, even
				// when no photo was captured. Uploading needs both complete settings and
				// VerifCapture_Photo true; otherwise nothing is sent and true is returned.
				if (fWD_getParametreFTP().opEgal(true) & GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.opEgal(true)) {
					// CONNEXION AU SERVEUR FTP
					vWD_Code.setValeur(fWD_connect_FTP());
					// fWD_connect_FTP yields -1 on failure; any other value is the connection code
					// passed to each ftpEnvoie.
					if (vWD_Code.opDiff(-1)) {
						// RECTO
						if (GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.opDiff("")) {
							// The remote name is '/' + RepFTP + '/' + account + '_' + support +
							// '_' + type + '_R_' + local file size + '.' + a piece cut from the
							// local path at '.'. Example: RepFTP 'certif', account '123', support
							// '456', type 2 and a 20480-byte file give
							// '/certif/123_456_2_R_20480.' followed by that piece. The R tag and
							// the size keep the front distinct from the back.
							vWD_sRepertoireImg.setValeur(
								((WDObjet) new WDChaineOptionnelle("/")).opPlus(
								GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP).opPlus(
								new WDChaineOptionnelle("/")).opPlus(
								pWD_User).opPlus(
								"_").opPlus(
								pWD_Id_support).opPlus(
								"_").opPlus(
								pWD_p_type).opPlus(
								"_").opPlus(
								"R_").opPlus(
								WDAPIFichier.fTaille(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString())).opPlus(
								".").opPlus(
								WDAPIChaine.extraitChaine(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto,1,new WDChaineU("."),1)));
							// A missing local file only shows a toast naming the path; bRes is
							// left as it was, and the back is still tried.
							if (!WDAPIFichier.fFichierExiste(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString()).getBoolean()) {			
								WDAPIToast.toastAffiche(
									new WDChaineU(WDContexte.compact("C82E189FF90C2A762B1B0B71BA2BA6401EF3598B430604AB139D1344A9567271")).opPlus(GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto).opPlus(
										WDContexte.compact("51D2CED350404020F6DC0F670974E9CE79C52DED13E8AE62E6AEAC64CA20F6CC")).getString(),0,1,1);
							}else if (!WDAPIFtp.ftpEnvoie(vWD_Code.getInt(),GWDCPCOL_E_CERTIF.vWD_CheminImg_Recto.getString(),vWD_sRepertoireImg.getString()).getBoolean()) {
								// A failed send shows the runtime error text and marks the result
								// false, but the back image is still attempted afterwards.
								WDAPIToast.toastAffiche(WDAPIVM.erreurInfo(1).getString(),0,1,1);
								vWD_bRes.setValeur(false);
							}else {
								// Successful front upload; a fixed toast confirms it.
								WDAPIToast.toastAffiche(WDContexte.compact("A3D40A2D7060FACD557CE2A336B0B0519A0377A613BC479BC694372E91B3FA366E8F0B60B4FDD931455808A968BEEB09"),
													0,0,1);
							}
						}
						// VERSO
						if (GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.opDiff("")) {
							// Same naming as the front but tagged 'V_', so the two files differ
							// even when they have the same size.
							vWD_sRepertoireImg.setValeur(
								((WDObjet) new WDChaineOptionnelle("/")).opPlus(
								GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP).opPlus(
								new WDChaineOptionnelle("/")).opPlus(
								pWD_User).opPlus(
								"_").opPlus(
								pWD_Id_support).opPlus(
								"_").opPlus(
								pWD_p_type).opPlus(
								"_").opPlus(
								"V_").opPlus(
								WDAPIFichier.fTaille(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString())).opPlus(
								".").opPlus(
								WDAPIChaine.extraitChaine(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso,1,new WDChaineU("."),1)));
							// A missing back file only shows a toast naming the path and does not
							// change the result.
							if (!WDAPIFichier.fFichierExiste(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString()).getBoolean()) {
								WDAPIToast.toastAffiche(
									new WDChaineU(WDContexte.compact("A3337BF7CAF0FFE802007EBA23C2371434EC37FA909239A779FE629E478F8F81")).opPlus(GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso).opPlus(
										WDContexte.compact("DBA450035D90E77BE215252BAAF31456FC009BB797D49F9E0F0A700C4754B0E9")).getString(),0,1,1);
							}else if (!WDAPIFtp.ftpEnvoie(vWD_Code.getInt(),GWDCPCOL_E_CERTIF.vWD_CheminImg_Verso.getString(),vWD_sRepertoireImg.getString()).getBoolean()) {
								// A failed back send marks the result false and shows the runtime
								// error text.
								vWD_bRes.setValeur(false);
								WDAPIToast.toastAffiche(WDAPIVM.erreurInfo(1).getString(),0,1,1);
							}else{
								WDAPIToast.toastAffiche(WDContexte.compact("352AD5F73B124CA3A532378E1E86849C8090442A9C8A142BB1A4F38E86514392088BC930DB45514594ACD150EB10CEC8"),
										0,0,1);
							}
						}
					}else {
						// The connection could not be made: the result becomes false and neither
						// image is sent.
						vWD_bRes.setValeur(false);
						WDAPIToast.toastAffiche("Impossible de se connecter au serveur FTP pour le dépôt des images",0,1,1);
					}
				}
			} catch (final WDErreurNonFatale __WD_e) {
				// A non-fatal error raised anywhere in the upload ends the method at once with
				// false, after a toast carrying the error text.
				WDAPIToast.toastAffiche(new WDChaineU(WDContexte.compact("52B536D7D416D5213C2C9BED16EC6A80DFD4D8F549AB7F403173D0F1C8FB1BDD358DDD55974F8D43257A5BA8E257C5436CF056F7B8A3DBF76D0482323CFE59DA")).opPlus(WDAPIVM.erreurInfo(1)).getString(),
						0,1,1);
				return new WDBooleen(false);
			} catch (final WDException __WD_e) {
				// Any other WDException is handled the same way: a toast with the error text, then
				// false.
				WDAPIToast.toastAffiche(new WDChaineU(WDContexte.compact("EC3C3BEA919420E03DE80D501CEEFE9D3303AB872FD7701605268564CEC1E3987B8AFCDE4170D5038297B28C86F70DD41998312638CEF8A3DBE0C7C7FBBB0EA7")).opPlus(WDAPIVM.erreurInfo(1)).getString(),
						0,1,1);
				return new WDBooleen(false);
			}
			// Returns the accumulated result. Only a failed connection or a failed send makes it
			// false.
			return vWD_bRes;
		} finally {
			finExecProcLocale();
		}
	}
       




     // ***********************************************************************
     // <summary>
     // Récupère les paramètres FTP (serveur, port, login, mot de passe, répertoire)
     // </summary>
     // <returns>true si tous les paramètres de connexion sont renseignés</returns>
     // ***********************************************************************
	public WDObjet fWD_getParametreFTP(WDObjet pWD_sPourTest) {
		// Opens the getParametreFTP frame; finExecProcLocale in the finally block closes it on
		// every return.
		initExecProcLocale("getParametreFTP");
		try {
			// Wraps the argument as the request parameter with traiterParametre; the overload
			// without arguments passes an empty string.
			final WDObjet vWD_pRequete = WDParametre.traiterParametre(pWD_sPourTest, 1, false, 16);
			WDAPIFenetre.titreSuivant(WDContexte.compact("DD2610D90AC4F514F94BEBDA20AC26D302879A358FCEB2FED6E650BDE9BA8020589B8C7B9B7EB0B8D7AE4E8B769BBD888114E0717E45E52B1AC54E904E4F0C96"));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Starts COL_DEAMONS.http_execute in a named thread with a constant first argument and
			// the request. The answer lands in the project's vWD_vResultat, which is read after
			// the wait.
			WDAPIThread.threadExecute(WDContexte.compact("96C4F82524F97703DDB837B29F9E547D72736ECEF7B56B2F7CE809C89B817F04"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] {new WDChaineU(
						WDContexte.compact("73FAA4CF787A2A6578CB97885BD8C70B377DB79DB8D2579EFE24D2959C2F64AA")),vWD_pRequete});
			//Attend la fin du thread
			while (WDAPIThread.threadEtat(WDContexte.compact("504A7DEAE623F40C057DFF03F9C061B6D31AF31EA474A03E2C7A5E2B927E7B68")).opDiff(-1)) {
				// Loops until threadEtat reports -1 for the constant thread name, calling
				// WDAPIVM.multitache on each pass while this call blocks.
				WDAPIVM.multitache(new WDEntier4(-100));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// Echec de la requête
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) {
				// A _status of 0 shows the server's _description and returns false without
				// touching the stored FTP settings.
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"), new WDChaineU(WDContexte.compact("E73506C06E3FCD8CAB917F275B781780DABA88D4C55748DD79E405458AA4D12B")));
				return new WDBooleen(false);
			}
			// Adresse du serveur de base
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.setValeur(
				WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),1,new WDChaineU(";;"),0));
			// Port
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.setValeur(
				WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),2,new WDChaineU(";;"),0));
			// Login
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.setValeur(
				WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),3,new WDChaineU(";;"),0));
			// PASSWORD
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.setValeur(
				WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),4,new WDChaineU(";;"),0));
			// GET REPERTOIRE
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP.setValeur(
				WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),5,new WDChaineU(";;"),0));
			// Supprime les "##" du répertoire
			GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP.setValeur(
				WDAPIChaine.remplace(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__RepFTP,new WDChaineU("##"),new WDChaineU("")));
			// Serveur, port, login et mot de passe doivent tous être renseignés
			if (GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.opDiff("")&
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.opDiff(0)&
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.opDiff("")&
				GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.opDiff("")) {
				// Reached when server, port, user and password are all set; the directory may
				// still be empty. Example: a _description of 'srv;;21;;usr;;key;;##certif' stores
				// 'srv', 21, 'usr', 'key' and, after the '##' removal, 'certif', and the method
				// returns true. A port of 0 or an empty user would give false.
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Overload with no arguments, used by fWD_sEND_IMG; it sends an empty request string.
	 */
	public WDObjet fWD_getParametreFTP() {
		return fWD_getParametreFTP(new WDChaineU(""));
	}
       




     // ***********************************************************************
     // <summary>
     // Etablit une connexion à l'hôte FTP
     // </summary>
     // <returns>int : -1 si la connexion n'a pas réussi</returns>
     // ***********************************************************************
	public WDObjet fWD_connect_FTP() {
		// Opens the Connect_FTP frame, closed again in the finally block.
		initExecProcLocale("Connect_FTP");
		try {
			final WDObjet vWD_Code = new WDEntier4();
			vWD_Code.setValeur(
				WDAPIFtp.ftpConnecte(GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__ServeurFTP.getString(),
					GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__UserFTP.getString(),
					GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PassFTP.getString(),
					GWDCPCOL_E_CERTIF.vWD_Param_FTP.checkType(GWDCST_FTP.class).mWD__PortFTP.getInt(),
					new WDBooleen(true).getInt(),
					30));
			// Returns ftpConnecte's result unchanged. It uses the stored server, user, password
			// and port, a true flag and 30, so fWD_getParametreFTP must have filled vWD_Param_FTP
			// beforehand, as fWD_sEND_IMG does.
			return vWD_Code;
		} finally {
			finExecProcLocale();
		}
	}
       




     // ***********************************************************************
     // <summary>
     // Envoie la chaine de la transaction via COL_DEAMONS.http_execute
     // </summary>
     // ***********************************************************************
	public void fWD_setReservationSupport(WDObjet pWD_sDataSession) {
		// Opens the setReservationSupport frame, closed in the finally block.
		initExecProcLocale("setReservationSupport");
		try {
			// Wraps the ';;'-joined submission as the request parameter with traiterParametre.
			final WDObjet vWD_pRequete = WDParametre.traiterParametre(pWD_sDataSession, 1, false, 16);
			WDAPIFenetre.titreSuivant(WDContexte.compact("688341998DE3695597F75376981944EFA1D23C516E8A61FD1C0040B0A42578670D7F77F99C354DEFEDA69944F9752186"));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Same threaded call to COL_DEAMONS.http_execute as in fWD_getParametreFTP, but
			// carrying the submission. It returns nothing, so BTN_VALIDER reads vWD_vResultat
			// itself afterwards.
			WDAPIThread.threadExecute(WDContexte.compact("DED52BDAC1284B93935F3FA8D897102607A9C3C00AB42BA8DB3A12574EEF7AA4"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] {new WDChaineU(
						WDContexte.compact("00E43AB08DD929D162FADC5217F85A64ED0EBD45E6F12F8AE2E66DDAFBB9AE67")),vWD_pRequete});
			//Attend la fin du thread
			while (WDAPIThread.threadEtat(WDContexte.compact("46BFC76F47097024C44CBE322651B8F54E69ED953A5B0E5F31AF8C3BDD6538A2")).opDiff(-1)) {
				// Waits with multitache until threadEtat reports -1, so the method returns only
				// once the request thread has ended.
				WDAPIVM.multitache(new WDEntier4(-100));
			}
			// Turns its own busy indicator off; the caller has already switched its indicator off
			// before calling.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		} finally {
			finExecProcLocale();
		}
	}
       

	@Override
	public void declarerGlobale(final WDObjet[] pWDParams ) {
		// The base class handles the window parameters before the globals are created.
		super.declarerGlobale(pWDParams,0, 0);
		
		vWD_Mesphotos= new WDTableauSimple( 1, new int[] {0} ,0,16) ;
		super.ajouterVariableGlobale("Mesphotos", vWD_Mesphotos);
		vWD_RectoCrypte= new WDChaineU() ;
		super.ajouterVariableGlobale("RectoCrypte", vWD_RectoCrypte);
		vWD_VersoCrypte= new WDChaineU() ;
		super.ajouterVariableGlobale("VersoCrypte", vWD_VersoCrypte);
		// Each global replaces its WDVarNonAllouee.ref value with a typed object and is registered
		// by name with ajouterVariableGlobale.
		vWD_gsCompteBenef= new WDChaineU() ;
		super.ajouterVariableGlobale("gsCompteBenef", vWD_gsCompteBenef);
		// p_srce becomes a 4-byte integer; the photo buttons set it to 1 or 2 before the menu is
		// shown.
		vWD_p_srce= new WDEntier4() ;
		super.ajouterVariableGlobale("p_srce", vWD_p_srce);
	}

	@Override
	public void init( ){
		// Each time it runs, it shows plan 1 and clears the shared capture flag; the front and
		// back paths in GWDCPCOL_E_CERTIF are left as they are.
		super.init();
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		
		GWDCPCOL_E_CERTIF.vWD_VerifCapture_Photo.setValeur(false);
		// Passes the combo's full name so GWDCPCOL_DEAMONS.fWD_compteAffiche can fill the account
		// list.
		GWDCPCOL_DEAMONS.fWD_compteAffiche(mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_NOMCOMPLET));
		
		// Masque le clavier
		WDAPIDivers.clavierVisible(false);
	}


	@Override
	public void fermetureFenetreFille() {
		// Acts only when the closing child's name matches a constant and its returned value is not
		// 1. The returned text is copied into gsCompteBenef; when it is non-empty, rank 1 and rank
		// 2, each cut with a constant separator, fill SAI_SYSRIB and SAI_NOM_BENEFICIAIRE.
		super.fermetureFenetreFille();
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal(WDContexte.compact("0AD62E4CEE030BFCC2F441DEA85E31F625EAF5405B1E498FAF59EC494917AF6E7D7DF64AA725997FD5BB912B96BCE141"))
			&&WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff(1)	) {
			// Stored in the window global so that a later press on SAI_SYSRIB can clear it before
			// the child window opens again.
			vWD_gsCompteBenef.setValeur(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
			if (vWD_gsCompteBenef.opDiff("")) {
				// SI LE NUMERO DE COMPTE QUE JE RECOIS N'EST PAS VIDE
				mWD_SAI_SYSRIB.setValeur(
					WDAPIChaine.extraitChaine(vWD_gsCompteBenef,1,
						new WDChaineU(WDContexte.compact("75F9F7D71DACD61A6B9083E989CC00D7BB881F6B98856EDA3C522C02E7A67572"))));
				mWD_SAI_NOM_BENEFICIAIRE.setValeur(
					WDAPIChaine.extraitChaine(vWD_gsCompteBenef,2,
						new WDChaineU(WDContexte.compact("7A6E51442DF0F6567738890F247F6BA38239841BA4BB5FE8D44DDF2BA760CDBE"))));
				
			}
		}
		
	}


	/**
	 * Only allocates the control objects. initialiserObjet uses every field and assumes none is
	 * null, including the menu, which the photo buttons link to during their own setup.
	 */
	@Override
	protected void creerChamps( ){
		mWD_GR_Avance= new WDGroupe( );
		mWD_COMBO_COMPTE= new GWDCOMBO_COMPTE();
		mWD_INT_SIGNE= new GWDINT_SIGNE();
		mWD_IMG_RECTO= new GWDIMG_RECTO();
		mWD_SAI_SUPPORT= new GWDSAI_SUPPORT();
		mWD_SAI_MONTANT= new GWDSAI_MONTANT();
		mWD_SAI_NOM_BENEFICIAIRE= new GWDSAI_NOM_BENEFICIAIRE();
		mWD_BTN_SUIVANT= new GWDBTN_SUIVANT();
		mWD_LIB_Premiere_face_du_cheque= new GWDLIB_Premiere_face_du_cheque();
		mWD_IMG_VERSO= new GWDIMG_VERSO();
		mWD_BTN_VALIDER= new GWDBTN_VALIDER();
		mWD_SAI_CONTACT_BENEFICIAIRE= new GWDSAI_CONTACT_BENEFICIAIRE();
		mWD_BTN_Photo_de_la_face_avant_du_cheque= new GWDBTN_Photo_de_la_face_avant_du_cheque();
		mWD_BTN_Photo_de_la_face_arriere_du_cheque= new GWDBTN_Photo_de_la_face_arriere_du_cheque();
		mWD_SAI_SYSRIB= new GWDSAI_SYSRIB();
		mWD_BTN_PRECEDENT= new GWDBTN_PRECEDENT();
		mWD_BTN_SansNom1= new GWDBTN_SansNom1();
		mWD_ActionBar1=new GWDActionBar1();
		mWD_MENU_CHOIX_PHOTO=new GWDMMENU_CHOIX_PHOTO();
	}

	/**
	 * Configures the 320 by 505 window. It then initialises and registers the controls in a fixed
	 * order, with the group first, the action bar next and the context menu last.
	 */
	@Override
	public void initialiserObjet( ){
		super.setQuid(2959782850176979842L);
		super.setChecksum("1048364781");
		super.setNom("FEN_CERTIFICATION");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,505);
		super.setTitre(WDChaineMultilangue.getString("Certification","Certification"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		// The window-level listener hook is empty, so this call attaches nothing.
		activerEcoute();
		// The group comes first so that SAI_SYSRIB, set up later, can join it.
		mWD_GR_Avance.init("GR_Avancé");
		this.ajouter("GR_Avancé",mWD_GR_Avance);
		// Each control is configured by its own initialiserObjet before ajouter registers it under
		// the same name as its setNom, including the accented photo button names.
		mWD_COMBO_COMPTE.initialiserObjet();
		super.ajouter("COMBO_COMPTE",mWD_COMBO_COMPTE);
		mWD_INT_SIGNE.initialiserObjet();
		super.ajouter("INT_SIGNE",mWD_INT_SIGNE);
		mWD_IMG_RECTO.initialiserObjet();
		super.ajouter("IMG_RECTO",mWD_IMG_RECTO);
		mWD_SAI_SUPPORT.initialiserObjet();
		super.ajouter("SAI_SUPPORT",mWD_SAI_SUPPORT);
		mWD_SAI_MONTANT.initialiserObjet();
		super.ajouter("SAI_MONTANT",mWD_SAI_MONTANT);
		mWD_SAI_NOM_BENEFICIAIRE.initialiserObjet();
		super.ajouter("SAI_NOM_BENEFICIAIRE",mWD_SAI_NOM_BENEFICIAIRE);
		mWD_BTN_SUIVANT.initialiserObjet();
		super.ajouter("BTN_SUIVANT",mWD_BTN_SUIVANT);
		mWD_LIB_Premiere_face_du_cheque.initialiserObjet();
		super.ajouter("LIB_Premiere_face_du_cheque",mWD_LIB_Premiere_face_du_cheque);
		mWD_IMG_VERSO.initialiserObjet();
		super.ajouter("IMG_VERSO",mWD_IMG_VERSO);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_SAI_CONTACT_BENEFICIAIRE.initialiserObjet();
		super.ajouter("SAI_CONTACT_BENEFICIAIRE",mWD_SAI_CONTACT_BENEFICIAIRE);
		mWD_BTN_Photo_de_la_face_avant_du_cheque.initialiserObjet();
		super.ajouter("BTN_Photo_de_la_face_avant_du_chèque",mWD_BTN_Photo_de_la_face_avant_du_cheque);
		mWD_BTN_Photo_de_la_face_arriere_du_cheque.initialiserObjet();
		super.ajouter("BTN_Photo_de_la_face_arrière_du_chèque",mWD_BTN_Photo_de_la_face_arriere_du_cheque);
		mWD_SAI_SYSRIB.initialiserObjet();
		super.ajouter("SAI_SYSRIB",mWD_SAI_SYSRIB);
		mWD_BTN_PRECEDENT.initialiserObjet();
		super.ajouter("BTN_PRECEDENT",mWD_BTN_PRECEDENT);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1",mWD_BTN_SansNom1);
		// The action bar is registered through ajouterActionBar rather than ajouter.
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		
		
		// The menu is set up after every control, including the two photo buttons that already
		// reference it.
		mWD_MENU_CHOIX_PHOTO.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_CHOIX_PHOTO);
		
		super.terminerInitialisation( );
	}

	/**
	 * The window belongs to the GWDPBAGRINET project singleton.
	 */
	@Override
	public WDProjet getProjet( ) {
		return GWDPBAGRINET.getInstance( );
	}

	/**
	 * The same singleton serves as the window's element set.
	 */
	@Override
	public IWDEnsembleElement getEnsemble( ) {
		return GWDPBAGRINET.getInstance( );
	}

	/**
	* Activité associée: <code>FEN_CERTIFICATION</code>.
	*/
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * The activity always hands back the project's single FEN_CERTIFICATION instance.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPBAGRINET.getInstance().mWD_FEN_CERTIFICATION;
		}
	}


	/**
	 * The remaining overrides return fixed values the framework reads about the action bar, system
	 * bar, HF context, template name, auto scroll, title bar, maximised state, theme and logical
	 * display units.
	 */
	@Override
	public int getModeActionBar( ){
		return 1;
	}

	@Override
	public int getModeBarreSysteme( ){
		return 1;
	}

	@Override
	public int getModeContexteHF( ){
		return 1;
	}

	@Override
	public String getNomGabarit( ){
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto( ){
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre( ){
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar( ){
		return false;
	}

	@Override
	public boolean isMaximisee( ){
		return true;
	}

	@Override
	public boolean isThemeDark( ){
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique( ){
		return true;
	}


}
