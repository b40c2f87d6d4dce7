/*
 * Global procedures of the COL_JAVA collection, all run through one shared instance that brackets
 * each call with initExecProcGlobale and finExecProcGlobale. Several procedures build a request
 * string from the connected user's fields in GWDPBAGRINET and run COL_EFACTURE.HTTP_REQ on a
 * thread. They then poll until that thread ends and read its answer from the shared vWD_JsonRes.
 * Others register a push token with the MCM web service, compare the installed version with a
 * remote one, and store GPS fixes. Native Android features (SMS broadcasts, the fingerprint
 * dialog, Base64, the package name) are exposed to WL code, and their results go back to WL
 * procedures by name through appelProcedureWL. The globals ZipTab and gptabTabSource stay
 * unallocated until init has run.
 */
package com.evnenor.bagri.wdgen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Base64;

import com.marcoscg.fingerauth.FingerAuth;
import com.marcoscg.fingerauth.FingerAuthDialog;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.io.UnsupportedEncodingException;

/**
 * <code>GWDCPCOL_JAVA</code> = The class which defines the collection : <b>COL_JAVA</b>
 */
class GWDCPCOL_JAVA extends WDCollProcAndroid
{
	/**
	 * Eager singleton; every static procedure goes through it for the execution bracket, and init
	 * uses it to declare the globals.
	 */
	private final static GWDCPCOL_JAVA ms_instance = new GWDCPCOL_JAVA();
	
	
	
	public final static GWDCPCOL_JAVA getInstance()
	{
		return ms_instance;
	}
	
	@Override
	public WDProjet getProjet()
	{
		// Both getProjet and getEnsemble return the same project object, so the project and the
		// element set of this collection are one instance.
		return GWDPBAGRINET.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}
	
