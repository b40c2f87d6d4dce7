/*
 * Global procedures that talk to a payment service over HTTP and map its results for the UI, plus
 * image-scaling helpers. Connecte, SetRequest, DeleteRequest, ApprouveRequest, CancelRequest and
 * ConfirmReceipt follow one sequence: show a busy indicator, start a thread running
 * COL_DEAMONS.http_execute, poll until that thread is gone, then pass three checks in turn. Those
 * checks are the daemon error flag, the transport `_status` in the project-level `vWD_vResultat`,
 * and the `statut` field of the URL-decoded JSON body. Consultation starts the same thread but
 * hands the raw description to a callback procedure instead of checking it. Every procedure with
 * its own body calls initExecProcGlobale on the singleton first and finExecProcGlobale in a
 * finally block, so the two stay paired on every return path.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Procedure collection whose public members are all static; per-collection runtime state is
 * reached through the single instance held in ms_instance.
 */
class GWDCPCOL_RAPIDPAY extends WDCollProcAndroid
{
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	static private final GWDCPCOL_RAPIDPAY ms_instance = new GWDCPCOL_RAPIDPAY() ;
	
	/**
	 * getProjet and getEnsemble both hand back the same project singleton, GWDPBAGRINET, which
	 * also holds the shared variables read below.
	 */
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

	@Override
	protected String getNomCollection()
	{
		// Collection name reported to the base class.
		return "COL_RAPIDPAY";
	}

	static public final GWDCPCOL_RAPIDPAY getInstance()
	{
			return ms_instance;
	}
	
	/**
	 * Call order matters: the instance-level initDeclarationCollection runs before the static
	 * finDeclarationCollection that closes the declaration phase.
	 */
	static public void init() 
	{
		GWDCPCOL_RAPIDPAY.getInstance().initDeclarationCollection() ;
		finDeclarationCollection() ;
	}
	
