package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_VERROUILLAGE extends WDFenetre
{
	public GWDSAI_MOT_DE_PASSE mWD_SAI_MOT_DE_PASSE ;
	public GWDBTN_DEVERROUILLER mWD_BTN_DEVERROUILLER ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
	}
	protected void creerChamps()
	{
		mWD_SAI_MOT_DE_PASSE = new GWDSAI_MOT_DE_PASSE( ) ;
		mWD_BTN_DEVERROUILLER = new GWDBTN_DEVERROUILLER( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_VERROUILLAGE" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Application verrouillée" , "Application locked" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_SAI_MOT_DE_PASSE.initialiserObjet() ;
		ajouter( "SAI_MOT_DE_PASSE" , mWD_SAI_MOT_DE_PASSE ) ;
		mWD_BTN_DEVERROUILLER.initialiserObjet() ;
		ajouter( "BTN_DEVERROUILLER" , mWD_BTN_DEVERROUILLER ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_VERROUILLAGE;
		}
		// the lock screen goes only when the password unlocks it
		public void onBackPressed()
		{
		}
	}
	class GWDSAI_MOT_DE_PASSE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_VERROUILLAGE.this.getWDFenetreThis()) ;
			setNom( "SAI_MOT_DE_PASSE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Mot de passe" , "Password" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDBTN_DEVERROUILLER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_VERROUILLAGE.this.getWDFenetreThis()) ;
			setNom( "BTN_DEVERROUILLER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Déverrouiller" , "Unlock" ) ) ;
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
			if (mWD_SAI_MOT_DE_PASSE.opEgal(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp))
			{
				GWDCPCOL_VERROUILLAGE.fWD_verrouillageDeverrouille();
				GWDCPCOL_VERROUILLAGE.fWD_verrouillageInitialiseFenetre();
			}
			else
			{
				mWD_SAI_MOT_DE_PASSE.setValeur("");
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Mot de passe incorrect" , "Wrong password"));
			}
		}
	}
}
