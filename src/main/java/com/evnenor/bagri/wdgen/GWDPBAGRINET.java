package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Projet BAGRINET : variables globales, initialisation du projet et lanceur de l'application.
 */
public class GWDPBAGRINET extends WDProjet
{
	// Variables globales du projet
	public static WDObjet vWD_Connecte = new GWDCSTUserConnect();
	public static WDObjet vWD_vResultat = new WDVariant();
	public static WDObjet vWD_JsonRes = new WDVariant();
	public static WDObjet vWD_Decouvert = new WDVariant();
	public static WDObjet vWD_Impaye = new WDVariant();
	public static WDObjet vWD_MesBeneficiaires = new WDVariant();
	public static WDObjet vWD_PayFor_connecte = new WDVariant();
	public static WDObjet vWD_PayFor_detail = new WDVariant();
	public static WDObjet vWD_PayFord_consultation = new WDVariant();
	public static WDObjet vWD_Tab_PayFord_compagnie = new WDTableauSimple(1, new int[] {0}, 0, 0);
	public static WDObjet vWD_vitbank_agence = new WDVariant();
	public static WDObjet vWD_vitbank_commune = new WDVariant();
	public static WDObjet vWD_tabJournal = new WDTableauSimple(2, new int[] {0, 0}, 0, 16);
	public static WDObjet vWD_g_MaNotif = new WDNotification();
	public static WDObjet vWD_gbErreur = new WDBooleen(false);
	public static WDObjet vWD_gbPremierClicSurRetour = new WDBooleen(false);
	public static WDObjet vWD_gsMsgErr = new WDChaineU();
	public static WDObjet vWD_gsChtoken = new WDChaineU();
	public static WDObjet vWD_gsId_promo = new WDChaineU();
	public static WDObjet vWD_gP_token = new WDChaineU();
	public static WDObjet vWD_CodeBIC = new WDChaineU();
	public static WDObjet vWD_gsSEp = new WDChaineU(";;");
	public static WDObjet vWD_lg = new WDChaineU("fr");

	private final static GWDPBAGRINET ms_instance = new GWDPBAGRINET();

	public GWDFFEN_MODALITE mWD_FEN_MODALITE = new GWDFFEN_MODALITE();

	public static GWDPBAGRINET getInstance()
	{
		return ms_instance;
	}

	@Override
	public String getNomProjet()
	{
		return "BAGRINET";
	}

	/**
	 * Code d'initialisation du projet.
	 */
	@Override
	public void initProjet()
	{
		GWDCPCOL_Android.init();
		GWDCPCOL_SIM.init();
		GWDCPCOL_UI.init();
		GWDCPCOL_VIR_PERMANENT.init();
	}

	/**
	 * Activité de lancement de l'application.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		protected IWDSplashScreen getSplash()
		{
			return new WDSplashScreenGen();
		}

		@Override
		protected WDProjet getProjet()
		{
			return GWDPBAGRINET.getInstance();
		}
	}
}
