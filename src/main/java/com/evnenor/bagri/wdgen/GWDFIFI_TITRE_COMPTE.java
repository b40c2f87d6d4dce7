package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * FI_TITRE_COMPTE: a section title row of FEN_MENU's looper (parameter: the title).
 */
public class GWDFIFI_TITRE_COMPTE extends WDFenetreInterne
{
	public GWDLIB_TITRE mWD_LIB_TITRE ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		mWD_LIB_TITRE.setValeur( parametres[0] ) ;
	}
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FI_TITRE_COMPTE" ) ;
		activerEcoute() ;
		mWD_LIB_TITRE.initialiserObjet() ;
		ajouter( "LIB_TITRE" , mWD_LIB_TITRE ) ;
		terminerInitialisation( ) ;
	}
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance() ;
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}
	public void activerEcoute()
	{
	}
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_TITRE_COMPTE.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_TITRE" ) ;
			setPositionInitiale( 10 , 5 ) ;
			setTailleInitiale( 280 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
}
