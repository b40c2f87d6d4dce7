package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Global procedures of the COL_DEAMONS collection: calls to the remote HTTP services,
// with the results handed back to a procedure on the main thread.
/**
* Collection des procédures globales.
*/
@SuppressWarnings("all")
class GWDCPCOL_DEAMONS extends WDCollProcAndroid {
    private static final GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();
	// Declaration des variables globales
	public static WDObjet vWD_pdf = WDVarNonAllouee.ref;

	@Override
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}

	public final static GWDCPCOL_DEAMONS getInstance() {
		return ms_instance;
	}

	public static void init() {
		ms_instance.initDeclarationCollection();
		try {

			// Declaration des variables globales
			vWD_pdf = new WDChaineU();
	        ms_instance.declarerVariableGlobale("pdf", vWD_pdf);

		} finally {
			finDeclarationCollection();
		}
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();

		finTerminaisonCollection();
	}

	/*---------------------------------------------------------------------
	 * Retourne l'indicateur d'erreur puis le remet a faux
	 */
	public static WDObjet fWD_getErreurDetecte() {
		ms_instance.initExecProcGlobale("getErreurDetecte");

		try {
			WDObjet fWD_erreurDetectee;

			fWD_erreurDetectee = new WDBooleen();
			fWD_erreurDetectee
					.setValeur(GWDPBAGRINET.getInstance().vWD_gbErreur);
			GWDPBAGRINET.getInstance().vWD_gbErreur.setValeur(false);

			return fWD_erreurDetectee;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_getMsgErreur() {
		ms_instance.initExecProcGlobale("getMsgErreur");

		try {
			return GWDPBAGRINET.getInstance().vWD_gsMsgErr;
		} finally {
			finExecProcGlobale();
		}
	}
	/*---------------------------------------------------------------------*/

	/*-------------------------------------------------------------------
	 * On met tout en place pour permetre d'interroger les serveurs avec
	 * les données contenue dans le paramètre.
	 * Au final, nous recevons du JSON qu'il nous faut transformer en
	 * variant
	 */
	public static void fWD_http_execute(WDObjet pBloc, WDObjet pParams) {
		ms_instance.initExecProcGlobale("http_execute");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
				0, null);
		try {
			WDObjet fWD_vbRetour = new WDChaineA(); // Conteneur json
			WDObjet fWD_Params = new WDChaineU(); // Construction des parametres
			try {
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vResultat);

				if (!pBloc.opDans(new WDObjet[] {
						new WDChaineU(WDContexte.compact("279750A5462D6BBC66EB17632C6095BECCA2B6DF98C0993A60E8417B068CE14F")),
						new WDChaineU(WDContexte.compact("1669D047D855A46ECC838A86F42F2C44D0FA1BA2D000E5E399FE58B916517D78")),
						new WDChaineU(WDContexte.compact("4CA55DF7E3C714EA9C9DECE1B5A920AE6C08B33744B1EF0818B5AB3D56C7F421")),
						new WDChaineU(WDContexte.compact("10220D445995DF6E150560F1AECFA49DC6B8F66C53D7C1B8C423F875992FB0EC")),
						new WDChaineU(WDContexte.compact("3CA2D15E61AB9521424555C7E1198204D42DB392D3495BB8466C65D8BCDAA70C"))
					}) && pBloc.opDiff(WDContexte.compact("3451BE6A76500D834A773E3E90A94028438F981DF9317CFCE4130B1220C02A1C"))
					) {
					// Prefixe les parametres par la variable de session
					pParams.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.opPlus(";;").opPlus(pParams));
				}


				if (WDAPIVM.enModeTest().getBoolean()) {
					fWD_Params.setValeur(
						pBloc.opPlus("$").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB)
						    .opPlus(WDContexte.compact("2822587232B7367C8799F82276E56BBDF32CE2E54AF5925A13A92FAD998055BECF657EEB993852B1EED4D9663F9B247D"))
						    .opPlus(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE)) // Latitude
						    .opPlus(";;")
						    .opPlus(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)) // Longitude
						    .opPlus("$")
						    .opPlus(pParams) // Queue spécifiée par le bloc appelent
					);
				} else {

					fWD_Params.setValeur(
						pBloc.opPlus("$").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB)
						    .opPlus(WDContexte.compact("02DC3E8F046413C69838004B32DA8FFFBACF9E0A3C9A2B156E4948C17A6914B7"))
						    .opPlus(WDAPISys.sysNumSerie())
						    .opPlus(";;")
						    .opPlus(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE)) // Latitude
						    .opPlus(";;")
						    .opPlus(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)) // Longitude
						    .opPlus("$")

						    .opPlus(pParams) // Queue spécifiée par le bloc appelent
					);
				}

				WDAPIHttp.HTTPTimeout(new WDEntier4(800000));
				WDVariableHTTP.getIgnoreErreur().setValeur(0);
				fWD_vbRetour.setValeur(WDWSManager.getClientWS(
						"WBS_vitbank", "WBS_vitbank").invoquerMethode("Deamon", fWD_Params));

				if (fWD_vbRetour.opCommencePar(WDContexte.compact("71B73A64D25D30364F090F1BD59F92EBFFA12EB3C4E148B5EABA5286254F8F79"))) return;

				try {
					if (pBloc.opEgal(WDContexte.compact("7D8FCD533D49FFD939717705BF378246F24C00E931C26F337F2D5CAF0F36E2F8"))) {
						GWDPBAGRINET.getInstance().vWD_vitbank_commune
							.setValeur(WDAPIVariant.jsonVersVariant(fWD_vbRetour));
						return;
					}

					GWDPBAGRINET.getInstance().vWD_vResultat
							.setValeur(WDAPIVariant.jsonVersVariant(fWD_vbRetour));
				} catch (WDException e) {
					// Reponse JSON illisible : on abandonne sans signaler d'erreur
					return;
				} finally {
					WDException.reset();
				}
				
				if (pBloc.opDiff(WDContexte.compact("26FB189F297048D1DA3B527101AA284D51FDC3E86D99C8803B063FA8E286AFDE"))) {
					// Statut -1 renvoye par le serveur : arret du programme
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(-1)) {
						WDAPIVibration.vibrationDeclenche(new WDEntier4(500));
						WDAPIFenetre.titreSuivant(WDContexte.compact("B514AFFA60520154010F19BCDC6480E48601980EA454C86DC69DE04604929062"));
						WDAPIVM.finProgramme(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
					}
				}
				// Pas d'erreur : on retire le caractere 0x04 de la description
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_erreur").opEgal(0)) {
					GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")
							.setValeur(
									WDAPIChaine
											.sansCaractere(
													GWDPBAGRINET
															.getInstance().vWD_vResultat
															.get("_description")
															.getString(),
													"\u0004"));
				} else if (GWDPBAGRINET
						.getInstance()
						.vWD_vResultat
						.get("_erreur")
						.opDans(
								new WDObjet[] {
									new WDChaineU(WDContexte.compact("29EE8C9156E9004C0D65E54D59957D4C58B7C9BAC5DC1135483122ACC11254F7")),
									new WDChaineU(WDContexte.compact("63048AF06296F7CF0B4755B11A9CF64873901531C59CFE817F689AC6B5276C7B")),
									new WDChaineU(WDContexte.compact("CCAE28D7DDBA7129F330344DB6FFCEF98586F37A1F70A98A6DFB0F84A050CECC")),
									new WDChaineU(WDContexte.compact("81A5D2D858A63739486929FB97BC67E2A7B43875FAA076B7615429AFE1900C62")),
									new WDChaineU(WDContexte.compact("47C4B276EA11C8D0729ED920F8F3980163F074F806740158338ABAB640403426")),
									new WDChaineU(WDContexte.compact("7B4E45479C72B0ABE6F0F9F318EAAEB2CA1C7A9D407F5717AB456F502B65319E")),
									new WDChaineU(WDContexte.compact("04EA873D01606D195CBE32FF9FF489304A0F5D2601CDC092C289B1C9C0082066")),
									new WDChaineU(WDContexte.compact("5B6B4BDA6C4058AEF24552085E0B4B5F55071030245E83DAD10C09C309CF77F8")),
									new WDChaineU(WDContexte.compact("2E531CDBB384A96C3C1F435B04F690FFF9C3C50B58FE4DE03AFBF316BC433EE3")),
									new WDChaineU(WDContexte.compact("909F52D0AD995A84EAD276F7579C20AC96DFDE2E68DAB7E35D861823714E5DEC"))
								})) {
					GWDPBAGRINET.getInstance().vWD_gsMsgErr
							.setValeur(fWD_erreurRenvoie(GWDPBAGRINET
									.getInstance().vWD_vResultat.get("_erreur")));
				} else {
					GWDPBAGRINET.getInstance().vWD_gsMsgErr
							.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat
									.get("_description"));
				}

			} catch (WDErreurNonFatale e2) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				GWDPBAGRINET.getInstance().vWD_gbErreur.setValeur(true);
				GWDPBAGRINET.getInstance().vWD_gsMsgErr.setValeur(WDChaineMultilangue.getString(WDContexte.compact("741FEE62A440764506FCFE75E6DB6FFA2AF870E82EEFF1EB5217E56F22A29B406CA1B095401BC183C38AD10410483BFC4403CC6243759E3298A85E4202DAFDF8"), WDContexte.compact("2BE2D25793090C0E2F22F77D5A908C088996760B6F6D1DC8A7E15D60D1CAEF5E52C2B91F68EF462AFF52D5C9BCE4F5702B91CF2C8EF66B57F0DAB88CAC0B84F6")));
			} catch (WDException e2) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
				GWDPBAGRINET.getInstance().vWD_gbErreur.setValeur(true);
				GWDPBAGRINET.getInstance().vWD_gsMsgErr.setValeur(WDChaineMultilangue.getString(WDContexte.compact("4FA0FA7711B1330EADA221738B1297DC6F1E8F2C197A95ED931BD0BA7A669F2EE53ED4D27133575A8F1A33E48BB48D89276F900AA0212A43C1E6D1E8BA94F73F"), WDContexte.compact("E58A64B5C546B0D1580A4FFBFEBE0349D69A8A736A1A3512BF94FD0FC18BAD6865E952665EA86091ABF062FBE835DF51970B3EBC7B1DD20236522DD863BA8C72")));
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/*---------------------------------------------------------------------*/

	/*---------------------------------------------------------------------
	 * ERREURRENVOIE
	 * Retourne le message d'erreur affiché à l'utilisateur pour un code
	 * d'erreur donné
	 */
	public static WDObjet fWD_erreurRenvoie(WDObjet pCode) {
		ms_instance.initExecProcGlobale("ErreurRenvoie");

		try {
			WDObjet fWD_BabarPhon;

			fWD_BabarPhon = new WDChaineU();

			if (pCode.opEgal(WDContexte.compact("05179C42C8078B23FCC9B89D36BD4CB01B8D18655E6B76D2D907C8B301F58ED8"))) {
				fWD_BabarPhon
						.setValeur(WDChaineMultilangue
								.getString(
										WDContexte.compact("65FA287BC424F4605FE794A5E0FB71972796E27600F7FF220383DC96D9D9370DDB39A3273AEB4488FE3FBBEBC6AFA8D5104959A2F7F708AFAC0BCD11AD0C9D12870F76EA338D789819F5EEE96F34D241"),
										WDContexte.compact("1A79C484E0B3B6D4A5245C8A41B63AFDB581BAEB0FD876F3BD21CC5493CCF07F77FA161C21EEFE3A253E586DDE3E4775")));
			} else if (pCode.opEgal(WDContexte.compact("5647864E506C39821F3CE86C2B2C189A1F0EF90BAC7DF24FDB8CA457A18536F5"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString("La configuration du compte à débiter est invalide, Veuillez contacter votre gestionnaire", "The configuration of the account to debit is invalid, Please contact your manager"));
			} else if (pCode.opEgal(WDContexte.compact("3EEB3659FA83923DACA5A880A0F6154C13985D00FC8C4DE2A9F5BAC169F2C172"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("F8E29B219999BAA97E5154C616189941412EC6DA4850DDEF37C11DCA15CE2150FB9DDD56B7A0327079AD398E81F49E93A34C1244FFF7D5F04FE7284BB1F9DA51"),WDContexte.compact("4356E7041BD0B93921E6FEFB9579093D52BDCA583349137C2763A4981B75D3A001089AFFE16E749CB03857D56221C971828AD5AB5E13B551ED20D44657014F4E")));
			} else if (pCode.opEgal(WDContexte.compact("6839097DCF73A352F6A82403FBBD03B147C91CE4F379DE9B559135A2E2F6D18E"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("60EFD5AE48AFF3CFC13A47B6578D10FBB12BABC4293EA47575FB6AC30820EDEF4AA622630E53E37A98061D050017834F"),WDContexte.compact("4C0B201A9B766A5DA03424107672E3A8AD8D770991E6211AE9B04489C3BA9CD17CD51DBD0F4B60B6A4AC1A10314FC080")));
			} else if (pCode.opEgal(WDContexte.compact("BECB9853FCAC309550E56A26580D6906EE940D388873CA4CA072CD6E82CD8583"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("E79CBE44A6E3FC640184D6D025C4C65F6592337CFD6B0C9B34982761E1D3FDA850961CAEA89C8A444D9F7AF725792D62"),WDContexte.compact("B7ECA9C2F1699269A096FC8056783EE2A2A54C032D266D8C49C5F84ED5F536054C705AE112287443AC07359E0E50356C")));
			} else if (pCode.opEgal(WDContexte.compact("E31CF7242E9458D89932EABC3CDFD7EFF9D2D329151F478A3516E60C3C17CA4A"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("9D946AFFA3D2BA649B5E52D713E97683F6F319703DB782C3D1D780DB42274F0B5BB6436F53789200861E8BDCD9B57BD1"),WDContexte.compact("5B6E091958D3BDE979DB1A705C92E000D5D12B2DBBF1167BD3B34E66581B343A")));
			} else if (pCode.opEgal(WDContexte.compact("FF1B48340D14FE7CEB4D9C2BDAC6A67F5179C162C50A5DE0218108351676B956"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("171B8396AE3784ADD5CE6D3F25AEA8081726F42351E979AB6C5BAD60EA5325D69664C6E848422E71DCDD872B3BA49354E073E610431B38D3FDE4B23A61D15C4F560501D3354B54F2AB682A2E9050B5C5"),WDContexte.compact("E959BB0B6AF57DC12BE1F7E2510BFAFBB39B21256660C7E72AA7D49F2A3056E3E68B31648DCC3A39B644ADBA262BCDE1")));
			} else if (pCode.opEgal(WDContexte.compact("926AB9BA2680107ED7003AFB8F12B84ED5EBF3187429E8BC15602C0101D95777"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("D17DDED19FC1364D506EAC3CF568C90E7A431AC188A2618911020EEDA8604A05C70170F0200E6838BE6E21ADEB79B6F73C4F097B6E5C2DB40FD7FCB3EFCCFC53093328740B71EF51640AB0D87027C6EA"),WDContexte.compact("E23DBEB6EE7BA01C909BF0698B3711BF999EB0A73F240ACF807A35E0C33185E2CB390B0A2DE007AF1C33F2296FF70B34FA32EF84C41348BF6682B9201A8AC5D5")));
			} else if (pCode.opEgal(WDContexte.compact("3A65AB364F2A14204813DD9775B45A3C1157258CB5B68B10C3A3071D83597DCE"))) {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("5D68C2AA53F5627A390B822C37AB717572B5635D26F3FA269ABAE013B22EAEFEFC07047F3FFA3A927DC106FA679134CD"),WDContexte.compact("76EC54148CD09D9B52F51C266641D4E0E987D891C7E09155BE0703C7DE7A4169EEC3212CA01D0D78178963DEED75A64B")));
			} else {
				fWD_BabarPhon.setValeur(WDChaineMultilangue.getString(WDContexte.compact("01023EDFCB2B348586D14F2071BC5B029706F06F4BB475CF15B271A8A450DF2F"),WDContexte.compact("458AE66C5B1B3FB0B5D3B98433C17A65370472535719037A29C9870532F0D206")));
			}
			return fWD_BabarPhon;
		} finally {
			finExecProcGlobale();
		}
	}

	/*
	 * Surcharge de la procédure fWD_erreurRenvoie. Gestion des paramètres
	 * facultatifs
	 */
	public static WDObjet fWD_erreurRenvoie() {

		return fWD_erreurRenvoie(new WDChaineU(""));
	}
	/*---------------------------------------------------------------------*/

		// Builds the device and connected-user identification as JSON
		public static WDObjet fWD___NotifActive()
		{
			ms_instance.initExecProcGlobale("__NotifActive");
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);	try	{	WDObjet p_jsonidentification = new WDVariant();	try	{
		
	p_jsonidentification.get("appareil").get(1).get("imei").setValeur(GWDCPCOL_SIM.getImei());
	
	p_jsonidentification.get("appareil").get(1).get("refapp").setValeur(WDAPISys.sysIdentifiant());
	
	p_jsonidentification.get("appareil").get(1).get("operateur").setValeur(GWDCPCOL_SIM.getNomsimNetworkOperator());
	
	p_jsonidentification.get("appareil").get(1).get("imsi").setValeur(new WDChaineU(GWDCPCOL_SIM.getNumbersimSerial()).opEgal("") ? new WDChaineU("") : new WDChaineU(GWDCPCOL_SIM.getNumbersimSerial()));
	
	p_jsonidentification.get("appareil").get(1).get("codeapp").setValeur(GWDCPCOL_SIM.getNomPackage());
	
	p_jsonidentification.get("appareil").get(1).get("fabricant").setValeur(GWDCPCOL_SIM.getManufacturerDevice());
	
	p_jsonidentification.get("appareil").get(1).get("modele").setValeur(GWDCPCOL_SIM.getModelDevice());
	
	p_jsonidentification.get("appareil").get(1).get("actif").setValeur(true);
	
	p_jsonidentification.get("appareil").get(1).get("version_app").setValeur(WDAPIExe.exeInfo(WDContexte.compact("4117AC5077F41B266087480B286911F52091674B8415650A00B6942850130AF3")));	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("codebanque");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_gCIB);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("contact");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sContact);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("nom");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sVarNom);}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("latitude");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur((GWDPBAGRINET.vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE)));}
	{WDObjet clef__clGWDPBAGRINET=p_jsonidentification.get("appareil").get(2).get("longitude");GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setValeur((GWDPBAGRINET.vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)));}
