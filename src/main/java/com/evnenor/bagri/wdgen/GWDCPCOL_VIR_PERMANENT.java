/*
 * Provides the COL_VIR_PERMANENT global procedure collection as a singleton that turns state,
 * period, transfer type and day codes into multilingual labels or colour values for the BAGRINET
 * project. init must run before the three static globals are read, because until then they all
 * point at WDVarNonAllouee.ref; it declares them and fills the two weekly tables. Every procedure
 * follows one pattern: initExecProcGlobale, a fresh local result, a chain of opEgal tests against
 * fixed values, a fallback value, and finExecProcGlobale in a finally block. No procedure reads or
 * writes the globals, so the lookups do not depend on one another.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * Procédures globales de la collection COL_VIR_PERMANENT.
 */
class GWDCPCOL_VIR_PERMANENT extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	/**
	 * Instance unique de la classe <code>GWDCPCOL_VIR_PERMANENT</code> de la collection COL_VIR_PERMANENT.
	 */
	private final static GWDCPCOL_VIR_PERMANENT ms_instance = new com.evnenor.bagri.wdgen.GWDCPCOL_VIR_PERMANENT();

	/**
	 * Variable globale <code>Virpermanent_liste</code> de la collection.
	 */
	public static WDObjet vWD_Virpermanent_liste = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Variable globale <code>gtaBWeekly</code> : code du jour de la semaine indexé de 1 à 7.
	 */
	public static WDObjet vWD_gtaBWeekly = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Variable globale <code>gtaBReverseWeekly</code> : numéro de jour (1 à 7) indexé par clé.
	 */
	public static WDObjet vWD_gtaBReverseWeekly = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Hands the runtime the owning project, so the collection is attached to the GWDPBAGRINET
	 * singleton rather than to a project object of its own.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return com.evnenor.bagri.wdgen.GWDPBAGRINET.getInstance();
	}

	/**
	 * Returns the same GWDPBAGRINET instance as getProjet, so the project and the element set for
	 * this collection are always one object.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return com.evnenor.bagri.wdgen.GWDPBAGRINET.getInstance();
	}
	

	/**
	 * Retourne l'instance unique de <code>GWDCPCOL_VIR_PERMANENT</code>.
	 * @return Instance de <code>GWDCPCOL_VIR_PERMANENT</code>.
	 */
	public static final GWDCPCOL_VIR_PERMANENT getInstance()
	{
		// ms_instance is created when the class loads, so the instance already exists before init
		// runs, but its globals are not yet declared at that point.
		return ms_instance;
	}
	
	/**
	 * Initialisation de la collection de procédures globales <code>GWDCPCOL_VIR_PERMANENT</code>.
	 */
	public static void init()
	{
		// Opens the declaration phase. The finally block below closes it with
		// finDeclarationCollection, so the pair stays balanced even if building or filling a table
		// throws part way through.
		ms_instance.initDeclarationCollection();
		try
		{
			// Virpermanent_liste starts as an empty variant with no value assigned here, so
			// callers must fill it before they rely on its content.
			vWD_Virpermanent_liste = new WDVariant();
			ms_instance.declarerVariableGlobale("Virpermanent_liste", vWD_Virpermanent_liste);
			// Each table is registered with declarerVariableGlobale as soon as it is created and
			// before any entry is written, so the global name refers to the same object that is
			// then filled.
			vWD_gtaBWeekly = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
			ms_instance.declarerVariableGlobale("gtaBWeekly", vWD_gtaBWeekly);
			// Fills positions 1 to 7 in order, from MO at 1 to SU at 7, so gtaBWeekly[3] yields
			// "WE". Indices outside 1 to 7 get no value here.
			vWD_gtaBWeekly.get(1).setValeur("MO");
			vWD_gtaBWeekly.get(2).setValeur("TU");
			vWD_gtaBWeekly.get(3).setValeur("WE");
			vWD_gtaBWeekly.get(4).setValeur("TH");
			vWD_gtaBWeekly.get(5).setValeur("FR");
			vWD_gtaBWeekly.get(6).setValeur("SA");
			vWD_gtaBWeekly.get(7).setValeur("SU");
			// Built with the same constructor arguments as gtaBWeekly, but it maps the other way:
			// each of its keys is given a day number.
			vWD_gtaBReverseWeekly = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
			ms_instance.declarerVariableGlobale("gtaBReverseWeekly", vWD_gtaBReverseWeekly);
			// Each key comes from WDContexte.compact, and the values 1 to 7 are set in ascending
			// order across the seven statements. If a key is changed or repeated, a day number is
			// lost or overwritten, because a later assignment to the same key replaces the earlier
			// one.
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("EDF63C5C5ECDFA38D9B78C1ED3CAC197585A7E7E7A6A0BF27A8DC76D46B5FFD9")).setValeur(1);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("9441819102F367557DDD751FB196D273135A12F61CBD31D472DAFBE7789FF4C2")).setValeur(2);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("55931B8772E8687F48FD80CB52A08AF170FC58C3682DCE87B9EF88D801644A62")).setValeur(3);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("89307B854C63FD370BB9E203D7B23158E03D891E081673CF9333333F1353440C")).setValeur(4);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("D9C8DCA8635781469B51892B2D9E217CBD14F7A8B4751DC28BD18E967EEF3719")).setValeur(5);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("8A2E4E90594E2A48BBB9FB37E147A0DCAB6B4AF7B852B33160CE852341A107BB")).setValeur(6);
			vWD_gtaBReverseWeekly.get(fr.pcsoft.wdjava.core.context.WDContexte.compact("056BC8DDB3BF3088D541CC77A6DD162A8DA91E0B29D05F30002170740FE73640")).setValeur(7);
		}
		finally
		{
			// Runs whether the try block completes or throws, so a failed fill still ends the
			// declaration phase.
			ms_instance.finDeclarationCollection();
		}
	}

	/**
	 * Terminaison de la collection de procédures globales <code>GWDCPCOL_VIR_PERMANENT</code>.
	 */
	public static void term()
	{
		// Terminating takes two steps in this order: initTerminaisonCollection is called on the
		// instance, then finTerminaisonCollection is called without a qualifier. The global
		// variables are not reset here.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Retourne le nom de la collection.
	 * @return "COL_VIR_PERMANENT"
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_VIR_PERMANENT";
	}

	/**
	 * Procédure globale <code>getState</code>.
	 * @param pWD_PcS état (converti en numérique, de 0 à 3)
	 * @return Libellé de l'état correspondant, ou chaîne vide
	 */
	public static WDObjet fWD_getState(WDObjet pWD_PcS)
	{
		// Registers "getState" as the running procedure. finExecProcGlobale in the finally block
		// closes that registration on both the normal path and an exception path.
		ms_instance.initExecProcGlobale("getState");
		// Stays null until the try block completes, so an exception passes out of the method and
		// this null is never returned.
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet SysTree = new fr.pcsoft.wdjava.core.types.WDChaineU();
			
			// WDAPIChaine.val converts the argument to a number before each comparison, so text
			// and numeric inputs are treated alike. For example, "2" converts to 2, fails the
			// tests for 0 and 1, and matches the third branch. The conversion is repeated in every
			// else-if, so an input of 4 is converted four times before it reaches the fallback.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(0))
			{
				// getString receives two WDContexte.compact values as its arguments, and the label
				// it returns becomes the text for state 0.
				SysTree.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("83E0B18624F051116A4CE08E56F2D6006A7F64C40A96AC7E6EEFC1E2FE187F7678EC515C7CF4B9589B5EEACE259805E1"), fr.pcsoft.wdjava.core.context.WDContexte.compact("FD39484D6D7B4424DF6FBA45E5F5BB9C8130CF18FAA26248D8A959D3E97DDAFCBE356ADCD9E1DF496B5810B3CDFFDC7D")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(1))
			{
				SysTree.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("2428E92A6F5AA50568BAEE7DC6686C8C5168C1A2BC5E7D521B2F98BFFB1DF2D82B995376D20071E55A48C85C050732AC"), fr.pcsoft.wdjava.core.context.WDContexte.compact("7EA7C9C341DA3F10318B6BDF9EAF2AF41A909E02736BF2ABFD62B0133068150631C816584CB5B31E0E9C1203DD82E74C")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(2))
			{
				SysTree.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("29ED98860CEE59B040E13E5B680653D448012D20F0057F6C989E0FE19B7841058C1FC3E118704830ED284A434AB7CD19"), fr.pcsoft.wdjava.core.context.WDContexte.compact("AF71816509DFB39F5CABD953F303D2269CCCDAC3A981D8DB2B3C994C69B5F27B33138E60F59391AE483461404734F4D2")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(3))
			{
				SysTree.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("90FB862E207508FF9F4351EA2088F8AD78BE7ABBA7ADD7E5FC42C71E5CE60E1532F75D13400DEFEA2951C7DB9CA68E51"), fr.pcsoft.wdjava.core.context.WDContexte.compact("79005623C5248DAFA2B01EC24C26FFDF7A9E86F40D2CA5561F7C815BC8FEB553DCD58995B4775855E7F8D636946B6E05")));
			}
			else
			{
				// Every value other than 0 to 3 ends here with an empty string, so callers can
				// test the result for emptiness to detect an unknown state.
				SysTree.setValeur("");
			}
			
			// Returns the local WDChaineU object. Each call creates a new one, so callers do not
			// share a result object.
			rWD_retour = SysTree;
		}
		finally
		{
			// Paired with initExecProcGlobale at the start of the method, so the procedure context
			// is closed even if val or getString throws.
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>getPeriod</code>.
	 * @param pWD_PcS code de période
	 * @return Libellé de la période correspondante, ou chaîne vide
	 */
	public static WDObjet fWD_getPeriod(WDObjet pWD_PcS)
	{
		// Same bracketing pattern as getState, here under the name "getPeriod".
		ms_instance.initExecProcGlobale("getPeriod");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet periode = new fr.pcsoft.wdjava.core.types.WDChaineU();
			
			// Unlike getState, the argument is compared with opEgal directly, with no val
			// conversion, against constants built by WDContexte.compact. Whether a match is found
			// therefore depends on opEgal comparing the argument's own value with those constants.
			if (pWD_PcS.opEgal(fr.pcsoft.wdjava.core.context.WDContexte.compact("00A190D4232DE02279ED4B03DB2E65E3550E84BD0687E72F36B575A72E8036E9")))
			{
				periode.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("1A0B55938DF48482C2947DB85B8DA0D43F59307817712562034FE641EE4E661C"), fr.pcsoft.wdjava.core.context.WDContexte.compact("4D868E01A881A18E99D7B0F862E67E647CA90B029B140899A9F4EC9895A6B223")));
			}
			else if (pWD_PcS.opEgal(fr.pcsoft.wdjava.core.context.WDContexte.compact("D26C61BFAA08972E15C1DF1E66E9EC0EA1B1CA5DB64E69292F7AD93E149F57D7")))
			{
				periode.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("2E0D23748A38D5C6A70C619F93165BAF403947BD0313C57FD33027859CCA7AAB"), fr.pcsoft.wdjava.core.context.WDContexte.compact("B32B41985449484B7CCD63CB1C53F05CC77D95D79ACE33241D15125C1CA651EA")));
			}
			else if (pWD_PcS.opEgal(fr.pcsoft.wdjava.core.context.WDContexte.compact("E1E116ECBC1B4E41F3A6483381D03739C065499D5E48AD191EB736048B54A78A")))
			{
				periode.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("B0CF00DE1310910FC14BA5A8BBB44FB7BCCADE9D1C8FAFC5DCEA40E809409FDF"), fr.pcsoft.wdjava.core.context.WDContexte.compact("ADB9E8A50B6EE384BA6D214AD3692D724FCD28FFDB991496A2A35A1328D0E39A")));
			}
			else
			{
				// An argument that matches none of the three constants gives an empty label.
				periode.setValeur("");
			}
			
			rWD_retour = periode;
		}
		finally
		{
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>getLibelleTypeVirement</code>.
	 * @param pWD_PcS identifiant du type de virement (de 1 à 5)
	 * @return Libellé du type de virement, ou chaîne vide
	 */
	public static WDObjet fWD_getLibelleTypeVirement(WDObjet pWD_PcS)
	{
		// Same bracketing pattern, under the name "getLibelleTypeVirement".
		ms_instance.initExecProcGlobale("getLibelleTypeVirement");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet libelle = new fr.pcsoft.wdjava.core.types.WDChaineU();
			
			// Compares the raw argument with the integers 1 to 5 through opEgal, with no val call.
			// Unlike getState, this procedure relies on opEgal itself to compare the argument with
			// each integer.
			if (pWD_PcS.opEgal(1))
			{
				libelle.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("06372C530DC4CC580C0125B549A93CED3D911E63E12C8A44D9E22A983CE91769"), fr.pcsoft.wdjava.core.context.WDContexte.compact("24DC658DD40F5933BE760E36EBB37E7302D3F8CA2A7E6DC66EA2D97C216F967A")));
			}
			else if (pWD_PcS.opEgal(2))
			{
				libelle.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("36AA0253D24E07467E333DFDCBFFBF760A70507422B21604D31E038EF68B066A"), fr.pcsoft.wdjava.core.context.WDContexte.compact("A97EA36D70000F6B651F3E5F3C78651B927DE25A7F701C68CDCE7F82DF96742A")));
			}
			else if (pWD_PcS.opEgal(3))
			{
				libelle.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("188116959C93B45D71CADF8094DC8AF288C7EF724F14D87825C28D0C6F3FE4D9"), fr.pcsoft.wdjava.core.context.WDContexte.compact("684607EC3020F18037D14C6090416A47E4FF353852C6C05E1E1093391EEE3CBE")));
			}
			else if (pWD_PcS.opEgal(4))
			{
				libelle.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("B953914AFCC5DEFBEE82108DBB8414F7BC924E1010A7EAFADA44D932375A54A9"), fr.pcsoft.wdjava.core.context.WDContexte.compact("6714863941A5ED5E44951AF46C5BDE4D26E7CA46232E3CCC7238126E15A6F577")));
			}
			else if (pWD_PcS.opEgal(5))
			{
				libelle.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("C4FF5B6E7AA73E781004876D36F6DC4F6C80C4C456C496832A4CC111DF54F5C8"), fr.pcsoft.wdjava.core.context.WDContexte.compact("5D3EC01B586E337648EE43144A877002460DDDBC9E78119C4908C3BEFB13D684")));
			}
			else
			{
				// Any type identifier outside 1 to 5 yields an empty label.
				libelle.setValeur("");
			}
			
			rWD_retour = libelle;
		}
		finally
		{
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>_EntierVersjours</code>.
	 * @param pWD_PcS_day numéro du jour (converti en numérique, de 1 à 7)
	 * @return Libellé du jour correspondant, ou chaîne vide
	 */
	public static WDObjet fWD__EntierVersjours(WDObjet pWD_PcS_day)
	{
		// Same bracketing pattern, under the name "_EntierVersjours".
		ms_instance.initExecProcGlobale("_EntierVersjours");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet jours_message = new fr.pcsoft.wdjava.core.types.WDChaineU();
			
			// The argument is converted with val and tested against 1 to 7 in order. An input of
			// "5" fails four tests and takes the fifth branch. The day numbering matches the
			// indices used to fill gtaBWeekly in init, but this procedure does not read that
			// table.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(1))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("7FD8874B584CB96F2780A2255281CFAEA22B985DCC0E644ED01C3CB48544EF5A"), fr.pcsoft.wdjava.core.context.WDContexte.compact("4F9292D9EBBA484F718AADE484C5097BE24E412D7E032C60C7BC16033E56C231")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(2))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("6B2DF9ED78CB5BD88324D51ED571774004359061C4C773C07DB0E4739353B2D0"), fr.pcsoft.wdjava.core.context.WDContexte.compact("4AC72B87F94F479BEA66842591D62F70FCC7CE18F8D5EFC65CD0958BFB3C8660")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(3))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("D9BF27749CDCDE2B4CD995DA5D754903E45462BBE1A3C01736C24D29F078C503"), fr.pcsoft.wdjava.core.context.WDContexte.compact("E17523091E9D3BDF49B9506E80A047DBDB03D29317D95BA933900F5304833C34")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(4))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("F7769B1843A9252AC003F634B0EAE9F428A62573789FCDAA272E6F8D77AC5C4E"), fr.pcsoft.wdjava.core.context.WDContexte.compact("02784A3A2A167AC837C0427E2F3FA2453279D2DD70754DD00834393BDB2FD820")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(5))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("26181F481C1346ED29402BA36B25D8F08EB1674CC688A097D5EF0BDB02E5A7BD"), fr.pcsoft.wdjava.core.context.WDContexte.compact("52B6D31B13E911462A695E073BB3A567579B1AE566D693406E78582E13BC51A5")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(6))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("27C65197B4EC19F6FEFAD9E8959173641ED86EFC5C539AED1D888FAAB7719C7B"), fr.pcsoft.wdjava.core.context.WDContexte.compact("5E34F5EB0909C9E73F5B6FE8736A0F3C04D08750470E68E364C900E6FBBA4685")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS_day).opEgal(7))
			{
				jours_message.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("986AF6C4EC574E9B6021CD7CFD6EE06F7DAB51AA3B22DBDDF169BD2791DFAB52"), fr.pcsoft.wdjava.core.context.WDContexte.compact("A6B04288A6787B8D649E163A170C580570B322A9C0FC9B079C9FFFE39167A9FF")));
			}
			else
			{
				// Numbers outside 1 to 7, including 0, give an empty string.
				jours_message.setValeur("");
			}
			
			rWD_retour = jours_message;
		}
		finally
		{
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>getStateCouleur</code>.
	 * @param pWD_PcS état (converti en numérique, de 0 à 3)
	 * @return Couleur correspondant à l'état, -1 sinon
	 */
	public static WDObjet fWD_getStateCouleur(WDObjet pWD_PcS)
	{
		// Same bracketing pattern, under the name "getStateCouleur".
		ms_instance.initExecProcGlobale("getStateCouleur");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet coul_8 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			// The result is a WDCouleurWL wrapped in a WDInstance, so the integer assigned below
			// is stored through that colour object's setValeur rather than as a plain number.
			coul_8 = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDCouleurWL());
			
			// Uses the same val conversion and the same 0 to 3 range as getState, so one state
			// code can be passed to both procedures to get a matching label and colour.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(0))
			{
				// Each state maps to a fixed integer: 0 gives 36095, 1 gives 32768, 2 gives 0 and
				// 3 gives 13353215.
				coul_8.setValeur(36095);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(1))
			{
				coul_8.setValeur(32768);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(2))
			{
				coul_8.setValeur(0);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(3))
			{
				coul_8.setValeur(13353215);
			}
			else
			{
				// The fallback is -1. This keeps it distinct from state 2, whose colour value is
				// 0.
				coul_8.setValeur(-1);
			}
			
			rWD_retour = coul_8;
		}
		finally
		{
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>getStatePocessusCouleur</code>.
	 * @param pWD_PcS état du processus (converti en numérique, de 0 à 6)
	 * @return Couleur correspondant à l'état du processus
	 */
	public static WDObjet fWD_getStatePocessusCouleur(WDObjet pWD_PcS)
	{
		// Same bracketing pattern, under the name "getStatePocessusCouleur".
		ms_instance.initExecProcGlobale("getStatePocessusCouleur");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet process = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			// As in getStateCouleur, the result is a WDCouleurWL held in a WDInstance and created
			// fresh on each call.
			process = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDCouleurWL());
			
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(0))
			{
				process.setValeur(8421504);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(1))
			{
				process.setValeur(32768);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(2))
			{
				// States 2 and 3 both give 32896, so a caller cannot tell those two states apart
				// by this colour alone.
				process.setValeur(32896);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(3))
			{
				process.setValeur(32896);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(4))
			{
				process.setValeur(8388608);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(5))
			{
				process.setValeur(255);
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_PcS).opEgal(6))
			{
				process.setValeur(128);
			}
			else
			{
				// Codes outside 0 to 6 assign an empty string to the colour instance, not a number
				// as in getStateCouleur. How the value converts depends on WDCouleurWL.setValeur.
				process.setValeur("");
			}
			
			rWD_retour = process;
		}
		finally
		{
			finExecProcGlobale();
		}
		return rWD_retour;
	}

	/**
	 * Procédure globale <code>getStatePocessus</code>.
	 * @param pWD_Process état du processus (converti en numérique, de 0 à 6)
	 * @return Libellé de l'état du processus, ou chaîne vide
	 */
	public static WDObjet fWD_getStatePocessus(WDObjet pWD_Process)
	{
		// Same bracketing pattern, under the name "getStatePocessus". Its range of 0 to 6 matches
		// getStatePocessusCouleur, so the two procedures can be called with the same process
		// state.
		ms_instance.initExecProcGlobale("getStatePocessus");
		WDObjet rWD_retour = null;
		
		try
		{
			// Variables locales et de bloc
			WDObjet state = new fr.pcsoft.wdjava.core.types.WDChaineU();
			
			// Each branch converts the argument with val again before testing. For example, "6"
			// goes through six failed comparisons before it matches the last branch.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(0))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("B0FD9BAC3E34763E4082EEEB6F2EAC8E42A16FA9B666C4E7C802E23BA3117E77D9B33D6C125FFBB7DF7FF37311B24B40"), fr.pcsoft.wdjava.core.context.WDContexte.compact("BA4D3B79E77E4659A4109F2796F1325777EC795BAB5649C73CCF73FB88DE8A23D50DB4E09255306512B40D5CFE147DE7")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(1))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("986EF37BCE25FD9C22C7F018CE57B7F70F994A0264A1F4F5C747D6F7BAA1259F2FB13197CF491091C76ACC6D9C5DDF7E"), fr.pcsoft.wdjava.core.context.WDContexte.compact("FF1BE7AF52AB5CF9A21CD21DD4647E8F66181323D62B06BFC931B5A74AE55176787C15D570A061D826ED2FAAF778C4BC")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(2))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("D6AB6C8A19BA315DF01641E8ECF5D0687BF99D1D0D5EA5E080E8436D1ADCE9017A9EB20F0D072D328641B0FC0B1728FC"), fr.pcsoft.wdjava.core.context.WDContexte.compact("04A6C8FFF089DFC9624CA5A0818A967480013F7A6438A36F5E72D539AF8DC7200AA403E5A85C7C8821D97861A93CBF42")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(3))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("9079FBDAE5ED165892B666F1B921C940B79C10837037FE1551B96E4A5E00F755364D44000CF1378151A476438287B3619D430EF637334D0396AC699EB9691C0B"), fr.pcsoft.wdjava.core.context.WDContexte.compact("DECEDFE42B0450296540E2FB88736B7753D8495F4D7C884E4B3F48D90761E7FD9AE2F404407805E5B6AEB88D07B5D75774B970135C48C5173BB35808D107CF61")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(4))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("F3D8F32E856231880FC4D42FB9AB1BA41CA4E4D8C3CCD8BC9AB9CA1CFA5EF27E4F07C4271D79DDED796C5028E2651940"), fr.pcsoft.wdjava.core.context.WDContexte.compact("FC97FD83EAF559050157BDD272162F86B57CFA61BDABDDF6287995D361F88776E81397BF8C6C730CB5971A8A5EE24B31")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(5))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("3B7C708E1E53B595930F504982D3EBE430DB997CECAEF019FDF2DF56029C02770FB5F48C6B07E11DB789477E87A1BD44"), fr.pcsoft.wdjava.core.context.WDContexte.compact("AD4000AFDDEBDA67F2E78001DE7E374DA07F555FC1315E70664653AB1A6C8CFF45EF4355036A076F6E085AEAD23411F3")));
			}
			else if (fr.pcsoft.wdjava.api.WDAPIChaine.val(pWD_Process).opEgal(6))
			{
				state.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(fr.pcsoft.wdjava.core.context.WDContexte.compact("72E7291A45697FD59FD754D5E4C2576D58A02EFF1425180F5E256E71C1AAEF181B3F67F52A5F888808C55DFD6226677A67DBCCB2E148891A63F151F4E946913A"), fr.pcsoft.wdjava.core.context.WDContexte.compact("ECEED68F8D527130BDF15FD9731D92427E8455D7966BE058B8C500D4822E7BB5825A50537F5B204717715D6BD995361B")));
			}
			else
			{
				// Values outside 0 to 6 give an empty string, as in the other label lookups in
				// this collection.
				state.setValeur("");
			}
			
			rWD_retour = state;
		}
		finally
		{
			finExecProcGlobale();
		}
		// Returns a new WDChaineU on every call. The only way this method passes out null is by
		// throwing, since an exception inside the try block leaves the method before this return.
		return rWD_retour;
	}
}
