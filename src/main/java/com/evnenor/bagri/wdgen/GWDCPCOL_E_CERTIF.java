/*
 * Sends certification, chequebook and support requests and turns small integer codes into display
 * labels. Each request procedure joins its arguments into one string with ";;", starts a named
 * thread that runs COL_DEAMONS.http_execute with that string, and then blocks in a polling loop
 * until WDAPIThread.threadEtat returns -1. The "get" procedures then read _status and _description
 * from the shared GWDPBAGRINET.vWD_vResultat and either show a message or call back a procedure
 * named by the caller. The "set" procedures only wait. Every procedure brackets its work between
 * initExecProcGlobale and finExecProcGlobale on one shared instance.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * A procedure collection whose procedures are all static and go through the single instance in
 * ms_instance. Because of that, the global-variable declarations in init() and the per-procedure
 * brackets always act on the same object.
 */
class GWDCPCOL_E_CERTIF extends WDCollProcAndroid
{
  /**
   * Created eagerly when the class loads, so getInstance(), init() and every static procedure can
   * use it without a null check.
   */
  private static final GWDCPCOL_E_CERTIF ms_instance = new GWDCPCOL_E_CERTIF();

  @Override
  public WDProjet getProjet() {
    // The project lookup and the ensemble lookup below both return GWDPBAGRINET.getInstance(), so
    // this collection is attached to that one object in both roles; change them together.
    return GWDPBAGRINET.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    // Kept identical to getProjet so the collection's project and ensemble cannot diverge.
    return GWDPBAGRINET.getInstance();
  }
  

  public static final GWDCPCOL_E_CERTIF getInstance()
  {
    // Returns the eagerly built singleton; there is no lazy creation, so concurrent first calls
    // all get the same object.
    return ms_instance;
  }

  /**
   * Initialisation des procedures globales du projet.<br>
   */
  public static void init()
  {
    // Opens the declaration phase before any global is registered. The matching
    // finDeclarationCollection sits in the finally block, so the phase is closed even if one of
    // the constructors below throws; any globals not yet reached then keep WDVarNonAllouee.ref.
    ms_instance.initDeclarationCollection();

    try {
      // Each global stays WDVarNonAllouee.ref in its static field until this point, where it gets
      // a real object and is registered under its name so it can be reached by that name.
      // Param_FTP receives a GWDCST_FTP instance.
      vWD_Param_FTP = new GWDCST_FTP();
    ms_instance.declarerVariableGlobale("Param_FTP", vWD_Param_FTP);

      // VerifCapture_Photo, CheminImg_Recto and CheminImg_Verso are only allocated and registered
      // here; none of the procedures in this class reads or writes them.
      vWD_VerifCapture_Photo = new WDBooleen();
    ms_instance.declarerVariableGlobale("VerifCapture_Photo", vWD_VerifCapture_Photo);

      vWD_CheminImg_Recto = new WDChaineU();
    ms_instance.declarerVariableGlobale("CheminImg_Recto", vWD_CheminImg_Recto);

      vWD_CheminImg_Verso = new WDChaineU();
    ms_instance.declarerVariableGlobale("CheminImg_Verso", vWD_CheminImg_Verso);

      // _retour is the only global given an explicit starting value, false, and that value is set
      // before registration so it is never seen unset by name.
      vWD__retour = new WDBooleen();
    vWD__retour.setValeur(false);
    ms_instance.declarerVariableGlobale("_retour", vWD__retour);

      // tabListeSupport is built as a WDTableauSimple from the constructor arguments given here;
      // no procedure in this class adds to it or reads it.
      vWD_tabListeSupport = new WDTableauSimple(1, new int[] { 0 }, 0,
      16);
    ms_instance.declarerVariableGlobale("tabListeSupport", vWD_tabListeSupport);

    }
    finally
    {
      // Runs whether the allocations succeed or not, closing the phase that
      // initDeclarationCollection opened at the top of init().
      WDCollProcAndroid.finDeclarationCollection();
    }
  }

  /**
   * Réinitialisation des données statiques des procédures globales du
   * projet.<br>
   */
  public static void term()
  {
    // term() has no per-variable work of its own: it only opens and then closes the termination
    // phase with the two base-class calls, in that order.
    ms_instance.initTerminaisonCollection();
  
    WDCollProcAndroid.finTerminaisonCollection();
  }

  @Override
  protected String getNomCollection() {
    // The collection name reported to the base class; it matches the COL_E_CERTIF name used in the
    // global-variable section below.
    return "COL_E_CERTIF";
  }

  // --> Déclaration des variables globales de la collection COL_E_CERTIF
  // Variable globale : Param_FTP
  public static WDObjet vWD_Param_FTP = WDVarNonAllouee.ref;
  // Variable globale : VerifCapture_Photo
  public static WDObjet vWD_VerifCapture_Photo = WDVarNonAllouee.ref;
  // Variable globale : CheminImg_Recto
  public static WDObjet vWD_CheminImg_Recto = WDVarNonAllouee.ref;
  // Variable globale : CheminImg_Verso
  public static WDObjet vWD_CheminImg_Verso = WDVarNonAllouee.ref;
  // Variable globale : _retour
  public static WDObjet vWD__retour = WDVarNonAllouee.ref;
  // Variable globale : tabListeSupport
  public static WDObjet vWD_tabListeSupport = WDVarNonAllouee.ref;


