/*
 * Puts the app behind the lock window when the screen turns off or a system timer expires, and
 * unlocks it by closing that window. fWD_verrouillageInitialiseProjet stores the first window name
 * and the timer length in globals allocated by init(). fWD_verrouillageInitialisePremiereFenetre
 * registers ScreenReceiver, and fWD_verrouillageInitialiseFenetre restarts timer 1, which calls
 * VerrouillageSécurise. Both lock paths return early when vWD_Connecte has an empty session
 * variable or password, or when the OTP window reports state 0.
 */
package com.evnenor.bagri.wdgen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_VERROUILLAGE extends WDCollProcAndroid
{
   static public final GWDCPCOL_VERROUILLAGE getInstance()
   {
      return ms_instance;
   }

   public WDProjet getProjet()
   {
      return GWDPBAGRINET.getInstance();
   }

   public IWDEnsembleElement getEnsemble()
   {
      return GWDPBAGRINET.getInstance();
   }

   public static void init()
   {
      ms_instance.initDeclarationCollection();

      try
      {
         // Until this runs, both globals hold WDVarNonAllouee.ref, so the setup procedure and the
         // timer code rely on init() having run first.
         vWD_gsPremiereFenetre = new WDChaineU();
         ms_instance.declarerVariableGlobale("gsPremièreFenêtre", vWD_gsPremiereFenetre);
      
         vWD_gnTimer = new WDEntier4();
         ms_instance.declarerVariableGlobale("gnTimer", vWD_gnTimer);
      }
      finally
      {
         // finDeclarationCollection runs even if a declaration throws, which keeps the declaration
         // calls paired.
         finDeclarationCollection();
      }
   }

   public static void term()
   {
      ms_instance.initTerminaisonCollection();

      finTerminaisonCollection();
   }
/**
 * Receives screen broadcasts once Initialisation registers it. Only ACTION_SCREEN_OFF leads to a
 * lock attempt, through fWD_verrouillageTemp.
 */
public static class ScreenReceiver extends BroadcastReceiver {

    /**
     * This flag is kept per receiver and is set by the last screen-off or screen-on broadcast.
     */
    boolean wasScreenOn = true;

    @Override
    public void onReceive(Context contex, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
            if (gbEnModeDebuggage) Log.d("VITBANK", "screen off");
            GWDCPCOL_VERROUILLAGE.fWD_verrouillageTemp();
         
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            wasScreenOn = true;
        }

    }
}

   public static void Initialisation()
   {
      IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
    intentFilter.addAction(Intent.ACTION_USER_PRESENT);
    
    ScreenReceiver mReceiver = new ScreenReceiver();
    // Each call creates and registers a new receiver on the application context.
    getContexteApplication().registerReceiver(mReceiver, intentFilter);
    if (gbEnModeDebuggage) Log.d("VITBANK", "initialisation");
   }

   /**
    * This method shares its name with android.util.Log. Log.d below still resolves to the Android
    * class, because Java keeps method names and type names apart.
    */
   public static void Log(String pr_lsDébuggage)
   {
      if (gbEnModeDebuggage)
      {
            Log.d("Verrouillage", pr_lsDébuggage);
      }
   }

   public static void fWD_verrouillageDeverrouille()
   {
      ms_instance.initExecProcGlobale("VerrouillageDéverrouille");
      try
      {
            if (WDAPIVM.enModeAndroid().getBoolean())
            {
               // The message is logged only in Android mode, and even then Log writes only when
               // gbEnModeDebuggage is set.
               Log(fr.pcsoft.wdjava.core.context.WDContexte.compact("6A72682EBB69402AEFC8E29B35770FB0D4BF3CDE5A52DF86ED0AA40902890820"));
            }

            // The lock window is closed only when fenEtat reports 0, the same value that makes
            // fWD_verrouillageTemp skip reopening it.
            if (WDAPIFenetre.fenEtat( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE )).opEgal(0))
            {
               WDAPIFenetre.ferme( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE ));
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_verrouillageInitialiseFenetre()
   {
      ms_instance.initExecProcGlobale("VerrouillageInitialiseFenêtre");
      try
      {
            // A gnTimer of zero or less leaves the timer untouched. For example, the
            // single-argument overload of fWD_verrouillageInitialiseProjet passes 0.
            if (GWDCPCOL_VERROUILLAGE.vWD_gnTimer.opSup(0))
            {
               // Timer 1 is ended before it is started again with the same number 1L, so each call
               // restarts the countdown.
               WDAPITimer.finTimerSys(1);
               Log(((WDObjet) new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("EC66BE97361FF37800FB98CB475F6CEF2B44B622AE562170BD27F6E8C1CF923D"))).opPlus(GWDCPCOL_VERROUILLAGE.vWD_gnTimer).opPlus("s").getString());
               // The timer receives gnTimer × 100; for example, gnTimer 30 is logged as "30s" and
               // gives 3000. The procedure name matches the one fWD_verrouillageSecurise
               // registers.
               WDAPITimer.timerSys( new WDChaineU("COL_VERROUILLAGE.VerrouillageSécurise"), GWDCPCOL_VERROUILLAGE.vWD_gnTimer.opMult(100), 1L);
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_verrouillageInitialisePremiereFenetre()
   {
      ms_instance.initExecProcGlobale("VerrouillageInitialisePremièreFenêtre");
      try
      {
            Initialisation();
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_verrouillageInitialiseProjet(WDObjet pr_vWD_gsPremièreFenêtre ,
                                                       WDObjet pr_vWD_gnTimer           )
   {
      ms_instance.initExecProcGlobale("VerrouillageInitialiseProjet");
      try
      {
            // Parameters are normalized before being copied into the globals, which init() must
            // already have allocated.
            pr_vWD_gsPremièreFenêtre = WDParametre.traiterParametre(pr_vWD_gsPremièreFenêtre,  1, false , 16);
            pr_vWD_gnTimer = WDParametre.traiterParametre(pr_vWD_gnTimer,  2, false , 8);
            GWDCPCOL_VERROUILLAGE.vWD_gsPremiereFenetre.setValeur(pr_vWD_gsPremièreFenêtre);
            GWDCPCOL_VERROUILLAGE.vWD_gnTimer.setValeur(pr_vWD_gnTimer);
            // The first window is opened as a child only when fenEtat reports 8 for it.
            if (WDAPIFenetre.fenEtat( (GWDCPCOL_VERROUILLAGE.vWD_gsPremiereFenetre)).opEgal(8))
            {
               WDAPIFenetre.ouvreFille( (GWDCPCOL_VERROUILLAGE.vWD_gsPremiereFenetre));
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_verrouillageInitialiseProjet(WDObjet pr_vWD_gsPremièreFenêtre)
   {
      // The timer defaults to 0, which keeps fWD_verrouillageInitialiseFenetre from starting a
      // timer.
      fWD_verrouillageInitialiseProjet(pr_vWD_gsPremièreFenêtre, new WDEntier4(0));
   }

   public static void fWD_verrouillageSecurise()
   {
      ms_instance.initExecProcGlobale("VerrouillageSécurise");
      // Non-fatal errors are handled automatically from here on, and the catch below discards
      // WDErreurNonFatale and WDException. A failed check therefore leaves the app unlocked
      // instead of propagating the error.
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
      try
      {
            // Each early return still passes through finally, so finExecProcGlobale closes the
            // frame.
            if ( (GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.opEgal(""))) 
            {
               return;
            }

            if ( (GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp.opEgal(""))) 
            {
               return;
            }

            if ( (fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( (GWDPBAGRINET.getInstance().mWD_FEN_OTP )).opEgal(0))) 
            {
               return;
            }

            // The lock opens only when all of these hold: the current or running window name is
            // empty, or the two match under chaineCompare option 20; the lock window reports 8;
            // the first window does not report 8; and neither window equals its compacted excluded
            // name.
            if ( (     ((fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnCours()).opEgal(""))
                    || ((fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnExecution()).opEgal(""))
                    || ((fr.pcsoft.wdjava.api.WDAPIChaine.chaineCompare(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnCours(), fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnExecution(), 20)).opEgal(0)) )
               && ((fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE )).opEgal(8)))
               && ((fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( (GWDCPCOL_VERROUILLAGE.vWD_gsPremiereFenetre)).opDiff(8)))
               && ((fr.pcsoft.wdjava.api.WDAPIChaine.chaineCompare(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnCours(), new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("5F57126374A2699BB7587BCF86069E72D3387D38BAB83E2BB4D15BEED2C689C7A2CEE47DC1332225136AFFDF0BF9C138")), 20)).opDiff(0))
               && ((fr.pcsoft.wdjava.api.WDAPIChaine.chaineCompare(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEnExecution(), new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.compact("A06497CEE1FCFAE3482FC933E7714BC2AC780174216F9ABB6CA7BB610F3566407B72A1F04DDEDB9935CC6F27F5A9DE6D")), 20)).opDiff(0)) )
            {
               // Timer 1 is stopped before the lock window opens.
               WDAPITimer.finTimerSys(1);
               WDAPIFenetre.ouvreFille( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE ));

            }
      }
      catch (WDErreurNonFatale | WDException e)
      {
         // errors while checking the lock state are ignored
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   /**
    * Called from ScreenReceiver on screen off. Unlike fWD_verrouillageSecurise, it ignores the
    * foreground window names and does not stop timer 1.
    */
   public static void fWD_verrouillageTemp()
   {
      ms_instance.initExecProcGlobale("VerrouillageTemp");
      try
      {
            if ( (GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.opEgal(""))) 
            {
               return;
            }

            if ( (GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp.opEgal(""))) 
            {
               return;
            }

            if ( (fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( (GWDPBAGRINET.getInstance().mWD_FEN_OTP )).opEgal(0))) 
            {
               return;
            }

           
            // While the lock window reports 0, a later screen-off broadcast opens nothing more.
            if ( (fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE )).opEgal(0))) 
            {
               return;
            }

            WDAPIFenetre.ouvreFille( (GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE ));
      }
         finally
         {
            finExecProcGlobale();
         }
   }

   /**
    * Sends the user to the home screen by starting a CATEGORY_HOME main intent from the current
    * activity.
    */
   public static void VerrouillageTermine()
   {
         Intent intent = new Intent(Intent.ACTION_MAIN);
         
         intent.addCategory(Intent.CATEGORY_HOME);
         getActiviteEnCours().startActivity(intent);
   }

//-- Propriétés -->
   public static WDObjet vWD_gsPremiereFenetre = WDVarNonAllouee.ref;
   public static WDObjet vWD_gnTimer = WDVarNonAllouee.ref;
   /**
    * Every debug log in this class is gated by this flag; while it is false nothing is logged.
    */
   public static boolean gbEnModeDebuggage = false;

//-- Fin des Propriétés -->

   protected String getNomCollection()
   {
      return "COL_VERROUILLAGE";
   }

   private final static GWDCPCOL_VERROUILLAGE ms_instance=new GWDCPCOL_VERROUILLAGE();
}
