/*
 * Groups global procedures in the WLangage runtime's Android collection model that talk to a
 * remote service over HTTP and fill list and looping-zone controls from its replies. Each
 * request-sending procedure follows the same path. It builds a ';;'-separated string from its
 * parameters and from fields of the connected user's mWD_Westvir structure, runs
 * COL_DEAMONS.http_execute on a thread and polls threadEtat until it returns -1. It then checks
 * GWDCPCOL_DEAMONS's error flag and reads the reply from GWDPBAGRINET's vWD_vResultat.
 * fWD_westUserInfo unpacks a reply into the user's arrays, which fWD_westCarte, fWD_westCompte,
 * fWD_westType and fWD_westStructure display later. fWD_westBankVerifTransfert stores the transfer
 * fields that fWD_westBankVirement sends, so the verification has to run first.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Singleton collection object: every procedure is static and reaches shared state through
 * ms_instance, the GWDPBAGRINET project instance and the connected user's structure.
 */
class GWDCPCOL_WESTBANK extends WDCollProcAndroid
  {

  /**
   * Both project hooks return the same GWDPBAGRINET singleton, which also holds the vWD_Connecte
   * and vWD_vResultat members read throughout this collection.
   */
  @Override
  public WDProjet getProjet() { return GWDPBAGRINET.getInstance(); } 

  @Override
  public IWDEnsembleElement getEnsemble() { return GWDPBAGRINET.getInstance(); }


  //instance unique de GWDCPCOL_WESTBANK
   private static final GWDCPCOL_WESTBANK ms_instance = new GWDCPCOL_WESTBANK();
   /**
    * Returns the one instance created when the class loads; init and term also work through it.
    */
   public final static GWDCPCOL_WESTBANK getInstance()
   {
   return ms_instance;
   }

   //declaration et initialisation de WLangage de la collection

   public static WDObjet vWD_ip = WDVarNonAllouee.ref;//string

   //Declaration des variables globales
   public static void init()
   {
   // Opens the declaration phase before any global is assigned; the finally below closes it even
   // if assigning the value throws.
   ms_instance.initDeclarationCollection();
   try
   {
     vWD_ip = new WDChaineA();
     // The value is compacted; every request-sending procedure appends it, URL-encoded, as the
     // last field of its request.
     vWD_ip.setValeur(WDContexte.compact("AD7FF494B2B02991BD8A4B62AB83E1CBEC0340B9AD56B9DFDC807346300AE11241425D31876AEB4BDD456914D9609E5C"));
      // Registers the object under the WLangage global name ip, so code that uses that name sees
      // this same object.
      ms_instance.declarerVariableGlobale("ip",vWD_ip);

   }
   finally
   {
   // Runs whether or not the declaration succeeded, so the begin/end pair of the declaration phase
   // stays balanced.
   finDeclarationCollection();
   }


}

  //desactivation de la collection
   public static void term()
   {
   // Termination mirrors init, but the begin and end calls run back to back because this
   // collection has nothing of its own to tear down.
   ms_instance.initTerminaisonCollection();
   finTerminaisonCollection();
}

//procedure et constructeur
//* ###### Procedure WestBankConsultation ######.
public static void fWD_westBankConsultation(WDObjet pWD_zone, WDObjet pWD_debut, WDObjet pWD_fin, WDObjet pWD_lDebit, WDObjet pWD_lCredit)
  {
  // Each procedure opens its body with initExecProcGlobale and its WLangage name, and calls
  // finExecProcGlobale in the outer finally, so the pair stays balanced on every return and
  // exception.
  ms_instance.initExecProcGlobale("westBankConsultation");
  // Turns on the runtime's automatic non-fatal error handling with mode 0; in this procedure both
  // error types are then caught and ignored, which leaves the zone as far as it was filled.
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
    //declaration des parametres
    WDObjet pWD_reqWestvir = new WDChaineU();
    WDObjet pWD_erreurWestvir = new WDChaineU();
    WDObjet pWD_vdate = new WDDateHeure();
    // The four value parameters go through traiterParametre with their positions 2 to 5; pWD_zone,
    // position 1, is used as passed.
    pWD_debut = WDParametre.traiterParametre(pWD_debut,2,false,16);
    pWD_fin = WDParametre.traiterParametre(pWD_fin,3,false,16);
    pWD_lDebit = WDParametre.traiterParametre(pWD_lDebit,4,false,16);
    pWD_lCredit = WDParametre.traiterParametre(pWD_lCredit,5,false,16);
    
    // The request is w_client;;debut;;fin;;lDebit;;lCredit;;encoded ip. For example, client C,
    // start S and end E give C;;S;;E;;... . w_client must already be set, which fWD_westUserInfo
    // does from its first reply record.
    try{
     // Debut programme Android
         WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pWD_zone,true);
         //*w_client,w_debut,w_fin,w_ldebit,w_lcredit,w_ip

   pWD_reqWestvir.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_client").opPlus(";;").opPlus(pWD_debut).opPlus(";;").opPlus(pWD_fin).opPlus(";;").opPlus(pWD_lDebit).opPlus(";;").opPlus(pWD_lCredit).opPlus(";;").opPlus(WDAPIDiversSTD.urlEncode(vWD_ip)));
        // appel de la requete dans un thread, puis attente de sa fin
        WDAPIThread.threadExecute(WDContexte.compact("912493C824881608DA40FF0F8766E20E920A71AAAD920F7664998C3D675FEC7B"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] { new WDChaineU(WDContexte.compact("FDDDA95AC25EC33F5F9F322BCCAA4D6F26AA1465C5A45D22120CCFBB80C4246C")), pWD_reqWestvir });
        // Busy-waits, calling multitache(-100) on each pass, while threadEtat does not return -1;
        // the reads of vWD_vResultat below depend on this wait having ended.
        while(WDAPIThread.threadEtat(WDContexte.compact("6F1E784A662418AD44401F3121D4A2655EB041558DEB9D7926174EF0A7633257")).opDiff(-1))
            {
         fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
              }
        // When COL_DEAMONS flags a failure, the device vibrates, the daemon's message is shown and
        // the zone is left as it was; the return still passes through the finally that switches
        // the refresh display off.
        if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
             {
              fr.pcsoft.wdjava.api.WDAPIVibration.vibrationDeclenche();
              GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur() , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("4E02A8CA867EFC05051C9BCB6593B75D82A20AD96D75450C6938D3545D4B1B8A90DF35B9DD3306E48270198E806488EE"),WDContexte.compact("85E808E185B1E26D888AD5830052C90FD3C2D9FCCA31F115EC9C27CC60E0A549"))));
              return;
                }
        // The reply body is in the _description member; its status is read separately from _status
        // below.
        pWD_erreurWestvir.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
        // The zone is emptied before the status checks, so a 400 reply or any other non-200 reply
        // leaves it empty instead of showing old rows.
        WDAPIZoneRepetee.zoneRepeteeSupprimeTout(pWD_zone);
        // On status 400 the body itself is the message shown, and the method returns before the
        // sort.
        if ( GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(400))
               {
                GWDCPCOL_JAVA.fWD_info(pWD_erreurWestvir ,new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("643FB4DE549311549BACF9CBE6CFE288A29EA06CC5E2846F61DF073303473C94"),WDContexte.compact("53B6DEA2497FA59F99145FC56F76475EF5D4F709EE3036E22DE41111C19CB70C"))));
                return;
               }
        if ( GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(200))
               {
                //**Ajouter ligne (resultat avec ;; comme sep) = lignes zone repetee
                IWDParcours vWL_parcoursPourTout = null;
                try{
                  // Splits the body into records on a compacted separator; each record holds
                  // ';;'-separated fields.
                  vWL_parcoursPourTout = WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,pWD_erreurWestvir,WDContexte.compact("6AA03940A3B38F2AA19B2AF33E7B10450E7FE8059FC0C2CC874B3042011BF8DC"),2);
                  // Iteration ends at the first empty record as well as at the end of the body, so
                  // anything after a blank record is ignored.
                  while(vWL_parcoursPourTout.testParcours() && (vWL_parcoursPourTout.getVariableParcours().opEgal(""))==false)
                    {
                     // la date recue est debarrassee de ses separateurs T, - et :
                     pWD_vdate.setValeur(WDAPIChaine.remplace(WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),1,new WDChaineU(";;")),new WDSerie(new WDObjet[] { new WDChaineU("T"), new WDChaineU("-"), new WDChaineU(":") }),new WDChaineU("")));
                     // Field 1 has its T, - and : removed before it goes into the date-time
                     // variable, so YYYY-MM-DDThh:mm:ss becomes YYYYMMDDhhmmss. Each row then
                     // holds that value, a caption built from its date and time parts joined by a
                     // line break, fields 2 to 5, the alias that fWD_getCompteAlias gives for
                     // field 6, and field 7.
                     WDAPIZoneRepetee.zoneRepeteeAjouteLigne(pWD_zone,new WDObjet[] { pWD_vdate,
                       new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("AE450D72BA7E648EFE55887592C083CEB237AE23D93A597E89A9A687BA0B1FC1"),WDContexte.compact("1BF9BD9C28D11A48053E041AF7B2E9BF174122EECC644AFCCBC81BABE17FD0A4"))).opPlus(WDAPIDate.dateVersChaine(pWD_vdate.getProp(EWDPropriete.PROP_PARTIEDATE),WDContexte.compact("287696A5B2443CD9B64D4C0F07D701FE04DBDC91692E90F4BE318FACD79D662EF2C45380C7665C8148A65E331561205B"))).opPlus("\r\n").opPlus("\u00e0 ").opPlus(WDAPIDate.heureVersChaine(pWD_vdate.getProp(EWDPropriete.PROP_PARTIEHEURE),WDContexte.compact("0B1018D8C1B52E3888049C24DCCAB8089E3325C65E5DC79343C13A1CBBF13F17"))),
                       WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),2,new WDChaineU(";;")),
                       WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),3,new WDChaineU(";;")),
                       WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),4,new WDChaineU(";;")),
                       WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),5,new WDChaineU(";;")),
                       GWDCPCOL_DEAMONS.fWD_getCompteAlias(WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),6,new WDChaineU(";;"))),
                       WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),7,new WDChaineU(";;")) });
                    }
                }
                finally{
                  // Releases the substring iteration whether the loop ends normally or by
                  // exception.
                  if(vWL_parcoursPourTout != null)
                    vWL_parcoursPourTout.finParcours();
                }
               }
        // tri decroissant de la zone
        WDAPIZoneRepetee.zoneRepeteeTrie(new WDChaineU("-").opPlus(pWD_zone).opPlus(WDContexte.compact("26775B6F23DF3D8525BE0584F72A91772E03BF1BB26C437CB42ECC04833CDF6A")).getString());
   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {}
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {}
  finally {
     // Runs on every exit, including the early returns and the swallowed errors, so the refresh
     // display is switched off. The descending sort just above ('-' before the zone name plus a
     // compacted column suffix) runs only when no early return was taken.
     WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pWD_zone,false);
  }
  }
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Fonction WestBankConnecte ######
public static WDObjet fWD_westBankConnecte()
  {
  ms_instance.initExecProcGlobale("westBankConnecte");
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
    //declaration des variables locales
    WDObjet pWD_resNonCharge = new WDChaineU();
     try {
    // Debut programme Android
    //*reinitialise les donnees de virement
    WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir);
    // The reset of mWD_Westvir just above makes a new connection start without leftover transfer
    // data; titreSuivant sets the title of the next dialog box.
    WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("D36D91660CF96161CF2FC7C0A07A7E98FC279C858BFBAB8AD57E757389A5BE3C"),WDContexte.compact("B04F75818F681C392C93ABBB78C17CC20ECC2CAD1C9B24AEBEA28078FABD6195")));
    //*Connect HTTP
    WDAPIDivers.sablier(new WDBooleen(true).getInt());
    // Unlike the other requests, this one sends only the encoded ip; the hourglass switched on
    // just above stays on until the finally below.
    WDAPIThread.threadExecute(WDContexte.compact("14B751618835770F3AE6B5D8C488885229A18CF1B30B9751AD00B05F0DF41455"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] { new WDChaineU(WDContexte.compact("A9504C245C0033D29FE5F0251042E1A6CFDBFEE5E0BA538FDD6DA4A3A1B4BC06")), WDAPIDiversSTD.urlEncode(vWD_ip) });
    // Same wait as in fWD_westBankConsultation: polls threadEtat until it returns -1.
    while(WDAPIThread.threadEtat(WDContexte.compact("485135E716B66C250D1D2A3A025AD05274861BF430E01106623C09CC6A17D9C8")).opDiff(-1))
      {
       fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
    }
   // A failure flagged by the daemon returns false after vibrating and showing the daemon's
   // message.
   if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
             {
              fr.pcsoft.wdjava.api.WDAPIVibration.vibrationDeclenche();
              GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur() , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("E8D9B989C59188F12BA20E844A72B27C4D5EF781E9E3714194E9638C3208D5088BA65556147E0305CF0DAA6CFC63C3B8"),WDContexte.compact("20C24EBDAA15945B836EFCEF4857ED9B6A8CC8F3368C4F94ECE849418C109978"))));
                return new WDBooleen(false);
           }
       else{  
         // Here the status is val of the first ';;' field of the body, not the _status member: a
         // body starting 200;;... returns true and any other start returns false.
         pWD_resNonCharge.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
         // le premier champ de la reponse est le code HTTP
         if (fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWD_resNonCharge,1,new WDChaineU(";;"))).opEgal(200))
         {
           return new WDBooleen(true);
          }
         else
          {
           return new WDBooleen(false);
          }
        }
   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {
         // Both handlers show the runtime's error or exception info for code 19 and return false,
         // so callers get a failed result instead of an exception.
         WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
         return new WDBooleen(false);
  }
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {
         WDAPIDialogue.erreur(WDAPIVM.exceptionInfo(19).getString());
         return new WDBooleen(false);
  }
  finally {
     // Hides the hourglass on every exit path, including the early false return.
     WDAPIDivers.sablier(new WDBooleen(false).getInt());
  }
  }
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Procedure WestCarte ######
public static void fWD_westCarte(WDObjet pWD_zone)
  {
  ms_instance.initExecProcGlobale("westCarte");
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
    // Debut programme Android
   WDAPIListe.listeSupprimeTout(pWD_zone);
   // The list is emptied first, then the entries of mWD_westcarte are counted; fWD_westUserInfo
   // fills that array from the fifth reply record.
   WDEntier4 pWD_cpt = new WDEntier4(WDAPITableau.tableauOccurrence(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte));
   //*******************************
   WDObjet r = new WDEntier4(1);
   // Walks the array from index 1 up to the count. An empty entry ends the whole procedure, so
   // entries after a gap never reach the list: A, empty, B shows only A.
   while(r.opInfEgal(pWD_cpt))
	          {
	         //*arret sur la premiere carte vide
	         if (GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte.get(r).opEgal(""))
	              return;
                 // Only non-empty entries reach this point, and each is added in array order.
                 if (GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte.get(r).opDiff(""))
                 {
                   // The text shown is the slice extraireSousChaine(12,22) of the entry; gLien
                   // attaches the full entry as the element's stored value behind that text.
                   WDObjet pWD_libelle = GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte.get(r).extraireSousChaine(12,22);
       	           WDAPIListe.listeAjoute(pWD_zone,pWD_libelle.opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte.get(r).getString())).getString());
                 }
	            r.opInc();
	       }
   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {}
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {}
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Procedure WestCompte ######
public static void fWD_westCompte(WDObjet pWD_zone)
  {
  ms_instance.initExecProcGlobale("westCompte");
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
     // Debut programme Android
   WDAPIListe.listeSupprimeTout(pWD_zone);
   // Same walk as fWD_westCarte, over mWD_westcompte, which fWD_westUserInfo fills from the fourth
   // reply record.
   WDEntier4 pWD_cpt = new WDEntier4(WDAPITableau.tableauOccurrence(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte));
	            //*******************************
   WDObjet r = new WDEntier4(1);
   while(r.opInfEgal(pWD_cpt))
	          {
	         //*arret sur le premier compte vide
	         if (GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte.get(r).opEgal(""))
	              return;
                 if (GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte.get(r).opDiff(""))
                 {
                   // The text shown is the alias that fWD_getCompteAlias gives for the entry, the
                   // same lookup fWD_westBankConsultation applies to field 6 of each movement; the
                   // raw entry is stored behind it with gLien.
                   WDObjet pWD_alias = GWDCPCOL_DEAMONS.fWD_getCompteAlias(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte.get(r));
       	           WDAPIListe.listeAjoute(pWD_zone,pWD_alias.opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte.get(r).getString())).getString());
                 }
	            r.opInc();
	       }

   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {}
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {}
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Procedure WestType ######
public static void fWD_westType(WDObjet pWD_lst)
  {
  ms_instance.initExecProcGlobale("westType");
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
    // Filled by the iteration alongside the element; the test below splits it on ';' and checks
    // its second part.
    WDObjet pWD_descriptionType = new WDChaineU();
    WDChaineU pWD_contenuTi = new WDChaineU();
    // Row index in the list, kept in step with the rows actually added.
    WDObjet pWD_numloop = new WDEntier4();
   try{
     // Debut programme Android
   WDAPIListe.listeSupprimeTout(pWD_lst);

   pWD_numloop.setValeur(1);
   IWDParcours vWL_parcoursPourTout = null;
   try{
     // Iterates the associative array mWD_taType_virement; getVariableParcours gives the text
     // shown and pWD_descriptionType the value attached with gLien.
     vWL_parcoursPourTout = WDParcoursFactory.pourTout(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taType_virement,pWD_contenuTi,pWD_descriptionType,null,null,0,2);
     while(vWL_parcoursPourTout.testParcours())
      {
       // Entries whose pWD_descriptionType is empty are skipped and do not advance pWD_numloop.
       if(pWD_descriptionType.opDiff(""))
       {
        WDAPIListe.listeAjoute(pWD_lst,vWL_parcoursPourTout.getVariableParcours().opPlus(WDAPIDessin.gLien(pWD_descriptionType.getString())).getString());
        //"si =0 si pas transfert inter
        if(WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWD_descriptionType,2,new WDChaineU(";"))).opEgal(0))
        {
        // When the second ';' part of pWD_descriptionType has val 0, the row at pWD_numloop of the
        // control named by pWD_lst gets colour 255 through indirection. For example 'X;0' colours
        // the row and 'X;1' does not.
        WDIndirection.get(pWD_lst.getString(),4).get(pWD_numloop).setProp(EWDPropriete.PROP_COULEUR,255);
        }
        // Only added rows are counted, so the index always points at the row just added: if the
        // first entry is skipped, the second entry's row is still row 1.
        pWD_numloop.opInc();
		  }
	   }
   }
   finally{
    // Releases the array iteration on every exit from the loop.
    if(vWL_parcoursPourTout != null)
    	vWL_parcoursPourTout.finParcours();
   }

   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {}
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {}
  }
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Procedure WestStructure ######
public static void fWD_westStructure(WDObjet pWD_lst)
  {
  ms_instance.initExecProcGlobale("westStructure");
  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
  try {
    WDObjet pWD_descriptionType = new WDChaineU();
    WDChaineU pWD_contenuTi = new WDChaineU();
   try{
     // Debut programme Android
   WDAPIListe.listeSupprimeTout(pWD_lst);

   IWDParcours vWL_parcoursPourTout = null;
   try{
     // Same listing as fWD_westType, without colouring, over mWD_taStructure_transfert;
     // fWD_westUserInfo fills that array from the second reply record, with field 1 as key and
     // field 2 as value.
     vWL_parcoursPourTout = WDParcoursFactory.pourTout(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taStructure_transfert,pWD_contenuTi,pWD_descriptionType,null,null,0,2);
     while(vWL_parcoursPourTout.testParcours())
      {
       // Entries whose pWD_descriptionType is empty are not listed.
       if(pWD_descriptionType.opDiff(""))
            WDAPIListe.listeAjoute(pWD_lst,vWL_parcoursPourTout.getVariableParcours().opPlus(WDAPIDessin.gLien(pWD_descriptionType.getString())).getString());
		  }
   }
   finally{
     if(vWL_parcoursPourTout != null)
    	vWL_parcoursPourTout.finParcours();
   }

   // fin programme Android
    } 
  catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {}
  catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {}
  }
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Fonction WestBankVerifTransfert ######
public static WDObjet fWD_westBankVerifTransfert(WDObjet pWD_pin, WDObjet pWD_octority_group_id, WDObjet pWD_maskedAccountNumber, WDObjet pWD_contenuTransfert)
   {
   ms_instance.initExecProcGlobale("westBankVerifTransfert");
   WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
   try {
    WDObjet pWD_reqTransfert = new WDChaineU();
    WDObjet pWD_erreurTransfert = new WDChaineU();
    WDObjet pWD_transContenutemp = new WDChaineU();
     try{
      // Sets the title of the next dialog box opened during this verification.
      WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("2E11404B893BE0D041C4027E2F790141086BB163AFEFC53E8A7484C64E4E4038165CCE0D38C15842730A0103811FE32C"),WDContexte.compact("BA7DDE454B47E52F2E3FE604C7064E4D62A95DBE4E8B5BD730A86A5A4855C58B4E95F6FE52664C699A48BAE25ADAAC2B")));
      // The hourglass switched on here is switched off in the finally on every return.
      WDAPIDivers.sablier(new WDBooleen(true).getInt());
       // The request is pin;;octority_group_id;;maskedAccountNumber;;encoded ip, with each
       // parameter used as passed.
       pWD_reqTransfert.setValeur(pWD_pin.opPlus(";;").opPlus(pWD_octority_group_id).opPlus(";;").opPlus(pWD_maskedAccountNumber).opPlus(";;").opPlus(WDAPIDiversSTD.urlEncode(vWD_ip)));
       WDAPIThread.threadExecute(WDContexte.compact("B49FC06D0A5C4BF262717F6C1D94DE2629356382648D49FB03D0E27F59480F99"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] { new WDChaineU(WDContexte.compact("02F6E440666D0321887C859D3CEA1E2626F4877ACA1C7740DF93FC47E6A57DD9")), pWD_reqTransfert });
       // Waits for the request thread as in the other procedures, until threadEtat returns -1.
       while(WDAPIThread.threadEtat(WDContexte.compact("0B65FF0391762AE43191931FE09B2F3F020E08CB5D6F71F22B019C7FF4EDCFA9")).opDiff(-1))
               {
           fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
          }
       // A failure flagged by the daemon returns false after vibrating and showing its message; no
       // transfer field is changed in that case.
       if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
             {
              fr.pcsoft.wdjava.api.WDAPIVibration.vibrationDeclenche();
              GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur() , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("DA198AB583CCFFCB77D1CEAF509F8CF41AAA77793D3870DDB38969DE143939972C19F85ED817A81F8D1B2072CB60E7B3"),WDContexte.compact("8D742DDED71CC94657334C017882E7717AFB56367F2750F68889C7522B6157D2"))));
                return new WDBooleen(false);
           }
        // As in fWD_westBankConnecte, success means val of the first ';;' field of the body equals
        // 200, not the _status member.
        pWD_erreurTransfert.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
          if ( fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWD_erreurTransfert,1,new WDChaineU(";;"))).opEgal(200))
            {
             //*modele du contenu affiche pour l'acceptation du transfert
             pWD_transContenutemp.setValeur("%1\r\n%2\r\n%3\r\n%4\r\n%5\r\n%6\r\n%7\r\n%8\r\n%9\r\n-------------------------\r\n%10\r\n%11\r\n%12\r\n%13\r\n%14\r\n%15\r\n%16");
            // The template on the line above lays out the confirmation text with numbered %n
            // markers and a dashed rule after %9; chaineConstruit fills the markers from the
            // record fields below.
            IWDParcours vWL_parcoursPourTout = null;
            try{
              // Splits the body into records on a compacted separator; the loop stops at the first
              // empty record.
              vWL_parcoursPourTout = WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,pWD_erreurTransfert,WDContexte.compact("8C23BC4BFD1B1FE990DA010108DAA63E01F27B6E05EE15FAC102BCA58492242E"),2);
              while(vWL_parcoursPourTout.testParcours() && (vWL_parcoursPourTout.getVariableParcours().opEgal(""))==false)
              {
                // Each record overwrites the fields that fWD_westBankVirement later sends: field 3
                // goes to w_pin, 4 to w_order, 16 to w_montant, 15 to w_currency and 2 to
                // w_transfertid, so with several records the last one wins.
                GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_pin").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),3,new WDChaineU(";;")));
                GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_order").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),4,new WDChaineU(";;")));
                GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_montant").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),16,new WDChaineU(";;")));
                GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_currency").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),15,new WDChaineU(";;")));
                // Next, the caller's pWD_contenuTransfert is rebuilt from fields 2 to 16 in order,
                // with field 5 passed through dateVersChaine and field 16 through
                // numeriqueVersChaine plus a compacted suffix; it is written with setValeur, so
                // the text reaches the caller as an output.
                GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_transfertid").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),2,new WDChaineU(";;")));
                //"ajout variable . dialogue d'acceptation du transfer
                pWD_contenuTransfert.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(pWD_transContenutemp,new String[] { fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),2,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),3,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),4,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),5,new WDChaineU(";;")),WDContexte.compact("868B069933E28EC12792C8373311063642BDFA435DF75DF8DFF2CDB72D088EB2")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),6,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),7,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),8,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),9,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),10,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),11,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),12,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),13,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),14,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),15,new WDChaineU(";;")).getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),16,new WDChaineU(";;")),WDContexte.compact("251C314D18418145424CB1BE9F776E12EB8BD3094EF907C86964133ADB30ED07")).opPlus(WDContexte.compact("30A73AD3CAA84B61E347ED71BC9853F10F162491772A97D1034498663A5F3515")).getString()}));
              }
            }
            finally{
             // Releases the record iteration on every exit from the loop.
             if(vWL_parcoursPourTout != null)
            	vWL_parcoursPourTout.finParcours();
            }
         // True only when pWD_contenuTransfert holds non-empty text after the records have been
         // read.
         if ( pWD_contenuTransfert.opDiff(""))
                {
                 return new WDBooleen(true);
                }
            else
                {
                 return new WDBooleen(false);
                }
            }
      //**** Cas Erreur 
              GWDCPCOL_JAVA.fWD_info(pWD_erreurTransfert , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("667B7C7B2C39EBF033850278217068666C7B276AC87607E8828747BBC0718E8D"),WDContexte.compact("30F75A8A6B55AB6AA4F77B02A44F0C1C925EBAF07C8A39FB710DB3AF5DBBB154"))));
               // Any body whose first field is not 200 is shown as the error text and reported as
               // false.
               return new WDBooleen(false);
	// fin programme Android
        } 
      catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {
              // Any error raised above is shown through fWD_info with the runtime's info for code
              // 19 and turned into false.
              GWDCPCOL_JAVA.fWD_info(WDAPIVM.erreurInfo(19));
               return new WDBooleen(false);
      }
      catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {
              GWDCPCOL_JAVA.fWD_info(WDAPIVM.exceptionInfo(19));
               return new WDBooleen(false);
      }
      finally {
         // Hides the hourglass on every exit path.
         WDAPIDivers.sablier(new WDBooleen(false).getInt());
      }
   } 
  finally {
   finExecProcGlobale();
  }
  }



