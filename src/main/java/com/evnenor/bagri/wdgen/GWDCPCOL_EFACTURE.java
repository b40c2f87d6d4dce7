package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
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
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_EFACTURE extends WDCollProcAndroid
{
	private static final GWDCPCOL_EFACTURE ms_instance = new GWDCPCOL_EFACTURE();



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

	public final static GWDCPCOL_EFACTURE getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();

		try
		{
			vWD_gsToken = new WDChaineU();
			ms_instance.declarerVariableGlobale("gsToken", vWD_gsToken);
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

	public static WDObjet vWD_gsToken = WDVarNonAllouee.ref;

	public static void fWD_indice_Affiche_combo(WDObjet ppCBO_Indice, WDObjet ppResOld)
	{
		ms_instance.initExecProcGlobale("Indice_Affiche_combo");

		try
		{
			WDAPIListe.listeSupprimeTout(ppCBO_Indice);

			// Parcours de la liste des indices séparés par "|"
			IWDParcours vWD_Parcours = null;
			try
			{
				WDChaineU vsIndice = new WDChaineU();
				vWD_Parcours = WDParcoursSousChaine.pourTout(vsIndice, null, null, GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice, "|", 2);
				while (vWD_Parcours.testParcours())
				{
					if (WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 2, new WDChaineU(";;"))).opEgal(1) & WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 3, new WDChaineU(";;")).opEgal(ppResOld))
					{
						WDAPIListe.listeAjoute(ppCBO_Indice, WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 1, new WDChaineU(";;")).opPlus(
								WDAPIDessin.gLien(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 1, new WDChaineU(";;")).getString())).getString());
					}
				}
			}
			finally
			{
				if (vWD_Parcours != null)
				{
					vWD_Parcours.finParcours();
				}
			}

			if (WDIndirection.get(ppCBO_Indice.getString(), 4).getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0))
			{
				WDIndirection.get(ppCBO_Indice.getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				WDAPIListe.listeSelectPlus(ppCBO_Indice, new int[] { 1 });
				WDAPIVM.executeTraitement(ppCBO_Indice, 33);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_indicesAffiche(WDObjet ppREP_Indices)
	{
		ms_instance.initExecProcGlobale("IndicesAffiche");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(ppREP_Indices);

			IWDParcours vWD_Parcours = null;
			try
			{
				WDChaineU vsIndice = new WDChaineU();
				vWD_Parcours = WDParcoursSousChaine.pourTout(vsIndice, null, null, GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice, "|", 2);
				while (vWD_Parcours.testParcours())
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(ppREP_Indices, new WDObjet[] { WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 1, new WDChaineU(";;")),
							WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 4, new WDChaineU(";;")), WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 3, new WDChaineU(";;")),
							WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 2, new WDChaineU(";;")), WDAPIChaine.val(WDAPIChaine.extraitChaine(
									vWD_Parcours.getVariableParcours(), 4, new WDChaineU(";;"))).opEgal(1) ? new WDChaineU(WDContexte.compact("80A7915F01062B7D74564A42E0BC45EE826973B8BF89D29895CE3A54DD05504D"))
											: new WDChaineU(WDContexte.compact("F8CE1E5F44B6D976CAE6B981CFA2EDF3FDE1C11D5A0B58DB97DB17740654A710")) });
				}
			}
			finally
			{
				if (vWD_Parcours != null)
				{
					vWD_Parcours.finParcours();
				}
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_calculFact(WDObjet ppCompte, WDObjet ppMontant, WDObjet ppType)
	{
		ms_instance.initExecProcGlobale("CalculFact");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDObjet	vWD_MontantHT = new WDReel();
			WDObjet	vWD_FraisAppl = new WDReel();
			WDObjet	vWD_MontantRem = new WDReel();
			WDObjet	vWD_MontantTTC = new WDReel();
			WDObjet	vsResult = new WDChaineU();
			WDObjet	vsBareme = new WDChaineU();
			WDObjet	vsErreur = new WDChaineU();
			WDObjet	vsPost = new WDChaineU();
			WDObjet pCompte = WDParametre.traiterParametre(ppCompte, 1, false, 16);
			WDObjet pMontant = WDParametre.traiterParametre(ppMontant, 2, false, 12);
			try
			{
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("457646A0D205BC4A86A69E088A28827D0445819F88E715711AE46ADC05C215B83D73DAB40E7BCB682F48E6DBA8E4ACFA"),WDContexte.compact("EBE8A46E47EDF2134D022E57FD6280E6AA7F056E947EEB8A51B84ADBFE8B80F1A4E35E5F7E66D8CFC83E3D68D9E610E9")));

				WDAPIDivers.sablier(new WDBooleen(true).getInt());

				WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_gsId_promo);

				vWD_MontantHT.setValeur(pMontant);
				vWD_FraisAppl.setValeur(0);
				vWD_MontantRem.setValeur(0);
				vWD_MontantTTC.setValeur(0);

				vsPost.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus("::")
						.opPlus(WDAPIChaine.sansEspace(vWD_MontantHT)).opPlus("::").opPlus(pCompte).opPlus(
								"::").opPlus(ppType).opPlus("::").opPlus(
										GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIndice));

				vsBareme.setValeur(fWD__getbareme(vsPost, vsErreur));

				if (WDAPIChaine.val(vsErreur).opEgal(1))
				{
					WDAPITrace.trace((new WDChaineU(WDContexte.compact("D0DE6CCF8171BA12A62C2B3F4E55EDD268BDFB46B76DB0B682CBE6354B8E6DA78D4B04660B804B0AF30F42F2E871D901"))).opPlus(vsBareme));
					if (vsBareme.opDiff(""))
					{
						GWDPBAGRINET.vWD_gsId_promo.setValeur(WDAPIChaine.extraitChaine(vsBareme, 3, new WDChaineU(";;")));
						vWD_MontantRem.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsBareme, 1, new WDChaineU(";;"))));
						vWD_MontantTTC.setValeur(WDAPIChaine.val(vWD_MontantHT).opPlus(vWD_FraisAppl).opPlus(vWD_MontantRem));
						vsResult.setValeur(vWD_MontantHT.opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(vWD_MontantTTC).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(vWD_FraisAppl).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(vWD_MontantRem).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(GWDPBAGRINET.vWD_gsId_promo));
						WDAPITrace.trace((new WDChaineU(WDContexte.compact("BD1142DBB16ACD41F3C4254D22908CE1D080AD01C719CFB69B38FD9614D8C9420032D6745D1214847385158E83934964"))).opPlus(vsResult));
					}
				}
				else
					vsResult.setValeur("");

				WDAPIDivers.sablier(new WDBooleen(false).getInt());

				return vsResult;
			}
			catch (WDException except)
			{
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("E466BF804122B4C7D89C89AFB6A653C0E888CC79582E573EE6CFA8C59A0138026DA9250ABC991A95764769E57C487A9B"),WDContexte.compact("5CB92428706403FB63FBE3E0658734B1795810E98E40833A44E76862BD56EAA5")), 0, 0, 1 );
			}
			catch (WDErreurNonFatale e)
			{
			}
			return new WDVoid("fWD_calculFact");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_calculFact(WDObjet ppCompte, WDObjet ppMontant)
	{
		return GWDCPCOL_EFACTURE.fWD_calculFact(ppCompte, ppMontant, new WDChaineU(""));
	}

	public static WDObjet fWD_calculSolde(WDObjet pCompte)
	{
		ms_instance.initExecProcGlobale("CalculSolde");

		try
		{
			pCompte = WDParametre.traiterParametre(pCompte, 1, false, 8);

			// Solde = plafond - consommation
			return WDAPIChaine.val(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pCompte).checkType(GWDCSTCompte.class).mWD_Plafond).opMoins(WDAPIChaine.val(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pCompte).checkType(GWDCSTCompte.class).mWD_Consommation));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_hTTP_REQ(WDObjet ppMethod, WDObjet ppData)
	{
		ms_instance.initExecProcGlobale("HTTP_REQ");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDObjet vsRep_HTTP = new WDChaineA();

			try
			{

				GWDPBAGRINET.vWD_JsonRes.get("_code").setValeur("");
				GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur("");

				if (WDAPINet.internetConnecte().getBoolean())
				{
					WDAPIHttp.HTTPTimeout(new WDEntier4(60000));
					WDVariableHTTP.getIgnoreErreur().setValeur(0);


					vsRep_HTTP.setValeur(WDWSManager.getClientWS("WBS_efactureV2", "WBS_efactureV2").invoquerMethode("Conteneur", ppMethod.opPlus(WDContexte.compact("FD0548F6566E5BAC2BCCE0F9108ED978D9C23354033E1A9F2D007B8652E8AC70")).opPlus(WDAPIChaine.sansEspace(WDAPIChaine.sansCaractere(ppData.getString(), "\u0004")))));


					if (vsRep_HTTP.opDiff(""))
					{
						GWDPBAGRINET.vWD_JsonRes.setValeur(WDAPIVariant.jsonVersVariant(vsRep_HTTP));
					}
					else
						GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur(WDChaineMultilangue.getString(WDContexte.compact("F94DBEE05B0F7CAD70B5C657F48F549D3E7B0E8BAED06ADA8F56FAC97396A1425F7893165D5E6CDA62997C0D27C96070"),WDContexte.compact("54D0FB5A7A4970ACB60EC72FB8FCC28F81440CE422BA1F442113B368B90886D89FC317A2381B5A9624C1CF2298BE7F62")));


					if (GWDPBAGRINET.vWD_JsonRes.get("_msg").opCommencePar(WDContexte.compact("89187703512A516303F9645D3C0707E9BF1552BF451AD6A193FA322100CE03892F9615241E567822AEFF0EA497439F78F1F7EE560A5B0DBC125CA6E37E2FCD95")))
					{
						GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_JsonRes.get("_msg"), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("FFC636173848F20FB5745CDC764F2126D6C50E270C24FAB510B727029F6D4CD8257675D05185BED9122673EFCC74FB94"),WDContexte.compact("36C1BC0E01BF23BB68FB96793AF2124030B1758DC1178804E6B1802553717C6E6C72DBE769701F18DD228D54FA64229A"))));

						WDAPIVM.finProgramme(new WDObjet[] { GWDPBAGRINET.vWD_JsonRes.get("_msg") });
					}

				}
				else
				{

					GWDPBAGRINET.vWD_JsonRes.get("_code").setValeur("0");

					GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur(WDChaineMultilangue.getString(WDContexte.compact("0EF3E06A5556CB2A0EEE590C788E7D0C7438BE97271BF0578DA0208081D1843F0660F0B5BC08508EE945449DB548B6874CDED7C01B8BCECE81B125DC315FBEB1"),WDContexte.compact("4B0ED888892FA512E5CEEB8DAFA34091B93FC896FA7B48EF8AE05B234C9ED0AAC2E0AEECDB9C1697941DC06CB7E21330AB1AE3E7BB69B100DC12FEC3599CF14C")));

				}
			}
			catch (WDErreurNonFatale e)
			{

				GWDPBAGRINET.vWD_JsonRes.get("_code").setValeur(0);

				GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur((new WDChaineU("\r\n")).opPlus(WDChaineMultilangue.getString(WDContexte.compact("2887957C80BBC0C9024BC1B18A71C4511AC4A440E706B381E1212D873092EB3E7BAC6523FCD209EAFB508DCFE375C818"),WDContexte.compact("E486D649590ED8B1D093D2DECA9BC2D44DADA02ED0237B033BDCAFB138FE4CD50A165DCC01D7A835245704D76F409DD3"))).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString(WDContexte.compact("BB2421FD744031BC32A379328E9531D1B8B32BC8C33AA7BA6151A5913E43E40DD2402BFE9692625404855D876774BBC4"),WDContexte.compact("8B5301F359648DD9CD6F9D289613C0DB05C4DFFE117C2F50AF9C805F96933EA5"))));


			}
			catch (WDException except)
			{

				GWDPBAGRINET.vWD_JsonRes.get("_code").setValeur(0);

				GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur((new WDChaineU("\r\n")).opPlus(WDChaineMultilangue.getString(WDContexte.compact("D525711C3D8E411A65DEA3AF4832DDBBB651908B68B3667279F0810134BD9BAD7482CEA5900E1B4A24F42C682F09092C"),WDContexte.compact("96D539CB9EA7EF24751B46BEE7EE8111F61D3B03BD413A4591C651E89DD30654C3D4E6E0F704B846CBB08D0CE0BFE10B"))).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString(WDContexte.compact("5DFEEA56B6930EFE9B3DC9A1EC9E45A990B80C07159C2B787BD1CF3AE4902E6BB1F9FFECE031B7C6AC26903FD9FC17F2"),WDContexte.compact("BD8BAE3B2B97F2B496D71AA9230FF4D185802E25D590A8B3B8EAF7B9841B0015"))));



			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_initCompte(WDObjet ppLST_Compte, WDObjet ppMode, WDObjet ppAlias)
	{
		ms_instance.initExecProcGlobale("InitCompte");

		try
		{
			WDObjet	vWD_Fact = new WDChaineU();
			WDObjet	vWD_CptAutre = new WDEntier4();
			WDObjet	vWD_Old = new WDEntier4();
			WDObjet	vWD_Libelle = new WDChaineU();
			WDObjet pMode = WDParametre.traiterParametre(ppMode, 2, false, 8);
			WDObjet pAlias = WDParametre.traiterParametre(ppAlias, 3, false, 8);
			WDAPIListe.listeSupprimeTout(ppLST_Compte);
			if (GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sType.opEgal(WDContexte.compact("3A07C28D8A8660D4CEB2A32C6E1208761E36EED598357D3D68767C85547579DA")))
			{
				vWD_Fact.setValeur(WDAPIChaine.sansEspace(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession).opPlus("##").opPlus(GWDCPCOL_JAVA.fWD_formateQuery()));
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("0DAAEA725977B0D2298613B4BF0C85D78B027125B3763C24E44178413BC017EA"),WDContexte.compact("2FF1C68E9B54426D370E0BFF965741FC414E3B142007F4669342C3BBD3DE712B")));

				WDAPIDivers.sablier(new WDBooleen(true).getInt());

				WDAPIThread.threadExecute(WDContexte.compact("8DDDD91372F07CDAC0F5A65BC20E320E4EF1509726952C62CE8451A12382EF79"), 0, new WDChaineU("COL_EFACTURE.HTTP_REQ"), new WDObjet[] { new WDEntier4(12), WDAPIChaine.sansEspace(vWD_Fact) });

				// Attente de la fin du thread de requête
				while (WDAPIThread.threadEtat(WDContexte.compact("815E0D560996AEA08B09DB7DE22D73E46B6C0FB1C07F9777990F79CE635D9023")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}

				WDAPIDivers.sablier(new WDBooleen(false).getInt());

				if (WDAPIChaine.val(GWDPBAGRINET.vWD_JsonRes.get("_code")).opEgal(1))
				{
					GWDPBAGRINET.vWD_JsonRes.get("_msg").setValeur(WDAPIChaine.remplace(GWDPBAGRINET.vWD_JsonRes.get("_msg"), new WDChaineU("#"), new WDChaineU("")));
					WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact);

					IWDParcours vWD_Parcours = null;
					try
					{
						WDChaineU vsLigne = new WDChaineU();
						vWD_Parcours = WDParcoursSousChaine.pourTout(vsLigne, null, null, GWDPBAGRINET.vWD_JsonRes.get("_msg"), "|", 2);
						while (vWD_Parcours.testParcours())
						{
							vWD_CptAutre.setValeur(WDAPITableau.tableauAjoute(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_sYs_rib.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 1, new WDChaineU("::")));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_Plafond.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 2, new WDChaineU("::")));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_n_idfacturier.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 3, new WDChaineU("::")));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_Libelle_reservation_fonds.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 4, new WDChaineU("::")));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_Consommation.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 5, new WDChaineU("::")));
							GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(vWD_CptAutre).checkType(GWDCSTCompte.class).mWD_Id_reservation.setValeur(WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 6, new WDChaineU("::")));
						}
					}
					finally
					{
						if (vWD_Parcours != null)
						{
							vWD_Parcours.finParcours();
						}
					}
				}
				else
				{
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_JsonRes.get("_msg"), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A86151C13BA5A6F7374A50DD5E560A7E8BF29CD524E56F853FB68E704F8CACAB9B51CC9CC578C614E44F3DB849036000"),WDContexte.compact("D69326A538690D023398435E76A5DBE15112021A0F7D5B615129003D8D3E70319C5FA364D793F8F4CD07D12197B1EDCB"))));

					WDAPIVM.finProgramme();
				}



				WDAPITableau.tableauTrie(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact, 4, new WDChaineU(WDContexte.compact("E7E3F4F2F8A29AFBFDCA816C178442907D7C4A4FFB4C085B8E344BF2F97E6822")));

				WDEntier4 vnWD_NbCompte = new WDEntier4(WDAPITableau.tableauOccurrence(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact));
				vWD_CptAutre.setValeur(1);
				for (; vWD_CptAutre.opInfEgal(vnWD_NbCompte); vWD_CptAutre.opInc())
				{
					pMode.setValeur(WDAPITableau.tableauCherche(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact, 2, new WDObjet[] { new WDChaineU(WDContexte.compact("2A54DA64CF9185683CF01C4F18CC8AA014CAD34F6F35982D92C25A0A9267A917")), pAlias, vWD_CptAutre }));
					boolean vbTrouve = pMode.opDiff(-1);
					if (vWD_Old.opDiff(pMode) & vbTrouve)
					{
						if (WDAPIChaine.val(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Plafond).opEgal(-1))
						{
							vWD_Libelle.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_sYs_rib.opPlus(WDContexte.compact("45DAB3F3067CDE6EFB85823302FE68CF90EE0A4F41147FCFB12084FB7A592693")).opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Plafond).opPlus(";").opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Id_reservation));
						}
						else
						{

							vWD_Libelle.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_sYs_rib.opPlus(";").opPlus(fWD_calculSolde(pMode)).opPlus(";").opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Plafond).opPlus(";").opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Id_reservation));
						}

						WDAPIListe.listeAjoute(WDIndirection.get(ppLST_Compte.getString(), 4), GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pMode).checkType(GWDCSTCompte.class).mWD_Libelle_reservation_fonds.opPlus(WDAPIDessin.gLien(vWD_Libelle.getString())).getString());
						vWD_Old.setValeur(pMode);
					}
				}
				WDIndirection.get(ppLST_Compte.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE,WDChaineMultilangue.getString(WDContexte.compact("B884B1331EB2F59A3E5690A91782211B6A1402FBCF413E51F07B5D0E520034A4"),WDContexte.compact("CCC2A1966A82957AB442A646B32D7591B388F6863A41BF535FE5D4C2E5F98919")));
			}
			else
			{
				WDEntier4 vnWD_NbCompte = new WDEntier4(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_liste_compte.getProp(EWDPropriete.PROP_OCCURRENCE));
				vWD_CptAutre.setValeur(1);
				for (; vWD_CptAutre.opInfEgal(vnWD_NbCompte); vWD_CptAutre.opInc())
				{
					WDAPIListe.listeAjoute(WDIndirection.get(ppLST_Compte.getString(), 4), GWDCPCOL_DEAMONS.fWD_getCompteAlias(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_liste_compte.get(vWD_CptAutre)).opPlus(WDAPIDessin.gLien(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_liste_compte.get(vWD_CptAutre).getString())).getString());
				}
				WDIndirection.get(ppLST_Compte.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE,WDChaineMultilangue.getString(WDContexte.compact("54E9EA8B03D848F4EB3031505605CF4869109FD24C429FDFC3A1A580BEBD7FE5FB24E53EBA6BD99B9C1BF4E6CDF6B21B"),WDContexte.compact("2602B108120245420421BE1EE15E5F194D3781B45D04A0882E4E149BDB13C655A8E40F2211BC827C382D2F8E520D1783")));
			}


			WDAPIListe.listeSelectPlus(WDIndirection.get(ppLST_Compte.getString(), 4), new int[] { 1 });

			WDAPIListe.gLienActive(WDIndirection.get(ppLST_Compte.getString(), 4), true);

			WDAPIVM.executeTraitement(WDIndirection.get(ppLST_Compte.getString(), 4), 33);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_listeIndice()
	{
		ms_instance.initExecProcGlobale("ListeIndice");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDObjet	vsMsgTmp = new WDChaineU();

			try
			{
				vsMsgTmp.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus(WDContexte.compact("8AC6EF46D4B47FC71A2B28B0BD97CCECD29D7B899EE2EA7B61607D4018CD6A1D")).opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus("::").opPlus(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB));

				WDAPIThread.threadExecute(WDContexte.compact("5BB72D60B4215655CF0DBCD2D7837FDF5A6F253BF995B17C9429E1B5472C704D"), 0, new WDChaineU("COL_EFACTURE.HTTP_REQ"), new WDObjet[] { new WDEntier4(13), vsMsgTmp });

				while(WDAPIThread.threadEtat(WDContexte.compact("AD8CE13262D1F79AC7BCDFB28BAF5562F385AAC757BE76A5D9A8538F751AD28A")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}


				if (WDAPIChaine.val(GWDPBAGRINET.vWD_JsonRes.get("_code")).opEgal(0))
				{
					WDAPITrace.trace(GWDPBAGRINET.vWD_JsonRes.get("_msg"));

				}
				else
				{
					if (GWDPBAGRINET.vWD_JsonRes.get("_msg").opDiff(""))
						GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sListeIndice.setValeur(GWDPBAGRINET.vWD_JsonRes.get("_msg"));
				}

			}
			catch (WDException except)
			{

			}
			catch (WDErreurNonFatale e)
			{

			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}



	public static WDObjet fWD__getbareme(WDObjet ppPost, WDObjet ppCodMsg)
	{
		ms_instance.initExecProcGlobale("_getbareme");

		try
		{
			WDAPISablierReseau.sablierReseau(true);

			WDAPIThread.threadExecute(WDContexte.compact("B3EC14D11FE7FE0FCF9275C62F10164061C738A0BFD9B81ABE36275546ACA681"), 2, new WDChaineU("COL_EFACTURE.HTTP_REQ"), new WDObjet[] { new WDEntier4(5), ppPost });

			while(WDAPIThread.threadEtat(WDContexte.compact("4028055726516B80579AD579490205ED00D06E3D266603E4B784C8C7678D6432")).opDiff(-1))
			{
				WDAPIVM.multitache(new WDEntier4(-10));
			}

			WDAPISablierReseau.sablierReseau(false);

			ppCodMsg.setValeur(WDAPIChaine.val(GWDPBAGRINET.vWD_JsonRes.get("_code")));

			return GWDPBAGRINET.vWD_JsonRes.get("_msg");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD__getbareme()
	{
		return GWDCPCOL_EFACTURE.fWD__getbareme(new WDEntier4(0), new WDChaineU(""));
	}

	public static WDObjet fWD__getbareme(WDObjet ppPost)
	{
		return GWDCPCOL_EFACTURE.fWD__getbareme(ppPost, new WDChaineU(""));
	}

	public static WDObjet fWD_returnCanal(WDObjet ppResult)
	{
		ms_instance.initExecProcGlobale("ReturnCanal");

		try
		{
			if(ppResult.opEgal(WDContexte.compact("807BD112FF0BE7EE08471F6A7874B401D86E2466562990F4456ACF32D410DDBA")))
				return new WDChaineU(WDContexte.compact("E60B663D685FBFB61FB701A41EACF5FF8306A18EA611E96F677E7F8CD75F0EF3"));

			if(ppResult.opEgal(WDContexte.compact("3639CA352D0CE0364881AD24ED0B0B274AC55EF53FDBB731A328875AE0BDF136")))
				return new WDChaineU(WDContexte.compact("90CD507106F7B817E084C3C2F034C61487A91B56707906CE5FED060FA8FC5A6B"));

			if(ppResult.opEgal(WDContexte.compact("B7C2A36C7FA66173C9F21749665146BAFF3D206E0636531A0E59A1680D8A2F56")))
				return new WDChaineU(WDContexte.compact("F8E76EF9216641B9E7EA36BAE9159D175E962071A69CED8A8F94DFF8C66F870A"));


			// sinon on renverra une chaine vide
			return new WDChaineU("");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_EFACTURE";
	}

}
