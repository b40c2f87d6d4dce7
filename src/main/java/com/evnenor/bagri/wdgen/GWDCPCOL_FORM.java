/*
 * Fetches data from a remote service through a background thread and shows the outcome to the
 * user. Each procedure starts a thread running COL_DEAMONS.http_execute, polls until that thread
 * ends, then checks the GWDCPCOL_DEAMONS error flag and reads the shared vWD_vResultat variant on
 * the project singleton through its _status and _description entries. The description is
 * URL-decoded and parsed from JSON, and its "statut" entry decides success. form_request reports
 * success as a boolean, while liste_form fills a repeating zone with rows. Every procedure is
 * bracketed by initExecProcGlobale and finExecProcGlobale on ms_instance, and init and term
 * bracket the declaration and termination phases.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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

/**
 * Collection of global procedures registered as COL_FORM; every entry point is static and works
 * through the single ms_instance.
 */
class GWDCPCOL_FORM extends WDCollProcAndroid
{
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Created once when the class loads; init, term and both procedures rely on this instance
	 * rather than on new ones.
	 */
	private final static GWDCPCOL_FORM ms_instance = new GWDCPCOL_FORM();

	public static final GWDCPCOL_FORM getInstance()
	{
		return ms_instance;
	}
	public GWDCPCOL_FORM()
	{
		super();
	}

