/*
 * Builds and drives a form window for adding a beneficiary account to a list that the calling
 * screen owns. On start it fetches country and bank reference data on a worker thread and keeps
 * the parsed JSON reply in the window-global jz. It fills a country combo from that reply.
 * refreshBanque and the country combo's selection handler read jz again, so they work only on what
 * getBanque last stored. There are two entry paths: the DISP_DISPO layout (bank code, branch code,
 * account, RIB key) and the *_H controls with an IBAN field. Each save button checks its fields in
 * a fixed order, appends one row to the looper named by the first window parameter, then closes
 * the window.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGroupeOption;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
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
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class whose inner classes are its controls; each control sets itself up in
 * initialiserObjet and turns on its events in activerEcoute. The fields below hold one instance
 * per top-level control. creerChamps creates them, and the window's initialiserObjet configures
 * them in that order.
 */
public class GWDFFEN_COMPTE_BENEF_AJOUT extends WDFenetre  {
    /**
     * Layout control that owns the country and bank combos, the bank detail fields, the layout's
     * own contact fields and its own save button, BTN_Enregistrer.
     */
    public GWDDISP_DISPO mWD_DISP_DISPO;
    /**
     * IBAN input, read only on BTN_SAVE's path; its text must reach 20 characters before that
     * button saves anything.
     */
    public GWDSAI_IBAN mWD_SAI_IBAN;
    /**
     * Save button of the *_H path; its new row carries the IBAN in the slot where BTN_Enregistrer
     * puts the formatted account number.
     */
    public GWDBTN_SAVE mWD_BTN_SAVE;
    /**
     * Beneficiary name on the *_H path; an empty value stops BTN_SAVE, and a filled one becomes
     * the second value of the new row.
     */
    public GWDSAI_NOM_BENEFICIAIRE_H mWD_SAI_NOM_BENEFICIAIRE_H;
    /**
     * Beneficiary phone on the *_H path; BTN_SAVE refuses an empty value and copies this one into
     * the third value of the row.
     */
    public GWDSAI_NUM_BENEF_H mWD_SAI_NUM_BENEF_H;
    /**
     * Scope selector read by refreshBanque, by the country combo and by BTN_Enregistrer. Its
     * init() removes the fourth option and sets -1, which BTN_Enregistrer treats as no scope
     * chosen yet.
     */
    public GWDSEL_TYPE mWD_SEL_TYPE;
    /**
     * Address on the *_H path; BTN_SAVE does not check it and copies whatever it holds into the
     * tenth value of the row.
     */
    public GWDSAI_ADRESSE_H mWD_SAI_ADRESSE_H;
    /**
     * Email on the *_H path; BTN_SAVE refuses to save while it is empty.
     */
    public GWDSAI_EMAIL_H mWD_SAI_EMAIL_H;
    /**
     * Entity selector of the *_H path; its value goes into the row unchecked.
     */
    public GWDSEL_ENTITE_H mWD_SEL_ENTITE_H;
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    /**
     * Holds the name of the caller's looper, taken from the first window parameter in
     * declarerGlobale. Both save buttons resolve that name by indirection to count the looper's
     * rows and then append one row.
     */
    public WDObjet vWD_p_zr = WDVarNonAllouee.ref;
    /**
     * Parsed reply of the reference-data request. getBanque fills it, and refreshBanque and the
     * country combo's selectionLigne walk its r_contenu list, so both give nothing useful until a
     * reply has been stored here.
     */
    public WDObjet vWD_jz = WDVarNonAllouee.ref;
    /**
     * Starts unallocated, like the other two globals; declarerGlobale replaces it with an empty
     * variant and registers it as the window global gvPlafond.
     */
    public WDObjet vWD_gvPlafond = WDVarNonAllouee.ref;
    /**
     * Fetches reference data on a worker thread and waits for it while letting the UI keep
     * running, then rebuilds the country combo from the JSON reply. Only init() calls it. Any WD
     * exception inside is caught and dropped, and on every failure path the combo keeps its
     * previous rows.
     */
    public  void fWD_getBanque() {
        // Opens the local procedure frame named getBanque; the finally block's finExecProcLocale
        // closes it, so every exit, including the caught exceptions, passes through that block.
        initExecProcLocale("getBanque");
        // Turns on automatic handling of non-fatal errors for this procedure; such errors arrive
        // as WDErreurNonFatale and end in the empty catch below.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try  {
            // Sets an empty title for the next window the runtime opens.
            WDAPIFenetre.titreSuivant("");
            // Shows the busy cursor for the length of the request; it is switched off right after
            // the wait loop, before any message appears.
            WDAPIDivers.sablier(new WDBooleen(true).getInt());
            // Starts COL_DEAMONS.http_execute on a named thread with two fixed string arguments.
            // The result is not returned here: it is read after the wait from GWDPBAGRINET's
            // vWD_vResultat and from the error state kept by GWDCPCOL_DEAMONS.
            WDAPIThread.threadExecute(WDContexte.compact("FBBAA113BE08DE81AC04CC3F2827157ADF25FA66C42A3FB0A140E81A5222DC23"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("8001CDEB70DC28C7AC9BEB6A7C924A7AE9BB51F36DD6387A7F8DCF5FA3B0E348")),new WDChaineU(WDContexte.compact("193C5795B1F7674C2672CCDB7A90F628003D4D78A70EAE6B30915E44C5F82E7C"))});
            // wait until the request thread has finished
            while ( WDAPIThread.threadEtat(WDContexte.compact("1B3EF5E65F05EB5489A936117914B9A68F4B840D8FE98A075DE143327393EE16")).opDiff(-1) )  {
                // Hands control back to the runtime on each pass, with -100, so other events still
                // run while this loop polls. The loop leaves only when threadEtat returns -1 for
                // the thread name it checks.
                WDAPIVM.multitache(new WDEntier4(-100));
            }
            // Busy cursor off before the result is examined, so an error message is not shown
            // under it.
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            // The error flag from the request code is checked first; when it is true, only its
            // message is shown, and jz and the combo stay as they were.
            if ( GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true) )  {
                GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur());
            }else {
                // Parses the _description member of the project's result into a variant tree and
                // stores it in jz, where refreshBanque and the country combo's handler find it
                // later.
                this.vWD_jz.setValeur(WDAPIVariant.jsonVersVariant(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
                // Only a status of 200 rebuilds the combo. Any other r_statut leaves the combo
                // untouched, although jz already holds the new reply.
                if ( this.vWD_jz.get("r_statut").opDiff(200) )  {
                }else {
                    // Empties the combo before filling it, so a second call does not list each
                    // country twice.
                    WDAPIListe.listeSupprimeTout(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays);
                    // Counts i from 1 to the number of entries in r_contenu with a step of 1; the
                    // count is taken once when the loop starts. With 3 entries, i takes 1, 2 and
                    // 3; with 0 entries the body never runs and the combo stays empty.
                    for(WDObjet vWDF_i = new WDEntier4(1),vWDF_y = new WDEntier4(this.vWD_jz.get("r_contenu").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_i.opInfEgal(vWDF_y):vWDF_i.opSupEgal(vWDF_y));vWDF_i.opAffecte(vWDF_i.opPlus(vWDF_inc)))  {
                        // Each row shows _nom_pays and, through gLien, carries _code_iso as its
                        // stored value. The combo's selectionLigne later matches that stored value
                        // against _code_iso to find the same entry in jz again.
                        WDAPIListe.listeAjoute(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays,this.vWD_jz.get("r_contenu").get(vWDF_i).get("_nom_pays").opPlus(WDAPIDessin.gLien(this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").getString())).getString());
                    }
                }
            }
        } catch (WDErreurNonFatale e) {
        } catch (WDException e) {
        }  finally  {
            // Closes the frame opened by initExecProcLocale, whatever path the try block took.
            finExecProcLocale();
        }
    }
    /**
     * Rebuilds the country combo from the jz already in memory, without sending a new request,
     * filtered by the current SEL_TYPE value. SEL_TYPE's modification handler calls it before it
     * reads the new value. Errors inside are caught and dropped, leaving whatever rows were added
     * so far.
     */
    public  void fWD_refreshBanque() {
        // Opens the RefreshBanque procedure frame; the finally block closes it.
        initExecProcLocale("RefreshBanque");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try  {
            // Empties the combo first, so a jz with no matching entries leaves the combo empty
            // rather than stale.
            WDAPIListe.listeSupprimeTout(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays);
            // One fixed selector value lists every country in jz. Any other value, including -1
            // when nothing is chosen, takes the filtered branch below.
            if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(WDContexte.compact("5D993DB83E71EA2D71CE8933686C7B0CEF3944AA64FFF6619012B83801AA1958")) )  {
                // Same 1-to-count loop as getBanque over r_contenu, adding every entry with its
                // ISO code attached by gLien.
                for(WDObjet vWDF_i = new WDEntier4(1),vWDF_y = new WDEntier4(this.vWD_jz.get("r_contenu").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_i.opInfEgal(vWDF_y):vWDF_i.opSupEgal(vWDF_y));vWDF_i.opAffecte(vWDF_i.opPlus(vWDF_inc)))  {
                    WDAPIListe.listeAjoute(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays,this.vWD_jz.get("r_contenu").get(vWDF_i).get("_nom_pays").opPlus(WDAPIDessin.gLien(this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").getString())).getString());
                }
            }else {
                // Same 1-to-count loop, but each entry is tested before it is added.
                for(WDObjet vWDF_i = new WDEntier4(1),vWDF_y = new WDEntier4(this.vWD_jz.get("r_contenu").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_i.opInfEgal(vWDF_y):vWDF_i.opSupEgal(vWDF_y));vWDF_i.opAffecte(vWDF_i.opPlus(vWDF_inc)))  {
                    // Adds every entry except the one whose _code_iso equals the code donneISOPays
                    // derives from the label of SEL_TYPE's second option. Example: with entries A,
                    // B and C, where B's code is the derived one, the combo ends with A and C.
                    if ( this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").opDiff(WDAPIDiversSTD.donneISOPays(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.get(2).getProp(EWDPropriete.PROP_LIBELLE),4)) )  {
                        // Added rows keep the same shape as in getBanque: the country name shown,
                        // and the ISO code stored through gLien for selectionLigne.
                        WDAPIListe.listeAjoute(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays,this.vWD_jz.get("r_contenu").get(vWDF_i).get("_nom_pays").opPlus(WDAPIDessin.gLien(this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").getString())).getString());
                    }
                }
            }
        } catch (WDErreurNonFatale e) {
        } catch (WDException e) {
        }  finally  {
            // Closes the RefreshBanque frame on every path.
            finExecProcLocale();
        }
    }
    /**
     * Action bar of the window, with the left button switched on and the right one off, empty
     * texts and no background image.
     */
    class GWDACTB_ActionBar extends WDActionBar  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            // Binds the bar to this window instance. Every control here reaches its window through
            // GWDFFEN_COMPTE_BENEF_AJOUT.this in the same way.
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
            super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
            super.setStyleActionBar(16777215,1142799,true);
            super.setImageFond(WDChaineMultilangue.getString("",""));
            // Each initialiserObjet in this window ends with terminerInitialisation, after every
            // setter, so the control is finalised only once its whole setup is known.
            super.terminerInitialisation();
        }
    }
    /**
     * Three-choice entity selector of the *_H path; its options return "0", "1" and "2", and its
     * initial value is 1. BTN_SAVE copies its value into the new row without checking it.
     */
    class GWDSEL_ENTITE_H extends WDSelecteur  {
        /**
         * The three option objects are created together with the selector and only attached to it,
         * in order, by initialiserSousObjets.
         */
        public GWDSEL_ENTITE_H_Option_0 mWD_SEL_ENTITE_H_Option_0 = new GWDSEL_ENTITE_H_Option_0();
        public GWDSEL_ENTITE_H_Option_1 mWD_SEL_ENTITE_H_Option_1 = new GWDSEL_ENTITE_H_Option_1();
        public GWDSEL_ENTITE_H_Option_2 mWD_SEL_ENTITE_H_Option_2 = new GWDSEL_ENTITE_H_Option_2();
        /**
         * Option returning "0"; the two options after it differ only in label and returned value.
         */
        class GWDSEL_ENTITE_H_Option_0 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("N/A","N/A"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("0"));
                super.setStyleLibelleOption(2171169,GWDSEL_ENTITE_H.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        class GWDSEL_ENTITE_H_Option_1 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("Particulier","Individuals"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("1"));
                super.setStyleLibelleOption(2171169,GWDSEL_ENTITE_H.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        class GWDSEL_ENTITE_H_Option_2 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("Entreprise","Enterprise"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("2"));
                super.setStyleLibelleOption(2171169,GWDSEL_ENTITE_H.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        /**
         * Adds the three options in declaration order, then calls positionnerOptions once all of
         * them are attached.
         */
        @Override
        public  void initialiserSousObjets() {
            super.initialiserSousObjets();
            super.ajouterOption(mWD_SEL_ENTITE_H_Option_0);
            super.ajouterOption(mWD_SEL_ENTITE_H_Option_1);
            super.ajouterOption(mWD_SEL_ENTITE_H_Option_2);
            positionnerOptions();
        }
        /**
         * Sets up the selector's frame, position, tab number and styles, then turns on its events
         * before its options are added.
         */
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectCompPrincipal(0,0,286,42);
            super.setQuid(3203582213040585174l);
            super.setChecksum("-712987246");
            super.setNom("SEL_ENTITE_H");
            super.setType(6);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("",""));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(13,83);
            super.setTailleInitiale(286,42);
            // Initial value 1. Unlike SEL_ENTITE inside the layout, this selector has no init()
            // that replaces it.
            super.setValeurInitiale("1");
            super.setPlan(2);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(9);
            super.setAncrageInitial(8,1000,1000,1000,1000,0);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setPersistant(false);
            super.setParamOptions(true,4,true,true,false);
            super.setValeurRenvoyeeParProgrammation(true);
            super.setTauxParallaxe(0,0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1));
            super.setImageCoche("C:\\Mes Projets Mobile\\PROJETDEMO\\_BANQUEDEMO\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Radio@dpi160.png?E12_Radio",1);
            // Events are turned on before the options exist; initialiserSousObjets then attaches
            // the options, and terminerInitialisation comes last.
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        /**
         * On a change, this handler only turns on automatic non-fatal error handling; no other
         * control reacts to the new choice.
         */
        @Override
        public  void modification() {
            super.modification();
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        }
        /**
         * Turns on modification events for this selector; the modification() override above is
         * what receives them.
         */
        @Override
        public  void activerEcoute() {
            super.activerEcouteurModification();
        }
    }
    /**
     * Email input of the *_H path; BTN_SAVE refuses an empty value and puts this one in the
     * eleventh value of the new row.
     */
    class GWDSAI_EMAIL_H extends WDChampSaisieSimple  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectLibelle(0,0,279,15);
            super.setRectCompPrincipal(0,15,279,42);
            super.setQuid(3203582213040519638l);
            super.setChecksum("-713054606");
            super.setNom("SAI_EMAIL_H");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("Email","Email"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            super.setTaille(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,433);
            super.setTailleInitiale(279,59);
            super.setValeurInitiale(WDChaineMultilangue.getString("",""));
            super.setPlan(2);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(8);
            super.setAncrageInitial(8,1000,1000,500,500,0);
            super.setEllipse(0);
            // Placeholder text shown while the field is empty; it repeats the label shown above
            // the field.
            super.setIndication(WDChaineMultilangue.getString("Email","Email"));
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
            super.setRetraitGauche(3);
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0,0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
            super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Turns on no event, since this input has no handler; BTN_SAVE only reads its value.
         */
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Address input of the *_H path; BTN_SAVE does not check it and copies it into the tenth value
     * of the new row.
     */
    class GWDSAI_ADRESSE_H extends WDChampSaisieSimple  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectLibelle(0,0,279,15);
            super.setRectCompPrincipal(0,15,279,42);
            super.setQuid(3203582213039405526l);
            super.setChecksum("-714168718");
            super.setNom("SAI_ADRESSE_H");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("",""));
            // French and English labels are passed side by side; the runtime shows the one for the
            // current language.
            super.setLibelle(WDChaineMultilangue.getString("Addresse","Address"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            super.setTaille(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,362);
            super.setTailleInitiale(279,59);
            super.setValeurInitiale(WDChaineMultilangue.getString("",""));
            super.setPlan(2);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(8,1000,1000,500,500,0);
            super.setEllipse(0);
            super.setIndication(WDChaineMultilangue.getString("Addresse","Address"));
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
            super.setRetraitGauche(3);
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0,0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
            super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Turns on no event; the value is only read when BTN_SAVE builds its row.
         */
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Scope selector with four options that return LOCAL, PAYS, UEMOA and H-ZONE. init() removes
     * the fourth and clears the choice. modification() resets the bank fields, rebuilds the
     * country list, then applies rules that depend on the new value.
     */
    class GWDSEL_TYPE extends WDSelecteur  {
        /**
         * Four option objects, attached in this order by initialiserSousObjets; that order gives
         * the positions used by get(2) in refreshBanque and by the removal of position 4 in
         * init().
         */
        public GWDSEL_TYPE_Option_0 mWD_SEL_TYPE_Option_0 = new GWDSEL_TYPE_Option_0();
        public GWDSEL_TYPE_Option_1 mWD_SEL_TYPE_Option_1 = new GWDSEL_TYPE_Option_1();
        public GWDSEL_TYPE_Option_2 mWD_SEL_TYPE_Option_2 = new GWDSEL_TYPE_Option_2();
        public GWDSEL_TYPE_Option_3 mWD_SEL_TYPE_Option_3 = new GWDSEL_TYPE_Option_3();
        /**
         * First option, with returned value LOCAL.
         */
        class GWDSEL_TYPE_Option_0 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("BANQUEDEMO","BANQUEDEMO"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("LOCAL"));
                super.setStyleLibelleOption(2171169,GWDSEL_TYPE.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        /**
         * Second option; its label is what refreshBanque and the country combo pass to
         * donneISOPays to get the country code they filter or match on.
         */
        class GWDSEL_TYPE_Option_1 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("Niger","Niger"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("PAYS"));
                super.setStyleLibelleOption(2171169,GWDSEL_TYPE.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        /**
         * Third option, with returned value UEMOA.
         */
        class GWDSEL_TYPE_Option_2 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("UEMOA","UEMOA"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("UEMOA"));
                super.setStyleLibelleOption(2171169,GWDSEL_TYPE.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        /**
         * Fourth option, returning H-ZONE; it is built and attached here but removed again by
         * init() when the selector starts.
         */
        class GWDSEL_TYPE_Option_3 extends WDBoutonRadio  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setLibelle(WDChaineMultilangue.getString("HORS UEMOA","H UEMOA"));
                super.setHauteurOption(0);
                super.setValeurRenvoyee(new WDChaineU("H-ZONE"));
                super.setStyleLibelleOption(2171169,GWDSEL_TYPE.this.creerPolice_GEN("Lato",-13d,0));
                super.terminerInitialisation();
            }
        }
        /**
         * Attaches all four options in order and then positions them; init() runs later and
         * removes the fourth.
         */
        @Override
        public  void initialiserSousObjets() {
            super.initialiserSousObjets();
            super.ajouterOption(mWD_SEL_TYPE_Option_0);
            super.ajouterOption(mWD_SEL_TYPE_Option_1);
            super.ajouterOption(mWD_SEL_TYPE_Option_2);
            super.ajouterOption(mWD_SEL_TYPE_Option_3);
            positionnerOptions();
        }
        /**
         * Sets up the selector itself; init() overrides its initial value afterwards.
         */
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectCompPrincipal(0,0,281,42);
            super.setQuid(3203582213039012310l);
            super.setChecksum("-714560110");
            super.setNom("SEL_TYPE");
            super.setType(6);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("",""));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(20,11);
            super.setTailleInitiale(281,42);
            // The initial value 1 set here is replaced with -1 by init().
            super.setValeurInitiale("1");
            super.setPlan(0);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(8,1000,1000,1000,1000,0);
            // Tab order 1 among the window's top-level controls; SEL_ENTITE_H has 3 and BTN_SAVE
            // has 4.
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setPersistant(false);
            super.setParamOptions(true,4,true,true,false);
            super.setValeurRenvoyeeParProgrammation(true);
            super.setTauxParallaxe(0,0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1));
            super.setImageCoche("C:\\Mes Projets Mobile\\PROJETDEMO\\_BANQUEDEMO\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Radio@dpi160.png?E12_Radio",1);
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        /**
         * Runs when the selector starts. It drops option 4 and sets the value to -1, so no scope
         * is chosen until the user picks one; BTN_Enregistrer reads -1 as that empty state.
         */
        @Override
        public  void init() {
            super.init();
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
            try  {
                // Removes the option at position 4, the one returning H-ZONE, leaving three
                // choices.
                WDAPIGroupeOption.selecteurSupprime(this, 4);
                // Set after the removal, so the selector ends its start-up with -1 whatever the
                // designed initial value was.
                WDContexte.getMoiMeme().setValeur(-1);
            } catch (WDErreurNonFatale e) {
            } catch (WDException e) {
            }
        }
        /**
         * Reacts to a new scope. It hides both combos, clears and unlocks the bank code, rebuilds
         * the country list, then branches on the new value. Errors are caught and dropped, so a
         * failure midway keeps the steps already done.
         */
        @Override
        public  void modification() {
            super.modification();
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
            WDObjet vWDL_modifier = new WDChaineU();
            try  {
                // Both combos are hidden on every change of scope, so a country or bank list built
                // for the old scope is not left on screen.
                GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_votre_banque.setProp(EWDPropriete.PROP_VISIBLE,false);
                GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays.setProp(EWDPropriete.PROP_VISIBLE,false);
                GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_votre_banque.setProp(EWDPropriete.PROP_VISIBLE,false);
                // Clears the bank code and sets state 0 so it is editable again; the first branch
                // below locks it with state 1 when that scope applies.
                GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_SAI_CODE_BANQUE.setValeur("");
                GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_SAI_CODE_BANQUE.setProp(EWDPropriete.PROP_ETAT,0);
                // The country list is rebuilt from jz before the branches run, so it already
                // matches the new value when any branch changes the window.
                GWDFFEN_COMPTE_BENEF_AJOUT.this.fWD_refreshBanque();
                // MoiMeme is this selector; its current value picks the branch below.
                WDObjet selecteur = WDContexte.getMoiMeme();
                // Compares against four fixed constants. When none matches, only the reset and the
                // rebuild above have taken effect.
                if ( selecteur.opEgal(WDContexte.compact("0ABB1DE471D000E6B9DB23FD3CD2CFAA8D9AE1EAC12C361359DF18DBADFE4E39")) )  {
                    // the bank code is taken from the connected user and locked
                    GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_SAI_CODE_BANQUE.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_gCIB);
                    // State 1 here, against the state 0 set at the top of this handler, keeps the
                    // field locked only until the next change of scope.
                    GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_SAI_CODE_BANQUE.setProp(EWDPropriete.PROP_ETAT,1);
                    vWDL_modifier.setValeur(WDContexte.compact("6E56BAF1D41B72180C972B72B9472CA7E3F8EC6F9CAAF56A87C3E169BE7DEDEA"));
                    // Switches the window to plane 1, the plane that DISP_DISPO and its contact
                    // fields are declared on; the *_H controls are declared on plane 2.
                    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
                }else if (selecteur.opEgal(WDContexte.compact("4240B2FE405EF33A25FBCD653C846FC0D30CB00AB41AFA9506205E395BA279CC"))) {
                    // setValeur here targets the selector itself, not a field of the window.
                    setValeur(WDContexte.compact("37553B3B92A33EE304D150B642402ABC0AA09E3E54722441F5B1EF3BFA19191B"));
                    WDAPIVM.executeTraitement(this, 17);
                    GWDCPCOL_DEAMONS.fWD_en_travaux();
                }else if (selecteur.opEgal(WDContexte.compact("B65D40C0120BEC969DF2E0CE40BC8BC6FA7137E4876EA6DBACDEAA6ABCFCED59"))) {
                    setValeur(WDContexte.compact("8C0974B0AD1F411C792E56B19A5808BB154364387EC2A979E1EB7783B289B9BB"));
                    WDAPIVM.executeTraitement(this, 17);
                    GWDCPCOL_DEAMONS.fWD_en_travaux();
                }else if (selecteur.opEgal(WDContexte.compact("0539DCC041B9F8189D1E0A36DCDC31B84D0D060903F6588073D9C26C661BE810"))) {
                    setValeur(WDContexte.compact("F674700EE62DC8EAAA3F7E5DCFEE75B7E9E7C59871A5BBE304042559BA503A3F"));
                    WDAPIVM.executeTraitement(this, 17);
                    GWDCPCOL_DEAMONS.fWD_en_travaux();
                }
            } catch (WDErreurNonFatale e) {
            } catch (WDException e) {
            }
        }
        /**
         * Turns on modification events; without them, modification() above would not receive
         * changes of scope.
         */
        @Override
        public  void activerEcoute() {
            super.activerEcouteurModification();
        }
    }
    /**
     * Phone input of the *_H path; BTN_SAVE refuses an empty value and uses this one as the third
     * value of the row.
     */
    class GWDSAI_NUM_BENEF_H extends WDChampSaisieSimple  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectLibelle(0,0,279,15);
            super.setRectCompPrincipal(0,15,279,45);
            super.setQuid(3203582213038946774l);
            super.setChecksum("-714627470");
            super.setNom("SAI_NUM_BENEF_H");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("Tel. du bénéficiaire  (numéro préceder de l'indicatif)","Beneficiary contact  (prefix number of the code)"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            // Declared size 20, the same as the name field; BTN_SAVE checks only that the field is
            // not empty.
            super.setTaille(20);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,289);
            super.setTailleInitiale(279,62);
            super.setValeurInitiale(WDChaineMultilangue.getString("",""));
            super.setPlan(2);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(8,1000,1000,1000,500,0);
            super.setEllipse(0);
            // Placeholder showing the expected shape: country prefix first, then the number.
            super.setIndication(WDChaineMultilangue.getString("Tel. du bénéficiaire ( ex: 22XXXXXXXXX)","Beneficiary contact ( ex: 22XXXXXXXXX)"));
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
            super.setRetraitGauche(3);
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0,0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
            super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Beneficiary name of the *_H path; required by BTN_SAVE and placed in the second value of the
     * row.
     */
    class GWDSAI_NOM_BENEFICIAIRE_H extends WDChampSaisieSimple  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectLibelle(0,0,279,15);
            super.setRectCompPrincipal(0,15,279,45);
            super.setQuid(3203582213038881238l);
            super.setChecksum("-714693006");
            super.setNom("SAI_NOM_BENEFICIAIRE_H");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("Nom du béneficiaire *","Name of beneficiary *"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            // Declared size 20; BTN_SAVE checks only that the field is not empty, not its length.
            super.setTaille(20);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,217);
            super.setTailleInitiale(279,62);
            super.setValeurInitiale(WDChaineMultilangue.getString("",""));
            super.setPlan(2);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(8,1000,1000,1000,500,0);
            super.setEllipse(0);
            super.setIndication(WDChaineMultilangue.getString("Nom du béneficiaire","Name of beneficiary"));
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
            super.setRetraitGauche(3);
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0,0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
            super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Save button of the *_H path, placed on plane 2 with the other *_H controls and SAI_IBAN.
     */
    class GWDBTN_SAVE extends WDBouton  {
        @Override
        public  void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
            try  {
                // The IBAN needs at least 20 characters: 19 is refused and 20 is accepted. This is
                // the only failure on this path that also moves focus to the field at fault.
                if ( WDAPIChaine.taille(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_IBAN).opInf(20) )  {
                    GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("72132273E140DB89B5417C1513AE3172C5080A22C612EF9858539FEFA34A6C69FB5D9A60617F4A359ABD6C35DECC75E65AECCF0303C61E0AEA03E84BCE574782"),WDContexte.compact("4460C1E3CDD94FEDB415F7BE9CE9E85DFC343B44A47FCD2B6389937D2980E9FB52B950FE7DB34C2B5984A7D1C26F260968128843F0B8398891732733C0B6F729"))));
                    WDAPIDivers.donneFocus(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_IBAN);
                }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_NOM_BENEFICIAIRE_H.opEgal("")) {
                    GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("73DCBE1322670D58CBD98A653A3C5780E1B9381370EC069F6399BD4939AB28BD578D2066C0E55462E3C61D89D62F68B09826289608728DF75074BB9CCC1B619F"),WDContexte.compact("16EFCD2A0CEEABFB3FB604DFDCEDA984C517DC5188B42F14EC8CE05AB840C9B41EC9A67AE659DE64A002216F9FE86B27E2953ABED39F4BC8C10FE080F8A2B1D3"))));
                }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_NUM_BENEF_H.opEgal("")) {
                    GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8761F4598ECFE7F8C5D97243ED4E47D1FD45319000CDF74B7511297A06D511D3C84DF01BA870CC5964531D8DF63DE263EF589551FE9D0FC6B394A7E8DFE151EA"),WDContexte.compact("ED55033CBC7C19AC72A348DF3B78CBC26F5A38662AF180BE02BF46A2532FCEB33BC3B0A2382A8E3D28688493BBE41197"))));
                }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_EMAIL_H.opEgal("")) {
                    GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("3623695E4D8E7AEBD7E29C7C167A17F672CF7152B5042C77A995407B2B2623A7D02467BF7BFBD946156CCBD3487E0F667F197BE89E7DF759867062BFEE06BD05"),WDContexte.compact("1867061FF3B7B734F6947264AF8179A840B7F9A96CC75E04E041E85A16C29990EA7757A9E7AC450124CE20D6D6EB1AB844D4CBFB50E277EA9646104F0E65D29B"))));
                }else {
                    // Row values, in order: next number (row count of the looper named by p_zr,
                    // plus 1), name, phone, two empty strings, IBAN, an empty string, SEL_TYPE, 0,
                    // address, email, SEL_ENTITE_H, then four zeros. With 3 rows present, the new
                    // row starts with 4. The slots line up with BTN_Enregistrer's row, since both
                    // append to the same looper.
                    WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_p_zr,new WDObjet[]{WDIndirection.get(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_p_zr.getString(),4).getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1),GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_NOM_BENEFICIAIRE_H,GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_NUM_BENEF_H,new WDChaineU(""),new WDChaineU(""),GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_IBAN,new WDChaineU(""),GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE,new WDEntier4(0),GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_ADRESSE_H,GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SAI_EMAIL_H,GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_ENTITE_H,new WDEntier4(0),new WDEntier4(0),new WDEntier4(0),new WDEntier4(0)});
                    // Reached only when the append did not throw; an exception from it is caught
                    // below and the window stays open.
                    WDAPIFenetre.ferme();
                }
            } catch (WDErreurNonFatale e) {
            } catch (WDException e) {
            }
        }
        /**
         * Sets up the button's position, tab order and styles, then turns on click events.
         */
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setQuid(3203582213038815702l);
            super.setChecksum("-714757630");
            super.setNom("BTN_SAVE");
            super.setType(4);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("Enregistrer","Enregistrer"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,503);
            super.setTailleInitiale(279,46);
            super.setPlan(2);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0,0);
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(8,1000,1000,1000,1000,0);
            // Tab number 4, after SEL_TYPE (1) and SEL_ENTITE_H (3).
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0,0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
            super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
            super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
            super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2d,2d,1,1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2d,2d,1,1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2d,2d,1,1));
            super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
            super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Turns on click events, which reach clicSurBoutonGauche above.
         */
        @Override
        public  void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * IBAN input of the *_H path; its declared size is 42, while BTN_SAVE enforces only a minimum
     * of 20 characters.
     */
    class GWDSAI_IBAN extends WDChampSaisieSimple  {
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setRectLibelle(0,0,279,15);
            super.setRectCompPrincipal(0,15,279,45);
            super.setQuid(3203582213038750166l);
            super.setChecksum("-714824078");
            super.setNom("SAI_IBAN");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setLibelle(WDChaineMultilangue.getString("Numéro de compte IBAN *","IBAN Account number *"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setCurseurSouris(0);
            // Declared size 42 here against BTN_SAVE's minimum of 20, so any length from 20 to the
            // field's limit is saved.
            super.setTaille(42);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(21,145);
            super.setTailleInitiale(279,62);
            super.setValeurInitiale(WDChaineMultilangue.getString("",""));
            super.setPlan(2);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("30","30")));
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8,1000,1000,500,500,0);
            super.setEllipse(0);
            super.setIndication(WDChaineMultilangue.getString("Numéro de compte","Numéro de compte"));
            super.setNumTab(-1);
            super.setModeAscenseur(2,2);
            super.setEffacementAutomatique(false);
            // Automatic end of input is on here, as for SAI_COMPTE; the other inputs in this
            // window have it off.
            super.setFinSaisieAutomatique(true);
            super.setLettreAppel(65535);
            super.setSelectionEnAffichage(false);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
            super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
            super.setRetraitGauche(3);
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0,0);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
            super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Turns on no event; BTN_SAVE reads the IBAN only when clicked.
         */
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Layout with eight cells. Cells 1 to 7 each host one control, and cell 8 hosts the layout's
     * save button plus phone, address, email and entity. The child controls are fields here,
     * created with the layout; each cell sets up and adds its own children in
     * initialiserSousObjets.
     */
    class GWDDISP_DISPO extends WDChampDisposition  {
        /**
         * Country combo; getBanque and refreshBanque fill it, and its selection drives the bank
         * combo.
         */
        public GWDCOMBO_Choisir_pays mWD_COMBO_Choisir_pays = new GWDCOMBO_Choisir_pays();
        public GWDDISP_DISPO_Cell1 mWD_DISP_DISPO_Cell1 = new GWDDISP_DISPO_Cell1();
        /**
         * Bank combo; the country combo's selectionLigne fills it, and its own selection writes
         * into SAI_CODE_BANQUE.
         */
        public GWDCOMBO_Choisir_votre_banque mWD_COMBO_Choisir_votre_banque = new GWDCOMBO_Choisir_votre_banque();
        public GWDDISP_DISPO_Cell2 mWD_DISP_DISPO_Cell2 = new GWDDISP_DISPO_Cell2();
        /**
         * Bank code of 5 characters, the first link of the focus chain bank code, branch code,
         * account, RIB key, name.
         */
        public GWDSAI_CODE_BANQUE mWD_SAI_CODE_BANQUE = new GWDSAI_CODE_BANQUE();
        public GWDDISP_DISPO_Cell3 mWD_DISP_DISPO_Cell3 = new GWDDISP_DISPO_Cell3();
        /**
         * Branch code of 5 characters; filling it moves focus to the account number.
         */
        public GWDSAI_CODE_GUICHET mWD_SAI_CODE_GUICHET = new GWDSAI_CODE_GUICHET();
        public GWDDISP_DISPO_Cell4 mWD_DISP_DISPO_Cell4 = new GWDDISP_DISPO_Cell4();
        /**
         * Account number, cut to 12 characters; BTN_Enregistrer needs at least 11.
         */
        public GWDSAI_COMPTE mWD_SAI_COMPTE = new GWDSAI_COMPTE();
        public GWDDISP_DISPO_Cell5 mWD_DISP_DISPO_Cell5 = new GWDDISP_DISPO_Cell5();
        /**
         * RIB key of 2 characters; filling it moves focus to the beneficiary name.
         */
        public GWDSAI_CLE_RIB mWD_SAI_CLE_RIB = new GWDSAI_CLE_RIB();
        public GWDDISP_DISPO_Cell6 mWD_DISP_DISPO_Cell6 = new GWDDISP_DISPO_Cell6();
        /**
         * Beneficiary name in the layout; the end of the focus chain and a required field for
         * BTN_Enregistrer.
         */
        public GWDSAI_NOM_BENEFICIAIRE mWD_SAI_NOM_BENEFICIAIRE = new GWDSAI_NOM_BENEFICIAIRE();
        public GWDDISP_DISPO_Cell7 mWD_DISP_DISPO_Cell7 = new GWDDISP_DISPO_Cell7();
        /**
         * Save button of the layout path; it checks the scope and all the bank fields before
         * appending a row.
         */
        public GWDBTN_Enregistrer mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
        public GWDSAI_NUM_BENEF mWD_SAI_NUM_BENEF = new GWDSAI_NUM_BENEF();
        public GWDSAI_ADRESSE mWD_SAI_ADRESSE = new GWDSAI_ADRESSE();
        public GWDSAI_EMAIL mWD_SAI_EMAIL = new GWDSAI_EMAIL();
        public GWDSEL_ENTITE mWD_SEL_ENTITE = new GWDSEL_ENTITE();
        public GWDDISP_DISPO_Cell8 mWD_DISP_DISPO_Cell8 = new GWDDISP_DISPO_Cell8();
        /**
         * Cell hosting the country combo. Each cell follows the same steps: set up the child, then
         * add it.
         */
        class GWDDISP_DISPO_Cell1 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_COMBO_Choisir_pays.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_COMBO_Choisir_pays);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,78);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                // The child is created inside initialiserObjet, before terminerInitialisation
                // finalises the cell.
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Country combo; each row carries a country's ISO code as its stored value, attached by
         * gLien when it is filled.
         */
        class GWDCOMBO_Choisir_pays extends WDCombo  {
            @Override
            public  void selectionLigne() {
                super.selectionLigne();
                WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
                // -1 marks "not found"; entry positions start at 1, so any index that is found is
                // 1 or more.
                WDObjet vWDL_indice_pays = new WDEntier4(-1);
                try  {
                    GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE.setValeur("");
                    // For every scope but one fixed constant, the country is the row the user
                    // picked, found by its stored ISO code. For that constant, the country is the
                    // one derived from SEL_TYPE's second option label, whichever row was picked.
                    if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opDiff(WDContexte.compact("A205A0E59C77585817672DC9E87310FA2311FA9D1ADA3F6C2745D1C61135A0BA")) )  {
                        for(WDObjet vWDF_i = new WDEntier4(1),vWDF_y = new WDEntier4(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_i.opInfEgal(vWDF_y):vWDF_i.opSupEgal(vWDF_y));vWDF_i.opAffecte(vWDF_i.opPlus(vWDF_inc)))  {
                            // Compares each _code_iso with the stored value of the selected row;
                            // the first match is kept, and break ends the search there.
                            if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").opEgal(this.getProp(EWDPropriete.PROP_VALEURMEMORISEE)) )  {
                                vWDL_indice_pays.setValeur(vWDF_i);
                                break;
                            }
                        }
                    }else {
                        for(WDObjet vWDF_i = new WDEntier4(1),vWDF_y = new WDEntier4(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_i.opInfEgal(vWDF_y):vWDF_i.opSupEgal(vWDF_y));vWDF_i.opAffecte(vWDF_i.opPlus(vWDF_inc)))  {
                            // Matches against the code donneISOPays derives from the second
                            // option's label, which refreshBanque uses too; the first match ends
                            // the search.
                            if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDF_i).get("_code_iso").opEgal(WDAPIDiversSTD.donneISOPays(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.get(2).getProp(EWDPropriete.PROP_LIBELLE),4)) )  {
                                vWDL_indice_pays.setValeur(vWDF_i);
                                break;
                            }
                        }
                    }
                    // With no match, nothing more happens, and the bank combo keeps whatever rows
                    // it had before.
                    if ( vWDL_indice_pays.opDiff(-1) )  {
                        // Branches on SEL_TYPE against four fixed constants. The first leaves the
                        // bank combo as it is.
                        if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(WDContexte.compact("472CB886E31FEE20395299A04823E4237723DA6FB244289D3194389812EA1AB0")) )  {
                        }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(WDContexte.compact("70D12C4D07D2B446F55164B7557A520621F6FC650D75302AC936302FA912B2FA"))) {
                            // Clears the bank combo, then adds only the banks whose _zone equals
                            // this branch's constant.
                            WDAPIListe.listeSupprimeTout(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque);
                            // Walks the found country's banques list from 1 to its count. With 5
                            // banks of which 2 carry the matching zone, the combo ends with those
                            // 2.
                            for(WDObjet vWDF_j = new WDEntier4(1),vWDF_y = new WDEntier4(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_j.opInfEgal(vWDF_y):vWDF_j.opSupEgal(vWDF_y));vWDF_j.opAffecte(vWDF_j.opPlus(vWDF_inc)))  {
                                if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_zone").opEgal(WDContexte.compact("FCFEAEFE696103883A8555DD024BE26A54BBB96446E5D408A175C05E57099696")) )  {
                                    // Shows _libelle and attaches _code, turned into text by
                                    // opPlus(""), through gLien; the bank combo's selectionLigne
                                    // copies that code into SAI_CODE_BANQUE.
                                    WDAPIListe.listeAjoute(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque,GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_libelle").opPlus("").opPlus(WDAPIDessin.gLien(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_code").opPlus("").getString())).getString());
                                }
                            }
                            // Runs processing 33 of the bank combo only when at least one bank was
                            // added; with an empty list it is skipped.
                            if ( GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )  {
                                WDAPIVM.executeTraitement(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque,33);
                            }
                        }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(WDContexte.compact("483ADC43A8B15445419EF702E23F3315F5F2ABBDFEF04D4EE232142212969148"))) {
                            // Same rebuild as the previous branch, with a different _zone constant
                            // as the filter.
                            WDAPIListe.listeSupprimeTout(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque);
                            for(WDObjet vWDF_j = new WDEntier4(1),vWDF_y = new WDEntier4(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_j.opInfEgal(vWDF_y):vWDF_j.opSupEgal(vWDF_y));vWDF_j.opAffecte(vWDF_j.opPlus(vWDF_inc)))  {
                                if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_zone").opEgal(WDContexte.compact("5692456BBDD1D6CCBD79DBFCB11E99A5BFC67D012F577A221594CDCF62AB45C9")) )  {
                                    WDAPIListe.listeAjoute(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque,GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_libelle").opPlus("").opPlus(WDAPIDessin.gLien(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_code").opPlus("").getString())).getString());
                                }
                            }
                            // Again, processing 33 runs only when the filtered list is not empty.
                            if ( GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )  {
                                WDAPIVM.executeTraitement(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque,33);
                            }
                        }else if (GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(WDContexte.compact("566EF85BE648F8CF89CB895E19BC245374331A12D6497E9E8A57B489E1971CE6"))) {
                            // Last constant: every bank of the country is added without a zone
                            // filter, and processing 33 is not run afterwards.
                            WDAPIListe.listeSupprimeTout(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque);
                            for(WDObjet vWDF_j = new WDEntier4(1),vWDF_y = new WDEntier4(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDF_inc = new WDEntier4(1);(vWDF_inc.opSup(0)?vWDF_j.opInfEgal(vWDF_y):vWDF_j.opSupEgal(vWDF_y));vWDF_j.opAffecte(vWDF_j.opPlus(vWDF_inc)))  {
                                WDAPIListe.listeAjoute(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque,GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_libelle").opPlus("").opPlus(WDAPIDessin.gLien(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_jz.get("r_contenu").get(vWDL_indice_pays).get("banques").get(vWDF_j).get("_code").opPlus("").getString())).getString());
                            }
                        }
                    }
                } catch (WDErreurNonFatale e) {
                } catch (WDException e) {
                }
            }
            /**
             * Sets up the combo's layout, styles and sorting, then turns on selection events.
             */
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,39);
                super.setQuid(3203582213036194246l);
                super.setChecksum("-716830514");
                super.setNom("COMBO_Choisir_pays");
                super.setType(10002);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Choisir un pays","Choose a country"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,17);
                super.setTailleInitiale(279,56);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                // Sorted list, so rows appear in sorted order rather than the order of r_contenu.
                // The handler never relies on row position; it finds entries by their stored code.
                super.setTriee(true);
                super.setTailleMin(0,0);
                super.setTailleMax(2147483647,2147483647);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(true);
                super.setPersistant(false);
                super.setTauxParallaxe(0,0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16d,0),24);
                super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16d,0));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),1142799);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on selection events, which reach selectionLigne above.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurSelection();
            }
        }
        /**
         * Cell hosting the bank combo, set up and added the same way as cell 1.
         */
        class GWDDISP_DISPO_Cell2 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_COMBO_Choisir_votre_banque);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,70);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Bank combo; each row shows a bank's _libelle and stores its _code.
         */
        class GWDCOMBO_Choisir_votre_banque extends WDCombo  {
            @Override
            public  void selectionLigne() {
                super.selectionLigne();
                GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE));
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,39);
                super.setQuid(3203582213036325318l);
                super.setChecksum("-717019442");
                super.setNom("COMBO_Choisir_votre_banque");
                super.setType(10002);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Choisir une banque","Choose a bank"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,7);
                super.setTailleInitiale(279,56);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setContenuInitial(WDChaineMultilangue.getString("",""));
                // Sorted like the country combo; the selection handler reads only the stored
                // value, so row order does not matter.
                super.setTriee(true);
                super.setTailleMin(0,0);
                super.setTailleMax(2147483647,2147483647);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setRetourneValeurProgrammation(true);
                super.setPersistant(false);
                super.setTauxParallaxe(0,0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleElement(2236962,15790320,creerPolice_GEN("Roboto",-16d,0),24);
                super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-16d,0));
                super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),1142799);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on selection events so selectionLigne can copy the bank code.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurSelection();
            }
        }
        /**
         * Cell hosting the bank code field.
         */
        class GWDDISP_DISPO_Cell3 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,70);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Bank code field. The user types it, the bank combo fills it, or, for one SEL_TYPE value,
         * it is taken from the connected user, in which case SEL_TYPE also locks it.
         */
        class GWDSAI_CODE_BANQUE extends WDChampSaisieSimple  {
            @Override
            public  void modification() {
                super.modification();
                // keep the first 5 characters and move on to the next field
                if ( WDAPIChaine.taille(WDContexte.getMoiMeme()).opSupEgal(5) )  {
                    // extraireSousChaine(1,5) keeps the first five characters, so pasting 1234567
                    // leaves 12345. An entry of exactly 5 characters also passes here unchanged,
                    // and focus still moves on.
                    this.setValeur(this.extraireSousChaine(1,5));
                    WDAPIDivers.donneFocus(GWDDISP_DISPO.this.mWD_SAI_CODE_GUICHET);
                }
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213036456390l);
                super.setChecksum("-717117854");
                super.setNom("SAI_CODE_BANQUE");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Code banque *","Bank code *"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                // Declared size 5, the same as the cut in modification() and the minimum
                // BTN_Enregistrer checks.
                super.setTaille(5);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,4);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Code guichet","Code guichet"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on modification events so the 5-character cut and the focus jump take place.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurModification();
            }
        }
        /**
         * Cell hosting the branch code field.
         */
        class GWDDISP_DISPO_Cell4 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_SAI_CODE_GUICHET.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_CODE_GUICHET);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,77);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Branch code field; 5 characters, checked by BTN_Enregistrer and copied into the fifth
         * value of its row.
         */
        class GWDSAI_CODE_GUICHET extends WDChampSaisieSimple  {
            @Override
            public  void modification() {
                super.modification();
                if ( WDAPIChaine.taille(WDContexte.getMoiMeme()).opSupEgal(5) )  {
                    this.setValeur(this.extraireSousChaine(1,5));
                    WDAPIDivers.donneFocus(GWDDISP_DISPO.this.mWD_SAI_COMPTE);
                }
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213036587462l);
                super.setChecksum("-716986782");
                super.setNom("SAI_CODE_GUICHET");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Code guichet *","Wicket code *"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                // Declared size 5, the same as the cut in modification() and BTN_Enregistrer's
                // minimum.
                super.setTaille(5);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,8);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Code guichet","Code guichet"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on modification events for the cut and the focus jump.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurModification();
            }
        }
        /**
         * Cell hosting the account number field.
         */
        class GWDDISP_DISPO_Cell5 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_SAI_COMPTE.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_COMPTE);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,75);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Account number field; BTN_Enregistrer turns its value into a real and formats it before
         * putting it in the row.
         */
        class GWDSAI_COMPTE extends WDChampSaisieSimple  {
            @Override
            public  void modification() {
                super.modification();
                if ( WDAPIChaine.taille(WDContexte.getMoiMeme()).opSupEgal(12) )  {
                    this.setValeur(this.extraireSousChaine(1,12));
                    WDAPIDivers.donneFocus(GWDDISP_DISPO.this.mWD_SAI_CLE_RIB);
                }
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213036718534l);
                super.setChecksum("-716855710");
                super.setNom("SAI_COMPTE");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Numéro de compte *","Account number *"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                // Declared size 12, the same as the cut in modification().
                super.setTaille(12);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,6);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,500,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Numéro de compte","Numéro de compte"));
                super.setNumTab(-1);
                super.setModeAscenseur(2,2);
                super.setEffacementAutomatique(false);
                super.setFinSaisieAutomatique(true);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(false);
                super.setPersistant(false);
                super.setClavierEnSaisie(true);
                super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on modification events for the 12-character cut.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurModification();
            }
        }
        /**
         * Cell hosting the RIB key field.
         */
        class GWDDISP_DISPO_Cell6 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_SAI_CLE_RIB.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_CLE_RIB);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,78);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * RIB key field of 2 characters; BTN_Enregistrer places it in the seventh value of the
         * row.
         */
        class GWDSAI_CLE_RIB extends WDChampSaisieSimple  {
            @Override
            public  void modification() {
                super.modification();
                if ( WDAPIChaine.taille(WDContexte.getMoiMeme()).opSupEgal(2) )  {
                    this.setValeur(this.extraireSousChaine(1,2));
                    WDAPIDivers.donneFocus(GWDDISP_DISPO.this.mWD_SAI_NOM_BENEFICIAIRE);
                }
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213036849606l);
                super.setChecksum("-716724638");
                super.setNom("SAI_CLE_RIB");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Clé RIB *","RIB Key *"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                // Declared size 2, the same as the cut above and BTN_Enregistrer's minimum.
                super.setTaille(2);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,9);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Clé RIB","RIB key"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on modification events for the 2-character cut.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurModification();
            }
        }
        /**
         * Cell hosting the layout's beneficiary name field.
         */
        class GWDDISP_DISPO_Cell7 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_SAI_NOM_BENEFICIAIRE.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_NOM_BENEFICIAIRE);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,73);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Beneficiary name in the layout; the RIB key hands focus to it, and BTN_Enregistrer
         * requires it.
         */
        class GWDSAI_NOM_BENEFICIAIRE extends WDChampSaisieSimple  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213036980678l);
                super.setChecksum("-716593566");
                super.setNom("SAI_NOM_BENEFICIAIRE");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Nom du béneficiaire *","Name of beneficiary *"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                // Declared size 20; BTN_Enregistrer checks only that the field is not empty.
                super.setTaille(20);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,1);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Nom du béneficiaire","Name of beneficiary"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on no event; the name is only read at save time.
             */
            @Override
            public  void activerEcoute() {
            }
        }
        /**
         * Save button of the layout path, sitting in cell 8.
         */
        class GWDBTN_Enregistrer extends WDBouton  {
            @Override
            public  void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
                // A real that holds the account number, so numeriqueVersChaine can format it
                // before it goes into the row.
                WDObjet vWDL_montant = new WDReel();
                try  {
                    // -1 is the no-scope value set by SEL_TYPE's init(). This is the only check on
                    // this path that also moves focus, here to the selector.
                    if ( GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE.opEgal(-1) )  {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("D91DE8797C4E15F5E0D3A2D031F7E4B6184A95492695F5BD3169A0BF44D79797E942EF2E939647EC17A1BB1C070D5D3CDB6A3AB3E938E2D713C5568436F17770"),WDContexte.compact("4448D7E07F8C521046DD79FCBA8408EFD04173E210ED8A06C2E0B9DB0451BC1F15E5CC3B4059F8AA7D6EDE161AC466DE"))));
                        WDAPIDivers.donneFocus(GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE);
                    }else if (WDAPIChaine.taille(GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE).opInf(5)) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("9D68365E7F1C7F79630EDA0715C5B1AF13030738378299C903B576D690D69920243C4628353A514273CF81164D2B4987BA44B72F8CD5C8F0EA84CB2DCE52BB9E"),WDContexte.compact("AC30E624AD7ED72DBC71584CDD3F8665E5D1C75C5D5EB95586F51071C30505022CBEA24209DF2511F95B12355B353A7E"))));
                    }else if (WDAPIChaine.taille(GWDDISP_DISPO.this.mWD_SAI_CODE_GUICHET).opInf(5)) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("6198BBA8A30A8B9F5BA751A38AD94C83A093AC96F34AC3643A2FC9E1AC30875AE9C72AA09603685D2E544EDB0C65B32761DF733E234D6BA0FC22C72F64A349E6"),WDContexte.compact("FBCC0F831A93016BF8A5E042A061D5961EEF96A9BA419DCC7200B509B0E620B32C4598AE88F5CFEF20AEE192CF6F7581"))));
                    }else if (WDAPIChaine.taille(GWDDISP_DISPO.this.mWD_SAI_COMPTE).opInf(11)) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("FE03C676ACC87C07D6CA8BA8A96D55DF0C75FC218EF50C1D47BEDC6517F4730098FF604EA3AD01CFB64345924DB5CA688DB5A6752179455C809195480A8C092A"),WDContexte.compact("487267C6B49816DE90068073AB135C915A1E434B1877AB33FECD0B152CC0A100A8B71212CFD45983D846D88D9FA19124D9AE313E34F5E4ECE13D64A35FB036D7"))));
                    }else if (WDAPIChaine.taille(GWDDISP_DISPO.this.mWD_SAI_CLE_RIB).opInf(2)) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5DC0BEA367C9A0AD797C065696EF1069FB4F522F2B2167BF729FB48871948276DA7AD82FBC83FD4E0BF70EF133761DA917447957768781A623FE4214AE29FCEC"),WDContexte.compact("9DB62726B8CFE75DF6561F095C7650C129B5EB95402DE62DBE144542091099A21AEAC1F2BDB7272873327685C14724C5"))));
                    }else if (GWDDISP_DISPO.this.mWD_SAI_NOM_BENEFICIAIRE.opEgal("")) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("1A9BCD613F8FA2277A51D4DB39DC2960C923B648736A6F3E44585222D6432767897106CFFAAF2DDF525B0074B93A307571D0CF642FCFFB359A3A6373418FF4FB"),WDContexte.compact("4DFD3E483EDE7D5F166208BDA4FAEE9D150A8CF03C22C5D505E7BC6BBF6BBD7E0D69115022A498EF7C1AE436502F902E3D6EA4EC129ADFF68DC2EA6A68B4498B"))));
                    }else if (GWDDISP_DISPO.this.mWD_SAI_NUM_BENEF.opEgal("")) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("51CF2D3A6E56E6A557E82657A6DCD470353EA06FBB16784E18B438889E2D68D24D7D2E315AB9246E842928733997E621E1A6661802A59382F43AF706B0821D12"),WDContexte.compact("A1B4097D918C1F902E98C826C8D2F23C32451551057E1C87CC8681EE33096A112D635E251642E33619568A8500D794EF"))));
                    }else if (GWDDISP_DISPO.this.mWD_SAI_EMAIL.opEgal("")) {
                        GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("589937A6E623554C83F09DA005A4545EEA1FDDC5E247305CA87606E1578E42874DFD46BAAF8C8B80DCAE440D724D6C92244DAB686CA646B8A1BCBA621AE118F2"),WDContexte.compact("934D264E44949C76CC8747B0F151760C14EBD85257999A797B1D7F5FED342EE1334FDDD72DC47A907A7F16BB1AB9C0358EB9CC9B4FB951A0449C54AD2651BAEE"))));
                    }else {
                        // Loads the account field into the real, so the row receives the number as
                        // numeriqueVersChaine formats it with a fixed format, not the raw text
                        // typed.
                        vWDL_montant.setValeur(GWDDISP_DISPO.this.mWD_SAI_COMPTE);
                        // Row values, in order: next number (looper row count plus 1), name,
                        // phone, bank code, branch code, formatted account, RIB key, SEL_TYPE, 0,
                        // address, email, SEL_ENTITE, then four zeros. This is the same slot
                        // layout as BTN_SAVE's row, which leaves the bank and branch slots empty.
                        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_p_zr,new WDObjet[]{WDIndirection.get(GWDFFEN_COMPTE_BENEF_AJOUT.this.vWD_p_zr.getString(),4).getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1),GWDDISP_DISPO.this.mWD_SAI_NOM_BENEFICIAIRE,GWDDISP_DISPO.this.mWD_SAI_NUM_BENEF,GWDDISP_DISPO.this.mWD_SAI_CODE_BANQUE,GWDDISP_DISPO.this.mWD_SAI_CODE_GUICHET,WDAPINum.numeriqueVersChaine(vWDL_montant,WDContexte.compact("FD7D0FEC185B3F9D7CCB81F852783259BA54CFAE9A71D6D5E79B077102DA068A")),GWDDISP_DISPO.this.mWD_SAI_CLE_RIB,GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_SEL_TYPE,new WDEntier4(0),GWDDISP_DISPO.this.mWD_SAI_ADRESSE,GWDDISP_DISPO.this.mWD_SAI_EMAIL,GWDDISP_DISPO.this.mWD_SEL_ENTITE,new WDEntier4(0),new WDEntier4(0),new WDEntier4(0),new WDEntier4(0)});
                        // Closes the window only after the append returned; if the append throws,
                        // the catch below leaves the window open.
                        WDAPIFenetre.ferme();
                    }
                } catch (WDErreurNonFatale e) {
                } catch (WDException e) {
                }
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setQuid(3203582213037111750l);
                super.setChecksum("-716461582");
                super.setNom("BTN_Enregistrer");
                super.setType(4);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Enregistrer","Save"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,274);
                super.setTailleInitiale(279,46);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(5);
                super.setTailleMin(0,0);
                super.setTailleMax(2147483647,2147483647);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                // Tab number 1 within its cell's layout, the same number its sibling controls in
                // the layout carry.
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setTypeBouton(0);
                super.setTypeActionPredefinie(0);
                super.setBoutonOnOff(false);
                super.setTauxParallaxe(0,0);
                super.setLibelleVAlign(1);
                super.setLibelleHAlign(5);
                super.setPresenceLibelle(true);
                super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
                super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
                super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14d,1),0,8421504);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2d,2d,1,1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2d,2d,1,1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2d,2d,1,1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
                activerEcoute();
                super.terminerInitialisation();
            }
            /**
             * Turns on click events, which reach clicSurBoutonGauche.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurClic();
            }
        }
        /**
         * Cell hosting five controls, added in this order: save button, phone, address, email and
         * entity.
         */
        class GWDDISP_DISPO_Cell8 extends WDCellule  {
            @Override
            public  void initialiserSousObjets() {
                // Each child is set up right before it is added, as in the single-control cells.
                super.initialiserSousObjets();
                GWDDISP_DISPO.this.mWD_BTN_Enregistrer.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_BTN_Enregistrer);
                GWDDISP_DISPO.this.mWD_SAI_NUM_BENEF.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_NUM_BENEF);
                GWDDISP_DISPO.this.mWD_SAI_ADRESSE.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_ADRESSE);
                GWDDISP_DISPO.this.mWD_SAI_EMAIL.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SAI_EMAIL);
                GWDDISP_DISPO.this.mWD_SEL_ENTITE.initialiserObjet();
                super.ajouterChamp(GWDDISP_DISPO.this.mWD_SEL_ENTITE);
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setTailleInitiale(302,329);
                super.setVisibleInitial(true);
                super.setTailleMax(2147483647,2147483647);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }
        /**
         * Phone input in the layout; required by BTN_Enregistrer and placed in the third value of
         * the row.
         */
        class GWDSAI_NUM_BENEF extends WDChampSaisieSimple  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,45);
                super.setQuid(3203582213037177286l);
                super.setChecksum("-716396958");
                super.setNom("SAI_NUM_BENEF");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Tel. du bénéficiaire  (numéro préceder de l'indicatif)","Beneficiary contact  (prefix number of the code)"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setTaille(20);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,56);
                super.setTailleInitiale(279,62);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                // Plane 1, the same as DISP_DISPO; its *_H counterpart is declared on plane 2.
                super.setPlan(1);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("5","5")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(8,1000,1000,1000,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Tel. du bénéficiaire ( ex: 22XXXXXXXXX)","Beneficiary contact ( ex: 22XXXXXXXXX)"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            @Override
            public  void activerEcoute() {
            }
        }
        /**
         * Address input in the layout; BTN_Enregistrer copies it unchecked into the tenth value of
         * the row.
         */
        class GWDSAI_ADRESSE extends WDChampSaisieSimple  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,42);
                super.setQuid(3203582213037308358l);
                super.setChecksum("-716265886");
                super.setNom("SAI_ADRESSE");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Addresse","Address"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(12,140);
                super.setTailleInitiale(279,59);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(1);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial(8,1000,1000,500,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Addresse","Address"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            @Override
            public  void activerEcoute() {
            }
        }
        /**
         * Email input in the layout; BTN_Enregistrer refuses an empty value and puts this one in
         * the eleventh value.
         */
        class GWDSAI_EMAIL extends WDChampSaisieSimple  {
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectLibelle(0,0,279,15);
                super.setRectCompPrincipal(0,15,279,42);
                super.setQuid(3203582213038422486l);
                super.setChecksum("-715151758");
                super.setNom("SAI_EMAIL");
                super.setType(20001);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("Email","Email"));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(13,205);
                super.setTailleInitiale(279,59);
                super.setValeurInitiale(WDChaineMultilangue.getString("",""));
                super.setPlan(1);
                super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(4);
                super.setAncrageInitial(8,1000,1000,500,500,0);
                super.setEllipse(0);
                super.setIndication(WDChaineMultilangue.getString("Email","Email"));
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
                super.setRetraitGauche(3);
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0,0);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11d,0),0,0,2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2d,2d,1,1));
                super.setStyleSaisie(2236962,creerPolice_GEN("Lato Light",-16d,0));
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4d,4d,1,1),16777215,"",1);
                activerEcoute();
                super.terminerInitialisation();
            }
            @Override
            public  void activerEcoute() {
            }
        }
        /**
         * Entity selector in the layout, with options returning "0", "1" and "2". Its init() sets
         * 0 at start-up, and BTN_Enregistrer copies its value into the row unchecked.
         */
        class GWDSEL_ENTITE extends WDSelecteur  {
            public GWDSEL_ENTITE_Option_0 mWD_SEL_ENTITE_Option_0 = new GWDSEL_ENTITE_Option_0();
            public GWDSEL_ENTITE_Option_1 mWD_SEL_ENTITE_Option_1 = new GWDSEL_ENTITE_Option_1();
            public GWDSEL_ENTITE_Option_2 mWD_SEL_ENTITE_Option_2 = new GWDSEL_ENTITE_Option_2();
            class GWDSEL_ENTITE_Option_0 extends WDBoutonRadio  {
                @Override
                public  void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle(WDChaineMultilangue.getString("N/A","N/A"));
                    super.setHauteurOption(0);
                    super.setValeurRenvoyee(new WDChaineU("0"));
                    super.setStyleLibelleOption(2171169,GWDSEL_ENTITE.this.creerPolice_GEN("Roboto",-11d,1));
                    super.terminerInitialisation();
                }
            }
            class GWDSEL_ENTITE_Option_1 extends WDBoutonRadio  {
                @Override
                public  void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle(WDChaineMultilangue.getString("Particulier","Individuals"));
                    super.setHauteurOption(0);
                    super.setValeurRenvoyee(new WDChaineU("1"));
                    super.setStyleLibelleOption(2171169,GWDSEL_ENTITE.this.creerPolice_GEN("Roboto",-11d,1));
                    super.terminerInitialisation();
                }
            }
            class GWDSEL_ENTITE_Option_2 extends WDBoutonRadio  {
                @Override
                public  void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle(WDChaineMultilangue.getString("Entreprise","Enterprise"));
                    super.setHauteurOption(0);
                    super.setValeurRenvoyee(new WDChaineU("2"));
                    super.setStyleLibelleOption(2171169,GWDSEL_ENTITE.this.creerPolice_GEN("Roboto",-11d,1));
                    super.terminerInitialisation();
                }
            }
            /**
             * Attaches the three options in order, then positions them.
             */
            @Override
            public  void initialiserSousObjets() {
                super.initialiserSousObjets();
                super.ajouterOption(mWD_SEL_ENTITE_Option_0);
                super.ajouterOption(mWD_SEL_ENTITE_Option_1);
                super.ajouterOption(mWD_SEL_ENTITE_Option_2);
                positionnerOptions();
            }
            @Override
            public  void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
                super.setRectCompPrincipal(0,0,281,42);
                super.setQuid(3203582213038488022l);
                super.setChecksum("-715084398");
                super.setNom("SEL_ENTITE");
                super.setType(6);
                super.setBulle(WDChaineMultilangue.getString("",""));
                super.setLibelle(WDChaineMultilangue.getString("",""));
                super.setMenuContextuelSysteme();
                super.setNote("",WDChaineMultilangue.getString("",""));
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(6,2);
                super.setTailleInitiale(281,42);
                // The initial value 1 set here is replaced with 0 by init().
                super.setValeurInitiale("1");
                super.setPlan(1);
                super.setTailleMin(0,0);
                super.setTailleMax(134217727,134217727);
                super.setVisibleInitial(true);
                super.setAltitude(5);
                super.setAncrageInitial(8,1000,1000,1000,1000,0);
                super.setNumTab(2);
                super.setLettreAppel(65535);
                super.setPersistant(false);
                super.setParamOptions(true,4,true,true,false);
                super.setValeurRenvoyeeParProgrammation(true);
                super.setTauxParallaxe(0,0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1));
                super.setImageCoche("C:\\Mes Projets Mobile\\PROJETDEMO\\_BANQUEDEMO\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Radio@dpi160.png?E12_Radio",1);
                activerEcoute();
                initialiserSousObjets();
                super.terminerInitialisation();
            }
            /**
             * Runs when the selector starts and replaces the designed initial value 1 with 0.
             */
            @Override
            public  void init() {
                super.init();
                WDContexte.getMoiMeme().setValeur(0);
            }
            /**
             * Only turns on automatic non-fatal error handling; no other control reacts to a
             * change of entity.
             */
            @Override
            public  void modification() {
                super.modification();
                WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
            }
            /**
             * Turns on modification events, which reach modification() above.
             */
            @Override
            public  void activerEcoute() {
                super.activerEcouteurModification();
            }
        }
        /**
         * Sets up and adds the eight cells in order, 1 to 8; each cell in turn sets up and adds
         * its own children.
         */
        @Override
        public  void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_DISP_DISPO_Cell1.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell1);
            mWD_DISP_DISPO_Cell2.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell2);
            mWD_DISP_DISPO_Cell3.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell3);
            mWD_DISP_DISPO_Cell4.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell4);
            mWD_DISP_DISPO_Cell5.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell5);
            mWD_DISP_DISPO_Cell6.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell6);
            mWD_DISP_DISPO_Cell7.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell7);
            mWD_DISP_DISPO_Cell8.initialiserObjet();
            super.ajouterCellule(mWD_DISP_DISPO_Cell8);
        }
        /**
         * Sets up the layout as a whole. Its cells, and through them every child control, are
         * created by the initialiserSousObjets call before terminerInitialisation.
         */
        @Override
        public  void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_COMPTE_BENEF_AJOUT.this.getWDFenetreThis());
            super.setQuid(3203582213036063174l);
            super.setChecksum("-717454526");
            super.setNom("DISP_DISPO");
            super.setType(126);
            super.setBulle(WDChaineMultilangue.getString("",""));
            super.setNote("",WDChaineMultilangue.getString("",""));
            super.setMenuContextuelSysteme();
            super.setEtatInitial(0);
            super.setPositionInitiale(9,63);
            super.setTailleInitiale(302,910);
            super.setTailleMin(0,0);
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            // Plane 1, the plane declarerGlobale selects when the window opens.
            super.setPlan(1);
            super.setAltitude(1);
            super.setAncrageInitial(8,1000,1000,1000,1000,0);
            super.setTauxParallaxe(0,0);
            super.setParamDisposition(1,0,3,6,false);
            super.setIndiceCelluleAncree(0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1),0,0,0,0);
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        /**
         * Turns on no event; the layout has no handler of its own, and its children turn on their
         * own events.
         */
        @Override
        public  void activerEcoute() {
        }
    }
    /**
     * Receives the window parameters: the first one becomes p_zr, and with none p_zr is set to
     * null. It also puts a prefix on the window title, switches to plane 1 and creates the jz and
     * gvPlafond variants, registering each as a window global.
     */
    @Override
    public  void declarerGlobale(WDObjet[] parValeurs) {
        // Passes the parameter array to the runtime before this method reads it.
        super.declarerGlobale(parValeurs,1,1);
        // Covers both a null array and an empty one; only the first value is used, and any further
        // values are ignored here.
        if ( (parValeurs != null ? parValeurs.length : 0) > 0 )  {
            this.vWD_p_zr = parValeurs[(0)];
        }else {
            this.vWD_p_zr = null;
        }
        // Registers p_zr as a window global under that name; both save buttons read it through
        // this field.
        super.ajouterVariableGlobale("p_zr", this.vWD_p_zr);
        // Puts the gPolice result for a fixed value in front of the current title; the old title
        // text follows it.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,((WDObjet) WDAPIDivers.gPolice(WDContexte.compact("0C99A98C90559854FD664863D7464470909CCFF1AEBD86A88B5267411948176C"))).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));
        // Opens on plane 1, the plane that holds DISP_DISPO.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
        // jz starts as an empty variant; getBanque, called from init(), stores the parsed reply in
        // it.
        this.vWD_jz = new WDVariant();
        super.ajouterVariableGlobale("jz", this.vWD_jz);
        this.vWD_gvPlafond = new WDVariant();
        super.ajouterVariableGlobale("gvPlafond", this.vWD_gvPlafond);
    }
    /**
     * Hides both combos, then loads reference data. This is the only call to getBanque here, so jz
     * is filled once each time the window starts. Errors are caught and dropped.
     */
    @Override
    public  void init() {
        super.init();
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try  {
            GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays.setProp(EWDPropriete.PROP_VISIBLE,false);
            GWDFFEN_COMPTE_BENEF_AJOUT.this.mWD_DISP_DISPO.mWD_COMBO_Choisir_votre_banque.setProp(EWDPropriete.PROP_VISIBLE,false);
            this.fWD_getBanque();
        } catch (WDErreurNonFatale e) {
        } catch (WDException e) {
        }
    }
    /**
     * Creates the top-level control instances. initialiserObjet below calls methods on each of
     * them, so they must exist before it runs.
     */
    @Override
    protected  void creerChamps() {
        mWD_DISP_DISPO = new GWDDISP_DISPO();
        mWD_SAI_IBAN = new GWDSAI_IBAN();
        mWD_BTN_SAVE = new GWDBTN_SAVE();
        mWD_SAI_NOM_BENEFICIAIRE_H = new GWDSAI_NOM_BENEFICIAIRE_H();
        mWD_SAI_NUM_BENEF_H = new GWDSAI_NUM_BENEF_H();
        mWD_SEL_TYPE = new GWDSEL_TYPE();
        mWD_SAI_ADRESSE_H = new GWDSAI_ADRESSE_H();
        mWD_SAI_EMAIL_H = new GWDSAI_EMAIL_H();
        mWD_SEL_ENTITE_H = new GWDSEL_ENTITE_H();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }
    /**
     * Sets up the window, then sets up each top-level control and registers it under the name it
     * gives itself in setNom, with the action bar last.
     */
    @Override
    public  void initialiserObjet() {
        super.setQuid(3203582213035997638l);
        super.setChecksum("-707447509");
        super.setNom("FEN_COMPTE_BENEF_AJOUT");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("",""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("",WDChaineMultilangue.getString("",""));
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,981);
        super.setTitre(WDChaineMultilangue.getString("Compte bénéficiaire","beneficiary account"));
        super.setTailleMin(-1,-1);
        super.setTailleMax(20000,20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(2);
        // Persistent window, while every control in it is set non-persistent.
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
        super.setCouleurTexteAutomatique(16777215);
        super.setCouleurBarreSysteme(1142799);
        // Turns on the window's own events before its children; the window's activerEcoute at the
        // end of the class is empty.
        activerEcoute();
        // Each control is set up first and then registered; the same two steps repeat for every
        // control down to the action bar.
        mWD_DISP_DISPO.initialiserObjet();
        super.ajouter("DISP_DISPO",mWD_DISP_DISPO);
        mWD_SAI_IBAN.initialiserObjet();
        super.ajouter("SAI_IBAN",mWD_SAI_IBAN);
        mWD_BTN_SAVE.initialiserObjet();
        super.ajouter("BTN_SAVE",mWD_BTN_SAVE);
        mWD_SAI_NOM_BENEFICIAIRE_H.initialiserObjet();
        super.ajouter("SAI_NOM_BENEFICIAIRE_H",mWD_SAI_NOM_BENEFICIAIRE_H);
        mWD_SAI_NUM_BENEF_H.initialiserObjet();
        super.ajouter("SAI_NUM_BENEF_H",mWD_SAI_NUM_BENEF_H);
        mWD_SEL_TYPE.initialiserObjet();
        super.ajouter("SEL_TYPE",mWD_SEL_TYPE);
        mWD_SAI_ADRESSE_H.initialiserObjet();
        super.ajouter("SAI_ADRESSE_H",mWD_SAI_ADRESSE_H);
        mWD_SAI_EMAIL_H.initialiserObjet();
        super.ajouter("SAI_EMAIL_H",mWD_SAI_EMAIL_H);
        mWD_SEL_ENTITE_H.initialiserObjet();
        super.ajouter("SEL_ENTITE_H",mWD_SEL_ENTITE_H);
        mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar is attached through its own call rather than ajouter, after all the other
        // controls.
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        // Finalises the window once every child is set up and registered.
        super.terminerInitialisation();
    }
    /**
     * Activity entry point for this window. It returns the window instance held by the project
     * object, so the activity and the project work on the same window.
     */
    public static class WDActiviteFenetre extends WDActivite  {
        @Override
        protected WDFenetre getFenetre()  {
            return GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF_AJOUT;
        }
    }
    /**
     * The project object that owns this window, the same instance getFenetre and getEnsemble use.
     */
    @Override
    public WDProjet getProjet() {
        return GWDPBAGRINET.getInstance();
    }
    /**
     * Name of the display template the runtime applies to this window.
     */
    @Override
    public String getNomGabarit() {
        return "210 MATERIAL DESIGN BLUE#WM";
    }
    /**
     * This override and those below return fixed display settings: logical display units, a title
     * bar, a maximised window, an action bar that does not hide itself, automatic scrolling and a
     * light theme.
     */
    @Override
    public boolean isUniteAffichageLogique() {
        return true;
    }
    @Override
    public boolean isAvecBarreDeTitre() {
        return true;
    }
    @Override
    public boolean isMaximisee() {
        return true;
    }
    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }
    @Override
    public boolean isAvecAscenseurAuto() {
        return true;
    }
    @Override
    public int getModeBarreSysteme() {
        return 1;
    }
    @Override
    public int getModeActionBar() {
        return 1;
    }
    @Override
    public boolean isThemeDark() {
        return false;
    }
    /**
     * The element set is the project object, the same one getProjet returns.
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPBAGRINET.getInstance();
    }
    @Override
    public int getModeContexteHF() {
        return 1;
    }
    /**
     * The window itself turns on no event; each control turns on its own.
     */
    @Override
    public  void activerEcoute() {
    }
}
