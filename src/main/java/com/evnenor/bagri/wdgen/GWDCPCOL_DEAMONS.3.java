package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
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
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
* Collection des procédures globales.
*/
class GWDCPCOL_DEAMONS extends WDCollProcAndroid {
	private static final GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();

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

}
