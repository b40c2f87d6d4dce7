package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_DEAMONS extends WDCollProcAndroid {

	private static final GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();
	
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

}
