package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Projet BAGRINET : variables globales, initialisation du projet et lanceur de l'application.
 */
public class GWDPBAGRINET extends WDProjet
{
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
