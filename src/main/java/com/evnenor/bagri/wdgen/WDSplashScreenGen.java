package com.evnenor.bagri.wdgen;

import com.evnenor.bagri.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Splash screen générique de l'application.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getCouleurFond()
	 */
	public int getCouleurFond()
	{
	return 0x00FFFFFF;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getCouleurLibelle()
	 */
	public int getCouleurLibelle()
	{
	return 0x00505050;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getFondDegrade()
	 */
	public IWDDegrade getFondDegrade()
	{
	return null;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getIdImageFond()
	 */
	public int getIdImageFond()
	{
	return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getIdInfoVersion()
	 */
	public int getIdInfoVersion()
	{
	return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getIdLogo()
	 */
	public int getIdLogo()
	{
	return R.drawable.a39x139_3;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getIdMessageChargement()
	 */
	public int getIdMessageChargement()
	{
	return R.string.splashscreen_message;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getIdNomApplication()
	 */
	public int getIdNomApplication()
	{
	return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#getModeAffichageImageFond()
	 */
	public int getModeAffichageImageFond()
	{
	return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.IWDSplashScreen#isAvecAnimationChargement()
	 */
	public boolean isAvecAnimationChargement()
	{
	return false;
	}

}
