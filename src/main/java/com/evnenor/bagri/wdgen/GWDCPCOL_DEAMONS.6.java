package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Global procedures of the COL_DEAMONS collection: calls to the remote HTTP services,
// with the results handed back to a procedure on the main thread.
class GWDCPCOL_DEAMONS extends WDCollProcAndroid
{
	private final static GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();

	public static WDObjet vWD_pdf = WDVarNonAllouee.ref;

	public static void fWD_getCompteBenef_2(final WDObjet pWD_REPETEE)
	{
		ms_instance.initExecProcGlobale("getCompteBenef_2");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_description = new WDChaineA();
			WDObjet sWD_resultat = new WDVariant();
			try
			{
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_MesBeneficiaires);
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pWD_REPETEE,true);
				WDAPIThread.threadExecute(WDContexte.compact("B4D26E694BF2DF7682CFF0CD3A413AFEC17B4811884532016F7C6D6845C07244"),0,new WDChaineU("COL_DEAMONS.http_execute"),new WDObjet[] {new WDChaineU(WDContexte.compact("E97B320C9EB695B81BBAD74E97AA00543EC63E7F25BDCFF7C6AF445E6C971771")),new WDChaineU("")});
				// Wait for the thread to end
				while (WDAPIThread.threadEtat(WDContexte.compact("1EF6F4CE0BC35DA4B8FE29F82FA36723270D123869502117F3D4490ABBAF16A2")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if (fWD_getErreurDetecte().opEgal(true))
				{
					GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur());
				}
				// Nothing to do when the status is 0 with an empty description
				else if (!GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0) || !GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal(""))
				{
					sWD_description.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
					sWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(sWD_description));
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(pWD_REPETEE);
					WDEntier4 sWD_nbr = new WDEntier4(sWD_resultat.get("_description").get("_compte_credit").getProp(EWDPropriete.PROP_OCCURRENCE));
					{
						WDObjet sWD_i = new WDEntier4(1);
						while (sWD_i.opInfEgal(sWD_nbr))
						{
							if (sWD_resultat.get("_description").get("_compte_credit").get(sWD_i).get("_service").opEgal("V"))
							{
								WDAPIZoneRepetee.zoneRepeteeAjouteFI(pWD_REPETEE,GWDPBAGRINET.getInstance().mWD_FI_CPTE_BENEF,sWD_resultat.get("_description").get("_compte_credit").get(sWD_i));
							}
							sWD_i.opInc();
						}
					}
					