//* ###### Fonction WestBankVirement ######
public static WDObjet fWD_westBankVirement()
   {
   ms_instance.initExecProcGlobale("westBankVirement");
   WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
   try {
     WDObjet pWD_reqTransfert = new WDChaineU();
     WDObjet pWD_erreurTransfert = new WDChaineU();
      try {
      // Sets the title of the next dialog box, which includes the result messages below.
      WDAPIFenetre.titreSuivant(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("E25843CD68863D489CE175C50B31D70B3B7F104799244CD6C889990B942AF00F"),WDContexte.compact("59C34AD1F191E36343EB23D5E4D399E9F29225DDF9F3A324117A9800EF940772")));
      WDAPIDivers.sablier(new WDBooleen(true).getInt());
      //* requete construite a partir des informations de virement stockees
      pWD_reqTransfert.setValeur(WDContexte.compact("CCF948E904745618B4BE968F8B6F2065790A84826700CF5F5B6454D9C886B8314CAB064AA7B68B2D5BF8E2B2CBFB8687D177864EC801F23C9DDDB2FF9A993F0C"));
      // chaineConstruit fills the compacted template set just above, in this order, with w_pin,
      // w_order, w_montant, w_currency, w_transfertid, w_client, w_racine, w_type, w_structure,
      // w_destinataire and the encoded ip. The first five come from fWD_westBankVerifTransfert and
      // w_client and w_racine from fWD_westUserInfo, so both must have run first.
      pWD_reqTransfert.setValeur(WDAPIChaine.chaineConstruit(pWD_reqTransfert,new String[] { GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_pin").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_order").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_montant").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_currency").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_transfertid").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_client").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_racine").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_type").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_structure").getString(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_destinataire").getString(),WDAPIDiversSTD.urlEncode(vWD_ip).getString() }));
      // Sends the filled request through the same COL_DEAMONS.http_execute thread path.
      WDAPIThread.threadExecute(WDContexte.compact("201C1F73119A1BD314CCC0832ADDEB34B8BAD90825AD1EB676F2950A1275A1E8"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] { new WDChaineU(WDContexte.compact("FCE8C267A2DB5549A65DA4EE90D98D0D7BBA0BA7435687F6FEC040499842BC7F")), pWD_reqTransfert });
      // Polls with multitache(-100) until threadEtat returns -1, before any result is read.
      while(WDAPIThread.threadEtat(WDContexte.compact("A5550792285024F7828FCF1EAC2D78AE20EFF8E7CABCADE55B44D379E3259FF1")).opDiff(-1))
                {
         fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
      }
      // A failure flagged by the daemon returns false after vibrating and showing its message.
      if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
             {
              fr.pcsoft.wdjava.api.WDAPIVibration.vibrationDeclenche();
              GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur() , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("1DD64275953BF9ED9FF898F1CDF684F5043AD86EBB1B9CD9AB6F30CF6C15C3D408A64E20762F3561D0D23C20E9C89B0E"),WDContexte.compact("84B2917795868F4B39AD1A2641AA66BADD83A78F489DEE5AA7048334C8E7512D"))));
          	  return new WDBooleen(false);
           }
         else{
           pWD_erreurTransfert.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
          // Here the status comes from _status; 200 shows the body with a success caption and
          // returns true.
          if ( GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(200))
               {
                GWDCPCOL_JAVA.fWD_info(pWD_erreurTransfert , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("AD0AB0CC85D2D1C282AEADC139D7D07B5662643993B8D4C42A53C93E1EF8B62A32869988AA0C617B5BC5EF2DA874CD52DA10A5FD1FBDBD69812ED90D3AEE02F0"),WDContexte.compact("4D2D174309571029D73F6E3CB556C32772A42D420CA40D3C7734FED6E468AF51E48C72204E6B148DF16E38AE0E61D020"))));
                 return new WDBooleen(true);
                }
            else
                 {
                  // Any other status shows the body as an error and returns false.
                  GWDCPCOL_JAVA.fWD_info(pWD_erreurTransfert , new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("E86E1AFB52C9D5858A65D323763D2E122D5BA0B8297AF8181077D3B50E0E42B1"),WDContexte.compact("0EFCCA5DF3DBD4F435AB452123D13F10058D0B41A5145125E16C1948D7422DBA"))));
                  return new WDBooleen(false);
                 }
         }
	// fin programme Android
        } 
      catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {
        // Errors are turned into false without a message, unlike in fWD_westBankVerifTransfert.
        return new WDBooleen(false);
      }
      catch(final fr.pcsoft.wdjava.core.erreur.WDException erreur) {
        return new WDBooleen(false);
      }
      finally {
         // Hides the hourglass on every exit path.
         WDAPIDivers.sablier(new WDBooleen(false).getInt());
      }
   } finally {
   finExecProcGlobale();
  }
  }



