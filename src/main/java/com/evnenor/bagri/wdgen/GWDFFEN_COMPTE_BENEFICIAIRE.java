/*
 * Builds and runs a mobile window that lists a user's beneficiary accounts in a repeater. Three
 * on/off buttons choose which group of accounts to list. Each bank button writes a selector string
 * into the window variable p_zone, releases the other two buttons and triggers BTN_RELOAD.
 * BTN_RELOAD's click handler refills the repeater from p_zone through GWDCPCOL_DEAMONS and shows
 * LIB_Erreur when no row came back. The window's init, the repeater's refresh handler and the
 * close of a matching child window trigger the same reload. A context menu deactivates or deletes
 * the selected account by running COL_DEAMONS.http_execute in a thread, waiting for it, and
 * reading the outcome from the project's shared vWD_vResultat.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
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
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Every control is an inner class, so its handlers can reach sibling controls and p_zone through
 * the enclosing instance. creerChamps builds these objects and initialiserObjet configures and
 * registers them, in that order.
 */
public class GWDFFEN_COMPTE_BENEFICIAIRE extends WDFenetre {
  /**
   * The action bar has its left button enabled and its right button disabled. The second colour
   * passed to setStyleActionBar is the same value the window gives setCouleurBarreSysteme.
   */
  class GWDACTB_ActionBar extends WDActionBar {
    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;

      setNom("ACTB_ActionBar") ;

      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setParamBoutonGauche(true,1,""+WDChaineMultilangue.getString("",""),""+WDChaineMultilangue.getString("","")) ;
      setParamBoutonDroit(false,0,""+WDChaineMultilangue.getString("",""),""+WDChaineMultilangue.getString("","")) ;
      setStyleActionBar(16777215,1142799, true) ;
      setImageFond(""+WDChaineMultilangue.getString("","")) ;

