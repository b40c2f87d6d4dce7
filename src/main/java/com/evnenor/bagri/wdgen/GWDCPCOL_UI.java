/*
 * Wraps native Android UI calls on GWDCPCOL_Android as global procedures of the COL_UI collection.
 * Each procedure opens its frame with initExecProcGlobale and closes it in finally with
 * finExecProcGlobale, so the frame is closed on a normal return and on an exception. Most calls
 * are skipped in simulator mode and below a sysVersionAndroid threshold. fWD_imageRecuperePosition
 * has neither check.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

class GWDCPCOL_UI extends WDCollProcAndroid
{
   static public final GWDCPCOL_UI getInstance()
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
      // Declaration starts and ends back to back because this collection declares no global
      // variables.
      ms_instance.initDeclarationCollection();

      finDeclarationCollection();
   }

   public static void term()
   {
      ms_instance.initTerminaisonCollection();

      finTerminaisonCollection();
   }

   public static void fWD_actionBarSupprimeOmbre()
   {
      ms_instance.initExecProcGlobale("ActionBarSupprimeOmbre");
      try
      {
            // In simulator mode the procedure does nothing and raises no error.
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean())
            {
               // The native call runs only when sysVersionAndroid(6) is at least 21; below that
               // the procedure returns silently.
               if(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(6).opSupEgal(21))
                  GWDCPCOL_Android.JAVA_ActionBarSupprimeOmbre();
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_barreSystemeClaire()
   {
      ms_instance.initExecProcGlobale("BarreSystèmeClaire");
      try
      {
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean())
            {
               // The threshold here is 23, higher than the 21 used for the action bar shadow.
               if(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(6).opSupEgal(23))
                  GWDCPCOL_Android.JAVA_StatusBarChangeCouleurIcone();
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_interrupteurChangeCouleur(WDObjet pr_wsNomInterrupteur ,
                                                    WDObjet pr_vWD_CouleurMin   )
   {
      ms_instance.initExecProcGlobale("InterrupteurChangeCouleur");
      try
      {
            // Both arguments are normalized first, and the colour is checked against WDCouleurWL.
            pr_wsNomInterrupteur = WDParametre.traiterParametre(pr_wsNomInterrupteur,  1, false , 16);
            pr_vWD_CouleurMin = WDParametre.traiterParametreClasse(pr_vWD_CouleurMin,  2, false , WDCouleurWL.class, 111);
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean())
            {
               // When the check passes, the colour integer is converted to an HTML string with
               // rvbVersHTML, so JAVA_ChangeCouleurInterrupteur receives text rather than the
               // integer.
               if(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(6).opSupEgal(23))
                  GWDCPCOL_Android.JAVA_ChangeCouleurInterrupteur(pr_wsNomInterrupteur.getString(), fr.pcsoft.wdjava.api.WDAPIDiversSTD.rvbVersHTML(pr_vWD_CouleurMin.getInt()).getString());
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static WDObjet fWD_enModeEconomieEnergie()
   {
      ms_instance.initExecProcGlobale("EnModeEconomieEnergie");
      // The result is created before the try so it can be returned after finally runs. In
      // simulator mode or below 21 it keeps its newly constructed value.
      WDObjet pr_EnModeEconomieEnergie = new WDBooleen();
      try
      {
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean())
            {
               if(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(6).opSupEgal(21))
                  pr_EnModeEconomieEnergie.setValeur(GWDCPCOL_Android.JAVA_EnModeEconomieEnergie());
            }
      }
      finally
      {
         finExecProcGlobale();
      }
      return pr_EnModeEconomieEnergie;
   }

   public static WDObjet fWD_imageRecuperePosition(WDObjet pr_sNomImage)
   {
      ms_instance.initExecProcGlobale("ImageRécupèrePosition");
      try
      {
            String result_JAVA;
            pr_sNomImage = WDParametre.traiterParametre(pr_sNomImage,  1, false , 16);
            // This call runs in simulator mode too, since no mode or version check guards it.
            result_JAVA = GWDCPCOL_Android.JAVA_ImageRecuperePosition(pr_sNomImage.getString());
            // Returning from inside the try still runs finExecProcGlobale in the finally block.
            return new WDChaineU(result_JAVA);
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   protected String getNomCollection()
   {
      return "COL_UI";
   }

   private final static GWDCPCOL_UI ms_instance=new GWDCPCOL_UI();
}