	/**
	 * No globals are declared here, but the start and end declaration calls must still run as a
	 * pair.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * param0 is passed unchanged as the second argument of the thread procedure. The result is
	 * true only when the daemon reports no error, _status is non-zero and the parsed statut equals
	 * "OK"; every other path, including a caught error, returns false.
	 */
	public static WDObjet fWD_form_request(WDObjet param0)
	{
		ms_instance.initExecProcGlobale("form_request");
		// Turns on automatic non-fatal error handling for this call; the catch blocks below
		// convert any such error or exception into a traced false result.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_vClient = new WDChaineA();
			WDObjet vWD_vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("5CA56D9DB91A240DFA7AF29623626E1BC17CC2BC92B7D3DCFE42D9D089A24D6E"), WDContexte.compact("88DD888668012CE4B9527C02308EFE2847060BE31F97AC8F3B20B3F990F46AA0"))));
				WDAPIThread.threadExecute(WDContexte.compact("A957BD6AD896D39B57847BD49714FB8C5161E4E6A4DDFBA4022C2E3992DB1019"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("8A146F9140A3CFFD3E497EF3C41C0252910FF2162774DAE5F9CADEB4C4EA5E3E")), param0 });
				// Loops until the thread state reaches -1, calling multitache between checks, so
				// the code after the loop only runs once the request has finished.
				while (WDAPIThread.threadEtat(WDContexte.compact("ADF28753DB2C60D70FD5B5E259A8D8123B712DB7116E4DE9CF90695C745F419C")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU(""));
				// The daemon error flag is checked before the shared result is read; on error the
				// result is never touched.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("BB39B410DDC73024DAFBB69EA0591D7A2A2DD2BA1E9806F9EEB2A13B90D30C914FE277BBF1052A236F5A1E44ECEFAB02"), WDContexte.compact("8975BBEDF1534D4096BE26D3CC968811440B3A519D08E7709080D8C80872AE978EE991E7E75C55101D48B4E26764CFFF"))));
					return new WDBooleen(false);
				}
				else
				{
					vWD_vClient.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
					// A _status of 0 counts as failure, and the raw description is shown without
					// decoding.
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0))
					{
						// Vibration is skipped in test mode only on this branch; the daemon-error
						// branch above always vibrates.
						if (!WDAPIVM.enModeTest().getBoolean())
						{
							WDAPIVibration.vibrationDeclenche();
						}
						GWDCPCOL_JAVA.fWD_info(vWD_vClient, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("50621AC2231CC93CDB686E674C9A6E331C19520E667BAAD27A3B3B1A6F66B9921E02A61ED4029E466B2216D230FAB24B"), WDContexte.compact("49A1577F7DD61CC0DF2F654BB6B6EFD9CE67FB79AA3DEDB2A83E4FDA2CA355527A6D9BFD0EF36CB519C916ECF4BDF80D"))));
						return new WDBooleen(false);
					}
					else
					{
						// Decodes, traces, then parses the body. Example: a body decoding to
						// {"statut":"OK","message":"Saved"} shows "Saved" and returns true, while
						// any other statut shows its message and returns false.
						vWD_vClient.setValeur(WDAPIDiversSTD.urlDecode(vWD_vClient));
						WDAPITrace.trace(vWD_vClient);
						vWD_vResultat.setValeur(WDAPIVariant.jsonVersVariant(vWD_vClient));
						if (vWD_vResultat.get("statut").opDiff("OK"))
						{
							GWDCPCOL_JAVA.fWD_info(vWD_vResultat.get("message"));
							return new WDBooleen(false);
						}
						else
						{
							GWDCPCOL_JAVA.fWD_info(vWD_vResultat.get("message"));
							return new WDBooleen(true);
						}
					}
				}
			}
			catch (final WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
				return new WDBooleen(false);
			}
			catch (final WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
				return new WDBooleen(false);
			}

		}
		finally
		{
			// Runs on every return and on every caught failure, closing the call opened by
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * param0 is the repeating zone to refill. The request variant gets a form code and the session
	 * of the connected user, and is then sent as URL-encoded JSON. Nothing is returned, and
	 * failures end either silently or with a message.
	 */
	public static void fWD_liste_form(WDObjet param0)
	{
		ms_instance.initExecProcGlobale("liste_form");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_vClient = new WDVariant();
			WDObjet vWD_vClientBase = new WDChaineA();
			WDObjet vWD_vResponse = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("75EF951D908D95FBF09D548216F418EA1389305B6434B99A9B4401C77F02C18D"), WDContexte.compact("6A88FC91B93701AA6DDE42A6F63A8EA49142841A25DE5D81D764C9CBFF95ABBD"))));
				vWD_vClient.get("form").setValeur(WDContexte.compact("8B68C27FCEC11F345E1A2BFF817576BDFAADD3B972A3D0AF52F137F037D0E683"));
				// The connected-user global is cast with checkType to GWDCSTUserConnect to read
				// its session value.
				vWD_vClient.get("session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
				WDAPIThread.threadExecute(WDContexte.compact("80F3C428F5C110AAF44E21F037E4203BC2F8F5746D552DC6624835F940DC130D"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("59B726AC66A6FA4C70E8FDCA3EE7D85B17BEAE487604EF8663A613A79E2BB92A")), WDAPIDiversSTD.urlEncode(WDAPIVariant.variantVersJSON(vWD_vClient)) });
				while (WDAPIThread.threadEtat(WDContexte.compact("8236CB2627062277550ACA999775DB1605619D2627C2562D258B9B0F9DEB26AD")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU(""));
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8A7028FF7369FB9BA38D99CF1284FDFA01ABFC36273929A777ABDE18133C1571C76BB4937A03BA362F69F5BCEC5F74B7"), WDContexte.compact("00B7BD14D146B8211DA90B406DF221A95B5FEB067ECFDC8FECD61D27B195979757AE774AF0B59E3594188BE6AD2BE6FB"))));
					return;
				}

				vWD_vClientBase.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));

				// A status of 0 ends the call after an optional vibration, with no message and
				// with the zone left as it was.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche();
					}
					return;
				}

				vWD_vClientBase.setValeur(WDAPIDiversSTD.urlDecode(vWD_vClientBase));
				vWD_vResponse.setValeur(WDAPIVariant.jsonVersVariant(vWD_vClientBase));					
								
				// A statut other than "OK" shows the message and also keeps the existing rows.
				if (vWD_vResponse.get("statut").opDiff("OK"))
				{
					GWDCPCOL_JAVA.fWD_info(vWD_vResponse.get("message"));
				
					return;
				}
								
				// The zone is emptied only after a successful response, so a failed request never
				// clears the rows shown earlier.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(param0); // suppression de la zone répétée

				WDEntier4 vWD_i;
				// The row count is the number of occurrences in the message array, and the loop is
				// 1-based and inclusive. For example, 3 entries give t=3 and add rows 1 to 3,
				// while an empty array gives t=0 and leaves the zone empty.
				WDEntier4 vWD_t = new WDEntier4(vWD_vResponse.get("message").getProp(EWDPropriete.PROP_OCCURRENCE));

				for (vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_t); vWD_i.opInc()) // ajout d'occurrences dans la zone répétée
				{
					// The values are added in the order of the zone's columns: code_formulaire,
					// REFERENCE, libelle, Date_saisie, heure_valide, numero_saisi.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(param0, new WDObjet[] { vWD_vResponse.get("message").get(vWD_i).get("code_formulaire"),
																					vWD_vResponse.get("message").get(vWD_i).get("REFERENCE"),
																					vWD_vResponse.get("message").get(vWD_i).get("libelle"),
																					vWD_vResponse.get("message").get(vWD_i).get("Date_saisie"),
																					vWD_vResponse.get("message").get(vWD_i).get("heure_valide"),
																					vWD_vResponse.get("message").get(vWD_i).get("numero_saisi")
																} );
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

	protected String getNomCollection()
	{
		return "COL_FORM";
	}

}