	/**
	 * Initialization of the collection : <b>COL_JAVA</b>
	 */
	public static void init()
	{
		// Opens the declaration phase; the finally block closes it even if filling the table
		// throws, so the runtime is never left mid-declaration.
		ms_instance.initDeclarationCollection();
		try	{
			// Associative array keyed by Unicode strings; it starts empty and is filled entry by
			// entry below.
			vWD_ZipTab = new WDTableauAssociatif(0, (WDChaineU)(new WDChaineU("")), 16, 0, 16);
			// Registered under the name "ZipTab", so WL code can reach the same object that the
			// Java field holds.
			ms_instance.declarerVariableGlobale("ZipTab", vWD_ZipTab);
			// Each get/setValeur pair fills one two-letter key with an integer. Values are not
			// unique: CA, PR and US all get 1, KZ and RU both get 7, and GB and IM both get 44. A
			// lookup by value therefore cannot recover a single key.
			vWD_ZipTab.get("AF").setValeur(93);
			vWD_ZipTab.get("AL").setValeur(355);
			vWD_ZipTab.get("DZ").setValeur(213);
			vWD_ZipTab.get("AD").setValeur(376);
			vWD_ZipTab.get("AO").setValeur(244);
			vWD_ZipTab.get("AQ").setValeur(672);
			vWD_ZipTab.get("AR").setValeur(54);
			vWD_ZipTab.get("AM").setValeur(374);
			vWD_ZipTab.get("AW").setValeur(297);
			vWD_ZipTab.get("AU").setValeur(61);
			vWD_ZipTab.get("AT").setValeur(43);
			vWD_ZipTab.get("AZ").setValeur(994);
			vWD_ZipTab.get("BH").setValeur(973);
			vWD_ZipTab.get("BD").setValeur(880);
			vWD_ZipTab.get("BY").setValeur(375);
			vWD_ZipTab.get("BE").setValeur(32);
			vWD_ZipTab.get("BZ").setValeur(501);
			vWD_ZipTab.get("BJ").setValeur(229);
			vWD_ZipTab.get("BT").setValeur(975);
			vWD_ZipTab.get("BO").setValeur(591);
			vWD_ZipTab.get("BA").setValeur(387);
			vWD_ZipTab.get("BW").setValeur(267);
			vWD_ZipTab.get("BR").setValeur(55);
			vWD_ZipTab.get("BN").setValeur(673);
			vWD_ZipTab.get("BG").setValeur(359);
			vWD_ZipTab.get("BF").setValeur(226);
			vWD_ZipTab.get("MM").setValeur(95);
			vWD_ZipTab.get("BI").setValeur(257);
			vWD_ZipTab.get("KH").setValeur(855);
			vWD_ZipTab.get("CM").setValeur(237);
			vWD_ZipTab.get("CA").setValeur(1);
			vWD_ZipTab.get("CV").setValeur(238);
			vWD_ZipTab.get("CF").setValeur(236);
			vWD_ZipTab.get("TD").setValeur(235);
			vWD_ZipTab.get("CL").setValeur(56);
			vWD_ZipTab.get("CN").setValeur(86);
			vWD_ZipTab.get("CX").setValeur(61);
			vWD_ZipTab.get("CC").setValeur(61);
			vWD_ZipTab.get("CO").setValeur(57);
			vWD_ZipTab.get("KM").setValeur(269);
			vWD_ZipTab.get("CG").setValeur(242);
			vWD_ZipTab.get("CD").setValeur(243);
			vWD_ZipTab.get("CK").setValeur(682);
			vWD_ZipTab.get("CR").setValeur(506);
			vWD_ZipTab.get("HR").setValeur(385);
			vWD_ZipTab.get("CU").setValeur(53);
			vWD_ZipTab.get("CY").setValeur(357);
			vWD_ZipTab.get("CZ").setValeur(420);
			vWD_ZipTab.get("DK").setValeur(45);
			vWD_ZipTab.get("DJ").setValeur(253);
			vWD_ZipTab.get("TL").setValeur(670);
			vWD_ZipTab.get("EC").setValeur(593);
			vWD_ZipTab.get("EG").setValeur(20);
			vWD_ZipTab.get("SV").setValeur(503);
			vWD_ZipTab.get("GQ").setValeur(240);
			vWD_ZipTab.get("ER").setValeur(291);
			vWD_ZipTab.get("EE").setValeur(372);
			vWD_ZipTab.get("ET").setValeur(251);
			vWD_ZipTab.get("FK").setValeur(500);
			vWD_ZipTab.get("FO").setValeur(298);
			vWD_ZipTab.get("FJ").setValeur(679);
			vWD_ZipTab.get("FI").setValeur(358);
			vWD_ZipTab.get("FR").setValeur(33);
			vWD_ZipTab.get("PF").setValeur(689);
			vWD_ZipTab.get("GA").setValeur(241);
			vWD_ZipTab.get("GM").setValeur(220);
			vWD_ZipTab.get("GE").setValeur(995);
			vWD_ZipTab.get("DE").setValeur(49);
			vWD_ZipTab.get("GH").setValeur(233);
			vWD_ZipTab.get("GI").setValeur(350);
			vWD_ZipTab.get("GR").setValeur(30);
			vWD_ZipTab.get("GL").setValeur(299);
			vWD_ZipTab.get("GT").setValeur(502);
			vWD_ZipTab.get("GN").setValeur(224);
			vWD_ZipTab.get("GW").setValeur(245);
			vWD_ZipTab.get("GY").setValeur(592);
			vWD_ZipTab.get("HT").setValeur(509);
			vWD_ZipTab.get("HN").setValeur(504);
			vWD_ZipTab.get("HK").setValeur(852);
			vWD_ZipTab.get("HU").setValeur(36);
			vWD_ZipTab.get("IN").setValeur(91);
			vWD_ZipTab.get("ID").setValeur(62);
			vWD_ZipTab.get("IR").setValeur(98);
			vWD_ZipTab.get("IQ").setValeur(964);
			vWD_ZipTab.get("IE").setValeur(353);
			vWD_ZipTab.get("IM").setValeur(44);
			vWD_ZipTab.get("IL").setValeur(972);
			vWD_ZipTab.get("IT").setValeur(39);
			vWD_ZipTab.get("CI").setValeur(225);
			vWD_ZipTab.get("JP").setValeur(81);
			vWD_ZipTab.get("JO").setValeur(962);
			vWD_ZipTab.get("KZ").setValeur(7);
			vWD_ZipTab.get("KE").setValeur(254);
			vWD_ZipTab.get("KI").setValeur(686);
			vWD_ZipTab.get("KW").setValeur(965);
			vWD_ZipTab.get("KG").setValeur(996);
			vWD_ZipTab.get("LA").setValeur(856);
			vWD_ZipTab.get("LV").setValeur(371);
			vWD_ZipTab.get("LB").setValeur(961);
			vWD_ZipTab.get("LS").setValeur(266);
			vWD_ZipTab.get("LR").setValeur(231);
			vWD_ZipTab.get("LY").setValeur(218);
			vWD_ZipTab.get("LI").setValeur(423);
			vWD_ZipTab.get("LT").setValeur(370);
			vWD_ZipTab.get("LU").setValeur(352);
			vWD_ZipTab.get("MO").setValeur(853);
			vWD_ZipTab.get("MK").setValeur(389);
			vWD_ZipTab.get("MG").setValeur(261);
			vWD_ZipTab.get("MW").setValeur(265);
			vWD_ZipTab.get("MY").setValeur(60);
			vWD_ZipTab.get("MV").setValeur(960);
			vWD_ZipTab.get("ML").setValeur(223);
			vWD_ZipTab.get("MT").setValeur(356);
			vWD_ZipTab.get("MH").setValeur(692);
			vWD_ZipTab.get("MR").setValeur(222);
			vWD_ZipTab.get("MU").setValeur(230);
			vWD_ZipTab.get("YT").setValeur(262);
			vWD_ZipTab.get("MX").setValeur(52);
			vWD_ZipTab.get("FM").setValeur(691);
			vWD_ZipTab.get("MD").setValeur(373);
			vWD_ZipTab.get("MC").setValeur(377);
			vWD_ZipTab.get("MN").setValeur(976);
			vWD_ZipTab.get("ME").setValeur(382);
			vWD_ZipTab.get("MA").setValeur(212);
			vWD_ZipTab.get("MZ").setValeur(258);
			vWD_ZipTab.get("NA").setValeur(264);
			vWD_ZipTab.get("NR").setValeur(674);
			vWD_ZipTab.get("NP").setValeur(977);
			vWD_ZipTab.get("NL").setValeur(31);
			vWD_ZipTab.get("AN").setValeur(599);
			vWD_ZipTab.get("NC").setValeur(687);
			vWD_ZipTab.get("NZ").setValeur(64);
			vWD_ZipTab.get("NI").setValeur(505);
			vWD_ZipTab.get("NE").setValeur(227);
			vWD_ZipTab.get("NG").setValeur(234);
			vWD_ZipTab.get("NU").setValeur(683);
			vWD_ZipTab.get("KP").setValeur(850);
			vWD_ZipTab.get("NO").setValeur(47);
			vWD_ZipTab.get("OM").setValeur(968);
			vWD_ZipTab.get("PK").setValeur(92);
			vWD_ZipTab.get("PW").setValeur(680);
			vWD_ZipTab.get("PA").setValeur(507);
			vWD_ZipTab.get("PG").setValeur(675);
			vWD_ZipTab.get("PY").setValeur(595);
			vWD_ZipTab.get("PE").setValeur(51);
			vWD_ZipTab.get("PH").setValeur(63);
			vWD_ZipTab.get("PN").setValeur(870);
			vWD_ZipTab.get("PL").setValeur(48);
			vWD_ZipTab.get("PT").setValeur(351);
			vWD_ZipTab.get("PR").setValeur(1);
			vWD_ZipTab.get("QA").setValeur(974);
			vWD_ZipTab.get("RO").setValeur(40);
			vWD_ZipTab.get("RU").setValeur(7);
			vWD_ZipTab.get("RW").setValeur(250);
			vWD_ZipTab.get("BL").setValeur(590);
			vWD_ZipTab.get("WS").setValeur(685);
			vWD_ZipTab.get("SM").setValeur(378);
			vWD_ZipTab.get("ST").setValeur(239);
			vWD_ZipTab.get("SA").setValeur(966);
			vWD_ZipTab.get("SN").setValeur(221);
			vWD_ZipTab.get("RS").setValeur(381);
			vWD_ZipTab.get("SC").setValeur(248);
			vWD_ZipTab.get("SL").setValeur(232);
			vWD_ZipTab.get("SG").setValeur(65);
			vWD_ZipTab.get("SK").setValeur(421);
			vWD_ZipTab.get("SI").setValeur(386);
			vWD_ZipTab.get("SB").setValeur(677);
			vWD_ZipTab.get("SO").setValeur(252);
			vWD_ZipTab.get("ZA").setValeur(27);
			vWD_ZipTab.get("KR").setValeur(82);
			vWD_ZipTab.get("ES").setValeur(34);
			vWD_ZipTab.get("LK").setValeur(94);
			vWD_ZipTab.get("SH").setValeur(290);
			vWD_ZipTab.get("PM").setValeur(508);
			vWD_ZipTab.get("SD").setValeur(249);
			vWD_ZipTab.get("SR").setValeur(597);
			vWD_ZipTab.get("SZ").setValeur(268);
			vWD_ZipTab.get("SE").setValeur(46);
			vWD_ZipTab.get("CH").setValeur(41);
			vWD_ZipTab.get("SY").setValeur(963);
			vWD_ZipTab.get("TW").setValeur(886);
			vWD_ZipTab.get("TJ").setValeur(992);
			vWD_ZipTab.get("TZ").setValeur(255);
			vWD_ZipTab.get("TH").setValeur(66);
			vWD_ZipTab.get("TG").setValeur(228);
			vWD_ZipTab.get("TK").setValeur(690);
			vWD_ZipTab.get("TO").setValeur(676);
			vWD_ZipTab.get("TN").setValeur(216);
			vWD_ZipTab.get("TR").setValeur(90);
			vWD_ZipTab.get("TM").setValeur(993);
			vWD_ZipTab.get("TV").setValeur(688);
			vWD_ZipTab.get("AE").setValeur(971);
			vWD_ZipTab.get("UG").setValeur(256);
			vWD_ZipTab.get("GB").setValeur(44);
			vWD_ZipTab.get("UA").setValeur(380);
			vWD_ZipTab.get("UY").setValeur(598);
			vWD_ZipTab.get("US").setValeur(1);
			vWD_ZipTab.get("UZ").setValeur(998);
			vWD_ZipTab.get("VU").setValeur(678);
			vWD_ZipTab.get("VA").setValeur(39);
			vWD_ZipTab.get("VE").setValeur(58);
			vWD_ZipTab.get("VN").setValeur(84);
			vWD_ZipTab.get("WF").setValeur(681);
			vWD_ZipTab.get("YE").setValeur(967);
			vWD_ZipTab.get("ZM").setValeur(260);
			vWD_ZipTab.get("ZW").setValeur(263);
			// Two-dimensional array created with dimension sizes 0 and 10, so it starts with no
			// rows of ten columns each, and is registered below under the name gptabTabSource.
			vWD_gptabTabSource = new WDTableauSimple(2, new int[]{0,10}, 0, 16);
			ms_instance.declarerVariableGlobale("gptabTabSource", vWD_gptabTabSource);
		} finally {
			ms_instance.finDeclarationCollection();
		}
	}
	/**
	 * Termination of the collection : <b>COL_JAVA</b>
	 */
	public static void term()
	{
		// Termination has no work of its own; it only opens and closes the phase so the runtime
		// sees a complete termination.
		ms_instance.initTerminaisonCollection();
		ms_instance.finTerminaisonCollection();
	}
/**
 * <code>pWD_info</code> : "Msg to display", optional "Title of the free frame"
 */	public static void fWD_info(WDObjet pWD_ptsMsg, WDObjet pWD_ptsTitre)
	{
		// Registers "Info" as the running procedure; the finally block pairs it with
		// finExecProcGlobale even when the dialog throws.
		ms_instance.initExecProcGlobale("Info");
		// Non-fatal errors are handled automatically and the catch blocks below are empty, so a
		// failure to set the title or show the message returns normally to the caller.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			try {
				// titreSuivant only affects the next dialog, so it has to run just before info for
				// the title to apply.
				WDAPIFenetre.titreSuivant(pWD_ptsTitre.getString());
				WDAPIDialogue.info(pWD_ptsMsg.getString());
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_info()
	{
		// Overload with no arguments: shows an empty message under a default title built from a
		// compact string.
		fWD_info((WDObjet)(new WDChaineU("")), (WDObjet)(new WDChaineU(WDContexte.compact("6F5F27A38838E7B68D9FF4E265DCD629685B29F8410AFE73BE10F076CBC32286"))));
	}
/**
 * <code>pWD_info</code> : "Msg to display"
 */	public static void fWD_info(WDObjet pWD_ptsMsg)
	{
		// Overload with only a message: shows it under the same default title as the no-argument
		// overload.
		fWD_info((WDObjet)(pWD_ptsMsg), (WDObjet)(new WDChaineU(WDContexte.compact("6F5F27A38838E7B68D9FF4E265DCD629685B29F8410AFE73BE10F076CBC32286"))));
	}
/**
 * <code>pWD_Sablier</code> :  "Default:faux" optional "wait message"
 */	public static void fWD_sablier(WDObjet pWD_pBndbMessage, WDObjet pWD_ptsMessage)
	{
		ms_instance.initExecProcGlobale("Sablier");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Converts parameter 1 according to the runtime's parameter rules before it is
			// compared to true.
			pWD_pBndbMessage = WDParametre.traiterParametre(pWD_pBndbMessage, 1, false, 1);
			try {
				// The title is cleared first, so a title left by an earlier titreSuivant call does
				// not show up on the hourglass.
				WDAPIFenetre.titreSuivant("");
				// When the flag is true, the message plus a trailing space becomes the title. Both
				// branches then pass the flag's integer form to sablier, so true gives 1 and shows
				// the hourglass, and false gives 0 and hides it.
				if ((pWD_pBndbMessage).opEgal(true)) {
					WDAPIFenetre.titreSuivant((pWD_ptsMessage.opPlus(" ")).getString());
					WDAPIDivers.sablier((pWD_pBndbMessage.getInt()));
				}
				else {
					WDAPIDivers.sablier((pWD_pBndbMessage.getInt()));
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * Builds the debit account query for the billers of the connected user.
 */	public static WDObjet fWD_formateQuery()
	{
		ms_instance.initExecProcGlobale("FormateQuery");
		try {
			WDObjet pWD_ptsProcedure = (WDObjet)(new WDChaineU());
			WDObjet pWD_ptsParametre = (WDObjet)(new WDChaineU());
			// Template: the column list ("_res_state;;_res_msg") comes before "##" and the SELECT
			// comes after it. The single placeholder %1 sits inside a quoted SQL literal and is
			// filled by chaineConstruit in the return statement.
			pWD_ptsProcedure.setValeur("_res_state;;_res_msg##SELECT _res_state AS _res_state , _res_msg AS _res_msg FROM  _sc_efacture._proc_efacture_get_compte_debit('%1')");
			IWDParcours parcoursRequest = null;
			try {
				// Walks the connected user's mWD_sFacturier one "|"-separated piece at a time;
				// finParcours in the finally block releases the walk even if a step throws.
				parcoursRequest=WDParcoursSousChaine.pourTout(
				new WDChaineU(), null, null, 
				GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sFacturier, "|", 2);

					
				while(parcoursRequest.testParcours())
				{
					// Appends the first "::"-separated field of each piece followed by "::". For
					// example, "A::x|B::y" accumulates to "A::B::".
					pWD_ptsParametre.setValeur(pWD_ptsParametre.opPlus((WDAPIChaine.extraitChaine(parcoursRequest.getVariableParcours(), 1, new WDChaineU("::"))).opPlus("::")));
				}
			}
			finally
			{
				if(parcoursRequest != null)
					parcoursRequest.finParcours();
			}

			// Builds login, separator, CIB, separator, parent id, "|", then the biller list
			// without its trailing "::" characters ("A::B::" becomes "A::B"). Every single quote
			// is doubled so the value stays inside the '%1' literal; for example, "O'Neil" becomes
			// "O''Neil".
			return WDAPIChaine.chaineConstruit(pWD_ptsProcedure, WDAPIChaine.remplace(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin.opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sIdParent).opPlus("|").opPlus(WDAPIChaine.sansCaractereDroite((pWD_ptsParametre).getString(), "::")), new WDChaineU("'"), new WDChaineU("''")));

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static WDObjet fWD_journalisation(WDObjet pWD_ptsJSON, WDObjet pWD_pTypeReponse)
	{
		ms_instance.initExecProcGlobale("Journalisation");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_sReq = (WDObjet)(new WDChaineU());

			try {
				// Request layout: session id, login, CIB, the JSON argument and the response type,
				// joined by the shared separator vWD_gsSEp.
				pWD_sReq.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(pWD_ptsJSON).opPlus(GWDPBAGRINET.getInstance().vWD_gsSEp).opPlus(pWD_pTypeReponse));
				// The network hourglass stays visible while the worker thread runs and is turned
				// off once polling ends.
				WDAPISablierReseau.sablierReseau(true);
				// Runs COL_EFACTURE.HTTP_REQ on a named thread with request code 11 and the built
				// string; the answer is not returned here but left in the shared vWD_JsonRes.
				WDAPIThread.threadExecute(WDContexte.compact("69DEDB82E5ABAFA759FAC6E9B3AD9105E0DC0740A614C04A9A095B1F94E8572D"), 0, (WDObjet)(new WDChaineU("COL_EFACTURE.HTTP_REQ")), new WDObjet[]{(WDObjet)(new WDEntier4(11)), pWD_sReq});
				// Polls the state of a named thread until it reports -1, yielding to the runtime
				// on each pass so the caller blocks without freezing event handling.
				while((WDAPIThread.threadEtat(WDContexte.compact("DE4A8C7664D4703B35A8C5C8ABEC4750E9CE339EB349B78D7FD9FEC4893E9D86"))).opDiff(-1))
				{
					WDAPIVM.multitache((WDObjet)(new WDEntier4(-10)));
				}


				WDAPISablierReseau.sablierReseau(false);

				// A "_code" of "0" means the call produced no journal, and the procedure answers
				// false.
				if((GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code")).opEgal("0")) {
					return (WDObjet)(new WDBooleen(false));
				}
				else {
					// Otherwise "_msg" is split into vWD_tabJournal, with ";;" between rows and
					// "|" between columns. For example, "a|b;;c|d" gives two rows of two columns.
					WDAPITableau.chaineVersTableau(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), GWDPBAGRINET.getInstance().vWD_tabJournal, ";;", "|");
					// Resets "_code" to 0 in the shared result, so code that reads vWD_JsonRes
					// afterwards sees the zero state until the next request overwrites it.
					GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code").setValeur(0);
				}

				return (WDObjet)(new WDBooleen(true));
			}
			catch(WDException | WDErreurNonFatale e) {
				// Any error inside the request returns a void value instead of a boolean, so
				// callers must handle three outcomes: true, false or void.
				return (WDObjet)(new WDVoid("fWD_journalisation"));
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static WDObjet fWD_journalisation(WDObjet pWD_ptsJSON)
	{
		// Single-argument overload; the response type defaults to 0.
		return fWD_journalisation((WDObjet)(pWD_ptsJSON), (WDObjet)(new WDEntier4(0)));
	}
/**
 * <code>fVerifSolde</code> : "Montant à réglé", "Numero de compte a verifier"
 */	public static WDObjet fWD_verifSolde(WDObjet pWD_dbMontant, WDObjet pWD_ptsCompte)
	{
		ms_instance.initExecProcGlobale("VerifSolde");
		try {
			WDObjet pWD_dbSolde = (WDObjet)(new WDReel());
			// Both parameters are converted in declaration order; the amount is read as a number
			// and compared numerically below.
			pWD_dbMontant = WDParametre.traiterParametre(pWD_dbMontant, 1, true, 8);
			pWD_ptsCompte = WDParametre.traiterParametre(pWD_ptsCompte, 2, true, 0);
			// The account is looked up by number in the user's tabSMesCpteFact. A ceiling
			// (mWD_Plafond) whose numeric value is -1 answers true at once, without computing a
			// balance.
			if((WDAPIChaine.val(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMesCpteFact.get(pWD_ptsCompte).checkType(GWDCSTCompte.class).mWD_Plafond)).opEgal(-1)) {
				return (WDObjet)(new WDBooleen(true));
			}
			// Balance comes from COL_EFACTURE.fWD_calculSolde for the same account.
			pWD_dbSolde.setValeur((WDObjet)(GWDCPCOL_EFACTURE.fWD_calculSolde(pWD_ptsCompte)));
			// The comparison is strict: with a balance of 100 and an amount of 100, opSup is false
			// and the procedure answers false. A balance of 100.01 answers true.
			if(pWD_dbSolde.opSup(pWD_dbMontant)) {
				return (WDObjet)(new WDBooleen(true));
			}
			else { 
				return (WDObjet)(new WDBooleen(false));
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * <code>fIndiceFavorisMAJ</code> : "Raison Social différent", "Raison Social compatible","Telephone"
 */	public static WDObjet fWD_indiceFavorisMAJ(WDObjet pWD_ptsRaisonSociale, WDObjet pWD_ptsRSMobile, WDObjet pWD_ptsTel)
	{
		ms_instance.initExecProcGlobale("IndiceFavorisMAJ");
		try {
			WDObjet pWD_ptsReq = (WDObjet)(new WDChaineU());
			// Request layout: session id, a fixed compact segment, login "::" CIB "::" company
			// name ";;" mobile-compatible name ";;" phone.
			pWD_ptsReq.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_idsession.opPlus(WDContexte.compact("023C12B47A710F80D8DA6A64CE0B97BA8057056FD546A468D592F8AE09C31C7A")).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin).opPlus("::").opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB).opPlus("::").opPlus(pWD_ptsRaisonSociale).opPlus(";;").opPlus(pWD_ptsRSMobile).opPlus(";;").opPlus(pWD_ptsTel));
			// Same threaded request pattern as the journal call, with request code 14; this loop
			// yields with a larger argument between polls.
			WDAPIThread.threadExecute(WDContexte.compact("3D1136413C583A2EA8D381F8943473CBF43548E9EE2A72AB9911F442ADA84872"), 0, (WDObjet)(new WDChaineU("COL_EFACTURE.HTTP_REQ")), new WDObjet[]{(WDObjet)(new WDEntier4(14)), pWD_ptsReq});
			while((WDAPIThread.threadEtat(WDContexte.compact("D5BCB20C966865DF11FEA3A9AB8BF58396B73315CC47729BA0437F117733EFBD"))).opDiff(-1))
			{
				WDAPIVM.multitache((WDObjet)(new WDEntier4(-100)));
			}


			// Here "_code" is converted with val and compared to the number 0. When it is zero,
			// "_msg" is shown in an info box and the answer is false; any other code shows a toast
			// and answers true.
			if(WDAPIChaine.val(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_code")).opEgal(0))
			{
				fWD_info(GWDPBAGRINET.getInstance().vWD_JsonRes.get("_msg"), (WDObjet)(new WDChaineU(WDContexte.compact("8CB7399A39667B98CF38BEC197A277F2BEFDB63B16FAB233EF236B267EFD89D5"))));
				return ((WDObjet)(new WDBooleen(false)));
			}

			WDAPIToast.toastAffiche(WDContexte.compact("A25C66C2943DF78383228404786F50FF7424802CD5579853F4740D442E92D92151DA450DC73A0767E72F28391F2D80FD"));
			return (WDObjet)(new WDBooleen(true));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * <code>fCB_CoordoneesAcquises</code> : "Géolocalisation"
 */	public static void fWD_cB_CoordoneesAcquises(WDObjet pWD_pwdpGeoinfo)
	{
		ms_instance.initExecProcGlobale("CB_Coordon\u00e9esAcquises");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			pWD_pwdpGeoinfo = WDParametre.traiterParametreClasse(pWD_pwdpGeoinfo, 1, false, WDGeoPosition.class,  111);
			try {
				// Latitude and longitude are always traced, even for an invalid fix.
				WDAPITrace.trace(((WDObjet)(new WDChaineU(WDContexte.compact("A8A0DD3455E7160384809A94542B41E74CB416548BB507560E96131486295C03D5179081F903292C98B444C12EC3540E")))).opPlus(pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(WDContexte.compact("3744EB46F6844EA80E7D4800E8B5A3634ED50CB1E656FD736DDE483ED2FBCA66")).opPlus(pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LONGITUDE)));
				// Only a fix flagged valid is copied into the shared vWD_MaPosition and saved with
				// sauveParametre, so a later run can reload the last known good coordinates as
				// strings.
				if((pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_POSITIONVALIDE)).getBoolean()) {
					GWDPBAGRINET.getInstance().vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LATITUDE));
					GWDPBAGRINET.getInstance().vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE, pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LONGITUDE));
					WDAPIPersist.sauveParametre(WDContexte.compact("F1BD219EF538AA4E13C9C0953B33DC12AB220B359A7C3D348C1C8A085E3DB421D07CCA34DD97A250F00DB6501809672C"), (pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LATITUDE)).getString());
					WDAPIPersist.sauveParametre(WDContexte.compact("F1267A6647578A58A72F551B4DC4FEDDEB6E77F87CDC0B1B0502757A71485698AF97D8700C93D5041EF2E884C37ABAC7"), (pWD_pwdpGeoinfo.getProp(EWDPropriete.PROP_LONGITUDE)).getString());
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_cB_GeoSuiviActive(WDObjet pWD_pbdpSuiviactif, WDObjet pWD_dbErreur)
	{
		ms_instance.initExecProcGlobale("CB_GeoSuiviActive");
		try {
			pWD_pbdpSuiviactif = WDParametre.traiterParametre(pWD_pbdpSuiviactif, 1, false, 1);
			pWD_dbErreur = WDParametre.traiterParametre(pWD_dbErreur, 2, false, 16);
			pWD_pbdpSuiviactif.getBoolean();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * Copies the OTP code found in a received SMS into the input fields of the OTP window.
 */	public static void fWD_affecteSms(WDObjet pWD_Sender, WDObjet pWD_Msg)
	{
		ms_instance.initExecProcGlobale("AffecteSms");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_Os = (WDObjet)(new WDChaineU());
			try {
				// Only messages containing a fixed compact marker are handled; other SMS are
				// ignored.
				if((WDAPIChaine.contient(pWD_Msg, (WDObjet)(new WDChaineU(WDContexte.compact("EAE3B44A2E96981BE18B2A39AB846CAA0F3339ACD61847076AE8CF1CA1D09025ACAF130348413368A2DB4E2E02E3DD6C")))))
								.getBoolean()) {
					// Keeps the first ":"-separated field of the message with its spaces removed;
					// that string supplies the code digits.
					pWD_Os.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(pWD_Msg, 1, (WDObjet)(new WDChaineU(":")), 1)));
					// The fields are written only when the window named by the compact string is
					// in a state other than 8.
					if((WDAPIFenetre.fenEtat((WDObjet)(new WDChaineU(WDContexte.compact("2EA17CF5259903C9A3A716730F27E42CF1E065CEAFE611F765141A9272D1A2E2")))))
									.opDiff(8)) {
						// Writes characters 1 to 5 of the extracted string, one per input field.
						// For example, "48213" puts "4" in SAI_1 and "3" in SAI_5; characters past
						// the fifth are not used.
						GWDPBAGRINET.getInstance().getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS.mWD_SAI_1.setValeur(pWD_Os.extraireChaine(1));
						GWDPBAGRINET.getInstance().getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS.mWD_SAI_2.setValeur(pWD_Os.extraireChaine(2));
						GWDPBAGRINET.getInstance().getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS.mWD_SAI_3.setValeur(pWD_Os.extraireChaine(3));
						GWDPBAGRINET.getInstance().getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS.mWD_SAI_4.setValeur(pWD_Os.extraireChaine(4));
						GWDPBAGRINET.getInstance().getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS.mWD_SAI_5.setValeur(pWD_Os.extraireChaine(5));
					}
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static WDObjet fWD_sysNomPackage()
	{
		ms_instance.initExecProcGlobale("SysNomPackage");
		try {
			// WL wrapper that returns the Android package name of the application context as a
			// Unicode string.
			return (WDObjet)(new WDChaineU(JAVA_GetPackageName()));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static String JAVA_GetPackageName()
	{
		return getContexteApplication().getPackageName();
	}
	/**
	 * Shared receiver for incoming SMS; it stays inactive until RecoitSMS registers it on the
	 * current activity.
	 */
	static android.content.BroadcastReceiver mSmsInfoReceiver = new android.content.BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent) {
			
			Bundle bundle = intent.getExtras();
			
			// The "pdus" extra of an SMS_RECEIVED broadcast carries one raw PDU byte array per
			// message part.
			Object[] data = (Object[])bundle.get("pdus");
			String InfoSMS="";
			String InfoNumeroTelephone="";
			// Joins every part's body, each followed by "\n". Two parts "Code: 1" and "2345"
			// arrive as "Code: 1\n2345\n". The sender kept is the one from the last part.
			for(int i=0; i<data.length; i++){

				SmsMessage message = SmsMessage.createFromPdu((byte[])data[i]);
				String currentMessage = message.getMessageBody().toString();
				InfoNumeroTelephone=message.getOriginatingAddress();
				InfoSMS =InfoSMS +currentMessage;
				InfoSMS =InfoSMS +"\n";
			}
			// Hands sender and text to the WL procedure AffecteSms by name, which runs
			// fWD_affecteSms.
			WDCollProc.appelProcedureWL("AffecteSms", InfoNumeroTelephone, InfoSMS);
		}

		public void onDestroy() {
			
			
			getActiviteEnCours().unregisterReceiver(mSmsInfoReceiver);
		}
	};
	

	public static void RecoitSMS()
	{
		// Registers for the SMS_RECEIVED action on the activity that is current at call time;
		// delivery also depends on the app holding the SMS receive permission.
		getActiviteEnCours().registerReceiver( mSmsInfoReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED")); 
	}

	public static String decodeString(String line)
	{
		
		 // Decoding runs before the try block, so malformed Base64 input throws out of this method
		 // instead of returning "".
		 byte[] data = Base64.decode(line, Base64.DEFAULT); 
		try {
				 // Any failure while building the UTF-8 string is caught by one of the two
				 // handlers, and the method returns "".
				 return new String(data, "UTF-8");
		     } 
		 catch(UnsupportedEncodingException e2) {
			e2.printStackTrace();
			return "";
		    }
		 catch(Throwable e3) {
			 return "";
			 }
	}
/**
 * <code>fAppelNotif</code> : "information sur la notification"
 */	public static void fWD_appelNotif(WDObjet pWD_pwdNotification)
	{
		ms_instance.initExecProcGlobale("appelNotif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// The parameter is converted to a WDNotification before its properties are read.
			pWD_pwdNotification = WDParametre.traiterParametreClasse(pWD_pwdNotification, 1, false, WDNotification.class,  111);
			try {
				// Shows the notification's message with its title as the info box title.
				fWD_info(pWD_pwdNotification.getProp(EWDPropriete.PROP_MESSAGE), pWD_pwdNotification.getProp(EWDPropriete.PROP_TITRE));
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_enregistreNotifPush()
	{
		ms_instance.initExecProcGlobale("EnregistreNotifPush");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_sRes = (WDObjet)(new WDChaineA());
			WDObjet pWD_vRes = (WDObjet)(new WDVariant());
			try {
				// Registration runs only when a push token is already stored; with an empty token
				// nothing is sent.
				if(WDAPIChaine.taille(GWDPBAGRINET.getInstance().vWD_gsChtoken).opSup(0)) {
					WDWSClient pWD_i = WDWSManager.getClientWS("MCM", "MCM");
					// First attempt calls AjouteIdentifiantAndroid with the token, the current
					// notification-active flag and false as the last argument.
					pWD_sRes.setValeur(pWD_i.invoquerMethode("AjouteIdentifiantAndroid", new WDObjet[]{(WDObjet)(GWDPBAGRINET.getInstance().vWD_gsChtoken), GWDCPCOL_DEAMONS.fWD___NotifActive(), (WDObjet)(new WDBooleen(false))}));
					try {
						// A reply that is not valid JSON is swallowed, and reset clears the
						// pending exception so the code checks below still run, on an empty
						// variant.
						pWD_vRes.setValeur(WDAPIVariant.jsonVersVariant(pWD_sRes));
					}
					catch(WDException e) {
					}
					finally {
						WDException.reset();
					}
					// Code 0 shows the reply message as a toast. Code -1 asks the user to confirm
					// with a two-button dialog. Any other code is saved as a parameter and its
					// message is toasted.
					if((pWD_vRes.get("code")).opEgal(0)) {
						WDAPIToast.toastAffiche((pWD_vRes.get("msg")).opPlus("").getString(), 1, 0, 1);
					}
					else if((pWD_vRes.get("code")).opEgal(-1)) {
						WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("9E7954AC23769A166A2EB728DAA8E8DF18FD4B90152836B5DFC23165ADDB7A04"), WDContexte.compact("B960081396863A5C5F7F073179723F6347414FE889C4BA113F53033A2F190C4C")));
						// Only the first button (answer 1) retries the call with true as the last
						// argument; the other button leaves the registration as it is.
						if((WDAPIDialogue.dialogue((pWD_vRes.get("msg")).getString(), new WDSerie(new WDObjet[]{(WDObjet)(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("CDFCEA5D8EBB1EBC0259DF250D8F14066D81E131666B9339F4BBE56A81842949CA174EBA65E1751C70C004F210F62C50"), WDContexte.compact("440894A255607E2FCE77EB451B7BBF6FBF9F09B02F68FB4AC8D36FF3F9CC1F50")))),(WDObjet)(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("D5C7DF79E36B6272F5E03A8C790AD5FF3C6C1B70784C4D0F50C089235CAFC15C"), "No")))}), 1, 2, "@1"))
										.opEgal(1)) {
							pWD_i = WDWSManager.getClientWS("MCM", "MCM");
							pWD_sRes.setValeur(pWD_i.invoquerMethode("AjouteIdentifiantAndroid", new WDObjet[]{(WDObjet)(GWDPBAGRINET.getInstance().vWD_gsChtoken), GWDCPCOL_DEAMONS.fWD___NotifActive(), (WDObjet)(new WDBooleen(true))}));
							WDAPIVM.variableRAZ(pWD_vRes);
							pWD_vRes.setValeur(WDAPIVariant.jsonVersVariant(pWD_sRes));
							// On the retry, a non-zero code is saved before the message is
							// toasted; a zero code is only toasted.
							if((pWD_vRes.get("code")).opDiff(0)) {
								WDAPIPersist.sauveParametre(WDContexte.compact("63B93DA51EF323864D11C1D8614CDBC8C00399E2B9188D1F1A6FE2183A339A1F"), (pWD_vRes.get("code")).getString());
							}
							WDAPIToast.toastAffiche((pWD_vRes.get("msg")).opPlus("").getString(), 0, 0, 1);
						}
					}
					else {
						WDAPIPersist.sauveParametre(WDContexte.compact("A27551A7C27BAD3F090FD0541F3ADD5C1EC97A48475DC3368D08858EA8804AB4"), (pWD_vRes.get("code")).getString());
						WDAPIToast.toastAffiche((pWD_vRes.get("msg")).opPlus("").getString(), 0, 0, 1);
					}
				}
			}
			catch(WDErreurNonFatale e2) {
			}
			catch(WDException e3) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * <code>fEnregistreNotifToken</code> : "Token reçu", "bBool"
 */	public static void fWD_enregistreNotifToken(WDObjet pWD_chToken, WDObjet pWD_bBool)
	{
		ms_instance.initExecProcGlobale("EnregistreNotifToken");
		try {
			// Both parameters are converted; only the token is used.
			pWD_chToken = WDParametre.traiterParametre(pWD_chToken, 1, false, 30);
			pWD_bBool = WDParametre.traiterParametre(pWD_bBool, 2, false, 16);
			// An empty token is ignored, so a callback without a token does not erase one already
			// stored in vWD_gsChtoken.
			if(WDAPIChaine.taille(pWD_chToken).opSup(0)) {
				GWDPBAGRINET.getInstance().vWD_gsChtoken.setValeur(pWD_chToken);
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * Registers the device for push notifications; without a token, one is derived from a hash of the device identifier.
 */	public static void fWD_envoieNotifPush()
	{
		ms_instance.initExecProcGlobale("EnvoieNotifPush");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_chIDE = (WDObjet)(new WDChaineU());
			WDObjet pWD_chIDIos = (WDObjet)(new WDChaineU());
			WDObjet pWD_sRes = (WDObjet)(new WDBuffer());
			WDObjet pWD_vRes = (WDObjet)(new WDVariant());
			try {
				// With no stored token, one is derived: a hash of the system identifier joined to
				// the user's CIB, computed with a fixed compact key.
				if((GWDPBAGRINET.getInstance().vWD_gsChtoken).opEgal("")) {
					pWD_chIDE.setValeur(WDAPIHash.hashChaine(16, ((WDObjet)(WDAPISys.sysIdentifiant())).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB), (WDObjet)(new WDChaineU(WDContexte.compact("1D8F40946E4883A2DDCE7F147CD22171CCD455BFA4CD52E2D65ED466D81A4300")))));
					int pWD_j = WDAPIChaine.taille(pWD_chIDE).getInt();
					// WL strings are 1-indexed, so the loop runs from 1 to the hash length
					// inclusive. Each character's code is formatted with a compact format string
					// and appended.
					for(int pWD_i = 1 ; pWD_i <= pWD_j; pWD_i ++)
					{
						pWD_chIDIos.setValeur(pWD_chIDIos.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(pWD_chIDE.extraireChaine(pWD_i)), WDContexte.compact("ACFA2CA4DD91FA728209D4EA5E8453BD7882F715BE7B99CCFF30058A7BE15EE8"))));
					}

					// Spaces are stripped from the formatted codes before the result becomes the
					// token, so later calls reuse it instead of deriving it again.
					GWDPBAGRINET.getInstance().vWD_gsChtoken.setValeur(WDAPIChaine.remplace(pWD_chIDIos, (WDObjet)(new WDChaineU(" ")), (WDObjet)(new WDChaineU(""))));
				}
				// The hourglass shown here is always hidden in the finally block, including on
				// error paths.
				WDAPIDivers.sablier((new WDBooleen(true)).getInt());
				if(WDAPIChaine.taille(GWDPBAGRINET.getInstance().vWD_gsChtoken).opSup(0)) {
					WDWSClient pWD_i = WDWSManager.getClientWS("MCM", "MCM");
					// First attempt calls AjouteIdentifiantIOS with the token, true, the
					// notification-active flag and false as the last argument; the reply lands in
					// a buffer.
					pWD_sRes.setValeur(pWD_i.invoquerMethode("AjouteIdentifiantIOS", new WDObjet[]{(WDObjet)(GWDPBAGRINET.getInstance().vWD_gsChtoken), (WDObjet)(new WDBooleen(true)), GWDCPCOL_DEAMONS.fWD___NotifActive(), (WDObjet)(new WDBooleen(false))}));
					try {
						pWD_vRes.setValeur(WDAPIVariant.jsonVersVariant(pWD_sRes));
					}
					catch(WDException e) {
					}
					finally {
						WDException.reset();
					}
					// The code handling mirrors the Android registration: 0 toasts, -1 asks before
					// retrying, and any other code is saved and toasted.
					if((pWD_vRes.get("code")).opEgal(0)) {
						WDAPIToast.toastAffiche((pWD_vRes.get("msg")).getString(), 1, 0, 1);
					}
					else if((pWD_vRes.get("code")).opEgal(-1)) {
						WDAPIFenetre.titreSuivant(WDContexte.compact("4B1C21840D2835A18BDF4F2D418A5073487F1F64A0EA9728CA9940DC18910B9A"));
						if((WDAPIDialogue.dialogue((pWD_vRes.get("msg")).getString(), new WDSerie(new WDObjet[]{(WDObjet)(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("68CE91FA19122CC561B31ACA59445C3AAD71465A8690C44761179F7A2F3176E7224DD6400E816FF90BC7F6E25A332897"), WDContexte.compact("0DF6C91EEB878BED28FA03DB255E4730495ADA38771EDC237E2301E8EB640E51")))),(WDObjet)(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("1F41E3A1C1884D3C8703315E92F997668865583A8C56C4E6C3F3167BD00A03D4"), "No")))}), 1, 2, "@1"))
										.opEgal(1)) {
							WDAPIDivers.sablier((new WDBooleen(true)).getInt());
							pWD_i = WDWSManager.getClientWS("MCM", "MCM");
							// The retry passes true as the last argument and stores the binary
							// content of the reply, because pWD_sRes is a buffer rather than a
							// string.
							pWD_sRes.setValeur(pWD_i.invoquerMethode("AjouteIdentifiantIOS", new WDObjet[]{(WDObjet)(GWDPBAGRINET.getInstance().vWD_gsChtoken), (WDObjet)(new WDBooleen(true)), GWDCPCOL_DEAMONS.fWD___NotifActive(), (WDObjet)(new WDBooleen(true))}).getDonneeBinaire());
							WDAPIVM.variableRAZ(pWD_vRes);
							pWD_vRes.setValeur(WDAPIVariant.jsonVersVariant(pWD_sRes));
							if((pWD_vRes.get("code")).opDiff(0)) {
								WDAPIPersist.sauveParametre(WDContexte.compact("5220A2F908DD3B2B29B9CF69DBCC552E66E3F1322FA0725C2C0446ED41B0C242"), (pWD_vRes.get("code")).getString());
							}
							WDAPIToast.toastAffiche((pWD_vRes.get("msg")).opPlus("").getString(), 0, 0, 1);
						}
					}
					else {
						WDAPIPersist.sauveParametre(WDContexte.compact("7ABD01D2D2DFB5979C6D71A4DED39EA948EA6FB7E2D731DF90755C0933549318"), (pWD_vRes.get("code")).getString());
						WDAPIToast.toastAffiche((pWD_vRes.get("msg")).opPlus("").getString(), 0, 0, 1);
					}
				}
			}
			catch(WDErreurNonFatale e2) {
			}
			catch(WDException e3) {
			}
			finally {
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_gPS_get_autoWX()
	{
		ms_instance.initExecProcGlobale("GPS_get");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			try {
				// Replaces the shared position with the one returned by the GPS API.
				GWDPBAGRINET.getInstance().vWD_MaPosition.setValeur(WDAPIGPS.gpsRecuperePosition());
				// A latitude and longitude that are both exactly 0 are treated as no fix, and the
				// lookup is scheduled again through fWD_gPS_get.
				if(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0)) {
					if(GWDPBAGRINET.getInstance().vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0)) {
						fWD_gPS_get();
					}
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_gPS_get()
	{
		// Schedules GPS_get through the executor thread; the body registered under that name is
		// fWD_gPS_get_autoWX, which can schedule itself again while no fix is obtained.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("GPS_get", 1, 100L, 0, 0);
	}
	public static boolean isSensorAvailable()
{
// Asks the fingerprint library whether the current activity's device supports fingerprint
// authentication.
return FingerAuth.hasFingerprintSupport(getActiviteEnCours());
}
	public static void JAVA_FingerPrint( final String  pCallback )
{
	// The dialog cannot be dismissed by the user, waits 1000 before reporting success, and allows
	// at most 3 failed reads.
	new FingerAuthDialog(getActiviteEnCours())
	.setTitle("EXAMPLEBANK TOUCH ID")
	.setCancelable(false).setSuccessDelay(1000)
	.setMaxFailedCount(3)
	.setOnFingerAuthListener(new FingerAuth.OnFingerAuthListener() {
		@Override
		public void onSuccess() {
			// Only success reaches WL: the procedure named by pCallback is called with 0 and an
			// empty string. Errors and failures trigger no callback.
			WDCollProc.appelProcedureWL(pCallback, 0, "");
		}
		
		@Override
		public void onError() {
		}
		
		@Override
		public void onFailure() {
		}
	}).show();
	
}

	public static WDObjet fWD_sensorAvailable()
	{
		ms_instance.initExecProcGlobale("SensorAvailable");
		try {
			// In test mode the answer is false without querying the hardware.
			if((WDAPIVM.enModeTest()).getBoolean()) {
				return (WDObjet)(new WDBooleen(false));
			}
			return (WDObjet)(new WDBooleen(isSensorAvailable()));
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
/**
 * Compares the installed version with the one published by the web service and offers the update when it is newer.
 */	public static void fWD_appVersionVerifie_autoWX()
	{
		ms_instance.initExecProcGlobale("AppVersionV\u00e9rifie");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_sVersionLocale = (WDObjet)(new WDChaineU());
			WDObjet pWD_sVersionDistante = (WDObjet)(new WDChaineU());
			WDObjet pWD_kind = (WDObjet)(new WDChaineU());
			WDObjet pWD_result = WDVarNonAllouee.ref;
			WDObjet pWD_retour = WDVarNonAllouee.ref;
			WDObjet pWD_bDifferent = (WDObjet)(new WDBooleen());
			WDObjet pWD_ptsVersion = (WDObjet)(new WDChaineU());
			WDObjet pWD_ptsRes = (WDObjet)(new WDChaineU());
			try {
				WDObjet pWD_vLocal = (WDObjet)(new WDTableauSimple(1, new int[] {0}, 0, 8));
				WDObjet pWD_vDistant = (WDObjet)(new WDTableauSimple(1, new int[] {0}, 0, 8));

				// The last remote version seen is kept as a persistent parameter; it defaults to
				// "" when never saved.
				pWD_ptsVersion.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("8D6E6D489D270612B7E4BFC98BE3C8917004082D4731CD661C56E3E872DC30C7"), ""));
				pWD_sVersionLocale.setValeur(WDAPIExe.exeInfo(WDContexte.compact("7C4D094BC533093E3E69DE40EA840B5C51F9B2F6E64C43723DE0E710EA39EC1D")));
				// The platform picks the value sent to the web service; on any other platform the
				// check stops here.
				if((WDAPIVM.enModeAndroid()).getBoolean()) {
					pWD_kind.setValeur(WDContexte.compact("2733C9BD4E355E3CBE39CA56B690B6FA6ADBB0120BFB91BF1B63DBB595852807"));
				}
				else if((WDAPIVM.enModeiOS()).getBoolean()) {
					pWD_kind.setValeur(WDContexte.compact("68C47C0894FCFE466E6093655CD4CD0D110B5647B556EBE5C4CE45362E3B5290"));
				}
				else {
					return;
				}
				// Sets the HTTP timeout before the call to appversion.
				WDAPIHttp.HTTPTimeout((WDObjet)(new WDEntier4(100000)));
				pWD_ptsRes.setValeur(WDWSManager.getClientWS("WBS_vitbank", "WBS_vitbank").invoquerMethode("appversion", pWD_kind));
				// An empty reply or a remote version of "0" is traced and ends the check with no
				// prompt.
				if((pWD_ptsRes).opEgal("")) {
					WDAPITrace.trace(WDContexte.compact("1B5AA3ACBDFA0B3A803EC4B2FDFE2100345CD824B23F0F94FF52F52634008386D5AB545F1756F2DBFBFF9B10D61309CB"));
					return;
				}
				pWD_sVersionDistante.setValeur(pWD_ptsRes);
				if(pWD_sVersionDistante.opEgal("")||pWD_sVersionDistante.opEgal("0")) {
					WDAPITrace.trace(((WDObjet)(new WDChaineU(WDContexte.compact("275AD56F914C474856795118CAB0B9F36F22C3AF142D6EDD3C3DD70E65C84B99DAB9FE10F93A7742F24CC3D264AD2512")))).opPlus(pWD_sVersionDistante));
					return;
				}
				// The stored version is rewritten only when the remote one has changed.
				if(!pWD_sVersionDistante.opEgal(pWD_ptsVersion)) {
					pWD_ptsVersion.setValeur(pWD_sVersionDistante);
					WDAPIPersist.sauveParametre(WDContexte.compact("6B4337B179B79B38F9DD8D84ACD52FD0CB79CCCF74B116036EE0E6A06F6734E1"), pWD_ptsVersion.getString());
				}
				// Both versions are split on "." into one-dimensional arrays for a
				// component-by-component comparison.
				WDAPITableau.chaineVersTableau(pWD_sVersionLocale, pWD_vLocal, ".");
				WDAPITableau.chaineVersTableau(pWD_sVersionDistante, pWD_vDistant, ".");
				int pWD_iBoucleFin = (pWD_vDistant.getProp(EWDPropriete.PROP_OCCURRENCE)).getInt();
				for(int pWD_i = 1 ; pWD_i <= pWD_iBoucleFin; pWD_i ++)
				{
					WDObjet pWD_indice = (WDObjet)(new WDEntier4(pWD_i));
					// A component counts as newer when the local version has no component at that
					// index or the remote one is greater. For example, local 1.2 against remote
					// 1.3 sets the flag at index 2, and local 1.2 against remote 1.2.1 sets it at
					// index 3.
					if(pWD_indice.opSup(pWD_vLocal.getProp(EWDPropriete.PROP_OCCURRENCE)) || pWD_vDistant.get(pWD_indice).opSup(pWD_vLocal.get(pWD_indice))) {
						pWD_bDifferent.setValeur(true);
					}
				}

				if((pWD_bDifferent).getBoolean()) {
					// The prompt opens a dialog, so MAJDisponible is handed to the main thread
					// instead of running on the executor thread that runs this check.
					WDAPIVM.executeThreadPrincipal((WDObjet)(new WDChaineU("COL_JAVA.MAJDisponible")));
				}
			}
			catch(WDErreurNonFatale e) {
				// Errors are traced with their runtime information and end the check silently.
				WDAPITrace.trace(((WDObjet)(new WDChaineU(WDContexte.compact("D639397018F92CA7FBE68416D1A93E202B02F22E044FB269152C28A7E263A1E1")))).opPlus(WDAPIVM.erreurInfo()));
				return;
			}
			catch(WDException e2) {
				WDAPITrace.trace(((WDObjet)(new WDChaineU(WDContexte.compact("B39BFFBB6C83225BD74F02E83AEFE294BBC42485F4B7952E2A86467E21A253BB")))).opPlus(WDAPIVM.exceptionInfo()));
				return;
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_appVersionVerifie()
	{
		// Public entry point: it schedules AppVersionVérifie on the executor thread, whose body is
		// fWD_appVersionVerifie_autoWX.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("AppVersionV\u00e9rifie", 1, 100L, 100, 0);
	}

	public static void fWD_mAJDisponible()
	{
		ms_instance.initExecProcGlobale("MAJDisponible");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet pWD_msg = (WDObjet)(new WDChaineU());
			try {
				// The message depends on the platform; on any other platform it stays empty.
				if((WDAPIVM.enModeAndroid()).getBoolean()) {
					pWD_msg.setValeur(WDChaineMultilangue.getString(WDContexte.compact("AD117C8E4023D9A8F0852E680F4553D031B0D63405BB07422418562DDBF7DAFA3E088116FABE99A0894A8A0669C23121"), WDContexte.compact("7FF58AAC8DFB353299AE2015E18B080E17F999F799260EB639144E5ECBC6F646")));
				}
				else if((WDAPIVM.enModeiOS()).getBoolean()) {
					pWD_msg.setValeur(WDChaineMultilangue.getString(WDContexte.compact("6EB14932394489D240165F5A1BE8B8D6C68331FE27E16F9EF243F4FD0CCF60F2"), WDContexte.compact("262699E12C256E1756C09B006308CDB0F381D451FCE17BFDA577F1ED5EAB821E")));
				}

				WDAPIFenetre.titreSuivant(WDContexte.compact("1B6CDF85DC955A70E349C70288E7144C113F2C95C369C69FC46A049A7F01AE1E"));
				// Predefined dialog 3 with the message. Answer 2 calls appliOuvreFiche, and answer
				// 1 or any other answer does nothing.
				WDObjet pWD_rep = WDAPIDialogue.dialogue(3, new String[]{ pWD_msg.getString() });
				if(!pWD_rep.opEgal(1)) {
					if(pWD_rep.opEgal(2)) {
						WDAPIDivers.appliOuvreFiche();
					}
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e2) {
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
// Collection items


	@Override
	protected java.lang.String getNomCollection()
	{
		// Name under which the runtime identifies this collection.
		return "COL_JAVA";
	}
	/**
	 * Both globals hold the unallocated marker until init assigns and declares them.
	 */
	public static WDObjet vWD_ZipTab = WDVarNonAllouee.ref;
	public static WDObjet vWD_gptabTabSource = WDVarNonAllouee.ref;
	}
