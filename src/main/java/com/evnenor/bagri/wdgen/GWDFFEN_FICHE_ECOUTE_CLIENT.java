/*
 * Shows a customer-feedback form and submits it to a remote service. The form has an event-type
 * selector, an identification selector, and text fields for name, phone contact, e-mail, event
 * date and event details, plus a voice-input button, a signature area, a cancel button and an OK
 * button. Opening runs creerChamps, then initialiserObjet, which builds each control and registers
 * it, then init, which fills the account list and prefills fields from the connected user held by
 * the project singleton. The OK click validates the fields in a fixed order and calls
 * fWD_formSend. That method packs the values and the current location into a variant, sends it as
 * URL-encoded JSON on a background thread, polls until the thread ends, and reads the JSON reply
 * from project-level state.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIReconnaissanceVocale;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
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
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The window holds every control as an inner-class field. Each inner class reaches the window
 * through the enclosing instance, so all controls must belong to a window object that already
 * exists. creerChamps must run before initialiserObjet, because initialiserObjet dereferences the
 * fields that creerChamps assigns.
 */
public class GWDFFEN_FICHE_ECOUTE_CLIENT
  extends WDFenetre
{


  /**
   * Activity wrapper for this window. It keeps no reference of its own and asks the project
   * singleton for the window each time one is needed.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      // Returns the project singleton's window field as it is at call time, so the activity always
      // follows whichever instance the project currently holds.
      return GWDPBAGRINET.getInstance().mWD_FEN_FICHE_ECOUTE_CLIENT;
    }
  }



  /**
   * Assigned only in creerChamps and null before that. The four layout cells and every form field
   * are nested inside it, so code outside the layout reaches them through this field, as
   * fWD_formSend and init do.
   */
  public GWDDISP_FORM mWD_DISP_FORM;
  /**
   * Vertical form layout. The nested control fields are constructed together with this object.
   * Their initialiserObjet calls are deferred until the cell that owns each one runs
   * initialiserSousObjets, so a control is configured only after its cell has started
   * initializing.
   */
  class GWDDISP_FORM
    extends WDChampDisposition
  {
    public GWDSEL_EVENEMENT mWD_SEL_EVENEMENT = new GWDSEL_EVENEMENT();
    /**
     * Event-type selector with five radio options, added in the order declared below. The OK
     * handler treats the value -1 as no choice made. fWD_formSend sends the selector itself under
     * the "evenement" key.
     */
    class GWDSEL_EVENEMENT
      extends WDSelecteur
    {
      public GWDSEL_EVENEMENT_Option_0 mWD_SEL_EVENEMENT_Option_0 = new GWDSEL_EVENEMENT_Option_0();
      class GWDSEL_EVENEMENT_Option_0
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Each label is given as a pair of strings for the two project languages: French first,
          // English second. The same pattern is used for every caption in the window.
          setLibelle(WDChaineMultilangue.getString("Reclamation", "Claim"));
          setHauteurOption(0);
          // Each option returns an empty string. The handlers that read a selector therefore
          // compare it with numbers, such as -1 for no selection or 1 to 4 for a position, and
          // never with option text.
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_EVENEMENT.this.creerPolice_GEN("Roboto", -12.0, 0));
          // terminerInitialisation closes the option's setup after the label, height, return value
          // and style are set. Any new option property must be set before this call.
          terminerInitialisation();
        }

      };

      public GWDSEL_EVENEMENT_Option_1 mWD_SEL_EVENEMENT_Option_1 = new GWDSEL_EVENEMENT_Option_1();
      class GWDSEL_EVENEMENT_Option_1
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Insatisfaction", "Dissatisfaction"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_EVENEMENT.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_EVENEMENT_Option_2 mWD_SEL_EVENEMENT_Option_2 = new GWDSEL_EVENEMENT_Option_2();
      class GWDSEL_EVENEMENT_Option_2
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Suggestion", "Suggestion"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_EVENEMENT.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_EVENEMENT_Option_3 mWD_SEL_EVENEMENT_Option_3 = new GWDSEL_EVENEMENT_Option_3();
      class GWDSEL_EVENEMENT_Option_3
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Satisfaction", "Satisfaction"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_EVENEMENT.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_EVENEMENT_Option_4 mWD_SEL_EVENEMENT_Option_4 = new GWDSEL_EVENEMENT_Option_4();
      class GWDSEL_EVENEMENT_Option_4
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Remarque", "Note"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_EVENEMENT.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };



      /**
       * No listener is registered here. Changing the event type therefore runs no code, unlike the
       * identification selector, whose change handler shows and hides other fields.
       */
      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserSousObjets()
      {
        // The base setup runs first. The five options are then attached in display order, and
        // positionnerOptions lays them out. Calling positionnerOptions before the last
        // ajouterOption would leave the later options unplaced.
        super.initialiserSousObjets();
        ajouterOption(mWD_SEL_EVENEMENT_Option_0);
        ajouterOption(mWD_SEL_EVENEMENT_Option_1);
        ajouterOption(mWD_SEL_EVENEMENT_Option_2);
        ajouterOption(mWD_SEL_EVENEMENT_Option_3);
        ajouterOption(mWD_SEL_EVENEMENT_Option_4);
        positionnerOptions();
      }

      @Override
      public void initialiserObjet()
      {
        // The order is the same in every control here: base setup, then properties, then
        // activerEcoute, then child setup, then terminerInitialisation. The selector's own options
        // are attached only inside initialiserSousObjets, near the end.
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectCompPrincipal(0, 0, 278, 116);
        setQuid(3323436327083338419L);
        setChecksum("1536011550");
        setNom("SEL_EVENEMENT");
        setType(6);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Evenement", "Event"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(12, 40);
        setTailleInitiale(278, 116);
        // The initial value here is "1". The selector's init then overwrites it with -1, so the
        // form opens with no event type chosen.
        setValeurInitiale("1");
        setPlan(0);
        setTailleMin(0, 0);
        // Integer.MAX_VALUE for both dimensions, so the control's size has no practical upper
        // limit. Every control in this window uses the same maximum.
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(2);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setNumTab(1);
        setLettreAppel(65535);
        setPersistant(true);
        setParamOptions(true, 2, true, true, false);
        setValeurRenvoyeeParProgrammation(false);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(false);
        setStyleLibelle(2171169, creerPolice_GEN("Roboto", -12.0, 0), -1, 0, 8421504);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1));
        // The check-mark image for the radio buttons comes from the window template's image file,
        // built from two concatenated literals. The same image string is used by the
        // identification selector.
        setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Green\\" + "Material Design Green_Radio@dpi160.png?E12_Radio", 1);
        activerEcoute();
        initialiserSousObjets();
        terminerInitialisation();
      }

      @Override
      public void init()
      {
        super.init();
        // Inside this control's init, the current-object reference is the selector, so this clears
        // the selection to -1. The OK handler then refuses to submit until the user picks an event
        // type.
        WDContexte.getMoiMeme().setValeur(-1);
      }

    };


    /**
     * Section heading label for the event block. It has no listener and is only displayed.
     */
    public GWDLIB_SansNom1 mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
    class GWDLIB_SansNom1
      extends WDLibelle
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setQuid(3323436327083272883L);
        setChecksum("1535944646");
        setNom("LIB_SansNom1");
        setType(3);
        setBulle(WDChaineMultilangue.getString("", ""));
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setLibelle(WDChaineMultilangue.getString("I. EVENEMENT", "I. EVENT"));
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setEtatInitial(0);
        setPositionInitiale(12, 11);
        setTailleInitiale(279, 21);
        setPlan(0);
        setCadrageHorizontal(0);
        setCadrageVertical(0);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(true);
        setStyleLibelle(3843376, -1, creerPolice_GEN("Roboto", -12.0, 1), 3, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Identification selector with four options. Its change handler decides which of the two extra
     * fields is shown: the free-text "other" field or the account list.
     */
    public GWDSEL_IDENTIFICATION mWD_SEL_IDENTIFICATION = new GWDSEL_IDENTIFICATION();
    class GWDSEL_IDENTIFICATION
      extends WDSelecteur
    {
      public GWDSEL_IDENTIFICATION_Option_0 mWD_SEL_IDENTIFICATION_Option_0 = new GWDSEL_IDENTIFICATION_Option_0();
      class GWDSEL_IDENTIFICATION_Option_0
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Client de la banque", "Customer of the bank"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_IDENTIFICATION.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_IDENTIFICATION_Option_1 mWD_SEL_IDENTIFICATION_Option_1 = new GWDSEL_IDENTIFICATION_Option_1();
      class GWDSEL_IDENTIFICATION_Option_1
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Agent de la banque", "Agent of the bank"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_IDENTIFICATION.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_IDENTIFICATION_Option_2 mWD_SEL_IDENTIFICATION_Option_2 = new GWDSEL_IDENTIFICATION_Option_2();
      class GWDSEL_IDENTIFICATION_Option_2
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Visiteur", "Visitor"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_IDENTIFICATION.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };

      public GWDSEL_IDENTIFICATION_Option_3 mWD_SEL_IDENTIFICATION_Option_3 = new GWDSEL_IDENTIFICATION_Option_3();
      class GWDSEL_IDENTIFICATION_Option_3
        extends  WDBoutonRadio
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setLibelle(WDChaineMultilangue.getString("Autre", "Other"));
          setHauteurOption(0);
          setValeurRenvoyee(new WDChaineU(""));
          setStyleLibelleOption(2171169, GWDSEL_IDENTIFICATION.this.creerPolice_GEN("Roboto", -12.0, 0));
          terminerInitialisation();
        }

      };



      @Override
      public void activerEcoute()
      {
        // Registers the change listener. Without this call, modification would never run, and both
        // extra fields would keep their initial visibility.
        super.activerEcouteurModification();
      }

      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        ajouterOption(mWD_SEL_IDENTIFICATION_Option_0);
        ajouterOption(mWD_SEL_IDENTIFICATION_Option_1);
        ajouterOption(mWD_SEL_IDENTIFICATION_Option_2);
        ajouterOption(mWD_SEL_IDENTIFICATION_Option_3);
        positionnerOptions();
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectCompPrincipal(0, 0, 278, 79);
        setQuid(3323436327083797171L);
        setChecksum("1536470302");
        setNom("SEL_IDENTIFICATION");
        setType(6);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Identification", "Identification"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(12, 207);
        setTailleInitiale(278, 79);
        // Starts at "1", but this selector's init resets it to -1, just as the event selector's
        // init does.
        setValeurInitiale("1");
        setPlan(0);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(4);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setNumTab(2);
        setLettreAppel(65535);
        setPersistant(true);
        setParamOptions(true, 2, true, true, false);
        setValeurRenvoyeeParProgrammation(false);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(false);
        setStyleLibelle(2171169, creerPolice_GEN("Roboto", -12.0, 0), -1, 0, 8421504);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1));
        setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Green\\" + "Material Design Green_Radio@dpi160.png?E12_Radio", 1);
        activerEcoute();
        initialiserSousObjets();
        terminerInitialisation();
      }

      @Override
      public void init()
      {
        super.init();
        WDContexte.getMoiMeme().setValeur(-1);
      }

      /**
       * Both extra fields are hidden first, and at most one is then shown again. For example,
       * value 1 clears the "other" text and shows the account list, 2 or 3 clear the text and
       * leave both fields hidden, and 4 shows the "other" field without clearing it. Value -1, or
       * any other value, leaves both fields hidden.
       */
      @Override
      public void modification()
      {
        super.modification();
        mWD_SAI_AUTRE.setProp(EWDPropriete.PROP_VISIBLE,false);
        mWD_COMBO_CPTE.setProp(EWDPropriete.PROP_VISIBLE,false);
        // Inside its own change handler, the current-object reference is this selector, so the
        // comparisons below test the option the user just picked.
        WDObjet selection = WDContexte.getMoiMeme();
        if(selection.opEgal(1))
        {
          // Clearing the text means that if the user later comes back to option 4, the "other"
          // field starts empty and the OK check on that field applies again.
          mWD_SAI_AUTRE.setValeur("");
          mWD_COMBO_CPTE.setProp(EWDPropriete.PROP_VISIBLE,true);
        }
        else if(selection.opEgal(2))
        {
          mWD_SAI_AUTRE.setValeur("");
        }
        else if(selection.opEgal(3))
        {
          mWD_SAI_AUTRE.setValeur("");
        }
        else if(selection.opEgal(4))
        {
          // The account list stays hidden here because the fields were hidden at the top of the
          // handler. Only the free-text field appears for option 4.
          mWD_SAI_AUTRE.setProp(EWDPropriete.PROP_VISIBLE,true);
        }
      }

    };


    /**
     * First layout cell. It holds the event heading, the event selector, the identification
     * heading and the identification selector. It initializes each child right before adding it,
     * so no child is configured before its parent cell.
     */
    public GWDDISP_FORM_Cell1 mWD_DISP_FORM_Cell1 = new GWDDISP_FORM_Cell1();
    class GWDDISP_FORM_Cell1
      extends WDCellule
    {
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        // Every child is configured with initialiserObjet before ajouterChamp hands it to the
        // cell. All four cells keep this pairing.
        mWD_LIB_SansNom1.initialiserObjet();
        ajouterChamp(mWD_LIB_SansNom1);
        mWD_SEL_EVENEMENT.initialiserObjet();
        ajouterChamp(mWD_SEL_EVENEMENT);
        mWD_LIB_SansNom4.initialiserObjet();
        ajouterChamp(mWD_LIB_SansNom4);
        mWD_SEL_IDENTIFICATION.initialiserObjet();
        ajouterChamp(mWD_SEL_IDENTIFICATION);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(302, 292);
        setVisibleInitial(true);
        setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        terminerInitialisation();
      }

    };


    /**
     * Free-text field for an "other" identification. The OK handler checks it only when
     * identification option 4 is chosen. fWD_formSend does not read it, so its text is never part
     * of the submitted data.
     */
    public GWDSAI_AUTRE mWD_SAI_AUTRE = new GWDSAI_AUTRE();
    class GWDSAI_AUTRE
      extends WDChampSaisieSimple
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 45);
        setQuid(3323436327084190387L);
        setChecksum("1536861694");
        setNom("SAI_AUTRE");
        setType(20001);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Autre (préciser)", "other (explain)"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(20);
        setNavigable(false);
        setEtatInitial(0);
        // The y coordinate is relative to its cell, which holds only this field, so it sits at the
        // top of the second cell.
        setPositionInitiale(12, 0);
        setTailleInitiale(279, 62);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        // The hint repeats the label text in each language and is shown while the field is empty.
        setIndication(WDChaineMultilangue.getString("Autre (préciser)", "other (explain)"));
        setNumTab(-1);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(true);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Section heading label for the identification block, placed in the first cell above the
     * identification selector.
     */
    public GWDLIB_SansNom4 mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
    class GWDLIB_SansNom4
      extends WDLibelle
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setQuid(3323436327083731635L);
        setChecksum("1536403398");
        setNom("LIB_SansNom4");
        setType(3);
        setBulle(WDChaineMultilangue.getString("", ""));
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setLibelle(WDChaineMultilangue.getString("I. IDENTIFICATION", "I. IDENTIFICATION"));
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setEtatInitial(0);
        setPositionInitiale(12, 178);
        setTailleInitiale(279, 21);
        setPlan(0);
        setCadrageHorizontal(0);
        setCadrageVertical(0);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(3);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(true);
        setStyleLibelle(3843376, -1, creerPolice_GEN("Roboto", -12.0, 1), 3, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Third layout cell, holding only the account list. The identification handler shows or hides
     * the list, but the cell itself is always added to the layout.
     */
    public GWDDISP_FORM_Cell3 mWD_DISP_FORM_Cell3 = new GWDDISP_FORM_Cell3();
    class GWDDISP_FORM_Cell3
      extends WDCellule
    {
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_COMBO_CPTE.initialiserObjet();
        ajouterChamp(mWD_COMBO_CPTE);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(302, 65);
        setVisibleInitial(true);
        setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        terminerInitialisation();
      }

    };


    /**
     * Event date field. The stored format is year, month, day, and the OK handler compares it with
     * today's date to refuse future dates. fWD_formSend sends it under "date_evenement".
     */
    public GWDSAI_DATE_EVENEMENT mWD_SAI_DATE_EVENEMENT = new GWDSAI_DATE_EVENEMENT();
    class GWDSAI_DATE_EVENEMENT
      extends WDChampSaisieSimple
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 45);
        setQuid(3323436327084583603L);
        setChecksum("1537347832");
        setNom("SAI_DATE_EVENEMENT");
        setType(20002);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Date de l'événement *", "Event date *"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(0);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(12, 239);
        setTailleInitiale(279, 62);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(2);
        setMotDePasse(false);
        setTypeSaisie(2);
        // Fixes the stored value as a compact year-month-day string. The comparison with today's
        // date in the OK handler works on this stored form.
        setFormatMemorise("AAAAMMJJ");
        // The mask string asks for the date picker mask rather than a typed pattern. The label
        // marks the field as required with a trailing asterisk.
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask", "UseDatePickerDateMask")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(3);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setIndication(WDChaineMultilangue.getString("Date de l'événement", "Event date"));
        setNumTab(-1);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(true);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Account list with no initial content. The window's init fills it by passing its full name to
     * GWDCPCOL_DEAMONS.fWD_compteAffiche. fWD_formSend sends its stored value, not its displayed
     * text, under "num_cpte".
     */
    public GWDCOMBO_CPTE mWD_COMBO_CPTE = new GWDCOMBO_CPTE();
    class GWDCOMBO_CPTE
      extends WDCombo
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 51);
        setQuid(3323436327084321459L);
        setChecksum("1537094250");
        setNom("COMBO_CPTE");
        setType(10002);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Sélectionnez un compte", "Select an account"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(12, 3);
        setTailleInitiale(279, 68);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        // Starts empty. Entries appear only after the window's init call to fWD_compteAffiche, so
        // any code reading the list earlier sees no items.
        setContenuInitial(WDChaineMultilangue.getString("", ""));
        setTriee(false);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setNumTab(1);
        setLettreAppel(65535);
        // The list is set to return a value when read by code. fWD_formSend, however, reads the
        // stored value property explicitly.
        setRetourneValeurProgrammation(true);
        setPersistant(true);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(true);
        setStyleLibelle(2236962, creerPolice_GEN("Roboto", -10.0, 0), 3, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleElement(2236962, 15790320, creerPolice_GEN("Roboto", -16.0, 0), 24);
        setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 3682854);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Heading for the event-details section. It sits between the e-mail field and the date field
     * in the fourth cell.
     */
    public GWDLIB_SansNom2 mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
    class GWDLIB_SansNom2
      extends WDLibelle
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setQuid(3323436327084518067L);
        setChecksum("1537189830");
        setNom("LIB_SansNom2");
        setType(3);
        setBulle(WDChaineMultilangue.getString("", ""));
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setLibelle(WDChaineMultilangue.getString("III. DETAILS DE L'EVENEMENT", "III. EVENT DETAILS"));
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setEtatInitial(0);
        setPositionInitiale(12, 209);
        setTailleInitiale(279, 21);
        setPlan(0);
        setCadrageHorizontal(0);
        setCadrageVertical(0);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(2);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(true);
        setStyleLibelle(3843376, -1, creerPolice_GEN("Roboto", -12.0, 1), 3, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Second layout cell, holding only the free-text "other" field.
     */
    public GWDDISP_FORM_Cell2 mWD_DISP_FORM_Cell2 = new GWDDISP_FORM_Cell2();
    class GWDDISP_FORM_Cell2
      extends WDCellule
    {
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_SAI_AUTRE.initialiserObjet();
        ajouterChamp(mWD_SAI_AUTRE);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(302, 66);
        setVisibleInitial(true);
        setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        terminerInitialisation();
      }

    };


    /**
     * Optional e-mail field. It is not persisted, unlike the "other" field. The OK handler checks
     * the format only when the field is not empty.
     */
    public GWDSAI_ADRESSE_EMAIL mWD_SAI_ADRESSE_EMAIL = new GWDSAI_ADRESSE_EMAIL();
    class GWDSAI_ADRESSE_EMAIL
      extends WDChampSaisieSimple
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 45);
        setQuid(3323436327084452531L);
        setChecksum("1537123838");
        setNom("SAI_ADRESSE_EMAIL");
        setType(20001);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Adresse E-MAIL", "E-mail adress"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(20);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(12, 134);
        setTailleInitiale(279, 62);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setIndication(WDChaineMultilangue.getString("Adresse E-MAIL", "E-mail adress"));
        setNumTab(-1);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(false);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Multi-line details field, required by the OK handler. The voice button overwrites its whole
     * content with the recognized text.
     */
    public GWDSAI_DETAILS_EVENEMENT mWD_SAI_DETAILS_EVENEMENT = new GWDSAI_DETAILS_EVENEMENT();
    class GWDSAI_DETAILS_EVENEMENT
      extends WDChampSaisieMultiLigne
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 162);
        setQuid(3323436327084649139L);
        setChecksum("1537328304");
        setNom("SAI_DETAILS_EVENEMENT");
        setType(20001);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Détails de l'événement *", "Details of the event *"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(0);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(12, 310);
        setTailleInitiale(279, 179);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(4);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setIndication(WDChaineMultilangue.getString("Détails de l'événement", "Details of the event"));
        setNumTab(-1);
        setModeAscenseur(2, 1);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(false);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Phone contact field. fWD_formSend removes all spaces and splits the result into a
     * three-character prefix and the remaining digits. The window's init may prefill it from the
     * connected user and change its state.
     */
    public GWDSAI_CONTACT mWD_SAI_CONTACT = new GWDSAI_CONTACT();
    class GWDSAI_CONTACT
      extends WDChampSaisieSimple
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 45);
        setQuid(3323436327084714675L);
        setChecksum("1537385982");
        setNom("SAI_CONTACT");
        setType(20001);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Contact téléphonique *", "Phone contact *"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(25);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(12, 67);
        setTailleInitiale(279, 62);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5", "5")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(5);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        // The hint shows the expected shape: a three-digit prefix followed by the number. This
        // matches the split in fWD_formSend, which takes the first three characters after removing
        // spaces.
        setIndication(WDChaineMultilangue.getString("Contact téléphonique (ex:225 07 07 07 07)", "Phone contact (eg:225 07 07 07 07)"));
        setNumTab(-1);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(false);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * OK button. It runs the field checks in a fixed order and submits only when every check
     * passes.
     */
    public GWDBTN_VALIDER mWD_BTN_VALIDER = new GWDBTN_VALIDER();
    class GWDBTN_VALIDER
      extends WDBouton
    {


      @Override
      public void activerEcoute()
      {
        // Registers the click listener. Without it, clicSurBoutonGauche would never be called.
        super.activerEcouteurClic();
      }

      /**
       * Nested checks: the first failing check shows its message, puts focus on the offending
       * field where the code does so, and stops. The order is event type, identification, "other"
       * text when option 4 is chosen, name, contact, e-mail format, date present, date not in the
       * future, details. Only after all pass is fWD_formSend called, and the window closes only if
       * it returns true.
       */
      @Override
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        // Turns on the runtime's automatic handling of non-fatal errors for this handler. The
        // catch blocks at the end absorb both error kinds, so a failure leaves the window open
        // with no further action.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try
        {
          // -1 is the value set in the selector's init, so the user has not picked an event type.
          if(mWD_SEL_EVENEMENT.opEgal(-1))
          {
            // The message is built from a prefix, the selector's label and a suffix. The window's
            // title is the second argument to fWD_info. The same pattern is repeated for each
            // missing field.
            GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("84E6EAA8070B37CFA5435F979767A517150A531EDA69C6183305858023D4C9DE"), WDContexte.compact("F6E9E819D789A2ED152B1C51A981504012F0D9AF61C6DBD25853CA0B0E5E11B0"))).opPlus(mWD_SEL_EVENEMENT.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("AB543AD6F5B8609CE94236A807DB9D106A54FB78871C48B65900B55AB95D3EA2A1B8C315AD7E00B05E00F3BDBB1F73CC"), WDContexte.compact("26BC45FE66E3967FDC90345D0BEC95511FB6C93BB68077DEC54E1F33E97B7D73"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
            WDAPIDivers.donneFocus(mWD_SEL_EVENEMENT);
          }
          else
          {
            if(mWD_SEL_IDENTIFICATION.opEgal(-1))
            {
              GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("89358190E8DA2E518F53AB24D5B246DF2005D8B0E9D5E6BE84229CBAAE59BADA"), WDContexte.compact("76F600F889FF8B6CF04476659FF881560F9873D4B885F2950208D7C76D2A00E7"))).opPlus(mWD_SEL_IDENTIFICATION.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("1BD1B9D0B53CD8B513CD04206571746EBC4D66CB0E9A24E0F4D0360F922F6FF977D1C1E79AC065BEB3CDCF003A08C134"), WDContexte.compact("97CDEC8909B91659DDAA2D464F9795D799394B4562B7E1292D00576F2006697E"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
              WDAPIDivers.donneFocus(mWD_SEL_IDENTIFICATION);
            }
            else
            {
              // The "other" text is required only with identification option 4. For options 1 to
              // 3, an empty "other" field does not block submission.
              if(mWD_SEL_IDENTIFICATION.opEgal(4) & mWD_SAI_AUTRE.opEgal(""))
              {
                GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5A33546CB275540C1B0F1E09722E2DE7D4D35E95E467478085E4A06FEC673671"), WDContexte.compact("FB9F772D4C49FD6C6A8E95A2F2FB846DB0BBD724AE5150DB47F90AD4079EF0C5"))).opPlus(mWD_SAI_AUTRE.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("5C73A4CF9574A8D3F9A011E8325539B31B4BE14D2500C29ED9BFEE6B4743B4C7A735AB5F4F89E041BCB558E494A97265"), WDContexte.compact("6C804DDF654505B97AF94B16003887188925394A645E073C33AC041FA680492B"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                WDAPIDivers.donneFocus(mWD_SAI_AUTRE);
              }
              else
              {
                // The name may already be prefilled by the window's init from the connected user.
                // This check catches only a field the user has emptied.
                if(mWD_SAI_Nom_prenoms.opEgal(""))
                {
                  GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5275A103A9C6411BE0B4ACCD222EC2AB4B3F65F1BE0EA15DC3365492F601D368"), WDContexte.compact("31B02F17401CF359B3476BA2D30DAB1F833B7676B2B6C0F9D891EC9A76C8D290"))).opPlus(mWD_SAI_Nom_prenoms.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("DBE2AE9C86913D3112317D93243FAB3FB1656002D30F52FFD98083308AE5541973AA7E09C4639A367F6CDFBEDCC45505"), WDContexte.compact("B174DF8BD6BC33AA340A9E37949DDE58BD684E47EFF05D001E9BEA80237D5CAA"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                  WDAPIDivers.donneFocus(mWD_SAI_Nom_prenoms);
                }
                else
                {
                  if(mWD_SAI_CONTACT.opEgal(""))
                  {
                    GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4F24908B72E4243820690C38A563CC79FE345A99D874A79FD5A2B1423CCAECF3"), WDContexte.compact("179B8F194E6DE7F978903777B424951A33618955CA680B1CF125F501A7AA524A"))).opPlus(mWD_SAI_CONTACT.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("C787D12A92DD4081973D7ADFE7C0842D3C5FC3C8B6F39C21DCCE34ECEBC29F5F9B3C1BCD4227A9A89D21E17866731113"), WDContexte.compact("DFB580511821CF62B5AE7D95A7AE785DC397CC34C2D8B60F709EAAAE1C73273C"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                    WDAPIDivers.donneFocus(mWD_SAI_CONTACT);
                  }
                  else
                  {
                    // An empty e-mail passes. A non-empty one is rejected whenever
                    // emailVerifieAdresse returns anything other than 0. The && means the address
                    // check is skipped entirely for an empty field.
                    if(mWD_SAI_ADRESSE_EMAIL.opDiff("") && WDAPIEmail.emailVerifieAdresse(mWD_SAI_ADRESSE_EMAIL.getString(), 0).opDiff(0))
                    {
                      GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("63107DC2622E8CE2A458364D1C386220D25EB72DD0E4256575FD0F410432F011480F6FF9BD7AA8E145A2E0315E9FFD1CC9F8FA1831235603A05A4FCB9B5C73E2"), WDContexte.compact("0EAEF69BECF359A9A693D475F8EE7B9BEDE951770E4574999404833F32D88420C5A7ED6B54F57A6A4E41F26AC9554AA73F4BA876B592725A540C1537B5486EC8"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                      WDAPIDivers.donneFocus(mWD_SAI_ADRESSE_EMAIL);
                    }
                    else
                    {
                      // The date field is compared with an empty string, so any stored date passes
                      // this check. The next branch then checks that it is not after today.
                      if(mWD_SAI_DATE_EVENEMENT.opEgal(""))
                      {
                        GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("1E7831A7FAED3DC48EB607E43B83EC4A806D50BF41D2E2E672A1D74C3D5D5163"), WDContexte.compact("EB94D0674C05CC5C9E397BD21F26F3217C4D9880156FC47ED2B038AB674835E8"))).opPlus(mWD_SAI_DATE_EVENEMENT.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("F1EDAF1B546338C1C97CBA6E5B66EEAC741921B3B533D441DA70F3C95DC31807D77081DED977131303B976117C7CC469"), WDContexte.compact("328706786D117A7A3D8627C68231CB812A99C22625CD3516A06C2E5B0AB57590"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                        WDAPIDivers.donneFocus(mWD_SAI_DATE_EVENEMENT);
                      }
                      else
                      {
                        // opSup against dateDuJour rejects only dates strictly after today.
                        // Today's date and earlier dates go on to the details check.
                        if(mWD_SAI_DATE_EVENEMENT.opSup(WDAPIDate.dateDuJour()))
                        {
                          GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString("Vous ne pouvez pas choisir une date postérieure à celle d'aujourd'hui", WDContexte.compact("8972058A7ADDB856F17B976F4F0C79753489E96645B71DF0006F130011294671D35FCB4116668CEEFD1456B8062C9A2866217975C58BE481AE09FE5A4BC10490"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                        }
                        else
                        {
                          if(mWD_SAI_DETAILS_EVENEMENT.opEgal(""))
                          {
                            GWDCPCOL_JAVA.fWD_info( new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("B62CEF6221E4DA51890188816A51611C4A03726A7F912E426468B158008A4654"), WDContexte.compact("C2470FAA67AFABC831BC4773948475D58917CBF2B488236AA8A20DB03EDF4633"))).opPlus(mWD_SAI_DETAILS_EVENEMENT.getProp(EWDPropriete.PROP_LIBELLE)).opPlus(WDChaineMultilangue.getString(WDContexte.compact("1D03547B5B98F43B3D776DEDB284AB4E00A2F6F964508FF791751F919A25C76CA7B021D008373B6CDD1860649257338D"), WDContexte.compact("6E17E237AC928DEFEF9238320F852C172820A032FCDC3604AD4F64055E38938B"))),WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE));
                            WDAPIDivers.donneFocus(mWD_SAI_DETAILS_EVENEMENT);
                          }
                          else
                          {
                            // fWD_formSend returns a boolean object. It is true only when the
                            // reply's "statut" equals "OK". A false result from an error, a bad
                            // status or an exception leaves the form open for another attempt.
                            if(GWDFFEN_FICHE_ECOUTE_CLIENT.this.fWD_formSend().getBoolean())
                            {
                              WDAPIToast.toastAffiche("ok");
                              // Closes the window that owns this button, after the toast confirms
                              // the submission.
                              WDAPIFenetre.ferme(WDContexte.getMaFenetre());
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        /* Gestion d'exception automatique */
        catch(WDErreurNonFatale ___e)
        {
        }
        catch(WDException ___e)
        {
        }
      }

      /**
       * Button setup. The label and frame styles differ between the rest, hover and pressed
       * states. activerEcoute runs last, so the click listener is attached to a fully configured
       * button.
       */
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setQuid(3323436327084780211L);
        setChecksum("1537452430");
        setNom("BTN_VALIDER");
        setType(4);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("VALIDER", "OK"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(12, 521);
        setTailleInitiale(279, 49);
        setPlan(0);
        setImageEtat(1);
        setImageFondEtat(5);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(6);
        setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
        setNumTab(2);
        setLettreAppel(65535);
        setTypeBouton(0);
        setTypeActionPredefinie(0);
        setBoutonOnOff(false);
        setTauxParallaxe(0, 0);
        setLibelleVAlign(1);
        setLibelleHAlign(5);
        setPresenceLibelle(true);
        setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
        setStyleLibelleRepos(16777215, creerPolice_GEN("Lato", -18.0, 1), 0, 8421504);
        setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato", -22.0, 1), 0, 8421504);
        setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato", -22.0, 1), 0, 8421504);
        setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 3843376, 2.0, 2.0, 1, 1));
        setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 3843376, 2.0, 2.0, 1, 1));
        setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 39423, 2.0, 2.0, 1, 1));
        setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
        setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Name field holding family name and first names together. The window's init prefills it from
     * the connected user. fWD_formSend splits it at the first space into "nom" and "prenoms".
     */
    public GWDSAI_Nom_prenoms mWD_SAI_Nom_prenoms = new GWDSAI_Nom_prenoms();
    class GWDSAI_Nom_prenoms
      extends WDChampSaisieSimple
    {


      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setRectLibelle(0, 0, 279, 15);
        setRectCompPrincipal(0, 15, 279, 45);
        setQuid(3323436327084845747L);
        setChecksum("1537517054");
        // The runtime name contains an accented letter that the Java field name lacks. Any lookup
        // of the control by name has to use this string.
        setNom("SAI_Nom_prénoms");
        setType(20001);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("Nom et prénoms *", "Family name, first names *"));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setTaille(50);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(12, 0);
        setTailleInitiale(279, 62);
        setValeurInitiale(WDChaineMultilangue.getString("", ""));
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(7);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setIndication(WDChaineMultilangue.getString("Nom et prénoms", "Family name, first names"));
        setNumTab(-1);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(false);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
        setRetraitGauche(5);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(true);
        setStyleLibelle(3158064, creerPolice_GEN("Roboto", -10.0, 0), 0, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2.0, 2.0, 1, 1));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -16.0, 0));
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1), 16777215, "", 1);
        activerEcoute();
        terminerInitialisation();
      }

    };


    /**
     * Voice-input button. Its click fills the event details field from speech recognition.
     */
    public GWDBTN_VOCALE mWD_BTN_VOCALE = new GWDBTN_VOCALE();
    class GWDBTN_VOCALE
      extends WDBouton
    {


      @Override
      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        // Starts speech recognition with a localized prompt and keeps only the first element of
        // the result when it is split on CRLF. For example, a result "a\r\nb" sets the details to
        // "a". The details field is replaced rather than appended to, so earlier typed text is
        // lost.
        mWD_SAI_DETAILS_EVENEMENT.setValeur(WDAPIChaine.extraitChaine(WDAPIReconnaissanceVocale.reconnaissanceVocaleDeclenche(WDChaineMultilangue.getString(WDContexte.compact("055F1B6286232152B31AD6139067F084A053D2008EC50A09917956D1D960241B57B7CD43ABA03B8B84DD7EC40F415CDA"), WDContexte.compact("2332ACFB932DEB340B6D6033853ABD467C7FE26DC5F36C6DA03FE4179FABA311AE25D6BC33DF35E73F071EF27AB02D18"))), 1, new WDChaineU("\r\n")));
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
        setQuid(3323436327084911283L);
        setChecksum("1537583502");
        setNom("BTN_VOCALE");
        setType(4);
        setBulle(WDChaineMultilangue.getString("", ""));
        setLibelle(WDChaineMultilangue.getString("", ""));
        setMenuContextuelSysteme();
        setNote("", WDChaineMultilangue.getString("", ""));
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(247, 448);
        setTailleInitiale(40, 36);
        setPlan(0);
        setImageEtat(1);
        setImageFondEtat(5);
        setTailleMin(0, 0);
        setTailleMax(2147483647, 2147483647);
        setVisibleInitial(true);
        setAltitude(8);
        setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        setNumTab(1);
        setLettreAppel(65535);
        setTypeBouton(0);
        setTypeActionPredefinie(0);
        setBoutonOnOff(false);
        setTauxParallaxe(0, 0);
        setLibelleVAlign(1);
        setLibelleHAlign(5);
        setPresenceLibelle(true);
        setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL12131@DPI160.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL12131@DPI160.png"), 0, 2, 1, null, null, null);
        setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
        setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
        setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
        setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
        setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
        setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
        setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
        setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
        activerEcoute();
        terminerInitialisation();
      }

    };

    /**
     * Fourth layout cell, holding the remaining inputs and both buttons. They are added in a
     * different order from their on-screen order. By their y positions, the screen order is name
     * at 0, contact at 67, e-mail at 134, heading at 209, date at 239, details at 310, voice
     * button at 448 and OK at 521.
     */
    public GWDDISP_FORM_Cell4 mWD_DISP_FORM_Cell4 = new GWDDISP_FORM_Cell4();
    class GWDDISP_FORM_Cell4
      extends WDCellule
    {
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_SAI_ADRESSE_EMAIL.initialiserObjet();
        ajouterChamp(mWD_SAI_ADRESSE_EMAIL);
        mWD_LIB_SansNom2.initialiserObjet();
        ajouterChamp(mWD_LIB_SansNom2);
        mWD_SAI_DATE_EVENEMENT.initialiserObjet();
        ajouterChamp(mWD_SAI_DATE_EVENEMENT);
        mWD_SAI_DETAILS_EVENEMENT.initialiserObjet();
        ajouterChamp(mWD_SAI_DETAILS_EVENEMENT);
        mWD_SAI_CONTACT.initialiserObjet();
        ajouterChamp(mWD_SAI_CONTACT);
        mWD_BTN_VALIDER.initialiserObjet();
        ajouterChamp(mWD_BTN_VALIDER);
        mWD_SAI_Nom_prenoms.initialiserObjet();
        ajouterChamp(mWD_SAI_Nom_prenoms);
        mWD_BTN_VOCALE.initialiserObjet();
        ajouterChamp(mWD_BTN_VOCALE);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(302, 581);
        setVisibleInitial(true);
        setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        terminerInitialisation();
      }

    };

    /**
     * The layout itself listens to nothing. All behaviour lives in its child controls.
     */
    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      // Cells are configured and attached one by one, from Cell1 to Cell4. Each cell's
      // initialiserObjet in turn configures its own children, so by the end of this method every
      // form field has been initialized.
      mWD_DISP_FORM_Cell1.initialiserObjet();
      ajouterCellule(mWD_DISP_FORM_Cell1);
      mWD_DISP_FORM_Cell2.initialiserObjet();
      ajouterCellule(mWD_DISP_FORM_Cell2);
      mWD_DISP_FORM_Cell3.initialiserObjet();
      ajouterCellule(mWD_DISP_FORM_Cell3);
      mWD_DISP_FORM_Cell4.initialiserObjet();
      ajouterCellule(mWD_DISP_FORM_Cell4);
    }

    @Override
    public void initialiserObjet()
    {
      // The layout's properties are set before activerEcoute and initialiserSousObjets, so the
      // cells are added to a layout that is already sized and positioned.
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      setQuid(3323436327083141811L);
      setChecksum("1535869662");
      setNom("DISP_FORM");
      setType(126);
      setBulle(WDChaineMultilangue.getString("", ""));
      setNote("", WDChaineMultilangue.getString("", ""));
      setMenuContextuelSysteme();
      setEtatInitial(0);
      setPositionInitiale(9, 4);
      setTailleInitiale(302, 1036);
      setTailleMin(0, 0);
      setTailleMax(2147483647, 2147483647);
      setVisibleInitial(true);
      setPlan(0);
      setAltitude(1);
      setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      setTauxParallaxe(0, 0);
      setParamDisposition(1, 0, 3, 6, false);
      setIndiceCelluleAncree(0);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      initialiserSousObjets();
      terminerInitialisation();
    }

  };


  /**
   * Internal window hosting the signature pad, loaded by name. It belongs to the signature group,
   * so that group must exist before this control's initialiserObjet runs.
   */
  public GWDCFI_Signature mWD_CFI_Signature;
  class GWDCFI_Signature
    extends WDChampFenetreInterne
  {


    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      // The group passed here is created first in creerChamps and initialized at the start of the
      // window's control setup, so it is never null at this point.
      setGroupe(mWD_GR_SIGNATURE);
      setQuid(3323436327085107891L);
      setChecksum("1537792422");
      setNom("CFI_Signature");
      setType(31);
      setLibelle(WDChaineMultilangue.getString("Signez ici", "Sign here"));
      setNote("", WDChaineMultilangue.getString("", ""));
      setPositionInitiale(-407, 33);
      setTailleInitiale(279, 187);
      setValeurInitiale("");
      setPlan(0);
      setTailleMin(0, 0);
      setTailleMax(2147483647, 2147483647);
      setVisibleInitial(true);
      setNumTab(2);
      setAltitude(4);
      setAncrageInitial(2, 1000, 1000, 1000, 1000, 0);
      setPersistant(false);
      // The hosted internal window is resolved from this name. The clear button calls a procedure
      // on it by name too.
      setFenetreInterne("FI_Signature");
      setTauxParallaxe(0, 0);
      setCouleurTexteAutomatique(-16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 15790320, 7368816, 16777215, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
      setParamAnimationChamp(25, 26, 300);
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Turns off automatic scrolling for the signature area. The signature pad fills a fixed 279 by
     * 187 box.
     */
    @Override
    protected boolean isAvecAscenseurAuto()
    {
      return false;
    }

    /**
     * Turns off vertical swiping, so strokes drawn on the pad are not read as scroll gestures.
     */
    protected boolean isBalayageVertical()
    {
      return false;
    }

  };


  /**
   * Clear button for the signature group. It has no state of its own and acts only on the internal
   * window.
   */
  public GWDBTN_efface mWD_BTN_efface;
  class GWDBTN_efface
    extends WDBouton
  {


    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Calls the internal window's procedure named by this string with no arguments. The
      // procedure is looked up from the name, so the string must match the procedure's name inside
      // the hosted window.
      mWD_CFI_Signature.invoquerMethode("fWD_signatureEfface",null);
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      setGroupe(mWD_GR_SIGNATURE);
      setQuid(3323436327085173427L);
      setChecksum("1537845646");
      setNom("BTN_efface");
      setType(4);
      setBulle(WDChaineMultilangue.getString("", ""));
      setLibelle(WDChaineMultilangue.getString("Gommer", "Gommer"));
      setMenuContextuelSysteme();
      setNote("", WDChaineMultilangue.getString("", ""));
      setCurseurSouris(0);
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(-314, 228);
      setTailleInitiale(93, 30);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(2147483647, 2147483647);
      setVisibleInitial(true);
      setAltitude(5);
      setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
      setNumTab(-1);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0, 0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\gomme@dpi1x.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\gomme@dpi1x.png"), 0, 2, 1, null, null, null);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\" + "210 Material Design Blue Grey\\" + "Material Design Blue Grey_Btn_Std@dpi160.png?" + "E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\" + "210 Material Design Blue Grey\\" + "Material Design Blue Grey_Btn_Std@dpi160.png?" + "E5_3NP_10_10_10_10"), 1, 0, 1, 1);
      activerEcoute();
      terminerInitialisation();
    }

  };


  /**
   * Group shared by the signature label, the signature pad and the clear button. It is created
   * first in creerChamps because those three controls join it during their setup.
   */
  public WDGroupe mWD_GR_SIGNATURE;
  /**
   * "SIGNATURE" caption above the pad, in the signature group.
   */
  public GWDLIB_SansNom5 mWD_LIB_SansNom5;
  class GWDLIB_SansNom5
    extends WDLibelle
  {


    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      setGroupe(mWD_GR_SIGNATURE);
      setQuid(3323436327085042355L);
      setChecksum("1537714118");
      setNom("LIB_SansNom5");
      setType(3);
      setBulle(WDChaineMultilangue.getString("", ""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      setLibelle(WDChaineMultilangue.getString("SIGNATURE", "SIGNATURE"));
      setNote("", WDChaineMultilangue.getString("", ""));
      setCurseurSouris(0);
      setEtatInitial(0);
      setPositionInitiale(-407, 15);
      setTailleInitiale(279, 13);
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(1);
      setTailleMin(0, 0);
      setTailleMax(2147483647, 2147483647);
      setVisibleInitial(true);
      setAltitude(3);
      setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      setEllipse(0);
      setTauxParallaxe(0, 0);
      setPresenceLibelle(true);
      setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      activerEcoute();
      terminerInitialisation();
    }

  };


  /**
   * Action bar at the top of the window. It is registered separately from the other controls
   * through ajouterActionBar.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  class GWDACTB_ActionBar
    extends WDActionBar
  {


    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      setNom("ACTB_ActionBar");
      setNote("", WDChaineMultilangue.getString("", ""));
      // Enables the left action-bar button with mode 1 and empty texts. The right button is
      // disabled.
      setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
      setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
      setStyleActionBar(16777215, 5287756, true);
      setImageFond(WDChaineMultilangue.getString("", ""));
      terminerInitialisation();
    }

  };


  /**
   * Instantiates the top-level controls. The group comes first because three of them join it
   * during setup. Constructing the layout also constructs all of its nested form fields through
   * their field initializers.
   */
  @Override
  protected void creerChamps()
  {
    mWD_GR_SIGNATURE = new WDGroupe();
    mWD_DISP_FORM = new GWDDISP_FORM();
    mWD_BTN_ABAND = new GWDBTN_ABAND();
    mWD_LIB_SansNom5 = new GWDLIB_SansNom5();
    mWD_CFI_Signature = new GWDCFI_Signature();
    mWD_BTN_efface = new GWDBTN_efface();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }

  @Override
  public void declarerGlobale(WDObjet pParametres[])
  {
    // Hands the opening parameters to the base implementation with the two extra arguments 0 and
    // 0. Nothing here checks how many parameters the caller passed.
    super.declarerGlobale(pParametres, 0, 0);
    if(pParametres!=null)
    {
      {
        int nbParam = pParametres.length;
      }
    }
  }

  /**
   * Window setup. The window's own properties are set first. The group is initialized before the
   * controls that join it. Each control is then initialized and registered under its runtime name,
   * the action bar is added last, and terminerInitialisation closes the sequence.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(3323436327083010739L);
    super.setChecksum("1546481143");
    super.setNom("FEN_FICHE_ECOUTE_CLIENT");
    super.setType(1);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    // The window's note is set to "07" in both languages. fWD_formSend sends this note under the
    // "form" key, so changing it changes what the remote service receives.
    super.setNote("", WDChaineMultilangue.getString("07", "07"));
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // 320 by 1048 leaves room for the 1036-high layout placed at y 4. The window is also
    // maximised, and automatic scrolling is on.
    super.setTailleInitiale(320, 1048);
    super.setTitre(WDChaineMultilangue.getString("Fiche d'écoute client", "Customer sheet"));
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    activerEcoute();
    // The group is initialized and registered before any signature control runs setGroupe with it.
    mWD_GR_SIGNATURE.init("GR_SIGNATURE");
    ajouter("GR_SIGNATURE", mWD_GR_SIGNATURE);
    // The layout's initialiserObjet recursively configures all four cells and every form field, so
    // after this line the whole form is ready.
    mWD_DISP_FORM.initialiserObjet();
    ajouter("DISP_FORM", mWD_DISP_FORM);
    mWD_BTN_ABAND.initialiserObjet();
    ajouter("BTN_ABAND", mWD_BTN_ABAND);
    mWD_LIB_SansNom5.initialiserObjet();
    ajouter("LIB_SansNom5", mWD_LIB_SansNom5);
    mWD_CFI_Signature.initialiserObjet();
    ajouter("CFI_Signature", mWD_CFI_Signature);
    mWD_BTN_efface.initialiserObjet();
    ajouter("BTN_efface", mWD_BTN_efface);
    mWD_ACTB_ActionBar.initialiserObjet();
    // The action bar uses its own registration call instead of ajouter, and is added after every
    // regular control.
    ajouterActionBar(mWD_ACTB_ActionBar);
    terminerInitialisation();
  }


  /**
   * Cancel button. Its click asks for confirmation through a dialogue and closes the window only
   * on answer 1.
   */
  public GWDBTN_ABAND mWD_BTN_ABAND;
  class GWDBTN_ABAND
    extends WDBouton
  {


    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
      try
      {
        // Shows the predefined dialogue 13 and keeps the user's answer. Only answers 1 and 2 are
        // tested below.
        WDObjet reponse = WDAPIDialogue.dialogue(13);
        if(reponse.opEgal(1))
        {
          // Closes the current window without submitting, so nothing entered in the form is sent.
          WDAPIFenetre.ferme();
        }
        else
        {
          if(reponse.opEgal(2))
          {
          }
        }
      }
      /* Gestion d'exception automatique */
      catch(WDErreurNonFatale ___e)
      {
      }
      catch(WDException ___e)
      {
      }
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_FICHE_ECOUTE_CLIENT.this.getWDFenetreThis());
      setQuid(3323436327084976819L);
      setChecksum("1537649038");
      setNom("BTN_ABAND");
      setType(4);
      setBulle(WDChaineMultilangue.getString("", ""));
      setLibelle(WDChaineMultilangue.getString("Bouton", "Button"));
      setMenuContextuelSysteme();
      setNote("", WDChaineMultilangue.getString("", ""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(-333, -45);
      setTailleInitiale(160, 48);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(2147483647, 2147483647);
      setVisibleInitial(true);
      setAltitude(2);
      setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      setNumTab(1);
      setLettreAppel(65535);
      // Button type 3 differs from the type 0 used by the OK and voice buttons.
      setTypeBouton(3);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0, 0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1));
      setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\" + "210 Material Design Green\\" + "Material Design Green_Btn_Std@dpi160.png?" + "E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\" + "210 Material Design Green\\" + "Material Design Green_Btn_Std@dpi160.png?" + "E5_3NP_10_10_10_10"), 1, 0, 1, 1);
      activerEcoute();
      terminerInitialisation();
    }

  };


  /**
   * The project and the element set are the same singleton, which also holds the connected user,
   * the stored position and the last remote reply used elsewhere in this window.
   */
  @Override
  public WDProjet getProjet()
  {
    return GWDPBAGRINET.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPBAGRINET.getInstance();
  }

  @Override
  public void activerEcoute()
  {
  }

  /**
   * Automatic scrolling is on for the window as a whole, which lets the tall form scroll on small
   * screens. The signature pad turns it off for itself.
   */
  @Override
  public boolean isAvecAscenseurAuto()
  {
    return true;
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

  /**
   * The window opens maximised.
   */
  @Override
  public boolean isMaximisee()
  {
    return true;
  }

  /**
   * Sizes and positions in this window are given in logical display units rather than raw pixels.
   */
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
  public String getNomGabarit()
  {
    // Names the visual template the window uses, matching the template images referenced by the
    // selectors and buttons.
    return "210 MATERIAL DESIGN GREEN#WM";
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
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

  /**
   * Builds the submission object, sends it on a background thread, waits for that thread to
   * finish, and parses the reply. It returns true only when the reply's "statut" equals "OK". Any
   * detected send error, any other status or any caught error yields false, and the caller then
   * keeps the window open.
   */
  public WDObjet fWD_formSend()
  {
    // Marks the start of the local procedure. The finally block pairs it with finExecProcLocale on
    // every return path, including the early returns and the catch blocks.
    initExecProcLocale("FormSend");
    // Enables automatic handling of non-fatal errors for this procedure. The catch blocks turn any
    // error into a false result.
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try
    {
      // Dynamic variant. Each get("key") call below adds a named member, and the whole variant is
      // later turned into JSON, so the key strings are exactly the field names the remote service
      // receives.
      WDObjet vWD_bien = new WDVariant();
      WDVarNonAllouee vWD_nonAlloue = WDVarNonAllouee.ref;
      WDObjet vWD_resultat = new WDChaineA();
      WDObjet vWD_evenement = new WDVariant();
      {
        /* geoRecupereAdresse */
        WDObjet vWD_Localisation = new WDInstance(new WDAdresse());
        // Reverse-geocodes the position stored on the project as "latitude,longitude". For
        // example, latitude 10.5 and longitude 20.25 become the string "10.5,20.25". The resulting
        // address supplies the city and country sent below.
        vWD_Localisation.setValeur(WDAPIGeo.geoRecupereAdresse(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)).getString()));
        // "form" carries the window's note, set to "07" in initialiserObjet.
        vWD_bien.get("form").setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOTE));
        // The connected user object is cast to GWDCSTUserConnect to read its session value, and
        // the same cast appears again in init. If the stored object is not of that type, the error
        // ends up in the catch blocks and the procedure returns false.
        vWD_bien.get("session").setValeur((GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class)).mWD_sVarSession);
        vWD_bien.get("motif").setValeur(mWD_DISP_FORM.mWD_SAI_DETAILS_EVENEMENT);
        vWD_bien.get("date_evenement").setValeur(mWD_DISP_FORM.mWD_SAI_DATE_EVENEMENT);
        vWD_bien.get("email").setValeur(mWD_DISP_FORM.mWD_SAI_ADRESSE_EMAIL);
        // The selector controls are passed as whole objects. The member therefore holds what the
        // selector yields as a value, the same value the OK handler compares with -1.
        vWD_bien.get("evenement").setValeur(mWD_DISP_FORM.mWD_SEL_EVENEMENT);
        vWD_bien.get("type_simple").setValeur(mWD_DISP_FORM.mWD_SEL_IDENTIFICATION);
        // Uses the account list's stored value rather than its displayed text. The value is read
        // even when the list is hidden because the identification is not option 1.
        vWD_bien.get("num_cpte").setValeur(mWD_DISP_FORM.mWD_COMBO_CPTE.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
        // "nom" is the text up to the first space. For example, "Doe John" gives "Doe".
        vWD_bien.get("nom").setValeur(WDAPIChaine.extraitChaine(mWD_DISP_FORM.mWD_SAI_Nom_prenoms,1,new WDChaineU(" ")));
        // "prenoms" starts at position length(nom)+1, counting from 1, which is where the
        // separating space sits. With "Doe John", that is position 4.
        vWD_bien.get("prenoms").setValeur(mWD_DISP_FORM.mWD_SAI_Nom_prenoms.extraireFinChaine(WDAPIChaine.taille(vWD_bien.get("nom")).opPlus(1).getInt()));
        // Time stamp of the submission, taken from the device's date and time at the moment of
        // sending.
        vWD_bien.get("date").setValeur(WDAPIDate.dateHeureSys());
        // Spaces are removed before splitting. For example, "123 45 67" becomes "1234567", and the
        // first three characters, "123", become "indicatif".
        vWD_bien.get("indicatif").setValeur(WDAPIChaine.sansEspace(mWD_DISP_FORM.mWD_SAI_CONTACT).extraireSousChaine(1,3));
        // The rest starts at position length(indicatif)+1. Continuing the example, that is
        // position 4 of "1234567", which gives "4567".
        vWD_bien.get("numero").setValeur(WDAPIChaine.sansEspace(mWD_DISP_FORM.mWD_SAI_CONTACT).extraireFinChaine(WDAPIChaine.taille(vWD_bien.get("indicatif")).opPlus(1).getInt()));
        // City and country come from the reverse-geocoded address, so both depend on the project's
        // stored position at the time of sending.
        vWD_bien.get("fait_a").setValeur(vWD_Localisation.getProp(EWDPropriete.PROP_VILLE));
        vWD_bien.get("pays").setValeur(vWD_Localisation.getProp(EWDPropriete.PROP_PAYS));
        // Shows the busy cursor for the whole send. It is switched off after the wait loop, before
        // any reply handling.
        WDAPIDivers.sablier(new WDBooleen(true).getInt());
        // Starts a named thread running COL_DEAMONS.http_execute with two arguments: a fixed
        // string and the variant turned into JSON and then URL-encoded. The reply is not returned
        // here. It is read afterwards from project-level state.
        WDAPIThread.threadExecute(WDContexte.compact("3266046C4ABD59094290A03CF5DD012D09D9FA29B75D7A9BB408D20AAB496DF1"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("FE37C03676422E9425FD02ECA3BAA9ACB853A2AD9536D71B4F7C208E690AE965")),WDAPIDiversSTD.urlEncode(WDAPIVariant.variantVersJSON( (vWD_bien)))});
        /* Attente de la fin du thread d'envoi */
        while(WDAPIThread.threadEtat(WDContexte.compact("617F9796FF61ACDF269D69729540197969B805FD4B4E822B5617356FCA85C018")).opDiff(-1))
        {
          // Polls the thread's state and yields to the runtime with -100 on each pass, so the
          // interface keeps processing while the send runs. The loop ends when the state reads -1.
          WDAPIVM.multitache(new WDEntier4(-100));
        }
        WDAPIDivers.sablier(new WDBooleen(false).getInt());
        // The send error flag is read from GWDCPCOL_DEAMONS after the thread finishes. When it is
        // set, its message is shown and the reply is not parsed at all.
        if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
        {
          GWDCPCOL_JAVA.fWD_info( GWDCPCOL_DEAMONS.fWD_getMsgErreur(),new WDChaineU(WDContexte.compact("29482EDF8EF5A1F0DE01E74677A3EE19DC54995AB093FB16DFF0C3761CB72AF1")));
          return new WDBooleen(false);
        }
        // The reply text comes from the project singleton's vWD_vResultat under "_description". It
        // is URL-decoded before being parsed as JSON.
        vWD_resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
        vWD_evenement.setValeur(WDAPIVariant.jsonVersVariant( (vWD_resultat)));
        // Any "statut" other than exactly "OK" counts as a refusal. The server's "message" is
        // shown in both the refusal and the success branch.
        if(vWD_evenement.get("statut").opDiff("OK"))
        {
          GWDCPCOL_JAVA.fWD_info((vWD_evenement.get("message")));
          return new WDBooleen(false);
        }
        {
          GWDCPCOL_JAVA.fWD_info((vWD_evenement.get("message")));
          // Success path: the server's message is shown, then true is returned, which makes the OK
          // handler show its toast and close the window.
          return new WDBooleen(true);
        }
      }
    }
    /* Gestion d'exception automatique */
    catch(WDErreurNonFatale ___e)
    {
      // Non-fatal errors, such as a failed cast or parse, give false. The user stays on the form.
      return new WDBooleen(false);
    }
    catch(WDException ___e)
    {
      return new WDBooleen(false);
    }
    finally
    {
      // Runs on every exit, so the local-procedure bookkeeping begun at the top is always closed.
      finExecProcLocale();
    }
  }

  /**
   * Opening setup, run after the controls exist. It fills the account list, prefills the name,
   * and, for a user with a non-empty session, prefills the contact and sets its state to 4. It
   * then runs a treatment of the identification selector.
   */
  @Override
  public void init()
  {
    super.init();
    {
      // Passes the account list's full name to fWD_compteAffiche, which is how the list, empty at
      // creation, gets its entries.
      GWDCPCOL_DEAMONS.fWD_compteAffiche(mWD_DISP_FORM.mWD_COMBO_CPTE.getProp(EWDPropriete.PROP_NOMCOMPLET));
      // Prefills the name from the connected user. The OK handler still requires it to be
      // non-empty, so a user with no stored name must type one.
      mWD_DISP_FORM.mWD_SAI_Nom_prenoms.setValeur((GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class)).mWD_sVarNom);
      if((GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class)).mWD_sVarSession.opDiff(""))
      {
        // Only users with a non-empty session get their stored contact copied in and the field's
        // state changed. For users without a session, the contact field stays empty and editable.
        mWD_DISP_FORM.mWD_SAI_CONTACT.setValeur((GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class)).mWD_sContact);
        mWD_DISP_FORM.mWD_SAI_CONTACT.setProp(EWDPropriete.PROP_ETAT,4);
      }
      // Runs the identification selector's treatment numbered 17 once at opening, so its effect
      // applies before the user touches the selector.
      WDAPIVM.executeTraitement(mWD_DISP_FORM.mWD_SEL_IDENTIFICATION,17);
    }
  }

}