      terminerInitialisation() ;
    }
  }

  /**
   * One of three mutually exclusive selector buttons. Being an on/off button
   * (setBoutonOnOff(true)), it keeps its pressed state after a click, and the click handlers of
   * the three buttons use that state to mark the current choice.
   */
  class GWDBTN_UEMOA extends WDBouton {
    public void activerEcoute() {
      super.activerEcouteurClic() ;
    }

    /**
     * Same setup sequence for every button in this window: link to the window, identity, layout,
     * styles, then activerEcoute registers the click listener before terminerInitialisation closes
     * the setup.
     */
    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
      setQuid(3245040264660121785L) ;
      setChecksum(""+-1376734522) ;
      setNom("BTN_UEMOA") ;
      setType(4) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setLibelle(""+WDChaineMultilangue.getString("UEMOA","UEMOA")) ;
      setMenuContextuelSysteme() ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setNavigable(true) ;
      setEtatInitial(0) ;
      setPositionInitiale(213,13) ;
      setTailleInitiale(89,35) ;
      setPlan(0) ;
      setImageEtat(1) ;
      setImageFondEtat(5) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(true) ;
      setAltitude(6) ;
      setAncrageInitial(12,333,1000,666,1000,0) ;
      setNumTab(4) ;
      setLettreAppel(65535) ;
      setTypeBouton(0) ;
      setTypeActionPredefinie(0) ;
      setBoutonOnOff(true) ;
      setTauxParallaxe(0,0) ;
      setLibelleVAlign(1) ;
      setLibelleHAlign(1) ;
      setPresenceLibelle(true) ;
      setImage(""+WDChaineMultilangue.getString("",""),0,2,1, null, null, null) ;
      // The three label styles and the frames share one colour for text at rest and for the frame,
      // and use another text colour when hovered or pressed. This lets a pressed selector stand
      // out from the two released ones.
      setStyleLibelleRepos(219905,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleSurvol(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleEnfonce(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setCadreRepos(WDCadreFactory.creerCadre_GEN(27,219905,0,-1,2,2,1,1)) ;
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10) ;
      setImageFond(""+WDChaineMultilangue.getString("",""), 1, 0, 1, 1) ;

      activerEcoute() ;

      terminerInitialisation() ;
    }

    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche() ;
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
      try {
        // Presses this button and releases the other two, so exactly one of the three selectors
        // shows as pressed after any click. p_zone is written before the reload so BTN_RELOAD
        // reads the new selector.
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ENFONCE, true);
        vWD_p_zone.setValeur(""+WDContexte.compact("FF6EDD66FC859BD6754A38C02DFB64C2A8377BB11507814300000599C0CF4165"));
        mWD_BTN_BAGRI.setProp(EWDPropriete.PROP_ENFONCE, false);
        mWD_BTN_Banque_du_pays.setProp(EWDPropriete.PROP_ENFONCE, false);
        // Triggers BTN_RELOAD through executeTraitement with code 18 instead of repeating its
        // loading code. That handler passes the p_zone value just written to
        // GWDCPCOL_DEAMONS.fWD_getCompteBenef_zone.
        WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      } catch (WDErreurNonFatale erreur) {
      } catch (WDException e) {
      }

    }
  }

  /**
   * Default selector. Its init presses it and fills p_zone without any click, so a reload that
   * runs after this init lists this button's group.
   */
  class GWDBTN_BAGRI extends WDBouton {
    public void activerEcoute() {
      super.activerEcouteurClic() ;
    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
      setQuid(3245040264659990713L) ;
      setChecksum(""+-1376865594) ;
      setNom("BTN_BAGRI") ;
      setType(4) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setLibelle(""+WDChaineMultilangue.getString("BAGRI","BAGRI")) ;
      setMenuContextuelSysteme() ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setNavigable(true) ;
      setEtatInitial(0) ;
      setPositionInitiale(19,13) ;
      setTailleInitiale(89,35) ;
      setPlan(0) ;
      setImageEtat(1) ;
      setImageFondEtat(5) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(true) ;
      setAltitude(4) ;
      setAncrageInitial(12,333,1000,000,1000,0) ;
      setNumTab(2) ;
      setLettreAppel(65535) ;
      setTypeBouton(0) ;
      setTypeActionPredefinie(0) ;
      setBoutonOnOff(true) ;
      setTauxParallaxe(0,0) ;
      setLibelleVAlign(1) ;
      setLibelleHAlign(1) ;
      setPresenceLibelle(true) ;
      setImage(""+WDChaineMultilangue.getString("",""),0,2,1, null, null, null) ;
      setStyleLibelleRepos(219905,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleSurvol(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleEnfonce(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setCadreRepos(WDCadreFactory.creerCadre_GEN(27,219905,0,-1,2,2,1,1)) ;
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10) ;
      setImageFond(""+WDChaineMultilangue.getString("",""), 1, 0, 1, 1) ;

      activerEcoute() ;

      terminerInitialisation() ;
    }

    /**
     * Marks this button pressed and stores its selector at setup; the other two selectors stay in
     * their initial released state (setEtatInitial(0) on each).
     */
    public void init() {
      super.init() ;
      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ENFONCE, true);
      vWD_p_zone.setValeur(""+WDContexte.compact("31DAA7540CDD865A6F4E35118210343DC0C2BE82C868ABAB691483FC86B32CD3"));

    }

    /**
     * Same steps as BTN_UEMOA's handler: press self, store this button's own selector, release the
     * other two, then reload through BTN_RELOAD.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche() ;
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
      try {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ENFONCE, true);
        vWD_p_zone.setValeur(""+WDContexte.compact("43154231D41D0C95BE7AC823C980E580E5AB14C844DEA16AEBCBF43736310CE5"));
        mWD_BTN_Banque_du_pays.setProp(EWDPropriete.PROP_ENFONCE, false);
        mWD_BTN_UEMOA.setProp(EWDPropriete.PROP_ENFONCE, false);
        WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      } catch (WDErreurNonFatale erreur) {
      } catch (WDException e) {
      }

    }
  }

  class GWDBTN_Banque_du_pays extends WDBouton {
    public void activerEcoute() {
      super.activerEcouteurClic() ;
    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
      setQuid(3245040264660056249L) ;
      setChecksum(""+-1376800058) ;
      setNom("BTN_Banque_du_pays") ;
      setType(4) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setLibelle(""+WDChaineMultilangue.getString("Banque du pays","Contry bank")) ;
      setMenuContextuelSysteme() ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setNavigable(true) ;
      setEtatInitial(0) ;
      setPositionInitiale(116,13) ;
      setTailleInitiale(89,35) ;
      setPlan(0) ;
      setImageEtat(1) ;
      setImageFondEtat(5) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(true) ;
      setAltitude(5) ;
      setAncrageInitial(12,333,1000,333,1000,0) ;
      setNumTab(3) ;
      setLettreAppel(65535) ;
      setTypeBouton(0) ;
      setTypeActionPredefinie(0) ;
      setBoutonOnOff(true) ;
      setTauxParallaxe(0,0) ;
      setLibelleVAlign(1) ;
      setLibelleHAlign(1) ;
      setPresenceLibelle(true) ;
      setImage(""+WDChaineMultilangue.getString("",""),0,2,1, null, null, null) ;
      setStyleLibelleRepos(219905,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleSurvol(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setStyleLibelleEnfonce(15792379,creerPolice_GEN("Lato",-11,0),0,8421504) ;
      setCadreRepos(WDCadreFactory.creerCadre_GEN(27,219905,0,-1,2,2,1,1)) ;
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,219905,0,219905,2,2,1,1)) ;
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10) ;
      setImageFond(""+WDChaineMultilangue.getString("",""), 1, 0, 1, 1) ;

      activerEcoute() ;

      terminerInitialisation() ;
    }

    /**
     * Same steps as the other two selectors, with this button's own selector string and the two
     * other buttons released.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche() ;
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
      try {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ENFONCE, true);
        vWD_p_zone.setValeur(""+WDContexte.compact("6844CF65BF4060A61B4641D757215ABA82C564BC1740FA0F56494C3102A019A3"));
        mWD_BTN_BAGRI.setProp(EWDPropriete.PROP_ENFONCE, false);
        mWD_BTN_UEMOA.setProp(EWDPropriete.PROP_ENFONCE, false);
        WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      } catch (WDErreurNonFatale erreur) {
      } catch (WDException e) {
      }

    }
  }

  /**
   * Worker control for the list reload. Its initial position (-399,-15) lies outside the 320-wide
   * window. The bank buttons, the window's init, the repeater refresh and the child-window close
   * all reach it through executeTraitement.
   */
  class GWDBTN_RELOAD extends WDBouton {
    public void activerEcoute() {
      super.activerEcouteurClic() ;
    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
      setQuid(3245040264659859641L) ;
      setChecksum(""+-1376996666) ;
      setNom("BTN_RELOAD") ;
      setType(4) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setLibelle(""+WDChaineMultilangue.getString("Bouton","Button")) ;
      setMenuContextuelSysteme() ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setNavigable(true) ;
      setEtatInitial(0) ;
      setPositionInitiale(-399,-15) ;
      setTailleInitiale(160,48) ;
      setPlan(0) ;
      setImageEtat(1) ;
      setImageFondEtat(5) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(true) ;
      setAltitude(2) ;
      setAncrageInitial(0,1000,1000,1000,1000,0) ;
      setNumTab(1) ;
      setLettreAppel(65535) ;
      setTypeBouton(0) ;
      setTypeActionPredefinie(0) ;
      setBoutonOnOff(false) ;
      setTauxParallaxe(0,0) ;
      setLibelleVAlign(1) ;
      setLibelleHAlign(5) ;
      setPresenceLibelle(true) ;
      setImage(""+WDChaineMultilangue.getString("",""),0,2,1, null, null, null) ;
      setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
      setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
      setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-16,0),0,2236962) ;
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1)) ;
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1)) ;
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1)) ;
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10) ;
      setImageFond(""+WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1) ;

      activerEcoute() ;

      terminerInitialisation() ;
    }

    /**
     * Fills the repeater from the selector in p_zone, passing the repeater's full name so the
     * helper can address it. It then reads back the occurrence count, and 0 rows or fewer makes
     * LIB_Erreur visible. The repeater's affichageLigne hides the label again whenever a row is
     * displayed, so this handler does not reset it.
     */
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche() ;
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
      try {
        GWDCPCOL_DEAMONS.fWD_getCompteBenef_zone(mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_NOMCOMPLET), vWD_p_zone);
        // Example: with 0 occurrences opInfEgal(0) is true and the label appears; with 3
        // occurrences the test fails and the label stays as the row display left it, hidden.
        if (mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_OCCURRENCE).opInfEgal(0)) {
          mWD_LIB_Erreur.setProp(EWDPropriete.PROP_VISIBLE, true);
        }

      } catch (WDErreurNonFatale erreur) {
      } catch (WDException e) {
      }

    }
  }

  /**
   * Empty-list message. It starts invisible (setVisibleInitial(false)) and its activerEcoute
   * registers nothing, so it only changes state when BTN_RELOAD shows it or the repeater's row
   * display hides it.
   */
  class GWDLIB_Erreur extends WDLibelle {
    public void activerEcoute() {
    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
      setQuid(3245040264659925177L) ;
      setChecksum(""+-1376931586) ;
      setNom("LIB_Erreur") ;
      setType(3) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setTypeSaisie(0) ;
      setMasqueSaisie(new WDChaineU(""+WDChaineMultilangue.getString("0","0"))) ;
      setLibelle(""+WDChaineMultilangue.getString("Aucun compte enregistré","No registered accounts")) ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setEtatInitial(0) ;
      setPositionInitiale(6,171) ;
      setTailleInitiale(308,37) ;
      setPlan(0) ;
      setCadrageHorizontal(1) ;
      setCadrageVertical(1) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(false) ;
      setAltitude(3) ;
      setAncrageInitial(8,1000,1000,1000,1000,0) ;
      setEllipse(32768) ;
      setTauxParallaxe(0,0) ;
      setPresenceLibelle(true) ;
      setStyleLibelle(5130310,-1,creerPolice_GEN("Lato",-16,1),3,0,2236962) ;
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1),0,0,0,0) ;

      activerEcoute() ;

      terminerInitialisation() ;
    }
  }

  /**
   * Main menu with two options that each open a child window from the project singleton. Closing a
   * child whose name matches the test in fermetureFenetreFille reloads the list.
   */
  class GWDM_Menu extends WDMenuPrincipal {
    class GWDMOPT_Ajouter extends WDOptionMenu {
      public GWDMOPT_Ajouter(boolean etat) {
        super(etat, true) ;
      }

      public void activerEcoute() {
        activerEcouteurSelectionMenu() ;
      }

      public void initialiserObjet() {
        super.initialiserObjet() ;
        setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
        setConteneurMenu(GWDM_Menu.this) ;
        setQuid(3245040264660252857L) ;
        setNom("OPT_Ajouter") ;
        setType(40001) ;
        setLibelle(""+WDChaineMultilangue.getString("Ajouter un bénéficiaire","Add a beneficiary")) ;
        setEtat(0) ;
        setImage("") ;
        setVisible(true) ;
        setCochee(false) ;
        setNumero(1) ;
        setAffichageDansActionBar(true) ;
        setIconePredefinie(4) ;

        activerEcoute() ;
      }

      /**
       * Opens the project's FEN_COMPTE_BENEF instance as a child of this window, so its close
       * comes back through this window's fermetureFenetreFille.
       */
      public void selectionOptionMenu() {
        super.selectionOptionMenu() ;
        WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF) ;
      }
    }

    class GWDMOPT_Ajouter_un_groupe extends WDOptionMenu {
      public GWDMOPT_Ajouter_un_groupe(boolean etat) {
        super(etat, true) ;
      }

      public void activerEcoute() {
        activerEcouteurSelectionMenu() ;
      }

      public void initialiserObjet() {
        super.initialiserObjet() ;
        setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
        setConteneurMenu(GWDM_Menu.this) ;
        setQuid(3245040264660318393L) ;
        setNom("OPT_Ajouter_un_groupe") ;
        setType(40001) ;
        setLibelle(""+WDChaineMultilangue.getString("Ajouter un groupe","Add group")) ;
        setEtat(0) ;
        setImage("") ;
        // Created, initialised and registered like the other option, but set invisible here, so it
        // is not offered unless other code changes its visibility.
        setVisible(false) ;
        setCochee(false) ;
        setNumero(5) ;
        setAffichageDansActionBar(true) ;
        setIconePredefinie(8) ;

        activerEcoute() ;
      }

      public void selectionOptionMenu() {
        super.selectionOptionMenu() ;
        WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_GROUPE_BENEF) ;
      }
    }

    public GWDMOPT_Ajouter mWD_OPT_Ajouter ;

    public GWDMOPT_Ajouter_un_groupe mWD_OPT_Ajouter_un_groupe ;

    /**
     * The constructor only builds the option objects. initialiserSousObjets configures them and
     * attaches them later, and initialiserObjet calls it last.
     */
    public GWDM_Menu() {
      mWD_OPT_Ajouter = new GWDMOPT_Ajouter(true) ;
      mWD_OPT_Ajouter_un_groupe = new GWDMOPT_Ajouter_un_groupe(true) ;
    }

    /**
     * Each option is initialised before ajouterMenu registers it, and the call order sets the
     * order in which the options are added.
     */
    public void initialiserSousObjets() {
      mWD_OPT_Ajouter.initialiserObjet() ;
      ajouterMenu(mWD_OPT_Ajouter) ;

      mWD_OPT_Ajouter_un_groupe.initialiserObjet() ;
      ajouterMenu(mWD_OPT_Ajouter_un_groupe) ;

    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;

      setQuid(3245040264660187321L) ;
      setNom("_Menu") ;
      setType(40001) ;
      setStyleOptionRepos(-150994944,-16777215,GWDFFEN_COMPTE_BENEFICIAIRE.this.creerPolice_GEN("Tahoma",-22,0)) ;
      setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_COMPTE_BENEFICIAIRE.this.creerPolice_GEN("Tahoma",-22,0)) ;

      GWDFFEN_COMPTE_BENEFICIAIRE.this.activerEcoute() ;

      initialiserSousObjets() ;
    }
  }

  /**
   * Context menu for the repeater rows. Both options act on the selected row of ZR_COMPTE_BENEF by
   * reading its ATT_IDENTIFIANT.
   */
  class GWDMMENU_SUPPRESSION extends WDMenuContextuel {
    class GWDMOPT_Desactiver extends WDOptionMenu {
      public GWDMOPT_Desactiver(boolean etat) {
        super(etat) ;
      }

      public void activerEcoute() {
        activerEcouteurSelectionMenu() ;
      }

      public void initialiserObjet() {
        super.initialiserObjet() ;
        setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
        setConteneurMenu(GWDMMENU_SUPPRESSION.this) ;
        setQuid(3245040264660449465L) ;
        setNom("OPT_Désactiver") ;
        setType(40001) ;
        setLibelle(""+WDChaineMultilangue.getString("Désactiver","Deactivate")) ;
        setEtat(0) ;
        setImage("") ;
        setVisible(true) ;
        setCochee(false) ;
        setNumero(3) ;
        setAffichageDansActionBar(true) ;
        setIconePredefinie(-1) ;

        activerEcoute() ;
      }

      /**
       * Asks for confirmation, then sends a request through COL_DEAMONS.http_execute in a
       * background thread. The handler blocks until that thread reports it is done and shows an
       * hourglass in the meantime.
       */
      public void selectionOptionMenu() {
        super.selectionOptionMenu() ;
        WDObjet reponse=null ;
        WDObjet vWDVAParams=null ;
        // Dialogue 7 returns the chosen button. Only a result of 2 cancels: the outer test skips
        // the return when the result is 1, and the inner test returns only on 2. Example: 1
        // proceeds, 2 returns, 3 proceeds.
        reponse = WDAPIDialogue.dialogue(7);
        if (!reponse.opEgal(1)) {
          if (reponse.opEgal(2)) {
            return;
          }
        }
        // The hourglass is switched on only after the dialogue, so a cancel leaves nothing to
        // switch off.
        WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;
        vWDVAParams = new WDChaineU();
        // Builds the request parameter from the selected row's identifier, two semicolons and the
        // number 3. For an identifier 57 this gives 57;;3.
        vWDVAParams.setValeur(mWD_ZR_COMPTE_BENEF.mWD_ATT_IDENTIFIANT.opPlus(";;").opPlus(3));


        // Starts a named thread running COL_DEAMONS.http_execute with two arguments: an encoded
        // string and the parameter string. The call returns without waiting, which is why the
        // polling loop below is needed.
        WDAPIThread.threadExecute(""+WDContexte.compact("11B4D173F0C619F709538DADFCD138E38F37A8FE0F50587E8B5725BDD4CEE380"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{  new WDChaineU(""+WDContexte.compact("B0422EAA058F6705BDFA0E80FCEA89F02BACB7BD23B2D8F4638FAC3562192B15")) , vWDVAParams});

        // Polls the thread state until it reports -1. Each pass calls WDAPIVM.multitache(-100) to
        // yield to the runtime instead of spinning.
        while (WDAPIThread.threadEtat(""+WDContexte.compact("B4AAEBAFBC820E3C83947AC92F9CD2A37B9119C9FAE5E333E3D500F09B09FD47")).opDiff(-1)) {
          WDAPIVM.multitache(new WDEntier4(-100)) ;
        }
        // The hourglass is switched off before any result test, so each of the early returns below
        // leaves it off.
        WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
        // A failure flagged by GWDCPCOL_DEAMONS.fWD_getErreurDetecte is reported with
        // fWD_getMsgErreur and an encoded title. The handler stops there, before vWD_vResultat is
        // read.
        if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
          GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(""+WDChaineMultilangue.getString(""+WDContexte.compact("7650CA76722FCC9602398709A8F3DFC95938A6BBA6516976A74B77649463F208"),""+WDContexte.compact("D07729AF4F712C6E735E09E15F72956D221405A1937BD1346A4EE299FA02CE11"))));
          return;
        }
        // Otherwise the outcome is read from the project's shared vWD_vResultat. A _status of 3 or
        // 0 shows _lib_err and stops. Any other status, for example 1, falls through to the
        // success toast and the reload.
        if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)) {
          GWDCPCOL_JAVA.fWD_info((GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")));
          return;
        }
        else if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) {
          GWDCPCOL_JAVA.fWD_info((GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")));
          return;
        }
        WDAPIToast.toastAffiche(""+WDChaineMultilangue.getString(""+WDContexte.compact("B2EABB45D648BF25C984AA3A777AF2B79E4A75DA3254BE215EDAED415855E9A424DFD89B96792AF97DB82162175D74A6F10BF8FBC82EB9739049DC2C63681B1E"),""+WDContexte.compact("4094BA9F9008346D0A1176B6CF2EEEBCB40120892C902BE3C70AE54CC227F1B610D217F92F704770EE6D10D420489ACE46B02A5AEF14701522D5816F3CF2B61F")));
        // Reloads the list by calling fWD_getCompteBenef with the repeater's full name. Unlike
        // BTN_RELOAD's handler, this call does not pass p_zone.
        GWDCPCOL_DEAMONS.fWD_getCompteBenef(mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_NOMCOMPLET));

      }
    }

    class GWDMOPT_Supprimer extends WDOptionMenu {
      public GWDMOPT_Supprimer(boolean etat) {
        super(etat) ;
      }

      public void activerEcoute() {
        activerEcouteurSelectionMenu() ;
      }

      public void initialiserObjet() {
        super.initialiserObjet() ;
        setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;
        setConteneurMenu(GWDMMENU_SUPPRESSION.this) ;
        setQuid(3245040264660515001L) ;
        setNom("OPT_Supprimer") ;
        setType(40001) ;
        setLibelle(""+WDChaineMultilangue.getString("Supprimer","Delete")) ;
        setEtat(0) ;
        setImage("") ;
        setVisible(true) ;
        setCochee(false) ;
        setNumero(4) ;
        setAffichageDansActionBar(true) ;
        setIconePredefinie(-1) ;

        activerEcoute() ;
      }

      /**
       * Same flow as OPT_Désactiver, with three differences: it uses dialogue 8, it appends 4
       * (57;;4 for identifier 57), and it runs inside a try block. On success it also removes the
       * row locally instead of reloading the list.
       */
      public void selectionOptionMenu() {
        super.selectionOptionMenu() ;
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
        try {
        WDObjet reponse=null ;
        WDObjet vWDVAParams=null ;
        reponse = WDAPIDialogue.dialogue(8);
        if (!reponse.opEgal(1)) {
          if (reponse.opEgal(2)) {
            return;
          }
        }
        // Only a dialogue result of 2 returns early, and that return happens before the hourglass
        // is switched on.
        WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;

          vWDVAParams = new WDChaineU();
          vWDVAParams.setValeur(mWD_ZR_COMPTE_BENEF.mWD_ATT_IDENTIFIANT.opPlus(";;").opPlus(4));


          WDAPIThread.threadExecute(""+WDContexte.compact("02FDE43C1CB68408D08CC71E95924EE24412387A450FFFDA2BA14997E33309EE"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{  new WDChaineU(""+WDContexte.compact("FF15ECF0BAE99A8F0180453A983F28C22168FFFA19A2254E0719C01E92768ACB")) , vWDVAParams});

          while (WDAPIThread.threadEtat(""+WDContexte.compact("EB2EC288D503A0B26446C32D73C13E03AB844321654715354F6B5A5C81B70DDA")).opDiff(-1)) {
            WDAPIVM.multitache(new WDEntier4(-100)) ;
          }
          WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
          // Same checks after the wait as OPT_Désactiver: the failure flag first, then a _status
          // of 3 or 0. Each stops after showing its message.
          if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
            GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(""+WDChaineMultilangue.getString(""+WDContexte.compact("2D81AAABE15091CEFC8BF387BE5206BF4107CEAF92E93BB47BAAB8AA2CEEF92C"),""+WDContexte.compact("001EDCE71CA11899D84195FFB88ABE94B103D7B71C1A9315C81E8153EF46191D"))));
            return;
          }
          if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)) {
            GWDCPCOL_JAVA.fWD_info((GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")));
            return;
          }
          else if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) {
            GWDCPCOL_JAVA.fWD_info((GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")));
            return;
          }
          WDAPIToast.toastAffiche(""+WDChaineMultilangue.getString(""+WDContexte.compact("29D880F7F400C519AE84D31AB435D5422A4832116768A54E941596B5D67C67FC9CC0A38B64DD466D7390E017C092A42397913F553ADE45A08233C4F822F095D2"),""+WDContexte.compact("7DBFC9C69D82E5F2CD5CBEE7CE92FD61D9F770CE8A85ECD82C25139BD0D223F181E72EF92A100AF71DB47EE6801F23640D626976D8EBDAA4CA516DEB4C8C203E")));
          // Removes from the repeater the row numbered by the repeater's current integer value, so
          // the display drops the account without a new request. The third argument is passed
          // through as given.
          WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_COMPTE_BENEF, mWD_ZR_COMPTE_BENEF.getInt(), 262144) ;
        } catch (WDErreurNonFatale erreur) {
        } catch (WDException e) {
        }

      }
    }

    public GWDMOPT_Desactiver mWD_OPT_Desactiver ;

    public GWDMOPT_Supprimer mWD_OPT_Supprimer ;

    public boolean isModeActionBar() {
      return false ;
    }

    public GWDMMENU_SUPPRESSION() {
      mWD_OPT_Desactiver = new GWDMOPT_Desactiver(true) ;
      mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true) ;
    }

    public void initialiserSousObjets() {
      mWD_OPT_Desactiver.initialiserObjet() ;
      ajouterMenu(mWD_OPT_Desactiver) ;

      mWD_OPT_Supprimer.initialiserObjet() ;
      ajouterMenu(mWD_OPT_Supprimer) ;

    }

    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;

      setQuid(3245040264660383929L) ;
      setNom("MENU_SUPPRESSION") ;
      setType(40001) ;
      setTitreMenu(""+WDChaineMultilangue.getString("Menu","Menu")) ;
      setStyleOptionRepos(-16777215,-16777215,GWDFFEN_COMPTE_BENEFICIAIRE.this.creerPolice_GEN("Roboto",-11,0)) ;
      setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_COMPTE_BENEFICIAIRE.this.creerPolice_GEN("Roboto",-11,0)) ;

      GWDFFEN_COMPTE_BENEFICIAIRE.this.activerEcoute() ;

      initialiserSousObjets() ;
    }
  }

  /**
   * Repeater of beneficiary rows with fifteen declared attributes, each bound to a row property.
   * Its row-display and refresh handlers tie it to LIB_Erreur and BTN_RELOAD.
   */
  class GWDZR_COMPTE_BENEF extends WDZoneRepeteeAvecFI {
    /**
     * Every attribute follows the same steps: name it, bind it to a row property, register the
     * repeater's row-display listener, then finish initialisation. ATT_IDENTIFIANT is the
     * attribute the context-menu options read to build their request.
     */
    class GWDATT_IDENTIFIANT extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_IDENTIFIANT") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_NOM extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_NOM") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_CODE_BANQUE extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_CODE_BANQUE") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_CODE_GUICHET extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_CODE_GUICHET") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_COMPTE extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_COMPTE") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_RIB extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_RIB") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_LJ extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_LJ") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_LM extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_LM") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_LA extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_LA") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_CONTACT extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_CONTACT") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_DATE extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_DATE") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_STATUT extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_STATUT") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_SYSRIB extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_SYSRIB") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_STATUT_LIBELLE extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_STATUT_LIBELLE") ;
        setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    class GWDATT_STATUT_COULEUR extends WDAttributZR {
      public void initialiserObjet() {
        super.initialiserObjet() ;

        setNom("ATT_STATUT_COULEUR") ;
        // The only attribute bound to PROP_COULEUR rather than PROP_VALEUR, so its value sets a
        // colour instead of a displayed value.
        setProprieteAssocie(EWDPropriete.PROP_COULEUR) ;

        GWDZR_COMPTE_BENEF.this.activerEcoute() ;

        terminerInitialisation() ;
      }
    }

    public GWDATT_IDENTIFIANT mWD_ATT_IDENTIFIANT ;

    public GWDATT_NOM mWD_ATT_NOM ;

    public GWDATT_CODE_BANQUE mWD_ATT_CODE_BANQUE ;

    public GWDATT_CODE_GUICHET mWD_ATT_CODE_GUICHET ;

    public GWDATT_COMPTE mWD_ATT_COMPTE ;

    public GWDATT_RIB mWD_ATT_RIB ;

    public GWDATT_LJ mWD_ATT_LJ ;

    public GWDATT_LM mWD_ATT_LM ;

    public GWDATT_LA mWD_ATT_LA ;

    public GWDATT_CONTACT mWD_ATT_CONTACT ;

    public GWDATT_DATE mWD_ATT_DATE ;

    public GWDATT_STATUT mWD_ATT_STATUT ;

    public GWDATT_SYSRIB mWD_ATT_SYSRIB ;

    public GWDATT_STATUT_LIBELLE mWD_ATT_STATUT_LIBELLE ;

    public GWDATT_STATUT_COULEUR mWD_ATT_STATUT_COULEUR ;

    public void activerEcoute() {
      super.activerEcouteurAffichageLigne() ;
    }

    /**
     * Runs for each displayed row and hides LIB_Erreur. Once at least one row is displayed, the
     * empty-list label therefore ends up hidden after a reload.
     */
    public void affichageLigne() {
      super.affichageLigne() ;
      mWD_LIB_Erreur.setProp(EWDPropriete.PROP_VISIBLE, false);
    }

    /**
     * Refresh handler. It reloads through BTN_RELOAD, so it uses whatever selector p_zone
     * currently holds, and returns a WDVoid tagged with its own name.
     */
    public WDObjet raffraichissementPTR() {
      super.raffraichissementPTR() ;
      WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      return new WDVoid("raffraichissementPTR") ;
    }

    /**
     * Builds the attribute objects only. They stay unconfigured until initialiserSousObjets runs,
     * which happens after the repeater's own settings in initialiserObjet.
     */
    public GWDZR_COMPTE_BENEF() {
      mWD_ATT_IDENTIFIANT = new GWDATT_IDENTIFIANT() ;
      mWD_ATT_NOM = new GWDATT_NOM() ;
      mWD_ATT_CODE_BANQUE = new GWDATT_CODE_BANQUE() ;
      mWD_ATT_CODE_GUICHET = new GWDATT_CODE_GUICHET() ;
      mWD_ATT_COMPTE = new GWDATT_COMPTE() ;
      mWD_ATT_RIB = new GWDATT_RIB() ;
      mWD_ATT_LJ = new GWDATT_LJ() ;
      mWD_ATT_LM = new GWDATT_LM() ;
      mWD_ATT_LA = new GWDATT_LA() ;
      mWD_ATT_CONTACT = new GWDATT_CONTACT() ;
      mWD_ATT_DATE = new GWDATT_DATE() ;
      mWD_ATT_STATUT = new GWDATT_STATUT() ;
      mWD_ATT_SYSRIB = new GWDATT_SYSRIB() ;
      mWD_ATT_STATUT_LIBELLE = new GWDATT_STATUT_LIBELLE() ;
      mWD_ATT_STATUT_COULEUR = new GWDATT_STATUT_COULEUR() ;
    }

    /**
     * Sets the repeater's layout and styles first, registers its row-display listener, and then
     * attaches the attributes before terminerInitialisation.
     */
    public void initialiserObjet() {
      super.initialiserObjet() ;
      setFenetre(GWDFFEN_COMPTE_BENEFICIAIRE.this.getWDFenetreThis()) ;

      setRectCompPrincipal(0,0,320,68) ;
      setQuid(3245040264658811065L) ;
      setChecksum(""+-1378033386) ;
      setNom("ZR_COMPTE_BENEF") ;
      setType(30) ;
      setBulle(""+WDChaineMultilangue.getString("","")) ;
      setLibelle(""+WDChaineMultilangue.getString("Zone répétée","Zone répétée")) ;
      setMenuContextuelSysteme() ;
      setNote("", ""+WDChaineMultilangue.getString("","")) ;
      setCurseurSouris(0) ;
      setNavigable(true) ;
      setEtatInitial(0) ;
      setPositionInitiale(0,56) ;
      setTailleInitiale(320,316) ;
      setValeurInitiale("") ;
      setPlan(0) ;
      setTailleMin(0,0) ;
      setTailleMax(2147483647,2147483647) ;
      setVisibleInitial(true) ;
      setAltitude(1) ;
      setAncrageInitial(10,1000,1000,1000,1000,0) ;
      setNumTab(5) ;
      setModeAscenseur(1,1) ;
      setModeSelection(99) ;
      setSaisieEnCascade(false) ;
      setLettreAppel(65535) ;
      setEnregistrementSortieLigne(true) ;
      setPersistant(false) ;
      setParamAffichage(0,0,1,317,68) ;
      setBtnEnrouleDeroule(true) ;
      setScrollRapide(false, null) ;
      setDeplacementParDnd(0) ;
      setSwipe(0,"",false,false,"",false,false) ;
      setRecyclageChamp(false) ;
      setTauxParallaxe(500,500) ;
      setPresenceLibelle(false) ;
      setModeDechargementFenetreInterne(0) ;
      setStyleLibelle(2171169,creerPolice_GEN("Roboto",-13,0),-1,0,8421504) ;
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,1,1),0,0,0,0) ;
      setStyleSeparateurVerticaux(false,-1) ;
      setStyleSeparateurHorizontaux(0,16777215) ;
      setDessinerLigneVide(false) ;
      setPullToRefresh("",-1) ;
      setCouleurCellule(-1,-1,2171169,-1,16777215) ;
      setCadreFondLigne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10",new int[]{1,2,1,2,2,2,1,2,1},new int[]{10,10,10,10},-1,0,1)) ;
      setImagePlusMoins("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_") ;

      activerEcoute() ;

      initialiserSousObjets() ;
      terminerInitialisation() ;
    }

    /**
     * Initialises each attribute and registers it in declaration order. creerAttributAuto is
     * called only after all fifteen explicit attributes are registered.
     */
    public void initialiserSousObjets() {
      super.initialiserSousObjets() ;
      mWD_ATT_IDENTIFIANT.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_IDENTIFIANT) ;

      mWD_ATT_NOM.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_NOM) ;

      mWD_ATT_CODE_BANQUE.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_CODE_BANQUE) ;

      mWD_ATT_CODE_GUICHET.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_CODE_GUICHET) ;

      mWD_ATT_COMPTE.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_COMPTE) ;

      mWD_ATT_RIB.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_RIB) ;

      mWD_ATT_LJ.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_LJ) ;

      mWD_ATT_LM.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_LM) ;

      mWD_ATT_LA.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_LA) ;

      mWD_ATT_CONTACT.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_CONTACT) ;

      mWD_ATT_DATE.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_DATE) ;

      mWD_ATT_STATUT.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_STATUT) ;

      mWD_ATT_SYSRIB.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_SYSRIB) ;

      mWD_ATT_STATUT_LIBELLE.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_STATUT_LIBELLE) ;

      mWD_ATT_STATUT_COULEUR.initialiserObjet() ;
      ajouterAttributZR(mWD_ATT_STATUT_COULEUR) ;

      creerAttributAuto() ;
    }
  }

  public GWDACTB_ActionBar mWD_ACTB_ActionBar ;

  public GWDBTN_BAGRI mWD_BTN_BAGRI ;

  public GWDBTN_Banque_du_pays mWD_BTN_Banque_du_pays ;

  public GWDBTN_RELOAD mWD_BTN_RELOAD ;

  public GWDBTN_UEMOA mWD_BTN_UEMOA ;

  public GWDLIB_Erreur mWD_LIB_Erreur ;

  public GWDM_Menu mWD__Menu ;

  public GWDMMENU_SUPPRESSION mWD_MENU_SUPPRESSION ;

  public GWDZR_COMPTE_BENEF mWD_ZR_COMPTE_BENEF ;

  /**
   * Selector string shared by the three bank buttons, which write it, and BTN_RELOAD, which reads
   * it. It starts as the unallocated reference and becomes a WDChaineU in declarerGlobale.
   */
  public WDObjet vWD_p_zone = WDVarNonAllouee.ref ;

  public void activerEcoute() {
  }

  public WDProjet getProjet() {
    return GWDPBAGRINET.getInstance() ;
  }

  public IWDEnsembleElement getEnsemble() {
    return GWDPBAGRINET.getInstance() ;
  }

  /**
   * Prepends to the window title the value gPolice returns for an encoded argument. It then
   * allocates p_zone as a string and registers it under the name p_zone.
   */
  public void declarerGlobale(WDObjet f_ref[]) {
    super.declarerGlobale(f_ref,0,0) ;

    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, ((WDObjet)WDAPIDivers.gPolice(WDContexte.compact("DCD7AD908C883D3C1E42478BB7BF5BD2220E81413E3E57B90C27235E77C8AE47"))).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));

    vWD_p_zone = new WDChaineU() ;
    super.ajouterVariableGlobale("p_zone", vWD_p_zone);
  }

  /**
   * On opening, loads the list through BTN_RELOAD. If the list is still empty, it also shows a
   * toast in addition to the LIB_Erreur label that the reload made visible.
   */
  public void init() {
    super.init() ;
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
    try {
      WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      // opInfEgal(0) is true for 0 rows, so an empty selection produces both the toast and the
      // label; with 2 rows neither appears.
      if (mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_OCCURRENCE).opInfEgal(0)) {
        WDAPIToast.toastAffiche(""+WDChaineMultilangue.getString(""+WDContexte.compact("1272A30179A1EB8F0C23A1A2757930BEF9995C9F617B044274FC2E32225266A9489B3A23CB31C587110B78AF6488DBBB"),""+WDContexte.compact("CAD2EB449D4D605795884362CF866B345075DE86319B7DBC77CA0B36AEBE33F38A9A19FD0A52C133571DFAC79140EA59")));
      }
    } catch (WDErreurNonFatale erreur) {
    } catch (WDException e) {
    }

  }

  /**
   * These methods return constant answers to the runtime's questions about how to present the
   * window; they hold no logic of this class.
   */
  public boolean isMasquageAutomatiqueActionBar() {
    return false ;
  }

  public boolean isUniteAffichageLogique() {
    return true ;
  }

  public boolean isMaximisee() {
    return true ;
  }

  public boolean isThemeDark() {
    return false ;
  }

  public boolean isAvecBarreDeTitre() {
    return true ;
  }

  public int getModeBarreSysteme() {
    return 1 ;
  }

  public String getNomGabarit() {
    return "210 MATERIAL DESIGN BLUE#WM" ;
  }

  public int getModeContexteHF() {
    return 1 ;
  }

  public boolean isAvecAscenseurAuto() {
    return false ;
  }

  public int getModeActionBar() {
    return 1 ;
  }

  /**
   * When a child window closes, compares its name with an encoded value and reloads only on a
   * match. Closing any other child leaves the list unchanged.
   */
  public void fermetureFenetreFille() {
    super.fermetureFenetreFille() ;
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
    try {
      if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal(WDContexte.compact("364A4262CAD71233CF27B9F8F6A0708C2F20959C6EAB5683E75EB85758DD16D3C4DE03620149618B2E5F70667F6B0CFF"))) {
        WDAPIVM.executeTraitement(mWD_BTN_RELOAD, 18);
      }

    } catch (WDErreurNonFatale erreur) {
    } catch (WDException e) {
    }

  }

  /**
   * Builds every control object. It must run before initialiserObjet, which calls methods on each
   * of these fields.
   */
  protected void creerChamps() {
    mWD_ZR_COMPTE_BENEF = new GWDZR_COMPTE_BENEF() ;
    mWD_BTN_RELOAD = new GWDBTN_RELOAD() ;
    mWD_LIB_Erreur = new GWDLIB_Erreur() ;
    mWD_BTN_BAGRI = new GWDBTN_BAGRI() ;
    mWD_BTN_Banque_du_pays = new GWDBTN_Banque_du_pays() ;
    mWD_BTN_UEMOA = new GWDBTN_UEMOA() ;
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar() ;
    mWD__Menu = new GWDM_Menu() ;
    mWD_MENU_SUPPRESSION = new GWDMMENU_SUPPRESSION() ;
  }

  /**
   * Configures the window, then initialises each control and adds it under its name, followed by
   * the action bar, the main menu and the context menu. terminerInitialisation comes last, after
   * every child is attached.
   */
  public void initialiserObjet() {
    setQuid(3245040264658352313L) ;
    setChecksum(""+-1374465809) ;
    setNom("FEN_COMPTE_BENEFICIAIRE") ;
    setType(1) ;
    setBulle(""+WDChaineMultilangue.getString("","")) ;
    setMenuContextuelSysteme() ;
    setCurseurSouris(0) ;
    setNote("", ""+WDChaineMultilangue.getString("","")) ;
    setCouleur(0) ;
    setCouleurFond(16777215) ;
    setPositionInitiale(0,0) ;
    setTailleInitiale(320,372) ;
    setTitre(""+WDChaineMultilangue.getString("Comptes bénéficiaires","Accounts Receivable")) ;
    setTailleMin(-1,-1) ;
    setTailleMax(20000,20000) ;
    setVisibleInitial(true) ;
    setPositionFenetre(1) ;
    setPersistant(true) ;
    setGFI(true) ;
    setAnimationFenetre(0) ;
    setImageFond(""+WDChaineMultilangue.getString("",""), 1, 0, 1) ;
    setCouleurTexteAutomatique(16777215) ;
    setCouleurBarreSysteme(1142799) ;

    activerEcoute() ;

    mWD_ZR_COMPTE_BENEF.initialiserObjet() ;
    super.ajouter("ZR_COMPTE_BENEF", mWD_ZR_COMPTE_BENEF) ;
    mWD_BTN_RELOAD.initialiserObjet() ;
    super.ajouter("BTN_RELOAD", mWD_BTN_RELOAD) ;
    mWD_LIB_Erreur.initialiserObjet() ;
    super.ajouter("LIB_Erreur", mWD_LIB_Erreur) ;
    mWD_BTN_BAGRI.initialiserObjet() ;
    super.ajouter("BTN_BAGRI", mWD_BTN_BAGRI) ;
    mWD_BTN_Banque_du_pays.initialiserObjet() ;
    super.ajouter("BTN_Banque_du_pays", mWD_BTN_Banque_du_pays) ;
    mWD_BTN_UEMOA.initialiserObjet() ;
    super.ajouter("BTN_UEMOA", mWD_BTN_UEMOA) ;
    mWD_ACTB_ActionBar.initialiserObjet() ;
    super.ajouterActionBar(mWD_ACTB_ActionBar) ;
    mWD__Menu.initialiserObjet() ;
    ajouterMenuPrincipal(mWD__Menu) ;
    mWD_MENU_SUPPRESSION.initialiserObjet() ;
    ajouterMenuContextuel(mWD_MENU_SUPPRESSION) ;
    terminerInitialisation() ;
  }

  /**
   * Activity entry for this window. Instead of building its own window, it returns the instance
   * held by the project singleton GWDPBAGRINET, so the activity and the project share one window
   * object.
   */
  public static class WDActiviteFenetre extends WDActivite {
    protected WDFenetre getFenetre() {
      return GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEFICIAIRE ;
    }
  }
}
