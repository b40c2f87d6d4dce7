package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_CONNEXION extends WDFenetre
{
	public GWDSAI_LOGIN mWD_SAI_LOGIN ;
	public GWDSAI_MOT_DE_PASSE mWD_SAI_MOT_DE_PASSE ;
	public GWDBTN_CONNEXION mWD_BTN_CONNEXION ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
		GWDCPCOL_VERROUILLAGE.fWD_verrouillageInitialisePremiereFenetre() ;
	}
	protected void creerChamps()
	{
		mWD_SAI_LOGIN = new GWDSAI_LOGIN( ) ;
		mWD_SAI_MOT_DE_PASSE = new GWDSAI_MOT_DE_PASSE( ) ;
		mWD_BTN_CONNEXION = new GWDBTN_CONNEXION( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_CONNEXION" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Connexion" , "Log in" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_SAI_LOGIN.initialiserObjet() ;
		ajouter( "SAI_LOGIN" , mWD_SAI_LOGIN ) ;
		mWD_SAI_MOT_DE_PASSE.initialiserObjet() ;
		ajouter( "SAI_MOT_DE_PASSE" , mWD_SAI_MOT_DE_PASSE ) ;
		mWD_BTN_CONNEXION.initialiserObjet() ;
		ajouter( "BTN_CONNEXION" , mWD_BTN_CONNEXION ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_CONNEXION;
		}
	}
	class GWDSAI_LOGIN extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CONNEXION.this.getWDFenetreThis()) ;
			setNom( "SAI_LOGIN" ) ;
			setLibelle( WDChaineMultilangue.getString( "Identifiant" , "Login" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDSAI_MOT_DE_PASSE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CONNEXION.this.getWDFenetreThis()) ;
			setNom( "SAI_MOT_DE_PASSE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Mot de passe" , "Password" ) ) ;
			setMotDePasse( true ) ;
			setPositionInitiale( 10 , 60 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDBTN_CONNEXION extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CONNEXION.this.getWDFenetreThis()) ;
			setNom( "BTN_CONNEXION" ) ;
			setLibelle( WDChaineMultilangue.getString( "Se connecter" , "Log in" ) ) ;
			setPositionInitiale( 10 , 110 ) ;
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
			WDObjet login = new WDChaineU(mWD_SAI_LOGIN.getString());
			WDObjet motDePasse = new WDChaineU(mWD_SAI_MOT_DE_PASSE.getString());
			if (login.opEgal("") || motDePasse.opEgal(""))
			{
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString( "Saisissez votre identifiant et votre mot de passe." , "Enter your login and your password." )));
				return;
			}
			GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("connexion"), login.opPlus(";;").opPlus(motDePasse));
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(1))
			{
				GWDCPCOL_DEAMONS.fWD_majIinfoUser(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"), login, motDePasse);
				// the bank's code, from the country kept on the device
				GWDCPCOL_DEAMONS.fWD_choixPays(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("C", ""));
				GWDCPCOL_TOKEN.fWD_getInitDevice(login, motDePasse);
				GWDCPCOL_VERROUILLAGE.fWD_verrouillageInitialiseFenetre();
				WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_MENU);
				GWDCPCOL_DEAMONS.fWD_verifAbnVirement();
			}
			else if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean())
			{
				GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur());
			}
			else
			{
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
			}
		}
	}
}
