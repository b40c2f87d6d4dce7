/*
 * Sends requests to a remote service and stores the parsed replies in shared globals held by
 * GWDPBAGRINET. Most procedures follow the same path: start a thread that runs the procedure
 * COL_DEAMONS.http_execute, spin until that thread's state reads -1, then read `_status` and
 * `_description` from GWDPBAGRINET.vWD_vResultat. Status 0 stops early, 200 parses the JSON reply
 * into a shared variable, and any other status fills the collection global vWD_PayForErreur or
 * shows the description as a toast. Every procedure after P_CONNECTE builds its payload from
 * `vWD_PayFor_connecte.description.session`, so P_CONNECTE must succeed before the others run.
 * init must run before any procedure touches vWD_PayForErreur.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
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
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Singleton procedure collection: the procedures are static and share one instance, used only to
 * bracket each call with initExecProcGlobale and finExecProcGlobale.
 */
class GWDCPCOL_PAYFOR extends WDCollProcAndroid
{
	// Référence sur l'instance singleton de la classe.
	private final static GWDCPCOL_PAYFOR ms_instance = new GWDCPCOL_PAYFOR();

	// Déclaration des variables globales.
	static public WDObjet vWD_PayForErreur = WDVarNonAllouee.ref;
		// Variable globale déclarée au niveau du projet dans la collection <COL_PAYFOR> : PayForErreur

