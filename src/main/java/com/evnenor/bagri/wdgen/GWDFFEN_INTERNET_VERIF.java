package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_INTERNET_VERIF extends WDFenetre
{
	public GWDLIB_MESSAGE mWD_LIB_MESSAGE ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 1 ) ;
		if (parametres != null && parametres.length > 0)
			mWD_LIB_MESSAGE.setValeur(parametres[0]);
	}
	protected void creerChamps()
	{
		mWD_LIB_MESSAGE = new GWDLIB_MESSAGE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_INTERNET_VERIF" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Connexion" , "Connection" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_MESSAGE.initialiserObjet() ;
		ajouter( "LIB_MESSAGE" , mWD_LIB_MESSAGE ) ;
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
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF;
		}
	}
	class GWDLIB_MESSAGE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_INTERNET_VERIF.this.getWDFenetreThis()) ;
			setNom( "LIB_MESSAGE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Vérifiez votre connexion internet." , "Check your internet connection." ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
}
