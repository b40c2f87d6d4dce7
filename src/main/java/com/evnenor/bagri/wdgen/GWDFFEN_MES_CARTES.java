/*
 * Shows the card records returned for one of the user's accounts, with the account chosen by
 * stepping through CMOD_COMPTE. Each load starts the same way: init, a selection in CFI_COMPTE or
 * a previous/next click calls fWD_getCarteCompte with the callback name
 * "FEN_MES_CARTES.CB_MesCartes". fWD_getCarteCompte_autoWX then posts the session and the current
 * account number over HTTP and passes the decoded reply to fWD_cB_MesCartes on the main thread.
 * fWD_cB_MesCartes rebuilds the ZR_DEMANDE rows from the JSON reply. LIB_Aucune_demande is shown
 * when the rows end up empty and hidden whenever a row is displayed.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Controls are built in two stages: creerChamps constructs the top-level control objects, and
 * initialiserObjet configures them and adds them to the window. initialiserObjet dereferences
 * every field that creerChamps assigns, so it must run after creerChamps. The inner controls of
 * ZR_DEMANDE and CMOD_COMPTE are created instead by their own field initialisers.
 */
public class GWDFFEN_MES_CARTES extends WDFenetre
{
	/**
	 * Stays null until creerChamps runs; initialiserObjet then configures it and adds it through
	 * ajouterActionBar rather than ajouter.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", WDChaineMultilangue.getString("","") );

			// The left action bar button is enabled with a value of 1, and the right one is
			// disabled with a value of 0; both get empty texts.
			super.setParamBoutonGauche( true, 1, WDChaineMultilangue.getString("","") , WDChaineMultilangue.getString("","") );
			super.setParamBoutonDroit( false, 0, WDChaineMultilangue.getString("","") , WDChaineMultilangue.getString("","") );
			super.setStyleActionBar( 16777215, 1142799, true );
			super.setImageFond( WDChaineMultilangue.getString("","") );

			super.terminerInitialisation();
		}

	}

	/**
	 * Row list for the card records. It is cleared and refilled by fWD_cB_MesCartes, and its
	 * visible refresh is switched on by each caller that starts a new load.
	 */
	public GWDZR_DEMANDE mWD_ZR_DEMANDE;
	/**
	 * Holds 15 row attributes and 8 row controls. Row contents come only from
	 * zoneRepeteeAjouteLigne in fWD_cB_MesCartes, except ATT_STATUT, which affichageLigne computes
	 * each time a row is drawn.
	 */
	class GWDZR_DEMANDE extends WDZoneRepetee
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
			// Each row is 300 by 104 and the zone itself is 300 by 288, so about 288 / 104 ≈ 2.8
			// rows fit before the zone scrolls.
			super.setRectCompPrincipal( 0, 0, 300, 104 );
			super.setQuid( 3248031621607585339L );
			super.setChecksum( "1044086584" );
			super.setNom( "ZR_DEMANDE" );
			super.setType( 30 );
			super.setBulle( WDChaineMultilangue.getString("","") );
			super.setLibelle( WDChaineMultilangue.getString("","") );
			super.setMenuContextuelSysteme();
			super.setNote( "", WDChaineMultilangue.getString("","") );
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// Placed at y 101, just below CMOD_COMPTE, which starts at y 2 with a height of 94 and
			// so ends at y 96.
			super.setPositionInitiale( 9, 101 );
			super.setTailleInitiale( 300, 288 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
			super.setNumTab( 1 );
			super.setModeAscenseur( 1, 1 );
			super.setModeSelection( 99 );
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( false );
			super.setParamAffichage( 0, 0, 1, 300, 104 );
			super.setBtnEnrouleDeroule( true );
			super.setScrollRapide( false, null );
			super.setDeplacementParDnd( 0 );
			super.setSwipe( 0, "", false, false, "", false, false );
			super.setRecyclageChamp( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux( false, -1 );
			super.setStyleSeparateurHorizontaux( 0, 16777215 );
			super.setDessinerLigneVide( false );
			super.setPullToRefresh( "", -1 );
			super.setCouleurCellule( 16777215, 16777215, 2171169,-1,16777215);
			super.setCadreFondLigne( WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1,2,1,2,2,2,1,2,1},new int[]{10,10,10,10}, -1, 0, 1) );
			super.setImagePlusMoins( "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_" );
			// The listeners are armed before initialiserSousObjets runs. Each attribute's
			// initialiserObjet calls activerEcoute again, so with 15 attributes the same two
			// listeners are activated 16 times in total.
			activerEcoute();
			// Registers the attributes and row controls. This must happen before
			// terminerInitialisation so that the zone is complete when it is finalised.
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		/**
		 * Turns on the selection and row-display listeners. Without them the selectionLigne and
		 * affichageLigne overrides below would receive no events, and the status colour and the
		 * empty-state label would stop updating.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Row controls are created by field initialisers, so they already exist when
		 * initialiserSousObjets binds the attributes to them. Their own initialiserObjet runs
		 * later in the same method.
		 */
		public GWDLIB_REFERENCE mWD_LIB_REFERENCE = new GWDLIB_REFERENCE();
		class GWDLIB_REFERENCE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608502843L );
				super.setChecksum( "1044991776" );
				super.setNom( "LIB_REFERENCE" );
				super.setType( 3 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0","0")) );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				// The reference text sits at x 84, to the right of IMG_IM, which spans x 3 to 80,
				// and below LIB_TYPE at y 13.
				super.setPositionInitiale( 84, 43 );
				super.setTailleInitiale( 202, 20 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
				super.setEllipse( 0 );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( -209715200, -1, creerPolice_GEN("Lato", -15.0, 1), 3, 0, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Displays ATT_TYPE_CARTE, which is filled from the _libelle field of each JSON record.
		 */
		public GWDLIB_TYPE mWD_LIB_TYPE = new GWDLIB_TYPE();
		class GWDLIB_TYPE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608568379L );
				super.setChecksum( "1045057312" );
				super.setNom( "LIB_TYPE" );
				super.setType( 3 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0","0")) );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 84, 13 );
				super.setTailleInitiale( 202, 23 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 2 );
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
				super.setEllipse( 0 );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( -209715200, -1, creerPolice_GEN("Lato", -15.0, 1), 3, 0, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Not bound to any attribute, so every row shows the same fixed image set by its initial
		 * value.
		 */
		public GWDIMG_IM mWD_IMG_IM = new GWDIMG_IM();
		class GWDIMG_IM extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608699451L );
				super.setChecksum( "1045190664" );
				super.setNom( "IMG_IM" );
				super.setType( 30001 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 3, 8 );
				super.setTailleInitiale( 77, 63 );
				// The image is given as a two-language string with identical values, so the
				// picture does not change with the language.
				super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\master-card.svg","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\master-card.svg") );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 4 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
				super.setTransparence( 1 );
				super.setParamImage( 2097162, 0, true, 100);
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Small 5 by 5 marker. Its background colour comes from ATT_STATUT, which affichageLigne
		 * sets for each row from the situation value.
		 */
		public GWDIMG_STATUT mWD_IMG_STATUT = new GWDIMG_STATUT();
		class GWDIMG_STATUT extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608764987L );
				super.setChecksum( "1045256200" );
				super.setNom( "IMG_STATUT" );
				super.setType( 30001 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 13, 78 );
				super.setTailleInitiale( 5, 5 );
				super.setValeurInitiale( WDChaineMultilangue.getString("","") );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 5 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
				super.setTransparence( 1 );
				super.setParamImage( 2097162, 0, true, 100);
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(31, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * The only clickable row image. Unlike the other images it calls activerEcouteurClic,
		 * which is what makes clicSurBoutonGauche reach it.
		 */
		public GWDIMG_DETAIL mWD_IMG_DETAIL = new GWDIMG_DETAIL();
		class GWDIMG_DETAIL extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608830523L );
				super.setChecksum( "1045321736" );
				super.setNom( "IMG_DETAIL" );
				super.setType( 30001 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 260, 67 );
				super.setTailleInitiale( 28, 27 );
				super.setValeurInitiale( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\info.svg","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\info.svg") );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 6 );
				super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
				super.setTransparence( 1 );
				super.setParamImage( 2097158, 0, true, 100);
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				// Opens FEN_DETAILS_CARTE as a child window and passes 10 row attributes. The
				// receiving window depends on their order, which is not the registration order:
				// PROFESSION comes before NATIONNALITE here. ATT_I, ATT_DEVISE, ATT_SITUATION,
				// ATT_EVENT and ATT_STATUT are not passed.
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille( GWDPBAGRINET.getInstance().mWD_FEN_DETAILS_CARTE, new WDObjet[]{mWD_ATT_REFERENCE,mWD_ATT_TYPE_CARTE,mWD_ATT_SYSRIB,mWD_ATT_DATE_DEMANDE,mWD_ATT_DATE_SITUATION,mWD_ATT_NOM,mWD_ATT_PROFESSION,mWD_ATT_NATIONNALITE,mWD_ATT_ADRESSE,mWD_ATT_CONTACT} );
			}

		}

		/**
		 * Shows ATT_SITUATION. The same value also decides the status colour in affichageLigne.
		 */
		public GWDLIB_SITUATION mWD_LIB_SITUATION = new GWDLIB_SITUATION();
		class GWDLIB_SITUATION extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608633915L );
				super.setChecksum( "1045122848" );
				super.setNom( "LIB_SITUATION" );
				super.setType( 3 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0","0")) );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 9, 69 );
				super.setTailleInitiale( 67, 21 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 3 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
				super.setEllipse( 0 );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( true );
				// The font name is empty, so only the size and the style flag are specified for
				// this label.
				super.setStyleLibelle( 8421504, -1, creerPolice_GEN("", -9.0, 1), 3, 0, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(27, 14540253, 6118749, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Shows ATT_DEVISE, which fWD_cB_MesCartes builds as a two-language prefix followed by the
		 * record's _devise value.
		 */
		public GWDLIB_DEVISE mWD_LIB_DEVISE = new GWDLIB_DEVISE();
		class GWDLIB_DEVISE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3248031621608896059L );
				super.setChecksum( "1045384992" );
				super.setNom( "LIB_DEVISE" );
				super.setType( 3 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0","0")) );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 84, 70 );
				super.setTailleInitiale( 109, 20 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 7 );
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
				super.setEllipse( 0 );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( -209715200, -1, creerPolice_GEN("Montserrat Extra Bold", -15.0, 1), 3, 0, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Its visibility is driven by ATT_EVENT through PROP_VISIBLE, so it appears only on rows
		 * whose _nbre_evt is above zero.
		 */
		public GWDBTN_EVENEMENT mWD_BTN_EVENEMENT = new GWDBTN_EVENEMENT();
		class GWDBTN_EVENEMENT extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3253301750463024054L );
				super.setChecksum( "-1129881718" );
				super.setNom( "BTN_EVENEMENT" );
				super.setType( 4 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("Evenement","Event") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 180, 67 );
				super.setTailleInitiale( 66, 26 );
				super.setPlan( 0 );
				super.setImageEtat( 2 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 8 );
				super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
				super.setNumTab( 1 );
				super.setLettreAppel( 65535 );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setTauxParallaxe( 0, 0 );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage( WDChaineMultilangue.getString("",""), 0, 2, 2, null, null, null );
				super.setStyleLibelleRepos( 2236962, creerPolice_GEN("Lato Light", -11.0, 0), 0, 8421504 );
				super.setStyleLibelleSurvol( 2171169, creerPolice_GEN("Lato Light", -11.0, 0), 0, 8421504 );
				super.setStyleLibelleEnfonce( 2171169, creerPolice_GEN("Lato Light", -11.0, 0), 0, 8421504 );
				super.setCadreRepos( WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, -1, 2.0, 2.0, 1, 1) );
				super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, -1, 2.0, 2.0, 1, 1) );
				super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, -1, 2.0, 2.0, 1, 1) );
				super.setImageFond( WDChaineMultilangue.getString("","") , 1, 0, 2, 1);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Opens FEN_EVENEMENT_CARTE as a child window and passes ATT_I alone, the record's
				// _i value, as its only argument.
				WDAPIFenetre.ouvreFille( GWDPBAGRINET.getInstance().mWD_FEN_EVENEMENT_CARTE, new WDObjet[]{mWD_ATT_I} );
			}

		}

		/**
		 * Bound to no control, so it only carries the record's _i value for the event window. The
		 * PROP_VALEUR setting has no control to apply to.
		 */
		public GWDATT_I mWD_ATT_I = new GWDATT_I();
		class GWDATT_I extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_I" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				// Re-arms the owning zone's listeners during the attribute's own setup; the same
				// call appears in each of the 15 attribute classes.
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Bound to LIB_REFERENCE, so setting this row value updates the label. It is also the
		 * first argument sent to the details window.
		 */
		public GWDATT_REFERENCE mWD_ATT_REFERENCE = new GWDATT_REFERENCE();
		class GWDATT_REFERENCE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_REFERENCE" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_LIB_REFERENCE );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_DEVISE mWD_ATT_DEVISE = new GWDATT_DEVISE();
		class GWDATT_DEVISE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_DEVISE" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_LIB_DEVISE );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Unbound. It holds _nom and _prenoms joined by a tab, so names "A" and "B" are stored as
		 * "A\tB", and it is passed to the details window as is.
		 */
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		class GWDATT_NOM extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_NOM" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_NATIONNALITE mWD_ATT_NATIONNALITE = new GWDATT_NATIONNALITE();
		class GWDATT_NATIONNALITE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_NATIONNALITE" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_PROFESSION mWD_ATT_PROFESSION = new GWDATT_PROFESSION();
		class GWDATT_PROFESSION extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_PROFESSION" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_ADRESSE mWD_ATT_ADRESSE = new GWDATT_ADRESSE();
		class GWDATT_ADRESSE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_ADRESSE" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_CONTACT mWD_ATT_CONTACT = new GWDATT_CONTACT();
		class GWDATT_CONTACT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_CONTACT" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_DATE_DEMANDE mWD_ATT_DATE_DEMANDE = new GWDATT_DATE_DEMANDE();
		class GWDATT_DATE_DEMANDE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_DATE_DEMANDE" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Bound to LIB_SITUATION for display. affichageLigne compares its value with a fixed
		 * string to choose the status colour.
		 */
		public GWDATT_SITUATION mWD_ATT_SITUATION = new GWDATT_SITUATION();
		class GWDATT_SITUATION extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_SITUATION" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_LIB_SITUATION );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_DATE_SITUATION mWD_ATT_DATE_SITUATION = new GWDATT_DATE_SITUATION();
		class GWDATT_DATE_SITUATION extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_DATE_SITUATION" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_TYPE_CARTE mWD_ATT_TYPE_CARTE = new GWDATT_TYPE_CARTE();
		class GWDATT_TYPE_CARTE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_TYPE_CARTE" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_LIB_TYPE );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		public GWDATT_SYSRIB mWD_ATT_SYSRIB = new GWDATT_SYSRIB();
		class GWDATT_SYSRIB extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_SYSRIB" );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Binds a boolean to the button's PROP_VISIBLE rather than to its value. fWD_cB_MesCartes
		 * supplies false when _nbre_evt is 0 or less and true otherwise.
		 */
		public GWDATT_EVENT mWD_ATT_EVENT = new GWDATT_EVENT();
		class GWDATT_EVENT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_EVENT" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_BTN_EVENEMENT );
				super.setProprieteAssocie( EWDPropriete.PROP_VISIBLE );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Binds to the status marker's PROP_COULEURFOND. The 14 values added per row stop one
		 * short of this attribute, so only affichageLigne assigns it.
		 */
		public GWDATT_STATUT mWD_ATT_STATUT = new GWDATT_STATUT();
		class GWDATT_STATUT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_STATUT" );
				super.setChampAssocie( GWDZR_DEMANDE.this.mWD_IMG_STATUT );
				super.setProprieteAssocie( EWDPropriete.PROP_COULEURFOND );
				GWDZR_DEMANDE.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			// The 15 attributes are registered first, in the exact order in which
			// zoneRepeteeAjouteLigne supplies its 14 values. Reordering these calls without
			// reordering those values would put the record fields into the wrong attributes.
			super.initialiserSousObjets();
			mWD_ATT_I.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_I );

			mWD_ATT_REFERENCE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_REFERENCE );

			mWD_ATT_DEVISE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_DEVISE );

			mWD_ATT_NOM.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_NOM );

			mWD_ATT_NATIONNALITE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_NATIONNALITE );

			mWD_ATT_PROFESSION.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_PROFESSION );

			mWD_ATT_ADRESSE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_ADRESSE );

			mWD_ATT_CONTACT.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_CONTACT );

			mWD_ATT_DATE_DEMANDE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_DATE_DEMANDE );

			mWD_ATT_SITUATION.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_SITUATION );

			mWD_ATT_DATE_SITUATION.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_DATE_SITUATION );

			mWD_ATT_TYPE_CARTE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_TYPE_CARTE );

			mWD_ATT_SYSRIB.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_SYSRIB );

			mWD_ATT_EVENT.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_EVENT );

			mWD_ATT_STATUT.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_STATUT );

			// Row controls are registered only after all attributes, each under the same name that
			// its own setNom gives it.
			mWD_LIB_REFERENCE.initialiserObjet();
			super.ajouterChamp( "LIB_REFERENCE", mWD_LIB_REFERENCE );

			mWD_LIB_TYPE.initialiserObjet();
			super.ajouterChamp( "LIB_TYPE", mWD_LIB_TYPE );

			mWD_LIB_SITUATION.initialiserObjet();
			super.ajouterChamp( "LIB_SITUATION", mWD_LIB_SITUATION );

			mWD_IMG_IM.initialiserObjet();
			super.ajouterChamp( "IMG_IM", mWD_IMG_IM );

			mWD_IMG_STATUT.initialiserObjet();
			super.ajouterChamp( "IMG_STATUT", mWD_IMG_STATUT );

			mWD_IMG_DETAIL.initialiserObjet();
			super.ajouterChamp( "IMG_DETAIL", mWD_IMG_DETAIL );

			mWD_LIB_DEVISE.initialiserObjet();
			super.ajouterChamp( "LIB_DEVISE", mWD_LIB_DEVISE );

			mWD_BTN_EVENEMENT.initialiserObjet();
			super.ajouterChamp( "BTN_EVENEMENT", mWD_BTN_EVENEMENT );

			creerAttributAuto();
		}

		@Override
		public void affichageLigne()
		{
			// Runs for each row as it is displayed, after the base class has applied the row's
			// attribute values.
			super.affichageLigne();
			// Compares the row's situation with a fixed string from WDContexte.compact. Only an
			// exact match picks the first colour; any other value, including an empty one, picks
			// the second.
			if( mWD_ATT_SITUATION.opEgal( WDContexte.compact("DDC41B11BC33421AC6DF927BFC03C2B4BF60A74CB863D1AA98B8F08C20C03973") ) )
			{
				// Writes 65280 into ATT_STATUT when the situation matches and 128 otherwise, so
				// the two kinds of rows get different marker background colours.
				mWD_ATT_STATUT.setValeur( 65280 );
			}
			else
			{
				mWD_ATT_STATUT.setValeur( 128 );
			}
			// Hides the empty-state label whenever any row is drawn. fWD_cB_MesCartes shows it
			// again only if the zone ends a load with zero rows.
			GWDFFEN_MES_CARTES.this.mWD_LIB_Aucune_demande.setProp( EWDPropriete.PROP_VISIBLE, false );
		}

		@Override
		public void selectionLigne()
		{
			// Selecting a row does nothing else. Details and events open only from the IMG_DETAIL
			// and BTN_EVENEMENT clicks.
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		}

	}

	/**
	 * Null until creerChamps runs. It holds the account selector whose current entry supplies
	 * p_sys_rib for every card request.
	 */
	public GWDCMOD_COMPTE mWD_CMOD_COMPTE;
	class GWDCMOD_COMPTE extends WDModeleChamp
	{
		/**
		 * Starts as the shared unallocated reference and becomes a WDEntier4 only when
		 * declarerGlobale runs.
		 */
		public WDObjet vWD_gnCouleur = WDVarNonAllouee.ref;
		/**
		 * Returns the mWD_LIB_NUM_COMPTE element of the internal window currently shown in
		 * CFI_COMPTE. fWD_getCarteCompte_autoWX sends it as the account key. The try/finally makes
		 * sure finExecProcLocale follows initExecProcLocale even on return.
		 */
		public WDObjet fWD_getCompte()
		{
			initExecProcLocale("getCompte");

			try {
				return mWD_CFI_COMPTE.getElement("mWD_LIB_NUM_COMPTE")	;
			}finally {
				finExecProcLocale();
			}
		}

		/**
		 * Shows or hides the previous and next buttons from the current position. With 3 accounts,
		 * position 1 shows only next, position 2 shows both, and position 3 shows only previous.
		 */
		public void fWD_rafraichitPosition()
		{
			initExecProcLocale("RafraichitPosition");

			try {
				// With exactly one account it returns without touching the buttons, so they keep
				// whatever state they had, which is hidden on first display.
				if( WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_COMPTE).opEgal(1) )
				{
					return ;
				}
				WDObjet vWD_nPosition=WDAPIFenetreInterne.fiListePosition(mWD_CFI_COMPTE);
				if( vWD_nPosition.opEgal(1) )
				{
					mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, false );
					mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, true );
				}
				else
				{
					// Reached only when the position is not 1. Matching the occurrence count means
					// the last entry, where only the previous button is useful.
					if( vWD_nPosition.opEgal(WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_COMPTE)) )
					{
						mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, true );
						mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, false );
					}
					else
					{
						mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, true );
						mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, true );
					}
				}
			}finally {
				finExecProcLocale();
			}
		}

		/**
		 * Internal-window list of accounts. It is the data source for fWD_getCompte and is moved
		 * by the previous and next buttons.
		 */
		public GWDCFI_COMPTE mWD_CFI_COMPTE = new GWDCFI_COMPTE();
		class GWDCFI_COMPTE extends WDChampFenetreInterneFichier
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3246228181431014784L );
				super.setChecksum( "454817804" );
				super.setNom( "CFI_COMPTE" );
				super.setType( 31 );
				super.setLibelle( WDChaineMultilangue.getString("","") );
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setPositionInitiale( 20, 4 );
				super.setTailleInitiale( 278, 84 );
				super.setValeurInitiale( "" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setNumTab( 1 );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
				super.setPersistant( false );
				super.setFenetreInterne( "FI_COMPTE" );
				super.setNbFenetreAvantRecyclage( 3 );
				// Fills the list from "_comptes", keyed by "_i", and keeps 3 internal windows
				// alive before recycling them, so at most that many entry windows are built at
				// once.
				super.setSourceRemplissage( "_comptes", "_i", true );
				super.setPositionneParcoursInitialSurEnregCourant( false );
				super.setTauxParallaxe( 0, 0 );
				super.setCouleurTexteAutomatique( -16777215 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
				super.setParamAnimationChamp( 25, 28, 0 );
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * The three overrides return fixed values, setting direct access on, vertical sweeping
			 * off and automatic scrollbars off for this list.
			 */
			@Override
			protected boolean isAccesDirect()
			{
				return true;
			}

			@Override
			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			/**
			 * Refreshes the arrow buttons for the newly selected account. Any WD error thrown by
			 * that refresh is caught and dropped here, so it cannot stop the reload that follows.
			 */
			public void selectionLigne_Ancestor_1() {
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try {
					fWD_rafraichitPosition();
				}catch (WDErreurNonFatale erreurException) {

				}catch (WDException exception) {

				}
			}

			@Override
			public void selectionLigne()
			{
				// Order matters: the base selection runs first so that the position is up to date,
				// then the arrows are refreshed, then the card zone is made to refresh visibly,
				// and then a fresh card request starts for the new account.
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try {
					selectionLigne_Ancestor_1();
					WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_DEMANDE, true );
					// The callback is named by the string "FEN_MES_CARTES.CB_MesCartes", which
					// matches fWD_cB_MesCartes through its local name "CB_MesCartes". Renaming
					// either side would break the lookup.
					GWDFFEN_MES_CARTES.this.fWD_getCarteCompte( new WDProcedure( new WDChaineU("FEN_MES_CARTES.CB_MesCartes") ));
				}catch (WDErreurNonFatale erreurException) {

				}catch (WDException exception) {

				}finally {
				}
			}

		}

		/**
		 * Starts hidden and sits at x -20 with a width of 39, so half of it lies outside the
		 * template's left edge. fWD_rafraichitPosition decides when it appears.
		 */
		public GWDBTN_Presentation_Precedent mWD_BTN_Presentation_Precedent = new GWDBTN_Presentation_Precedent();
		class GWDBTN_Presentation_Precedent extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3246228181431080320L );
				super.setChecksum( "454871028" );
				super.setNom( "BTN_Présentation_Précédent" );
				super.setType( 4 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("   ","   ") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( -20, 21 );
				super.setTailleInitiale( 39, 49 );
				super.setPlan( 0 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 2 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( false );
				super.setAltitude( 2 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
				super.setNumTab( 2 );
				super.setLettreAppel( 65535 );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setTauxParallaxe( 0, 0 );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 7 );
				super.setPresenceLibelle( true );
				super.setImage( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png"), 0, 2, 1, null, null, null );
				super.setStyleLibelleRepos( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setStyleLibelleSurvol( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setStyleLibelleEnfonce( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setCadreRepos( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setImageFond( WDChaineMultilangue.getString("","") , 2097158, 0, 1, 1);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			public void clicSurBoutonGauche_Ancestor_1() {
				WDObjet vWD_nPosition=new WDEntier4();
				// The position is copied into a WDEntier4 so that the comparison below is numeric.
				// At position 3 the list moves to 2 and the arrows are refreshed; at position 1
				// nothing moves.
				vWD_nPosition.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_COMPTE));
				if( vWD_nPosition.opSup(1) )
				{
					WDAPIFenetreInterne.fiListePrecedent(mWD_CFI_COMPTE);
					fWD_rafraichitPosition();
				}
			};


			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try {
					// The card list is reloaded after every click, even when the list did not
					// move, for example a click at position 1.
					clicSurBoutonGauche_Ancestor_1();
					WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_DEMANDE, true );
					GWDFFEN_MES_CARTES.this.fWD_getCarteCompte( new WDProcedure( new WDChaineU("FEN_MES_CARTES.CB_MesCartes") ));
				}catch (WDErreurNonFatale erreurException) {

				}catch (WDException exception) {

				}finally {
				}
			}

		}

		/**
		 * Starts hidden at x 298. fWD_rafraichitPosition shows it whenever the current account is
		 * not the last one.
		 */
		public GWDBTN_Presentation_Suivant mWD_BTN_Presentation_Suivant = new GWDBTN_Presentation_Suivant();
		class GWDBTN_Presentation_Suivant extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
				super.setQuid( 3246228181431145856L );
				super.setChecksum( "454936564" );
				super.setNom( "BTN_Présentation_Suivant" );
				super.setType( 4 );
				super.setBulle( WDChaineMultilangue.getString("","") );
				super.setLibelle( WDChaineMultilangue.getString("   ","   ") );
				super.setMenuContextuelSysteme();
				super.setNote( "", WDChaineMultilangue.getString("","") );
				super.setCurseurSouris( 0 );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 298, 23 );
				super.setTailleInitiale( 41, 49 );
				super.setPlan( 0 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 2 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( false );
				super.setAltitude( 3 );
				super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
				super.setNumTab( 3 );
				super.setLettreAppel( 65535 );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setTauxParallaxe( 0, 0 );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 6 );
				super.setPresenceLibelle( true );
				super.setImage( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png"), 0, 2, 1, null, null, null );
				super.setStyleLibelleRepos( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setStyleLibelleSurvol( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setStyleLibelleEnfonce( 3355443, creerPolice_GEN("Roboto", -18.0, 0), 0, 8421504 );
				super.setCadreRepos( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1) );
				super.setImageFond( WDChaineMultilangue.getString("","") , 2097158, 0, 1, 1);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			public void clicSurBoutonGauche_Ancestor_1() {
				WDObjet vWD_nPosition=new WDEntier4();
				vWD_nPosition.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_COMPTE));
				// Moves forward only while the position is below the occurrence count. With 3
				// accounts, position 2 goes to 3 and position 3 stays put, yet the click handler
				// still reloads the cards.
				if( vWD_nPosition.opInf(WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_COMPTE)) )
				{
					WDAPIFenetreInterne.fiListeSuivant(mWD_CFI_COMPTE);
					fWD_rafraichitPosition();
				}
			};

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try {
					clicSurBoutonGauche_Ancestor_1();
					WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_DEMANDE, true );
					GWDFFEN_MES_CARTES.this.fWD_getCarteCompte( new WDProcedure( new WDChaineU("FEN_MES_CARTES.CB_MesCartes") ));
				}catch (WDErreurNonFatale erreurException) {

				}catch (WDException exception) {

				}finally {
				}
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The list is registered before the two buttons. The buttons' handlers and
			// fWD_rafraichitPosition all read mWD_CFI_COMPTE.
			mWD_CFI_COMPTE.initialiserObjet();
			super.ajouter( "CFI_COMPTE", mWD_CFI_COMPTE );

			mWD_BTN_Presentation_Precedent.initialiserObjet();
			super.ajouter( "BTN_Présentation_Précédent", mWD_BTN_Presentation_Precedent );

			mWD_BTN_Presentation_Suivant.initialiserObjet();
			super.ajouter( "BTN_Présentation_Suivant", mWD_BTN_Presentation_Suivant );

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
			super.setQuid( 3246228181430949248L );
			super.setChecksum( "454757740" );
			super.setNom( "CMOD_COMPTE" );
			super.setType( 43 );
			super.setBulle( WDChaineMultilangue.getString("","") );
			super.setMenuContextuelSysteme();
			super.setNote( "", WDChaineMultilangue.getString("","") );
			super.setNumTab( 1 );
			super.setEtatInitial( 0 );
			// Starts at x -1 with a width of 320, so it runs slightly past both sides of the
			// 318-wide window.
			super.setPositionInitiale( -1, 2 );
			super.setTailleInitiale( 320, 94 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
			super.setPersistant( false );
			super.setTauxParallaxe( 0, 0 );
			super.setCouleurTexteAutomatique( -16777215 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
			// activerEcoute is empty for the template itself; its listeners live on the list and
			// the buttons.
			activerEcoute();
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void declarerGlobale()
		{
			// Allocates gnCouleur as an integer set to rvb(53, 64, 146) and registers it under the
			// name "gnCouleur" as a global of the template.
			vWD_gnCouleur=new WDEntier4();
			vWD_gnCouleur.setValeur(WDAPIDessin.rvb( 53, 64, 146 ));
			super.ajouterVariableGlobale("gnCouleur",vWD_gnCouleur);
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Empty-state label. It is initially visible, hidden by ZR_DEMANDE.affichageLigne, and shown
	 * again by the finally block of fWD_cB_MesCartes when the zone has no rows.
	 */
	public GWDLIB_Aucune_demande mWD_LIB_Aucune_demande;
	class GWDLIB_Aucune_demande extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_MES_CARTES.this.getWDFenetreThis() );
			super.setQuid( 3248031621609551575L );
			super.setChecksum( "1046040508" );
			super.setNom( "LIB_Aucune_demande" );
			super.setType( 3 );
			super.setBulle( WDChaineMultilangue.getString("","") );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0","0")) );
			super.setLibelle( WDChaineMultilangue.getString("Aucune carte","No card") );
			super.setNote( "", WDChaineMultilangue.getString("","") );
			super.setCurseurSouris( 0 );
			super.setEtatInitial( 0 );
			// Placed at y 187, inside the area covered by ZR_DEMANDE (y 101 to 389), so it appears
			// over the empty zone.
			super.setPositionInitiale( 69, 187 );
			super.setTailleInitiale( 181, 21 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( 5263440, -1, creerPolice_GEN("Lato", -16.0, 1), 3, 0, 2236962 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Gives the activity its window through the project singleton's mWD_FEN_MES_CARTES field
	 * rather than by creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_MES_CARTES;
		}


	}

	public void fWD_getCarteCompte_autoWX( WDObjet pWD_param_compte )
	{
		// The local name "getCarteCompte" is the same name that fWD_getCarteCompte passes to
		// initExecAutoProcedure_GEN.
		initExecProcLocale("getCarteCompte");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWD_urlParams=new WDVariant();
			WDObjet vWD_sResult=new WDChaineU();
			// Normalises the incoming callback procedure, the first and only parameter, before it
			// is stored in pWD_callback.
			WDObjet pWD_callback=WDParametre.traiterParametre( pWD_param_compte, 1, false, 61 );
			try {
				// p_session is the session string of the connected user object held by the
				// project. checkType casts it to GWDCSTUserConnect before the field is read.
				vWD_urlParams.get("p_session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
				// p_sys_rib is the account shown in CMOD_COMPTE when this runs. Moving the list
				// while a request is in flight does not change the value already sent.
				vWD_urlParams.get("p_sys_rib").setValeur(mWD_CMOD_COMPTE.fWD_getCompte());
				// The endpoint is a fixed compact string. The parameters are sent as the JSON text
				// of vWD_urlParams, for example {"p_session":…,"p_sys_rib":…}.
				GWDCPCOL_DEAMONS.fWD_http_execute( new WDChaineU(WDContexte.compact("4CB4CECC33E1626FBC5A4AC233F2E1D596B7DEEC93A974866057D659CC39C66E")), WDAPIVariant.variantVersJSON(vWD_urlParams) );
				// The reply is not taken from the HTTP call's return value. It is read afterwards
				// from the _description member of the project's vWD_vResultat and URL-decoded.
				vWD_sResult.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPITrace.trace( vWD_sResult );
				// The callback runs on the main thread, because it clears and refills ZR_DEMANDE.
				WDAPIVM.executeThreadPrincipal( pWD_callback, new WDObjet[]{vWD_sResult} );
			}catch (WDErreurNonFatale erreurException) {
				// Both error paths still call the callback with vWD_sResult as it stands. If the
				// failure came before the result was set, that is an empty string, and the
				// callback then shows the empty-state label.
				WDAPIVM.executeThreadPrincipal( pWD_callback, new WDObjet[]{vWD_sResult} );
			}catch (WDException exception) {
				WDAPIVM.executeThreadPrincipal( pWD_callback, new WDObjet[]{vWD_sResult} );
			}
		}finally {
			finExecProcLocale();
		}
	}

	// Runs getCarteCompte on a worker thread; the result is handed to the given callback
	public void fWD_getCarteCompte( WDObjet pWD_param_compte )
	{
		// Forwards the callback procedure unchanged as the single argument of the "getCarteCompte"
		// run. The rows are filled later by that callback, not by this call.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN( "getCarteCompte", 1, 100L , 0 , 0 , pWD_param_compte );
	}

	public void fWD_cB_MesCartes( WDObjet pWD_callbackResult )
	{
		initExecProcLocale("CB_MesCartes");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWD_sResultString=new WDChaineA();
			WDObjet vWD_JsonResult=new WDVariant();
			WDObjet vWD_lastLibelle=new WDChaineU();
			// Normalises the first parameter, the string that fWD_getCarteCompte_autoWX passes.
			WDObjet pWD_param_pAsyncResult=WDParametre.traiterParametre( pWD_callbackResult, 1, true, 16 );
			try {
				// Removes all existing rows first, so an early return or an error leaves an empty
				// zone. The finally block then shows the empty-state label.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_DEMANDE );
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_DEMANDE, false );
				// URL-decodes the value again, on top of the decoding done before the callback was
				// scheduled.
				pWD_param_pAsyncResult.setValeur(WDAPIDiversSTD.urlDecode(pWD_param_pAsyncResult));
				WDAPITrace.trace( pWD_param_pAsyncResult );
				// An empty reply skips parsing entirely. This is the path taken when the request
				// failed before any result was read.
				if( ! pWD_param_pAsyncResult.opEgal( "" ) )
				{
					vWD_sResultString.setValeur(pWD_param_pAsyncResult);
					vWD_JsonResult.setValeur(WDAPIVariant.jsonVersVariant(vWD_sResultString));
					// Any _status other than 1 stops here with the zone already cleared. The
					// return still passes through the finally block below, which shows the
					// empty-state label.
					if( vWD_JsonResult.get("_status").opDiff( 1 ) )
					{
						return ;
					}
					// Loops from 1 up to and including the occurrence count of _description. With
					// 2 records, i takes the values 1 and 2; with 0 records, the loop body never
					// runs.
					WDObjet vWD_iter=new WDEntier4(vWD_JsonResult.get("_description").getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet vWD_i=new WDEntier4(1);
					for(;vWD_i.opInfEgal(vWD_iter); vWD_i.opInc()) {
						vWD_lastLibelle.setValeur(vWD_JsonResult.get("_description").get(vWD_i).get("_reference"));
						// Adds one row per record, with 14 values in the registration order of the
						// attributes. The currency gets a two-language prefix, name and first
						// names are joined by a tab, and _nbre_evt becomes false for 0 or less and
						// true otherwise. ATT_STATUT is left to affichageLigne.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_DEMANDE, new WDObjet[]{ vWD_JsonResult.get("_description").get(vWD_i).get("_i"), vWD_JsonResult.get("_description").get(vWD_i).get("_reference"), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("0FF126E14C13FAF2D5CF074B6409A22D413B03B221771BE3CBF5A2B56FCA5ABC"),WDContexte.compact("11F4795F9B66CEADEF3972662D362D4E29523C051D2727791DFB44B14122D4D5"))).opPlus(vWD_JsonResult.get("_description").get(vWD_i).get("_devise")), vWD_JsonResult.get("_description").get(vWD_i).get("_nom").opPlus("\t").opPlus(vWD_JsonResult.get("_description").get(vWD_i).get("_prenoms")), vWD_JsonResult.get("_description").get(vWD_i).get("_nationalite"), vWD_JsonResult.get("_description").get(vWD_i).get("_profession"), vWD_JsonResult.get("_description").get(vWD_i).get("_adresse"), vWD_JsonResult.get("_description").get(vWD_i).get("_contact"), vWD_JsonResult.get("_description").get(vWD_i).get("_date_demande"), vWD_JsonResult.get("_description").get(vWD_i).get("_situation"), vWD_JsonResult.get("_description").get(vWD_i).get("_date_situation"), vWD_JsonResult.get("_description").get(vWD_i).get("_libelle"), vWD_JsonResult.get("_description").get(vWD_i).get("_sys_rib"), vWD_JsonResult.get("_description").get(vWD_i).get("_nbre_evt").opInfEgal(0) ? new WDBooleen( false ) : new WDBooleen( true ) } );
					}
				}
			}catch (WDErreurNonFatale erreurException) {

			}catch (WDException exception) {

			}finally {
				// Runs after success, early return or a caught error. A zone with zero rows brings
				// back the "no card" label.
				if( mWD_ZR_DEMANDE.getProp( EWDPropriete.PROP_OCCURRENCE ).opInfEgal( 0 ) )
				{
					mWD_LIB_Aucune_demande.setProp( EWDPropriete.PROP_VISIBLE, true );
				}
			}
		}finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] tabParametre)
	{
		// Passes the parameter array to the base class with both extra arguments set to 0.
		super.declarerGlobale(tabParametre,0,0);
		// The switch has only a default case, so the number of parameters received does not change
		// anything.
		switch( (tabParametre==null) ? 0  : tabParametre.length )
		{
			default :
				break;
		}
		try {
			// Prefixes the window's current title with the gPolice result for a fixed compact
			// string. Any WD error thrown here is caught and dropped, leaving the title unchanged.
			WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_LIBELLE, WDAPIDivers.gPolice(WDContexte.compact("0AD14DB6E07FEC41FE5EA9C0B4EA47E6A3A74EB4BE58836D3E41AF5EEEDE690E")).opPlus(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_LIBELLE )) );
		}catch (WDErreurNonFatale erreurException) {

		}catch (WDException exception) {

		}
	}

	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Makes the zone refresh visibly before the first load. fWD_cB_MesCartes turns this
			// off again while it rebuilds the rows.
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible( mWD_ZR_DEMANDE, true );
			fWD_getCarteCompte( new WDProcedure( new WDChaineU("FEN_MES_CARTES.CB_MesCartes") ));
		}catch (WDErreurNonFatale erreurException) {

		}catch (WDException exception) {

		}finally {
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the objects. None of them is configured until initialiserObjet, which
		// also adds them to the window in the same order.
		mWD_GR_Con = new WDGroupe();
		mWD_CMOD_COMPTE = new GWDCMOD_COMPTE();
		mWD_ZR_DEMANDE = new GWDZR_DEMANDE();
		mWD_LIB_Aucune_demande = new GWDLIB_Aucune_demande();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid( 3193464328210722665L );
		super.setChecksum( "846480949" );
		super.setNom( "FEN_MES_CARTES" );
		super.setType( 1 );
		super.setBulle( WDChaineMultilangue.getString("","") );
		super.setMenuContextuel( null );
		super.setCurseurSouris( 0 );
		super.setNote( "", WDChaineMultilangue.getString("","") );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// The window is 318 by 395, the size that the child control positions above are laid out
		// against.
		super.setTailleInitiale( 318, 395 );
		super.setTitre( WDChaineMultilangue.getString("Mes cartes","List of card") );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 1 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( WDChaineMultilangue.getString("","") , 1, 0, 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( 1142799 );
		activerEcoute();

		// The group is set up by name with init instead of initialiserObjet, and is added before
		// the other controls.
		mWD_GR_Con.init("GR_Con");
		ajouter( "GR_Con", mWD_GR_Con );

		mWD_CMOD_COMPTE.initialiserObjet();
		super.ajouter( "CMOD_COMPTE", mWD_CMOD_COMPTE );

		mWD_ZR_DEMANDE.initialiserObjet();
		super.ajouter( "ZR_DEMANDE", mWD_ZR_DEMANDE );

		mWD_LIB_Aucune_demande.initialiserObjet();
		super.ajouter( "LIB_Aucune_demande", mWD_LIB_Aucune_demande );

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar rather than added like the other
		// controls.
		super.ajouterActionBar( mWD_ACTB_ActionBar );

		super.terminerInitialisation();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet both return the same project singleton used elsewhere to reach
		// other windows and shared results.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public boolean isMaximisee()
	{
		// These overrides return fixed values: the window is maximised, uses logical display
		// units, shows a title bar and does not hide the action bar automatically.
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		// Fixed template name reported to the framework for this window.
		return "240 MATERIAL DESIGN BLUE 2#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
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

	/**
	 * Assigned in creerChamps and registered first in initialiserObjet under the name "GR_Con".
	 */
	public WDGroupe mWD_GR_Con;


	/**
	 * The window itself registers no listeners; events are handled by the child controls.
	 */
	@Override
	public void activerEcoute()
	{
	}

}