  // Procedure : AnnuleCertification
  public static void fWD_annuleCertification(final WDObjet vWP_Param_Proc_resultat)
  {
    // Only waits for the request and reads nothing back afterwards. Its one argument is sent to
    // http_execute as the request parameters, not used as a callback name, so any outcome has to
    // be read from shared state after this returns.
    ms_instance.initExecProcGlobale("AnnuleCertification");
    
    try
    {
      // Normalises the first argument with traiterParametre. Despite the variable's name, the
      // result is passed as the second argument of the thread call below.
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      // titreSuivant sets the title of the next window that opens, using a language-dependent text
      // from WDChaineMultilangue. It therefore only takes effect if something opens a window after
      // this point.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("9EC3EE653DBD1EF5F6BC0D3960F3B3CF41ADD989746C6F1C469178229C2A0C5D990895A4163C6D76FE19296C3AEBBA9C"),WDContexte.compact("B985F3D02A231A8C8C8AC60F1DA567F63A5E087052ADC4E9B2F2B931ABC15CCAA7C649B3A48FFBD423C19901DDFFF2D8")));

      // Shows the hourglass for the blocking wait. It is switched off by a plain call later in the
      // try block, not in finally, so an exception thrown in between skips that call.
      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts a named thread that runs COL_DEAMONS.http_execute with two arguments: a string
      // built by WDContexte.compact and the parameter value. Starting the thread does not wait for
      // it, which is why the polling loop follows.
      WDAPIThread.threadExecute(
        WDContexte.compact("6A5C9713AA2A7979427324CBC1F8D94CD6196B4AB8B7A1B5C79FBFA63C6E03FEC1CE9082FE08EB51F5012B813AF6C49F"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("B73F1B2553D9C71698187B35DC4F58BBD06BED6195162C4369472C63C69F7303BED51CD96C7C93E52E2AED02ECE755D1")),
        vWP_Resultat_site});

      // Wait for the request thread to finish
      while (WDAPIThread.threadEtat(WDContexte.compact("90CA5F53523F82AD0BB59A9852CE104451E7F8154F8950913A8A297E6ACDD9A08C1B9737EC98ADD26C03442F1541CBA1"))
        .opDiff( -1))
        {
        // multitache is called on every pass, so the loop hands control back to the runtime
        // instead of spinning. There is no timeout: the procedure stays here until threadEtat
        // returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      // The hourglass is switched off only after the loop exits, so it stays visible for the whole
      // request.
      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      // In finally so the bracket opened by initExecProcGlobale closes on every exit, including
      // exceptions from the thread or window calls.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : delCertification
  public static void fWD_delCertification(final WDObjet vWP_Param_Proc_resultat)
  {
    // Same shape as AnnuleCertification: the one argument becomes the request parameters and
    // nothing is read back after the wait. Only the compacted title, thread and request strings
    // differ.
    ms_instance.initExecProcGlobale("delCertification");
    
    try
    {
      // The normalised argument goes straight to http_execute; no ";;" joining happens in this
      // procedure.
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      // Sets the title for the next window before the hourglass appears, in the same order as
      // every other request procedure.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("B9A3B7F657BBD190C8496F97AD24A723D059283EF6A931B90990F541BED1020E35CF9C0571A4F88E1C0A693504C50B48"),WDContexte.compact("03055902CF5120199A5709591D5204EDE8B2CAD90FCEAE9F89556DF38DB160A3A6F1A4CA8C790CAAB25240AB068038CD")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request on its own named thread; the call returns before the request is done.
      WDAPIThread.threadExecute(
        WDContexte.compact("B630B8914BF8189C5B5FB9E21F5C5DF650E4368BB5AE6B785126E0E0C6B384A2"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("5214E4824B39A79A838BDCB6F029EAB490A996B6703F8CA1A1E59149457DC218")),
        vWP_Resultat_site});

      // Polls the named thread's state on each pass and leaves only when the state is -1.
      while (WDAPIThread.threadEtat(WDContexte.compact("F6470ADD657CDDD3DEACEBF4BD1C47409F62627029C57A77A9E25E15C3FA0692"))
        .opDiff( -1))
        {
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      // Closes the procedure bracket even if the wait or the thread start throws.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_loginToken, final WDObjet vWP_IFUType, final WDObjet vWP_CodeIfu, final WDObjet vWP_CodeIFUTerminaux)
  {
    // Fetches a cancellation response. The arguments are joined into six ";;" fields, the request
    // thread is awaited, and then the shared result decides between showing a toast and running
    // the caller's callback.
    ms_instance.initExecProcGlobale("getAnnulationCertif");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      // Resultat_site holds the name of a procedure to call back with the message. An empty value
      // switches the callback off.
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // Field order is fixed: IDbanque;;userID;;loginToken;;IFUType;;CodeIfu;;CodeIFUTerminaux.
      // For example B1, 42, tok, 2, C9 and 0 give "B1;;42;;tok;;2;;C9;;0". With every default from
      // the one-argument overload, the string is ";;;;;;;;;;0", because only CodeIFUTerminaux
      // defaults to a number.
      vWL_Params_http.setValeur(vWP_IDbanque.opPlus(";;").opPlus(vWP_userID).opPlus(";;").opPlus(vWP_loginToken).opPlus(";;").opPlus(vWP_IFUType).opPlus(";;").opPlus(vWP_CodeIfu).opPlus(";;").opPlus(vWP_CodeIFUTerminaux));

      // Sets the title of the next window with a multilingual text before the hourglass is shown.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("F57A3D8CA98BF7724076225441E078BA6E8AC460F364E51A3C0FF5A8C0C3CF969ABC0D9785D4F938C1099738B1D27AB7"),WDContexte.compact("94FC9C77A90754A0F175C819237C71D6B5574B18FEC80FE2AAFAFA5DEB9480D0")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // The built parameter string, not the raw arguments, is what http_execute receives as its
      // second argument.
      WDAPIThread.threadExecute(
        WDContexte.compact("B4CD98FB28E91922291D9ABAE9BF49AED87A213D419C019772317AF071140681718E1942353C30E278F01DB72E3AE32F"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("13631403B6659AA9A3A4BFA5812A7DFC9818E2F71150522D7A2CD8A914FE584E4E4D83518814D2042088F134677F7AAB")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("429B831A5AD4DAA8465FE5F042543953E1E3D61DA6E273641275003DBD78C009D293FFBC700A9574FD86DB4177854BD8"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat reports -1. Only after that is
        // GWDPBAGRINET.vWD_vResultat read.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      // Hourglass off before any message or callback, so the toast or callback runs without it.
      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      // _description is copied into a local first, so the toast and the callback below use the
      // same text.
      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // Status 0 shows the description as a toast. Otherwise the callback runs only if
      // Resultat_site is non-empty and either has no "." or fenEtat of the text before its first
      // "." is not 8. For example, "MajListe" is called at once, while "FEN_A.MajListe" is called
      // only when fenEtat("FEN_A") differs from 8. The message is passed as the single argument
      // through executeThreadPrincipal.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {
        // Shows the description kept in vWL_Message, not _lib_err, unlike the chequebook
        // procedures further down.
        WDAPIToast.toastAffiche(vWL_Message.getString(), 1, 0, 1);
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the bracket on both the toast and the callback paths, and on exceptions.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat)
  {
    // The overloads fill missing trailing arguments with defaults and delegate to the full
    // version, so the request, wait and result handling exist only once. Text fields default to an
    // empty WDChaineU and CodeIFUTerminaux to WDEntier4(0).
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_IDbanque
      new WDChaineU(""), // vWP_userID
      new WDChaineU(""), // vWP_loginToken
      new WDChaineU(""), // vWP_IFUType
      new WDChaineU(""), // vWP_CodeIfu
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque)
  {
    // IDbanque is supplied; the four text fields after it become empty strings and the last field
    // becomes 0.
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
      new WDChaineU(""), // vWP_userID
      new WDChaineU(""), // vWP_loginToken
      new WDChaineU(""), // vWP_IFUType
      new WDChaineU(""), // vWP_CodeIfu
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID)
  {
    // IDbanque and userID are supplied; the remaining defaults are three empty strings and a final
    // 0.
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
      new WDChaineU(""), // vWP_loginToken
      new WDChaineU(""), // vWP_IFUType
      new WDChaineU(""), // vWP_CodeIfu
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_loginToken)
  {
    // The first three fields come from the caller; IFUType and CodeIfu default to empty strings
    // and CodeIFUTerminaux to 0.
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_loginToken,
      new WDChaineU(""), // vWP_IFUType
      new WDChaineU(""), // vWP_CodeIfu
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_loginToken, final WDObjet vWP_IFUType)
  {
    // Only CodeIfu and CodeIFUTerminaux are defaulted, to an empty string and 0 respectively.
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_loginToken,
    vWP_IFUType,
      new WDChaineU(""), // vWP_CodeIfu
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getAnnulationCertif
  public static void fWD_getAnnulationCertif(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_loginToken, final WDObjet vWP_IFUType, final WDObjet vWP_CodeIfu)
  {
    // Only the last field is defaulted, to WDEntier4(0), so the string always ends in 0 when this
    // overload is used.
    fWD_getAnnulationCertif(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_loginToken,
    vWP_IFUType,
    vWP_CodeIfu,
      new WDEntier4(0));// vWP_CodeIFUTerminaux
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_typeCertif, final WDObjet vWP_LIBCompte, final WDObjet vWP_refCMC7, final WDObjet vWP_idReservation, final WDObjet vWP_motifDemande)
  {
    // Requests a certification. Eight ";;" fields are sent, and the last one is always a literal 0
    // added after motifDemande, whatever the caller passes.
    ms_instance.initExecProcGlobale("getcertification");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      // The callback name is normalised the same way as in getAnnulationCertif, and the same
      // non-empty and "." rules apply to it after the request.
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // Order: IDbanque;;userID;;typeCertif;;LIBCompte;;refCMC7;;idReservation;;motifDemande;;0.
      // For example B1, 7, 2, Cpt, R1, 55 and M give "B1;;7;;2;;Cpt;;R1;;55;;M;;0". With every
      // default the string is ";;0;;0;;;;;;;;;;0".
      vWL_Params_http.setValeur(vWP_IDbanque.opPlus(";;").opPlus(vWP_userID).opPlus(";;").opPlus(vWP_typeCertif).opPlus(";;").opPlus(vWP_LIBCompte).opPlus(";;").opPlus(vWP_refCMC7).opPlus(";;").opPlus(vWP_idReservation).opPlus(";;").opPlus(vWP_motifDemande).opPlus(";;").opPlus(0));

      // Multilingual title for the next window, set before the request starts.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("497EDC4D7292837F1E032C9AE52394793A052A234D4610BD90F8BA3D367C47A0EA201A7C0EAD13D7090D4303AC4C4D43"),WDContexte.compact("064B919AC976907A424CB0B78E390D10DFCB3E667390DA1040CAC0D2AC594C82")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts http_execute on a named thread with the compacted request string and the
      // eight-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("D7E900CC442E0E143B21F4127C716969975EEAB89F789871FC2F3094BD7D328AFC9F381428F2683DD7F7DC30FAC085C9"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("FAB4307EDDCD853D6E773C33F33A1A4575CBE9F3882EAF8320CA744C695F6D191D740603C61544C0604625857F9841DE")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("BA7AD8CB26859ED5A10F40E641ABF07CB6577CC400C13DCB14D507EB340E58B1B4AA6C4FECFA686C80C853FB063DD405"))
        .opDiff( -1))
        {
        // Blocks here, yielding through multitache, until threadEtat returns -1 for the named
        // thread.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      // Reads _description after the wait so the message reflects the finished request.
      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // On status 0, the description and a compacted title string go to GWDCPCOL_JAVA.fWD_info
      // instead of a toast. Any other status goes through the same callback test as
      // getAnnulationCertif.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(vWL_Message, new WDChaineU(WDContexte.compact("98082A6E272CE35825F4035879FA31FCE5165A9BAE431E13E20ABFF48C5A46D7")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Runs after fWD_info or the callback returns, closing the procedure bracket.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat)
  {
    // userID and typeCertif default to WDEntier4(0) while the other text fields default to empty
    // strings, which is why the all-defaults request begins ";;0;;0".
    fWD_getcertification(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_IDbanque
      new WDEntier4(0), // vWP_userID
      new WDEntier4(0), // vWP_typeCertif
      new WDChaineU(""), // vWP_LIBCompte
      new WDChaineU(""), // vWP_refCMC7
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque)
  {
    // IDbanque is supplied; userID and typeCertif still default to 0 and the four trailing text
    // fields to empty strings.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
      new WDEntier4(0), // vWP_userID
      new WDEntier4(0), // vWP_typeCertif
      new WDChaineU(""), // vWP_LIBCompte
      new WDChaineU(""), // vWP_refCMC7
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID)
  {
    // typeCertif defaults to 0 and LIBCompte, refCMC7, idReservation and motifDemande to empty
    // strings.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
      new WDEntier4(0), // vWP_typeCertif
      new WDChaineU(""), // vWP_LIBCompte
      new WDChaineU(""), // vWP_refCMC7
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_typeCertif)
  {
    // The first three values come from the caller; the four text fields default to empty strings.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_typeCertif,
      new WDChaineU(""), // vWP_LIBCompte
      new WDChaineU(""), // vWP_refCMC7
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_typeCertif, final WDObjet vWP_LIBCompte)
  {
    // refCMC7, idReservation and motifDemande default to empty strings.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_typeCertif,
    vWP_LIBCompte,
      new WDChaineU(""), // vWP_refCMC7
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_typeCertif, final WDObjet vWP_LIBCompte, final WDObjet vWP_refCMC7)
  {
    // Only idReservation and motifDemande are defaulted, both to empty strings.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_typeCertif,
    vWP_LIBCompte,
    vWP_refCMC7,
      new WDChaineU(""), // vWP_idReservation
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getcertification
  public static void fWD_getcertification(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_typeCertif, final WDObjet vWP_LIBCompte, final WDObjet vWP_refCMC7, final WDObjet vWP_idReservation)
  {
    // Only motifDemande is defaulted; the literal trailing 0 is still added by the full version.
    fWD_getcertification(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
    vWP_typeCertif,
    vWP_LIBCompte,
    vWP_refCMC7,
    vWP_idReservation,
      new WDChaineU(""));// vWP_motifDemande
  }

  // Procedure : getChequier
  public static void fWD_getChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID, final WDObjet vWP_idCompte)
  {
    // Lists chequebooks for an account. Three fields are sent, and userID and idCompte pass
    // through WDAPIChaine.val first, so they enter the string as numbers.
    ms_instance.initExecProcGlobale("getChequier");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // For example IDbanque B1, userID "0042" and idCompte "15": val turns them into 42 and 15,
      // giving "B1;;42;;15".
      vWL_Params_http.setValeur(vWP_IDbanque.opPlus(";;").opPlus(WDAPIChaine.val(vWP_userID)).opPlus(";;").opPlus(WDAPIChaine.val(vWP_idCompte)));

      // Multilingual title for the next window, set before the hourglass.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("BFA435E1EEF7B4B62F186D109E85217FA667389C187A8CDFBFE555B1BE98344D1FC09FFC639A8D9E251E13A66B1BE0F3"),WDContexte.compact("F41EAF6109176AD69876BD0B9E760A184112C9A757F3F9B10909E4E89FF1F0D7")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the three-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("9F31906D887B9D952EB4774DF947B9ED4501C202BB76A29BEE02DF9643C21943"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("D3EA829D4B67E3761B650D99FF36EBA9D2DF493CB7432452A0FCB8743602E18A")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("A3464DE76DADC1D6F9A89531A8CED93B1E3456E7EBC80907346B53B9DE3B95A5"))
        .opDiff( -1))
        {
        // Each pass yields through multitache; the loop ends only when threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      // The description is kept for the trace and the callback; the toast below uses a different
      // field.
      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // Writes the description to the trace before branching, so it is recorded for every status.
      WDAPITrace.trace(vWL_Message);


      // Status 0 toasts _lib_err, not the description. Any other status reaches the callback test,
      // and the callback receives the description rather than _lib_err.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

        WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString(), 1, 0, 1);
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the bracket after the toast, the callback or an exception.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getChequier
  public static void fWD_getChequier(final WDObjet vWP_Param_Proc_resultat)
  {
    // All three defaults are empty strings; userID and idCompte still pass through val in the full
    // version.
    fWD_getChequier(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_IDbanque
      new WDChaineU(""), // vWP_userID
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getChequier
  public static void fWD_getChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque)
  {
    // IDbanque is supplied; userID and idCompte default to empty strings before val is applied.
    fWD_getChequier(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
      new WDChaineU(""), // vWP_userID
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getChequier
  public static void fWD_getChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID)
  {
    // Only idCompte is defaulted, to an empty string.
    fWD_getChequier(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
    vWP_userID,
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getChequierOpposable
  public static void fWD_getChequierOpposable(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque, final WDObjet vWP_userID)
  {
    // Same flow as getChequier with two fields: IDbanque and the numeric value of userID. For
    // example B1 and "7" give "B1;;7".
    ms_instance.initExecProcGlobale("getChequierOpposable");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // val is applied only to userID; IDbanque is joined as given.
      vWL_Params_http.setValeur(vWP_IDbanque.opPlus(";;").opPlus(WDAPIChaine.val(vWP_userID)));

      // Sets the next window's title before the request.
      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("5AE622EA2F94D03A95B5415E29016BF2419B7BF02599C83D8BCEB044ACF32BB8EFAC9959E0B4D5A68E8DA0174083AC5A"),WDContexte.compact("A44E7EB5304A44E95FA90A313FA549EFC919C15A26C438193F5BA9882023BE08")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the two-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("DFD9C0A92CEF884917375ECBACAD47601FBBD1E7AB48EBF9F6B27B05097E09B3E5D3D5F292735B691DE9161B7CBDB2C9"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("4C70713EC93925C903E39A353914F79A0BC48F82921C36BD16BF40CA4C222508B828C1E5909CC8B2705473834A687306")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("AAA6093A23C4DDAC44DD0004016F85600A1C0A47C96F888610BF46ACC4ABF0F6F154F9557F4DD102E57B5602E1087B06"))
        .opDiff( -1))
        {
        // Waits, yielding through multitache, until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // The description is traced on every status, before the branch.
      WDAPITrace.trace(vWL_Message);


      // As in getChequier: _lib_err is toasted on status 0, and the description goes to the
      // callback otherwise.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

        WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString(), 1, 0, 1);
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the procedure bracket on every exit.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getChequierOpposable
  public static void fWD_getChequierOpposable(final WDObjet vWP_Param_Proc_resultat)
  {
    // userID defaults to WDEntier4(0) here, whereas getChequier defaults it to an empty string.
    fWD_getChequierOpposable(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_IDbanque
      new WDEntier4(0));// vWP_userID
  }

  // Procedure : getChequierOpposable
  public static void fWD_getChequierOpposable(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_IDbanque)
  {
    // Only userID is defaulted, to 0.
    fWD_getChequierOpposable(
    vWP_Param_Proc_resultat,
    vWP_IDbanque,
      new WDEntier4(0));// vWP_userID
  }

  // Procedure : getChoix_retrait
  public static WDObjet fWD_getChoix_retrait(final WDObjet vWP_options)
  {
    // Holds the label returned at the end. It stays WDVarNonAllouee.ref until the try block
    // replaces it with a new WDChaineU.
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getChoix_retrait");
                              // Enables automatic handling of non-fatal errors for this call.
                              // Together with the inner catches, a WDErreurNonFatale or
                              // WDException raised while choosing the label makes the procedure
                              // return a WDVoid instead of a string.
                              WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null );

    try
    {
    pWD_prf_sLibelle = new WDChaineU();
    // The option is normalised by traiterParametre before it is compared.
    final WDObjet vWP_options_1 = WDParametre.traiterParametre(vWP_options, 1, false, 12);

    try
    {
      // Options 1 and 2 each select a multilingual label. Every other value, including 0 or a
      // negative number, gets an explicit empty string.
      if (vWP_options_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("B5A127171F0B103DE24553FA1AA609D6730E6F6468FA59DBA57AFEA6F3240F7E"),WDContexte.compact("76D8979EB0FB12A7BC6C6FB38D95FE26865E5A7060D821A50A9DFD1EB3147C02")));
      }
      else
      if (vWP_options_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("80446749C2FBF1CF337D9420B3AC6A1B55BFBD3D0AC99DD2EC2E1C4843EBDA3ADF35A52EEA69A344D976F0675EC835A0A8F5BB42C02E9C0B2482463D9B23D368"),WDContexte.compact("78E2D54648D4E730E7FAE93F9253F8A552B482AA2181736892E0FD8913DD88E913F188552027317A6F55EF87EDF67EF0")));
      }
      else
      {
          pWD_prf_sLibelle.setValeur("");
      }
    }
    catch (final WDErreurNonFatale e)
    {
      // The error path returns a WDVoid tagged with this procedure's name, so callers get no
      // label; the outer finally still runs finExecProcGlobale.
      return (new WDVoid("fWD_getChoix_retrait"));
    }
    catch (final WDException e)
    {
      // A WDException gets the same WDVoid result as a non-fatal error.
      return (new WDVoid("fWD_getChoix_retrait"));
    }
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    // Reached only when neither catch returned; returns the label object itself.
    return pWD_prf_sLibelle;
  }

  // Procedure : getConfiguration
  public static void fWD_getConfiguration(final WDObjet vWP_Param_Proc_resultat)
  {
    // Reads configuration with no caller-supplied fields: the parameter argument given to
    // http_execute is an empty string.
    ms_instance.initExecProcGlobale("getConfiguration");
    
    try
    {
      WDObjet vWL_Message = new WDChaineU();
      // The only argument is the callback name, normalised as in the other get procedures.
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("1F08C04362D281CD134FBAB1AF75A1E58A5BB17DFE80701FBA213F306837AFAA56D41F9A6C5C2A4C1E02599EE4322FFE"),WDContexte.compact("C6884C646FDD8496B09634D42FC6FDCBCBD8A7E1118E209226395C0DCC7911EF")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with an empty parameter string as its second argument.
      WDAPIThread.threadExecute(
        WDContexte.compact("0B25772B68FF5568E4E3B797965FA464EB4307B851D20D060A7AAFB87C08E283"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("4DC3D2788631B62AEC29F47F880E1C1EB5389E3E292CCA6CD4F335815B89180B")),
        new WDChaineU("")});

      while (WDAPIThread.threadEtat(WDContexte.compact("BF8D7D3810780A4A6382894BDB771ADC92385A6BD520B5991049BEFD4706A1FF"))
        .opDiff( -1))
        {
        // Yields until threadEtat returns -1; the shared result is not read before that.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // The description is traced for every status.
      WDAPITrace.trace(vWL_Message);


      // On status 0, _lib_err goes to fWD_info together with a compacted title string. Any other
      // status goes to the callback test, which passes the description.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("1A80D1E1110BC45F4944B3CAD33E384553ADFB2762BF26B0A191F105D5FEAA58")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the bracket after the message or callback.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_ifutype, final WDObjet vWP_codeIFU, final WDObjet vWP_codeIFUTerminaux)
  {
    // Sends six fields with a literal 0 in the third position:
    // Banqueid;;userid;;0;;ifutype;;codeIFU;;codeIFUTerminaux. For example B1, 42, 2, C9 and T1
    // give "B1;;42;;0;;2;;C9;;T1".
    ms_instance.initExecProcGlobale("getConfirmation");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      vWL_Params_http.setValeur(vWP_Banqueid.opPlus(";;").opPlus(vWP_userid).opPlus(";;").opPlus(0).opPlus(";;").opPlus(vWP_ifutype).opPlus(";;").opPlus(vWP_codeIFU).opPlus(";;").opPlus(vWP_codeIFUTerminaux));

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("7807780C90D8493C629843B9CCFD68BC9B3AEF0941ABFE845D937081BEE752290C0D1A8DBFB417F6A5D01DDA281F0784"),WDContexte.compact("ED80F205BA7CBB304AD8601EE74814AC701902825C7EEC3E88B8B24EE4FEF09D")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the six-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("71A213D66546904E595C1A65C26BEC562187378DF450CC7637A861224BC97E3110C3D81CAD812C40A4A502E68BE744F5"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("27B2A8BCEE7BF490B107B956732A1830BD0434DD443A5C3E3AD053F5BAC2432D11F822E08F3497E8513BBB26DB9CCABC")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("336394F0FE226E16A219C5148A0FAA000BB45F4E0E69E55B7D74C7C5873638D388FF6CBA67B1B5BA8750F85E497689FD"))
        .opDiff( -1))
        {
        // Each pass yields through multitache until the state is -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      WDAPITrace.trace(vWL_Message);


      // As in getConfiguration: on status 0 _lib_err goes to fWD_info, and otherwise the callback
      // may receive the description.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("7730A2E7A72209F19BC7DE4D4D8733DB5EB449B0E0DD84B111A9E07346C5C0E8")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the procedure bracket on every exit.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat)
  {
    // Every getConfirmation default, codeIFUTerminaux included, is an empty string, unlike
    // getAnnulationCertif, which defaults that field to 0. The all-defaults string is therefore
    // ";;;;0;;;;;;".
    fWD_getConfirmation(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_Banqueid
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_ifutype
      new WDChaineU(""), // vWP_codeIFU
      new WDChaineU(""));// vWP_codeIFUTerminaux
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid)
  {
    // Banqueid is supplied; the four later text fields default to empty strings.
    fWD_getConfirmation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_ifutype
      new WDChaineU(""), // vWP_codeIFU
      new WDChaineU(""));// vWP_codeIFUTerminaux
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid)
  {
    // ifutype, codeIFU and codeIFUTerminaux default to empty strings.
    fWD_getConfirmation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
      new WDChaineU(""), // vWP_ifutype
      new WDChaineU(""), // vWP_codeIFU
      new WDChaineU(""));// vWP_codeIFUTerminaux
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_ifutype)
  {
    // codeIFU and codeIFUTerminaux default to empty strings.
    fWD_getConfirmation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_ifutype,
      new WDChaineU(""), // vWP_codeIFU
      new WDChaineU(""));// vWP_codeIFUTerminaux
  }

  // Procedure : getConfirmation
  public static void fWD_getConfirmation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_ifutype, final WDObjet vWP_codeIFU)
  {
    // Only codeIFUTerminaux is defaulted, to an empty string.
    fWD_getConfirmation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_ifutype,
    vWP_codeIFU,
      new WDChaineU(""));// vWP_codeIFUTerminaux
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_refCompte, final WDObjet vWP_nbrChequier, final WDObjet vWP_totalFeuille)
  {
    // Requests chequebooks. userid and totalFeuille are converted with val, while refCompte and
    // nbrChequier are joined as given.
    ms_instance.initExecProcGlobale("getDemandeChequier");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // Order: Banqueid;;userid;;refCompte;;nbrChequier;;totalFeuille. For example B1, "42", ACC1,
      // 2 and "50" give "B1;;42;;ACC1;;2;;50".
      vWL_Params_http.setValeur(vWP_Banqueid.opPlus(";;").opPlus(WDAPIChaine.val(vWP_userid)).opPlus(";;").opPlus(vWP_refCompte).opPlus(";;").opPlus(vWP_nbrChequier).opPlus(";;").opPlus(WDAPIChaine.val(vWP_totalFeuille)));

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("DDBEFF029BA379BDB49634AB85BFD5A3A251EDB296298354CB10AFAB2D9E17CE1B45500F9257110ADFAAF152902882A1"),WDContexte.compact("0C31EC216775F56103D41007633D883D55CA8A44F3A24045512512C89571C22A")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the five-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("0A87AD7694E690044A353FC95C03AF719E4E1DCF3586997AD0CD88E05EF49277"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("B8BA3D9CBD20CEB9407ECE89794B3F4B5B47828F16B34CC16E5EBEA0252B0483")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("6BD8AFFAEFFA8155E188909CB4C7E4BE2FFEDCDF79216CC7828DF8FB19673B35"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      WDAPITrace.trace(vWL_Message);


      // On status 0, _lib_err goes to fWD_info with a title string; any other status goes through
      // the usual callback test.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("6ECB2B7F25E5D5EB3E3ABC1A39BE0606182D746CC6F5DD545366613E2E05FE60")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the bracket after any branch.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat)
  {
    // All five defaults are empty strings; userid and totalFeuille still pass through val in the
    // full version.
    fWD_getDemandeChequier(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_Banqueid
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_refCompte
      new WDChaineU(""), // vWP_nbrChequier
      new WDChaineU(""));// vWP_totalFeuille
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid)
  {
    // Banqueid is supplied; the other four fields default to empty strings.
    fWD_getDemandeChequier(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_refCompte
      new WDChaineU(""), // vWP_nbrChequier
      new WDChaineU(""));// vWP_totalFeuille
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid)
  {
    // refCompte, nbrChequier and totalFeuille default to empty strings.
    fWD_getDemandeChequier(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
      new WDChaineU(""), // vWP_refCompte
      new WDChaineU(""), // vWP_nbrChequier
      new WDChaineU(""));// vWP_totalFeuille
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_refCompte)
  {
    // nbrChequier and totalFeuille default to empty strings.
    fWD_getDemandeChequier(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_refCompte,
      new WDChaineU(""), // vWP_nbrChequier
      new WDChaineU(""));// vWP_totalFeuille
  }

  // Procedure : getDemandeChequier
  public static void fWD_getDemandeChequier(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_refCompte, final WDObjet vWP_nbrChequier)
  {
    // Only totalFeuille is defaulted.
    fWD_getDemandeChequier(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_refCompte,
    vWP_nbrChequier,
      new WDChaineU(""));// vWP_totalFeuille
  }

  // Procedure : getDisponibiliteChequier
  public static void fWD_getDisponibiliteChequier(final WDObjet vWP_Param_Proc_resultat)
  {
    // Same request shape as getConfiguration, with no caller fields, but with its own title,
    // thread and request strings.
    ms_instance.initExecProcGlobale("getDisponibiliteChequier");
    
    try
    {
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("9C63D4F0FD84A84C2EC1D4291D63428724C1A50C2CD0C21EF4EBF69825CA104B692AAE34485EA96B7F3894D9CF51826F"),WDContexte.compact("8101FA8189D63842D8FF40684D6BD48D6ECDFA5F19CD537FF7FA522900125869")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with an empty parameter string as its second argument.
      WDAPIThread.threadExecute(
        WDContexte.compact("E6768DA886B95B89D916AC2F6A1C4463022B5ED7851C926AEE694D86549FCC20"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("92E3C11D12D0E00C8E21906E334788E1FFF3C5558BB4218FD0454F46BCA41A2B")),
        new WDChaineU("")});

      while (WDAPIThread.threadEtat(WDContexte.compact("BC648483118EE41868DD21FF36CCAEA142B72CB876BC185DB67F8321C740B4C5"))
        .opDiff( -1))
        {
        // Waits, yielding through multitache, until the state is -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      WDAPITrace.trace(vWL_Message);


      // On status 0, _lib_err and a title string go to fWD_info; otherwise the description may go
      // to the callback.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("DCF64BA0671AD435DF2E378072624DC3BB6A8772ECCFE454BF86281216226DF7")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the procedure bracket.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getReponse
  public static WDObjet fWD_getReponse(final WDObjet vWP_value)
  {
    // Maps 0 to an empty string and 1 or 2 to multilingual labels. Any other value leaves the
    // label exactly as new WDChaineU() created it. Unlike getChoix_retrait, it neither enables
    // automatic non-fatal error handling nor catches anything, so errors propagate once finally
    // has run.
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getReponse");
    
    try
    {
      pWD_prf_sLibelle = new WDChaineU();
      // The value is normalised by traiterParametre before the if/else chain compares it.
      final WDObjet vWP_value_1 = WDParametre.traiterParametre(vWP_value, 1, false, 12);

      if (vWP_value_1.opEgal(0))
      {
          pWD_prf_sLibelle.setValeur("");
      }
      else
      if (vWP_value_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("EA02CEAEB2E4BDAAB0255A844E5B5E3E0EFA9D29EAA9D718A8175C63E0183479"),WDContexte.compact("31F788BAD71AE4F88096636A3E0C81A61C259053D8CBE483B9DA695A8963918B")));
      }
      else
      if (vWP_value_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("FC9A8A94D79D18F66CC33514E8349ECB6F577701A3D7A985AD060B35AEFE87A2"),WDContexte.compact("EF738CAAE48EA37A958B2396519CF7907EC6736ADE3368E1CA366BB732B8D7D7")));
      }
    }
    finally
    {
      // Closes the bracket even when an error propagates out of the comparisons.
      WDCollProcAndroid.finExecProcGlobale();
    }
    // The label is returned only on the normal path.
    return pWD_prf_sLibelle;
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_numcheque, final WDObjet vWP_montant, final WDObjet vWP_devise)
  {
    // Sends five fields in argument order: Banqueid;;userid;;numcheque;;montant;;devise. For
    // example B1, 42, 0001234, 150 and EUR give "B1;;42;;0001234;;150;;EUR".
    ms_instance.initExecProcGlobale("getReservation");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      vWL_Params_http.setValeur(vWP_Banqueid.opPlus(";;").opPlus(vWP_userid).opPlus(";;").opPlus(vWP_numcheque).opPlus(";;").opPlus(vWP_montant).opPlus(";;").opPlus(vWP_devise));

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("78DFC05AD8A0D057FA65BAD4AC2D26C2984FCE3FD8A14BF6199CEE2AC5A38467886552D4F0861065473190D782F881AF"),WDContexte.compact("10A651D4616C27C8AB5CF2910B6F641273D5591EEFB2F325CF89EDB1F4F55F05")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the five-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("89799F1690A2019A5782C8CAD8E44ADB446B94D206FA3AC628EB9B588111B438E84CEBC8BF7840A6DB0EF59B3DA7F005"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("D87DBFE7A722E881E685AC7DEDED7C09116B1E3EEDB9F30437D157ECDF0C4B8694432C67581B1CF66B18D59A0CE6BE6C")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("3420301C4C4A8F7F8FDBC8E5E3B433A293CDAA207AED5723F91EA8557A5103ADE5652AD54E80D4ADD45F10005786D2CA"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      WDAPITrace.trace(vWL_Message);


      // On status 0, _lib_err goes to fWD_info with a title string; any other status may pass the
      // description to the callback.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("7D142FE3CB9CA301FE5485C3A156DFD5378374936B58626D705A66BCFA732ACA")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the bracket after any branch.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat)
  {
    // montant defaults to WDEntier4(0) and the other fields to empty strings, so passing only the
    // callback sends ";;;;;;0;;".
    fWD_getReservation(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_Banqueid
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_numcheque
      new WDEntier4(0), // vWP_montant
      new WDChaineU(""));// vWP_devise
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid)
  {
    // Banqueid is supplied; montant still defaults to 0.
    fWD_getReservation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""), // vWP_numcheque
      new WDEntier4(0), // vWP_montant
      new WDChaineU(""));// vWP_devise
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid)
  {
    // numcheque and devise default to empty strings and montant to 0.
    fWD_getReservation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
      new WDChaineU(""), // vWP_numcheque
      new WDEntier4(0), // vWP_montant
      new WDChaineU(""));// vWP_devise
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_numcheque)
  {
    // montant defaults to 0 and devise to an empty string.
    fWD_getReservation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_numcheque,
      new WDEntier4(0), // vWP_montant
      new WDChaineU(""));// vWP_devise
  }

  // Procedure : getReservation
  public static void fWD_getReservation(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Banqueid, final WDObjet vWP_userid, final WDObjet vWP_numcheque, final WDObjet vWP_montant)
  {
    // Only devise is defaulted, to an empty string.
    fWD_getReservation(
    vWP_Param_Proc_resultat,
    vWP_Banqueid,
    vWP_userid,
    vWP_numcheque,
    vWP_montant,
      new WDChaineU(""));// vWP_devise
  }

  // Procedure : getStatutCertification
  public static WDObjet fWD_getStatutCertification(final WDObjet vWP_value2)
  {
    // Maps codes 1 to 3 to multilingual labels. Other codes get nothing assigned after new
    // WDChaineU(), and nothing here catches errors.
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getStatutCertification");
    
    try
    {
      pWD_prf_sLibelle = new WDChaineU();
      // The code is normalised with traiterParametre before the comparisons.
      final WDObjet vWP_value2_1 = WDParametre.traiterParametre(vWP_value2, 1, false, 12);

      if (vWP_value2_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("0BFCF405548039ED671D69CB6C88954DEDB40113C7EF83B632FF26861087AE35885F6CB7851C09843ABB4EC21B9D306D"),WDContexte.compact("FA244F9008C49416162071A58BB6784C9B16C3086657C4D61C3567FB33F44D8DACACFE7B0DF44DF9976922FB0DAA6498")));
      }
      else
      if (vWP_value2_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("292BEF17221C08A4F14413F677A848DEA44928CB0F896BF440E5B01191773DEA"),WDContexte.compact("EA286EE1BE05C9440082B0829B36393C157E26853E57623BE4DF44D7A11C5B16")));
      }
      else
      if (vWP_value2_1.opEgal(3))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("E63B7685DCCF2ACB64E3794947D56E7B17782AF6E9DA7EC6AAE1E4CD1DB43A8D"),WDContexte.compact("96E7268C331D943B2F5CC13F15A7E42ABD74650BDCAFF29EB2C6F203E8DD6C34")));
      }
    }
    finally
    {
      // Closes the bracket on both normal and error exits.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return pWD_prf_sLibelle;
  }

  // Procedure : getStatutCertif
  public static WDObjet fWD_getStatutCertif(final WDObjet vWP_value2)
  {
    // Maps codes 1 to 8 to one multilingual label each, tested in order by an if/else chain. Codes
    // outside 1..8 leave the label unassigned after new WDChaineU().
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getStatutCertif");
    
    try
    {
      pWD_prf_sLibelle = new WDChaineU();
      // The code is normalised with traiterParametre before the chain compares it.
      final WDObjet vWP_value2_1 = WDParametre.traiterParametre(vWP_value2, 1, false, 12);

      if (vWP_value2_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("EAEF7620C0DD5870078DB9937D88DA0649879D738B04DB7EDB2AE050A608E23EC3B7E58C45A2AE2DE26807827E501514B7D75189707CBECB819E9FD837760FE5"),WDContexte.compact("067955CCCE44B896FF84BD45FDCF05E4220FBB08731B5DBFA44B06407918BD6F8D04BABA986967CF47B61DBDAB42BDCA")));
      }
      else
      if (vWP_value2_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("FC7D5F025279F091D431B0D07575483765BAFACC59B4978CDC1FEF3BEA73BE4BC01BFF0B502A90BB1A0E5FA08E1DF6FB"),WDContexte.compact("A528151CF419ADF46243AC700AD5E437DEAF1099E4961E79D6D2FE12B8E455A765B230B468870CDF9359B15A31D7F046")));
      }
      else
      if (vWP_value2_1.opEgal(3))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("5B2DC4CA0593FDBBB7D012CDDB327AA9406185CFED45AC253B25E1AF2C11A04D"),WDContexte.compact("73D1E92627C38FDA1C0F20F1B2BFC8B0915085B51AF6F931EC8F4FEA35FE2DED")));
      }
      else
      if (vWP_value2_1.opEgal(4))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("BD493682EF37E96CBAE840B38E1F99D2376394A235B018EDD246915AA98B04C9"),WDContexte.compact("75922999A7734F1EC06262A370E2DCCB35F69729A1D26F85CBCD18E40768791B")));
      }
      else
      if (vWP_value2_1.opEgal(5))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("E38E7C7CA2138943650934A9A587D3EDC62B4EA8D05D3E6F02594C9E3429B78809AB501A05F4FEE9F310B2FFCB335F20"),WDContexte.compact("6CE75ACFD8B955421A42749301FDB348C6140D45BEDAFF8E6FE5539B77BAE7F3C6A529087B2B3D50E31A2B834DACC627")));
      }
      else
      if (vWP_value2_1.opEgal(6))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("D8FFCCF91E8E6716B34950D765301CF8BBC63ACE8575E8053D631F04166845B1C7698AC943F1E999F792F26AB257A75D"),WDContexte.compact("9E6CC8A88E483ABD29A03D1AB692A28D59E90A7104FA90AEF21B563AA4B17B5A769C2DA3A94CACDD0AC7244687DF71EC")));
      }
      else
      if (vWP_value2_1.opEgal(7))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("256AB8E47FD815B242206C5599110873FEE769DFCB66CEC4B09E37A690CF6511A7D492CC3A7734617EC24786463857B0"),WDContexte.compact("6AA7420FB1CCE1A8E7951626AA7744FC00167DF2FEBF2202F8AC5DC05189759042FECFF64BDEC6D0D5BBBE6E07922359")));
      }
      else
      if (vWP_value2_1.opEgal(8))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("48F1B8F5438F3F7625F01E6502C1B74FAD4CD2C585C3312F6F628777A51E4E25"),WDContexte.compact("2640AEBD8BE5DF466B75D4DC63C6C3114F2E6E7438C1884BC7A22367353BD236")));
      }
    }
    finally
    {
      // Closes the bracket; the label is returned only on the normal path.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return pWD_prf_sLibelle;
  }

  // Procedure : getStatutChequier
  public static WDObjet fWD_getStatutChequier(final WDObjet vWP_value3)
  {
    // Codes 1 to 5 get labels and any other value an explicit empty string. As in
    // getChoix_retrait, non-fatal errors are handled automatically and turn the result into a
    // WDVoid.
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getStatutChequier");
                              // Enables automatic non-fatal error handling before the inner try,
                              // so the catches below can return a WDVoid.
                              WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null );

    try
    {
    pWD_prf_sLibelle = new WDChaineU();
    // The code is normalised before the if/else chain.
    final WDObjet vWP_value3_1 = WDParametre.traiterParametre(vWP_value3, 1, false, 12);

    try
    {
      if (vWP_value3_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("6B8C51F64951BADB04A0EF8665FF540B811BA2216F5B31A3311936034BD0F94D2CBE2770A509DCB55CDEC7A1AF8F2B29"),WDContexte.compact("7CC902B25329BC69861DAC22AA6BDC47DAEBB822D79E9C4C6B94C676B7CF98D2472FD312FF88849C0D2C8C8E5B6CD99E")));
      }
      else
      if (vWP_value3_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("4B0D4895707627564DA534985839E7B7E3BA4532C9DC7EC271872B159B958111F71A2EFFCE638A867EED353969946D66"),WDContexte.compact("B41AF47308B42A9BB8865726D891BB6F719A7570053B455A0C7EDDE5CFAB517576B7E1D806BB17CC87B2366785481333B3D9BE43846E23AC7158BFA91854528D")));
      }
      else
      if (vWP_value3_1.opEgal(3))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("0FFD47269D3C692634F1FB4660FA4296CC901B0A614B4FF5151D6F52A6DBEDC39F6251B9D31CB042ABD2257A61473C8B"),WDContexte.compact("FC5FDA45F07972B44384B9AA879AD44B1C0433268BC4378589615F0CD6C17DF2AB6EB1E92E1B36F7BE8F51EAADD9E601")));
      }
      else
      if (vWP_value3_1.opEgal(4))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("F02CDDA739BFF69963F593AD685B4D2F6FBF9232445094380577DBEBC99571F45D387369CBD2D294396418A4C5D99D0D89254970549AC252C87F7E8587E3EC4F"),WDContexte.compact("67E9EC2DA758F1B10C5709B9BA7AE00555B6A042A27054FF49AFB8434D8F81DAB3F30C1C391155D0817EAA085DE6261871D4F411FBA0B4E3A309B727D2D87277")));
      }
      else
      if (vWP_value3_1.opEgal(5))
      {
          pWD_prf_sLibelle.setValeur(WDChaineMultilangue.getString(WDContexte.compact("97EB0A94A63DE016E1E4D9D47D99972B24F77C7218FC9B31FD57A07F0C1FFBB2454F98A2E7990FEEECCA21F1EFC7107201EC1C7555B0274F095C8940B9DFBA00"),WDContexte.compact("394C26C4712E0B59AE338EA76A57217F0359F3151D605CA00E900D43EBF9FF788622B335CC722A756C749F4B9CDE37D0")));
      }
      else
      {
          pWD_prf_sLibelle.setValeur("");
      }
    }
    catch (final WDErreurNonFatale e)
    {
      // A non-fatal error returns a WDVoid tagged with this procedure's name instead of a label.
      return (new WDVoid("fWD_getStatutChequier"));
    }
    catch (final WDException e)
    {
      return (new WDVoid("fWD_getStatutChequier"));
    }
    }
    finally
    {
      // Runs after either catch returns and after the normal path.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return pWD_prf_sLibelle;
  }

  // Procedure : getSupport
  public static void fWD_getSupport(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Trancheid, final WDObjet vWP_IDbanque, final WDObjet vWP_userid, final WDObjet vWP_idCompte)
  {
    // Requests supports. Field order differs from argument order, and a literal 0 fills the fourth
    // slot.
    ms_instance.initExecProcGlobale("getSupport");
    
    try
    {
      WDObjet vWL_Params_http = new WDChaineU();
      WDObjet vWL_Message = new WDChaineU();
      final WDObjet vWP_Resultat_site = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);
    

      // Order: IDbanque;;Trancheid;;idCompte;;0;;userid. For example tranche T3, bank B1, user 42
      // and account ACC1 give "B1;;T3;;ACC1;;0;;42".
      vWL_Params_http.setValeur(vWP_IDbanque.opPlus(";;").opPlus(vWP_Trancheid).opPlus(";;").opPlus(vWP_idCompte).opPlus(";;").opPlus(0).opPlus(";;").opPlus(vWP_userid));

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("9C1459FA2A2124C707A9AFCC95F072309AA0624C4CFF4E3E88E5ADBD6C46855E810EFAEECDE0DC54FE8DFBDD236B5370"),WDContexte.compact("3C9367879027E02A3FAA00E9BC9AA93CDFC3418CD472CDB0DF1AAE101BF473DB")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the five-field parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("64BD4898F8BD48A7349F9F6F2C73EAA2988543B0AE55906FEF333D176037C589"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("F97A9DAB4F4DC1E0F09D5835A876D1EA1F7E4E05AFEAF6EBCA5943BBAA4C7544")),
        vWL_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("E9B02E61A4CC5EC4CFBB394B701976C117E9E291344BCFFFE1A111F8623D47FE"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      WDAPITrace.trace(vWL_Message);


      // On status 0, _lib_err goes to fWD_info with a title string; otherwise the description may
      // go to the callback.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("25FA2310721C46FA9FDD3276F324C1790711DAE6B802E90130FDF761223A3140")));
      }
      else
      if ((vWP_Resultat_site.opDiff(""))
        && ((WDAPIChaine.chaineOccurrence(vWP_Resultat_site, new WDChaineU(".")).opEgal(0))
        || WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWP_Resultat_site, 1, new WDChaineU("."))).opDiff(8)))
      {

        // Use callback...
        WDAPIVM.executeThreadPrincipal(vWP_Resultat_site, new WDObjet[] {
          vWL_Message
          });
      }

    }
    finally
    {
      // Closes the procedure bracket.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getSupport
  public static void fWD_getSupport(final WDObjet vWP_Param_Proc_resultat)
  {
    // All four defaults are empty strings, giving ";;;;;;0;;" once the literal 0 is inserted.
    fWD_getSupport(
    vWP_Param_Proc_resultat,
      new WDChaineU(""), // vWP_Trancheid
      new WDChaineU(""), // vWP_IDbanque
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getSupport
  public static void fWD_getSupport(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Trancheid)
  {
    // Trancheid is supplied; the other three fields default to empty strings.
    fWD_getSupport(
    vWP_Param_Proc_resultat,
    vWP_Trancheid,
      new WDChaineU(""), // vWP_IDbanque
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getSupport
  public static void fWD_getSupport(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Trancheid, final WDObjet vWP_IDbanque)
  {
    // userid and idCompte default to empty strings.
    fWD_getSupport(
    vWP_Param_Proc_resultat,
    vWP_Trancheid,
    vWP_IDbanque,
      new WDChaineU(""), // vWP_userid
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getSupport
  public static void fWD_getSupport(final WDObjet vWP_Param_Proc_resultat, final WDObjet vWP_Trancheid, final WDObjet vWP_IDbanque, final WDObjet vWP_userid)
  {
    // Only idCompte is defaulted.
    fWD_getSupport(
    vWP_Param_Proc_resultat,
    vWP_Trancheid,
    vWP_IDbanque,
    vWP_userid,
      new WDChaineU(""));// vWP_idCompte
  }

  // Procedure : getTypeChequier
  public static void fWD_getTypeChequier()
  {
    // Takes no arguments. The bank identifier comes from GWDPBAGRINET.vWD_Connecte through
    // checkType(GWDCSTUserConnect.class), and on status 1 the result is stored back on that same
    // object.
    ms_instance.initExecProcGlobale("getTypeChequier");
    // Enables automatic non-fatal error handling. The inner catches below swallow
    // WDErreurNonFatale and WDException with no message, so a failed request returns without
    // updating mWD_ecertif_typechequier.
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null );
    try
    {
      WDObjet vWL_Message = new WDChaineU();
    
    try
    {
      // The next window gets an empty title here rather than a multilingual one.
      WDAPIFenetre.titreSuivant("");

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // The thread's parameter value is the mWD_IDBanque field itself rather than a ";;"-joined
      // string.
      WDAPIThread.threadExecute(
        WDContexte.compact("808B840F03076A679BCD08B39A3B946E1187BE87BD81F19ED446D86F76E0179C"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("10623036228D8456F7ADC2F239A7634E3F1388B231B0B84187E88EE0E75FF074")),
        GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_IDBanque});

      while (WDAPIThread.threadEtat(WDContexte.compact("72AAB9E8108F879C68A0B301122325EBC92C9C75DDA68C954C6AE0E4B9F510BB"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());

      vWL_Message.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));

      // The description is traced before any status test.
      WDAPITrace.trace(vWL_Message);


      // Status 3 shows _lib_err through fWD_info and closes the current window with ferme, but
      // execution continues. Because 3 also differs from 1, the next test fires as well, showing a
      // second message and returning.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(3))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("3D4705D2EC7E882260DD7D827DBA4982F3DB42596895C297B9FC44C81C937DAE")));
        WDAPIFenetre.ferme();
      }

      // Any status other than 1 stops here after its message, so the store below happens only for
      // status 1.
      if (GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
      {

          GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("266163EB0D2D79A88BEF7A764C7E326DABD13864D5E2E8FEC729CE17C8495618")));
        // A return inside the try still runs the outer finally, which closes the procedure
        // bracket.
        return;

      }

      // On status 1, the description text is written into mWD_ecertif_typechequier on the same
      // object the bank identifier came from.
      GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typechequier.setValeur(vWL_Message);

    }
    catch (final WDErreurNonFatale e)
    {
    }
    catch (final WDException e)
    {
    }
    }
    finally
    {
      // Closes the bracket after a normal end, an early return or a swallowed exception.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : getTypeSupport
  public static WDObjet fWD_getTypeSupport(final WDObjet vWP_type)
  {
    // Codes 1 to 3 map to strings taken straight from WDContexte.compact, without
    // WDChaineMultilangue. Other codes leave the label unassigned, and errors return a WDVoid.
    WDObjet pWD_prf_sLibelle = WDVarNonAllouee.ref;

      ms_instance.initExecProcGlobale("getTypeSupport");
                              // Automatic non-fatal error handling is enabled so the inner catches
                              // can turn failures into a WDVoid.
                              WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null );

    try
    {
    pWD_prf_sLibelle = new WDChaineU();
    // The type code is normalised before comparison.
    final WDObjet vWP_type_1 = WDParametre.traiterParametre(vWP_type, 1, false, 12);

    try
    {
      if (vWP_type_1.opEgal(1))
      {
          pWD_prf_sLibelle.setValeur(WDContexte.compact("9195DB2D38851A8F63A87EDA77D682C0FDB0425312EEE53F20B32E9353DFB4E4"));
      }
      else
      if (vWP_type_1.opEgal(2))
      {
          pWD_prf_sLibelle.setValeur(WDContexte.compact("60AEE82367A93021AB5DDFD0C5AA8719081268233345595B05503940AC4A1C88"));
      }
      else
      if (vWP_type_1.opEgal(3))
      {
          pWD_prf_sLibelle.setValeur(WDContexte.compact("FDB4BD23C88A59188306E5851FFA24462836F98784C903F9BC4AFEF715D2CB71"));
      }
    }
    catch (final WDErreurNonFatale e)
    {
      // Returns a WDVoid tagged with this procedure's name instead of a label.
      return (new WDVoid("fWD_getTypeSupport"));
    }
    catch (final WDException e)
    {
      return (new WDVoid("fWD_getTypeSupport"));
    }
    }
    finally
    {
      // Runs on every exit, including the WDVoid returns.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return pWD_prf_sLibelle;
  }

  // Procedure : IMG_Reference
  public static void fWD_iMG_Reference(final WDObjet vWP_Chemin)
  {
    // Sends the path as the request parameters with no title and no hourglass, waits for the
    // thread, and returns silently when _status is 1.
    ms_instance.initExecProcGlobale("IMG_Reference");
    
    try
    {
      // The path argument is passed to http_execute unnormalised, as the thread's second argument.
      WDAPIThread.threadExecute(
        WDContexte.compact("3D3BFF8F9489227D7348DCC1ECA2B99A89016B628B0DB395FA6BAE10DF28CE41"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("D4C6E1275FE98C45B96D67CA60B6CB31CB00B1922FCBFD8EFE90DD246FF5ECBF")),
        vWP_Chemin});

      while (WDAPIThread.threadEtat(WDContexte.compact("8F24EC55EBD12D38156BC5A5B868B6D3CED67DD3530A2A7589AD39167E49C470"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      // !opDiff(1) is true exactly when _status equals 1, the only status that ends quietly; every
      // other status, 0 included, falls through to the message.
      if (!GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
      {
          return;
      }


      // The message is a compacted prefix followed by _erreur from the result, passed as
      // fWD_info's only argument, unlike the two-argument calls elsewhere.
      GWDCPCOL_JAVA.fWD_info((new WDChaineU(WDContexte.compact("7F24CDB50E08A97792277E4DE97EC9FE454A2194BC4AC5A9B3C9087898A835D62E6DD257CA119BF0CDC8A9BB176B6717"))).opPlus(GWDPBAGRINET.vWD_vResultat.get("_erreur")));
    }
    finally
    {
      // Closes the bracket after the early return as well.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : SetConfiguration
  public static void fWD_setConfiguration(final WDObjet vWP_Param_Proc_resultat)
  {
    // Unlike the get procedures, the single argument here is treated as the parameter string from
    // the start. Nothing is read after the wait, so a caller that needs the status must read
    // GWDPBAGRINET.vWD_vResultat after this returns.
    ms_instance.initExecProcGlobale("SetConfiguration");
    
    try
    {
      // Normalised once, then passed unchanged to http_execute.
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("952980AF158F2771950D1E0E7724BC94A990C1657324FC73530513B3C29419B2A66EECD790F060D10B5065B6E54D0CF3"),WDContexte.compact("555070BEE27026E5B183E12358A26F044973DCCC0AB3E376DCC840EC25C168705264A308BB6F1B018DD4B74B24F8F79A")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("0F86613213EF8A26BAE02BFA3566A0D0CCCCF4B3B24FF7901F37044002B4A498"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("4C6D819F2013A31C3C5E84EA9C0E7CC2981D1ED64B2B33E9AB0B8ABC77C7370A")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("3A737871AE7469FA71891639631BABC7C847F97725F4A9238827EED213A91BA1"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      // Hourglass off; no status or message handling follows.
      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setConfirmation
  public static void fWD_setConfirmation(final WDObjet vWP_Param_Proc_resultat)
  {
    // Same fire-and-wait shape as SetConfiguration; the caller supplies the fully built parameter
    // string and reads any result itself.
    ms_instance.initExecProcGlobale("setConfirmation");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("DD2073502FF0F2170ECF716099D4F99761F250E44A185378773A60A73D989E6E739628B18C72E574B96F3D243A6A3E55"),WDContexte.compact("40D19ADDFFCEC08A71376E4CD3F076403868D3006723CD824A20D7E11575E3E282A07279A933C79FE8EDE49A056BAC70")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("B71E30FBF3668AA400F95F67AAA7F2ED6911A5F53AE3D0824D7F8D778786A2EF"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("CD74C7424EB6C0C65BA981BDFE3C1C0C79519AEEAC9A1D5C13CE2F47EACB4EDD")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("995BB76830793F8EA85C0314EBCB711D592DBE7EE33D9DF3817F9AFA508528CC"))
        .opDiff( -1))
        {
        // Yields until the state is -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setDemandeChequier
  public static void fWD_setDemandeChequier(final WDObjet vWP_Param_Proc_resultat)
  {
    // Fire-and-wait with a caller-built parameter string; no result is examined here.
    ms_instance.initExecProcGlobale("setDemandeChequier");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      // Hides the on-screen keyboard before the title and hourglass; no other request procedure in
      // this class does so.
      WDAPIDivers.clavierVisible(false );

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("B23E97351B7FFE65A96EDA3FF46F3A70222AACA196C8083DB5FABCC6283C314C855D44540D0E3AE60D0F37A1E6CA9DB850BABF1DD5907FF73A5B3524A3067D46"),WDContexte.compact("B825CB494DC8917BBCEABA63A280CEF758054A6141C83F8EEB1848C572F34FEDC9ADA00D2789A872488CC6D3C09ED0EC")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("2578EC3B1D14112809B4EF67991E5DD9DDBBD68519A22F0D3C1447468101C39EDE714170AD48AD082DA0107991DFB69B"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("E5B75AC6DB2ACB0DB6594281987F4CB75E1156B4EAF8AB665037DE35AA30A3803B1D8F1BAD24449FBC5570B825BEC720")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("25139495113433DD474AEBE8299A7FCC6E06FA4BEAAA9CE1F407CF094FB985ED12C1AE883AB80EF4C2C6395403FD4C86"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setExploitation
  public static void fWD_setExploitation(final WDObjet vWP_Param_Proc_resultat)
  {
    // Same fire-and-wait shape as SetConfiguration, with its own title, thread and request
    // strings.
    ms_instance.initExecProcGlobale("setExploitation");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("BFA869705261C891EA43481B24038C9DCD1A79FF22719143C3F846EECE3078A4E879B92309C95A22AF8259FFF7583C67"),WDContexte.compact("30641BEE6D4A24511DBFBC7DE3A614E20920C28E28A07FBF3F9AFCB78A2CEA3F465E3437E35B7B308B6D89F50D47975C")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("566D13AC5779C89A2BF09FF2EF48EEABB9DCCD98D754F5501101CAE2C349EC6E"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("0C4854E88D33D536C34200345A5A6B5B1E3C7AB4508F66BB71E049DD6A183E4F")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("0D23221B990A2A06B32D41926435760721BC4F04E03147D88816760F1E992896"))
        .opDiff( -1))
        {
        // Waits until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setExploitationSupport
  public static void fWD_setExploitationSupport(final WDObjet vWP_Param_Proc_resultat)
  {
    // Fire-and-wait again; only the compacted title, thread and request strings distinguish it
    // from setExploitation.
    ms_instance.initExecProcGlobale("setExploitationSupport");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("3720796130883EB064EEC997E6106F2B9F14FFE0C45B979910C59D51F90B5E16ACC2A85D42FF96A3D8EA3C7D35A60680"),WDContexte.compact("8CDBEA33DA7BF34F9FA3E24356C10C26BC7D66ED54EF7D4F6DC4591C77C4CB4510CE3BC7BF625529148D5E8C55F1A6A2")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("E0EC71B8F5BC9C20E06BDDAB4B3FD98C6C3A4884F6C9DDC2682D5E4EA7BB119C"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("8EEB3423191DF5D5841597187A7A8CBA29DDA103264898E1D3D0B2B3F27F3202")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("0B6249BEA932864DE3DAD6514B8D95E81B2D37E0C21E66283DF87BDC78866F65"))
        .opDiff( -1))
        {
        // Yields until the state is -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setOppositionChequier
  public static void fWD_setOppositionChequier(final WDObjet vWP_Param_Proc_resultat)
  {
    // Caller-built parameters, title, hourglass, wait; nothing is read afterwards.
    ms_instance.initExecProcGlobale("setOppositionChequier");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("F6AC818450CA9E8E1C293E1D6EF15D061BD4CA7C61157A66A626AC016A6AC73084701DBF11B4621D7A0DE9459763714F"),WDContexte.compact("AA1E33CB433053B49D98B4ECB670596C9B69396B6E869FAE25B4D901C153E09B805A611A6E34D19992D7E26CCC101E1F")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("0FC07E2071781B82DE64C3187464019EC0BD285AFFA6827506CDE037395507CB37334506D9CB2B5CE413C92DFFDB4606"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("D1E6096F78C68306F9B09980978C30EB61C6824E22A23C2CEA7615EB39A78C8C8AAF053FD024634C1B373EADB9345979")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("FE65CF4DBFCD7663DBC0B03B25E710D74450AE84C0884C1F913BF897F7B4C3DC70DBBFFEB06E6851BCCCDC24D3CE9A59"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : Sup_IMG
  public static void fWD_sup_IMG(final WDObjet vWP_Chemin)
  {
    // Mirrors IMG_Reference with its own thread and request strings: the path goes in, with no
    // title and no hourglass, and it stays quiet on status 1.
    ms_instance.initExecProcGlobale("Sup_IMG");
    
    try
    {
      // The path is passed as given as the thread's second argument.
      WDAPIThread.threadExecute(
        WDContexte.compact("FCEF498F17AD542B12DEA83B7220ABFFE940499E480AEAA1A1E5C726561AFE62"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("17F4F693D47371E56FFF341046E6536AAAE5A82DB30AA94491C2662E9E36A29C")),
        vWP_Chemin});

      while (WDAPIThread.threadEtat(WDContexte.compact("32BF932F003EBCDBE91FE208FA5FD9284DC3BD903B6CBD8A05DA13DF8F4BD8E2"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      // Equal to 1 returns without a message; any other status, including 0, reaches fWD_info
      // below.
      if (!GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
      {
          return;
      }


      // Builds the message from a compacted prefix plus _erreur and passes it as fWD_info's single
      // argument.
      GWDCPCOL_JAVA.fWD_info((new WDChaineU(WDContexte.compact("3BEEC3157E38056C180284FB31F4A0D4827DDBBA584DF6938C1D6BBC1B391DEF611BF39F3770BD024395A32763BE85EC"))).opPlus(GWDPBAGRINET.vWD_vResultat.get("_erreur")));
    }
    finally
    {
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }

  // Procedure : setOppositionSupport
  public static void fWD_setOppositionSupport(final WDObjet vWP_Param_Proc_resultat)
  {
    // Fire-and-wait with a caller-built parameter string, like setOppositionChequier; nothing is
    // read after the wait.
    ms_instance.initExecProcGlobale("setOppositionSupport");
    
    try
    {
      final WDObjet vWP_Params_http = WDParametre.traiterParametre(vWP_Param_Proc_resultat, 1, false, 16);

    

      WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("76157A4485ED122FD0E117A7716513A0440862022716D38D4095E0710FD0112B74AE13A8973F6594A7E1DAFC9116EB29"),WDContexte.compact("1DDF4EB02B023847DCE7A93BC6EA068F12218AF8F72DFEE6DFCA3D7AA2F7F4C5B579F8ACD1371CADC91463A885E1B416")));

      WDAPIDivers.sablier(new WDBooleen(true).getInt());

      // Starts the request thread with the caller's parameter string.
      WDAPIThread.threadExecute(
        WDContexte.compact("BFD445AD33BD093191BE92AE71A25F19216C9658D9353B26825E3F1EB185A24C"),
        0,
        new WDChaineU("COL_DEAMONS.http_execute"),
        new WDObjet[] {
        new WDChaineU(WDContexte.compact("0B1B23F2B8069FC0D8B8FC29DA5885C6A15019A3CC56110FF6CDE9A403817661")),
        vWP_Params_http});

      while (WDAPIThread.threadEtat(WDContexte.compact("D9FE05F89B47A6375C3211BA4EC5F129A7156BDC08906183E675C746B7C19CCF"))
        .opDiff( -1))
        {
        // Yields through multitache until threadEtat returns -1.
        WDAPIVM.multitache(new WDEntier4(-100));
      }

      WDAPIDivers.sablier(new WDBooleen(false).getInt());
    }
    finally
    {
      // Closes the procedure bracket on every exit.
      WDCollProcAndroid.finExecProcGlobale();
    }
    return;
  }
}