					GWDPBAGRINET.getInstance().vWD_MesBeneficiaires.opCopie(sWD_resultat.get("_description"));
				}
			}
			catch (final WDErreurNonFatale e)
			{
			}
			catch (final WDException e)
			{
			}
			finally
			{
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pWD_REPETEE,false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getPlafondBanque_autoWX(final WDObjet pWD_beneficiaire, final WDObjet pWD_iban)
	{
		ms_instance.initExecProcGlobale("getPlafondBanque");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_resultat = new WDChaineU();
			WDObjet pWD_beneficiaire2 = WDParametre.traiterParametre(pWD_beneficiaire,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("17BBC39FA573D54BADB2AF82F9A2C7A51BD1FA0EF462772FF978F655FD8C32D3046CBFCFB4E2B926B8548120B1424471")),pWD_iban);
				sWD_resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPITrace.trace(sWD_resultat);
				WDAPIVM.executeThreadPrincipal(pWD_beneficiaire2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_beneficiaire2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_beneficiaire2,new WDObjet[] {sWD_resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getPlafondBanque(final WDObjet pWD_beneficiaire, final WDObjet pWD_iban)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getPlafondBanque",1,100L,0,0,pWD_beneficiaire,pWD_iban);
	}

	public static void fWD_getTarif_autoWX(final WDObjet pWD_procedureResultats, final WDObjet pWD_payslogo, final WDObjet pWD_code)
	{
		ms_instance.initExecProcGlobale("getTarif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_str = new WDChaineU();
			WDObjet sWD_Description = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				sWD_str.setValeur(pWD_payslogo.opPlus(";;").opPlus("").opPlus(";;").opPlus(pWD_code).opPlus(";;").opPlus(WDContexte.compact("0CCC8FC9157DE9A2F23B75252F8B61883176463AC0CBD6BFC2ED9F7A14AE6BE9")));
				fWD_http_execute(new WDChaineU(WDContexte.compact("916923BBE93F36C8590198B157CDEE1ED64B138F92B1289B197263169895251AB4D684D13AAC48B11DDB3A7CB48DD561")),sWD_str);
				sWD_Description.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_Description});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_Description});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_Description});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getTarif(final WDObjet pWD_procedureResultats, final WDObjet pWD_payslogo, final WDObjet pWD_code)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getTarif",1,100L,0,0,pWD_procedureResultats,pWD_payslogo,pWD_code);
	}

	public static void fWD_verifCompteBeneficiaire_autoWX(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		ms_instance.initExecProcGlobale("VerifCompteBeneficiaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_resultat = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("F36B30D13038A6E8A1EFB11A63CF0289D3164051B8B87B55DDD2F75EEC3A67CC")),pWD_beneficiaire);
				sWD_resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPITrace.trace(sWD_resultat);
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_verifCompteBeneficiaire(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("VerifCompteBeneficiaire",1,100L,0,0,pWD_procedureResultats,pWD_beneficiaire);
	}

	public static void fWD_verifCompteDebit_autoWX(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		ms_instance.initExecProcGlobale("VerifCompteDebit");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_resultat = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("01FC06058CD6A9893119068B116752FDAEA774A26A8D37E28BA7186A7483B42F")),pWD_beneficiaire);
				sWD_resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPITrace.trace(sWD_resultat);
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_verifCompteDebit(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("VerifCompteDebit",1,100L,0,0,pWD_procedureResultats,pWD_beneficiaire);
	}

	public static void fWD_verifPlafond_autoWX(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		ms_instance.initExecProcGlobale("VerifPlafond");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_resultat = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("808B132A177C5C47708884FE22C2FE4E271CA7C5A242940CB3C42CE4373F85A9")),pWD_beneficiaire);
				sWD_resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_verifPlafond(final WDObjet pWD_procedureResultats, final WDObjet pWD_beneficiaire)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("VerifPlafond",1,100L,0,0,pWD_procedureResultats,pWD_beneficiaire);
	}

	public static void fWD_getPDF(final WDObjet pWD_lien)
	{
		ms_instance.initExecProcGlobale("getPDF");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_repertoire = new WDChaineU();
			WDObjet sWD_monDoc = new WDChaineU();
			WDObjet pWD_lien2 = WDParametre.traiterParametre(pWD_lien,1,true,16);
			try
			{
				if (WDAPIStorage.sysEtatStockageExterne(1).opEgal(1))
				{
					sWD_repertoire.setValeur(WDAPIStorage.sysCacheStockageExterne(1));
				}
				sWD_monDoc.setValeur(sWD_repertoire.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIChaine.extraitChaine(pWD_lien2,1,new WDChaineU("/"),1)));
				WDAPIHttp.HTTPTimeout(new WDEntier4(50000));
				WDAPIHttp.HTTPDestination(sWD_monDoc.getString());
				if (!WDAPIHttp.HTTPRequete(pWD_lien2.getString()).getBoolean() )
				{
					WDAPIToast.toastAffiche(WDContexte.compact("79E07D0E6A7FA666DAD9FA6B770BFD6C2515BFBA4CD6574D7BFF12A04C633922FC9BC6528D9E23AF877A965DFF61B1CE"));
					vWD_pdf.setValeur("");
					WDAPIVM.erreurDeclenche(1,WDContexte.compact("29058CDCBFE5968567567654BE9C8F1FD25062326B78AD40BC5F39C940B8092C0062244CF86126667874CE5A4A9BC192"));
				}
				else
				{
					vWD_pdf.setValeur(sWD_monDoc);
				}
			}
			catch (final WDErreurNonFatale e)
			{
			}
			catch (final WDException e)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_imprimAvis(final WDObjet pWD_data)
	{
		ms_instance.initExecProcGlobale("imprimAvis");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_description = new WDChaineA();
			WDObjet sWD_resultat = new WDVariant();
			try
			{
				sWD_description.setValeur(WDWSManager.getClientWS("WBS_vitbank","WBS_vitbank").invoquerMethode("avis_imprime",pWD_data));
				sWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(sWD_description));
				if (sWD_resultat.get("_status").opEgal(1))
				{
					WDAPIVM.variableRAZ(vWD_pdf);
					WDAPIThread.threadExecute(WDContexte.compact("F0F974C605DA2863D7A8181894266A6F9492E453DB8845FB1626AEB8DE63A757"),0,new WDChaineU("COL_DEAMONS.getPDF"),new WDObjet[] {sWD_resultat.get("_description")});
					// Wait for the download thread to end
					while (WDAPIThread.threadEtat(WDContexte.compact("5575800400C0C5BC92EDD5537FE4687E37565B55EC0CA7C968E7943C4F492B16")).opDiff(-1))
					{
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					if (vWD_pdf.opDiff(""))
					{
						WDAPIFenetre.titreSuivant("");
						WDObjet sWD_result = WDAPIDialogue.dialogue(2);
						if (sWD_result.opEgal(1))
						{
							WDAPIDiversSTD.lanceAppliAssociee(vWD_pdf.getString());
						}
						else if (sWD_result.opEgal(2))
						{
							WDVariableEmail.getSujet().setValeur(WDChaineMultilangue.getString(WDContexte.compact("DCBA083EB46980BB57A2B214684EDCDEF770150BD7BA44CC9D4EAF63F727E3B9365E99307FDD22EE95DD707C7768ADF7"),WDContexte.compact("D137A073DFE169C570A5D82B71E8D6E64C06A69AE36AE8EB04E1CA6A71EB141FD12C4429604B5DF8D4E37EDF1FE7F9D0")));
							WDVariableEmail.getNbAttache().setValeur(1);
							WDVariableEmail.getAttache().get(1).setValeur(vWD_pdf);
							WDAPIEmail.emailLanceAppli();
						}
					}
				}
				else
				{
					WDAPIToast.toastAffiche(sWD_resultat.get("_description").getString());
				}
			}
			catch (final WDErreurNonFatale e)
			{
			}
			catch (final WDException e)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getInfoPromo_autoWX(final WDObjet pWD_procedureResultats)
	{
		ms_instance.initExecProcGlobale("getInfoPromo");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_repertoire = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("A4A8E746E95E4E1E80A10FE7E4597FB1EF5B1479541290CB6864F013198AD7F8")),new WDChaineU(""));
				sWD_repertoire.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_repertoire});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_repertoire});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_repertoire});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getInfoPromo(final WDObjet pWD_procedureResultats)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("getInfoPromo",1,100L,0,0,pWD_procedureResultats);
	}

	public static void fWD_verifMotDePasse_autoWX(final WDObjet pWD_procedureResultats, final WDObjet pWD_MDPS)
	{
		ms_instance.initExecProcGlobale("VerifMotDePasse");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet sWD_result = new WDChaineU();
			WDObjet pWD_procedureResultats2 = WDParametre.traiterParametre(pWD_procedureResultats,1,false,61);
			try
			{
				fWD_http_execute(new WDChaineU(WDContexte.compact("0BD9D9078BF45D87DAA931EFEE4C91573D0BF015B8F82BF87F53C22B3AA741FB")),pWD_MDPS);
				sWD_result.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_result});
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_result});
			}
			catch (final WDException e)
			{
				WDAPIVM.executeThreadPrincipal(pWD_procedureResultats2,new WDObjet[] {sWD_result});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_verifMotDePasse(final WDObjet pWD_procedureResultats, final WDObjet pWD_MDPS)
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("VerifMotDePasse",1,100L,0,0,pWD_procedureResultats,pWD_MDPS);
	}

}
