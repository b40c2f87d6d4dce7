package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCPCOL_DEAMONS
	extends WDCollProcAndroid
{
	private static final	GWDCPCOL_DEAMONS	ms_instance = new GWDCPCOL_DEAMONS();

	public static void fWD_getEcheancePret_autoWX(final WDObjet xParametre0, final WDObjet xParametre1, final WDObjet xParametre2)
	{
		ms_instance.initExecProcGlobale("getEcheancePret");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet rib = new WDVariant();
			WDObjet res = new WDChaineU();
			WDObjet callBack = WDParametre.traiterParametre(xParametre0,1,false,61);
			try
			{
				// : Parametres envoyes au serveur
				rib.get("_session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
				rib.get("_sys_rib").setValeur(xParametre1);
				rib.get("_date_echeance").setValeur("");
				rib.get("_numero_pret").setValeur("");
				rib.get("_numero_echeance").setValeur("");
				GWDCPCOL_DEAMONS.fWD_http_execute( xParametre2,WDAPIVariant.variantVersJSON(rib));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3))
				{
					WDAPIToast.toastAffiche(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err").getString());
				}
				else
				{
					// : Retour a l'utilisateur
					res.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
					WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {res});
				}
			}
			catch(WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {res});
			}
			catch(WDException e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {res});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getEcheancePret(final WDObjet xParametre0,final WDObjet xParametre1 )
	{
		fWD_getEcheancePret( xParametre0, xParametre1, new WDChaineU(WDContexte.compact("8CB48A0243AE595E4FD4588EA0E80B527776F1F19AE04A02DA52D5CFEF4C1B3D")));
	}
	 
	public static void fWD_getEcheancePret(final WDObjet xvarCallBack,final WDObjet xvarRib,final WDObjet xvparam1)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getEcheancePret",1, 100,0, 0,(WDObjet)xvarCallBack,(WDObjet)xvarRib,(WDObjet)xvparam1);
	}
	public static void fWD_getPret_autoWX(final WDObjet xParametre0, final WDObjet xParametre1, final WDObjet xParametre2, final WDObjet xParametre3)
	{
		ms_instance.initExecProcGlobale("getPret");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet res = new WDChaineU();
			WDObjet result = new WDChaineU();
			WDObjet callBack = WDParametre.traiterParametre(xParametre0,1,false,61);
			try
			{
				// : Parametres envoyes au serveur
				res.setValeur(xParametre1.opPlus(";;").opPlus(xParametre2).opPlus(";;").opPlus(xParametre3));
				
				GWDCPCOL_DEAMONS.fWD_http_execute( new WDChaineU(WDContexte.compact("9C0551A73DD1F8FC7870AD833C82CF316317DD5346D4788E08F545510D80CA7A")),res);
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3))
				{
					WDAPIToast.toastAffiche(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err").getString());
				}
				else
				{
					// : Retour a l'utilisateur
					result.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
					WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
				}
			}
			catch(WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
			}
			catch(WDException e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getPret(final WDObjet xParametre0,final WDObjet xParametre1 )
	{
		fWD_getPret( xParametre0, xParametre1, new WDChaineU(""),new WDChaineU(""));
	}
	 
	public static void fWD_getPret(final WDObjet xParametre0,final WDObjet xParametre1,final WDObjet xParametre2 )
	{
		fWD_getPret( xParametre0, xParametre1, xParametre2,new WDChaineU(""));
	}
	 
	public static void fWD_getPret(final WDObjet xvarCallBack,final WDObjet xvarRib,final WDObjet xvparam1,final WDObjet xvparam2)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getPret",1, 100,0, 0,(WDObjet)xvarCallBack,(WDObjet)xvarRib,(WDObjet)xvparam1,(WDObjet)xvparam2);
	}
	public static void fWD_getHttpExecute_autoWX(final WDObjet xParametre0, final WDObjet xParametre1, final WDObjet xParametre2)
	{
		ms_instance.initExecProcGlobale("getHttpExecute");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet result = new WDChaineU();
			WDObjet callBack = WDParametre.traiterParametre(xParametre0,1,false,61);
			try
			{
				GWDCPCOL_DEAMONS.fWD_http_execute( xParametre1,xParametre2);
				// : Retour a l'utilisateur
				result.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPITrace.trace(result);
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
			}
			catch(WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
			}
			catch(WDException e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {result});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getHttpExecute(final WDObjet xvarCallBack,final WDObjet xvparam0,final WDObjet xvparam1)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getHttpExecute",1, 100,0, 0,(WDObjet)xvarCallBack,(WDObjet)xvparam0,(WDObjet)xvparam1);
	}
	public static void fWD_verificationInternet()
	{
		ms_instance.initExecProcGlobale("verificationInternet");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vsdMessage_Echec = new WDBooleen();
			try
			{
				vsdMessage_Echec.setValeur(WDAPINet.internetConnecte(new WDChaineU("COL_DEAMONS.CB_internet")));
			}
			catch(WDErreurNonFatale e)
			{
			}
			catch(WDException e)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_cB_internet(final WDObjet xParametre0)
	{
		ms_instance.initExecProcGlobale("CB_internet");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet varCrtFenPrc = new WDEntier4();
			try
			{
				if (xParametre0.opDiff(3))
				{
					varCrtFenPrc.setValeur( 1);
					if (varCrtFenPrc.opDiff(1))
					{
						if (!WDAPIFenetre.fenEtat(GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF).opEgal(0))
						{
							WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF, new WDObjet[] {new WDChaineU(WDChaineMultilangue.getString("Le serveur de la banque est momentan\u00e9ment indisponible",(WDContexte.compact("E7C2A24C311B16BAABF3924B114E0B4FDF5F9AE4E6692CD3190BA1517B78FCB33EDAAA13415E14B7563C112FE86C03D9615D1983D3318C5561B6117E412E7429"))))});
						}
					}
					else
					{
						WDAPIFenetre.ferme(GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF);
					}
				}
				else
				{
					if (!WDAPIFenetre.fenEtat(GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF).opEgal(0))
					{
						WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_INTERNET_VERIF);
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
			}
			catch(WDException e)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_choixPays(final WDObjet xParametre0)
	{
		ms_instance.initExecProcGlobale("ChoixPays");
		try
		{
			GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB.setValeur(GWDCPCOL_DEAMONS.fWD_getCobeBanque());
			if (xParametre0.opEgal("CI"))
			{
				// : Côte d'Ivoire
				return new WDTuple<WDObjet>(new WDChaineU(WDContexte.compact("89986DBEC8199D0119BEF39E9E5FE5F2B8AD42318155B595B1D9D24282D324FE")),(new WDChaineU(WDContexte.compact("7E6A9FD9D4E1723DBA73563E25CAFA6DE8E7524F296F6818E857E96328FF173B"))).opPlus(WDAPIChaine.majuscule(new WDChaineU(WDContexte.compact("65A8D8079DD5A2054E12E48818042CDDE0CF7612BE59E7518CFE35F5CEE11639")))));
			}
			else
			{
				if (xParametre0.opEgal("SN"))
				{
					// : Sénégal
					return new WDTuple<WDObjet>(new WDChaineU(WDContexte.compact("4F7AD8695F92A8A9E3AEC714E32FEA3AC51224B0460D10A7368806F04A4ED477")),(new WDChaineU(WDContexte.compact("42C390ECBB9526535573560FB519FC904EBED5BAF160C9A4009272878D46A612"))).opPlus(WDAPIChaine.majuscule(new WDChaineU(WDContexte.compact("C96DBACF8E93A60AF1E4C878BACADD3A124F580E2599B798497320CFABAD60DD")))));
				}
				else
				{
					if (xParametre0.opEgal("NG"))
					{
						// : Nigéria
						return new WDTuple<WDObjet>(new WDChaineU(WDContexte.compact("AE6E3CD74B785EF9C4725D5A75422C470FD3112E9E7F1D6C0018367A7AE88A13")),(new WDChaineU(WDContexte.compact("77A367154FC492C7B362A6E6D26A9BE739DB095650A87B013FA2E3CEC655A1FC"))).opPlus(WDAPIChaine.majuscule(new WDChaineU(WDContexte.compact("C69876C8D1337F396F2A2E8FB0A7D524326D0798BAC3C0F6D9A5A492166B0125")))));
					}
					else
					{
						return new WDTuple<WDObjet>(new WDChaineU(WDContexte.compact("5B023F26D928F4A30836803FD68A12C15707FCEBF2FFE413061E6D4984238B14")),new WDChaineU(WDContexte.compact("911EA8D7EFAE2D75E77B17F48CA4C516AB8B0998F7AA60B62F511D1932FA6054")));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_getCobeBanque()
	{
		ms_instance.initExecProcGlobale("getCobeBanque");
		try
		{
			WDObjet value = new WDChaineU();
			value.setValeur( WDAPIPersist.chargeParametre("C", ""));
			if (value.opEgal("CI"))
			{
				GWDPBAGRINET.getInstance().vWD_CodeBIC.setValeur("");
				return new WDChaineU(WDContexte.compact("C48DC4AE7D55E2FEDA2A0EBB75D76D0F3F97346C83E822C106733E5C1F0B9EEB"));
			}
			else
			{
				if (value.opEgal("SN"))
				{
					GWDPBAGRINET.getInstance().vWD_CodeBIC.setValeur("");
					return new WDChaineU(WDContexte.compact("9D6F5FB440C05DF7DCD5926B4980B02DFAFC9081AA1FB3B1EE63E88637AE59BA"));
				}
				else
				{
					if (value.opEgal("NG"))
					{
						GWDPBAGRINET.getInstance().vWD_CodeBIC.setValeur("");
						return new WDChaineU(WDContexte.compact("2922E12FAAD78C5ED472BB3F39DFD01DD7A1962DBFB99E719A280B1E66B5AA41"));
					}
					else
					{
						GWDPBAGRINET.getInstance().vWD_CodeBIC.setValeur(WDContexte.compact("A4A0E768889CBBB1C60CC7C2F9BCA0223EBE3D32D111ACCBD36069B47F251D2E"));
						return new WDChaineU(WDContexte.compact("600920D91A0EC620AC0A7168D4A6B9692E8B567CCAB3FFBDAA2E7F4D49454D61"));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getCompteBenef_zone(final WDObjet xParametre0,final WDObjet xParametre1 )
	{
		ms_instance.initExecProcGlobale("getCompteBenef_zone");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet mess_memo = new WDChaineA();
			WDObjet mess = new WDVariant();
			try
			{
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_MesBeneficiaires);
				// : Vidage de la liste
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(xParametre0);
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(xParametre0, true);
				WDAPIThread.threadExecute(WDContexte.compact("12A58B114E7C11AF04DEB07DCC447550DA89A56FCC9C1F642D959AC2BACFA5FE"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[]{new WDChaineU(WDContexte.compact("A9D0ECA34DC55B59B3388F4B107228D7C61A3FFCC3723A75EAA8F75B2671597E")),xParametre1});
				// : Attente de la fin du thread
				while (WDAPIThread.threadEtat(WDContexte.compact("5C72214CD9879C91C78A39551ECBFAF447B157222ECB84136466A30EDADE86BD")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if ((GWDCPCOL_DEAMONS.fWD_getErreurDetecte()).opEgal(true))
				{
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur());
				}
				else
				{
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) &&(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal("")))
					{
						// Aucun beneficiaire a afficher
					}
					else
					{
						// : Décodage de la chaine JSON
						mess_memo.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
						mess.setValeur(WDAPIVariant.jsonVersVariant( mess_memo));
						// : Ajout des comptes de service "V" dans la liste
						final WDEntier4 nbIter = new WDEntier4(mess.get("_description").get("_compte_credit").getProp(EWDPropriete.PROP_OCCURRENCE));
						WDObjet cpt_cpte = new WDEntier4(1);
						while (cpt_cpte.opInfEgal(nbIter))
						{
							if ((mess.get("_description").get("_compte_credit").get(cpt_cpte).get("_service")).opEgal("V"))
							{
								WDAPIZoneRepetee.zoneRepeteeAjouteFI(xParametre0, GWDPBAGRINET.getInstance().mWD_FI_CPTE_BENEF, mess.get("_description").get("_compte_credit").get(cpt_cpte));
							}
							cpt_cpte.opInc();
						}
						// : Enregistrement des comptes de beneficiaires
						GWDPBAGRINET.getInstance().vWD_MesBeneficiaires.opCopie(mess.get("_description"));
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
			}
			catch(WDException e)
			{
			}
			finally
			{
				// : Liberation des ressources de presentation
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(xParametre0, false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getCompteBenef_zone( WDObjet xParametre0 )
	{
		fWD_getCompteBenef_zone( xParametre0,new WDChaineU(""));
	}

	public static void fWD_getFaq_autoWX(final WDObjet xParametre0)
	{
		ms_instance.initExecProcGlobale("getFaq");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet final_result = new WDChaineU();
			WDObjet callBack = WDParametre.traiterParametre(xParametre0,1,false,61);
			try
			{
				GWDCPCOL_DEAMONS.fWD_http_execute(  new WDChaineU(WDContexte.compact("E1E4BC665C2DE5CE7C2B678E08B5C6F5E89CCE2737091E49EE058AEFA08C6AEE")),new WDChaineU(""));
				final_result.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				final_result.setValeur(WDAPIRtf.htmlVersTexte(final_result.getString()));
				
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {final_result});
			}
			catch(WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {new WDChaineU("")});
			}
			catch(WDException e)
			{
				WDAPIVM.executeThreadPrincipal(callBack, new WDObjet[] {new WDChaineU("")});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getFaq(final WDObjet xvarCallBack)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getFaq",1, 100,0, 0,(WDObjet)xvarCallBack);
	}
	
	@Override
	protected String getNomCollection()
	{
		return "COL_DEAMONS";
	}
}
