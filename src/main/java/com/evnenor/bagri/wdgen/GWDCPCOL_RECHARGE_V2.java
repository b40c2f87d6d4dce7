package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings("all")
class GWDCPCOL_RECHARGE_V2  extends WDCollProcAndroid
{
	private static final GWDCPCOL_RECHARGE_V2 ms_instance = new GWDCPCOL_RECHARGE_V2();


	 public static WDObjet vWD_ListeSupport = WDVarNonAllouee.ref;


	@Override
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	public static final GWDCPCOL_RECHARGE_V2 getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			vWD_ListeSupport = new WDTableauSimple(2, new int[]{0,0},0,16);
			ms_instance.declarerVariableGlobale("ListeSupport",vWD_ListeSupport);

		}
		finally
		{
			finDeclarationCollection();
		}

	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}


	public static void fWD_r_getTypeSupport() {
		ms_instance.initExecProcGlobale("r_getTypeSupport");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDAPISablierReseau.sablierReseau(true) ;
			WDAPIThread.threadExecute( WDContexte.compact("72A8FBAC4AE5EF48CC3A9C5642194AF4D85E5E908BDA16A47129C41667A8B8DBFCE19DFFAE5D2BC227F91BAB5A008A31") , 0,
					new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
					new WDObjet[] { new WDEntier4(26), 
							GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_idsession });
			// Wait for the request thread to finish
			while  ( WDAPIThread.threadEtat(WDContexte.compact("4B341A798C2813C9EDA9C9ACF6756A63642B8705CF7B294860C6C0D3E65DB8A7D4EFBD980C223F980AACA5DBD96BA157") ).opDiff(-1) ) {
				WDAPIVM.multitache(new WDEntier4(-10));
			} 
			WDAPISablierReseau.sablierReseau(false) ;
			WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg")) ;
			if (GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal(0)) {
					WDAPIFenetre.ferme() ;
			} 
			WDAPITableau.chaineVersTableau(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support , "|" ) ;
		} 
		catch (WDErreurNonFatale e)
		{
		} 
		finally
		{
			finExecProcGlobale();
		}
		return ;
	}


	public static void fWD_r_afficheTypeSupport(WDObjet ppWD_monObjet_r_affType) {
		ms_instance.initExecProcGlobale("r_afficheTypeSupport");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			 WDObjet vWD_Chaine_r_UnT = new WDChaineU();
			try
			{
				WDAPIListe.listeSupprimeTout(ppWD_monObjet_r_affType) ;
				WDEntier4 vWD_nbType = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE));
				for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbType) ; vWD_nIndice.opInc()) {
					vWD_Chaine_r_UnT.setValeur( WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 2, new WDChaineU(";;") )) ;
					if (vWD_Chaine_r_UnT.opDans( new WDObjet[] { new WDChaineU(WDContexte.compact("6CCA50CA8F956CCD48FCB35FD5C788B0D2B78216FAF6C7A8C2A91E98B1D33C33")) ,
							new WDChaineU(WDContexte.compact("9087B7102EE12FBA6BAD0C8C1680D9CBC6E9EA7EB8096EDCE33AAFC392C403B8")) } )) {
						WDAPIListe.listeAjoute(ppWD_monObjet_r_affType, WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 3, new WDChaineU(";;") ).opPlus( WDAPIDessin.gLien( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice).getString())).getString()) ;
					} 
				} 
			}
			catch (WDErreurNonFatale e)
			{
			} 
		}
		 finally
		{
			finExecProcGlobale();
		}
		return ;
	}
	public static void fWD_r_afficheTypeSupport()  {
		fWD_r_afficheTypeSupport(new WDChaineU("")) ;
	}

	public static void fWD_r_getSupportEnregistrer(WDObjet ppWD_monObjet_r_getSpportEnrg) {
		ms_instance.initExecProcGlobale("r_getSupportEnregistrer");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			 WDObjet vWD_Chaine_Requete = new WDChaineU();
			 WDObjet vWD_Chaine_LigneEtat = new WDChaineU();
			try
			{
				vWD_Chaine_Requete.setValeur( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( WDContexte.compact("A00A00F711D65325816DE1BB8E95B2B4A670F711CD8AD0398F3B610E048E280C") ).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_gCIB)) ;
				WDAPIFenetre.titreSuivant( WDContexte.compact("880CBAE7A08858FF862137F2750120712D5FD80CCD657D52E88C0002ACF2110D") ) ;
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute( WDContexte.compact("08938A7DEFEB9306F8C3A0B85F9A3AD3D6A4D7B011A7EF94F3E5D1E5546A406D96F3BCD654D8C6CBAE22B6DDB49BBDBF") , 0,
						new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
						new WDObjet[] { new WDEntier4(27), 
								vWD_Chaine_Requete});
				while  ( WDAPIThread.threadEtat(WDContexte.compact("B1245730E21B7636A59C8CD9043750F8DB5EC439BFCB14B380D69B6FF1F4D1E841597F691B5B51E2DF63A9693CB547C9") ).opDiff(-1) ) {
					WDAPIVM.multitache(new WDEntier4(-10));
				} 
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg")) ;
				if ( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal(0)) {
					return ;
				} 
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(ppWD_monObjet_r_getSpportEnrg) ;
				WDAPIVM.dimension(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport , new int[] {0,0}) ;
				WDAPITableau.chaineVersTableau( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport , "|" , ";;" ) ;
				WDAPITableau.tableauTrie(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport, 3, new WDChaineU("5") ) ;
				WDEntier4 vWD_nbSupport = new WDEntier4(WDAPITableau.tableauInfo(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport, 8));
				for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbSupport) ; vWD_nIndice.opInc()) {
					vWD_Chaine_LigneEtat.setValeur(( GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(5).opEgal(0)? new WDChaineU(WDContexte.compact("B416FCE1C4C17717ABE1B2F4616AB92D5DBD5FD22F5F4CC0682FB59251433EECA4346FFAC28FB3F03C04B585EE39B093")) : new WDChaineU(WDContexte.compact("4EA5096785B0BFE902419C686AA264A33F453D46B5D188C431F1CAE934180785BACF8DB70DC3170AB2602A3A8891C68B")) )) ;
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(ppWD_monObjet_r_getSpportEnrg, new WDObjet[] { GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(1), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(2), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(3), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(4), vWD_Chaine_LigneEtat, GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(6), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(7), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(8), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(9), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(10), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(11).opPlus(" ").opPlus(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(12)), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(12), GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(13) }) ;
				} 
			}
			catch (WDErreurNonFatale e)
			{
			} 
		}
		 finally
		{
			finExecProcGlobale();
		}
		return ;
	}
	public static void fWD_r_getSupportEnregistrer()  {
		fWD_r_getSupportEnregistrer(new WDChaineU("")) ;
	}

	public static WDObjet fWD_r_setSupport(WDObjet ppWD_Chaine_r_SpportMouvement) {
		ms_instance.initExecProcGlobale("r_setSupport");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDObjet vWD_Chaine_JsonWDChaine = new WDChaineU();
			try
			{
				vWD_Chaine_JsonWDChaine.setValeur( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( WDContexte.compact("E93B786B9C4E243A78B186D956010255B7B777883BD0AEE02E4557B8BAB5F966") ).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_gCIB).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(ppWD_Chaine_r_SpportMouvement)) ;
				WDAPIFenetre.titreSuivant( WDContexte.compact("90BA9D41974113451D613C2ADCA512520BCFA3B556E785CC1041910DF605A8A91CAEE1C92CF7D22260A1AB9FD757B625") ) ;
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute( WDContexte.compact("01424A007032B165C264C9A84C60F5B28286CBB5A0EB80C78583FD496A40B7B3B4AD9AB060ADA7DA0AFF649FC6961737") , 0,
						new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
						new WDObjet[] { new WDEntier4(28), 
								vWD_Chaine_JsonWDChaine});
				while  ( WDAPIThread.threadEtat(WDContexte.compact("1A66D9129E14C5B14FA5D7747F722921C3DAF0F3C71AAE2E1F475449A816A8C2BB6DEEDB6217C889E3E243E5700A89E8") ).opDiff(-1) ) {
					WDAPIVM.multitache(new WDEntier4(-10));
				} 
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg")) ;
				if ( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal(0)) {
							GWDCPCOL_JAVA.fWD_info( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), new WDChaineU(WDContexte.compact("B2E54339751355A639AD92BAB8A60471DF52EB33D11E7C1F279134EB2815C2C8")) ) ;
				} 
				return GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code");
			}
			catch (WDErreurNonFatale e)
			{
				return new WDVoid("fWD_r_setSupport");
			}
		}
		 finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_r_afficheZRTypeSupport(WDObjet ppWD_monObjet_r_aZRTSpport) {
		ms_instance.initExecProcGlobale("r_afficheZRTypeSupport");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			 WDObjet vWD_Chaine_r_UnT = new WDChaineU();
			try
			{
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(ppWD_monObjet_r_aZRTSpport) ;
				WDEntier4 vWD_nbType = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE));
				for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbType) ; vWD_nIndice.opInc()) {
					vWD_Chaine_r_UnT.setValeur( WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 2, new WDChaineU(";;") )) ;
					if (vWD_Chaine_r_UnT.opDans( new WDObjet[] { new WDChaineU(WDContexte.compact("8AC5ADE286E7CB6D6F8D90AA99C5B7A5ACF9CC27CE0533FA749B00CEC30470AD")) ,
																		new WDChaineU(WDContexte.compact("7759FAE7FB28B13E5890E0752BE6410491B364D03A72B4780F8F8BAB711043AA")) } )) {
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(ppWD_monObjet_r_aZRTSpport, new WDObjet[] { WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 1, new WDChaineU(";;") ), WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 2, new WDChaineU(";;") ), WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 3, new WDChaineU(";;") ), WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 4, new WDChaineU(";;") ), WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 5, new WDChaineU(";;") ) }) ;
					} 
				} 
			}
			catch (WDErreurNonFatale e)
			{
			} 
		}
		 finally
		{
			finExecProcGlobale();
		}
		return ;
	}
	public static void fWD_r_afficheZRTypeSupport()  {
		fWD_r_afficheZRTypeSupport(new WDChaineU("")) ;
	}

	public static void fWD_r_afficheSupportaRecharger(WDObjet ppWD_monObjet_r_affSpportRch, WDObjet ppWD_Booleen__filtre) {
		ms_instance.initExecProcGlobale("r_afficheSupportaRecharger");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDAPIListe.listeSupprimeTout(ppWD_monObjet_r_affSpportRch) ;
			WDEntier4 vWD_nbSupport = new WDEntier4(WDAPITableau.tableauInfo(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport, 8));
			for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbSupport) ; vWD_nIndice.opInc()) {
				if ( GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(4).opEgal(ppWD_Booleen__filtre)
						& GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(3).opEgal(1)) {
					WDAPIListe.listeAjoute(ppWD_monObjet_r_affSpportRch, GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(2).opPlus( WDAPIDessin.gLien( GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(11).opPlus(" ").opPlus(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(12)).opPlus(";;").opPlus(GWDCPCOL_RECHARGE_V2.vWD_ListeSupport.get(vWD_nIndice).get(13)).getString())).getString()) ;
				} 
			} 
			WDAPIListe.listeSelectPlus(WDIndirection.get(ppWD_monObjet_r_affSpportRch.getString(), 4), new int[] {1}) ;
			WDAPIListe.gLienActive(WDIndirection.get(ppWD_monObjet_r_affSpportRch.getString(), 4),true) ;
			WDAPIVM.executeTraitement(WDIndirection.get(ppWD_monObjet_r_affSpportRch.getString(), 4),33) ;
		}
		catch (WDErreurNonFatale e)
		{
		} 
		 finally
		{
			finExecProcGlobale();
		}
		return ;
	}
	public static void fWD_r_afficheSupportaRecharger()  {
		fWD_r_afficheSupportaRecharger(new WDChaineU(""), new WDChaineU("")) ;
	}

	public static void fWD_r_afficheSupportaRecharger(WDObjet ppWD_monObjet_r_affSpportRch)  {
		fWD_r_afficheSupportaRecharger(ppWD_monObjet_r_affSpportRch, new WDChaineU("")) ;
	}

	public static WDObjet fWD_r_rechargement(WDObjet ppWD_Chaine_Afmontant) {
		ms_instance.initExecProcGlobale("r_rechargement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString( WDContexte.compact("B0C821801826431520838C9F925739FED8619EEC8B3892EDAA04823691866F497DFB90D111CC3C87FE7D0D86C3587A60") , WDContexte.compact("FCB180396CD1B97F92B3D0A203437B85514D47626AE68B945082EAD9C41A8F65767EDF2FB0B64259628659A412F68C3E") )) ;
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			WDAPIThread.threadExecute( WDContexte.compact("02D599A41FED38BAEC960751D7AD4C8E7E3563620E18B6DD082762140E7964AF") , 0,
					new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
					new WDObjet[] { new WDEntier4(29), 
							ppWD_Chaine_Afmontant });
			while  ( WDAPIThread.threadEtat(WDContexte.compact("EA41ECB10AAD6FF7DFC603F98F23BD7850FD62D07C2C63F1ADBF8F33E93F366B") ).opDiff(-1) ) {
				WDAPIVM.multitache(new WDEntier4(-10));
			} 
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			if ( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal(0)) {
					GWDCPCOL_JAVA.fWD_info( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), new WDChaineU(WDContexte.compact("EFF023B1EBE75C1E32FB7EE6039135423D71E3E7E6D1451AA18C6F04B84E843F")) ) ;
			} 
			return GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code");
		}
		catch (WDErreurNonFatale e)
		{
			return new WDVoid("fWD_r_rechargement");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_r_afficheSupportTransfert(WDObjet ppWD_monObjet_r_affSpportTSF, WDObjet ppWD_Booleen__filtre) {
		ms_instance.initExecProcGlobale("r_afficheSupportTransfert");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			 WDObjet vWD_Chaine_r_UnT = new WDChaineU();
			WDObjet ppWD_Booleen__filtre_local_value = WDParametre.traiterParametre(ppWD_Booleen__filtre, 2, false, 1) ;
			try
			{
				WDAPIListe.listeSupprimeTout(ppWD_monObjet_r_affSpportTSF) ;
				if ( ppWD_Booleen__filtre_local_value.getBoolean()) {
					WDEntier4 vWD_nbType = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE));
					for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbType) ; vWD_nIndice.opInc()) {
						vWD_Chaine_r_UnT.setValeur( WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 2, new WDChaineU(";;") )) ;
						if ( !vWD_Chaine_r_UnT.opDans( new WDObjet[] { new WDChaineU(WDContexte.compact("FFE40BF4B2385CF17B270B536729282AFF409EBE24CE71309D83C751241B849C")) ,
									new WDChaineU(WDContexte.compact("03B972FDF21542E7B8DE99C6CE6152D6CF1FAD3F0BB3F75060AC9B335F46C2E8")) ,
									new WDChaineU(WDContexte.compact("9E8BF8AD63F84634CAA287947300B4FEF69188261DC84D368CE9932743F32499")) ,
									new WDChaineU(WDContexte.compact("B093E48A52A3EA7F13B5EF9F18C9F930272D8B32EAC86E6B7D4365130D3ABB18")) } )) {
							WDAPIListe.listeAjoute(ppWD_monObjet_r_affSpportTSF, WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 3, new WDChaineU(";;") ).opPlus( WDAPIDessin.gLien(vWD_Chaine_r_UnT.getString())).getString()) ;
						} 
					} 
				} else {
					WDEntier4 vWD_nbType = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE));
					for ( WDObjet vWD_nIndice = new WDEntier4(1) ;vWD_nIndice.opInfEgal(vWD_nbType) ; vWD_nIndice.opInc()) {
						vWD_Chaine_r_UnT.setValeur( WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 2, new WDChaineU(";;") )) ;
						if ( !vWD_Chaine_r_UnT.opDans( new WDObjet[] { new WDChaineU(WDContexte.compact("510CB535C9C12118769FDDD7922F97129E9FCD1685A1183DEEAE4DA41D69D333")) ,
									new WDChaineU(WDContexte.compact("5025148E3873953093E8F40797CE66C695BD5957BDFBF88C192B4CF06DE136EB")) ,
									new WDChaineU(WDContexte.compact("1C82AE2F36309350757E9449F0BF8DF3C3B26B46A2B24A66B1609D7DC1026008")) } )) {
							WDAPIListe.listeAjoute(ppWD_monObjet_r_affSpportTSF, WDAPIChaine.extraitChaine( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_r_type_support.get(vWD_nIndice), 3, new WDChaineU(";;") ).opPlus( WDAPIDessin.gLien(vWD_Chaine_r_UnT.getString())).getString()) ;
						} 
					} 
				}
				WDAPIListe.listeSelectPlus(WDIndirection.get(ppWD_monObjet_r_affSpportTSF.getString(), 4), new int[] {1}) ;
				WDAPIListe.gLienActive(WDIndirection.get(ppWD_monObjet_r_affSpportTSF.getString(), 4),true) ;
				WDAPIVM.executeTraitement(WDIndirection.get(ppWD_monObjet_r_affSpportTSF.getString(), 4),33) ;
			}
			catch (WDErreurNonFatale e)
			{
			} 
		}
		 finally
		{
			finExecProcGlobale();
		}
		return ;
	}
	public static void fWD_r_afficheSupportTransfert()  {
		fWD_r_afficheSupportTransfert(new WDChaineU(""), new WDBooleen(false)) ;
	}

	public static void fWD_r_afficheSupportTransfert(WDObjet ppWD_monObjet_r_affSpportTSF)  {
		fWD_r_afficheSupportTransfert(ppWD_monObjet_r_affSpportTSF, new WDBooleen(false)) ;
	}

	public static WDObjet fWD_r_getLogo(WDObjet ppWD_Numérique_currency) {
		ms_instance.initExecProcGlobale("r_getLogo");
		try {
			WDObjet vWD_Chaine_mWD_logoCrr = new WDChaineU();
			if  ( ppWD_Numérique_currency.opEgal( WDContexte.compact("7B34F1C7B6720D250A701CFB0EC7C9DDD3FDF7636E2D22C26330B98ABF164540") )) {
				vWD_Chaine_mWD_logoCrr.setValeur( WDContexte.compact("F7FE9BAF50AAD527C42752CD1C377D0856A52415AEC2FB202BF12CCC6DBF4A36") ) ;
			} else if ( ppWD_Numérique_currency.opEgal( WDContexte.compact("4DA0334E6C76163F3C0E151ED097884B14E8D315904B9CC5EB54D1FD8BE072D2") )) {
				vWD_Chaine_mWD_logoCrr.setValeur( WDContexte.compact("B5A954E01B0EB0750A7F6798EA6B6FBD5DFBC0ECA26BA0F11424F24F349BA2BE") ) ;
			} else if ( ppWD_Numérique_currency.opEgal( WDContexte.compact("1EC2A1FD9363618DD341947D8E384269F0FF7AEEF7B54C781F6F1E4B91F3F5D9") )) {
				vWD_Chaine_mWD_logoCrr.setValeur( WDContexte.compact("46E210189CA7960AEAF301A6D088ABC604137F85ED9C6F72FEF1A2D71865A98C") ) ;
			} else {
				vWD_Chaine_mWD_logoCrr.setValeur("") ;
			} 
			return vWD_Chaine_mWD_logoCrr ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_r_getbareme(WDObjet ppWD_Chaine_r_bareme, WDObjet ppWD__ret_code) {
		ms_instance.initExecProcGlobale("r_getbareme");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDAPISablierReseau.sablierReseau(true) ;
			WDAPIThread.threadExecute( WDContexte.compact("D9B05F3EFBDF49EE1DC4D2AFEFAE2BA5CFCA08E0826BC53266C9C1725FF67898") , 0,
					new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
					new WDObjet[] { new WDEntier4(32), 
							ppWD_Chaine_r_bareme });
			while  ( WDAPIThread.threadEtat(WDContexte.compact("CFDC84CB2180989337EDA1E3A1968DD904E1CE078C00747D40CAD3ED88ED5AF0") ).opDiff(-1) ) {
				WDAPIVM.multitache(new WDEntier4(-10));
			} 
			WDAPISablierReseau.sablierReseau(false) ;
			ppWD__ret_code.setValeur( WDAPIChaine.val( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code"))) ;
			return GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg");
		}
		catch (WDErreurNonFatale e)
		{
			return new WDVoid("fWD_r_getbareme");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_r_getbareme()  {
		return fWD_r_getbareme(new WDEntier4(0), new WDChaineU("")) ;
	}

	public static WDObjet fWD_r_getbareme(WDObjet ppWD_Chaine_r_bareme)  {
		return fWD_r_getbareme(ppWD_Chaine_r_bareme, new WDChaineU("")) ;
	}

	public static WDObjet fWD_r_calculFact(WDObjet ppWD_Réel_PriceReel, WDObjet ppWD_Réel_NombreReel, WDObjet ppWD_Réel_TauxTaxeReel) {
		ms_instance.initExecProcGlobale("r_calculFact");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDObjet vWD_r = new WDReel();
			 WDObjet vWD_TVA = new WDReel();
			 WDObjet vWD_TV = new WDReel();
			 WDObjet vWD_TOTAL = new WDReel();
			 WDObjet vWD_s = new WDChaineU();
			 WDObjet vWD_mRet = new WDChaineU();
			WDChaineU vWD_sCodeRet = new WDChaineU();
			WDObjet vWD_sIndice = new WDChaineU();
			WDObjet ppWD_Réel_PriceReel_local_value = WDParametre.traiterParametre(ppWD_Réel_PriceReel, 1, false, 16) ;
			WDObjet ppWD_Réel_NombreReel_local_value = WDParametre.traiterParametre(ppWD_Réel_NombreReel, 2, false, 12) ;
			try
			{
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_gsId_promo) ;
				vWD_r.setValeur( ppWD_Réel_NombreReel_local_value) ;
				vWD_TVA.setValeur(0) ;
				vWD_TV.setValeur(0) ;
				vWD_TOTAL.setValeur(0) ;
				vWD_sIndice.setValeur( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::").opPlus( WDAPIChaine.sansEspace( vWD_r)).opPlus("::").opPlus( ppWD_Réel_PriceReel_local_value).opPlus("::").opPlus( ppWD_Réel_TauxTaxeReel).opPlus("::"). opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sIndice)) ;
				WDAPITrace.trace( vWD_sIndice) ;
				vWD_mRet.setValeur( GWDCPCOL_RECHARGE_V2.fWD_r_getbareme( vWD_sIndice, vWD_sCodeRet )) ;
				if ( WDAPIChaine.val( vWD_sCodeRet).opEgal(1)) {
					WDAPITrace.trace(((WDObjet) new WDChaineU(WDContexte.compact("309DF91ABC2380B2BC8A19C63E8CB4CC23D04FA2EDF6EBED1A9E728E64C970553E2F66B4247027EB83CD43FC1206C30C"))).opPlus( vWD_mRet)) ;
					if ( vWD_mRet.opDiff("")) {
						GWDPBAGRINET.getInstance().vWD_gsId_promo.setValeur( WDAPIChaine.extraitChaine( vWD_mRet, 3, new WDChaineU(";;") )) ;
						vWD_TV.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_mRet, 1, new WDChaineU(";;") ))) ;
						vWD_TOTAL.setValeur( WDAPIChaine.val( vWD_r).opPlus( vWD_TVA).opPlus( vWD_TV)) ;
						vWD_s.setValeur( vWD_r.opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(vWD_TOTAL).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(vWD_TVA).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(vWD_TV).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(WDAPIChaine.remplace(GWDPBAGRINET.getInstance().vWD_gsId_promo, new WDChaineU("\u0004"), new WDEntier4(0)))) ;
						WDAPITrace.trace(((WDObjet) new WDChaineU(WDContexte.compact("46B1880AE11369AD464749184941D5FEDC94FCBFCA557CA0902FD0BCF5B2722850115F1F845D0628838126F497CF0503"))).opPlus( vWD_s)) ;
					} 
					return vWD_s ;
				} 
				vWD_s.setValeur("") ;
				return vWD_s ;
			} catch (WDException e) {
				WDAPIToast.toastAffiche(WDContexte.compact("4A723C8A70F0F5F1E30CA187FC4C0E10E2DC9156999024FAB32DEE9BBD25A9E0631E052AFB7613134B26E169EF098103"), 0, 0, 1) ;
			}
			catch (WDErreurNonFatale e)
			{
			} 
			return new WDVoid("fWD_r_calculFact");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_r_calculFact(WDObjet ppWD_Réel_PriceReel, WDObjet ppWD_Réel_NombreReel)  {
		return fWD_r_calculFact(ppWD_Réel_PriceReel, ppWD_Réel_NombreReel, new WDChaineU(""));
	}

	public static WDObjet fWD_r_cheickSupport(WDObjet ppWD_Chaîne_mesagejour) {
		ms_instance.initExecProcGlobale("r_cheickSupport");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDObjet vWD_tabSupport = WDVarNonAllouee.ref;
			try
			{
				vWD_tabSupport = new WDTableauSimple(2, new int[]{0,0},0,16) ;
				WDAPIFenetre.titreSuivant( WDContexte.compact("5C4D6A7AD1B52F5B3702DD010FA4FE4DD0C2FC2890BDEC3260FCFB29E358F99460511ABBCCF9CDF36B7C3A92E9DB7019") ) ;
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute( WDContexte.compact("2DE04D355EC9E901FED7F36098D41EBDB7114A6DFCB40BDE44775D13D3364BEBEA1BD2196C5C0ABA27B8FACFD006ACF6") , 0,
						new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
						new WDObjet[] { new WDEntier4(33), 
								ppWD_Chaîne_mesagejour });
				while  ( WDAPIThread.threadEtat(WDContexte.compact("1B1990C997AA8CC2E514895D6AC913B6902151168706E927508A951233DFD0602DB7505D63C3C8753FF26727C0B0CBB0") ).opDiff(-1) ) {
					WDAPIVM.multitache(new WDEntier4(-10));
				} 
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg")) ;
				if ( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal(0)) {
						return vWD_tabSupport;
				} 
				WDAPITableau.chaineVersTableau( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), vWD_tabSupport, "|" , ";;") ;
				return vWD_tabSupport;
			}
			catch (WDErreurNonFatale e)
			{
				return new WDVoid("fWD_r_cheickSupport");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_r_getPaid(WDObjet ppWD_Chaîne_param, WDObjet ppWD_Booléen_Chek) {
		ms_instance.initExecProcGlobale("r_getPaid");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null) ;
		try
		{
			WDObjet vWD_Chaine_mWD_chaineRep = new WDChaineU();

			try
			{
				vWD_Chaine_mWD_chaineRep.setValeur( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_gCIB).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( ppWD_Chaîne_param).opPlus( GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus( ppWD_Booléen_Chek)) ;
				WDAPISablierReseau.sablierReseau(true) ;
				WDAPIThread.threadExecute( WDContexte.compact("C5F27F2053BE86EF00FE2B970B5F9DB84FF1167A9481DBE86942E115DA40CF6F056307E69C8770BF018492EDD4FF2750") , 0,
						new WDChaineU("COL_EFACTURE.HTTP_REQ") ,
						new WDObjet[] { new WDEntier4(34), 
								vWD_Chaine_mWD_chaineRep });
				while  ( WDAPIThread.threadEtat(WDContexte.compact("250DD92F4BF4A1009F7B05FC520FFD8E5A90855816D6876020B38CC6C1143F1FC1B18EA53D13A8F8F206D7FD3D06CCB3") ).opDiff(-1) ) {
					WDAPIVM.multitache(new WDEntier4(-10));
				} 
				WDAPISablierReseau.sablierReseau(false) ;
				if ( GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").opEgal("0")) {
						return new WDBooleen(false) ;
				} 
				WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg")) ;
				WDAPITableau.chaineVersTableau(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), GWDPBAGRINET.getInstance().vWD_tabJournal, ";;" , "|") ;
				GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").setValeur(0) ;
				return new WDBooleen(true) ;
			}
			catch (WDException | WDErreurNonFatale e)
			{
				return new WDVoid("fWD_r_getPaid");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_r_getPaid(WDObjet ppWD_Chaîne_param)  {
		return fWD_r_getPaid(ppWD_Chaîne_param, new WDEntier4(0));
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_RECHARGE_V2";
	}
}
