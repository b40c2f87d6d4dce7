package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_OTP extends WDFenetre
{
	public GWDONG_MENU mWD_ONG_MENU ;
	public GWDBTN_VALIDER mWD_BTN_VALIDER ;
	public WDObjet vWD_sLogin = WDVarNonAllouee.ref ;
	public WDObjet vWD_sCode = WDVarNonAllouee.ref ;
	public WDObjet vWD_sProcedure = WDVarNonAllouee.ref ;
	public WDObjet vWD_nTaille = WDVarNonAllouee.ref ;
	public WDObjet vWD_nEssais = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 5 ) ;
		vWD_sLogin = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("sLogin", vWD_sLogin);
		vWD_sCode = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 1 ? parametres[1] : null, 2, false, 16);
		super.ajouterVariableGlobale("sCode", vWD_sCode);
		vWD_sProcedure = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 2 ? parametres[2] : null, 3, false, 16);
		super.ajouterVariableGlobale("sProcedure", vWD_sProcedure);
		vWD_nTaille = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 3 ? parametres[3] : null, 4, false, 8);
		super.ajouterVariableGlobale("nTaille", vWD_nTaille);
		vWD_nEssais = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 4 ? parametres[4] : null, 5, false, 8);
		super.ajouterVariableGlobale("nEssais", vWD_nEssais);
	}
	protected void creerChamps()
	{
		mWD_ONG_MENU = new GWDONG_MENU( ) ;
		mWD_BTN_VALIDER = new GWDBTN_VALIDER( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_OTP" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Vérification" , "Verification" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_ONG_MENU.initialiserObjet() ;
		ajouter( "ONG_MENU" , mWD_ONG_MENU ) ;
		mWD_BTN_VALIDER.initialiserObjet() ;
		ajouter( "BTN_VALIDER" , mWD_BTN_VALIDER ) ;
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
	// the code comes by SMS: COL_JAVA.AffecteSms fills the five fields when it arrives
	public void init()
	{
		super.init() ;
		GWDCPCOL_JAVA.RecoitSMS() ;
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_OTP;
		}
	}
	class GWDONG_MENU extends WDCellule
	{
		public GWDDISP_OTP_SMS mWD_DISP_OTP_SMS = new GWDDISP_OTP_SMS();
		class GWDDISP_OTP_SMS extends WDCellule
		{
		public GWDSAI_1 mWD_SAI_1 = new GWDSAI_1();
		class GWDSAI_1 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "SAI_1" ) ;
				setTailleInitiale( 40 , 40 ) ;
				setVisibleInitial( true ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDSAI_2 mWD_SAI_2 = new GWDSAI_2();
		class GWDSAI_2 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "SAI_2" ) ;
				setTailleInitiale( 40 , 40 ) ;
				setVisibleInitial( true ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDSAI_3 mWD_SAI_3 = new GWDSAI_3();
		class GWDSAI_3 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "SAI_3" ) ;
				setTailleInitiale( 40 , 40 ) ;
				setVisibleInitial( true ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDSAI_4 mWD_SAI_4 = new GWDSAI_4();
		class GWDSAI_4 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "SAI_4" ) ;
				setTailleInitiale( 40 , 40 ) ;
				setVisibleInitial( true ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDSAI_5 mWD_SAI_5 = new GWDSAI_5();
		class GWDSAI_5 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "SAI_5" ) ;
				setTailleInitiale( 40 , 40 ) ;
				setVisibleInitial( true ) ;
				terminerInitialisation( ) ;
			}
		}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				mWD_SAI_1.initialiserObjet() ;
				ajouterChamp( mWD_SAI_1 ) ;
				mWD_SAI_2.initialiserObjet() ;
				ajouterChamp( mWD_SAI_2 ) ;
				mWD_SAI_3.initialiserObjet() ;
				ajouterChamp( mWD_SAI_3 ) ;
				mWD_SAI_4.initialiserObjet() ;
				ajouterChamp( mWD_SAI_4 ) ;
				mWD_SAI_5.initialiserObjet() ;
				ajouterChamp( mWD_SAI_5 ) ;
			}
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
				setNom( "DISP_OTP_SMS" ) ;
				setVisibleInitial( true ) ;
				initialiserSousObjets() ;
				terminerInitialisation( ) ;
			}
		}
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			mWD_DISP_OTP_SMS.initialiserObjet() ;
			ajouterChamp( mWD_DISP_OTP_SMS ) ;
		}
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
			setNom( "ONG_MENU" ) ;
			setLibelle( WDChaineMultilangue.getString( "Code reçu par SMS" , "Code received by SMS" ) ) ;
			setVisibleInitial( true ) ;
			initialiserSousObjets() ;
			terminerInitialisation( ) ;
		}
	}
	/**
	 * Sends the code to the server; once it is checked, the window closes with the code as its returned value. The caller's
	 * procedure (sProcedure) is named with an encrypted suffix that can't be resolved here: the caller goes on when it closes.
	 */
	class GWDBTN_VALIDER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_OTP.this.getWDFenetreThis()) ;
			setNom( "BTN_VALIDER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Valider" , "Validate" ) ) ;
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
			GWDONG_MENU.GWDDISP_OTP_SMS otp = mWD_ONG_MENU.mWD_DISP_OTP_SMS;
			WDObjet vWD_sOTP = otp.mWD_SAI_1.opPlus(otp.mWD_SAI_2).opPlus(otp.mWD_SAI_3).opPlus(otp.mWD_SAI_4).opPlus(otp.mWD_SAI_5);
			// http_execute puts the session before its parameters, in the variable given
			GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("verifOtp"), new WDChaineU(vWD_sOTP.getString()));
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(1))
			{
				setValeurRenvoyee(vWD_sOTP);
				WDAPIFenetre.ferme() ;
			}
			else
			{
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
			}
		}
	}
}
