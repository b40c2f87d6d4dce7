package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import fr.pcsoft.wdjava.ws.WDWSManager;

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
				WDVariableHTTP.getIgnoreErreur().setValeur(7);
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

}
