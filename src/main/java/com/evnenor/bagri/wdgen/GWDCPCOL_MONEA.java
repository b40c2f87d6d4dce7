/*
 * Wraps a group of remote operations as static procedures: connect, list, create, certify, release
 * and reset, plus a small flag converter. Each remote procedure follows the same path. It fills a
 * request template with fields of the connected user held by GWDPBAGRINET and starts
 * COL_DEAMONS.http_execute on a named thread, then polls until that thread's state reaches -1. It
 * then checks the error flag in GWDCPCOL_DEAMONS and reads "_status" and "_description" from the
 * shared vWD_vResultat. Within this file, only moneaConnecte writes mWD_monea_idclient and
 * mWD_monea_racine, which the later requests read, so its success comes first.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Procedure collection whose single instance carries the runtime bookkeeping. The public
 * procedures are all static and reach that state through ms_instance.
 */
class GWDCPCOL_MONEA extends WDCollProcAndroid
{
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.WDCollProcAndroid#getProjet()
	 */
	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are the same singleton, so both lookups resolve to the
		// GWDPBAGRINET instance.
		return GWDPBAGRINET.getInstance();
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.WDCollProcAndroid#getEnsemble()
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Created eagerly when the class loads, so getInstance, init and term all act on this one
	 * object and never see null.
	 */
	private static final GWDCPCOL_MONEA ms_instance = new GWDCPCOL_MONEA();

	public static final GWDCPCOL_MONEA getInstance()
	{
		return ms_instance;
	}

