/*
 * Keeps two global lists of cheque-book and card request records and the procedures that fetch
 * them from a server, parse them and show them in looping zones passed in by the caller. Each
 * network procedure starts COL_DEAMONS.http_execute on a named thread, polls that thread until its
 * state is -1, then reads GWDPBAGRINET.vWD_vResultat "_status" and "_description". A description
 * payload is split into records on "##" and into fields on ";;", with fields counted from 1. The
 * label lookups read type lists stored on the connected user by fWD_getType_Carte and
 * fWD_getType_Chequier, so those two must run before the request lists can show type labels. init
 * must run before any procedure touches the two global lists.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Procedure collection named COL_CHEQUIER, reached through the ms_instance singleton and tied to
 * the GWDPBAGRINET project.
 */
class GWDCPCOL_CHEQUIER extends WDCollProcAndroid {
	/**
	 * Created once at class load; init, term and every procedure use this single instance for
	 * their declaration and execution bookkeeping.
	 */
	private static final GWDCPCOL_CHEQUIER ms_instance = new GWDCPCOL_CHEQUIER();
	@Override
	public WDProjet getProjet() { return GWDPBAGRINET.getInstance(); }
	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPBAGRINET.getInstance(); }
	public final static GWDCPCOL_CHEQUIER getInstance() { return ms_instance; }
	
	/**
	 * Allocates both global arrays and registers them by name. finDeclarationCollection sits in a
	 * finally block, so the declaration phase is closed even if an allocation throws.
	 */
	public static void init() {
		ms_instance.initDeclarationCollection();
		try {
			// A one-dimension array that starts with zero elements; its allocator builds a fresh
			// GWDCST_chequier for each element, so WDAPICollection.ajoute later appends a ready
			// record instead of an empty slot.
			vWD_liste_chequier = new WDTableauSimple( 1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCST_chequier();
				}
				@Override
				public Class getClasseWD() {
					return GWDCST_chequier.class;
				}
				@Override											
				public int getTypeWL(){
					return 0x24;
				}		
				@Override											
				public boolean isDynamique(){
					return false;
				}
			});
			// Registers the array under the name "liste_chequier" so that code outside this class
			// can reach it by that name.
			ms_instance.declarerVariableGlobale( "liste_chequier", vWD_liste_chequier );
			// Same layout as the cheque-book list, but each element the allocator creates is a
			// GWDCST_Carte.
			vWD_liste_carte = new WDTableauSimple( 1, new int[] {0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCST_Carte();
				}
				@Override
				public Class getClasseWD() {
					return GWDCST_Carte.class;
				}
				@Override											
				public int getTypeWL(){
					return 0x24;
				}		
				@Override											
				public boolean isDynamique(){
					return false;
				}
			});
			// Registered as "liste_carte" so that it can be looked up by name like the cheque-book
			// list.
			ms_instance.declarerVariableGlobale( "liste_carte", vWD_liste_carte );
		} finally {
			finDeclarationCollection();
		}
	}
	/**
	 * Opens and closes the termination phase; nothing of its own is released here.
	 */
	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	/**
	 * Both lists hold the unallocated placeholder until init replaces them with real arrays, so
	 * reading them before init reaches no array.
	 */
	public static WDObjet vWD_liste_chequier = WDVarNonAllouee.ref;
	public static WDObjet vWD_liste_carte = WDVarNonAllouee.ref;

	/**
	 * Maps a cheque-book type id to its label. It splits the user's mWD_ecertif_typechequier on
	 * "##", scans records 1 to the record count, and returns field 3 of the first record whose
	 * field 1, read as a number, equals the id. For example, with "1;;a;;Std##2;;b;;Large" and id
	 * 2, record 1 gives 1 and fails, record 2 matches and "Large" is returned.
	 */
	public static WDObjet fWD_getTypeChequie(WDObjet vWDP_param) {
		ms_instance.initExecProcGlobale("getTypeChequie");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_type = new WDEntier4();
			WDObjet vWDP_label = new WDChaineU();
			WDObjet fWDP_0 = WDVarNonAllouee.ref;
			// Coerces the caller's argument as parameter 1; assigning it to the WDEntier4 below
			// turns a text id such as "2" into the integer used in the comparison.
			WDObjet vWDP_val = WDParametre.traiterParametre(vWDP_param, 1, false, 0xC);
			try {
				vWDP_type.setValeur(vWDP_val);;
				WDObjet tab = new WDTableauSimple(1, new int[] {0}, 0, 0x10);
				GWDPBAGRINET.getInstance();
				WDAPITableau.chaineVersTableau(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typechequier, tab, "##");;
				// The occurrence count is the loop's inclusive upper bound; an empty array gives
				// 0, the loop never runs, and the empty label is returned.
				WDEntier4 vWDP_x = new WDEntier4(tab.getProp(EWDPropriete.PROP_OCCURRENCE));;
				WDObjet vWDP_i = new WDEntier4(1);;
				while(vWDP_i.opInfEgal(vWDP_x)) {
					// Only the first match counts; a duplicate id further down the list is never
					// reached.
					if(WDAPIChaine.val(WDAPIChaine.extraitChaine(tab.get(vWDP_i), 1, new WDChaineU(";;"))).opEgal(vWDP_type)) {
						vWDP_label.setValeur(WDAPIChaine.extraitChaine(tab.get(vWDP_i), 3, new WDChaineU(";;")));;
						return vWDP_label;
					}
					vWDP_i.opInc();
				}
				// No record matched, so the label is still the empty string it started as.
				return vWDP_label;
			} catch(WDErreurNonFatale e) {
				return new WDChaineU("");
			} catch(WDException e) {
				return new WDChaineU("");
			}
		} finally {
			// Pairs with initExecProcGlobale on every exit, including the early returns inside the
			// loop.
			finExecProcGlobale();
		}
		
	}
	/**
	 * Fetches the user's card requests, rebuilds liste_carte and refills the given looping zone
	 * with one row per request. vWDP_param is passed to the HTTP call unchanged.
	 */
	public static void fWD_getDemandeCarte(WDObjet vWDP_demandecarteti, WDObjet vWDP_param) {
		ms_instance.initExecProcGlobale("getDemandeCarte");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_Trace = new WDChaineU();
			WDObjet vWDP_i = new WDEntier4();
			vWDP_demandecarteti = WDParametre.traiterParametre(vWDP_demandecarteti, 1, false, 0x10);
			try {
				// Runs COL_DEAMONS.http_execute on a named thread with two arguments: a request
				// string and the caller's parameter. The daemon leaves its outcome in
				// GWDPBAGRINET.vWD_vResultat.
				WDAPIThread.threadExecute(WDContexte.compact("0140575F6B8E90745C8CFAE96882B8CC278CB6586850FA9561B56463B14A67DA"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("79B3FFE3518E064BA8AAAF7E2391B1D990244A724EA5E3C0DEDDB95A13B1ED85")), vWDP_param });;
				// Blocks until the thread state reads -1, yielding for 100 between polls, which
				// turns the threaded request into a synchronous call from this procedure's point
				// of view.
				while(WDAPIThread.threadEtat(WDContexte.compact("84F0C4473607FE4D4445E669184D963BE86BA42DD6BDF264C0B1F6EF0B8ED9D7")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// A transport error reported by the daemon stops here with its message, and the
				// zone and list keep their previous contents.
				if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDContexte.compact("50AA30E2AA2BABFFC5A7ACCA93FE7FB0283820955DD0C1FD99F4626D72184065")));
					return;
				}
				GWDPBAGRINET.getInstance();
				// Status 0 with an empty description means no data: a message is shown and the
				// procedure ends. Status 0 with text falls through and is parsed like any other
				// non -1 status.
				if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					GWDPBAGRINET.getInstance();
					if(GWDPBAGRINET.vWD_vResultat.get("_description").opEgal("")) {
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F433DE27DB89A5BECC693A963F7EFE2CF7E5E6B592C5643DCE2CCA15F19DAB33"), WDContexte.compact("EF027B708601843C3408634FE1E224C5EA23E71672009FB802AA115C65785DE7"))));;
						return;
					}
				}
				GWDPBAGRINET.getInstance();
				// Any status except -1 is treated as a payload of records; -1 sends the
				// description to the user as an error message in the else branch.
				if(!GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(-1)) {
					GWDPBAGRINET.getInstance();
					vWDP_Trace.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					WDAPITrace.trace(vWDP_Trace);;
					// The zone and liste_carte are both cleared before refilling, so old and new
					// rows never mix; with an empty payload they are left as they were.
					if(vWDP_Trace.opDiff("")) {
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(vWDP_demandecarteti);;
						WDAPITableau.tableauSupprimeTout(vWD_liste_carte);;
						IWDParcours parcours1 = null;
						try {
							// Walks the payload one "##"-separated segment at a time.
							parcours1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWDP_Trace, "##", 2);
							while(parcours1.testParcours()) {
								// Segments that are blank after trimming are skipped, so a
								// trailing "##" adds no empty record.
								if(WDAPIChaine.sansEspace(parcours1.getVariableParcours()).opDiff("")) {
									// ajoute appends a new GWDCST_Carte through the allocator and
									// returns its index, which every field assignment below uses.
									vWDP_i.setValeur(WDAPICollection.ajoute(vWD_liste_carte));;
									// Fields 1 to 23 of the segment fill the record in order;
									// fields 1, 3, 6, 21 and 23 go through val so that they are
									// stored as numbers, and the rest are stored as text.
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__IDDemande.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU(";;"), 0)));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__dateDemande.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__IDTypeCarte.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 3, new WDChaineU(";;"), 0)));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__NumCpte.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 4, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__sysrib.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 5, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__civilite.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 6, new WDChaineU(";;"), 0)));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__Nom.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 7, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__prenom.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__datenaiss.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 9, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__lieunaiss.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 10, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__nationalite.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 11, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__profession.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 12, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__adresse.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 13, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__telephone.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 14, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__mail.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 15, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__typepiece.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 16, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__numpiece.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 17, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__datedelivrance.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 18, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__dateexpiration.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 19, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__Ste_delivrance.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 20, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__statut.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 21, new WDChaineU(";;"), 0)));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__Numcarte.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 22, new WDChaineU(";;"), 0));;
									vWD_liste_carte.get(vWDP_i).checkType(GWDCST_Carte.class).mWD__type_dest.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 23, new WDChaineU(";;"), 0)));;
									// The row holds the 23 raw fields, with field 3 swapped for
									// the card type label from fWD_getTypeCarte, plus one trailing
									// empty column. The number and order of values must match the
									// zone's columns.
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWDP_demandecarteti, new WDObjet[] {WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU(";;")), fWD_getTypeCarte(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 3, new WDChaineU(";;"))), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 4, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 5, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 6, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 7, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 9, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 10, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 11, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 12, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 13, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 14, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 15, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 16, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 17, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 18, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 19, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 20, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 21, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 22, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 23, new WDChaineU(";;")),new WDChaineU("")} );
								}
							}
						} finally {
							// Ends the walk in a finally block, so the iterator is released even
							// if building a row throws.
							if(parcours1 != null) {
								parcours1.finParcours();
							}
						}
					} else {
						// Reached when the status is neither 0 nor -1 but the description is
						// empty.
						WDAPIToast.toastAffiche(WDContexte.compact("15429DA1AE73C89AD6BBDC44C5CE1D8BD39335B9CE53A2B154287D235BF9FF29E558A9EAA68131AD0AD8C2BC957C4625"));
					}
				} else {
					GWDPBAGRINET.getInstance();
					// Status -1: the server's description is shown as the message.
					GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET.vWD_vResultat.get("_description"));
				}
			} catch(WDErreurNonFatale e) {
				// Errors are only traced and not passed on, so the caller cannot tell a failed
				// fetch from one that returned nothing.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			} catch(WDException e) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Overload that sends an empty string as the request parameter.
	 */
	public static void fWD_getDemandeCarte(WDObjet vWDP_demandecarteti) {
		fWD_getDemandeCarte(vWDP_demandecarteti, new WDChaineU(""));
	}
	/**
	 * Fetches cheque-book requests, rebuilds liste_chequier and refills the given zone, following
	 * the same wait, status and parse path as the card version. On status 0 with an empty
	 * description it shows a toast instead of a message box.
	 */
	public static void fWD_getDemandeChequier(WDObjet vWDP_demandechequierti, WDObjet vWDP_param) {
		ms_instance.initExecProcGlobale("getDemandeChequier");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_Trace = new WDChaineU();
			WDObjet vWDP_i = new WDEntier4();
			vWDP_demandechequierti = WDParametre.traiterParametre(vWDP_demandechequierti, 1, false, 0x10);
			try {
				WDAPIThread.threadExecute(WDContexte.compact("AE09BF18704830642D678E4A699B8EFAADECAA947F0C63CE7427CC9A566B4DFC"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("07490F6DD31A3C1E72371B95843FE8B25027FD654BCA0C557064D8B2B18C097A")), vWDP_param });;
				while(WDAPIThread.threadEtat(WDContexte.compact("FA3BF4FA3FB11A95B6B30490A9B2A940EFB548C803BD8A9428793D3EEECBE5D5")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDContexte.compact("1696C4E7E1E9CCCB2B4D10B739750E89F4133F98ED5C5DB40D49C8647C4A3122")));
					return;
				}
				GWDPBAGRINET.getInstance();
				if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					GWDPBAGRINET.getInstance();
					if(GWDPBAGRINET.vWD_vResultat.get("_description").opEgal("")) {
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("CF81EBCBD7A9F868BC99E08A043779A52C6ED61F69535AE76DF3F52C5926416E"), WDContexte.compact("C3D8852EA4E43B224A97084A087121EB48769480D41A3BCCE508C0663DE67A68")));
						return;
					}
				}
				GWDPBAGRINET.getInstance();
				if(!GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(-1)) {
					GWDPBAGRINET.getInstance();
					vWDP_Trace.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					WDAPITrace.trace(vWDP_Trace);;
					if(vWDP_Trace.opDiff("")) {
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(vWDP_demandechequierti);;
						WDAPITableau.tableauSupprimeTout(vWD_liste_chequier);;
						IWDParcours parcours1 = null;
						try {
							parcours1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWDP_Trace, "##", 2);
							while(parcours1.testParcours()) {
								if(WDAPIChaine.sansEspace(parcours1.getVariableParcours()).opDiff("")) {
									// New GWDCST_chequier appended via the allocator; its index is
									// used for the twelve assignments that follow.
									vWDP_i.setValeur(WDAPICollection.ajoute(vWD_liste_chequier));;
									// Fields 1 to 12 map in order onto the record; id, type,
									// quantity, leaf count, status, withdrawal choice and quantity
									// to deliver go through val so that they are stored as
									// numbers.
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__IDDemande.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__TypeCHequier.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__Rib.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 3, new WDChaineU(";;"), 0));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__Qte.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 4, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__Nb_Feuil.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 5, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__DateDemande.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 6, new WDChaineU(";;"), 0));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__statut.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 7, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__Choix_retrait.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__Adress_Livraison.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 9, new WDChaineU(";;"), 0));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__QteALivre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 10, new WDChaineU(";;"), 0)));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__DateDepot.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 11, new WDChaineU(";;"), 0));;
									vWD_liste_chequier.get(vWDP_i).checkType(GWDCST_chequier.class).mWD__DateRetrait.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 12, new WDChaineU(";;"), 0));;
									// Column order differs from field order: id, type label, a
									// part of the RIB cut out by extraireSousChaine(12, 22),
									// fields 4 to 6, address (field 9), withdrawal label (field
									// 8), status (field 7), and a flag that is false when the
									// withdrawal choice is 2 and true otherwise.
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWDP_demandechequierti, new WDObjet[] {WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU(";;"), 0), fWD_getTypeChequie(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU(";;"), 0))), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 3, new WDChaineU(";;"), 0).extraireSousChaine(12, 22), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 4, new WDChaineU(";;"), 0), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 5, new WDChaineU(";;"), 0), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 6, new WDChaineU(";;"), 0), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 9, new WDChaineU(";;"), 0), fWD_getChoix_retrait(WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;"), 0))), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 7, new WDChaineU(";;"), 0), WDAPIChaine.val(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;"), 0)).opEgal(2) ? new WDBooleen(false) : new WDBooleen(true)} );
								}
							}
						} finally {
							// Releases the walk over the segments whatever happens while the rows
							// are added.
							if(parcours1 != null) {
								parcours1.finParcours();
							}
						}
					} else {
						// The payload was empty, so the zone and list are left untouched and a
						// message is shown.
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("F3F9E78A1FDC7FB9391848A732F31AE0487DDF37BE395BD912DF786D03CDFE5BE1502DB259AE7E2F47E861A0D4069BAF"), WDContexte.compact("EAFE291FB0080F99A5DD90033B0202C4D3D441E22F62682A1165649DD9F03D32C32E94BAFF18958DF8C63E4EA019EC00"))));;
					}
					// Runs for every status other than -1, whether rows were added or not. The
					// sort spec is "-" followed by the zone and a further string, and the "-"
					// prefix asks for a descending sort.
					WDAPIZoneRepetee.zoneRepeteeTrie(new WDChaineU("-").opPlus(vWDP_demandechequierti).opPlus(WDContexte.compact("0EF8332E35650B55AB649AF80715AF25586766D6623BD72FC8A76EB95B363071AEC22DB3A7FD9EB12AAAA59293D4A598")).getString());;
				} else {
					GWDPBAGRINET.getInstance();
					// Status -1: the description is shown in a toast, with 1 as the toast's second
					// argument.
					WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_description").getString(), 1);
				}
			} catch(WDErreurNonFatale e) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			} catch(WDException e) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Overload that sends an empty request parameter.
	 */
	public static void fWD_getDemandeChequier(WDObjet vWDP_demandechequierti) {
		fWD_getDemandeChequier(vWDP_demandechequierti, new WDChaineU(""));
	}
	/**
	 * Lists available cheque books in the given zone; nothing is stored in a global list here.
	 */
	public static void fWD_getDispoChequier(WDObjet vWDP_dispochequierti) {
		ms_instance.initExecProcGlobale("getDispoChequier");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_Trace = new WDChaineU();
			vWDP_dispochequierti = WDParametre.traiterParametre(vWDP_dispochequierti, 1, false, 0x10);
			try {
				GWDPBAGRINET.getInstance();
				// Unlike the request fetches, the HTTP parameter is the connected user's
				// mWD_sRacine, not a value from the caller.
				WDAPIThread.threadExecute(WDContexte.compact("B8F1A452931CBC1494ADCD7E4BD23CD909F7B935FE9C1CD00A88989292E39907"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("6C41D600A22EB777CBDEEA6AF0AE02193764BF9744791B29DF1C0A03B01FFB3A")), GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine });;
				while(WDAPIThread.threadEtat(WDContexte.compact("8DA3D2D8454ABBD155D73B6CAB46EFE05BD1A851D01C9C97E78C3D5BBC344E3B")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				if(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) {
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDContexte.compact("E4464A3D09AA5F168E7100211B1A2BB7F66C628CF30DC4FC42B3655A7133E99E")));
					return;
				}
				GWDPBAGRINET.getInstance();
				if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					GWDPBAGRINET.getInstance();
					if(GWDPBAGRINET.vWD_vResultat.get("_description").opEgal("")) {
						WDAPIToast.toastAffiche(WDContexte.compact("F0450938C047E42B76B6B26809EABF0B5B3BD6ACF850339F10D99363D0AFF366"));
						return;
					}
				}
				GWDPBAGRINET.getInstance();
				if(!GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(-1)) {
					GWDPBAGRINET.getInstance();
					vWDP_Trace.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
					WDAPITrace.trace(vWDP_Trace);;
					if(vWDP_Trace.opDiff("")) {
						// Only the zone is cleared, since this procedure keeps no list of its own.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(vWDP_dispochequierti);;
						IWDParcours parcours1 = null;
						try {
							parcours1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWDP_Trace, "##", 2);
							// This loop has no blank-segment check, so every "##" segment, empty
							// ones included, becomes a row of its first 12 fields, kept as raw
							// text.
							while(parcours1.testParcours()) {
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWDP_dispochequierti, new WDObjet[] {WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 1, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 2, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 3, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 4, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 5, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 6, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 7, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 8, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 9, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 10, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 11, new WDChaineU(";;")), WDAPIChaine.extraitChaine(parcours1.getVariableParcours(), 12, new WDChaineU(";;"))} );
							}
						} finally {
							if(parcours1 != null) {
								parcours1.finParcours();
							}
						}
					} else {
						// The payload was empty: a message is shown with an empty second argument.
						GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDContexte.compact("3222A31E19617C7557A0A0100F80EB8F1F760BCDBC0C73652419F57AEE9A2767CADA7DBBCE603B0615D4FE1539D98F33")), new WDChaineU(""));;
					}
				} else {
					GWDPBAGRINET.getInstance();
					// Status -1: the description is shown in a toast.
					WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_description").getString(), 1);
				}
			} catch(WDErreurNonFatale e) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			} catch(WDException e) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Loads the card type list. On any status other than 0 the raw description is stored in
	 * mWD_ecertif_typecarte, which fWD_getTypeCarte parses later; on status 0 the description is
	 * shown as a message instead.
	 */
	public static void fWD_getType_Carte() {
		ms_instance.initExecProcGlobale("getType_Carte");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_Trace = new WDChaineU();
			try {
				// Sends the request with an empty parameter; the thread state is then polled
				// exactly as in the fetch procedures.
				WDAPIThread.threadExecute(WDContexte.compact("6CF08910C8DCFE8C3652C3CD7D3A962628C6937CFD96C9220D7C3816B3891AB4"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("E2C043D5FE4B5E02B1DC8D510A8FBB0C7F6438EDE565787B1DF16FD73C94F294")), new WDChaineU("") });;
				while(WDAPIThread.threadEtat(WDContexte.compact("F29A7D466BF7E616AFC3A364D9B3094A4DE3AA3AB2FFE9ABD8ACEFB69E7F6699")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				// The daemon's error flag is not checked here, so on failure the status decides
				// alone between storing and showing the description.
				GWDPBAGRINET.getInstance();
				vWDP_Trace.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
				WDAPITrace.trace(vWDP_Trace);;
				GWDPBAGRINET.getInstance();
				if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					GWDCPCOL_JAVA.fWD_info(vWDP_Trace, new WDChaineU(WDContexte.compact("A3F04BF523EF9B2B91965AD1A498990AAFCF9430F8E859CF0B9341D40D2788C5")));;
				} else {
					GWDPBAGRINET.getInstance();
					// Replaces the previous list completely, so a later lookup sees only this
					// response.
					GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typecarte.setValeur(vWDP_Trace);;
				}
			} catch(WDErreurNonFatale e) {
			} catch(WDException e) {
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Same flow as the card type loader, but the result goes to mWD_ecertif_typechequier, which
	 * fWD_getTypeChequie reads.
	 */
	public static void fWD_getType_Chequier() {
		ms_instance.initExecProcGlobale("getType_Chequier");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_Trace = new WDChaineU();
			try {
				WDAPIThread.threadExecute(WDContexte.compact("19E298A5CABF995D260FFDF014D32DEB470E7396DCB697610590B524CF1BD43D"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("79FEBF9E3BC269FC9D9AB47962226A9EF566620E678EF0421399BB15D0A3CB9B")), new WDChaineU("") });;
				while(WDAPIThread.threadEtat(WDContexte.compact("E77CA1FBADFB50E5F2E07753323998394EDC143947F3F93343A071FC167AFA07")).opDiff(-1)) {
					WDAPIVM.multitache(new WDEntier4(-100));
				}
				GWDPBAGRINET.getInstance();
				vWDP_Trace.setValeur(GWDPBAGRINET.vWD_vResultat.get("_description"));
				WDAPITrace.trace(vWDP_Trace);;
				GWDPBAGRINET.getInstance();
				if(GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(0)) {
					GWDCPCOL_JAVA.fWD_info(vWDP_Trace, new WDChaineU(WDContexte.compact("6352CBFFF429DB14E5B840F3BBB7828467C902901688F442B15E0F97BCC79543")));;
				} else {
					GWDPBAGRINET.getInstance();
					// Replaces the whole stored cheque-book type list used by the label lookup.
					GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typechequier.setValeur(vWDP_Trace);;
				}
			} catch(WDErreurNonFatale e) {
			} catch(WDException e) {
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Sends a new cheque-book request. It hides the soft keyboard, sets the next window title,
	 * shows the hourglass, and waits on the HTTP thread before turning the hourglass off.
	 */
	public static void fWD_putDemandeChequier(WDObjet vWDP_demandechequier) {
		ms_instance.initExecProcGlobale("putDemandeChequier");
		try {
			// The request value is coerced as parameter 1 and passed to the daemon unchanged.
			vWDP_demandechequier = WDParametre.traiterParametre(vWDP_demandechequier, 1, false, 0x10);
			WDAPIDivers.clavierVisible(false);;
			WDAPIFenetre.titreSuivant(WDContexte.compact("4B7BAA83E4A061CDFC227DD1C5615140D307B8021C6E22CE592420056832B95DE97FC1C21ED025C2A841BC58D3233A551ABFD68326187C88039ADE2BB1915750"));;
			WDAPIDivers.sablier(new WDBooleen(true).getInt());;
			// The result is not read here; _status and _description stay in vWD_vResultat for the
			// caller to inspect.
			WDAPIThread.threadExecute(WDContexte.compact("ED329730D7189E280B92E8D40D7834748647163B06007479A6952CB080D03125F69A0EDF753CC3DD8C0F27733B0044B0"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("10BE9EEA760425D5CB140410A46A461C9CAAF226F25BE0AFF81A6063E82CD187567A7657465C7F88A96A8B75856C913D")), vWDP_demandechequier });;
			while(WDAPIThread.threadEtat(WDContexte.compact("A374C4FADDFEF2A85AECB69BF48FF939956852BE3CAAD0960ECCCA468A96BFB37055244976AA9AF07F044B4FA91BC67D")).opDiff(-1)) {
				WDAPIVM.multitache(new WDEntier4(-100));
			}
			// Reached only after the wait loop ends; this procedure catches no errors itself.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());;
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Card counterpart of fWD_putDemandeChequier, with the same hourglass, wait and result
	 * handling.
	 */
	public static void fWD_putDemandeCarte(WDObjet vWDP_demandecarte) {
		ms_instance.initExecProcGlobale("putDemandeCarte");
		try {
			vWDP_demandecarte = WDParametre.traiterParametre(vWDP_demandecarte, 1, false, 0x10);
			WDAPIDivers.clavierVisible(false);;
			WDAPIFenetre.titreSuivant(WDContexte.compact("514A64727A543AF5EBA0A4691818E248024F3D5A2D39A54EF54765409D44AA5E9986C58B19B1B591DD42A6D27824DB4F835205050FDA021000274881BD10A4E5"));;
			WDAPIDivers.sablier(new WDBooleen(true).getInt());;
			WDAPIThread.threadExecute(WDContexte.compact("20866AFE40F62197C03B9840EACEE8FFA0F47EF29254F72356B59402EABAE2FF"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(WDContexte.compact("50DF5381D6A43658C23528FCF3125F4C4270B14AE63AE511FC819C48E40CA52C")), vWDP_demandecarte });;
			while(WDAPIThread.threadEtat(WDContexte.compact("C13C0374110A72355B5236C653E00404C47C3C867D487B4D87D78833905A7838")).opDiff(-1)) {
				WDAPIVM.multitache(new WDEntier4(-100));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());;
		} finally {
			finExecProcGlobale();
		}
		
	}


	/**
	 * Maps a card type id to its label. It works like fWD_getTypeChequie, but reads
	 * mWD_ecertif_typecarte and returns field 4. For example, "5;;a;;b;;Gold" with id 5 yields
	 * "Gold".
	 */
	public static WDObjet fWD_getTypeCarte(WDObjet vWDP_param) {
		ms_instance.initExecProcGlobale("getTypeCarte");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDObjet vWDP_type = new WDEntier4();
			WDObjet vWDP_label = new WDChaineU();
			WDObjet fWDP_0 = WDVarNonAllouee.ref;
			// fWD_getDemandeCarte passes field 3 as text; assigning it to the WDEntier4 below
			// turns it into the integer that is compared.
			WDObjet vWDP_val = WDParametre.traiterParametre(vWDP_param, 1, false, 0x10);
			try {
				vWDP_type.setValeur(vWDP_val);;
				WDObjet tab = new WDTableauSimple(1, new int[] {0}, 0, 0x10);
				GWDPBAGRINET.getInstance();
				WDAPITableau.chaineVersTableau(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_ecertif_typecarte, tab, "##");;
				WDEntier4 vWDP_x = new WDEntier4(tab.getProp(EWDPropriete.PROP_OCCURRENCE));;
				WDObjet vWDP_i = new WDEntier4(1);;
				while(vWDP_i.opInfEgal(vWDP_x)) {
					// The first record whose field 1 matches as a number wins; a repeated id later
					// in the list is never reached.
					if(WDAPIChaine.val(WDAPIChaine.extraitChaine(tab.get(vWDP_i), 1, new WDChaineU(";;"))).opEgal(vWDP_type)) {
						vWDP_label.setValeur(WDAPIChaine.extraitChaine(tab.get(vWDP_i), 4, new WDChaineU(";;")));;
						return vWDP_label;
					}
					vWDP_i.opInc();
				}
				// Returns the empty label when the stored list is empty or no id matches.
				return vWDP_label;
			} catch(WDErreurNonFatale e) {
				// A runtime error gives an empty label, so the zone row still gets built.
				return new WDChaineU("");
			} catch(WDException e) {
				return new WDChaineU("");
			}
		} finally {
			finExecProcGlobale();
		}
		
	}
	/**
	 * Turns a withdrawal choice code into display text: 1 and 2 each select a multilingual string,
	 * and any other value gives the empty string.
	 */
	public static WDObjet fWD_getChoix_retrait(WDObjet vWDP_type) {
		ms_instance.initExecProcGlobale("getChoix_retrait");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDObjet retour = null;
		try {
			WDObjet vWDP_ChoixRetrait = new WDChaineU();
			// Coerces the code as parameter 1 so that it can be compared with the integers 1 and
			// 2.
			vWDP_type = WDParametre.traiterParametre(vWDP_type, 1, false, 0xC);
			try {
				if(vWDP_type.opEgal(1)) {
					vWDP_ChoixRetrait.setValeur(WDChaineMultilangue.getString(WDContexte.compact("1AB0D8479FECAE14B19B3C425B573DCE0E70E35163DFF40656D6A8791257D1A0"), WDContexte.compact("FDE68D36DCBD5BD3C08869EDC1AC3615CBF8BBFA889CB5397985A35FF1EA4E80")));;
				} else {
					if(vWDP_type.opEgal(2)) {
						vWDP_ChoixRetrait.setValeur(WDChaineMultilangue.getString(WDContexte.compact("6F70D04B4FD7731A7D865D88CB36E13150308832FDC3C2E8AB30E10BD0526AC4F355EA3C10F0DF0A10A2F3D526CE0D1C"), WDContexte.compact("B682CEF68DA2DB62B2135AEC1282EBD307101EF53EF4A99F593F2DFFC392F7ADD9BE4EFF717CA2B6100E719498B09E90")));;
					} else {
						vWDP_ChoixRetrait.setValeur("");;
					}
				}
				// The result is kept in retour and returned after finally, so finExecProcGlobale
				// has already run when the caller receives it.
				retour = vWDP_ChoixRetrait;
			} catch(WDErreurNonFatale e) {
				// On error a WDVoid tagged with the procedure name is returned, not an empty
				// string.
				retour = new WDVoid("fWD_getChoix_retrait");
			} catch(WDException e) {
				retour = new WDVoid("fWD_getChoix_retrait");
			}
		} finally {
			finExecProcGlobale();
		}
		return retour;
	}



	/**
	 * Name under which the runtime identifies this procedure collection.
	 */
	@Override
	protected String getNomCollection() {
		return "COL_CHEQUIER";
	}
}