	// Déclaration des procédures globales.
	static public WDObjet fWD_p_CONNECTE()
		// Procédure globale : P_CONNECTE
	{GWDPBAGRINET.getInstance();
		// Paired with finExecProcGlobale in the outer finally, so every return and every caught
		// error still closes the call.
		ms_instance.initExecProcGlobale("P_CONNECTE");
		// The procedures that catch WDErreurNonFatale make this call first; P_RESERVATION and
		// P_STATUT do not.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				// The first argument passed to http_execute is a constant and the second is an
				// empty string; this is the only request sent without a session prefix.
				WDAPIThread.threadExecute(WDContexte.compact("ECB4FC35F51C27E88252FE84B9F3A72252C43E88A68F7B769F7015209C43C718"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("A6DDD6081E0A7B09055CB817D45AF44366E8DAF323D32EBB351B30E5669A160E")), new WDChaineU("")});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("149AE74CA071194D68A5729DA036BB53EF4D91A7E502FAE14B31330B3C4C276B")).opDiff(-1)) {
					// Yields to the runtime on each pass until threadEtat returns -1; the loop has
					// no timeout, so the procedure waits as long as the thread does.
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// Status 0 returns false at once, with no message and no change to the session
				// variable.
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					return (new WDBooleen(false));
				} else {
					// The description is copied before the 200 test so that both the success
					// branch and the error branch can read it.
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
					// The session variable is reset before it is assigned, so no field from an
					// earlier connection survives a successful reconnect.
					WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFor_connecte);
					GWDPBAGRINET.vWD_PayFor_connecte.setValeur(WDAPIVariant.jsonVersVariant(vWD_reponse));
					// Copies `description.racine` from the new session into the connected user's
					// mWD_sRacine; checkType requires vWD_Connecte to hold a GWDCSTUserConnect.
					GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine.setValeur(GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("racine"));
					return (new WDBooleen(true));
				} else {
					// For any status other than 0 or 200, the reply is deserialized into the
					// shared error global (without a reset first) and its description goes to
					// fWD_info with a constant second argument.
					WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
					GWDCPCOL_JAVA.fWD_info(vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description, new WDChaineU(WDContexte.compact("98CF30D73D637F69E3C247D9AD164FF5986A9D7854A76E8CA346CEA15748BC55")));
					// Passes an empty title to titreSuivant before returning false.
					WDAPIFenetre.titreSuivant("");
					return (new WDBooleen(false));
				}
			} catch(WDErreurNonFatale err) {
				// A caught error returns a WDVoid tagged with the procedure name instead of a
				// WDBooleen, so the caller gets neither true nor false.
				return(new WDVoid("fWD_p_CONNECTE"));
			} catch(WDException err) {
				return(new WDVoid("fWD_p_CONNECTE"));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Fetches one company record and appends it, tagged with vWD_codeService, to
	 * GWDPBAGRINET.vWD_Tab_PayFord_compagnie.
	 */
	static public void fWD_p_COMPAGNIE(WDObjet vWD_codeCie, WDObjet vWD_codeService)
		// Procédure globale : P_COMPAGNIE
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_COMPAGNIE");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDVariant vWD_vCompagnie=new WDVariant();
			WDChaineA vWD_reponse=new WDChaineA();
			WDEntier4 vWD_rang=new WDEntier4();
			try {
				// Payload is the session, then ";;", then the company code; for example, session
				// "S1" and code "C7" give "S1;;C7".
				WDAPIThread.threadExecute(WDContexte.compact("B12B2EBA93924BCC8FBD1BAEBA2EE009DB3C1F40431A4D9EEB37E501D96BA1EB"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("B1F2DCB34AE8AA9E57ED7D9C1A9459BB138B0DE2F8A8D1B4F0B8B2C81EA707FE")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_codeCie)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("64B9E2CE0C6CA907322F5CFFF5B9BE8870845480E4D3053153EB7E687B1899CE")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// On status 0 nothing happens, so the company array keeps its previous rows.
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
				} else {
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
						vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
						// The raw reply is written to the trace before it is parsed.
						WDAPITrace.trace(vWD_reponse);
						vWD_vCompagnie.setValeur(WDAPIVariant.jsonVersVariant(vWD_reponse));
						// A row is added only when the parsed reply has a non-null `description`,
						// so a reply without one leaves the array unchanged.
						if (vWD_vCompagnie.get("description").isNotNull()) {
							// tableauAjoute appends an empty element and returns its index; the
							// next two lines fill that element by index.
							vWD_rang.setValeur(WDAPITableau.tableauAjoute(GWDPBAGRINET.vWD_Tab_PayFord_compagnie));
							GWDPBAGRINET.vWD_Tab_PayFord_compagnie.get(vWD_rang).opCopie(vWD_vCompagnie);
							// `codeservice` is set after opCopie, so the copy from the reply
							// cannot overwrite the value passed in.
							GWDPBAGRINET.vWD_Tab_PayFord_compagnie.get(vWD_rang).get("codeservice").setValeur(vWD_codeService);
						}
					} else {
						// An unexpected status shows the raw `_description` text as a toast;
						// unlike P_CONSULTATION, it does not deserialize the reply into
						// vWD_PayForErreur.
						WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_description").getString());
					}
				}
			} catch(WDErreurNonFatale err) {
				// Errors are only traced, and the method is void, so a caller cannot tell that no
				// row was added.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			} catch(WDException err) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Runs a consultation query built from five fields and stores the parsed reply in
	 * GWDPBAGRINET.vWD_PayFord_consultation.
	 */
	static public void fWD_p_CONSULTATION(WDObjet vWD_sCieAS, WDObjet vWD_sRefAS, WDObjet vWD_sClient, WDObjet vWD_sTel, WDObjet vWD_sCodeCO2)
		// Procédure globale : P_CONSULTATION
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_CONSULTATION");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("531D148C8B7D8DDBC93923D437E500660A95872F3D5E4AE7AC8D76B2D242B17FE73F26824652CAA0C7AE554928BCFC6D"), WDContexte.compact("569BF214D3C028EC27DB951B1EF535B15718D0710315F4A5CC7CB99DA54E4D4A")));
				// The hourglass goes on here and off only after the wait loop.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The consultation result is cleared before the request, and it is only assigned
				// again on status 200, so status 0, an error status or a caught error all leave it
				// empty.
				WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFord_consultation);
				// Payload joins six parts with ";;":
				// session;;company;;reference;;client;;phone;;code, for example
				// "S1;;A;;R9;;Dupont;;0600;;X".
				WDAPIThread.threadExecute(WDContexte.compact("B34503AC2BEA48C193205023E8214B90AA0DBD63A6689C72291164B1CEF28BF0"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("C04FCFBFC1E45A4768E128704D2BB4B74ECD392204B2DB636A3D73245B3B1A75")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_sCieAS).opPlus(";;").opPlus(vWD_sRefAS).opPlus(";;").opPlus(vWD_sClient).opPlus(";;").opPlus(vWD_sTel).opPlus(";;").opPlus(vWD_sCodeCO2)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("7C5B21AC1AE0A214563102CF40190D535FFA5B275A403B70797CD7E9C2F7C6BB")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (!GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
						// A second reset right before assignment, matching the pattern used for
						// the other shared results.
						WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFord_consultation);
						GWDPBAGRINET.vWD_PayFord_consultation.setValeur(WDAPIVariant.jsonVersVariant(vWD_reponse));
					} else {
						// The error global is reset here before deserialization; P_CONNECTE and
						// P_ANNULATION deserialize into it without a reset.
						WDAPIVM.variableRAZ(vWD_PayForErreur);
						WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
						WDAPIToast.toastAffiche(vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description.getString());
					}
				} else {
					// On status 0, a multilingual title is set for the next window and
					// `_description` is passed to fWD_info.
					WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("E4FC1195A032A4DF602A0D0EDDB13888404F9BF6A2DF7BC47044624DC5341FA0"), WDContexte.compact("7D23FEDD18953F25258BDD19B785282543246E7733C3235D13990593F18ED542")));
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
			} catch(WDErreurNonFatale err) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(16));
			} catch(WDException err) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(16));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Sends a reservation request built from the session and vWD_sReservation; the only check on
	 * the result is for status 0.
	 */
	static public void fWD_p_RESERVATION(WDObjet vWD_sReservation)
		// Procédure globale : P_RESERVATION
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_RESERVATION");
		// There is no catch and no automatic non-fatal handling here, so exceptions reach the
		// caller after both finally blocks run.
		try {
			try {
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("E4B06D14220E3C2187C60FC8934EE2215BE7698F7C2C4EB1905682A07A179A00B5775199987710D0CAC64B06601D9100"), WDContexte.compact("72235338029AABD9C5ABE3901AA6CD01B5BED963BBA8A9E820E3D4088450B94E1862BC107544E8FE6E0840D97A6FE2B6")));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute(WDContexte.compact("02A7CE8818D076CD06890B3403DB3685A77D91E907CEE919E19722C37998CA64"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("560C63A174B436624408ADB236DA33D1AFAD26FCDB25CB3BF9BFBC055C344281")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_sReservation)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("48C9104EB2EC343E7CF57C7D4385E497998A69F383F1EED03B2F0CBD954384B3")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// For statuses other than 0, the method returns with the reply left untouched in
				// GWDPBAGRINET.vWD_vResultat.
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					return;
				}
			} finally {
				// Turning the hourglass off in a finally covers the early return, the normal end
				// and any exception.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Fetches the detail of one reference into GWDPBAGRINET.vWD_PayFor_detail and returns true
	 * only on status 200.
	 */
	static public WDObjet fWD_p_DETAIL(WDObjet vWD_sReference)
		// Procédure globale : P_DETAIL
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_DETAIL");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("48EF7458E16532FE072BFA1476BE634052FA52C9F830C3C0891AE2CC532D618BC154916703E9C49F7DB7AEAD92259FAD"), WDContexte.compact("B31F32110303F8E78650E474783F344E4D4D05071DE20BD5D122C681C8F79E750CF72E8A9B6DE6E328D0D04F481A1ACC")));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute(WDContexte.compact("0F95A91A704A6ADC56D90E6FE9487F487078A5238A27196648BE9EF1E53D8B34"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("8680C3B53A06CF96C0379B3C715908016225D43172E2B44DC4733B5A2921C1BC")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_sReference)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("BB0CB47518EB5E51C96E5C41580AF370B145C4F527FA5849B674A0785EBAF340")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// The hourglass is turned off before any of the return paths below.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					return (new WDBooleen(false));
				} else {
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
					// The previous detail is reset first, so on success it holds only this reply;
					// on failure it is left as it was.
					WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFor_detail);
					GWDPBAGRINET.vWD_PayFor_detail.setValeur(WDAPIVariant.jsonVersVariant(vWD_reponse));
					return (new WDBooleen(true));
				} else {
					// An error status resets and refills the shared error global, then toasts its
					// description.
					WDAPIVM.variableRAZ(vWD_PayForErreur);
					WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
					WDAPIToast.toastAffiche(vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description.getString());
					return (new WDBooleen(false));
				}
			} catch(WDErreurNonFatale err) {
				// A non-fatal error returns WDVoid, while a WDException in the next catch returns
				// false.
				return(new WDVoid("fWD_p_DETAIL"));
			} catch(WDException err) {
				return (new WDBooleen(false));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Cancels one reference and returns true on status 200, after passing the reply and a
	 * multilingual label to fWD_info.
	 */
	static public WDObjet fWD_p_ANNULATION(WDObjet vWD_sReference)
		// Procédure globale : P_ANNULATION
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_ANNULATION");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("85F3AA74ECF69DBBD33D0AAD71D382976EAEA7FB096EAB86D41085E71C70DF37484ACAB7983E22B0A5ECC15E98D7F1A6"), WDContexte.compact("C5CF4B5E5AB799405CE9CDB08592847F1B8C95918EF1FF5F8847071022208AD4E8E2025FF70465739BC560BF952AEF9E")));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIThread.threadExecute(WDContexte.compact("5FA3F30F6025D704236F27818E33986C0091037E246F7D505997C09F3F2DFF21"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("65B6A205F67D1A92E1B368B1F1855BAB3778263221168882CC8BAB2B5F66A2FA")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_sReference)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("C358122F514D5052AD9EAF3EAEF5D9C718FD8CB3669FC3BBE32509F593CB5DDC")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					return (new WDBooleen(false));
				} else {
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
					GWDCPCOL_JAVA.fWD_info(vWD_reponse, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("7334E8153E99F4C73EBDB99518C8CF562934F57EBBE85D69775C6ECBA3417F74D6798843267EBD0023A839604C4C51FB"), WDContexte.compact("84C76F3F0282989C4A79C655C0D65667595E939A90B71DFE510C63BD39D28C57CA9E29F67CCA80BFB7B43C8E8C00D017"))));
					return (new WDBooleen(true));
				} else {
					// The error global is filled without being reset, so it relies on deserialise
					// to overwrite any earlier content.
					WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
					WDAPIToast.toastAffiche(vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description.getString());
					return (new WDBooleen(false));
				}
			} catch(WDErreurNonFatale err) {
				return(new WDVoid("fWD_p_ANNULATION"));
			} catch(WDException err) {
				return (new WDBooleen(false));
			} finally {
				// The hourglass is turned off in this finally, so every return and every caught
				// error clears it.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Sends a transfer string prefixed with the session and returns true on status 200.
	 */
	static public WDObjet fWD_p_TRANSFERT(WDObjet vWD_strTransfert)
		// Procédure globale : P_TRANSFERT
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_TRANSFERT");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				WDAPIThread.threadExecute(WDContexte.compact("78DC3A75B2387F2929BEB42AB78BEDB40AB5643706A17CAAF9DFDF34E6FB0385"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("78C9E4785BB9E280FBF481C643C615D4FA69900B7296BDB86448674EB7BA2436")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_strTransfert)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("C1E40734103D5AF5CE9452A8FD6126E6B0F04740B091AD65731972B62B76BB29")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					return (new WDBooleen(false));
				} else {
					// The error global is reset for every status except 0, before the 200 test.
					WDAPIVM.variableRAZ(vWD_PayForErreur);
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
						// On success the reply is still deserialized into vWD_PayForErreur, and
						// fWD_info then gets two multilingual strings rather than anything from
						// the reply.
						WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("783B26BF8E3F7A685AA90C4694AAC0CC78A30BBEB2B89BA2A3857B870C7B4E6D7C486B847EFB729B72241216E5D9B402"), WDContexte.compact("5719554746D93DF8ADE40111A5687A32D50E7CF7CE757C0740EB317C9D4BB8EBA8D8C5938D96C4383AE25DEAF8198AB2"))), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("24E507B6582792B1D03EC5AA9546B429EC860635E9893E72BCBA0D98C5325D747E9C627E5C4B4D9D427637D87F9391D9"), WDContexte.compact("221524491BD6B709B744579FE33ABDDB6C72426B17FD2BD8A4CE1844CB734217"))));
						return (new WDBooleen(true));
					} else {
						// A failure shows the raw `_description` as a toast and returns false.
						WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_description").getString());
						return (new WDBooleen(false));
					}
				}
			} catch(WDErreurNonFatale err) {
				return(new WDVoid("fWD_p_TRANSFERT"));
			} catch(WDException err) {
				return (new WDBooleen(false));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Compares vWD_cdech with four constants in turn; it is the only procedure that does not call
	 * GWDPBAGRINET.getInstance first.
	 */
	static public void fWD_p_STATUT(WDObjet vWD_cdech)
		// Procédure globale : P_STATUT
	{
		ms_instance.initExecProcGlobale("P_STATUT");
		try {
			if (vWD_cdech.opEgal(WDContexte.compact("40EFE40C6CCFD59D999BF3A2E4C39AC215EE2D6CE994D8B00590B5A39E7F539A"))) {
			} else {
				if (vWD_cdech.opEgal(WDContexte.compact("A37B54FA25F2B4F280636D41A03AE1A2C52EE7BC50F5649838C5914F4F76E8A6"))) {
				} else {
					if (vWD_cdech.opEgal(WDContexte.compact("8B996D7CD44EF849B7E98B4ACDE88016B66A0319E3E3AB32ECC1DE21211D8E10"))) {
					} else {
						if (vWD_cdech.opEgal(WDContexte.compact("43B21A38813AA02B716D25A835413309DF1238E7CA39F12F780DF42489178790"))) {
						}
					}
				}
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Uses the same payload shape and the same target variable (vWD_PayFord_consultation) as
	 * P_CONSULTATION, but with its own thread name, request constant and titles.
	 */
	static public void fWD_p_ATTENTE(WDObjet vWD_sCieAS, WDObjet vWD_sRefAS, WDObjet vWD_sClient, WDObjet vWD_sTel, WDObjet vWD_sCodeCO2)
		// Procédure globale : P_ATTENTE
	{GWDPBAGRINET.getInstance();
		ms_instance.initExecProcGlobale("P_ATTENTE");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDChaineA vWD_reponse=new WDChaineA();
			try {
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("0AB0C7DBC40F73548F1B0C89D16CAB72E118388BA0DC985E1F6EFDC72D3DC09102C0D2697B0767464ABF9DA382D8A101"), WDContexte.compact("70A4F93C2D3CC75A7A79D1B8FD58B3E26E535B6EE9572BB6E13387472961FD83")));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFord_consultation);
				WDAPIThread.threadExecute(WDContexte.compact("5E541E67692993D416C811D4BE7EFCE77C2F0D7270A49FA5264B7B8859669F02"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("9AB466F072285C99B0A4CA09E75F379489B8BF7F382A979A92DF6695D6EE8FA4")), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("session").opPlus(";;").opPlus(vWD_sCieAS).opPlus(";;").opPlus(vWD_sRefAS).opPlus(";;").opPlus(vWD_sClient).opPlus(";;").opPlus(vWD_sTel).opPlus(";;").opPlus(vWD_sCodeCO2)});
				// Attente de la fin du thread de la requête.
				while(WDAPIThread.threadEtat(WDContexte.compact("A61EDD9FC1B0BC250D4A3182BD06865AFFB071A05BCA69DE2C28314B12E0F846")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Apart from the titles and the trace arguments in the catch blocks, this result
				// handling mirrors P_CONSULTATION line for line.
				if (!GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					vWD_reponse.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(200)) {
						WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_PayFord_consultation);
						GWDPBAGRINET.vWD_PayFord_consultation.setValeur(WDAPIVariant.jsonVersVariant(vWD_reponse));
					} else {
						WDAPIVM.variableRAZ(vWD_PayForErreur);
						WDAPISerialise.deserialise(vWD_PayForErreur, vWD_reponse, 1024);
						WDAPIToast.toastAffiche(vWD_PayForErreur.checkType(GWDCSTPayfor_erreur.class).mWD_description.getString());
					}
				} else {
					WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("F4786483985513F26B510835D00BD0AAFC281B812DB55B59E6AB04D9176B4F43"), WDContexte.compact("03B333C4EE8870375693C9FB0D1B31E58D881504D364E9161A87141A627CDFBF")));
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
			} catch(WDErreurNonFatale err) {
				// The two catches pass different arguments to erreurInfo and exceptionInfo, 19 and
				// 16.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			} catch(WDException err) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(16));
			}
		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	* Retourne l'ensemble d'éléments parent.
	* @return une référence sur un ensemble de collections (type [WDProjet])(le projet)
	*/
	public WDProjet getProjet()
	{
		// The parent project is the GWDPBAGRINET singleton, the same object the procedures call
		// getInstance on.
		return(GWDPBAGRINET.getInstance());
	}

	/**
	* Retourne l'ensemble d'élements parent de la collection.
	* @return une référence sur un ensemble de collections (le projet)
	*/
	public IWDEnsembleElement getEnsemble()
	{
		// Returns the same object as getProjet, typed as the element set that contains this
		// collection.
		return(GWDPBAGRINET.getInstance());
	}

	/**
	* Retourne l'instance unique de la collection de traitements.
	* @return une référence sur la collection
	*/
	public static final GWDCPCOL_PAYFOR getInstance()
	{
		// Created when the class is initialized, so every caller gets the same instance.
		return(ms_instance);
	}

	/**
	* Initialise la collection de traitements.<br>
	* Déclare les variables globales de la collection.
	*/
	public static void init()
	{
		// Until init runs, vWD_PayForErreur holds WDVarNonAllouee.ref, and the checkType calls in
		// the procedures expect a GWDCSTPayfor_erreur.
		ms_instance.initDeclarationCollection();
		try
		{
			// A fresh GWDCSTPayfor_erreur replaces the placeholder, and it is registered under the
			// name "PayForErreur".
			vWD_PayForErreur = new GWDCSTPayfor_erreur();
			ms_instance.declarerVariableGlobale("PayForErreur", vWD_PayForErreur);
		}
		finally
		{
			// Runs in a finally, so the declaration phase is closed even if the allocation or the
			// registration throws.
			finDeclarationCollection();
		}
	}

	/**
	* Termine la collection de traitements.
	*/
	public static void term()
	{
		// There are no globals to release, so termination only opens and closes the termination
		// phase.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	* Retourne le nom de la collection.
	* @return le nom de la collection de traitements
	*/
	protected String getNomCollection()
	{
		// The collection name returned to the runtime.
		return "COL_PAYFOR";
	}
}