WDAPITrace.trace(WDAPIVariant.variantVersJSON(p_jsonidentification));
	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}	catch (WDErreurNonFatale e){	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}	catch (WDException e){	return WDAPIVariant.variantVersJSON(p_jsonidentification);	}			}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static void fWD_notif(WDObjet p_varMessage, WDObjet p_varType)
			{
			ms_instance.initExecProcGlobale("Notif");	try	{	WDObjet pWD___RefGonglet=WDVarNonAllouee.ref;	WDObjet vsMessage=new WDChaineU();WDObjet vsGrandeIcone=new WDChaineU();WDObjet vTbMsg=new WDTableauSimple(1, new int[]{0}, 0, 16);	WDAPITableau.chaineVersTableau(WDAPIChaine.sansEspace(p_varMessage), vTbMsg, "|");		if (p_varType.opEgal(WDContexte.compact("20E6B653FC46AF6B2149B509FB1A417D501850ABFE82730E2FB7A03B6DC01051")) || p_varType.opEgal(WDContexte.compact("6CFF7F6CE08F4F378C149E7CDC815199BA1F5173DD4984296B08F9A0353FCAA1")))	{	vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("6D8AE3AE9E256FC82A6D513FDBF24F404DF9485CEA88A16E7AA1F23DEE5C711B"))).opPlus(vTbMsg.get(1)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("0F84BF0CA8B6D92882C52C4DB93D6401E9E6C7BD2A4503F755247E1F228DF353"))).opPlus(vTbMsg.get(8)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("41AFAB94A0BBBFA2AE059E1E7C242B0665B79CE67AAAB685939E72C73488F50E"))).opPlus(vTbMsg.get(12)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("DFAFBC4D716EB54840E96A3812F155DC181CDF30ED766F37184527EB69A838270E731ADDB52D9A3D3322231364F7A289"))).opPlus(vTbMsg.get(13)).opPlus(WDContexte.compact("72B1E46FAFA6AFE69F5BEC3FB516ACE465CDC6C4A6DABB0E9536715D2DD8FF34")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("7FC718FE6CEB7D843D6D844131ADD8BA812A5D7D1D191AD949DFB93619F2DF4E"))).opPlus(vTbMsg.get(9)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("BE8AE576DA09B5ADAC4F423BF98E183F5E6CD7B9DCF70416225DEBDBF1F19658"))).opPlus(vTbMsg.get(4)).opPlus(WDContexte.compact("4F730A405211E531EFF06BA3CB709C5D6727C3E69884588B6A5F2FDA3F1158C0")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("5254B983DA2B67AB8164F82E3322AEB6D727E010BB8D7E3766CC5581AF515D4F"))).opPlus(vTbMsg.get(5)).opPlus(WDContexte.compact("F0103D62758EF630D67168A454E943ACAF9508FA9470490980D8108C0CBFBCDF")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("FA761AEA615DBB7FFE11E2B1441CCFF7B87AEF3B3BDA7BF208404DDE4975862F0EDD85718F29DFB858920C2311915851"))).opPlus(vTbMsg.get(7)).opPlus(WDContexte.compact("59781FDD72D649AF54369F191CFD45ECFD127D7ACBCDC2B13CAF0DC65ED8C88E"))));	} else if (p_varType.opEgal(WDContexte.compact("7FA8BC263265AC888BE732DC03E45FA9D41207215A70D1FEA892D914F1864449")) || p_varType.opEgal(WDContexte.compact("6217BFBC068AD21A76091B807A6601889598AAEA33AE21D89A7E011AD01071DC")))	{	vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("10DFBA3E840D4FF1C86C64BB5748A279A777299E7275A2F48AEA72E82FF8E4DF"))).opPlus(vTbMsg.get(1)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(WDContexte.compact("D27E1BBD995A93C4CDA09B1E3A26A18FFB75CC653F7B71CC2BA6EC126BA0ACE2")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("250A63ECC80F3DDBA119DFFE9D6968CF905A4A54325C737099AEC8F2179B5C3FC258B3DF2CE6F822D3A4657D4455E1A4"))).opPlus(vTbMsg.get(12)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("BFA3F81FC5976D752AC16F212130F265BFAB29A6028E523DD79DF02A7FE85DEB0B4C2B7756FBEADDBBDCAF6ABA1933C2"))).opPlus(vTbMsg.get(13)).opPlus(WDContexte.compact("A4ECA721D9F7AA07E76FF7CD232E3F06D88B38811BF94AE7EE4733C34E635EE0")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("B0DD8BE54EE5A33392965F310C5DB9255B390B8236C0271EC0771B2BC4F70456"))).opPlus(vTbMsg.get(9)).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("4657A18420347F563040F0F08B85608CA39F8EAF64012E9B7606FE6ABC5771D1"))).opPlus(vTbMsg.get(4)).opPlus(WDContexte.compact("4CB604883606284FCED5273EFAD57179B6BCE6625C6E2D4B44A0C692E4901BB4")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("2B96BE4EEF103292EE42C53F3A31E3AFE42DBE88CE6AA59CBFC0E6AF8B77E100"))).opPlus(vTbMsg.get(5)).opPlus(WDContexte.compact("F56558CE628DBCFA0BA97EAFC3DA8E8F0DFFE8401914DE9438673DFDC43319D5")).opPlus("\r\n")));		vsMessage.setValeur(vsMessage.opPlus(((WDObjet) new WDChaineU(WDContexte.compact("D25DEAC468AA4C7980547110072E5CBF0F0196EF760A8DC06BDE962D4C05CFD2B8F78CFB920D18A06254031B6D88EA41"))).opPlus(vTbMsg.get(7)).opPlus(WDContexte.compact("81F3708383D85397285AA055267F8CD1C131D8BCB81B27CE1A652BAD6B45859F"))));	}	if(p_varType.opEgal(WDContexte.compact("A825281F7211AD6BA9F91FCEED0CB50096A18AA953F148B219944BEFC49862A5")))	vsGrandeIcone.setValeur(WDContexte.compact("CB96F10CBCF7DBA5AE5F55CF75DDFFFB7AEC003C0933134BD348DCEFA9DBE3EB"));else if(p_varType.opEgal(WDContexte.compact("63247A88C1418BCD72F16F9CDC1C728316C60A6C75BEC31D06BCA912BFEBFBA6")))	vsGrandeIcone.setValeur(WDContexte.compact("BA9A0779F0A9A0FBAE02D79E8FC57443EC9D0E26A68407E403CA01B747173316"));else if(p_varType.opEgal(WDContexte.compact("E9AC796C296096012DA3DD31D13F77F06DD0DCC1DD3229763732AEF53D843A38")))	vsGrandeIcone.setValeur(WDContexte.compact("8E2E92917EE87D1FF32E9EFAB166A0010C06CBCFDA410E929B962BB9CB20A68C"));else if(p_varType.opEgal(WDContexte.compact("9BF2054114B24358D6AAC528393206ED1EC84E60B50864564D900C7178F00F97")))	vsGrandeIcone.setValeur(WDContexte.compact("D224C388B4538C838162D68AE2B9F02A0089A2781B6AA4BC3146A2BE9CD64151"));else if(p_varType.opEgal(WDContexte.compact("E788EE59A63E605C0CF107087F64E05A9A94B5C54DE3BFF7BDEBE3C99385679F")))	vsGrandeIcone.setValeur(WDContexte.compact("8E7E08F897C5B238BA1939D0063A1F9B3559D1F8570F2177ABBA98316EE2F438"));	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_AFFICHAGELED, true);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_MESSAGE, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_CONTENU, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_TEXTEDEROULANT, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_COULEURLED, (WDAPIDessin.tsl(180, 100, 50)));}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_SON, (WDContexte.compact("30C691D0B0775265C3633E566B3ABFBB46018BEA63FB41739B0E8B5343E2F46277B3356567CA31895D38E8AD69581150")));}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;GWDPBAGRINET.getInstance();clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_sNameUser);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif.getProp(EWDPropriete.PROP_FORMAT);clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_TYPE, 3);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif.getProp(EWDPropriete.PROP_FORMAT);clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_CONTENU, vsMessage);}	{GWDPBAGRINET.getInstance();WDObjet clef__clGWDPBAGRINET=GWDPBAGRINET.vWD_g_MaNotif;clef__clGWDPBAGRINET.setProp(EWDPropriete.PROP_GRANDEICONE, vsGrandeIcone);}	GWDPBAGRINET.getInstance();	WDAPINotification.notifAjoute((GWDPBAGRINET.vWD_g_MaNotif));	}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static WDObjet fWD_connexionPaiementFacture(WDObjet p_varMethode, WDObjet p_varController, WDObjet p_varParam)
			{
			ms_instance.initExecProcGlobale("ConnexionPaiementFacture");
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);	try	{	WDObjet vs_param_JSON=new WDChaineU();	try	{	GWDPBAGRINET.getInstance();	vs_param_JSON.setValeur((p_varMethode.opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(p_varController).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(p_varParam).opPlus(GWDPBAGRINET.vWD_gsSEp).opPlus(GWDPBAGRINET.vWD_Connecte.checkType(com.evnenor.bagri.wdgen.GWDCSTUserConnect.class).mWD_gCIB)));		WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("87F17D174758812ADE3F73428CB1F80B7B282F6371C6D0D36626EFA7F4E34445C8DF8480811FDE788F7F011CB775D6EA9B046603B95AFFF6874D0506C61D0859"), WDContexte.compact("E9A8833A0C91A1FABAF6FB326B0390D6F4B85E89FD7FE1603C122487ADBAA36F52F8379D132527F8CCE6FFE8D78DBDEF")));	WDAPIDivers.sablier(new WDBooleen(true).getInt());	WDAPIThread.threadExecute(WDContexte.compact("B02F1B3B9E2E962A228A438F201EC2639238982076976D95F9A65D7C3B612D2A"), 0, (new WDChaineU("COL_EFACTURE.HTTP_REQ")), new WDObjet[] {(new WDEntier4(1)), (vs_param_JSON )});	while( WDAPIThread.threadEtat(WDContexte.compact("B2C6C5D8B4F62DA3290A1A2B53D35D57491C692FCD4E67DAEB9650FCA54034FB")).opDiff(-1) )	{	WDAPIVM.multitache(new WDEntier4(-10));}	WDAPIDivers.sablier(new WDBooleen(false).getInt());	GWDPBAGRINET.getInstance();	if ((WDAPIChaine.val(GWDPBAGRINET.vWD_JsonRes.get("_code"))).opEgal(1))	{return (new WDBooleen(true));}else	{return (new WDBooleen(false));}	}	catch (WDErreurNonFatale e){	return new WDVoid("fWD_connexionPaiementFacture");	}	catch (WDException e){	return new WDVoid("fWD_connexionPaiementFacture");	}			}	finally {finExecProcGlobale();}}
	@SuppressWarnings("unused")
			public static void fWD_compteAffiche(WDObjet p_varListe)
			{
			ms_instance.initExecProcGlobale("CompteAffiche");	try	{	WDObjet vsVarCompte=new WDChaineU();WDObjet p_liste=p_varListe=(WDObjet) WDParametre.traiterParametre(p_varListe, 1, false, 16);	WDAPIListe.listeSupprimeTout(p_liste);	IWDParcours iParcTous1 = null;	try	{	iParcTous1 = WDParcoursFichier.pourTout((WDAPIHF.getFichierSansCasseNiAccent("_comptes")), null, true);	while( iParcTous1.testParcours())	{	if ((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias")).opEgal(""))	{vsVarCompte.setValeur((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib")));}else	{vsVarCompte.setValeur((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias")));}	WDAPIListe.listeAjoute(p_liste, vsVarCompte.opPlus((WDAPIDessin.gLien((WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib")).getString()))).getString());	}	}	finally {	if (iParcTous1 != null) {	iParcTous1.finParcours();}}	WDAPIListe.listeSelectPlus(p_liste, 1);	}	finally {finExecProcGlobale();}}

	public static void fWD_getCompteBenefCombo( WDObjet pWD_compteCb, WDObjet pWD_compteDb, WDObjet pWD_compte ) {
		ms_instance.initExecProcGlobale("getCompteBenefCombo");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		try {
			// LOCAL
			WDObjet vWD_vZone = new WDChaineU();
			WDObjet vWD_vReq = new WDChaineA();
			WDObjet vWD_vReponse = new WDChaineA();
			WDObjet vWD_vResult = new WDVariant();
			WDObjet vWD_vRibDebit = new WDChaineU();

			// PARAMETRE
			pWD_compteCb =  WDParametre.traiterParametre(pWD_compteCb, 1, false, 16 );
			pWD_compteDb =  WDParametre.traiterParametre(pWD_compteDb, 2, false, 16 );
			pWD_compte =  WDParametre.traiterParametre(pWD_compte, 3, false, 16 );
			try {
				// DEBUT PREPROC
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("731AF6B501D3861C769BDE67151FB489ACB242B06669749F0833DF1B86013D7A6CEB69D0CF38253596029EFA230BD917"), WDContexte.compact("EE116D7660D3BE1667DC61996F4CE2680C163A6554258F4669DA89DE23689B7D150EA2A303CBD12AD2260A5651DA9760"))) ;
				WDAPIDivers.sablier(new WDBooleen(true).getInt() ) ;
				vWD_vZone.setValeur(pWD_compte);
				WDAPIThread.threadExecute(WDContexte.compact("C83A167584A87B10CB2BB2DF36E18E6EFAB44D87582668D715F7C609522AC693"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("20F3D495B542BC05225C3454218DA1B76E35DB7DD4A26C12E25EAACE75D5ACDE")),pWD_compte}) ;
				while (WDAPIThread.threadEtat(WDContexte.compact("1CC20524DD0B3284EDAEF13670C6015F4764DD6D74E7AB1EE5F596CBB58F7D88")).opDiff((-1))) {

					WDAPIVM.multitache(new WDEntier4(-100) ) ;
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt() ) ;
				// FIN PRE PROC
				if (fWD_getErreurDetecte().opEgal(true)) {

					GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("ADE4CF8FE7931C0ECDCF0710B82F713156F764E267CEAFE1BB22F5657E980C5B"), WDContexte.compact("F083C9E42A74830AF284546B72C0327CBA2D9FD137CF77A25EF3B1C46B58C683")))) ;

					return;
				}
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(3)) {

					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("5946EBE0AB60DDB86B38AADD9ACCAB807A8D2DB203A18664BEAA1C0227ED9A42"))) ;

					WDAPIFenetre.ferme() ;
				}
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(1)) {

					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("886C1CA23031115EFE90BD5217B83CFC857C860C7CC98EC591CA8A8BEDB713B3"))) ;

					return;
				}
				vWD_vReq.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				vWD_vReponse.setValeur(WDAPIDiversSTD.urlDecode(vWD_vReq));
				if (pWD_compteCb.opDiff("")) {

					WDAPIListe.listeSupprimeTout(pWD_compteCb) ;
				}
				if (pWD_compteDb.opDiff("")) {

					WDAPIListe.listeSupprimeTout(pWD_compteDb) ;
				}
				vWD_vResult.setValeur((WDAPIVariant.jsonVersVariant(vWD_vReponse)));
				if (vWD_vZone.opEgal("")) {

					if (pWD_compteCb.opDiff("")) {

						{
							WDEntier4 noOccurrenceFinTmp = new WDEntier4(vWD_vResult.get("_description").get("_compte_credit").getProp(EWDPropriete.PROP_OCCURRENCE));
							for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(noOccurrenceFinTmp); vWD_i.opInc()) {
								{
									if (vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_service").opEgal("V") & vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_statut").opEgal(2)) {

										WDAPIListe.listeAjoute(pWD_compteCb, vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_sys_rib").opPlus(WDAPIDessin.gLien(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_sys_rib").opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_jour")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_mois")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_annee")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_nom_benef")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_zone")).getString())).getString()) ;
									}
								}							}
						}
					}
				}
				else {
					if (pWD_compteCb.opDiff("")) {

						{
							WDEntier4 noOccurrenceFinTmp = new WDEntier4(vWD_vResult.get("_description").get("_compte_credit").getProp(EWDPropriete.PROP_OCCURRENCE));
							for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(noOccurrenceFinTmp); vWD_i.opInc()) {
								{
									if (vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_service").opEgal("V") & WDAPIChaine.val(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_statut")).opEgal(2) & vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_zone").opEgal(vWD_vZone)) {

										WDAPIListe.listeAjoute(pWD_compteCb, vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_sys_rib").opPlus(WDAPIDessin.gLien(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_sys_rib").opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_jour")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_mois")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_montant_annee")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_nom_benef")).opPlus(";;").opPlus(vWD_vResult.get("_description").get("_compte_credit").get(vWD_i).get("_zone")).getString())).getString()) ;
									}
								}							}
						}
					}
				}
				if (pWD_compteDb.opDiff("")) {

					{
						WDEntier4 noOccurrenceFinTmp = new WDEntier4(vWD_vResult.get("_description").get("_compte_debit").getProp(EWDPropriete.PROP_OCCURRENCE));
						for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(noOccurrenceFinTmp); vWD_i.opInc()) {
							{
								vWD_vRibDebit.setValeur(vWD_vResult.get("_description").get("_compte_debit").get(vWD_i).get("_alias"));
								vWD_vRibDebit.setValeur(vWD_vRibDebit.opDiff("")?vWD_vRibDebit:vWD_vResult.get("_description").get("_compte_debit").get(vWD_i).get("_sys_rib"));
								if (vWD_vResult.get("_description").get("_compte_debit").get(vWD_i).get("_service").opEgal("V")) {

									WDAPIListe.listeAjoute(pWD_compteDb, vWD_vRibDebit.opPlus(WDAPIDessin.gLien(vWD_vResult.get("_description").get("_compte_debit").get(vWD_i).get("_sys_rib").getString())).getString()) ;
								}
							}						}
					}
				}
			}
			catch (final WDErreurNonFatale __erreurNonFatale) {
				// erreur ignorée : les combos sont rafraîchis dans le bloc finally
			}
			catch (final WDException __exception) {
				// erreur ignorée : les combos sont rafraîchis dans le bloc finally
			}
			finally {
				if (pWD_compteCb.opDiff("")) {

					WDAPIVM.executeTraitement(pWD_compteCb, 33) ;
				}
				if (pWD_compteDb.opDiff("")) {

					WDAPIVM.executeTraitement(pWD_compteDb, 33) ;
				}
			}
		}
		finally{
			finExecProcGlobale();
		}
	}

	public static void fWD_getCompteBenefComboValide( WDObjet pWD_compteCb, WDObjet pWD_compteDb ) {
		try {
			ms_instance.initExecProcGlobale("getCompteBenefComboValide");
			try {
				// LOCAL
				WDObjet vWD_vZone = new WDChaineU();
				IWDParcours parcoursSousChaine;

				// PARAMETRE
				pWD_compteCb =  WDParametre.traiterParametre(pWD_compteCb, 1, false, 16 );
				pWD_compteDb =  WDParametre.traiterParametre(pWD_compteDb, 2, false, 16 );
				try {
					// DEBUT PREPROC
					WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("93DD9D6F03F61B4E03DF037C157576892E00AF58C4C45B702AB7316BEB0AA74495DD3CF775FD29538D8358AD38B59769"), WDContexte.compact("F7092745A4C1E59222FF93F76289DB3F1ED050FD88F447974ECD3C6F84B6DE6F916B73B37AC4D64FF8A681B37054818E"))) ;
					WDAPIDivers.sablier(new WDBooleen(true).getInt() ) ;
					WDAPIThread.threadExecute(WDContexte.compact("A68723414B9346BF503170C8D23A02780E2C0576C91088552DB1B326C1224738"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("D48DC339B56E5B2F601DE6EAD64BA5AD3B2F872FF6626E3751B9BD110D2F8226")),new WDChaineU("")}) ;
					while (WDAPIThread.threadEtat(WDContexte.compact("CCA354CD22448B445E6CFC655F069E3E379CF190E99803E824076C2408B675B6")).opDiff((-1))) {

						WDAPIVM.multitache(new WDEntier4(-100) ) ;
					}
					// FIN PRE PROC
					if (fWD_getErreurDetecte().opEgal(true)) {

						GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4EACD451A7CAB883C0FB1454375D9B9C66AF887339C089CFE469627657A56E9B"), WDContexte.compact("545B75D7989DB1EEA9D4DD87EDF575AD041666A6D773E8E9D6084E0EEEAEC55C")))) ;

						return;
					}
					WDAPITrace.trace(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")) ;
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0) && GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal(""))) {

						return;
					}
					GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").setValeur((WDAPIChaine.sansCaractereDroite(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").getString(), "##")));
					WDAPIListe.listeSupprimeTout(pWD_compteCb) ;
					WDAPIListe.listeSupprimeTout(pWD_compteDb) ;

					parcoursSousChaine = null;
					try {
						parcoursSousChaine=      WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"), "##", 2);

						while(parcoursSousChaine.testParcours()) {
							vWD_vZone.setValeur((WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 6, new WDChaineU(";;")).opDiff("")?(new WDChaineU(WDContexte.compact("3D7134EDD06412DAEAABED5BE76655D9DDD10532461407E4DFD5E006FB5EF955"))).opPlus(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 6, new WDChaineU(";;"))):new WDChaineU("")));

							if (WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 1, new WDChaineU(";;"))).opEgal(1)) {

								WDAPIListe.listeAjoute(pWD_compteCb, WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 5, new WDChaineU(";;")).opPlus(vWD_vZone).opPlus(WDAPIDessin.gLien(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 12, new WDChaineU(";;")).opPlus(";;").opPlus(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 8, new WDChaineU(";;"))).opPlus(";;").opPlus(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 9, new WDChaineU(";;"))).opPlus(";;").opPlus(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 10, new WDChaineU(";;"))).getString())).getString()) ;
							}
							if (WDAPIChaine.val(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 2, new WDChaineU(";;"))).opEgal(1)) {

								WDAPIListe.listeAjoute(pWD_compteDb, WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 5, new WDChaineU(";;")).opPlus(vWD_vZone).opPlus(WDAPIDessin.gLien(WDAPIChaine.extraitChaine(parcoursSousChaine.getVariableParcours(), 12, new WDChaineU(";;")).getString())).getString()) ;
							}
						}
					}
					finally {
						if(parcoursSousChaine!=null) {
							parcoursSousChaine.finParcours();
						}
					}
				}
				finally{
					// FIN PROC
					WDAPIDivers.sablier(new WDBooleen(false).getInt() ) ;
					WDAPIVM.executeTraitement(pWD_compteCb, 33) ;
				}
			}
			finally{
				finExecProcGlobale();
			}
		}
		catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public static void fWD_getDevise(WDObjet pProcRetour) {
		try {
			ms_instance.initExecProcGlobale("getDevise");
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				WDObjet wd_sDescription = new WDChaineU();
				WDObjet wd_sProcRetour = WDParametre.traiterParametre(pProcRetour, 1, false, 16);
				try {
					WDAPIThread.threadExecute(WDContexte.compact("6006EBDDE6C27785B8CF52C9360966BF1E3034429FB99D9DB5C00F9A31BCE9A2"),
							0, new WDChaineU("COL_DEAMONS.http_execute"),
							new WDObjet[] {new WDChaineU(WDContexte.compact("8C26FD38CB2E58F17B1896CE38B303222E352D9C176591461ECCC8A0AE6110BE")),
							new WDChaineU("")});
					// Wait until the request thread has ended
					while ((WDAPIThread.threadEtat(WDContexte.compact("1B58D870EC7D02D668C34F4022570EC0B11D21A0EDD85C9E29156DE365E2D02F")))
							.opDiff(-1)) {
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					if (fWD_getErreurDetecte().opEgal(true)) {
						GWDCPCOL_JAVA.fWD_info(fWD_getMsgErreur(), new WDChaineU(WDContexte.compact("18267B7FE27BA7928126B0F46BD491B4D3EED2324FC8993345E248C144D54912")));
						return ;
					}
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status"))
							.opEgal(3)) {
						GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("CD9E73EBFBFF0835F1CD618EDF86AE179830DB241F9FD33BDB0836F58C819CAA")));
						WDAPIFenetre.ferme();
					}
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status"))
							.opEgal(0)) {
						GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
						return ;
					}
					
					// Empty the currency file before reloading it
					IWDParcours wd_parcoursDevise = null;
					try {
						wd_parcoursDevise = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_devise"), null, true);
						while (wd_parcoursDevise.testParcours()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("_devise"));
						}
					}
					finally {
						if (wd_parcoursDevise != null) {
							wd_parcoursDevise.finParcours();
						}
					}
					
					wd_sDescription.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
					IWDParcours wd_parcoursLigne = null;
					try {
						wd_parcoursLigne = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, wd_sDescription, "##", 2);
						while (wd_parcoursLigne.testParcours()) {
							if (wd_parcoursLigne.getVariableParcours()
									.opDiff("")) {
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_devise"));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_codeiso")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												1,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_libelle")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												2,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_date")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												3,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_cout")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												4,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_tachat")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												5,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_tvente")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												6,
												new WDChaineU(";;")));
								WDAPIHF.getFichierSansCasseNiAccent("_devise")
										.getRubriqueSansCasseNiAccent("_date_maj")
										.setValeur(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
												7,
												new WDChaineU(";;")));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_devise"));
							}
						}
					}
					finally {
						if (wd_parcoursLigne != null) {
							wd_parcoursLigne.finParcours();
						}
					}
					// Run the given callback procedure on the main thread
					if (wd_sProcRetour.opDiff("")
							&& (WDAPIChaine.chaineOccurrence(wd_sProcRetour, new WDChaineU("."))
									.opEgal(0)
							|| WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(wd_sProcRetour,
									1,
									new WDChaineU(".")))
									.opDiff(8))) {
						WDAPIVM.executeThreadPrincipal(wd_sProcRetour);
					}
				}
				catch (WDErreurNonFatale e) {
					// Non-fatal errors end the procedure silently
				}
				catch (WDException e) {
					WDAPITrace.trace(WDAPIVM.exceptionInfo(1));
				}
			} finally {
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static void fWD_getListeCompte(WDObjet pParam, WDObjet pListe) {
		try {
			ms_instance.initExecProcGlobale("getListeCompte");
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				WDObjet wd_sDescription = new WDChaineU();
				WDObjet wd_NomCpt = new WDChaineU();
				WDObjet wd_CodeCpt = new WDChaineU();
				WDObjet wd_LibelleCpt = new WDChaineU();
				WDObjet wd_sParam = WDParametre.traiterParametre(pParam, 1, false, 16);
				WDObjet wd_liCompte = WDParametre.traiterParametre(pListe, 2, false, 16);
				try {

					//Recuperer liste des comptes
					WDAPIFenetre.titreSuivant(
						WDChaineMultilangue.getString(
							WDContexte.compact("D58072D8CF3E234C8857A9810241C85FBD06FA42A1AC8A2A901B63399CCFB301B4CAE6FDA86AF48F3A0D14D7E91C1A40"),
							WDContexte.compact("766FF4A5D332435C42EE641A32542A3F5AEEE7DE204CDA5543E34608852E515D"))
					);
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					WDAPIThread.threadExecute(WDContexte.compact("7C93841448BA8EA137C341A2B80FE96B17547610894D5500ECC2F6ECD93715E0"),
							0, new WDChaineU("COL_DEAMONS.http_execute"),
							new WDObjet[] {new WDChaineU(WDContexte.compact("AEA56F427AE24E9298099285E88E196FE34EECB76F66D82E25E2789F650F280D")),
							wd_sParam});
					while ((WDAPIThread.threadEtat(WDContexte.compact("E28EEB702349184F002C9E8714D0C9EC63BC0733DD2BB7D46C3C58CAA2BEA3B4")))
							.opDiff(-1)) {
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status"))
							.opEgal(3)) {
						GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("F9BE9FFF5881BDF68B14B479874D8994447E5339D9FD66EF50AF8732AF925614")));
						WDAPIFenetre.ferme();
					}
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status"))
							.opDiff(1)) {
						GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"), new WDChaineU(WDContexte.compact("D4A3BC3B3C9AE455B14B1B14FBB7654204AA4FEF025712CB0F3717E03D91C926")));
						return ;
					}
					wd_sDescription.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
					// Without a list to fill there is nothing more to do
					if (!wd_liCompte.opDiff("")) {
						return ;
					}
					WDAPIListe.listeSupprimeTout(wd_liCompte);
					IWDParcours wd_parcoursLigne = null;
					try{
						wd_parcoursLigne = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, wd_sDescription, "##", 2);
						while (wd_parcoursLigne.testParcours()) {
							if (wd_parcoursLigne.getVariableParcours()
									.opDiff("")) {
								wd_NomCpt.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
										9,
										new WDChaineU(";;"))));
								wd_CodeCpt.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(wd_parcoursLigne.getVariableParcours(),
										6,
										new WDChaineU(";;"))));
								wd_LibelleCpt.setValeur((wd_CodeCpt.opEgal(""))?wd_NomCpt:wd_CodeCpt);
								WDAPIListe.listeAjoute(wd_liCompte, 
													wd_LibelleCpt.opPlus(WDAPIDessin.gLien(wd_NomCpt.getString()))
															.getString());
							}
						}
					}
					finally {
						if (wd_parcoursLigne != null) {
							wd_parcoursLigne.finParcours();
						}
					}
					WDAPIListe.listeSelectPlus(wd_liCompte, new int[] {1});
				} catch(WDErreurNonFatale | WDException e){
					// Errors end the procedure silently
				}
			}finally{
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static void fWD_getSMScontact() {
		try {
			ms_instance.initExecProcGlobale("getSMScontact");
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				WDObjet wd_sDescription = new WDChaineU();
				try {
					WDAPIThread.threadExecute(WDContexte.compact("02E360A290CE38851D3B8F9BA3D7317AAD6C157EBCCFBA8BC033B823B93D0160"),
							0, new WDChaineU("COL_DEAMONS.http_execute"),
							new WDObjet[] {new WDChaineU(WDContexte.compact("F1F44A2472A043845AAB66A96C9ED595392973FE1C54A7F61C0A7D4C8E98EB6E")),
							new WDChaineU("")});
					while ((WDAPIThread.threadEtat(WDContexte.compact("54009DFB4CDA1833DAE72726413E9D1A8782915B5617F14BE622DFF0EE7DA7F0")))
							.opDiff(-1)) {
						WDAPIVM.multitache(new WDEntier4(-100));
					}
					if ((GWDPBAGRINET.getInstance().vWD_vResultat.get("_status"))
							.opDiff(1)) {
						return ;
					}
					wd_sDescription.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
					if ((wd_sDescription.opDiff(""))
							) {
						WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_contact"));
					}
					IWDParcours wd_parcoursContact = null;
					try {
						wd_parcoursContact = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, wd_sDescription, ";;", 2);
						while (wd_parcoursContact.testParcours()) {
							if (wd_parcoursContact.getVariableParcours()
									.opDiff("")) {
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_contact"));
								WDAPIHF.getFichierSansCasseNiAccent("_contact")
										.getRubriqueSansCasseNiAccent("_codebanque")
										.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB);
								WDAPIHF.getFichierSansCasseNiAccent("_contact")
										.getRubriqueSansCasseNiAccent("_contact")
										.setValeur(WDAPIChaine.sansEspace(wd_parcoursContact.getVariableParcours()));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_contact"));
							}
						}
					}
					finally {
						if (wd_parcoursContact != null) {
							wd_parcoursContact.finParcours();
						}
					}
				}
				catch (WDErreurNonFatale | WDException e) {
					// Errors end the procedure silently
				}
			}
			finally {
				ms_instance.finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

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

	public static void fWD_getDecouvert_autoWX()
	{
		ms_instance.initExecProcGlobale("getDecouvert") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try
		{
			WDObjet mWD__resultatJSON = new WDChaineU() ;

			try
			{
				WDObjet mWD_vClefWX = new WDChaineU(WDContexte.compact("10B5AAAC17541A877FE22C5940B4E9DA57CCC15BEA5E49E371EDE62561669C0B")) ;
				WDObjet mWD_urlWX = new WDChaineU("") ;

				fWD_http_execute(mWD_vClefWX, mWD_urlWX) ;
				
				GWDPBAGRINET.getInstance() ; 
				WDAPITrace.trace(GWDPBAGRINET.vWD_vResultat.get("_description")) ; 

				GWDPBAGRINET.getInstance() ; 
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(3))
				{
					GWDPBAGRINET.getInstance() ; 
					WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString()) ;
					return ;
				}

				GWDPBAGRINET.getInstance() ; 
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
				{
					return ;
				}

				GWDPBAGRINET.getInstance() ; 
				mWD__resultatJSON.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.vWD_vResultat.get("_description"))) ;

				WDAPITrace.trace(mWD__resultatJSON) ;
				GWDPBAGRINET.getInstance() ; 
				GWDPBAGRINET.vWD_Decouvert.setValeur(WDAPIVariant.jsonVersVariant(mWD__resultatJSON)) ;
				
			}
			catch (WDErreurNonFatale erreur)
			{
				// Les erreurs sont ignorées
			}
			catch (WDException erreur)
			{
				// Les erreurs sont ignorées
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getDecouvert()
	{
		// Code d'exécution thread
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN(
				"getDecouvert", 1, 100L, 0, 0);	
	}
	
	public static void fWD_importDataBase()
	{
		ms_instance.initExecProcGlobale("importDataBase") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try {
			WDObjet mWD_resultat = new WDVariant();
			WDObjet mWD_texte = new WDChaineA();
			WDObjet mWD_i = null, mWD_nbrOccurences = null;
			
			try 
			{

						/* _CONSEILS */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_conseils")).opInfEgal(0))
				{
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("304AA17F3F44D57D52B03BCF0A080CE911EC7DCE20CEF4DABF3E9A57A5D9F129"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) )
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_conseils") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("conseil").setValeur(mWD_resultat.get(mWD_i).get("conseil")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("lang").setValeur(mWD_resultat.get(mWD_i).get("lang")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("titre").setValeur(mWD_resultat.get(mWD_i).get("titre")) ; 
						
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_conseils") ) ;
						mWD_i.opInc();
					}
				}
						/*  _CONTACT */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_contact")).opInfEgal(0))
				{
					WDAPIVM.variableRAZ(mWD_texte);
					WDAPIVM.variableRAZ(mWD_resultat);
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("440785B21F757ACFC2F5230DFD065A77DEF7BE1CFC3795110577F0CC6DF48DDE"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) ) 
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_contact") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_contact").getRubriqueSansCasseNiAccent("_codebanque").setValeur(mWD_resultat.get(mWD_i).get("_codebanque")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_contact").getRubriqueSansCasseNiAccent("_contact").setValeur(mWD_resultat.get(mWD_i).get("_contact")) ; 
						
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_contact") ) ;
						mWD_i.opInc();
					}
				}
						/* _SERVICE */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_service")).opInfEgal(0))
				{
					WDAPIVM.variableRAZ(mWD_texte);
					WDAPIVM.variableRAZ(mWD_resultat);
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("9589422405C5BCEC3AEE27D7E56451AD4FA1F230578F30A555B8781EEB726169"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) ) 
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_service") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_code").setValeur(mWD_resultat.get(mWD_i).get("_code")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_titre").setValeur(mWD_resultat.get(mWD_i).get("_titre")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_exemple").setValeur(mWD_resultat.get(mWD_i).get("_exemple")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_lang").setValeur(mWD_resultat.get(mWD_i).get("_lang")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_libelle").setValeur(mWD_resultat.get(mWD_i).get("_libelle")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_prototype").setValeur(mWD_resultat.get(mWD_i).get("_prototype")) ; 
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_service") ) ;
						mWD_i.opInc();
					}
				}
			}
			catch (WDErreurNonFatale fatale)
			{
					WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
			}
			catch (WDException exception)
			{
					WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		public static void fWD_init_bd() 
		{
			ms_instance.initExecProcGlobale("init_bd") ;
			IWDParcours pWD_compteurInterne = null;
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
			try {
				WDObjet mWD_erreur = new WDChaineU();
				try 
				{
					WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524288);
					try 
					{
						pWD_compteurInterne = WDParcoursSousChaine.pourTout (new WDChaineU(), null, null, WDAPIHF.hListeFichier(), "\r\n", 2);
						while(pWD_compteurInterne.testParcours())
						{
							try {
								WDAPIHF.hCreationSiInexistant(pWD_compteurInterne.getVariableParcours());
							}
							catch (WDException exception)
							{
								if (WDAPIHF.hErreur(2000).opEgal(70016))
								{
									if (!WDAPIHF.hModifieStructure(pWD_compteurInterne.getVariableParcours()).getBoolean())
									{
										mWD_erreur.setValeur(mWD_erreur.opPlus((new WDChaineOptionnelle("\r\n")).opPlus((new WDChaineU("- Erreur de modification de structure pour le fichier <")).opPlus(pWD_compteurInterne.getVariableParcours()).opPlus(WDContexte.compact("7379C64988319C5C252CA3C5782DCF51528BEC9104D25B46D0134CF92BA9A00E")).opPlus(WDAPIHF.hErreurInfo()))));
									}
								}
								else
								{
									mWD_erreur.setValeur(mWD_erreur.opPlus((new WDChaineOptionnelle("\r\n")).opPlus((new WDChaineU(WDContexte.compact("4D845342FF3E0C513AD00DC1CE1129D7D2F8DE5F184488C13F91F1AEC53CB39279D9A3B01419952C4EA8B718A867B5B4"))).opPlus(pWD_compteurInterne.getVariableParcours()).opPlus(WDContexte.compact("F9CAFEFC404909327F864489845FD1404DC977562FC02223EDF63887F8B202BD")).opPlus(WDAPIHF.hErreurInfo()))));
								}
							}
							finally
							{
								WDException.reset();
							}
						}
					}
					finally 
					{
						if(pWD_compteurInterne != null)
						{
							pWD_compteurInterne.finParcours();
						}
					}
					WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524289);
					if ( (mWD_erreur.opDiff("")) && !(WDAPIDialogue.ouiNon((new WDChaineU(WDChaineMultilangue.getString("Des erreurs sont apparus lors de l'ouverture des fichiers : ", WDContexte.compact("FFAD095DF3B1A5CFCE81A87D719E7AEE02BD5FE65954423CCBAF3B677FAE14886EF4A65378740C7F27A4558B19AEE5C438CD322CEBE19AD1290ADC67E842CE02")))).opPlus("\r\n").opPlus(mWD_erreur).opPlus("\r\n").opPlus(WDChaineMultilangue.getString(WDContexte.compact("3A22B6FB4B8804DDBBE31C7B4CFA9ACE7808746D4897B22393CF73C3222F9546CB911BDC553B28E480E031A6478F48FCEC0823FD7B16D3ABA787B107A123DFE1"), WDContexte.compact("993373B4BB75045A08F6C6357F7A9CD77A25DC97BBB3330A469BCF046E7948CE33E16709C5121CF50E6A7166F021403F1F8D39F9E7EAA0B81982CE8C2D161C77"))).getString()).getBoolean()) )
					{
						WDAPIVM.finProgramme();
					}
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_avis_operation"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_releve"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_commune"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_agences"));
					
					fWD_importDataBase() ;
				}
				catch (WDErreurNonFatale fatale)
				{
					WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				}
				catch (WDException exception)
				{
					WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}

		public static WDObjet fWD_jsonDecode(WDObjet db_texte) 
		{
				ms_instance.initExecProcGlobale("jsonDecode") ;
			try {
				WDObjet mWD_source = new WDChaineA();
				mWD_source.setValeur(WDParametre.traiterParametre(db_texte, 1, false, 19));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2AF722B1BB2E1DDCF59C4ACF4DE70417B15F5CC2DC69EC32A6890EF8C0487792")), new WDChaineU("à"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("82D563D6EE2B31CA91C40606D96AEB217348EF252BFBFC3FB8E44C5DD75759C8")), new WDChaineU("â"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("B0AB10C6B05EDD36879D8B940A20898413DB7AD7660DF2A2FFD10FF7FC58EF6E")), new WDChaineU("ä"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("9BA1114CF2520462A7A258D6938C17147756FFFC7DC2BD309FDDEBAA4CC70886")), new WDChaineU("ç"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("D8C4E1406BFDEAADAC7D99A9C1BEE73F7AD0844A3AD48E16625BD75567EF29DC")), new WDChaineU("è"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2B40DB67A78698E37851A77FFA356AED16070E082F1CF540EA9CC5F452FAA146")), new WDChaineU("é"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2D923A7E879131468680BEBEE2D87269CBA2A10BAF17BC5207D3231EA283A555")), new WDChaineU("ë"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0808F05B3D51666E4DCF0043E06B7F9274DB125DFF754BB76FAAC7758F9A33E6")), new WDChaineU("î"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("3785CDAAF6EB4F66CB91F46FBD7D9785EDB8BEE5BEBBF0887F9502F4FAC9DE76")), new WDChaineU("ï"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("14F4DCB75894FDFA01ADCA227409E92793CA1A5539ECC7DF0B08D8FA28705644")), new WDChaineU("ô"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("E6F8FCD15D3F6642DEA2586CB09E852FE1FCC5D28B0450799D35601D18F891A5")), new WDChaineU("ö"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0A60CDB17EABF76A3CCB70F82AF74EA54469EF73EFAD75B3E971BF658563DA68")), new WDChaineU("ù"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0A898F38476D64FF07B2431FC600FA71B924179BE9469C931D5A1E943F70D6FD")), new WDChaineU("û"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("F7DA4F33278F56511C5AFD08005ECC72ACBB39142241B1316D45AC7767DAFE5E")), new WDChaineU("ü"), 4));

				return mWD_source ;
				} // fin try - finally
				finally
				{
					finExecProcGlobale() ;
				}
			}

	public static void fWD_getPrelevementPret_autoWX(WDObjet db_procRetour, WDObjet db_vRib)
	{
		ms_instance.initExecProcGlobale("getPrelevementPret") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try
		{
			WDObjet mWD_param = new WDVariant();
			WDObjet mWD__resultat = new WDChaineU();
			WDObjet mWD_proc = WDParametre.traiterParametre(db_procRetour, 1, false, 61) ;

			try
			{
				GWDPBAGRINET.getInstance() ; 
				mWD_param.get("_session").setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession) ;
				mWD_param.get("_sys_rib").setValeur(db_vRib) ;
				mWD_param.get("_date_remboursement").setValeur("") ;
				mWD_param.get("_numero_pret").setValeur("") ;
				mWD_param.get("_numero_echeance_reglee").setValeur("") ;


				fWD_http_execute(new WDChaineU(WDContexte.compact("2CDCC5733DCE9EE2B1D5262AB911B1BC13A234D808D58F81F88CE21F13D27A89")), WDAPIVariant.variantVersJSON(mWD_param)) ;
				
				GWDPBAGRINET.getInstance() ; 
				WDAPITrace.trace(GWDPBAGRINET.vWD_vResultat.get("_description")) ;
				GWDPBAGRINET.getInstance() ; 
				mWD__resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.vWD_vResultat.get("_description"))) ;
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
			catch (WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
			catch (WDException e)
			{
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getPrelevementPret(final WDObjet db_procRetour, final WDObjet db_vRib)
	{
		// Code d'exécution thread
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN(
				"getPrelevementPret", 1, 100L, 0, 0, db_procRetour, db_vRib);	
	}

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


	/*
	 * Alias du compte de ce RIB (fichier _comptes), ou le RIB lui-même s'il n'en a pas
	 */
	public static WDObjet fWD_getCompteAlias(WDObjet pRib)
	{
		ms_instance.initExecProcGlobale("getCompteAlias");
		try
		{
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib"), pRib).getBoolean()
					&& WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias").opDiff(""))
			{
				return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias"));
			}
			return new WDChaineU(pRib);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/*
	 * Accuse réception au serveur des notifications lues (HF _message dont _lu est à Faux) : leurs références, séparées par "|"
	 */
	public static void fWD_ackMessages()
	{
		ms_instance.initExecProcGlobale("ackMessages");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vsListe = new WDChaineU();
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_message"), WDAPIHF.getRubriqueSansCasseNiAccent("_lu"), new WDBooleen(false), 1, true);
				while (parcours.testParcours())
				{
					if (vsListe.opDiff(""))
					{
						vsListe.setValeur(vsListe.opPlus("|"));
					}
					vsListe.setValeur(vsListe.opPlus(WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_reference")));
				}
			}
			finally
			{
				if (parcours != null)
					parcours.finParcours();
			}
			if (vsListe.opDiff(""))
			{
				WDAPIThread.threadExecute("ackMessages", 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU("ackMessages"), vsListe});
				while (WDAPIThread.threadEtat("ackMessages").opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-10));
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

	/*
	 * Relance une erreur non déclarée d'une procédure
	 */
	private static RuntimeException rethrow$(Throwable erreur)
	{
		if (erreur instanceof Error)
			throw (Error) erreur;
		return erreur instanceof RuntimeException ? (RuntimeException) erreur : new RuntimeException(erreur);
	}

	/*
	 * Comptes du client (fichier _comptes) et ses découverts (P.Decouvert), depuis le serveur, pour FEN_MENU
	 */
	public static void fWD_getSolde()
	{
		ms_instance.initExecProcGlobale("getSolde");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet mWD__resultat = new WDVariant();
			try
			{
				fWD_http_execute(new WDChaineU("getSolde"), new WDChaineU(""));
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
				{
					WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString());
					return;
				}
				mWD__resultat.setValeur(WDAPIVariant.jsonVersVariant(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.vWD_vResultat.get("_description"))));
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
				WDObjet mWD_nbComptes = new WDEntier4(mWD__resultat.get("_comptes").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet mWD_i = new WDEntier4(1); mWD_i.opInfEgal(mWD_nbComptes); mWD_i.opInc())
				{
					WDObjet mWD_compte = mWD__resultat.get("_comptes").get(mWD_i);
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
					for (String mWD_rubrique : new String[] {"_type_compte", "_sys_rib", "_solde_dispo", "_devise", "_cib", "_agence", "_numcompte", "_cle_rib", "_code_agence", "_alias", "_nom"})
					{
						WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent(mWD_rubrique).setValeur(mWD_compte.get(mWD_rubrique));
					}
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
				}
				fWD_getDecouvert_autoWX();
			}
			catch (WDErreurNonFatale erreur)
			{
			}
			catch (WDException erreur)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
