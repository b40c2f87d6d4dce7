/*
 * Decides at startup whether to open the presentation window, based on a persisted parameter and a
 * caller flag. The work runs inside the global-procedure frame that initExecProcGlobale opens and
 * finExecProcGlobale closes in finally. The no-argument overload passes false, so in that case
 * only the stored value decides.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

class GWDCPCOL_PRESENTATION extends WDCollProcAndroid
{
   static public final GWDCPCOL_PRESENTATION getInstance()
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

      finDeclarationCollection();
   }

   public static void term()
   {
      ms_instance.initTerminaisonCollection();

      finTerminaisonCollection();
   }

   public static void fWD_presentationInitialise(WDObjet pr_vWD_gbAfficherPresentation )
   {
      ms_instance.initExecProcGlobale("PrésentationInitialise");
      try
      {
            // The argument is normalized by WDParametre before getBoolean is read from it.
            pr_vWD_gbAfficherPresentation = WDParametre.traiterParametre(pr_vWD_gbAfficherPresentation,  1, false , 1);
            // The window opens when the persisted parameter, loaded with "" as its default, reads
            // as empty, or when the caller passes true. For example, a launch with nothing stored
            // opens it, while a launch with a stored value and false does not.
            if (( (fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre( (fr.pcsoft.wdjava.core.context.WDContexte.compact("072B35C66BDAA005FCC197F71926F71D981EDACC64FF092DC07D929E71462A52FE79E2E35F86C501DFB3F89628C4DF8B") ),"")).opEgal("")) || (pr_vWD_gbAfficherPresentation.getBoolean())) 
            {
               // The value "ok" is saved before the child window is opened.
               fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(fr.pcsoft.wdjava.core.context.WDContexte.compact("BE753B15FEE5CB56274E9EBB6E543D04A241C491DA87DB292D79018735DF2E2E43A521BF2BB0EDC658674613E2A91DD1"),"ok");
               fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille( (GWDPBAGRINET.getInstance().mWD_FEN_Presentation));
            }
      }
      finally
      {
         finExecProcGlobale();
      }
   }

   public static void fWD_presentationInitialise()
   {
      fWD_presentationInitialise( new WDBooleen(false));
   }

   protected String getNomCollection()
   {
      return "COL_PRESENTATION";
   }

   private final static GWDCPCOL_PRESENTATION ms_instance=new GWDCPCOL_PRESENTATION();
}