//* ###### Procedure WestUserInfo ######
public static void fWD_westUserInfo(WDObjet pWD_zone)
   {
   // Sends no request: it parses the reply already in vWD_vResultat, so it must follow a request
   // whose reply carries the user data. No catch is set here, so exceptions reach the caller after
   // finExecProcGlobale runs.
   ms_instance.initExecProcGlobale("westUserInfo");
  try {
    WDObjet pWD_reqWest = new WDChaineU();
    WDObjet pWD_cpt = new WDEntier4();
    WDObjet pWD_cptTi = new WDEntier4();

     pWD_reqWest.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
    // Nothing is parsed unless val of the first ';;' field of the body is 200.
    if ( fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWD_reqWest,1,new WDChaineU(";;"))).opEgal(200))
     {
      //*"Utilisateur/Information/Structure/Plan Virement
      pWD_cpt.setValeur(1);
            IWDParcours vWL_parcoursPourTout = null;
            try{
              // Records split on a compacted separator are handled by position through pWD_cpt: 1
              // user, 2 structures, 3 transfer plan, 4 accounts, 5 cards. Iteration stops at the
              // first empty record, so an empty record also skips every section after it.
              vWL_parcoursPourTout = WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,pWD_reqWest,WDContexte.compact("4AA838031FC7644CBCA270FBCB96AB2D7E7BA4EF3C6307B08B240FB807259EDF"),2);
              while(vWL_parcoursPourTout.testParcours() && (vWL_parcoursPourTout.getVariableParcours().opEgal(""))==false)
                   {
                    //**** Utilisateur
                    if (pWD_cpt.opEgal(1))
                     {
                  // User record: field 5 goes to w_access, 6 to w_client and 2 to w_racine;
                  // fWD_westBankConsultation and fWD_westBankVirement read w_client and w_racine
                  // later.
                  GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_access").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),5,new WDChaineU(";;")));
                  GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_client").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),6,new WDChaineU(";;")));
                  GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_Westvir.get("w_racine").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout.getVariableParcours(),2,new WDChaineU(";;")));
                     }
                    //**** Structure
                    if (pWD_cpt.opEgal(2))
                     {
                      // Structures: the zone and mWD_taStructure_transfert are cleared, then each
                      // '##' item f1;;f2;;f3 sets the array at key f1 to f2 and adds a zone row
                      // (f1, f2, f3). For example 'A;;B;;C##D;;E;;F' gives keys A and D with
                      // values B and E, and two rows.
                      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(pWD_zone);
                  WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taStructure_transfert);
                      IWDParcours vWL_parcoursPourTout2 = null;
            try{
              // This inner split on '##' also stops at the first empty item.
              vWL_parcoursPourTout2 = WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,vWL_parcoursPourTout.getVariableParcours(),"##",2);
              while(vWL_parcoursPourTout2.testParcours() && (vWL_parcoursPourTout2.getVariableParcours().opEgal(""))==false)
                {
                        GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taStructure_transfert.get(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),1,new WDChaineU(";;"))).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),2,new WDChaineU(";;")));
                  WDAPIZoneRepetee.zoneRepeteeAjouteLigne(pWD_zone,new WDObjet[] { fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),1,new WDChaineU(";;")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),2,new WDChaineU(";;")), fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),3,new WDChaineU(";;")) });
                        }
            }
            finally{
              if(vWL_parcoursPourTout2 != null)
            	   vWL_parcoursPourTout2.finParcours();
            }
                     }
                    //**** Plan Virement
                    if (pWD_cpt.opEgal(3))
                     {
                      pWD_cptTi.setValeur(1);
                  // Transfer plan: mWD_taType_virement is cleared, then each item f1;;f2;;f3 sets
                  // key 'f1;f3' to f2. For example 'T1;;Label;;0' stores 'Label' under 'T1;0',
                  // whose part after ';' fWD_westType compares with 0.
                  WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taType_virement);
                      IWDParcours vWL_parcoursPourTout2 = null;
                         try{
              vWL_parcoursPourTout2 = WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,vWL_parcoursPourTout.getVariableParcours(),"##",2);
              while(vWL_parcoursPourTout2.testParcours() && (vWL_parcoursPourTout2.getVariableParcours().opEgal(""))==false)
                 {
                        GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_taType_virement.get(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),1,new WDChaineU(";;")).opPlus(";").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),3,new WDChaineU(";;")))).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWL_parcoursPourTout2.getVariableParcours(),2,new WDChaineU(";;")));
                    pWD_cptTi.opInc();
                        }
            }
            finally{
              if(vWL_parcoursPourTout2 != null)
            	   vWL_parcoursPourTout2.finParcours();
            }
                     }
                    //**** Fin PLan Virement
                    //**** Pointeur compte
                    if (pWD_cpt.opEgal(4))
                     {
                  // Accounts: after a reset, chaineVersTableau splits the record itself on ';;'
                  // into mWD_westcompte, so a record 'A;;B' gives entries A and B.
                  WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte);
                      if (vWL_parcoursPourTout.getVariableParcours().opDiff(""))
                          WDAPITableau.chaineVersTableau(vWL_parcoursPourTout.getVariableParcours(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcompte,";;");
                     }
                    //**** Fin Pointeur
                    //**** Pointeur Carte
                    if (pWD_cpt.opEgal(5))
                     {
                  // Cards: same reset and ';;' split into mWD_westcarte, which fWD_westCarte lists
                  // until its first empty entry.
                  WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte);
                      if (vWL_parcoursPourTout.getVariableParcours().opDiff(""))
                          WDAPITableau.chaineVersTableau(vWL_parcoursPourTout.getVariableParcours(),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_westcarte,";;");
                     }
                    //**** Fin Pointeur
                    //fin boucle Utilisateur/Structure/Virement
                    pWD_cpt.opInc();
                   }
            }
            finally{
                 // Releases the outer record iteration on every exit, after the inner iterations
                 // have released their own.
                 if(vWL_parcoursPourTout != null)
            	   vWL_parcoursPourTout.finParcours();
            }
   }
   } finally {
   finExecProcGlobale();
  }
  }

/**
 * Name of this collection in the runtime, in the same form as the COL_DEAMONS prefix in the thread
 * procedure strings above.
 */
@Override
protected String getNomCollection() {return "COL_WESTBANK";}
}
