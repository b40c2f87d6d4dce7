package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

@SuppressWarnings("all")
class GWDCPCOL_DEAMONS extends WDCollProcAndroid
{
	private static final GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();

	public static void fWD_majIinfoUser(WDObjet pREF_json_connect, WDObjet pREF_login, WDObjet pREF_mdp)
	{
		ms_instance.initExecProcGlobale("MajIinfoUser");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWDP_json_connect = WDParametre.traiterParametre(pREF_json_connect,1,false,16);
			try
			{
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sVarNom.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,1,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sVarSession.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_session"));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sNVarDateDC.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,2,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sRacine.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,4,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_IDBanque.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,8,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_hash_ebox.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,14,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_montMinAutorise.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_param_vir"),1,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_typeVirAutorise.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPBAGRINET.getInstance().vWD_vResultat.get("_param_vir"),2,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				// Contact taken from the response, or else built from the SIM country prefix and line number
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sContact.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,3,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")).opDiff("") ? fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,3,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")) : GWDCPCOL_JAVA.vWD_ZipTab.get(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(new fr.pcsoft.wdjava.core.types.WDChaineU(GWDCPCOL_SIM.getIsoSimCountry()))).opPlus(GWDCPCOL_SIM.getNumberSimLine()));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sLogin.setValeur(pREF_login);
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sMdp.setValeur(pREF_mdp);
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_nomClient.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,13,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_codePays.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,15,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_codeSwift.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWDP_json_connect,16,new fr.pcsoft.wdjava.core.types.WDChaineU(";;")));
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(WDContexte.compact("254CBAB607CD90F347920249ED32230AC429597427E0D6027A249F4867C372FD"),GWDPBAGRINET.getInstance().vWD_Connecte.<GWDCSTUserConnect>checkType(GWDCSTUserConnect.class).mWD_sVarNom.getString());
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(WDContexte.compact("58608A53DD487B86576232963083DFE284D7E9BC0D8E062A101424CD9CFF7AB2"),pREF_login.getString());
				fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(WDContexte.compact("CF5B05D355F5060FDF5D38C310F251897736CBCD3C3AEB7C92577EC62F1A9B2D"),pREF_mdp.getString());
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e) {}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_mdp_hash(WDObjet pREF_mdpClair)
	{
		ms_instance.initExecProcGlobale("mdp_hash");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDObjet vWDL_md5 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		WDObjet vWDL_md5Ord = new fr.pcsoft.wdjava.core.types.WDChaineU();
		try
		{
			WDObjet vWDP_mdpClair = WDParametre.traiterParametre(pREF_mdpClair,1,false,16);
			try
			{
				vWDL_md5.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(16,vWDP_mdpClair,new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("515FD07A6DB3F498C0E8AD1A149C8C0AB839D1CE3E3CDDEF48B8E3312771F2A2"))));
				// Each character of the hash is replaced by its formatted character code
				for (WDObjet vWDL_i = new WDEntier4(1),vWDL_fin = new WDEntier4(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWDL_md5));vWDL_i.opInfEgal(vWDL_fin);vWDL_i.opInc())
				{
					vWDL_md5Ord.setValeur(vWDL_md5Ord.opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.asc(vWDL_md5.extraireChaine(vWDL_i.getInt())),WDContexte.compact("1F4C090F031402ADB5BAED3913FED9581FB51198E9A43014A7B32CC3D3CA3798"))));
				}
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_mdp_hash");
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_mdp_hash");
			}
			return vWDL_md5Ord;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_serv_ping()
	{
		ms_instance.initExecProcGlobale("serv_ping");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPTimeout(new WDEntier4(500));
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(new WDBooleen(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("WBS_vitbank","WBS_vitbank").invoquerMethode("serveur_ping",null).opDiff(1))).getBoolean())
			{
				GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("71B913EEF06C08F4E764079E4BF7AE2F1E867FCB24FDD2C1CA04C9D10B3D37E309840BC36C56E7DBAC6AE4EA5CF7C1E32B2C910564A45A63FCC32BC0789C050D"),WDContexte.compact("C6D2873EA3953A244B3D83C8B542C79FAA0A5BD83C1EFDB8E14470F86B6D748E4FF5771A71DFFEC598F74901E265BAB9"))));
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
			return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_serv_ping");
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_serv_ping");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getCompteBenef(WDObjet pREF_zoneListeBenef)
	{
		ms_instance.initExecProcGlobale("getCompteBenef");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWDL_res = new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWDL_jsonRes = new WDVariant();
			WDObjet vWDL_stat = new fr.pcsoft.wdjava.core.types.WDChaineU();
			try
			{
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pREF_zoneListeBenef,true);
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(WDContexte.compact("6BACCBE09DF7D3CDC706332AF12F791631A11F2739560F09609B92357BCBC69A"),0,new fr.pcsoft.wdjava.core.types.WDChaineU("COL_DEAMONS.http_execute"),new fr.pcsoft.wdjava.core.WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("5C2AE11176D2E38E848E05353AAF37B8B5F9C7C096CE7288FED695DC01E13057")),new fr.pcsoft.wdjava.core.types.WDChaineU("")});
				// Wait for the request thread to finish
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("FA3B2CA12BE348B90A0E158C65294E1A4C52213CC499E18F3DC327CACD132EAA")).opDiff(-1))
				{
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-10));
				}
				if (fWD_getErreurDetecte().opEgal(true))
				{
					GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur(),new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("ECEC453FA02234204EB4D592B798A5A527FC0742F78BFB264E99867CAFA62E34"),WDContexte.compact("E3CD9AD10E11D27EADC452FC197C77E089C12186E0CE5735F27F2607C856C23F"))));
					return;
				}
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3))
				{
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
				if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) && (GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal("")))
				{
					return;
				}
				vWDL_res.setValeur(fr.pcsoft.wdjava.api.WDAPIEncode.decode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"),2));
				vWDL_jsonRes.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(vWDL_res));
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(pREF_zoneListeBenef);
				for (WDObjet vWDL_fin = new WDEntier4(vWDL_jsonRes.get("_description").get("_compte_credit").getProp(EWDPropriete.PROP_OCCURRENCE)),vWDL_ind = new WDEntier4(1);vWDL_ind.opInfEgal(vWDL_fin);vWDL_ind.opInc())
				{
					if (vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_service").opEgal("V"))
					{
						WDObjet vWDL_libStt = new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("50017C1E59D68F4DE45615A910C7EC945B317E92439E43E4E02F0EC0A3E06386"),WDContexte.compact("C879FA84C2B9FD195C6BFF3C7B61E2E62D75D0D898223FE7B5F052C37C0F6CC9")));
						if (fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(5))
						{
							vWDL_stat.setValeur(vWDL_libStt.opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_date"),WDContexte.compact("E511CDCE10701C6C3A44E32786BDDE1EBB44E6807314CD27BC0883358FF8D57A"))));
						}
						else
						{
							vWDL_stat.setValeur(vWDL_libStt.opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_date"),WDContexte.compact("01B9545ABC73067716BB8582D73DE8E0D253E6B5539D188F0CDDD492BACC232F9E8B751E58B9504B79A321B79693CC1A"))));
						}
						fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(pREF_zoneListeBenef,new fr.pcsoft.wdjava.core.WDObjet[] {vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_identifiant"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_nom_benef"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_code_banque"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_code_agence"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_comptes"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_cle_rib"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_montant_jour"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_montant_mois"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_montant_annee"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_contacts"),vWDL_stat,vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_statut"),vWDL_jsonRes.get("_description").get("_compte_credit").get(vWDL_ind).get("_sys_rib")});
					}
				}
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pREF_zoneListeBenef,false);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pREF_zoneListeBenef,false);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(pREF_zoneListeBenef,false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_en_travaux()
	{
		ms_instance.initExecProcGlobale("en_travaux");
		try
		{
			GWDCPCOL_JAVA.fWD_info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("6C01215EA0238CE1514B405A0389E9E444DB14FA2923AA377188FB6091A0EF0CA7EB260F70ACD4626E3161AF28FA84955F4A80EB9D8EA6259C437F7F2A6032BF"),WDContexte.compact("B0F9813CEBA61FE3E8F3C379E2AF1E955C634763E828704E6A86646C65B40526544473B84B5FD90BA6F1B5C3A57F7C1FE02C744572A69943D76F5FFA19DF3802"))));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_verifAbnVirement()
	{
		ms_instance.initExecProcGlobale("verifAbnVirement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWDL_res = new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWDL_jsonRes = new WDVariant();
			try
			{
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(WDContexte.compact("D140556786082B360B4798D1B2D7750216AA4D1CC401B7F9BB4C8E182F4C6D35"),0,new fr.pcsoft.wdjava.core.types.WDChaineU("COL_DEAMONS.http_execute"),new fr.pcsoft.wdjava.core.WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(WDContexte.compact("06B5A154BDE369CE1F3540C8BEC644EE6B9579519D0543444E93E1BE36CC0B9D")),new fr.pcsoft.wdjava.core.types.WDChaineU("")});
				// Wait for the request thread to finish
				while (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(WDContexte.compact("F635027F6F875A029C8079D825B604A7DD369033485EA4DCA4DC1E221D9BFEB8")).opDiff(-1))
				{
					fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(-100));
				}
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (fWD_getErreurDetecte().opEgal(true))
				{
					GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur());
					return;
				}
				if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0)) && (GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal("")))
				{
					return;
				}

				vWDL_res.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				vWDL_res.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.urlDecode(vWDL_res));
				fr.pcsoft.wdjava.api.WDAPITrace.trace(vWDL_res);
				vWDL_jsonRes.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(vWDL_res));
				if (vWDL_jsonRes.get("_status").opEgal(0))
				{
					GWDCPCOL_JAVA.fWD_info(vWDL_jsonRes.get("_lib_err"));
					return;
				}
				if (vWDL_jsonRes.get("_status").opEgal(1))
				{
					if (vWDL_jsonRes.get("_description").opDiff(""))
					{
						WDObjet vWDL_rep = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(0);
						if (vWDL_rep.opEgal(1))
						{
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_ABN_VIREMENT,new fr.pcsoft.wdjava.core.WDObjet[] {vWDL_res});
						}
						else if (vWDL_rep.opEgal(2))
						{

						}
					}
					return;
				}
				if (vWDL_jsonRes.get("_status").opEgal(4))
				{
					WDObjet vWDL_rep = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(1,new String[] {vWDL_jsonRes.get("_lib_err").getString()});
					if (vWDL_rep.opEgal(1))
					{
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_ABN_VIREMENT,new fr.pcsoft.wdjava.core.WDObjet[] {vWDL_res});
					}
					else if (vWDL_rep.opEgal(2))
					{

					}
				}
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e) {}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
