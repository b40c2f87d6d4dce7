package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * FEN_CNI : l'identité lue par NFC (COL_NFC.getNFCResultat). Le résultat du lecteur est un enregistrement
 * "numéro;;nom;;prénoms;;date de naissance;;sexe;;code du pays" ; la photo est celle que le lecteur a rendue (COL_NFC).
 */
public class GWDFFEN_CNI extends WDFenetre
{
	public WDObjet vWD_p_resultat = WDVarNonAllouee.ref ;
	public GWDLIB_NUMERO mWD_LIB_NUMERO ;
	public GWDLIB_NOM mWD_LIB_NOM ;
	public GWDLIB_NAISSANCE mWD_LIB_NAISSANCE ;
	public GWDLIB_SEXE mWD_LIB_SEXE ;
	public GWDLIB_PAYS mWD_LIB_PAYS ;
	public GWDIMG_PHOTO mWD_IMG_PHOTO ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_resultat = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("p_resultat", vWD_p_resultat);
	}
	protected void creerChamps()
	{
		mWD_LIB_NUMERO = new GWDLIB_NUMERO( ) ;
		mWD_LIB_NOM = new GWDLIB_NOM( ) ;
		mWD_LIB_NAISSANCE = new GWDLIB_NAISSANCE( ) ;
		mWD_LIB_SEXE = new GWDLIB_SEXE( ) ;
		mWD_LIB_PAYS = new GWDLIB_PAYS( ) ;
		mWD_IMG_PHOTO = new GWDIMG_PHOTO( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_CNI" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Carte d'identité" , "Identity card" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_IMG_PHOTO.initialiserObjet() ;
		ajouter( "IMG_PHOTO" , mWD_IMG_PHOTO ) ;
		mWD_LIB_NUMERO.initialiserObjet() ;
		ajouter( "LIB_NUMERO" , mWD_LIB_NUMERO ) ;
		mWD_LIB_NOM.initialiserObjet() ;
		ajouter( "LIB_NOM" , mWD_LIB_NOM ) ;
		mWD_LIB_NAISSANCE.initialiserObjet() ;
		ajouter( "LIB_NAISSANCE" , mWD_LIB_NAISSANCE ) ;
		mWD_LIB_SEXE.initialiserObjet() ;
		ajouter( "LIB_SEXE" , mWD_LIB_SEXE ) ;
		mWD_LIB_PAYS.initialiserObjet() ;
		ajouter( "LIB_PAYS" , mWD_LIB_PAYS ) ;
		terminerInitialisation( ) ;
	}
	public void init()
	{
		super.init() ;
		mWD_LIB_NUMERO.setValeur( WDAPIChaine.extraitChaine( vWD_p_resultat , 1 , GWDPBAGRINET.vWD_gsSEp ) ) ;
		mWD_LIB_NOM.setValeur( WDAPIChaine.extraitChaine( vWD_p_resultat , 2 , GWDPBAGRINET.vWD_gsSEp ).opPlus( " " ).opPlus( WDAPIChaine.extraitChaine( vWD_p_resultat , 3 , GWDPBAGRINET.vWD_gsSEp ) ) ) ;
		mWD_LIB_NAISSANCE.setValeur( WDAPIChaine.extraitChaine( vWD_p_resultat , 4 , GWDPBAGRINET.vWD_gsSEp ) ) ;
		mWD_LIB_SEXE.setValeur( GWDCPCOL_NFC.fWD_getSexe( WDAPIChaine.extraitChaine( vWD_p_resultat , 5 , GWDPBAGRINET.vWD_gsSEp ) ) ) ;
		mWD_LIB_PAYS.setValeur( GWDCPCOL_NFC.fWD_getPays( WDAPIChaine.extraitChaine( vWD_p_resultat , 6 , GWDPBAGRINET.vWD_gsSEp ) ) ) ;
		// la photo va dans l'image une fois la fenêtre affichée
		WDAPITimer.timerSys( new WDChaineU( "FEN_CNI.AffichePhoto" ) , new WDEntier4( 1 ) , 24 ) ;
	}
	public void fermetureFenetre()
	{
		super.fermetureFenetre() ;
		WDAPITimer.finTimerSys( 24 ) ;
	}
	public void fWD_affichePhoto()
	{
		initExecProcLocale( "AffichePhoto" ) ;
		try
		{
			if ( GWDCPCOL_NFC.getView( "IMG_PHOTO" ) != null )
			{
				WDAPITimer.finTimerSys( 24 ) ;
				GWDCPCOL_NFC.setPhoto( "IMG_PHOTO" ) ;
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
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
			return GWDPBAGRINET.getInstance().mWD_FEN_CNI;
		}
	}
	class GWDLIB_NUMERO extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "LIB_NUMERO" ) ;
			setLibelle( WDChaineMultilangue.getString( "Numéro" , "Number" ) ) ;
			setPositionInitiale( 10 , 170 ) ;
			setTailleInitiale( 300 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NOM extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "LIB_NOM" ) ;
			setLibelle( WDChaineMultilangue.getString( "Nom et prénoms" , "Name" ) ) ;
			setPositionInitiale( 10 , 210 ) ;
			setTailleInitiale( 300 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NAISSANCE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "LIB_NAISSANCE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Date de naissance" , "Date of birth" ) ) ;
			setPositionInitiale( 10 , 250 ) ;
			setTailleInitiale( 300 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_SEXE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "LIB_SEXE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Sexe" , "Sex" ) ) ;
			setPositionInitiale( 10 , 290 ) ;
			setTailleInitiale( 300 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_PAYS extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "LIB_PAYS" ) ;
			setLibelle( WDChaineMultilangue.getString( "Nationalité" , "Nationality" ) ) ;
			setPositionInitiale( 10 , 330 ) ;
			setTailleInitiale( 300 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDIMG_PHOTO extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CNI.this.getWDFenetreThis()) ;
			setNom( "IMG_PHOTO" ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 120 , 150 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
}