	/**
	 * Starts the collection's declaration phase on the instance, then closes it with the static
	 * finish call; the two must run in this order.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Mirrors init for shutdown: the termination phase opens on the instance and is then closed.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static WDObjet fWD_moneaConnecte()
	{
		// Opens the procedure context under its name; every path out of the try, including each
		// early return, reaches finExecProcGlobale in the finally so the context is always closed.
		ms_instance.initExecProcGlobale("MoneaConnecte");
		{
			try
			{
				// The four locals start as empty Unicode strings; the two tabRetour values hold
				// string segments of the reply, not arrays.
				WDObjet vWD_RequestHTTP = new WDChaineU();
				WDObjet vWD_RetourV = new WDChaineU();
				WDObjet vWD_tabRetour = new WDChaineU();
				WDObjet vWD_tabRetour2 = new WDChaineU();
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(
						WDContexte.compact("D72E59C24D7F8ED310E5D2C4B5FBE41A911E13B3A0F53967947721BB53032573"),
						WDContexte.compact("C622D40F3756FA5DE742E7BA02F00303469857E037B9F8139C028C5EAD6B9B8F")));
				// Shows the busy indicator for the whole request; it is turned off again after the
				// wait loop, before either error check, so no failure branch leaves it on.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				vWD_RequestHTTP.setValeur(WDContexte.compact("C5241AB8944B7E34C8FFBB50EB5BF10466EBB32A15E168290DE07BCFB73592F6"));
				{
					// Fills the request template's placeholders in order from four fields of the
					// connected user; the template is the compact string set just above, and this
					// call replaces it with the built request.
					vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
							vWD_RequestHTTP, new String[] {
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString() }));
				}
				{
					// Runs COL_DEAMONS.http_execute on a named thread, passing a compact-string
					// argument and the built request, so the network call does not block the
					// calling code directly.
					WDAPIThread.threadExecute(
							WDContexte.compact("54EC814BDDB797F08D5AB19C3D537217631BBA05448CB1287C344C136009161C"), 0,
							new WDChaineU("COL_DEAMONS.http_execute"),
							new WDObjet[] {
									new WDChaineU(WDContexte.compact("455EA547C22BFA22B1A60B17F6C344A3EF01944E19A3DFB99EA2A8ED4FF7CB3B")), vWD_RequestHTTP });
					// Busy-waits on the state of a named thread and leaves only once that state
					// compares equal to -1; if it never reaches -1 this loop does not end.
					while (WDAPIThread.threadEtat(WDContexte.compact("B632116E1921C01D4C0ACB7074DB949F3320FA8380C0DC32A32452FA7A539D28")).opDiff(-1))
					{
						// Hands control back to the runtime between polls so it stays responsive
						// while waiting.
						WDAPIVM.multitache(new WDEntier4(-100));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// A failure flagged by GWDCPCOL_DEAMONS takes priority over the HTTP status. Its
				// message is shown and false is returned without reading vWD_vResultat.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					// On this path the device vibrates unconditionally, unlike the status-error
					// path below, which skips vibration in test mode.
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("FB67E1B219B07D524A4BBD894C914135DD427AE0B8C86C80A70B5C0D7B116BA41273149549A699C9B61DE8018B05A7AC"),
							WDContexte.compact("022C5C6A7B9A59DCF252C1F67CACE8FF82405B1C7843F874BE83BB2D80210D50CBFDC48D6A2CBF8177B32D5E50BF9022"))));
					return new WDBooleen(false);
				}
				// The reply text is kept before the status check because it is shown as the
				// message on a non-200 status and parsed on success.
				vWD_RetourV.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				// Any status other than 200 counts as failure, including other 2xx codes.
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(vWD_RetourV, new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("0288A45BFA60223D96C17976BBC5E7E3ADFD8718E17B4BD907391EE665A89EA268435B7FD7C905AAB00D64D215B14389"),
							WDContexte.compact("D06C213A7FCE00A62F40B7F45F852C780F3F26B67E75A8C6518E5F92FE907782D3135F85D60378AC41E1200E66AA0C6C"))));
					return new WDBooleen(false);
				}
				else
				{
					{
						// Splits the reply into two blocks on a compact-string separator. Segment
						// 1 carries the client fields and segment 2 the account list; a missing
						// segment yields an empty string.
						vWD_tabRetour.setValeur(WDAPIChaine.extraitChaine(vWD_RetourV, 1, new WDChaineU(
								WDContexte.compact("E20B754D4CA025096C30CCE6F7572DA8E6CD49A91A3E5A28042A99AEBCD9363E"))));
					}
					{
						vWD_tabRetour2.setValeur(WDAPIChaine.extraitChaine(vWD_RetourV, 2, new WDChaineU(
								WDContexte.compact("1F82F55C99D569E5D0B543A712250E671C60743D867AF8910CE538A23C0184C8"))));
					}
					// Segments of the first block separated by ";;" fill three user fields by
					// position. For example, "C1;;R9;;0700" sets idclient to "C1", racine to "R9"
					// and telephone to "0700".
					GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient
							.setValeur(WDAPIChaine.extraitChaine(vWD_tabRetour, 1, new WDChaineU(";;")));
					GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_racine
							.setValeur(WDAPIChaine.extraitChaine(vWD_tabRetour, 2, new WDChaineU(";;")));
					GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_telephone
							.setValeur(WDAPIChaine.extraitChaine(vWD_tabRetour, 3, new WDChaineU(";;")));
					// The account list is only filled when the second block is non-empty;
					// otherwise mWD_tabSMonea_lst_cpte is left as it was, not cleared.
					if (vWD_tabRetour2.opDiff(""))
					{
						// Each ";;"-separated piece of the second block becomes one element of the
						// user's account array, so "A;;B" gives two entries.
						WDAPITableau.chaineVersTableau(vWD_tabRetour2,
								GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_tabSMonea_lst_cpte,
								";;");
					}
				}
				// Success is reported once the status is 200, whether or not an account list was
				// present.
				return new WDBooleen(true);
			}
			finally
			{
				// Runs on every exit from the try, balancing the initExecProcGlobale call made on
				// entry.
				finExecProcGlobale();
			}
		}
	}

	/**
	 * Returns the array rather than a boolean, so a caller cannot tell a failed request from an
	 * empty list by the return value alone.
	 */
	public static WDObjet fWD_moneaListe()
	{
		ms_instance.initExecProcGlobale("MoneaListe");
		// Declared outside the try so the final return after the finally block can reach it.
		WDTableauSimple vWD_TabRetour;
		try
		{
			WDVarNonAllouee vWD_Erreur = WDVarNonAllouee.ref;
			WDObjet vWD_RequestHTTP = new WDChaineU();
			WDObjet vWD_MsgRetour = new WDChaineU();
			// Created before any network work so that every early return hands back a valid, empty
			// array rather than an unassigned variable.
			vWD_TabRetour = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
			WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(
					WDContexte.compact("D3695580F4BC7780962AA3091D94047B28A40D179BE3B5FCC494BBD32CA80BAF1BB7F2F811D7B75FC3B4AF9CD7BC31E9"),
					WDContexte.compact("99BD3505C863099E3B19F2DBAF8209309A0E497F047B9664424594D4C4CFC076")));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			vWD_RequestHTTP.setValeur(WDContexte.compact("0BE4EDB079038A5D2739A4A17DDBC7D4AB610DFA835E843965542D0A614C5A3689ABFE947D09BA3193EF11D4A6157418"));
			{
				// Same four leading fields as the connect request, plus mWD_monea_idclient. That
				// value is empty unless moneaConnecte or other code filled it first.
				vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
						vWD_RequestHTTP, new String[] {
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient.getString() }));
			}
			{
				WDAPIThread.threadExecute(
						WDContexte.compact("A2B0FD837C9CEA31253166468B6EBF288FD3F54630294D9C35F7E86F736223BF"), 0,
						new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
								new WDChaineU(WDContexte.compact("5599014D460D033E8B8F9805E602A59CBCA5E0854EE0D914602A1D166AAEA38C")), vWD_RequestHTTP });
				while (WDAPIThread.threadEtat(WDContexte.compact("E9949FCF4EB4AF6D67F65CF3A22FDDC40B0BE84B3451E095D1C81A4369266D5B")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// On a flagged failure the empty array is returned after the message; the finally
			// block still closes the procedure context.
			if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
			{
				WDAPIVibration.vibrationDeclenche();
				GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(
						WDContexte.compact("4F070ACF97C6BE2FB812C146FDDF57B0EFBB01AF7B60A4BEA3796A6891ABC87FA3BC51E44151C27144060B8B6B916D83"),
						WDContexte.compact("66646340B89EA59148340BC3690E8228948A965CB43DF50F7347758D59FF3E58CDEAC76D9575A93A730818DC4F8EF722"))));
				return vWD_TabRetour;
			}
			vWD_MsgRetour.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
			// A non-200 status likewise returns the still-empty array; only a 200 reply can add
			// elements.
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
			{
				if (!WDAPIVM.enModeTest().getBoolean())
				{
					WDAPIVibration.vibrationDeclenche();
				}
				GWDCPCOL_JAVA.fWD_info(vWD_MsgRetour, new WDChaineU(WDChaineMultilangue.getString(
						WDContexte.compact("E426E2B88E908673E0ED997EB3143D8B2A91F1D3043E5D10557A061E27500015EA760ED49845E98D7D6A6852F374A23B"),
						WDContexte.compact("BA8F0D93C94440060AEC5C9A1391B7C7EDC3BB778B00566C06513C182FA8B51C67B2743BBA8BE5AC58201D2BE540CE0A"))));
				return vWD_TabRetour;
			}
			// Only a non-empty reply is split. An empty description yields an empty array, and
			// each separator-delimited piece of a non-empty one becomes one element.
			if (vWD_MsgRetour.opDiff(""))
			{
				WDAPITableau.chaineVersTableau(vWD_MsgRetour, vWD_TabRetour,
						WDContexte.compact("E6BFFBDB01A2C7105719B64BD6958810D948BF68C32C6A99C44E71B07B8FC5EF"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_TabRetour;
	}

	/**
	 * Takes four arguments and returns a string: empty on any failure, otherwise the first segment
	 * of the reply.
	 */
	public static WDObjet fWD_moneaCreate(final WDObjet vWD_pNTel, final WDObjet vWD_pPlafond, final WDObjet vWD_pConso, final WDObjet vWD_pCP)
	{
		// The result variable is declared before the try so it can be returned after the finally
		// block.
		ms_instance.initExecProcGlobale("MoneaCreate");
		WDObjet vWD_MsgRetour;
		try
		{
			WDObjet vWD_RequestHTTP = new WDChaineU();
			vWD_MsgRetour = new WDChaineU();
			WDObjet vWD_MsgRetour2 = new WDChaineU();
			WDObjet vWD_NTel = WDVarNonAllouee.ref;
			WDObjet vWD_Plafond = WDVarNonAllouee.ref;
			WDObjet vWD_Conso = WDVarNonAllouee.ref;
			WDObjet vWD_CodeP = WDVarNonAllouee.ref;
			// Each argument is bound to a local by its position, 1 to 4, and later read as a
			// string for the request.
			vWD_NTel = WDParametre.traiterParametre(vWD_pNTel, 1, false, 16);
			vWD_Plafond = WDParametre.traiterParametre(vWD_pPlafond, 2, false, 16);
			vWD_Conso = WDParametre.traiterParametre(vWD_pConso, 3, false, 16);
			vWD_CodeP = WDParametre.traiterParametre(vWD_pCP, 4, false, 16);
			WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(
					WDContexte.compact("7F3232C3CA8FA7145443AF86B014C1582E6B8AB707CAFB71A6FBE7214DC44934"),
					WDContexte.compact("CF733429526953779301B12F21C6567C1B314520756F282D0429DE5263E51F57")));
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			vWD_RequestHTTP
					.setValeur(
							WDContexte
									.compact("4CACEE81260385B8155282FF9A1EF013CEE67E68A375EB5CEBB37350CC54DEC45326CDB3BF81AAC1F017E24FA4D0E82BFFB9B6C926495755304F6B2AEB70C1A2"));
			{
				// The template takes ten values: six user fields, including idclient and racine
				// set by moneaConnecte, followed by the four arguments in order.
				vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
						vWD_RequestHTTP, new String[] {
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient.getString(),
						GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_racine.getString(),
						vWD_NTel.getString(), vWD_Plafond.getString(), vWD_Conso.getString(),
						vWD_CodeP.getString() }));
			}
			{
				WDAPIThread.threadExecute(
						WDContexte.compact("DB888C1339E60CC5A22E511ECE4038173A55EDB943252C868545CAF68E2334C6"),
						0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
								new WDChaineU(WDContexte.compact("D67788DDE3DCF25591378B819FF0D5BE491B69C52E122B01DA7F86440F3F24D4")), vWD_RequestHTTP });
				while (WDAPIThread.threadEtat(WDContexte.compact("A3832912B1BC74AE3419C804CC1997363D365DC2A15258E09BE0411C13F1E8E4")).opDiff(-1))
				{
					WDAPIVM.multitache(new WDEntier4(-100));
				}
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
			{
				WDAPIVibration.vibrationDeclenche();
				GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(
						WDContexte.compact("6AA7F34C346D06AFD7CA4E461538BE8CF288D9C03877D1F6CC051EDCF406E6D6716FDA70ABE04D59682D16B047087ADE"),
						WDContexte.compact("E5404CAE05220486B8A4816F099708D407F3D53BE35945DFAEBD927964CE5ED5CA997452BF53C31346E7861590DD8808"))));
				// Returns a new empty string instead of vWD_MsgRetour, so the caller gets "" on
				// failure even though the local already exists.
				return new WDChaineU("");
			}
			vWD_MsgRetour.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
			{
				if (!WDAPIVM.enModeTest().getBoolean())
				{
					WDAPIVibration.vibrationDeclenche();
				}
				GWDCPCOL_JAVA.fWD_info(vWD_MsgRetour, new WDChaineU(WDChaineMultilangue.getString(
						WDContexte.compact("F12EE88F31B747E6DA60D1230CF11257CA8152BFB5686184E66E7AEF744332DCC3EC642E452E0BE13AD124A02BED75B6"),
						WDContexte.compact("B6B696751270302998187FDAE3A6795CC410168D2B0B69E78C06BD7EF01A655E0706F39757CDAE7F2C50B2D5E4CF01B9"))));
				// Status failures also return "", so an empty result always means the request did
				// not succeed.
				return new WDChaineU("");
			}
			// Keeps only the first block of the reply, split on a compact-string separator, and
			// overwrites the full description with it; this is the value finally returned.
			vWD_MsgRetour.setValeur(WDAPIChaine.extraitChaine(vWD_MsgRetour, 1,
					new WDChaineU(WDContexte.compact("C9532C147EC2C42330792D9E848150177D83DF612F676A4667C2B44BA2E978E9"))));
			// Confirmation is shown only when that first block is non-empty. A 200 reply with an
			// empty block returns "" silently, with no toast or notification.
			if (vWD_MsgRetour.opDiff(""))
			{
				// Nine-slot display template: %1 to %9 are filled by position from the reply
				// pieces below, under labels for reference, phone, ceiling, usage, certification,
				// dates and status.
				vWD_MsgRetour2.setValeur(
						"R\u00e9f\u00e9rence : %1\r\nT\u00e9l\u00e9phone : %2\r\nPlafond :%3\r\nConso : %4\r\nCertifi\u00e9 :%5\r\nDate expiration : %6\r\nDate certification : %7\r\nDerni\u00e8re transaction : %8\r\nStatut :%9");
				// Shows a short toast before building the notification, so the user gets immediate
				// feedback while the detailed notification is prepared.
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString(
						WDContexte.compact("A19F0831CDBBE32513BC4503239F7912EA19B05E7E8899EFE58F4AB522C0CAAC5F54CE225AD7DB767E1A07A9B3A1D552"),
						WDContexte.compact("E49F843039D65A3F14A64F05595842A0CB1FC448932BF2735A080D71A8F7652B3A9455AE631B48DA7FFC821A5EFB3C19")), 1, 0, 1);
				// Scoped to this branch because a notification is only produced for a non-empty
				// reply.
				WDObjet vWD_Notif = new WDInstance(new WDNotification());
				{
					// Fills each slot with the matching ";;"-separated piece, so piece 1 goes to
					// %1 and piece 9 to %9. With only seven pieces, %8 and %9 are filled with
					// empty strings.
					vWD_MsgRetour2.setValeur(WDAPIChaine
							.chaineConstruit(
									vWD_MsgRetour2, new String[] {
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 1, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 2, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 3, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 4, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 5, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 6, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 7, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 8, new WDChaineU(";;")).getString(),
									WDAPIChaine.extraitChaine(vWD_MsgRetour, 9, new WDChaineU(";;")).getString() }));
				}
				vWD_Notif.setProp(EWDPropriete.PROP_MESSAGE, vWD_MsgRetour2);
				// The sound property is set from a compact string before the notification is
				// added, so it applies when the notification appears.
				vWD_Notif.setProp(EWDPropriete.PROP_SON,
						WDContexte.compact("D0C5BB2B9EC62B025460F2CE2408A00F8C8BA0773B123D9F89268F2007D775C86666DFED5A6B35A63F6F7292F953BA94"));
				// Adds the notification after all its properties are set.
				WDAPINotification.notifAjoute(vWD_Notif);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		// Reached only when neither failure branch returned, so the value is the extracted first
		// block, which can be "".
		return vWD_MsgRetour;
	}

	/**
	 * Returns true when the certification request gets status 200, and false on a flagged error or
	 * any other status.
	 */
	public static WDObjet fWD_moneaCertif(final WDObjet vWD_pCertif, final WDObjet vWD_pNTel)
	{
		ms_instance.initExecProcGlobale("MoneaCertif");
		{
			try
			{
				WDObjet vWD_RequestHTTP = new WDChaineU();
				WDObjet vWD_MsgRetour = new WDChaineU();
				WDObjet vWD_Racine = WDVarNonAllouee.ref;
				WDObjet vWD_NTel = WDVarNonAllouee.ref;
				// The first argument is bound into vWD_Racine and sent in the request just after
				// idclient, followed by the second argument.
				vWD_Racine = WDParametre.traiterParametre(vWD_pCertif, 1, false, 16);
				vWD_NTel = WDParametre.traiterParametre(vWD_pNTel, 2, false, 16);
				WDAPIFenetre.titreSuivant(WDContexte.compact("73C32B7265594AFC54FD9E0A6643E48E0CE4308EF699D27F82582099F4AAAE24"));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				vWD_RequestHTTP.setValeur(WDContexte.compact("C51E92041924F0EA27864200A7B48857EAD68874F8239BA95875F7D0CD0A3E3A3AF11D629F00E1E57FDFE8594D6CA5F6"));
				{
					// Builds the request from five user fields, the first argument and the second
					// argument, in that order.
					vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
							vWD_RequestHTTP, new String[] {
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient.getString(),
							vWD_Racine.getString(), vWD_NTel.getString() }));
				}
				{
					WDAPIThread.threadExecute(
							WDContexte.compact("E21ED6A21FEF72567A03EDB06AAD48114AB6D095096B5184291FF593F7F0FE8D"), 0,
							new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
									new WDChaineU(WDContexte.compact("1E69BD646C66C5C5612EB74EF3B2FA1D219B9BB08631B79B03FF8853BAB6EA51")), vWD_RequestHTTP });
					while (WDAPIThread.threadEtat(WDContexte.compact("C900B2053AE0C296CDE46B81FC5BE2F9EB8F9CDC27C05B5BC27ABEE3765333CA")).opDiff(-1))
					{
						WDAPIVM.multitache(new WDEntier4(-100));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("EBB9D7338A0610411D7DEA73C2251D95BFB2FFC6082B0C2231C67E8EE3597B5E35B5BF5B4AA3EAD4872F36B5446D270A"),
							WDContexte.compact("F93BD8488A2E712C4177AE012F1A451DCCA89C9FB80778E3568587C5A79686259D2161BA9BDCE2CDBB46CBCA2E2D140D"))));
					return new WDBooleen(false);
				}
				vWD_MsgRetour.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(vWD_MsgRetour, new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("74663F8D2877793123227CD48BB860A52702F3F69D8488A004962CB81119B320B4266D5555A6930D434FCE48C0AA709C"),
							WDContexte.compact("99931E6D267155CE89C163D13412CEDCA4D82CBCE4162CBE3BD237B292BF087F2B378D23C2934FD24B5279FCDF36D46F"))));
					return new WDBooleen(false);
				}
				// On success only a toast is shown. Unlike moneaCreate, no part of the reply is
				// parsed or returned.
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString(
						WDContexte.compact("40A8467810232E0D038EE96F52ACB29D1985ADBAF71833646089295E2AF566F5"),
						WDContexte.compact("DB2CAD2F9C3C98DFA18FF26F22CD6189209A9F6D78B9779F883C6B9D5434E7FB")), 1, 0, 1);
				return new WDBooleen(true);
			}
			finally
			{
				finExecProcGlobale();
			}
		}
	}

	/**
	 * Sends the phone and reason arguments after the user fields, and reports success as a
	 * boolean.
	 */
	public static WDObjet fWD_moneaRelease(final WDObjet vWD_pNTel, final WDObjet vWD_pMotif)
	{
		ms_instance.initExecProcGlobale("MoneaRelease");
		{
			try
			{
				WDObjet vWD_RequestHTTP = new WDChaineU();
				WDObjet vWD_MsgRetour = new WDChaineU();
				WDObjet vWD_NTel = WDVarNonAllouee.ref;
				WDObjet vWD_Motif = WDVarNonAllouee.ref;
				vWD_NTel = WDParametre.traiterParametre(vWD_pNTel, 1, false, 16);
				vWD_Motif = WDParametre.traiterParametre(vWD_pMotif, 2, false, 16);
				WDAPIFenetre.titreSuivant(WDContexte.compact("924A9F304460F4AAB393B70470946ECE2991D767BE0BA6B6BC54A05A1D3CF999"));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				vWD_RequestHTTP.setValeur(WDContexte.compact("DD43A4BEBDB5DD3A2B2FE9AE8A1981CE119BDAEAE9CF31CE13877336716F6F394DEC48D3077DF67A6AF7B2E9776136AD"));
				{
					// The template receives seven values: the five user fields, then the phone
					// argument, then the reason argument.
					vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
							vWD_RequestHTTP, new String[] {
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient.getString(),
							vWD_NTel.getString(), vWD_Motif.getString() }));
				}
				{
					WDAPIThread.threadExecute(
							WDContexte.compact("657A8EAD7902190CDE9BECD1490E9282CB966AA3DF0331E19B5662FC396B9DFD"), 0,
							new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
									new WDChaineU(WDContexte.compact("608765144BB6F35D0A48C2056DF1AA76B4FA41BDC2A202190AA04F625D23446C")), vWD_RequestHTTP });
					while (WDAPIThread.threadEtat(WDContexte.compact("0126FDC99756CF193A0C47B7CB388AE16E7FA25E22D9696B402F0E44B9BA1658")).opDiff(-1))
					{
						WDAPIVM.multitache(new WDEntier4(-100));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche();
					// This error message is passed as a compact string without the multilingual
					// lookup the other procedures use.
					GWDCPCOL_JAVA.fWD_info(
							GWDCPCOL_DEAMONS.fWD_getMsgErreur(),
							new WDChaineU(WDContexte.compact("B371477112C0EBB86E646037F753E61DD24CFE53A8243530EA7717225A87B374082849143975F23F5244737E68AF0D3B")));
					return new WDBooleen(false);
				}
				vWD_MsgRetour.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(vWD_MsgRetour, new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("51FC0258D0DD585CEC87679EAAA2AC3EA9A73EE2C48204889CD0B2F2204C21FA649D4F22FFD9AD679470B3FA7FA58C70"),
							WDContexte.compact("16EE91E7FD29D5E7BAF619496FFA5F2EF7D3C88953665B24DB99FEC448542AB6EB6164A30DCCDBB526213B3FAAC980CE"))));
					return new WDBooleen(false);
				}
				// A 200 status is enough for success; the reply description is not read beyond
				// being kept for the error message.
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString(
						WDContexte.compact("C2F51D69E56AC4BDF921F88F191965BCC6D51B37A32FA645949178021466F200"),
						WDContexte.compact("C76565C6277DC079E1C495BB4468C678BE89ED3CCA879BF0D5A382120653DC1F")), 1, 0, 1);
				return new WDBooleen(true);
			}
			finally
			{
				finExecProcGlobale();
			}
		}
	}

	/**
	 * Same request and wait flow as release, with a second argument in place of the reason;
	 * success shows an info message instead of a toast.
	 */
	public static WDObjet fWD_moneaReset(final WDObjet vWD_pNTel, final WDObjet vWD_pCP)
	{
		ms_instance.initExecProcGlobale("MoneaReset");
		{
			try
			{
				WDObjet vWD_RequestHTTP = new WDChaineU();
				WDObjet vWD_MsgRetour = new WDChaineU();
				WDObjet vWD_NTel = WDVarNonAllouee.ref;
				WDObjet vWD_CP = WDVarNonAllouee.ref;
				vWD_NTel = WDParametre.traiterParametre(vWD_pNTel, 1, false, 16);
				vWD_CP = WDParametre.traiterParametre(vWD_pCP, 2, false, 16);
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("D80A7904E1541B2190504040D47C72A02FFF4ABEA92BE24A73703A8DB7AA31C9"),
						WDContexte.compact("F2FB80CC39518F133D70316764C98F2B241FF18046EAB349A78BC030040B2B87")));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				vWD_RequestHTTP.setValeur(WDContexte.compact("6CE636885C729E93AE5016D6C9E4BDD0C6A63ED02D8A9962EC85F0985D7685AE8262F2F8B4F36A7831B2536985878435"));
				{
					// Request values in order: five user fields, the phone argument, then the
					// second argument.
					vWD_RequestHTTP.setValeur(WDAPIChaine.chaineConstruit(
							vWD_RequestHTTP, new String[] {
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_application.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_canal.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_codebanque.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_type.getString(),
							GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_monea_idclient.getString(),
							vWD_NTel.getString(), vWD_CP.getString() }));
				}
				{
					WDAPIThread.threadExecute(
							WDContexte.compact("CD221CE02643ADE41C8246B46E3DD812A7D771619DB142D1F07427F236DEBE6A"), 0,
							new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {
									new WDChaineU(WDContexte.compact("800EBB1CCB8DF38A12F7BF0569194217842615FE959A280F923EE86E6299C073")), vWD_RequestHTTP });
					while (WDAPIThread.threadEtat(WDContexte.compact("4CB6F9A456EB40AF37DBD5C07D507FF3CF495A8222DE1DCE0DEC0F04135AC3F0")).opDiff(-1))
					{
						WDAPIVM.multitache(new WDEntier4(-100));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))
				{
					WDAPIVibration.vibrationDeclenche();
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("0CCF6FD8BD2F2D4F6CA8CB0E7E28ED613506FAED036728FE61C018D77E291E1E80AEE340E44CE6A213D7B7B91038DBDD"),
							WDContexte.compact("54B9BAEDB3D11E2F4AD82FB8C4AD2F6837483D7C92D9463C20865334169E6FACDF2B521C76C46F31ACF7C50B857C45FA"))));
					return new WDBooleen(false);
				}
				vWD_MsgRetour.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"));
				if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(200))
				{
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						WDAPIVibration.vibrationDeclenche();
					}
					GWDCPCOL_JAVA.fWD_info(vWD_MsgRetour, new WDChaineU(WDChaineMultilangue.getString(
							WDContexte.compact("B74D881774153527ED8BAC40D70A103909AD690848A5758DC5B7EC1BDF590DFC82205E2A3BEDD76762A88AEC395E2667"),
							WDContexte.compact("BBC4E554E796DBBAD7BA9E79E09BB103A2751355875CEB4D17E551DB382F4B90E435E8BD3AB242B20FFA654399B4C8AE"))));
					return new WDBooleen(false);
				}
				// On success the user gets a fixed informational message rather than anything
				// taken from the reply.
				GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString("Votre nouveau mot de passe vous sera transmis par SMS",
						WDContexte.compact("E0F11FA71F740B77F6CA1FE639742E345CF7970B830B64C1A7DACA1C28365F190388CFFF1F9359F4CCA85ABDEDC3BC6B03AEE86B913A3634D81F5F1B35ECD246"))));
				return new WDBooleen(true);
			}
			finally
			{
				finExecProcGlobale();
			}
		}
	}

	/**
	 * Maps a one-letter flag to a boolean without any network call: only "O" yields true.
	 */
	public static WDObjet fWD_returncertif(final WDObjet vWD_pChaine)
	{
		ms_instance.initExecProcGlobale("Returncertif");
		{
			try
			{
				WDObjet vWD_Chaine = WDVarNonAllouee.ref;
				vWD_Chaine = WDParametre.traiterParametre(vWD_pChaine, 1, false, 16);
				// "N" is tested first but returns the same false as any unrecognised value, so the
				// outcome depends only on whether the flag equals "O".
				if (vWD_Chaine.opEgal("N"))
				{
					return new WDBooleen(false);
				}
				else
				{
					if (vWD_Chaine.opEgal("O"))
					{
						return new WDBooleen(true);
					}
					else
					{
						// Any other input, including an empty string, is treated as not certified.
						return new WDBooleen(false);
					}
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
	}

	@Override
	protected String getNomCollection()
	{
		// Collection name under which these procedures are registered, following the same naming
		// form as the "COL_DEAMONS.http_execute" reference used above.
		return "COL_MONEA";
	}
}