	/**
	 * Mirror of init: the instance-level terminaison step runs first, then the static
	 * finTerminaisonCollection.
	 */
	static public void term() 
	{
		GWDCPCOL_RAPIDPAY.getInstance().initTerminaisonCollection() ;
		finTerminaisonCollection() ;
	}	
	/**
	 * Takes no argument: the payload is built from the current session. Returns WDBooleen true
	 * only if the daemon flag is clear, `_status` is 200 and the decoded body's `statut` is 200.
	 * Every other outcome, including a caught error, returns false.
	 */
	static public WDObjet fWD_rapidPayConnecte()
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayConnecte") ;
		// Placed before the try, so it is in effect for the whole request sequence, including the
		// thread launch and the wait loop.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		// Assigned only on the success path; every failure path returns from inside the try, so
		// the final return is reached only after all checks pass.
		WDBooleen bResultat ;
		try
		{
			// Variant built member by member and serialized with variantVersJSON; here it holds
			// only `p_session`.
			WDObjet vChargeUtileJSON = new WDVariant();
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				// Turns on the busy indicator with a localized text; it is switched off by the
				// fWD_sablier(false) call after the wait loop.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("EB7CD9DCC63ADA6DB26BE8C22F4E639F34AF4FF94EFB5CF629FB992FD5DAD23E"), WDContexte.compact("849553BD2E196B405DA6AA279EDD18A3E448E68376A9E0037A15E536578E0541")))) ;
				// Reads the session value from the project-level `vWD_Connecte`, viewed as
				// GWDCSTUserConnect through checkType.
				vChargeUtileJSON.get("p_session").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession);
				// The second thread argument is the URL-encoded JSON, then ";;", then a fixed
				// suffix. Only this procedure URL-encodes its payload; the other request
				// procedures append the caller's vpChargeUtileJSON unchanged.
				WDAPIThread.threadExecute(WDContexte.compact("AD5451856010405B1AF7E70FA1C4C812F454222E4CF4882D3B38F36B1874D658"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("1CD9DDD0B656DB4DCB312DB020F349E10925C54367C5C4BD67681D56363A1E75")), ((WDObjet) WDAPIDiversSTD.urlEncode(WDAPIVariant.variantVersJSON(vChargeUtileJSON))).opPlus(";;").opPlus(WDContexte.compact("5E73C88921CC18A3489E924BBE31FD3B6B59402A2E57DDBDBE6699C2BF616C82"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("E0B35C1D07AC6EF1A5759366D5D3276730E54AE657D62158806C24AA4E744415")).opDiff(-1))
				{
					// Yields to the runtime between polls. The loop has no upper bound and ends
					// only once threadEtat compares equal to -1.
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				// Cleared before any result check, so every message shown below appears without
				// the busy indicator.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				// The daemon's error flag is tested first. When it is set, the user gets the
				// daemon's own message and the method returns false without reading
				// `vWD_vResultat`.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("32CA8DB7653F7906CB61737E5D1E4BC98B0557182ABFACB53D5B78510686898543596A3601B22EDE94463C1DABC2B080"), WDContexte.compact("6DDEA9A58C9683697974E9B7EE4CDA325F802BB72D9FEE3C42EA1FCC01673374F483F606BFCAA2B7A7B6F5ED3C582D08")))) ;
					return new WDBooleen(false);
				}
				// `vWD_vResultat` lives on the project singleton and is read only after the thread
				// has ended; every request procedure in this collection reads that same variant.
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				// Transport-level check. Any `_status` other than 200, for example 404 or 500,
				// shows `_description` to the user and returns false.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					// Vibration is skipped in test mode here, whereas the daemon-error branch
					// above vibrates unconditionally.
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("44075643EF41C41B77353E26543890642DEC93A9CDBBC9D009BB8095AD8BCE20F226BB7D9CD70D39025C2647A7491667"), WDContexte.compact("B58A9FBBFB63B1CFF0C1C363AA8EDEE2C9C6E87081568E0B34B82D60AD1FCD02BD971124D530B151E8ACE62DBE7C172E")))) ;
					return new WDBooleen(false);
				}
				// The description is traced once as received and once after urlDecode. For
				// example, "%7B%22statut%22%3A200%7D" becomes {"statut":200}.
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				// The decoded text is parsed into a variant so that its members can be read by
				// name.
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				// Application-level check, separate from `_status`: a body whose `statut` is not
				// 200 shows its `message` member and fails.
				if (vResultat.get("statut").opDiff(200))
				{
					GWDCPCOL_JAVA.fWD_info(vResultat.get("message")) ;
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				// Both catch blocks trace the runtime's error or exception info and return false,
				// so callers see the same result as for a rejected request.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			// Runs on every exit, including the early returns in the try and catch blocks, closing
			// the frame opened by initExecProcGlobale.
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Same flow as fWD_rapidPayConnecte, but the payload comes from the caller, and a `statut`
	 * other than 200 fails without showing any message.
	 */
	static public WDObjet fWD_rapidPaySetRequest(WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPaySetRequest") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDBooleen bResultat ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("D16A7766AF185C6BCFBEBAA7408FE17947755ECBC80929500E3E1FB87BFDD365"), WDContexte.compact("8A63C0808889267B8803ADE85DB368DD52325834FEFFA9632A6EBAB4B1E87D3E")))) ;
				// The caller's payload is joined with ";;" and a fixed suffix as is, with no URL
				// encoding in this procedure.
				WDAPIThread.threadExecute(WDContexte.compact("6B5B304AC6E68613177F77D84E76D56955B4FD863E641D3178FB9DDC89D3F5EE"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("659E5C87791DD8363248EE55F2E1936BE7F5112987664ACF929BF754A846984D")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("D31C12473BE9CFD918BD1ADC77B3EBE6CF492E66F2A993BBD9C9EC8FEEDC1667"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("D7C8FD7B55FC315F85A1B45DBA550DBEDADF3C4D04EB3C93F6FF6B0BC3A4862F")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("31E5B8092FC66DBB52DEB14B54DC1DCC6FC11F948B725E7826CED960A25B917D38E2235C70356C5F0E4692CB93B43671"), WDContexte.compact("0A3C68CC0E098085A852406AA637F0BEE34FF8702A14215E0C7627C120FB8B0798195711F8B76B2425FC24EF4FA7E82E")))) ;
					return new WDBooleen(false);
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("BB96456023DC89010DB0BF31DB4268DFC6F2D38052E68141EC0BD2EB1651135ED2D7D4D693CE339C019F994D6C877E8C"), WDContexte.compact("A3DA22E2502A335FF6D60C09FE75E7613EF459BA383F8F230DF88D629C60BC67A2419B710899C59482537D201625C41F")))) ;
					return new WDBooleen(false);
				}
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				// Unlike the sibling procedures, this failure is silent: no `message` is shown
				// before returning false.
				if (vResultat.get("statut").opDiff(200))
				{
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Same sequence and result rules as fWD_rapidPayConnecte, with the caller's payload sent
	 * unchanged and the body's `message` shown when `statut` is not 200.
	 */
	static public WDObjet fWD_rapidPayDeleteRequest(WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayDeleteRequest") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDBooleen bResultat ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("125BC1EDCA98B92B4BE05F84E30B595E1B78BF45D347765BCF7BEC781726404E"), WDContexte.compact("F54B1716EA9F600D5E5FB6BE8F04C66E6F6AC5F2842AACA4ABFAC25BC30C3031")))) ;
				// Payload joined with ";;" and this procedure's own fixed suffix; the thread name
				// passed here is also the one polled in the loop below.
				WDAPIThread.threadExecute(WDContexte.compact("5ABE6B9E632833FECE736B74624DD5AB483B435E4163952A428614A3854C9055"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("3B21ABDD3E9C1D73879D8E54E70623C7EB0BA5A3C58B699B53DAB6FEF22FA69E")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("D1012CCC922B31D441F1E56AB84DB7FE925363FBE0E5EC15E0146F965902CAE9"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("B1B9FF6A3CB8C6E41276A773C4313CEAA20715AAEF869085823625C45529F943")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("ED8C97AAEBA4300200740DEB4CF09AAE3CFDF4B6387F28B0F245DE2993105546027BDDB7EA6818D79BA53FB990F1F87F"), WDContexte.compact("3015183E856242B4ECC2178527AA3F9DA8C7C269F49871D8975D079453EF3510CEFA04ED02AC8CA37C082CA86A0C9387")))) ;
					return new WDBooleen(false);
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("757399C4566927970228EE6812EDE7D5C0E4FC78A42541F5310A67D31BB650325E1FA26584C3A2BAC5E9CCF094001A2D"), WDContexte.compact("67338FB98EF977DE99AE0ACD871A360E6A045616738B329C18BC4B93C0E222C54FE75AF631BE667F9BD3B5B0EFF3AA8F")))) ;
					return new WDBooleen(false);
				}
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				// A false result can come from four places: the daemon flag, the transport status,
				// this body status, or a caught error; only the last gives no message to the user.
				if (vResultat.get("statut").opDiff(200))
				{
					GWDCPCOL_JAVA.fWD_info(vResultat.get("message")) ;
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Same sequence and result rules as fWD_rapidPayDeleteRequest, differing only in the fixed
	 * thread arguments and the localized texts.
	 */
	static public WDObjet fWD_rapidPayApprouveRequest(WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayApprouveRequest") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDBooleen bResultat ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("CFB45AEEA62E4905799A15A182437BFE495128620477FF74549ED2EE1784C2BD"), WDContexte.compact("E5E3B75B8728A80AB19226BB1B7E87631B897ADC52AE61963BB3E705816EFD45")))) ;
				WDAPIThread.threadExecute(WDContexte.compact("E34EF198E9B2890EFF703ACD3685C783F398C48403352DE2D5BD7EC44B51699C"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("B616C8B64E28AB816F91CE5A5B1EE12240A8817A83E34CBECBB7D3EA45CFB654")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("364D7E7A77C60951462F28F181A63017DDC8FEFA6C2F5CCD69781D6217690217"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("905AF9480E5DC27DF6AB01FB009EF8CF25810ADBE0B855B90AD92BE8C903A246")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F830D996328B9206272B6FE7A38586FB31DD2BBAB2140CE741AE8FD4CA6AEF08B2BFDB3100DF0F9483ECCD6C19A727B6"), WDContexte.compact("E3FE1849FCA304041A880AF44BF958DA3970E7A5B6CD7833076259888DDAFBDD384B971B62F807BCD67806F47F69CBA1")))) ;
					return new WDBooleen(false);
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F496483C2E5CC190452AF0D2CDAFDB554696D1917AD28215AF320BF27DF41D614ED483ECD78B2DD1B10FB967C0BBE4FF"), WDContexte.compact("EB014386A6AA74F323EFE8A3DF9E537E0F6B0319714C8F36BAC2994CF9B77D8C81EC190AE2D8D712C7C3D79D71247A07")))) ;
					return new WDBooleen(false);
				}
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				// A parsed body without a `statut` member also fails this comparison with 200, so
				// it returns false as well.
				if (vResultat.get("statut").opDiff(200))
				{
					GWDCPCOL_JAVA.fWD_info(vResultat.get("message")) ;
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Same sequence and result rules as fWD_rapidPayDeleteRequest, differing only in the fixed
	 * thread arguments and the localized texts.
	 */
	static public WDObjet fWD_rapidPayCancelRequest(WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayCancelRequest") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDBooleen bResultat ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C89E41158058591938260F7D036D40FFBC3CBFEFB0C4095557B8357BC81421AE"), WDContexte.compact("97771C89C81ADF9F6A12A290DB88465C573DE296AAAD394CCA0E4D7DC6221F0F")))) ;
				WDAPIThread.threadExecute(WDContexte.compact("5C6469C20FAC32D8F3974427448DEBA07E58748F0E6661F8805D16929512AFBD"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("EA3947685367EE8726809D18E6C09D8B8D41F448C0E964D42967B1EE1EAEC24A")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("E54FE97570D44E70C67905C4263B6FBBD89993C898F6B589D1D90025BB093722"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("B0185D886344ADDD4C3C85AF1862F8FFCE5CE08CA1A498A848CC497B01E9AC6D")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				// Placed before the checks, so every branch that follows, success or failure, runs
				// with the indicator already off.
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F4C083A21F5D0286EC36ED6A54B0909B528695E9D41E1575072B642F27C8AA021F802F72D7B2587E4C5CA148D05548A5"), WDContexte.compact("F8FBE711159B2B2D7AE1511CDDD5A01E4C94DDECC5D066A74CC1A5956180F5C584CAB1F63D1279D5D76C912A71675FE7")))) ;
					return new WDBooleen(false);
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("6C937607D3AED08D4DFD1532184BFB8B18221A68898923903C4D83D93F933704E116DAA152C70E0219B1E1D1B9811EF0"), WDContexte.compact("847DAAA17F00188F79D121198D58E835EC483DCE3A47658415264B1EBDF454BB6B20736D434335D13201093E7FF6F1B8")))) ;
					return new WDBooleen(false);
				}
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				if (vResultat.get("statut").opDiff(200))
				{
					GWDCPCOL_JAVA.fWD_info(vResultat.get("message")) ;
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Same sequence and result rules as fWD_rapidPayDeleteRequest, differing only in the fixed
	 * thread arguments and the localized texts.
	 */
	static public WDObjet fWD_rapidPayConfirmReceipt(WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayConfirmReceipt") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDBooleen bResultat ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet vResultat = new WDVariant();
			try
			{
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("A9B01C04510E8AC92428780190D419E5B94DDF9DAE0B78A9ED9FB6D18F154BD2"), WDContexte.compact("AD7C0709E641BD00C8238D4BCBAEBE69692F1B345EEE8369B3645559BF2B5E7A")))) ;
				WDAPIThread.threadExecute(WDContexte.compact("3038993BD448E9B6CC3EE78910D2C584EF0354D3AED778673CC338A41B002160"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("6AD881D11931BC4AC2F01AF0139F80B5634115C3CF83D16318A92CE0F7AD5802")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("4DBF36084DF60290BDFB08CDEBF4B82AD175267BC47A22F32922DF130DB6C908"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("F0C658E3747318AA20D7DCD8A0827764CED224E554A8475CA2F9E992FD728CBD")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU("")) ;
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("21A739A1B97D4E1024A67AF8799ECA020AA0BCDEF4555DCA31A7D103B63F712DC1C93BF29957BADA91FD0AAB1EC35600"), WDContexte.compact("9968C7330EE08E9665F3433B0A5435842EEBA39015F442705EB9B0320E5345E5D056F53768E320294A2AD0A3434B48A5")))) ;
					return new WDBooleen(false);
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("7AA67F41B13415966164CC7980A6D1FD97EA421EC0840F6F450A725A55062F1021A96C51751428CF178FFB0B2FB0CB47"), WDContexte.compact("BD0634672CE77C87EFCC086FA276C42EF563B309ADAA70EA0D8DB9D66FA30BDEFBFDE572677E0B483286617D59982403")))) ;
					return new WDBooleen(false);
				}
				WDAPITrace.trace(sJSONResultat) ;
				sJSONResultat.setValeur(WDAPIDiversSTD.urlDecode(sJSONResultat));
				WDAPITrace.trace(sJSONResultat) ;
				// Parsing happens only after both transport checks have passed, so `_description`
				// from a failed response is never parsed.
				vResultat.setValeur(WDAPIVariant.jsonVersVariant(sJSONResultat));
				if (vResultat.get("statut").opDiff(200))
				{
					GWDCPCOL_JAVA.fWD_info(vResultat.get("message")) ;
					return new WDBooleen(false);
				}
				bResultat = new WDBooleen(true);
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return new WDBooleen(false);
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return bResultat ;
		
	}
	
	/**
	 * Asynchronous-style variant that returns nothing. The result goes to the procedure named in
	 * sProcRappel_p, not to the caller, and no busy indicator is shown. The description is passed
	 * on as received: it is neither URL-decoded nor parsed, and its `statut` is not checked here.
	 */
	static public void fWD_rapidPayConsultation(WDObjet sProcRappel_p, WDObjet vpChargeUtileJSON)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayConsultation") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		try
		{
			WDObjet sJSONResultat = new WDChaineA();
			WDObjet sProcRappel = WDParametre.traiterParametre(sProcRappel_p, 1, false, 16);
			try
			{
				WDAPIThread.threadExecute(WDContexte.compact("214D8D44E0B31C15F55603BD27C8060D4F08D3A848A127A5959D28810E909AA9"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[]{ new WDChaineU(WDContexte.compact("8AE9BD279569E0329B71A9D9CA0E7C2D4D500D783FDAF99534E73E784E5C35A9")), vpChargeUtileJSON.opPlus(";;").opPlus(WDContexte.compact("8ADE5C498352B26B2A4B848AA4E16E6BDE219738FC895B962BDAC67487CDD4CA3856BEB30A58C56CD23C92DDAA0722A7"))}) ;
				// wait for the HTTP thread to finish
				while (WDAPIThread.threadEtat(WDContexte.compact("5AC40E3CC8E7B6CD125D5279709ADA795507E6FABE7DE0DE30F0291B62205543")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100)) ;
				}
				// On a daemon error or a non-200 `_status` the callback is never invoked, so the
				// callback procedure must not rely on being called.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche() ;
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("6368DB3E945B78EF2BAC03BA4B5BCA069404780AF0BC93DFB75803429169CE613D49E78B9C0CA19E9E03C483B95D40B1"), WDContexte.compact("78721047A4D4DC875AF80CF66D0FA1F72D8AB6BE9CF228EEA94EF5C9917136805F2EE908A8A2C29C1235A9B64D0CCF8A")))) ;
					return ;
				}
				sJSONResultat.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche() ;
					}
					GWDCPCOL_JAVA.fWD_info(sJSONResultat, new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F5F4DB18969D4E0EB8066393B8CBE114C4F5C0C10CE379E0E89E483D0B748A9026AC168673BE97ACD062C230BF0FE97E"), WDContexte.compact("3084E9CB35CC5D90CA888BF52209307E08730690E0829B3508A6FEC1CD8DCE3785A9B7052FE2BF1C00A84AB8062B94C4")))) ;
					return ;
				}
				// call back only if the procedure is global or its window is still open
				if (sProcRappel.opDiff("") && 
				(WDAPIChaine.chaineOccurrence(sProcRappel, new WDChaineU(".")).opEgal(0) || 
				WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(sProcRappel, 1, new WDChaineU("."))).opDiff(8)))
				{
					// Runs the callback on the main thread with the raw description as its only
					// argument. For example, "WIN_A.Refresh" has one dot, so "WIN_A" is checked
					// with fenEtat; "Refresh" has no dot and is called directly; an empty name
					// calls nothing.
					WDAPIVM.executeThreadPrincipal(sProcRappel, new WDObjet[]{ sJSONResultat}) ;
				}
				// Every path out of this procedure returns without a value; the callback is the
				// only channel for the result.
				return ;
			}
			catch(WDErreurNonFatale e)
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				return ;
			}
			catch(WDException e)
			{
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				return ;
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		
	}
	
	/**
	 * Maps a status code, given as a number or as numeric text through val, to a tuple of a
	 * localized message and an integer. Codes 0 to 4 each have their own pair; 3 and 4 share the
	 * integer 8388608. Any other code, or a caught error, yields ("", -1).
	 */
	static public WDObjet fWD_rapidPaygetStatut(WDObjet nStatut_p, WDObjet nSource)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPaygetStatut") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		WDTuple tupleResultat ;
		try
		{
			WDObjet psMessage = new WDChaineU();
			WDObjet nStatut = WDParametre.traiterParametre(nStatut_p, 1, true, 0);
			try
			{
				WDObjet nValStatut = WDAPIChaine.val(nStatut);
				if (nValStatut.opEgal(0))
				{
					// Code 0 returns its fixed pair at once; nSource matters only for code 1.
					return new WDTuple<>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("6030C95E93B15204322E29CB64E8C9510B3585F8F57266AA39BB49D1CC1603CB307AD49A89F76CA915304F8F7D9C544C"), WDContexte.compact("F9B31AEBEF90B5EA824DB5B8CC31AF14AE56396F56101D051526900A04B6626A"))), new WDEntier4(36095));
				}
				if (nValStatut.opEgal(1))
				{
					// nSource is converted only in this branch. Sources 0, 1 and 2 pick their own
					// texts, and anything else, including the -1 from the one-argument overload,
					// takes the final else.
					WDObjet nValSource = WDAPIChaine.val(nSource);
					if (nValSource.opEgal(0))
					{
						psMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("F5E8A63AC17CAB79831A1DB427C763EFB0792ED872BAF062E20729560EE35C915452AF480022E7260C30BEEC9E5D62EC"), WDContexte.compact("F2C36B6D12D5047571822CD9C3B5474647578DAED9C8AAE8F926EE0E79FE28F418E5FEA3CC4DD188D420C4118707A7DC"))) ;
					}
					else if (nValSource.opEgal(1))
					{
						psMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("F33F8EB2BF994E97902DB6B1D453262658D35A9350808980715353A3996BF8E2EC5F4C0C705A6512B03518A2C361490A"), WDContexte.compact("988CB5DFD5AF9F3E10A26D216831995A2DA606FDF631FF32B47A5CEE0283710B"))) ;
					}
					else if (nValSource.opEgal(2))
					{
						psMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("20B4C835FE01783FF83C944D68B35A5EA7F34C8EB3EDC0286029E600FCE2D80F76EDCEF8FC3AD5850F3FF326CFE99B53"), WDContexte.compact("DB92B469FB1EEE4966FA90CAF8CD78BD6E2E212B328A41BAB438C3A83202F525C4999DDA70B2B3AFF962E07E6C88A5CB"))) ;
					}
					else
					{
						psMessage.setValeur(WDChaineMultilangue.getString(WDContexte.compact("F6AD13E02370A20E13E29E7D8A1735B349091B8FD937F5A0D986C2F1EAF2A353A413CB79DBA344A1F3AFD022140459FC"), WDContexte.compact("613BEECCF4AA5044A2570A5452DEAEC50A2B4D87FD1528AAF5923D57A2DC8E7CF4714BD52C937BC08C0973C6AE300A09"))) ;
					}
					// Code 1 always returns 32768 whatever the source; only the message text
					// varies.
					return new WDTuple<>(psMessage, new WDEntier4(32768));
				}
				if (nValStatut.opEgal(2))
				{
					return new WDTuple<>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("48579F9F6513364A82B2BB35AF50BB51CBE795CE800084C6DB1F347EF92BB52F73904DF6B281EEBBAEC7FBE42F61FEE7"), WDContexte.compact("F21D46D135A3AB2018A5310CE3ECC7DA77D3E181BDBB81FB3FE1639D309EEBC06E40543BD1527389A87C4833F1B3B9DC"))), new WDEntier4(128));
				}
				if (nValStatut.opEgal(3))
				{
					return new WDTuple<>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("3C7C78B1BCF022A93FCCAED4683B1CD15578B125A838F4D346F36E7DD9EBAA5A8C06E221FBCAB74B4406A0C2E8309924"), WDContexte.compact("A5BA794D1B45B41064CC161DA533F797CB8E5B357278B917901207FA3F674344698EAD710A450C45F3E1E5D95022FDFB"))), new WDEntier4(8388608));
				}
				if (nValStatut.opEgal(4))
				{
					return new WDTuple<>(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("D70EBA4B9F6137C4901C7FF16024EFAE6CB9DBE665FF7DFE6F0628C36DD7DBE4759558508F76C48770B0FFDCCC783090"), WDContexte.compact("6EA37D30D6040A3D6984A2692B1E8AA58F3417EE814F0113E5D291233DDB91B7"))), new WDEntier4(8388608));
				}
				// Reached only for codes outside 0 to 4. For example, "7" gives ("", -1), which is
				// the same tuple as the error paths below.
				tupleResultat = new WDTuple<>(new WDChaineU(""), new WDEntier4(-1));
			}
			catch(WDErreurNonFatale e)
			{
				// The catch paths return the same tuple as an unknown code, so callers cannot tell
				// an error from an unmapped status.
				return new WDTuple<>(new WDChaineU(""), new WDEntier4(-1));
			}
			catch(WDException e)
			{
				return new WDTuple<>(new WDChaineU(""), new WDEntier4(-1));
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return tupleResultat ;
		
	}
	
	/**
	 * Passes -1 as nSource, so a code 1 status takes the final else message.
	 */
	static public WDObjet fWD_rapidPaygetStatut(WDObjet nStatut_p)
	{
		return fWD_rapidPaygetStatut(nStatut_p, new WDEntier4(-1)) ;
	}
	
	/**
	 * Scales a width and height against a target box and writes the scaled values back into
	 * nLargeur and nHauteur. It returns the shorter dimension divided by the longer one, which is
	 * 1 when they are equal. This procedure sets up no automatic error handling and has no catch.
	 */
	static public WDObjet fWD_homothetie(WDObjet nLargeur_p, WDObjet nHauteur_p, WDObjet nLargeurImage_p, WDObjet nHauteurImage_p, WDObjet bCouvrir_p, WDObjet bReductionSeule_p)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("Homoth\u00e9tie") ;
		WDObjet result ;
		try
		{
			result = new WDReel();
			WDObjet fEchelleX = new WDReel();
			WDObjet fEchelleY = new WDReel();
			WDObjet fEchelle = new WDReel();
			WDObjet fDimX = new WDReel();
			WDObjet fDimY = new WDReel();
			WDObjet nLargeur = WDParametre.traiterParametre(nLargeur_p, 1, false, 8);
			WDObjet nHauteur = WDParametre.traiterParametre(nHauteur_p, 2, false, 8);
			WDObjet nLargeurImage = WDParametre.traiterParametre(nLargeurImage_p, 3, true, 12);
			WDObjet nHauteurImage = WDParametre.traiterParametre(nHauteurImage_p, 4, true, 12);
			WDObjet bCouvrir = WDParametre.traiterParametre(bCouvrir_p, 5, true, 1);
			WDObjet bReductionSeule = WDParametre.traiterParametre(bReductionSeule_p, 6, true, 1);
			// Each scale is target size divided by current size. For example, 800x400 into a
			// 200x200 box gives X = 0.25 and Y = 0.5.
			fEchelleX.setValeur(nLargeurImage.opDiv(nLargeur));
			fEchelleY.setValeur(nHauteurImage.opDiv(nHauteur));
			// larger scale when covering, smaller scale when fitting inside
			fEchelle.setValeur((bCouvrir.getBoolean() ? fEchelleX.opInf(fEchelleY) : !fEchelleX.opInf(fEchelleY)) ? fEchelleY : fEchelleX);
			// Equivalent to "not reduction-only, or either side exceeds the box". With
			// reduction-only, a 100x50 size in a 200x200 box is left at 100x50, because neither
			// side exceeds.
			if (bReductionSeule.getBoolean() && 
			(nLargeur.opSup(nLargeurImage) || nHauteur.opSup(nHauteurImage)) || !bReductionSeule.getBoolean())
			{
				fDimX.setValeur(nLargeur.opMult(fEchelle));
				fDimY.setValeur(nHauteur.opMult(fEchelle));
			}
			else
			{
				fDimX.setValeur(nLargeur);
				fDimY.setValeur(nHauteur);
			}
			// fWD_imageRedimensionne reads nL and nH after calling this procedure, so it depends
			// on these writes reaching the caller's objects.
			nLargeur.setValeur(fDimX);
			nHauteur.setValeur(fDimY);
			// Ratio of short side to long side. For example, 200x100 gives 0.5, and a square gives
			// 1 through the else branch.
			if (fDimX.opSup(fDimY))
			{
				result.setValeur(fDimY.opDiv(fDimX));
			}
			else
			{
				result.setValeur(fDimX.opDiv(fDimY));
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return result;
	}
	static public WDObjet fWD_homothetie(WDObjet nLargeur_p, WDObjet nHauteur_p, WDObjet nLargeurImage_p, WDObjet nHauteurImage_p)
	{
		// Defaults: fit inside the box (no cover) and scale even when the size is already smaller.
		return fWD_homothetie(nLargeur_p, nHauteur_p, nLargeurImage_p, nHauteurImage_p, new WDBooleen(false), new WDBooleen(false)) ;
	}
	static public WDObjet fWD_homothetie(WDObjet nLargeur_p, WDObjet nHauteur_p, WDObjet nLargeurImage_p, WDObjet nHauteurImage_p, WDObjet bCouvrir_p)
	{
		// Reduction-only defaults to false, so a smaller size is scaled up to the box.
		return fWD_homothetie(nLargeur_p, nHauteur_p, nLargeurImage_p, nHauteurImage_p, bCouvrir_p, new WDBooleen(false)) ;
	}
	
	/**
	 * Returns a new WDImage instance set from the input, resized only when its width or height
	 * exceeds the given maximum. The maximum acts as a box, and the aspect ratio is kept.
	 */
	static public WDObjet fWD_imageRedimensionne(WDObjet pi_p, WDObjet nLargeurMax_p, WDObjet nHauteurMax_p)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("ImageRedimensionne") ;
		WDObjet imageCopie ;
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			WDObjet nL = new WDEntier4();
			WDObjet nH = new WDEntier4();
			WDObjet pi = WDParametre.traiterParametreClasse(pi_p, 1, false, WDImage.class, 111);
			WDObjet nLargeurMax = WDParametre.traiterParametre(nLargeurMax_p, 2, false, 8);
			WDObjet nHauteurMax = WDParametre.traiterParametre(nHauteurMax_p, 3, false, 8);
			imageCopie = new WDInstance(new WDImage());
			imageCopie.setValeur(pi);
			// Images already within both limits skip the block, so they are returned at their
			// original size.
			if (imageCopie.getProp(EWDPropriete.PROP_LARGEUR).opSup(nLargeurMax) || 
			imageCopie.getProp(EWDPropriete.PROP_HAUTEUR).opSup(nHauteurMax))
			{
				nL.setValeur(imageCopie.getProp(EWDPropriete.PROP_LARGEUR));
				nH.setValeur(imageCopie.getProp(EWDPropriete.PROP_HAUTEUR));
				// Fit mode with reduction-only. The enclosing test already guarantees a side
				// exceeds the limit, so scaling always applies here. For example, 1600x900 with
				// max 800x800 gives X = 0.5 and Y ≈ 0.889; 0.5 is chosen, so nL and nH become 800
				// and 450.
				fWD_homothetie(nL, nH, nLargeurMax, nHauteurMax, new WDBooleen(false), new WDBooleen(true)) ;
				// Resizes the copy to the integer values now held in nL and nH.
				WDAPIDessin.dRedimensionne(imageCopie, nL.getInt(), nH.getInt(), 3) ;
			}
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
		return imageCopie;
		
	}
	/**
	 * One limit used for both sides, so the image is fitted into a square box.
	 */
	static public WDObjet fWD_imageRedimensionne(WDObjet pi_p, WDObjet nTailleMax_p)
	{
		return fWD_imageRedimensionne(pi_p, nTailleMax_p, nTailleMax_p) ;
	}
	
	/**
	 * Returns a localized label for account types 1 and 2, and an empty string for any other
	 * value. There is no automatic error handling or catch here.
	 */
	static public WDObjet fWD_rapidPayTypeCompte(WDObjet nType)
	{
		GWDCPCOL_RAPIDPAY.getInstance().initExecProcGlobale("RapidPayTypeCompte") ;
		try
		{
			// Appending "" turns the argument into text before val, so both the number 2 and the
			// text "2" select the second label.
			WDObjet nValType = WDAPIChaine.val(nType.opPlus(""));
			if (nValType.opEgal(1))
			{
				return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("9AB63F590F6402ED3FBA6DE5C54F40A7196C2F784E20BC1783C003CA70022CF7"), WDContexte.compact("E7C357FCF9E6DC21D599689BCC9DFCA987430BF6867E2E1A169B0671B2CCA264")));
			}
			if (nValType.opEgal(2))
			{
				return new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("53044FB6F8BD78EA7AAAB45057954D0DADE50A92A8E07B4D5A5CCE9028E23010"), WDContexte.compact("E627CD504C3BA7950CD668A1F3B753C9672807681901193A9A23B90F71C224F5")));
			}
			// Fallback for unmapped types, including 0 and negative values.
			return new WDChaineU("");
		}
		finally
		{
			GWDCPCOL_RAPIDPAY.getInstance().finExecProcGlobale() ;
		}
	}
}
