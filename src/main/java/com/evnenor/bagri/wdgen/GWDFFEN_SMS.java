/*
 * Drives a single window whose controls are split across four planes: phone contact entry (plane
 * 1), PIN entry (plane 2), PIN recovery by SMS (plane 3), and an internal-window list with a row
 * of position bubbles (plane 4). declarerGlobale runs first: it fills the contact and dialing-code
 * fields from the SIM, fills the contact combo from a `_contact` record keyed by the connected
 * user's gCIB, and runs the `req_service` query that feeds the internal-window list. The button
 * handlers check the fields, copy the values onto the project's connected-user object
 * (`vWD_Connecte`) and then change the window's plane. The bubble helpers clone one base image per
 * list occurrence and then centre the clones. The current occurrence's bubble is highlighted,
 * which needs the clones to exist before they are looked up by name. Every control object is
 * created in creerChamps before initialiserObjet configures and registers it.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Each control is a public field so that the inner handler classes can reach their siblings
 * through GWDFFEN_SMS.this. The window's PROP_PLAN decides which group of controls is shown.
 * declarerGlobale sets plane 1, BTN_PLAN3 moves to plane 2, BTN_Lien moves to plane 3 and
 * BTN_Continuer moves to plane 4.
 */
public class GWDFFEN_SMS extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
   /**
    * Group that IMG_Bulle_Base joins during its own initialisation. rafraichitAffichagePosition
    * lowers this group's opacity to 50 before it raises the current bubble back to 100.
    */
   public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Bulles;
   /**
    * Password-style PIN field on plane 2. BTN_Continuer checks it, and fermetureFenetreFille
    * clears it whenever a child window closes.
    */
   public GWDSAI_CODE_PIN mWD_SAI_CODE_PIN;
   public GWDLIB_SansNom3 mWD_LIB_SansNom3;
   /**
    * Phone-number field on plane 1. declarerGlobale prefills it from the SIM line number with the
    * country prefix removed, and BTN_PLAN3 requires it to be non-empty.
    */
   public GWDSAI_CONTACT mWD_SAI_CONTACT;
   /**
    * Dialing-code field on plane 1. Outside test mode it is filled from GWDCPCOL_JAVA.vWD_ZipTab,
    * and its length decides how many characters are stripped from the SIM number.
    */
   public GWDSAI_INDICATIF mWD_SAI_INDICATIF;
   public GWDBTN_PLAN3 mWD_BTN_PLAN3;
   public GWDBTN_Continuer mWD_BTN_Continuer;
   public GWDBTN_Lien mWD_BTN_Lien;
   public GWDLIB_TITRE1 mWD_LIB_TITRE1;
   public GWDLIB_P mWD_LIB_P;
   public GWDIMG_Contact1 mWD_IMG_Contact1;
   public GWDLIB_SansNom5 mWD_LIB_SansNom5;
   public GWDIMG_Contact mWD_IMG_Contact;
   public GWDBTN_RETROUVER_MON_CODE_PIN mWD_BTN_RETROUVER_MON_CODE_PIN;
   /**
    * Combo on plane 3 that declarerGlobale fills with one numbered entry per `;;`-separated piece
    * of the contact record. Its stored value (PROP_VALEURMEMORISEE) becomes the SMS recipient in
    * BTN_RETROUVER_MON_CODE_PIN.
    */
   public GWDCOMBO_CONTACT mWD_COMBO_CONTACT;
   /**
    * Account-number field on plane 3. It must be non-empty and at least 11 characters long before
    * the recovery SMS is prepared, and its text becomes the SMS body.
    */
   public GWDSAI_COMPTE mWD_SAI_COMPTE;
   /**
    * Internal-window list on plane 4, fed by the `req_service` query. Selecting a row refreshes
    * the position bubbles through rafraichitAffichagePosition.
    */
   public GWDCFI_SMS_BANKING mWD_CFI_SMS_BANKING;
   /**
    * Optional account field on plane 1. BTN_PLAN3 copies its text, with spaces removed, into the
    * connected user's sCompte even when it is empty.
    */
   public GWDSAI_COMPTE_PERSO mWD_SAI_COMPTE_PERSO;
   /**
    * Template image for the position bubbles. verifiePucePresenteSeonFI clones it once per missing
    * bubble, and repositionnePuce reads its width and Y from it.
    */
   public GWDIMG_Bulle_Base mWD_IMG_Bulle_Base;
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;


   /**
    * These four window globals start as the shared unallocated reference. declarerGlobale always
    * allocates gnMoncompteur and gsMonContact. It allocates n only when a contact number is
    * present and x only when a matching `_contact` record is found, so otherwise those two stay
    * unallocated.
    */
   public fr.pcsoft.wdjava.core.WDObjet vWD_gnMoncompteur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public fr.pcsoft.wdjava.core.WDObjet vWD_gsMonContact = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public fr.pcsoft.wdjava.core.WDObjet vWD_n = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public fr.pcsoft.wdjava.core.WDObjet vWD_x = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

   /**
    * Activity wrapper that hands the runtime the project's existing FEN_SMS window instead of
    * building a new one.
    */
   public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
   {
      @Override
      protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre(){
          // Returns the window object held by the GWDPBAGRINET singleton, so the activity and the
          // rest of the project share one window instance and its state.
          return GWDPBAGRINET.getInstance().mWD_FEN_SMS;
      }
   }


   /**
    * Builds the control name for bubble number p. Cloning, existence checks and indirection
    * lookups all go through this method, so the clones are always named the same way.
    */
   public fr.pcsoft.wdjava.core.WDObjet fWD__sNomBulle(final fr.pcsoft.wdjava.core.WDObjet vWD_p) {
      this.initExecProcLocale("_sNomBulle");
      try {
         // Converts the incoming argument into a local value before concatenation. Callers pass
         // loop counters, occurrence positions or occurrence counts plus one.
         fr.pcsoft.wdjava.core.WDObjet vWD_nIndice = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p, 1, false, 8);
         // Appends the index to a fixed compacted prefix, so each index gives a distinct name. For
         // example, index 3 gives the prefix followed by "3".
         return (new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact(
              "4F273834B2384DE53310FAD671BE4C7EB7E1F04F12F3CE555D24A63F06186C35"))).opPlus(vWD_nIndice);
      }finally {
         // Runs in finally so that every initExecProcLocale is paired with its end call, even when
         // the return expression throws.
         this.finExecProcLocale();
      }//finally
   }


   /**
    * Brings the bubble row in line with the internal window passed in. The list is read from that
    * window, the bubble count and layout are fixed first, and then the bubble for the current row
    * is highlighted against the dimmed group.
    */
   public void fWD_rafraichitAffichagePosition(final fr.pcsoft.wdjava.core.WDObjet vWD_pChampFi) {
      this.initExecProcLocale("Rafra\u00eechitAffichagePosition");
      try {
         // This local n hides the window global vWD_n, so the refresh never changes that global.
         fr.pcsoft.wdjava.core.WDObjet vWD_n = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_iPoscfi = new fr.pcsoft.wdjava.core.types.WDEntier4();
         // The bubbles are checked before any are looked up by name. This creates any missing
         // clone so that the indirection below finds a real control for the current position.
         this.fWD_verifiePucePresenteSeonFI(vWD_pChampFi);
         // Occurrence count and current position both come from the same internal window, so they
         // describe one consistent list state.
         vWD_n.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeOccurrence(vWD_pChampFi));
         vWD_iPoscfi.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(vWD_pChampFi));
         // With an empty list (n = 0), nothing is dimmed or highlighted and the bubbles keep their
         // previous opacity.
         if(vWD_n.opSup(0)) {
            // Dims the whole bubble group first, so only the one bubble raised below stands out.
            this.mWD_GR_Bulles.setProp(EWDPropriete.PROP_OPACITE,50);
            // A position of 0 or less means there is no current row, so every bubble stays at 50.
            // For example, position 2 out of 5 raises only bubble 2.
            if(vWD_iPoscfi.opSup(0)) {
               // Finds the current bubble by its generated name and raises its opacity to 100.
               fr.pcsoft.wdjava.core.WDIndirection.get(this.fWD__sNomBulle(vWD_iPoscfi).getString(),4).setProp(EWDPropriete.PROP_OPACITE,
                    100);
            }
         }
      }finally {
         this.finExecProcLocale();
      }//finally
   }


   /**
    * Lays out nombrePuce bubbles as one centred horizontal row across the given internal window.
    * The gap between bubbles equals the bubble width unless the row would be wider than 80% of
    * that window, in which case the gap shrinks.
    */
   public void fWD_repositionnePuce(final fr.pcsoft.wdjava.core.WDObjet vWD_pNombrePuce,final fr.pcsoft.wdjava.core.WDObjet vWD_pChampFi) {
      this.initExecProcLocale("RepositionnePuce");
      try {
         fr.pcsoft.wdjava.core.WDObjet vWD_largeur = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_largeurToat = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_largeurCadre = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_x = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_y = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_nomChamp = new fr.pcsoft.wdjava.core.types.WDChaineU();
         // Converts the bubble count into a local integer value. verifiePucePresenteSeonFI passes
         // the list's occurrence count here.
         fr.pcsoft.wdjava.core.WDObjet vWD_nombrePuce = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pNombrePuce, 1, false, 8);
         // With zero bubbles there is nothing to lay out, so positions stay as they were. This is
         // the path when the list empties.
         if(vWD_nombrePuce.opEgal(0)) {
            return;
         }
         // The gap starts equal to the bubble width. For example, with 10-pixel bubbles the gap is
         // also 10.
         vWD_largeur.setValeur(this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_LARGEUR));
         // Total row width is count × width + (count − 1) × gap. For example, 5 bubbles of width
         // 10 with a gap of 10 give 50 + 40 = 90.
         vWD_largeurToat.setValeur((vWD_nombrePuce.opMult(this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_LARGEUR))).opPlus((vWD_nombrePuce.opMoins(1)).opMult(
              vWD_largeur)));
         // The usable span is 80% of the internal window's width. For example, a reported width of
         // 318 gives 254.4.
         vWD_largeurCadre.setValeur(vWD_pChampFi.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.8));
         // The gap shrinks only when the row is wider than that span. With 5 bubbles (total 90)
         // against 254.4, the gap stays at 10.
         if(vWD_largeurToat.opSup(vWD_largeurCadre)) {
            // New gap = (span − count × width) / count. For example, 20 bubbles of width 10 give
            // 200 + 190 = 390, which exceeds 254.4, so the gap becomes (254.4 − 200) / 20 = 2.72
            // before it is stored in the integer variable.
            vWD_largeur.setValeur((vWD_largeurCadre.opMoins(vWD_nombrePuce.opMult(this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_LARGEUR)))).opDiv(vWD_nombrePuce));
            // Total width is recomputed from the stored gap, so the centring below uses the width
            // actually laid out.
            vWD_largeurToat.setValeur((vWD_nombrePuce.opMult(this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_LARGEUR))).opPlus((vWD_nombrePuce.opMoins(1)).opMult(
                 vWD_largeur)));
         }
         // Left edge that centres the row: (window width − total) / 2. For example, (318 − 90) / 2
         // = 114.
         vWD_x.setValeur((vWD_pChampFi.getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_largeurToat)).opDiv(2));
         // Every bubble shares the base image's Y, so the clones sit on the same line as the
         // template.
         vWD_y.setValeur(this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_Y));
         // The upper bound t is copied once from nombrePuce. Bubbles are numbered from 1, matching
         // the occurrence numbering used by _sNomBulle callers.
         for(fr.pcsoft.wdjava.core.types.WDEntier4 vWD_t = new fr.pcsoft.wdjava.core.types.WDEntier4(vWD_nombrePuce), vWD_i = new
         fr.pcsoft.wdjava.core.types.WDEntier4(1); vWD_i.opInfEgal(vWD_t); vWD_i.opInc()) {
            // Resolves bubble i's control name. The clone must already exist, which
            // verifiePucePresenteSeonFI ensures before it calls this method.
            vWD_nomChamp.setValeur(this.fWD__sNomBulle(vWD_i));
            // X and Y are set through indirection by name, because the clones have no Java fields
            // of their own.
            fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomChamp.getString(),4).setProp(EWDPropriete.PROP_X,vWD_x);
            fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomChamp.getString(),4).setProp(EWDPropriete.PROP_Y,vWD_y);
            // Moves to the next slot by one width plus one gap. With width 10 and gap 10, the
            // bubbles land at 114, 134, 154, 174 and 194.
            vWD_x.setValeur(vWD_x.opPlus((this.mWD_IMG_Bulle_Base.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWD_largeur)));
         }//for
      }finally {
         this.finExecProcLocale();
      }//finally
   }


   /**
    * Makes the number of visible bubbles match the list's occurrence count. It clones missing
    * bubbles 1..n and moves bubbles above n to Y = −1000, then re-lays the row only if something
    * changed.
    */
   public void fWD_verifiePucePresenteSeonFI(final fr.pcsoft.wdjava.core.WDObjet vWD_pChampFi) {
      this.initExecProcLocale("VerifiePucePresenteSeonFI");
      try {
         fr.pcsoft.wdjava.core.WDObjet vWD_isMaj = new fr.pcsoft.wdjava.core.types.WDBooleen();
         fr.pcsoft.wdjava.core.WDObjet vWD_n = new fr.pcsoft.wdjava.core.types.WDEntier4();
         fr.pcsoft.wdjava.core.WDObjet vWD_nomBulle = new fr.pcsoft.wdjava.core.types.WDChaineU();
         fr.pcsoft.wdjava.core.WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
         // Records whether any bubble was created or moved away. Layout is redone only in that
         // case, so repeated refreshes with an unchanged count do no repositioning.
         vWD_isMaj.setValeur(false);
         // n is the current number of list occurrences and is also the number of bubbles that must
         // exist.
         vWD_n.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeOccurrence(vWD_pChampFi));
         vWD_i.setValeur(1);
         // Walks indexes 1..n. Bubbles that already exist are left as they are, so clones are
         // reused across refreshes.
         for(fr.pcsoft.wdjava.core.types.WDEntier4 vWD_t = new fr.pcsoft.wdjava.core.types.WDEntier4(vWD_n); vWD_i.opInfEgal(vWD_t); vWD_i.opInc())
         {
            vWD_nomBulle.setValeur(this.fWD__sNomBulle(vWD_i));
            // Clones the template only when no control with that name exists yet, which avoids
            // creating duplicate names.
            if(!fr.pcsoft.wdjava.api.WDAPIDivers.champExiste(vWD_nomBulle.getString()).getBoolean()) {
               // The new clone copies IMG_Bulle_Base under the generated name. It still needs
               // placing, hence the flag.
               fr.pcsoft.wdjava.api.WDAPIDivers.champClone(this.mWD_IMG_Bulle_Base,vWD_nomBulle.getString());
               vWD_isMaj.setValeur(true);
            }
         }//for
         // Bubbles beyond the current occurrence count are moved off-screen
         vWD_i.setValeur(vWD_n.opPlus(1));
         // Stops at the first index whose control does not exist, so only a run of consecutive
         // names above n is examined.
         while(fr.pcsoft.wdjava.api.WDAPIDivers.champExiste(this.fWD__sNomBulle(vWD_i).getString()).getBoolean()) {
            // A bubble is moved only if it is not already at −1000. For example, when the list
            // shrinks from 5 to 3, bubbles 4 and 5 move once, and later calls find them already
            // parked and leave the flag false.
            if(fr.pcsoft.wdjava.core.WDIndirection.get(this.fWD__sNomBulle(vWD_i).getString(),4).getProp(EWDPropriete.PROP_Y).opDiff(-
                 1000)) {
               fr.pcsoft.wdjava.core.WDIndirection.get(this.fWD__sNomBulle(vWD_i).getString(),4).setProp(EWDPropriete.PROP_Y,-1000);
               vWD_isMaj.setValeur(true);
            }
            vWD_i.opInc();
         }
         // Re-lays the row for the new count. When n is 0, repositionnePuce returns at once and
         // only the parking above takes effect.
         if(vWD_isMaj.getBoolean()) {
            this.fWD_repositionnePuce(vWD_n,vWD_pChampFi);
         }
      }finally {
         this.finExecProcLocale();
      }//finally
   }


   /**
    * Sets up the window's state when it opens. It runs the SIM check, declares the globals,
    * prefills the contact fields, fills the contact combo from the `_contact` record and runs the
    * `req_service` query. These steps run in this order inside one try block.
    */
   @Override
   public void declarerGlobale(final fr.pcsoft.wdjava.core.WDObjet[] tabObjet) {
      // Passes the incoming parameter array to the base class with the two zero arguments, before
      // any window setup runs.
      super.declarerGlobale(tabObjet, 0, 0);
      final int nombre = tabObjet != null ? tabObjet.length : 0;


      // One try covers the whole setup and the catches at the end are empty. Any error therefore
      // stops the remaining steps without a message, for example leaving the combo empty and
      // `req_service` not run.
      try {
         // Prefixes the window caption with the result of gPolice applied to a fixed compacted
         // value, keeping the existing caption text after it.
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, (fr.pcsoft.wdjava.api.WDAPIDivers.gPolice(WDContexte.compact("5673047DBFD5DD2A7CFCDEE26889524D56C22D8CB58AC17F612D31C43BF9BC7A"))).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));
         // The window opens on plane 1, the contact-entry plane.
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
         fr.pcsoft.wdjava.api.WDAPISys.sysNumSerie();
         // Outside test mode, the SIM serial is loosely compared with a fixed compacted value. On
         // a match the user is told a SIM is required and a close is requested.
         if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean() && (new fr.pcsoft.wdjava.core.types.WDChaineU(GWDCPCOL_SIM.getNumbersimSerial())).opEgalSouple(
              WDContexte.compact("7D341F844DBB7D2D44A8EB2CABE7D960A71B38A7652D5CF8741AEA514CC48B30"))) {
            // The message body starts with a line break followed by the multilingual SIM-required
            // text, and the title comes from its own multilingual pair.
            GWDCPCOL_JAVA.fWD_info(((fr.pcsoft.wdjava.core.WDObjet)
                 (new fr.pcsoft.wdjava.core.types.WDChaineU("\r\n"))).opPlus(
                 fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Cette fonctionnalité requiert la présence d'une carte SIM dans le téléphone.",
                 WDContexte.compact("343ECD1D4D687642FBDC366F2B0E55EDF6C12CE0D329A10CB6BA11DF34A9C3840B3FA5646D51570B6FB039525E50A625BCEAA5CB7483EC3EAE372C6E1419A644"))),
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact(
                 "E1A65A29D59A67FCC0D862C6F185C244F17BD283278C04143B8A456FECE998B0779C6D183E7B4105BDA1B409909171D0"),
                 WDContexte.compact("DA98216D15DFE5DD834786838D10BA076D3C5C36A9C5ABB93BC00E1636A168D5095F3EB8BFC230B112191A1CEB25D0F1")))
                 );
            // Requests that the current window close. This happens only in the SIM-serial match
            // case above.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
         }//if
         // Each global is allocated and then registered under its name, so code that looks up
         // "gnMoncompteur" or "gsMonContact" finds these objects.
         this.vWD_gnMoncompteur = new fr.pcsoft.wdjava.core.types.WDEntier4();
         this.ajouterVariableGlobale("gnMoncompteur", this.vWD_gnMoncompteur);
         this.vWD_gsMonContact = new fr.pcsoft.wdjava.core.types.WDChaineU();
         this.ajouterVariableGlobale("gsMonContact", this.vWD_gsMonContact);
         // The SIM is read only on a device run. In test mode both the dialing code and the
         // contact number stay empty.
         if(!WDAPIVM.enModeTest().getBoolean()) {
            // Looks up the dialing code by the SIM's ISO country in upper case (for example "fr"
            // is looked up as "FR"). If the table yields an empty value, the field gets an empty
            // string.
            this.mWD_SAI_INDICATIF.setValeur(GWDCPCOL_JAVA.vWD_ZipTab.get(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(new WDChaineU(GWDCPCOL_SIM.getIsoSimCountry()))).opDiff(""
                 ) ? GWDCPCOL_JAVA.vWD_ZipTab.get(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(new WDChaineU(GWDCPCOL_SIM.getIsoSimCountry()))) : new WDChaineU(""));
            // Takes the SIM line number unless it equals a fixed compacted value, in which case
            // the contact becomes empty and the prefix stripping below is skipped.
            this.vWD_gsMonContact.setValeur(new WDChaineU(GWDCPCOL_SIM.getNumberSimLine()).opDiff(
                 WDContexte.compact("E184074058AEF3A12A3C0D56DD1B516EBB448956F675FC4A8F36B96B223BDF0C")
                 ) ? new fr.pcsoft.wdjava.core.types.WDChaineU(GWDCPCOL_SIM.getNumberSimLine()) : new fr.pcsoft.wdjava.core.types.WDChaineU(""));
         }//if
         // Country-prefix stripping runs only when there is a number, since an empty contact has
         // nothing to trim.
         if(this.vWD_gsMonContact.opDiff("")) {
            this.vWD_n = new fr.pcsoft.wdjava.core.types.WDEntier4();
            // n is the length of the dialing code. For example, code "225" gives n = 3, and the
            // three start offsets below are built from it.
            this.vWD_n.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.taille(this.mWD_SAI_INDICATIF));
            this.ajouterVariableGlobale("n", this.vWD_n);
            // A bare prefix is removed by keeping the text from position n + 1. For example,
            // "22512345678" becomes "12345678".
            if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineCommencePar(this.vWD_gsMonContact,this.mWD_SAI_INDICATIF).getBoolean()) {
               this.vWD_gsMonContact.setValeur(this.vWD_gsMonContact.extraireFinChaine((this.vWD_n.opPlus(1)).getInt()));
            }//if
            // A "00" prefix is removed by keeping the text from position n + 3. For example,
            // "0022512345678" becomes "12345678". These checks run one after another on the
            // already-updated value.
            if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineCommencePar(this.vWD_gsMonContact, (new fr.pcsoft.wdjava.core.types.WDChaineU("00")).opPlus(this.mWD_SAI_INDICATIF)).getBoolean()) {
               this.vWD_gsMonContact.setValeur(this.vWD_gsMonContact.extraireFinChaine((this.vWD_n.opPlus(3)).getInt()));
            }//if
            // A "+" prefix is removed by keeping the text from position n + 2. For example,
            // "+22512345678" becomes "12345678".
            if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineCommencePar(this.vWD_gsMonContact, (new fr.pcsoft.wdjava.core.types.WDChaineU("+")).opPlus(this.mWD_SAI_INDICATIF)).getBoolean()) {
               this.vWD_gsMonContact.setValeur(this.vWD_gsMonContact.extraireFinChaine((this.vWD_n.opPlus(2)).getInt()));
            }//if
         }//if
         // Shows the resulting local number on plane 1. BTN_PLAN3 later joins the dialing code
         // back onto it.
         this.mWD_SAI_CONTACT.setValeur(this.vWD_gsMonContact);
         // The `_contact` file and `_codebanque` item are resolved without case or accent
         // sensitivity before the keyed search.
         fr.pcsoft.wdjava.database.hf.RecordDefinition vWD__contact = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_contact");
         fr.pcsoft.wdjava.database.hf.ColumnDefinition vWD__codebanque = fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("_codebanque");
         // Reads the first `_contact` record whose `_codebanque` equals the connected user's gCIB.
         // checkType gives a typed view of the project's vWD_Connecte object.
         fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(vWD__contact,vWD__codebanque,GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB);
         // The combo is filled only when a record was found. Otherwise it keeps whatever it held,
         // which is empty on first open.
         if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_contact")).getBoolean()) {
            // x numbers the combo entries. It starts at 0 and is incremented before each add, so
            // the first entry is numbered 1.
            this.vWD_x = new fr.pcsoft.wdjava.core.types.WDEntier4();
            this.ajouterVariableGlobale("x", this.vWD_x);
            fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_listeCommune = null;
            try {
               // Iterates over the record's `_contact` item split on ";;". For example, a value
               // with two ";;"-separated numbers gives two iterations.
               vWD_listeCommune = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout((new fr.pcsoft.wdjava.core.types.WDChaineU()),null,null,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(
                   "_contact").getRubriqueSansCasseNiAccent("_contact"),";;",2);
               // Each pass exposes one substring through getVariableParcours.
               while(vWD_listeCommune.testParcours()) {
                  this.vWD_x.opInc();
                  // Each entry is a multilingual template built with the entry number x, followed
                  // by the substring passed through gLien. The combo is unsorted, so entries keep
                  // this order.
                  fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(this.mWD_COMBO_CONTACT, fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("1D190DDFA8A664978EB46A1365B0F3CB10A5107021FE38F5A6896152C483AE78A5C14B57353A1B7E6CF1F0BDB709C489"),
                       WDContexte.compact("45D2A2C4E10FDEB5F134F52CCFC5BD609E0A7290540C28A237F0F5BB57DCAAD3"))),this.vWD_x).opPlus(fr.pcsoft.wdjava.api.WDAPIDessin.gLien(vWD_listeCommune.getVariableParcours().getString())).getString());
               }//while
             }finally {
               // finParcours runs in finally, so the iteration is closed even when adding an entry
               // throws.
               if(vWD_listeCommune != null) {
                  vWD_listeCommune.finParcours();
               }//if
             }//finally
         }//if
         // Runs `req_service` with one parameter equal to 1. CFI_SMS_BANKING uses this query as
         // its fill source, and fermetureFenetre cancels its declaration.
         fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_service"),new
         fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDEntier4(1)});
      }catch (WDErreurNonFatale combievirgule){}
      catch (WDException combievirgule){}
    }

   /**
    * Runs when the window initialises: it turns on automatic handling of non-fatal errors, then
    * hides the soft keyboard.
    */
   @Override
   public void init() {
      super.init();
      // Non-fatal errors are handled automatically from here on. The try below also catches any
      // that still surface.
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
      try {
         fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
      }catch (WDErreurNonFatale combievirgule){}
      catch (WDException combievirgule){}
    }

   /**
    * On close, the base class runs first and then the `req_service` declaration is cancelled,
    * releasing the query that fed the internal-window list.
    */
   @Override
   public void fermetureFenetre() {
      super.fermetureFenetre();
      fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_service"));
    }

   /**
    * Whenever a child window of this one closes, the PIN field is cleared so an earlier PIN is not
    * left filled in.
    */
   @Override
   public void fermetureFenetreFille() {
      super.fermetureFenetreFille();
      this.mWD_SAI_CODE_PIN.setValeur("");
    }

   /**
    * Builds every control object. All must exist before initialiserObjet runs, because
    * IMG_Bulle_Base's setup reads mWD_GR_Bulles and the handlers reach sibling fields.
    */
   @Override
   protected void creerChamps() {
      this.mWD_GR_Bulles = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
      this.mWD_SAI_CODE_PIN = new GWDSAI_CODE_PIN();
      this.mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
      this.mWD_SAI_CONTACT = new GWDSAI_CONTACT();
      this.mWD_SAI_INDICATIF = new GWDSAI_INDICATIF();
      this.mWD_BTN_PLAN3 = new GWDBTN_PLAN3();
      this.mWD_BTN_Continuer = new GWDBTN_Continuer();
      this.mWD_BTN_Lien = new GWDBTN_Lien();
      this.mWD_LIB_TITRE1 = new GWDLIB_TITRE1();
      this.mWD_LIB_P = new GWDLIB_P();
      this.mWD_IMG_Contact1 = new GWDIMG_Contact1();
      this.mWD_LIB_SansNom5 = new GWDLIB_SansNom5();
      this.mWD_IMG_Contact = new GWDIMG_Contact();
      this.mWD_BTN_RETROUVER_MON_CODE_PIN = new GWDBTN_RETROUVER_MON_CODE_PIN();
      this.mWD_COMBO_CONTACT = new GWDCOMBO_CONTACT();
      this.mWD_SAI_COMPTE = new GWDSAI_COMPTE();
      this.mWD_CFI_SMS_BANKING = new GWDCFI_SMS_BANKING();
      this.mWD_SAI_COMPTE_PERSO = new GWDSAI_COMPTE_PERSO();
      this.mWD_IMG_Bulle_Base = new GWDIMG_Bulle_Base();
      this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

   /**
    * Sets the window's own properties, then initialises each control and registers it under its
    * name, ending with terminerInitialisation once every control is attached.
    */
   @Override
   public void initialiserObjet() {
      super.setQuid(2794207402882315993L);
      super.setChecksum("1150983142");
      super.setNom("FEN_SMS");
      super.setType(1);
      super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0,0);
      // Base layout size is 320×403. CFI_SMS_BANKING is sized 318×405 to fill it.
      super.setTailleInitiale(320,403);
      // Caption text is the same in both languages.
      super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("SMS BANKING", "SMS BANKING"));
      super.setTailleMin(-1,-1);
      super.setTailleMax(20000,20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      // The window is marked persistent.
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),327687,0,1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(1142799);
      // The window's own activerEcoute is empty, so this call registers no listener.
      activerEcoute();
      // The group is initialised and registered before the controls, so IMG_Bulle_Base can attach
      // to it when it initialises.
      this.mWD_GR_Bulles.init("GR_Bulles");
      this.ajouter("GR_Bulles", this.mWD_GR_Bulles);
      // Each control is configured first and then added under its name, so lookups by name find a
      // fully set-up control.
      this.mWD_SAI_CODE_PIN.initialiserObjet();
      super.ajouter("SAI_CODE_PIN", this.mWD_SAI_CODE_PIN);
      this.mWD_LIB_SansNom3.initialiserObjet();
      super.ajouter("LIB_SansNom3", this.mWD_LIB_SansNom3);
      this.mWD_SAI_CONTACT.initialiserObjet();
      super.ajouter("SAI_CONTACT", this.mWD_SAI_CONTACT);
      this.mWD_SAI_INDICATIF.initialiserObjet();
      super.ajouter("SAI_INDICATIF", this.mWD_SAI_INDICATIF);
      this.mWD_BTN_PLAN3.initialiserObjet();
      super.ajouter("BTN_PLAN3", this.mWD_BTN_PLAN3);
      this.mWD_BTN_Continuer.initialiserObjet();
      super.ajouter("BTN_Continuer", this.mWD_BTN_Continuer);
      this.mWD_BTN_Lien.initialiserObjet();
      super.ajouter("BTN_Lien", this.mWD_BTN_Lien);
      this.mWD_LIB_TITRE1.initialiserObjet();
      super.ajouter("LIB_TITRE1", this.mWD_LIB_TITRE1);
      this.mWD_LIB_P.initialiserObjet();
      super.ajouter("LIB_P", this.mWD_LIB_P);
      this.mWD_IMG_Contact1.initialiserObjet();
      super.ajouter("IMG_Contact1", this.mWD_IMG_Contact1);
      this.mWD_LIB_SansNom5.initialiserObjet();
      super.ajouter("LIB_SansNom5", this.mWD_LIB_SansNom5);
      this.mWD_IMG_Contact.initialiserObjet();
      super.ajouter("IMG_Contact", this.mWD_IMG_Contact);
      this.mWD_BTN_RETROUVER_MON_CODE_PIN.initialiserObjet();
      super.ajouter("BTN_RETROUVER_MON_CODE_PIN", this.mWD_BTN_RETROUVER_MON_CODE_PIN);
      this.mWD_COMBO_CONTACT.initialiserObjet();
      super.ajouter("COMBO_CONTACT", this.mWD_COMBO_CONTACT);
      this.mWD_SAI_COMPTE.initialiserObjet();
      super.ajouter("SAI_COMPTE", this.mWD_SAI_COMPTE);
      this.mWD_CFI_SMS_BANKING.initialiserObjet();
      super.ajouter("CFI_SMS_BANKING", this.mWD_CFI_SMS_BANKING);
      this.mWD_SAI_COMPTE_PERSO.initialiserObjet();
      super.ajouter("SAI_COMPTE_PERSO", this.mWD_SAI_COMPTE_PERSO);
      // The bubble template is registered like any other control, so champClone can copy it by
      // reference later.
      this.mWD_IMG_Bulle_Base.initialiserObjet();
      super.ajouter("IMG_Bulle_Base", this.mWD_IMG_Bulle_Base);
      this.mWD_ACTB_ActionBar.initialiserObjet();
      // The action bar is attached through ajouterActionBar instead of ajouter, so it is not one
      // of the named plane controls.
      super.ajouterActionBar(this.mWD_ACTB_ActionBar);
      // Final step after all controls are attached. Changing a control's setup must happen before
      // this call.
      super.terminerInitialisation();
    }

   /**
    * Points the window at the GWDPBAGRINET singleton, the same object the activity and handlers
    * use.
    */
   @Override
   public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
      return GWDPBAGRINET.getInstance();
    }

   /**
    * Action-bar mode set to 1.
    */
   @Override
   public int getModeActionBar() {
      return 1;
    }

   /**
    * Database-context mode set to 1.
    */
   @Override
   public int getModeContexteHF() {
      return 1;
    }

   /**
    * Name of the style template applied to the window.
    */
   @Override
   public java.lang.String getNomGabarit() {
      return "210 MATERIAL DESIGN BLUE GREY#WM";
    }

   /**
    * The window's element set is the same project singleton.
    */
   @Override
   public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
      return GWDPBAGRINET.getInstance();
    }

   /**
    * The window itself has no automatic scrollbar.
    */
   @Override
   public boolean isAvecAscenseurAuto() {
      return false;
    }

   /**
    * The window shows a title bar.
    */
   @Override
   public boolean isAvecBarreDeTitre() {
      return true;
    }

   /**
    * The action bar stays visible.
    */
   @Override
   public boolean isMasquageAutomatiqueActionBar() {
      return false;
    }

   /**
    * The window opens maximised.
    */
   @Override
   public boolean isMaximisee() {
      return true;
    }

   /**
    * System-bar mode set to 1.
    */
   @Override
   public int getModeBarreSysteme() {
      return 1;
    }

   /**
    * The light theme is used.
    */
   @Override
   public boolean isThemeDark() {
      return false;
    }

   /**
    * Sizes are in logical display units, so widths read at run time in repositionnePuce may differ
    * from the initial sizes given here.
    */
   @Override
   public boolean isUniteAffichageLogique() {
      return true;
    }

   /**
    * The window registers no event listeners of its own. All interaction goes through the
    * controls' listeners.
    */
   @Override
   public void activerEcoute() {
    }

   /**
    * PIN entry field on plane 2. It masks input, limits size to 4, clears itself on entry, and its
    * keyboard action key forwards to BTN_Continuer.
    */
   class GWDSAI_CODE_PIN extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectCompPrincipal(1,2,255,44);
         super.setQuid(2794207402882512601L);
         super.setChecksum("1146830740");
         super.setNom("SAI_CODE_PIN");
         super.setType(20001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         // Size 4. BTN_Continuer rejects anything shorter than 4 characters.
         super.setTaille(4);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(32,162);
         super.setTailleInitiale(256,48);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         // Shown only on plane 2, after BTN_PLAN3 has saved the contact.
         super.setPlan(2);
         super.setCadrageHorizontal(1);
         // Typed characters are masked.
         super.setMotDePasse(true);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5")));
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(8,1000,1000,500,500,0);
         super.setEllipse(0);
         super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setNumTab(-1);
         super.setModeAscenseur(2,2);
         // Automatic clearing is on for this field.
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         // Not persistent, so the PIN is not kept between openings of the window.
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setRetraitGauche(5);
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(true);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1));
         super.setStyleSaisie(8552820,creerPolice_GEN("Lato",-18.0,1));
         super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
         activerEcoute();
         super.terminerInitialisation();
       }
      /**
       * The keyboard action button runs BTN_Continuer's processing, so pressing the action key
       * goes through the same PIN checks as the button.
       */
      @Override
      public fr.pcsoft.wdjava.core.WDObjet clicBtnActionClavier() {
         super.clicBtnActionClavier();
         fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDFFEN_SMS.this.mWD_BTN_Continuer,
              18);
         return new fr.pcsoft.wdjava.core.types.WDVoid("clicBtnActionClavier");
       }
      @Override
      public void activerEcoute() {
       }
    }//WDChampSaisieSimple GWDSAI_CODE_PIN

   /**
    * Prompt text on plane 1 that asks for the phone contact used for the SMS subscription.
    */
   class GWDLIB_SansNom3 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2794207402882578137L);
         super.setChecksum("1146896645");
         super.setNom("LIB_SansNom3");
         super.setType(3);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "0",
              "0")));
         // French and English texts of the plane-1 prompt.
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "Saisissez votre contact téléphonique utilisé pour l\'abonnement SMS BANKING",
              "Enter your phone contact used for SMS BANKING subscription."));
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(28,117);
         super.setTailleInitiale(265,51);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(8,1000,1000,500,1000,0);
         super.setEllipse(0);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8552820,-1,creerPolice_GEN("Lato Light",-13.0,1),3,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,2.0,2.0,1,1),2,2,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDLibelle GWDLIB_SansNom3

   /**
    * Phone-number entry on plane 1. declarerGlobale prefills it, and BTN_PLAN3 joins it to the
    * dialing code.
    */
   class GWDSAI_CONTACT extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectCompPrincipal(1,2,186,48);
         super.setQuid(2794207402882643673L);
         super.setChecksum("1146961725");
         super.setNom("SAI_CONTACT");
         super.setType(20001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setTaille(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(106,193);
         super.setTailleInitiale(187,52);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5")));
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setEllipse(0);
         // The "your number" hint shows only while the field is empty. It is not a value.
         super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("votre numéro", "Your number"));
         super.setNumTab(-1);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(false);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         // Persistent, unlike the PIN and account fields, so the entered number is kept between
         // openings.
         super.setPersistant(true);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setRetraitGauche(5);
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1));
         super.setStyleSaisie(8552820,creerPolice_GEN("Lato",-18.0,1));
         super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDChampSaisieSimple GWDSAI_CONTACT

   /**
    * Dialing-code entry on plane 1. Its length drives the prefix stripping in declarerGlobale, and
    * it is joined in front of the contact in BTN_PLAN3.
    */
   class GWDSAI_INDICATIF extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectCompPrincipal(1,2,77,48);
         super.setQuid(2794207402884282073L);
         super.setChecksum("1148600125");
         super.setNom("SAI_INDICATIF");
         super.setType(20001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setTaille(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(28,193);
         super.setTailleInitiale(78,52);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5")));
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(0,1000,1000,1000,1000,0);
         super.setEllipse(0);
         // "225" is only a hint. The field's value stays empty unless declarerGlobale fills it
         // from the SIM country lookup.
         super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("225", "225"));
         super.setNumTab(-1);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(false);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         super.setPersistant(false);
         // The keyboard is not brought up when this field takes focus.
         super.setClavierEnSaisie(false);
         super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setRetraitGauche(5);
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1));
         super.setStyleSaisie(8552820,creerPolice_GEN("Lato",-18.0,1));
         super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDChampSaisieSimple GWDSAI_INDICATIF

   /**
    * Plane-1 "CONTINUER" button. It checks the phone number, stores contact and account on the
    * connected user, and moves to plane 2.
    */
   class GWDBTN_PLAN3 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2794207402884413145L);
         super.setChecksum("1148732109");
         super.setNom("BTN_PLAN3");
         super.setType(4);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("CONTINUER", "NEXT"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(28,329);
         super.setTailleInitiale(265,54);
         super.setPlan(1);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0,0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),0,2,1,null,null,null);
         super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2.0,2.0,1,1));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),1,0,1,1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
         // Registers the click listener so clicSurBoutonGauche is called on tap. Without it the
         // handler below never runs.
         super.activerEcouteurClic();
       }
      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // Non-fatal errors are handled automatically and the try below swallows exceptions, so a
         // failure while storing values leaves the window on plane 1.
         WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
         try {
           // An empty phone number stops the flow with an info message and focus back on the
           // field. No user data is changed.
           if(GWDFFEN_SMS.this.mWD_SAI_CONTACT.opEgal("")) {
              GWDCPCOL_JAVA.fWD_info(
                   new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                   WDContexte.compact("3518998A9E4FCC97170F4FECC114DFCDBA0AA763D07B3DB2D70C8093EC6F7785155096CEDD77F13D93777F5D96B13D02730A8FBD965F212E30E50BA3CC17DF0A"),
                   WDContexte.compact("FD890BDA4C9759332A50730255568253AC5F961AE1A4BDC55821F38CC8FEE1642B55F54A9A1DD4C5C13FCF30A4F2DD2573AB5D0C11D3BF8C1871E11766DD107C"))),
                   new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("AA33B34980BC4ABF9FCCFD5887AB42183B8531AC17DD4797AE72671DC442BA76")));
              // Focus returns to the phone field and the method ends before any plane change.
              fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(GWDFFEN_SMS.this.mWD_SAI_CONTACT);
              return;
           }//if
           // sContact = dialing code + phone number, each with spaces removed. For example, "225"
           // and "12 34 56 78" become "22512345678".
           GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact.setValeur(
                (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDFFEN_SMS.this.mWD_SAI_INDICATIF)).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(
                GWDFFEN_SMS.this.mWD_SAI_CONTACT)));
           // The optional account is stored even when empty, with spaces removed.
           GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sCompte.setValeur(
                fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDFFEN_SMS.this.mWD_SAI_COMPTE_PERSO));
           // Switches to plane 2, the PIN entry, and then hides the keyboard.
           WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,2);
           fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
         }catch (WDErreurNonFatale combievirgule){}
         catch (WDException combievirgule){}
       }
    }//fr.pcsoft.wdjava.ui.champs.bouton.WDBouton GWDBTN_PLAN3

   /**
    * Plane-2 "Continuer" button. It checks the PIN, stores it on the connected user and opens
    * plane 4. The PIN and account fields' action keys also trigger it.
    */
   class GWDBTN_Continuer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2799048144599506210L);
         super.setChecksum("1189747639");
         super.setNom("BTN_Continuer");
         super.setType(4);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Continuer", "Continue"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(32,220);
         super.setTailleInitiale(256,50);
         super.setPlan(2);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0,0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),0,2,1,null,null,null);
         super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2.0,2.0,1,1));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),1,0,1,1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
       }
      @Override
      public void clicSurBoutonGauche() {
         // This handler has no try/catch of its own, unlike BTN_PLAN3's.
         super.clicSurBoutonGauche();
         // An empty PIN gets an info message and focus back on the PIN field, and nothing is
         // stored.
         if(GWDFFEN_SMS.this.mWD_SAI_CODE_PIN.opEgal("")) {
            GWDCPCOL_JAVA.fWD_info(
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 WDContexte.compact("6387023730F1CB61D8D661C236A4928AE6B0DBFD0355E7AEBE58D7A7610310AFD2B43B2D31031B1FABD98DE15FB8D6342E23080E0A6BC53424B691749DA20BB2"),
                 WDContexte.compact("2665AFED532AC6CE15AB0DA1FBCD8E478DAE4FFC93F4BF6EBF9990BEC3ED23DD5F6C9E6EF4A3136AC7F4E9DB4D74908883C12A6AF7E7BBB8C48C9BD91AA6670A")))
                 );
            fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(GWDFFEN_SMS.this.mWD_SAI_CODE_PIN);
            return;
         }//if
         // Fewer than 4 characters is rejected: a 3-character PIN fails and a 4-character PIN
         // passes.
         if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFFEN_SMS.this.mWD_SAI_CODE_PIN).opInf(4)) {
            GWDCPCOL_JAVA.fWD_info(
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 WDContexte.compact("56BB613C1D856543E5FC861D7E023E7B40D9325A1CDA094CEA920748F0D3F3A6194D94C85F9E1AD43E8C7549702410C5F7382E05D52CBDB7A9D951F43CC32F38"),
                 WDContexte.compact("24D2B12FC563739D7B4BF83BF41D7F78014A7D294099B09A4C7AFF35A49F2240EC22B863CB0E74C48D48C38B4415AAB22ED9856BAD692EAD50368039E37E4A4A")))
                 );
            fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(GWDFFEN_SMS.this.mWD_SAI_CODE_PIN);
            return;
         }//if
         // Copies the PIN field's value onto the connected user's sPin.
         GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPin.setValeur(
              GWDFFEN_SMS.this.mWD_SAI_CODE_PIN);
         fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
         // Hides the keyboard, then opens plane 4 with the internal-window list and its position
         // bubbles.
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,4);
       }
    }//fr.pcsoft.wdjava.ui.champs.bouton.WDBouton GWDBTN_Continuer

   /**
    * Link-style button on plane 2 that opens the plane-3 PIN recovery form.
    */
   class GWDBTN_Lien extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2875543315883772129L);
         super.setChecksum("1063799658");
         super.setNom("BTN_Lien");
         super.setType(4);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "Si vous avez oublié votre code PIN,\r\ncliquer ici pour le recupérer",
              "If you have forgotten your PIN,\r\nClick here to retrieve it"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(32649);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(32,290);
         super.setTailleInitiale(256,54);
         super.setPlan(2);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0,0);
         super.setTailleMax(134217727,134217727);
         super.setVisibleInitial(true);
         super.setAltitude(7);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setNumTab(1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         // This is the only on/off button on the window.
         super.setBoutonOnOff(true);
         super.setTauxParallaxe(0,0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),0,1,1,null,null,null);
         super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato",-15.0,0),0,2236962);
         super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato",-15.0,0),0,2236962);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato",-15.0,0),0,2236962);
         super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
         super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
         super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
         super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),1,0,1,1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
       }
      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // Switches to plane 3, where the account number and SMS contact are chosen, then hides
         // the keyboard.
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,3);
         fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
       }
    }//fr.pcsoft.wdjava.ui.champs.bouton.WDBouton GWDBTN_Lien

   /**
    * Large title on plane 4, shown above the internal-window list.
    */
   class GWDLIB_TITRE1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(3255407598915179917L);
         super.setChecksum("-912268581");
         super.setNom("LIB_TITRE1");
         super.setType(3);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "0",
              "0")));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("SMS BANKING", "SMS BANKING"));
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(22,42);
         super.setTailleInitiale(276,46);
         super.setPlan(4);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(8);
         super.setAncrageInitial(8,1000,1000,1000,150,0);
         super.setEllipse(0);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(1142799,-1,creerPolice_GEN("Lato Black",-33.0,1),3,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDLibelle GWDLIB_TITRE1

   /**
    * Explanatory line on plane 4 under the title. The text is the same content in both languages.
    */
   class GWDLIB_P extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(3255407598915311145L);
         super.setChecksum("-912137353");
         super.setNom("LIB_P");
         super.setType(3);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "0",
              "0")));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "PPPP représente votre code PIN.",
              "PPPP represents your PIN."));
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(22,94);
         super.setTailleInitiale(276,18);
         super.setPlan(4);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(9);
         super.setAncrageInitial(8,1000,1000,1000,150,0);
         super.setEllipse(0);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-13.0,0),3,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDLibelle GWDLIB_P

   /**
    * Image shown on plane 2 above the PIN caption.
    */
   class GWDIMG_Contact1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2794207402884478681L);
         super.setChecksum("1148799469");
         super.setNom("IMG_Contact1");
         super.setType(30001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(112,27);
         super.setTailleInitiale(97,81);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\PROJET\\_MOBILE\\PIN@DPI160.png", "C:\\Mes Projets Mobile\\PROJET\\_MOBILE\\PIN@DPI160.png"));
         super.setPlan(2);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(10);
         super.setAncrageInitial(4,1000,1000,500,500,0);
         super.setTransparence(1);
         super.setParamImage(10,0,true,100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1,1,false,300,true,false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-16.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//fr.pcsoft.wdjava.ui.champs.image.WDChampImage GWDIMG_Contact1

   /**
    * Caption on plane 2 that labels the PIN field.
    */
   class GWDLIB_SansNom5 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2794207402885265113L);
         super.setChecksum("1149583621");
         super.setNom("LIB_SansNom5");
         super.setType(3);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "0",
              "0")));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Votre code PIN SMS BANKING", "Your SMS BANKING code"));
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(32,117);
         super.setTailleInitiale(256,33);
         super.setPlan(2);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(11);
         super.setAncrageInitial(8,1000,1000,500,500,0);
         super.setEllipse(0);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8552820,-1,creerPolice_GEN("Lato Light",-13.0,1),3,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,-1,2.0,2.0,1,1),2,2,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//WDLibelle GWDLIB_SansNom5

   /**
    * Image shown on plane 1 above the contact prompt.
    */
   class GWDIMG_Contact extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2794207402884347609L);
         super.setChecksum("1148668397");
         super.setNom("IMG_Contact");
         super.setType(30001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(82,29);
         super.setTailleInitiale(156,66);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\PROJET\\_MOBILE\\contact-icons-1@DPI160.png", "C:\\Mes Projets Mobile\\PROJET\\_MOBILE\\contact-icons-1@DPI160.png"));
         super.setPlan(1);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(12);
         super.setAncrageInitial(4,1000,1000,500,1000,0);
         super.setTransparence(1);
         super.setParamImage(2097162,0,true,100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1,1,false,300,true,false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-16.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//fr.pcsoft.wdjava.ui.champs.image.WDChampImage GWDIMG_Contact

   /**
    * Plane-3 button that prepares a recovery SMS with the account number as the message text and
    * the selected combo contact as the recipient.
    */
   class GWDBTN_RETROUVER_MON_CODE_PIN extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(2875542267902922282L);
         super.setChecksum("1054969791");
         super.setNom("BTN_RETROUVER_MON_CODE_PIN");
         super.setType(4);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("RETROUVER MON CODE PIN", "FIND MY PIN CODE"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(25,281);
         super.setTailleInitiale(270,49);
         super.setPlan(3);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(13);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0,0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),0,2,1,null,null,null);
         super.setStyleLibelleRepos(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Lato Black",-14.0,1),0,8421504);
         super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,26367,2.0,2.0,1,1));
         super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,346026,2.0,2.0,1,1));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),1,0,1,1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
       }
      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // An empty account number gets an info message and focus back on the field.
         if(GWDFFEN_SMS.this.mWD_SAI_COMPTE.opEgal("")) {
            GWDCPCOL_JAVA.fWD_info(
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 WDContexte.compact("0C49B242BDB4F2C791E5BA6E3C10D3F2D8D2ECBADB9C06FCA8AD4A4D1F91A00CFC19047F11AEF5A38E50FEFA0A7E1AA0586804184C90D2D1C4BBF4731AF021DA"),
                 WDContexte.compact("3FF0CBD559828783249347CDE76A5FDC993FBEDAB4D874236A2A08557C22295ADE5B28466DC02E9EA8926E4FF02CA521896FC3F0D0F11DA5D882A5230A630FF9"))),
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 WDContexte.compact("48131AA4C1DE7B0EE348FE55D82F271C8B3A4864C322C8CAD34F319A95D91260"),
                 WDContexte.compact("BA9A052096D25F333C660F235C28A43C43F3E9FD9CB14E5F78F5868CCE2E63E5")))
                 );
            fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(GWDFFEN_SMS.this.mWD_SAI_COMPTE);
            return;
         }//if
         // Accounts shorter than 11 characters are rejected. For example, 10 characters fail and
         // 11 or 12 pass, since the field's size is 12.
         if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFFEN_SMS.this.mWD_SAI_COMPTE).opInf(11)) {
            GWDCPCOL_JAVA.fWD_info(
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 "Le numéro de compte est invalide, il doit être sur 11 positions",
                 "The account number is invalid, it must be in 11 positions")),
                 new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
                 WDContexte.compact("AEB8DC7D97E93AF35B4A11E9A24FF11650F7CF3B8108DD7D1B4F02EBF1B2D2B6"),
                 WDContexte.compact("F212703DF3B50EB8060787408397D508DFE5770AD51DD533DB9DFA6E0305F1FA")))
                 );
            fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(GWDFFEN_SMS.this.mWD_SAI_COMPTE);
            return;
         }//if
         // Shows the confirmation text. Its result is not used, so the SMS fields below are set
         // and the SMS app is launched after it whatever the user does in that dialog.
         GWDCPCOL_JAVA.fWD_info(((fr.pcsoft.wdjava.core.WDObjet)
              (new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              "Confirmer l\'envoie du SMS pour récuperer votre code PIN actuel.",
              "Confirm the sending of the SMS to retrieve your current PIN."))))
              .opPlus("\r\n").opPlus("\r\n").opPlus(
              fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("un SMS seras transmis au numéro abonné au produit SMS.",
              "An SMS will be transmitted to the subscriber number of the SMS product."))
              ,
              new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
              WDContexte.compact("C6ACB03DDE4671FC251E68DB2BB97293224551DAC38613CBCB823BC1DA01E386"),
              WDContexte.compact("497B821B52E47F015EC95C1F99635DBB8E5F3A0D0D031B3F3FF6823324EF58D3"))));
         // The recipient is the combo's stored value for the selected entry. With nothing selected
         // it is whatever the combo holds as its stored value.
         fr.pcsoft.wdjava.api.WDAPISMS.Numero.setValeur(GWDFFEN_SMS.this.mWD_COMBO_CONTACT.getProp(
              EWDPropriete.PROP_VALEURMEMORISEE));
         // The SMS body is the account number exactly as typed.
         fr.pcsoft.wdjava.api.WDAPISMS.Message.setValeur(GWDFFEN_SMS.this.mWD_SAI_COMPTE);
         // Opens the device's SMS application with the number and message set just above.
         fr.pcsoft.wdjava.api.WDAPISMS.smsLanceAppli();
       }
    }//fr.pcsoft.wdjava.ui.champs.bouton.WDBouton GWDBTN_RETROUVER_MON_CODE_PIN

   /**
    * Plane-3 contact selector. It is filled only in declarerGlobale, one numbered entry per
    * `;;`-separated value of the user's `_contact` record.
    */
   class GWDCOMBO_CONTACT extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectLibelle(0,0,270,15);
         super.setRectCompPrincipal(0,15,270,49);
         super.setQuid(2875541962957158173L);
         super.setChecksum("1058096212");
         super.setNom("COMBO_CONTACT");
         super.setType(10002);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Sélectionnez un contact", "Select a contact"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(25,194);
         super.setTailleInitiale(270,66);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(3);
         super.setCadrageHorizontal(0);
         super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         // Unsorted, so entries keep the order and numbering they were added with.
         super.setTriee(false);
         super.setTailleMin(0,0);
         super.setTailleMax(134217727,134217727);
         super.setVisibleInitial(true);
         super.setAltitude(14);
         super.setAncrageInitial(8,1000,1000,1000,0,0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setRetourneValeurProgrammation(false);
         // Not persistent, so the selection is not kept between openings.
         super.setPersistant(false);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(3158064,creerPolice_GEN("Lato",-11.0,0),0,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,7697781,0,15790320,2.0,2.0,1,1));
         super.setStyleElement(8023658,15790320,creerPolice_GEN("Verdana",-18.0,0),24);
         super.setStyleSelection(8023658,15853019,creerPolice_GEN("Verdana",-16.0,0));
         super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14277081,5855577,-1,2.0,2.0,1,1),3682854);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//fr.pcsoft.wdjava.ui.champs.combo.WDCombo GWDCOMBO_CONTACT

   /**
    * Account-number field on plane 3 used for PIN recovery. BTN_RETROUVER_MON_CODE_PIN checks its
    * length against 11.
    */
   class GWDSAI_COMPTE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectLibelle(0,0,271,15);
         super.setRectCompPrincipal(1,15,270,44);
         super.setQuid(2875541640830211019L);
         super.setChecksum("1047482686");
         super.setNom("SAI_COMPTE");
         super.setType(20001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Numéro de compte", "Account number"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         // Size 12, so a full entry can be 11 or 12 characters.
         super.setTaille(12);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(25,118);
         super.setTailleInitiale(271,61);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(3);
         super.setCadrageHorizontal(0);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5")));
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(15);
         super.setAncrageInitial(8,1000,1000,500,500,0);
         super.setEllipse(0);
         super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("numéro de compte sur 12 positions",
              "12-digit account number"));
         super.setNumTab(-1);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setRetraitGauche(5);
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(true);
         super.setTauxParallaxe(0,0);
         // The field shows a delete button.
         super.setBoutonSuppression(1);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(2236962,creerPolice_GEN("Lato",-11.0,1),0,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1));
         super.setStyleSaisie(8552820,creerPolice_GEN("Lato",-18.0,1));
         super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
         activerEcoute();
         super.terminerInitialisation();
       }
      /**
       * The keyboard action key runs BTN_Continuer's processing, not BTN_RETROUVER_MON_CODE_PIN's,
       * so it goes through the PIN checks.
       */
      @Override
      public fr.pcsoft.wdjava.core.WDObjet clicBtnActionClavier() {
         super.clicBtnActionClavier();
         fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDFFEN_SMS.this.mWD_BTN_Continuer,
              18);
         return new fr.pcsoft.wdjava.core.types.WDVoid("clicBtnActionClavier");
       }
      @Override
      public void activerEcoute() {
       }
    }//fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple GWDSAI_COMPTE

   /**
    * Internal-window list on plane 4. It shows the `FI_SMS` window once per `req_service` row, and
    * each row selection refreshes the bubble row.
    */
   class GWDCFI_SMS_BANKING extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setQuid(3255396147658139548L);
         super.setChecksum("-1786487712");
         super.setNom("CFI_SMS_BANKING");
         super.setType(31);
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPositionInitiale(1,0);
         super.setTailleInitiale(318,405);
         super.setValeurInitiale("");
         super.setPlan(4);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setNumTab(2);
         super.setAltitude(16);
         super.setAncrageInitial(10,1000,1000,1000,1000,0);
         super.setPersistant(false);
         // Each occurrence is an instance of the internal window `FI_SMS`.
         super.setFenetreInterne("FI_SMS");
         // Recycling count set to 3.
         super.setNbFenetreAvantRecyclage(3);
         // Rows come from `req_service` with `_i` as the browse item. The query is run in
         // declarerGlobale and cancelled on close, so the list is empty if that run failed.
         super.setSourceRemplissage("req_service","_i",true);
         super.setPositionneParcoursInitialSurEnregCourant(false);
         super.setTauxParallaxe(500,500);
         super.setCouleurTexteAutomatique(-16777215);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
         super.setParamAnimationChamp(25,26,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
         // Only the selection listener is registered, so selectionLigne is the one event this
         // control handles here.
         super.activerEcouteurSelection();
       }
      @Override
      public void selectionLigne() {
         // The base class handles the selection first, so the position read afterwards by
         // fiListePosition reflects the new row.
         super.selectionLigne();
         WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
         try {
              // Passes this control (MoiMeme) as the internal window to read. Errors are
              // swallowed, so a failed refresh leaves the bubbles as they were.
              GWDFFEN_SMS.this.fWD_rafraichitAffichagePosition(WDContexte.getMoiMeme());
         }catch (WDErreurNonFatale combievirgule){}
         catch (WDException combievirgule){}
       }
      @Override
      protected boolean isAccesDirect() {
         // Reports direct access.
         return true;
       }
      @Override
      protected boolean isAvecAscenseurAuto() {
         // Has an automatic scrollbar.
         return true;
       }
      @Override
      protected boolean isBalayageVertical() {
         // Returns false for vertical sweeping.
         return false;
       }
    }//fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier GWDCFI_SMS_BANKING

   /**
    * Optional account field on plane 1. Its keyboard action key forwards to BTN_PLAN3, so pressing
    * it runs the same contact check and plane change as the button.
    */
   class GWDSAI_COMPTE_PERSO extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setRectCompPrincipal(1,2,265,47);
         super.setQuid(3255447043907614720L);
         super.setChecksum("-899471514");
         super.setNom("SAI_COMPTE_PERSO");
         super.setType(20001);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Numéro de compte ( Non obligatoire )", "Account number ( Not required )"));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setTaille(12);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(28,258);
         super.setTailleInitiale(266,51);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(1);
         super.setCadrageHorizontal(0);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5")));
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(17);
         super.setAncrageInitial(8,1000,1000,500,500,0);
         super.setEllipse(0);
         // The hint asks for 11 positions, but the field accepts 12 and BTN_PLAN3 does not check
         // the length.
         super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("numéro de compte sur 11 positions",
              "11-digit account number"));
         super.setNumTab(-1);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setRetraitGauche(5);
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(true);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(1);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-10.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
         super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1));
         super.setStyleSaisie(8552820,creerPolice_GEN("Lato",-18.0,1));
         super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,"",1);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
      /**
       * Runs BTN_PLAN3's processing, which checks the phone field, not this one.
       */
      @Override
      public fr.pcsoft.wdjava.core.WDObjet clicBtnActionClavier() {
         super.clicBtnActionClavier();
         fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDFFEN_SMS.this.mWD_BTN_PLAN3,
              18);
         return new fr.pcsoft.wdjava.core.types.WDVoid("clicBtnActionClavier");
       }
    }//fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple GWDSAI_COMPTE_PERSO

   /**
    * Template bubble that is cloned for each list occurrence. It lives in the GR_Bulles group on
    * plane 4, and only its width and Y are read by the layout code.
    */
   class GWDIMG_Bulle_Base extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         // Joins GR_Bulles, whose opacity rafraichitAffichagePosition sets to 50. This needs the
         // group created in creerChamps.
         super.setGroupe(GWDFFEN_SMS.this.mWD_GR_Bulles);
         super.setQuid(3281880861508989817L);
         super.setChecksum("-1896802566");
         super.setNom("IMG_Bulle_Base");
         super.setType(8);
         super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         // Starts at X = −81, left of the 320-wide layout, so the template itself is placed
         // outside the visible area. The clones get their X from repositionnePuce.
         super.setPositionInitiale(-81,373);
         // 10×10 initial size. repositionnePuce uses this width both as bubble width and as the
         // default gap.
         super.setTailleInitiale(10,10);
         super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setPlan(4);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(18);
         super.setAncrageInitial(5,0,1000,500,1000,0);
         super.setTransparence(1);
         super.setParamImage(2097158,0,true,100);
         super.setSymetrie(0);
         super.setZoneClicage(false);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1,1,false,300,true,false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-16.0,0),-1,0,2236962);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(31,33023,127,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(
              new int[]{35582,14072},
              90,null),2.0,2.0,1,1),0,0,0,0);
         activerEcoute();
         super.terminerInitialisation();
       }
      @Override
      public void activerEcoute() {
       }
    }//fr.pcsoft.wdjava.ui.champs.image.WDChampImage GWDIMG_Bulle_Base

   /**
    * Action bar with only a left button shown. Its handler closes this window.
    */
   class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
   {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
         super.setNom("ACTB_ActionBar");
         super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         // Left button is enabled. The right button is turned off on the next line.
         super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.setStyleActionBar(16777215,1142799,true);
         super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
         super.terminerInitialisation();
       }
      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // Closes the current window, which runs fermetureFenetre and cancels `req_service`.
         fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
       }
    }//fr.pcsoft.wdjava.ui.actionbar.WDActionBar GWDACTB_ActionBar
}
