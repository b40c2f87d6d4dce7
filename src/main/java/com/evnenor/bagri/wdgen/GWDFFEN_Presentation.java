package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Presentation extends WDFenetre
{
	public GWDLIB_PRESENTATION mWD_LIB_PRESENTATION ;
	public GWDBTN_COMMENCER mWD_BTN_COMMENCER ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
	}
	protected void creerChamps()
	{
		mWD_LIB_PRESENTATION = new GWDLIB_PRESENTATION( ) ;
		mWD_BTN_COMMENCER = new GWDBTN_COMMENCER( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_Presentation" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Bienvenue" , "Welcome" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_PRESENTATION.initialiserObjet() ;
		ajouter( "LIB_PRESENTATION" , mWD_LIB_PRESENTATION ) ;
		mWD_BTN_COMMENCER.initialiserObjet() ;
		ajouter( "BTN_COMMENCER" , mWD_BTN_COMMENCER ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_Presentation;
		}
	}
	class GWDLIB_PRESENTATION extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_Presentation.this.getWDFenetreThis()) ;
			setNom( "LIB_PRESENTATION" ) ;
			setLibelle( WDChaineMultilangue.getString( "Votre banque dans votre poche : comptes, virements, cartes et messages." , "Your bank in your pocket: accounts, transfers, cards and messages." ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDBTN_COMMENCER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_Presentation.this.getWDFenetreThis()) ;
			setNom( "BTN_COMMENCER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Commencer" , "Start" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			WDAPIFenetre.ferme() ;
		}
	}
}
