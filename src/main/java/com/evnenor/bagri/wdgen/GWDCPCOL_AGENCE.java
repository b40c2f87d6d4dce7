/*
 * Keeps the procedures of the COL_AGENCE collection, which fetch agency and cash-machine lists by
 * running COL_DEAMONS.http_execute in a worker thread, store them in the local _agences and
 * _commune files, and show them as map markers, lists, looper rows and detail dialogs. Fetching
 * runs getCommune, then ajouteCommune, then getAgence, then ajouteAgence, with getDAB and
 * ajouteDAB as a parallel path; each starts the thread, polls it until it ends, and then reads the
 * shared vResultat of the project object. Agency and cash-machine records share the _agences file
 * and differ only by the type item, 1 or 2, which the map and looper procedures read back later.
 * Markers carry the record's idagences in their description so the click handler can reload that
 * record. The procedures open each run with initExecProcGlobale on the single instance and close
 * it with finExecProcGlobale in a finally block.
 */
package com.evnenor.bagri.wdgen;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;

/**
 * Has no per-call fields of its own. All data these procedures use lives in the project object
 * returned by GWDPBAGRINET.getInstance() (vResultat, vitbank_agence, vitbank_commune, MaPosition)
 * and in the _agences and _commune data files, so the static procedures act only through that
 * shared state.
 */
class GWDCPCOL_AGENCE extends WDCollProcAndroid
{
	/**
	 * The single instance, created when the class loads. Each static procedure opens its run with
	 * initExecProcGlobale on it, passing its own name, and closes the run with finExecProcGlobale
	 * in a finally block, so the two calls stay paired even when an exception escapes.
	 */
	private static final GWDCPCOL_AGENCE ms_instance = new GWDCPCOL_AGENCE();

	/**
	 * The collection reports the project singleton as its project. getEnsemble below returns the
	 * same object as the element set.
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

	/**
	 * Gives callers the same instance that the static procedures use for their init and end calls.
	 */
	public static final GWDCPCOL_AGENCE getInstance()
	{
		return ms_instance;
	}

	/**
	 * Declaration has to be opened on the instance before finDeclarationCollection closes it. term
	 * follows the same open-then-close order for termination.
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
	 * Reloads the agency list from the server and stores it. pMode may name a procedure that is
	 * run on the main thread once storing succeeds. An empty pMode runs nothing. Server or thread
	 * errors are shown to the user, while runtime errors are only traced.
	 */
	public static void fWD_getAgence( WDObjet vWD_pMode )
	{
		ms_instance.initExecProcGlobale("getAgence");
		// Turns on automatic handling of non-fatal errors for this call. Such errors then reach
		// the WDErreurNonFatale catch below as exceptions, so they are traced instead of stopping
		// the procedure.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			// Normalises the caller's argument as parameter 1 before the later string tests read
			// it.
			vWD_pMode = WDParametre.traiterParametre(vWD_pMode, 1, false, 16);
			try {
				// Both shared result variables are reset before the request. Because
				// vitbank_commune is cleared here as well, getCommune has to store its communes
				// before it calls this procedure.
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vitbank_agence); // getAgence
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vitbank_commune); // getAgence
				// threadExecute returns as soon as the thread has started, running
				// COL_DEAMONS.http_execute with the two arguments shown. Only the polling loop
				// that follows makes this call wait for the result.
				WDAPIThread.threadExecute(WDContexte.compact("696E9FE94376E60DF450F0709BF24704893AD4CBCD5E82A59E3EEE853163B847"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("55CC66EA04E96681F35D6D6D1EB13A29E42E151464D88F963AABE7425EC3F44F")), new WDChaineU("")}); // getAgence
				// wait until the request thread has finished
				while (WDAPIThread.threadEtat(WDContexte.compact("EE74400E4B8C5C508D91A0E4BB777FA294921A0C9F377EEC4D2C87F9DBB1B097")).opDiff(-1)) { // getAgence
					// Yields to the runtime on each pass so other work can continue while the
					// thread runs. The loop exits once threadEtat reports -1 for the thread it
					// checks.
					WDAPIVM.multitache(new WDEntier4(-100)); // getAgence
				}
				// The error flag kept by COL_DEAMONS is checked before vResultat is read. When it
				// is set, its message is shown through COL_JAVA.info and nothing is stored.
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) { // getAgence
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("E58153989030F93FBCDBA4EC7309871DEE6888F823AA44AF248EDAD4F0328F9B"), WDContexte.compact("1B1C49ED6755125CE0B9EF6FC55673ED628A978D99132B4E220B1ED26EE8408A")))); // getAgence
				} // getAgence
				else {
					// A status of 0 together with an empty description means there is nothing to
					// store, so only a toast is shown. Any other pair, including a non-zero
					// status, goes to ajouteAgence, which parses _description as JSON.
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0) 
								&& GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal("")) { // getAgence
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("5DD5110FB6F0F572C6F779210FF76A9A4BA6019E9D341803CD529EB2D6C59657"), WDContexte.compact("332F9A12A9860A7071A612F6EE4F49637D7D245564F754274C5873D4894CA34A")));
					} // getAgence
					else {
						fWD_ajouteAgence();
						// Rule for the callback. If pMode is empty, nothing runs. If it has no
						// dot, for example "Refresh", it runs as given. If it has a dot, for
						// example "FEN_Map.Refresh", extraitChaine takes "FEN_Map", and the
						// callback runs only when fenEtat for that window is not 8.
						if ((vWD_pMode.opDiff("")) && ((WDAPIChaine.chaineOccurrence(vWD_pMode, new WDChaineU(".")).opEgal(0)) 
								|| ((WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWD_pMode, 1, new WDChaineU(".")))).opDiff(8)))) { // getAgence
							// Runs the procedure named by pMode on the main thread, after the
							// records are already in _agences.
							WDAPIVM.executeThreadPrincipal(vWD_pMode);
						}
					}
				}
			}
			catch(WDErreurNonFatale e) {
				// Non-fatal errors and exceptions raised while fetching or storing are written to
				// the trace. They are not shown to the user, and the procedure returns normally.
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			}
			catch(WDException e) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		}
		finally {
			// Closes the run opened by initExecProcGlobale, on every exit path including the trace
			// branches.
			finExecProcGlobale();
		}
	}

	/**
	 * Loads the cash-machine list the same way getAgence loads agencies. It adds one outcome: a
	 * status of -1 shows the server's description as a toast, and nothing is stored. The same
	 * pMode callback rule applies after a successful store.
	 */
	public static void fWD_getDAB( WDObjet vWD_pMode )
	{
		ms_instance.initExecProcGlobale("getDAB");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			vWD_pMode = WDParametre.traiterParametre(vWD_pMode, 1, false, 16);
			try {
				// Clears the same two shared variables as getAgence, because ajouteDAB also parses
				// into vitbank_agence.
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vitbank_agence); // getDAB
				WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vitbank_commune); // getDAB
				WDAPIThread.threadExecute(WDContexte.compact("5D4008CD4291A3EBE211346C0196D59B190D9B3FE74D05004E82E22336A9C7A4"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("33112D1D9CD9E1D9D3994D1C4D4E659368DD4B545D1DB907744BB4F81233432F")), new WDChaineU("")}); // getDAB
				// wait until the request thread has finished
				while (WDAPIThread.threadEtat(WDContexte.compact("6EFA73863BF1AD816C490FE726FC84273452A2331847602EFA777F127582606E")).opDiff(-1)) { // getDAB
					WDAPIVM.multitache(new WDEntier4(-100)); // getDAB
				}
				if (GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true)) { // getDAB
					// The error text comes from COL_DEAMONS. Only the title passed next to it
					// differs from the one getAgence uses.
					GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("B1284032DB56AFB0DF91CB1C15922DB24BF2F5673FAF8FC9ADB18C7F6EEFD179"), WDContexte.compact("31FC6A1AA9E98269ADC8EC96D22DD05948A64593C7C88197A2B501FBA88193E8")))); // getDAB
				} // getDAB
				else {
					// Status 0 with an empty description gives a toast only, as in getAgence.
					if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(0) 
								&& GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").opEgal("")) { // getDAB
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("BB69FD0325FC2B67FD76DEEE08996331C63F80FBC8EA6DEBDE671C89B29AA76D"), WDContexte.compact("2B6212312FE7603EA41E374C3CFBAA0C0BDFF14EB75C871B8D6D37E8FC46C5A9")));
					} // getDAB
					else {
						// A status of -1 is handled as a message from the server. Its description
						// is shown as plain text rather than parsed, so ajouteDAB never sees it.
						if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(-1)) { // getDAB
							WDAPIToast.toastAffiche(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description").getString(), 1); // getDAB
						}
						else {
							// Reached for any status other than -1 once the empty case above is
							// excluded. ajouteDAB writes records with type 2.
							fWD_ajouteDAB();
							if ((vWD_pMode.opDiff("")) && ((WDAPIChaine.chaineOccurrence(vWD_pMode, new WDChaineU(".")).opEgal(0)) 
										|| ((WDAPIFenetre.fenEtat(WDAPIChaine.extraitChaine(vWD_pMode, 1, new WDChaineU(".")))).opDiff(8)))) { // getDAB
								WDAPIVM.executeThreadPrincipal(vWD_pMode);
							}
						}
					}
				}
			}
			catch(WDErreurNonFatale e) {
				WDAPITrace.trace(WDAPIVM.erreurInfo(19));
			}
			catch(WDException e) {
				WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Replaces every marker on the map named by pMap with one marker per _agences record that has
	 * non-zero coordinates, then zooms and centres on the last position placed. A non-empty
	 * pNumero selects records through a filter built from pType and pNumero. An empty pNumero
	 * selects the records whose type key equals pType.
	 */
	public static void fWD_ajouteMarqueur( WDObjet vWD_pMap, WDObjet vWD_pType, WDObjet vWD_pNumero )
	{
		ms_instance.initExecProcGlobale("AjouteMarqueur");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			// Latitude and longitude are copied into reals so each can be compared to 0 on its own
			// before a position is built.
			WDObjet vWD_vLat;
			vWD_vLat = new WDReel();
			WDObjet vWD_vLng;
			vWD_vLng = new WDReel();
			WDVarNonAllouee vWD_vIndex = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_vZoom = WDVarNonAllouee.ref;
			WDObjet vWD_vReq;
			vWD_vReq = new WDChaineU();
			try {
				WDObjet vWD_vMaPosition;
				WDObjet vWD_vUnMarqueur;
				// One position object and one marker object are reused for every record. The
				// marker is reset after each add, but the position keeps the last coordinates, and
				// the final centring uses it.
				vWD_vMaPosition = new WDInstance(new WDGeoPosition());
				vWD_vUnMarqueur = new WDInstance(new WDMarqueur());
				// Removing all markers first makes repeated calls replace the display instead of
				// adding to it.
				WDAPICarte.carteSupprimeTout(vWD_pMap); // AjouteMarqueur
				// Chooses the filtered pass when a number is given. An empty number falls through
				// to the pass keyed on type.
				if (!vWD_pNumero.opEgal("")) { // AjouteMarqueur
					vWD_vReq.setValeur(WDContexte.compact("8AD3A4D95344C352768ED4FB5E00EF60A6B5E7E79EC053FE89DCF6158393A7950258C42A4C60635725CFFE1841A7A05E")); // AjouteMarqueur
					// chaineConstruit fills the placeholders of the template with pType first and
					// pNumero second, so the order of the array must follow the order of the
					// placeholders.
					vWD_vReq.setValeur(WDAPIChaine.chaineConstruit(vWD_vReq, new String[] {vWD_pType.getString(), vWD_pNumero.getString()})); // AjouteMarqueur
					IWDParcours parcours = null;
					try {
						// Walks only the records that match the built condition. The finally block
						// calls finParcours so the walk is released even when reading a record
						// throws.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_agences"), null, vWD_vReq.getString(), true);
						while (parcours.testParcours()) {
							vWD_vLat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude")); // AjouteMarqueur
							vWD_vLng.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude")); // AjouteMarqueur
							// The non-short-circuit & evaluates both comparisons. A record with
							// latitude 14.7 and longitude 0 fails the test and only shows a toast,
							// so no marker is placed at a zero coordinate.
							if ((vWD_vLat.opDiff(0)) & (vWD_vLng.opDiff(0))) { // AjouteMarqueur
								vWD_vMaPosition.setProp(EWDPropriete.PROP_LATITUDE, vWD_vLat); // AjouteMarqueur
								vWD_vMaPosition.setProp(EWDPropriete.PROP_LONGITUDE, vWD_vLng); // AjouteMarqueur
								// Assigns the position after both of its coordinates are set, so
								// the marker gets this record's coordinates and not the previous
								// record's.
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_POSITION, vWD_vMaPosition); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ALIGNEMENT, 0); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_NOM, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle")); // AjouteMarqueur
								// The description holds idagences. procClicMarqueur later reads
								// this property back to find the record, so it must stay the
								// record's identifier.
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("idagences")); // AjouteMarqueur
								// The click action names this collection as getNomCollection
								// returns it, plus the procedure name, so renaming either one
								// stops clicks from reaching the handler.
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_AGENCE.ProcClicMarqueur")); // AjouteMarqueur
								// val turns pType into a number. "1" gives 1 and the first image;
								// "2", or any value that does not give 1, picks the second image.
								if (WDAPIChaine.val(vWD_pType).opEgal(1)) { // AjouteMarqueur
									vWD_vUnMarqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact("6F6452CBF9E171951EE54C1D2B650AB6DB5C3453988A9E282A59044FD9101BF2")); // AjouteMarqueur
								} // AjouteMarqueur
								else {
									vWD_vUnMarqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact("9416ADF53F583146672705C20557DFBBBF7303FA537B070D4F82B6469FC15826")); // AjouteMarqueur
								}
								WDAPICarte.carteAjouteMarqueur(vWD_pMap, vWD_vUnMarqueur); // AjouteMarqueur
								// Resets the marker after it has been added so the next record
								// starts from an empty marker rather than inheriting name,
								// description or image.
								WDAPIVM.variableRAZ(vWD_vUnMarqueur); // AjouteMarqueur
							}
							else {
								// Only the filtered pass reports records with zero coordinates.
								// The keyed pass below skips them without a message.
								WDAPIToast.toastAffiche(WDContexte.compact("F83B2D9DFB6343012F277DE57AC41447BFC1158DC3EA231FF60B0EB8867A65740009D66598C701C8F00F5F8ED7D5816A"), 0, 2, 1); // AjouteMarqueur
							}
						}
					}
					finally {
						if(parcours != null) {
							parcours.finParcours();
						}
					}
				} // AjouteMarqueur
				else {
					IWDParcours parcours = null;
					try {
						// Iterates the records whose type key equals pType, for example every
						// record with type 1 when pType is 1.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("type"), vWD_pType, 1, true);
						while (parcours.testParcours()) {
							vWD_vLat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude")); // AjouteMarqueur
							vWD_vLng.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude")); // AjouteMarqueur
							if ((vWD_vLat.opDiff(0)) & (vWD_vLng.opDiff(0))) { // AjouteMarqueur
								vWD_vMaPosition.setProp(EWDPropriete.PROP_LATITUDE, vWD_vLat); // AjouteMarqueur
								vWD_vMaPosition.setProp(EWDPropriete.PROP_LONGITUDE, vWD_vLng); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_POSITION, vWD_vMaPosition); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ALIGNEMENT, 0); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_NOM, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle")); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("idagences")); // AjouteMarqueur
								vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_AGENCE.ProcClicMarqueur")); // AjouteMarqueur
								if (WDAPIChaine.val(vWD_pType).opEgal(1)) { // AjouteMarqueur
									vWD_vUnMarqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact("6BA02C0F38B34B376586241522485290E52F389722883B588CD1E9D75796B62C")); // AjouteMarqueur
								} // AjouteMarqueur
								else {
									vWD_vUnMarqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact("4081D4AAA4CBF2F6BAEE869DAA278C615C7596474339DE0AE1AC0D4F0396DEC4")); // AjouteMarqueur
								}
								WDAPICarte.carteAjouteMarqueur(vWD_pMap, vWD_vUnMarqueur); // AjouteMarqueur
								WDAPIVM.variableRAZ(vWD_vUnMarqueur); // AjouteMarqueur
							}
						}
					}
					finally {
						if(parcours != null) {
							parcours.finParcours();
						}
					}
				}
				// The map control is reached by indirection on its name so its zoom can be set to
				// 5 before centring.
				WDIndirection.get(vWD_pMap.getString(), 4).setProp(EWDPropriete.PROP_ZOOM, 5); // AjouteMarqueur
				// Centres on vMaPosition, which holds the coordinates of the last marker placed.
				// If no record qualified, it is still the freshly created position.
				WDAPICarte.carteAffichePosition(vWD_pMap, vWD_vMaPosition); // AjouteMarqueur
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e) {
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Two-argument form. It passes an empty number, so the keyed pass over type is always the one
	 * used.
	 */
	public static void fWD_ajouteMarqueur( WDObjet vWD_pMap, WDObjet vWD_pType )
	{
		fWD_ajouteMarqueur(vWD_pMap,vWD_pType,new WDChaineU(""));
	}

	/**
	 * Shows the user's own position from the shared MaPosition as a single marker with its own
	 * image, then zooms and centres on it. Unlike ajouteMarqueur, it does not remove markers that
	 * are already on the map.
	 */
	public static void fWD_maPosAffiche( WDObjet vWD_pMap )
	{
		ms_instance.initExecProcGlobale("MaPosAffiche");
		try {
			WDVarNonAllouee vWD_vFalse = WDVarNonAllouee.ref;
			// Shows a toast before the marker is built.
			WDAPIToast.toastAffiche(WDContexte.compact("81CF90547F843646A0EA0718DADE4155A5BC8C534F4717C3D186EBE9E20BEC6AAA1E0C05718412E4751748724A8C8DD1"), 1, 2, 1); // MaPosAffiche
			WDObjet vWD_vUnMarqueur;
			vWD_vUnMarqueur = new WDInstance(new WDMarqueur());
			// Reads the shared MaPosition directly, so the marker shows whatever position the
			// project object holds at this moment.
			vWD_vUnMarqueur.setProp(EWDPropriete.PROP_POSITION, GWDPBAGRINET.getInstance().vWD_MaPosition); // MaPosAffiche
			vWD_vUnMarqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact("892C59DBDB3ABE8624B8D2FF38E336D80121E375679CCB4509B7D202C59A59FF")); // MaPosAffiche
			// The zoom is set before the marker is added and before the map is centred.
			WDIndirection.get(vWD_pMap.getString(), 4).setProp(EWDPropriete.PROP_ZOOM, 5); // MaPosAffiche
			WDAPICarte.carteAjouteMarqueur(vWD_pMap, vWD_vUnMarqueur); // MaPosAffiche
			WDAPICarte.carteAffichePosition(vWD_pMap, GWDPBAGRINET.getInstance().vWD_MaPosition); // MaPosAffiche
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Click handler named in each marker's action. It finds the clicked record by the marker's
	 * description, shows a dialog with address, contact and opening hours, and then either starts
	 * navigation, dials the contact number, or does nothing, depending on the button the user
	 * presses.
	 */
	public static void fWD_procClicMarqueur( WDObjet vWD_pMarqueur )
	{
		ms_instance.initExecProcGlobale("ProcClicMarqueur");
		try {
			WDObjet vWD_vphone;
			vWD_vphone = new WDChaineU();
			WDObjet vWD_vHOnOrdi;
			vWD_vHOnOrdi = new WDChaineU();
			WDObjet vWD_vHOnSamedi;
			vWD_vHOnSamedi = new WDChaineU();
			WDObjet vWD_vHOnDim;
			vWD_vHOnDim = new WDChaineU();
			WDObjet vWD_vHOnFerie;
			vWD_vHOnFerie = new WDChaineU();
			// Checks and casts the argument to WDMarqueur as parameter 1, so the later getProp
			// call reads a marker property.
			vWD_pMarqueur = WDParametre.traiterParametreClasse(vWD_pMarqueur, 1, false, WDMarqueur.class, 111);
			// Local procedure LanceAppel. This version calls telDialerCompose, whereas the
			// versions in detailAgence and detailDab call telDialerAffiche. It accepts exactly one
			// argument, enforced by verifNbParametres.
			WDProcedureInterne vWD_LanceAppel = new WDProcedureInterne() { 
				@Override
				public void executer_void( WDObjet... args_ )
				{
					verifNbParametres(args_.length,1);
					fWD_lanceAppel(args_[0]);
				}
				 
				public void fWD_lanceAppel( WDObjet vWD_ptelephone )
				{
					initExecProcInterne();
					try {
						vWD_ptelephone = WDParametre.traiterParametre(vWD_ptelephone, 1, false, 16);
						WDAPITel.telDialerCompose(vWD_ptelephone.getString()); // LanceAppel
					}
					finally {
						finExecProcInterne();
					}
				}
				@Override
				public String getNom() {
					return "LanceAppel";
				}
			};
			// The internal procedure is declared in the current call context before the dialog can
			// call it.
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_LanceAppel);
			// Finds the record whose idagences equals the marker description. On success the file
			// buffer holds that record, and every read below depends on it.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("idagences"), vWD_pMarqueur.getProp(EWDPropriete.PROP_DESCRIPTION)).getBoolean()) { // ProcClicMarqueur
				// Sets the title of the next dialog to the record label. It is cleared again after
				// the dialog, on the found and the not-found paths alike.
				WDAPIFenetre.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").getString()); // ProcClicMarqueur
				// Reads rank 1 of the "|"-separated address, first with direction argument 1 and
				// then, in the next step, with 0. Each part goes on its own line.
				vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 1).opPlus("\r\n"))); // ProcClicMarqueur
				vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 0).opPlus("\r\n").opPlus("\r\n"))); // ProcClicMarqueur
				vWD_vphone.setValeur(vWD_vphone.opPlus((new WDChaineU(WDContexte.compact("6C0A8F319A391C27D29EDC0A9BFEBB93029A4B9A97FB2E887CEEA250866C02E8"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact")).opPlus("\r\n").opPlus("\r\n"))); // ProcClicMarqueur
				vWD_vphone.setValeur(vWD_vphone.opPlus(WDContexte.compact("89D2D45245B8BF00CC4670E0ACF2E38FA754ED82025EDF44DD50CBC0398D0AA8826C7CAA49D8428392E23E01924E217B"))); // ProcClicMarqueur
				// An hours line is built only when its item is neither NULL nor empty. Otherwise
				// the variable holds an empty string, so the concatenation further down leaves
				// that line out.
				vWD_vHOnOrdi.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDContexte.compact("CB4830AD6AD75220E365B076CFBC952D0A767194BA535853B66FC5F57882995858C2BAD5313CCA3864B5923FF021BFC8"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire"))).opPlus("\r\n") : new WDChaineU("")); // ProcClicMarqueur
				vWD_vHOnSamedi.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDContexte.compact("80E968F88C9844975F1B1122EE27169F140B18D384E67F7BF270C39184A42F45"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi"))).opPlus("\r\n") : new WDChaineU("")); // ProcClicMarqueur
				vWD_vHOnDim.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDContexte.compact("EA471D4D998161CD884A7DC25BA65B157D4AAAF3C8A963BD368C797BF0F88B31"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche"))).opPlus("\r\n") : new WDChaineU("")); // ProcClicMarqueur
				vWD_vHOnFerie.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDContexte.compact("C13E36A5326E4B646F0863C1E4DEBF447FA7C813B0E9C1BAB143823C2FFD8AD2"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie"))).opPlus("\r\n") : new WDChaineU("")); // ProcClicMarqueur
				// Joins the hour lines in a fixed order: ordinary, Saturday, Sunday, holiday.
				vWD_vphone.setValeur(vWD_vphone.opPlus(vWD_vHOnOrdi.opPlus(vWD_vHOnSamedi).opPlus(vWD_vHOnDim).opPlus(vWD_vHOnFerie))); // ProcClicMarqueur
				WDObjet vWD_vanOb;
				// dialogue returns the index of the button pressed. Index 1 leads to navigation, 3
				// to a call, and 2 to no action.
				vWD_vanOb = WDAPIDialogue.dialogue(4, new String[] {vWD_vphone.getString()}); // ProcClicMarqueur
				if (vWD_vanOb.opEgal(1)) { // ProcClicMarqueur
					// Builds a "latitude;longitude" string, for example "14.69;-17.44", which
					// lanceitineraire splits again on ";".
					fWD_lanceitineraire(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude"))); // ProcClicMarqueur
				}
				else if (vWD_vanOb.opEgal(3)) { // ProcClicMarqueur
					// Spaces are removed from the contact before dialing, so "77 123 45 67"
					// becomes "771234567".
					vWD_LanceAppel.executer_void(WDAPIChaine.remplace((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact")), new WDChaineU(" "), new WDChaineU(""))); // ProcClicMarqueur
				}
				else if (vWD_vanOb.opEgal(2)) { // ProcClicMarqueur
				}
			} // ProcClicMarqueur
			else {
				// Shown when no record matches the marker description. The dialog is not shown in
				// that case.
				WDAPIToast.toastAffiche(WDContexte.compact("39FE6615FF63FA81167201517CE7F09547031B0F53D2D13FDF469AD1DCD3C0F1"), 0, 0, 1); // ProcClicMarqueur
			}
			WDAPIFenetre.titreSuivant(""); // ProcClicMarqueur
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Fills the list pListe with the agencies matched by a filter built from a town label and
	 * code. Each row carries the record id through gLien, and the first row is selected at the
	 * end.
	 */
	public static void fWD_ajouteVille( WDObjet vWD_pListe, WDObjet vWD_pLibelleVille, WDObjet vWD_pCodeVille )
	{
		ms_instance.initExecProcGlobale("AjouteVille");
		try {
			WDObjet vWD_vReq;
			vWD_vReq = new WDChaineU();
			// Both filter values are normalised as parameters 2 and 3. The list parameter is used
			// as received.
			vWD_pLibelleVille = WDParametre.traiterParametre(vWD_pLibelleVille, 2, false, 8);
			vWD_pCodeVille = WDParametre.traiterParametre(vWD_pCodeVille, 3, false, 8);
			// Empties the list first so each call shows only the current matches.
			WDAPIListe.listeSupprimeTout(vWD_pListe); // AjouteVille
			vWD_vReq.setValeur(WDContexte.compact("794E9FED11855177DFDD8D7888F50338DB08C8C622FDA30BC52C118D03D990B91CF5FF77ECCABC58136FBC7A7E64BF5D")); // AjouteVille
			// The template placeholders are filled with the label first and the code second.
			vWD_vReq.setValeur(WDAPIChaine.chaineConstruit(vWD_vReq, new String[] {vWD_pLibelleVille.getString(), vWD_pCodeVille.getString()})); // AjouteVille
			IWDParcours parcours = null;
			try {
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_agences"), null, vWD_vReq.getString(), true);
				while (parcours.testParcours()) {
					// Each row is the record label with gLien of idagences appended, so the row
					// keeps the record identifier next to the visible text.
					WDAPIListe.listeAjoute(vWD_pListe, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("idagences").getString())).getString()); // AjouteVille
				}
			}
			finally {
				if(parcours != null) {
					parcours.finParcours();
				}
			}
			// Selects row 1 once filling is done.
			WDAPIListe.listeSelectPlus(vWD_pListe, new int[] {1}); // AjouteVille
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Parses the JSON array in vResultat._description into vitbank_agence and upserts each element
	 * into _agences with type 1. An element whose (code, 1) key already exists is updated in
	 * place; any other element is added as a new record.
	 */
	public static void fWD_ajouteAgence()
	{
		ms_instance.initExecProcGlobale("AjouteAgence");
		try {
			WDObjet vWD_vEB;
			// The description is copied into a WDChaineA before jsonVersVariant parses it.
			vWD_vEB = new WDChaineA();
			vWD_vEB.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")); // AjouteAgence
			// The parsed array replaces the shared vitbank_agence. ajouteDAB writes to the same
			// variable, so only the most recent parse stays in it.
			GWDPBAGRINET.getInstance().vWD_vitbank_agence.setValeur(WDAPIVariant.jsonVersVariant(vWD_vEB)); // AjouteAgence
			WDObjet vWD_vOb;
			// The element count bounds the loop. An empty array gives 0, and the loop body never
			// runs.
			vWD_vOb = new WDEntier4(GWDPBAGRINET.getInstance().vWD_vitbank_agence.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_trouve;
			vWD_trouve = new WDEntier4(1);
			// Elements are numbered from 1. With 3 elements, trouve takes the values 1, 2 and 3,
			// and the loop stops at 4.
			while (vWD_trouve.opInfEgal(vWD_vOb)) { // AjouteAgence
				// Searches on the composite key codeagencetype built from the element code and
				// type 1. The same code can therefore exist separately as a cash machine with type
				// 2.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("codeagencetype"), new WDSerie(new WDObjet[] {GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_code"), new WDEntier4(1)})).getBoolean()) { // AjouteAgence
					// The update branch does not write _code, because the key search has already
					// matched it.
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_libelle")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_contact")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_adresse")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_longitude")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_latitude")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_date").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_date")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idbanque").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idbanque")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idcommune").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idcommune")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_statut").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_statut")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_dimanche")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ferie")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ordinaire")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_samedi")); // AjouteAgence
					// Sets type to 1 again so the keyed map pass and the looper classify the
					// record as an agency.
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("type").setValeur(1); // AjouteAgence
					// Rewrites the record found by the key search, with the buffer now holding the
					// new values.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteAgence
				}
				else {
					// Clears the buffer before a new record is built so that items the JSON does
					// not fill keep no values from the last record read.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_libelle")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_contact")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_adresse")); // AjouteAgence
					// Only the insert branch writes _code, since a new record has no code yet.
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_code").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_code")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_longitude")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_latitude")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_date").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_date")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idbanque").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idbanque")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idcommune").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idcommune")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_statut").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_statut")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_dimanche")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ferie")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ordinaire")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_samedi")); // AjouteAgence
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("type").setValeur(1); // AjouteAgence
					// Adds the new record with type 1.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteAgence
				}
				// Moves on to the next array element. Both branches run this step, so the loop
				// always ends after the last element.
				vWD_trouve.opInc(); // AjouteAgence
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same upsert as ajouteAgence, but keyed on (code, 2) and writing type 2, so cash machines sit
	 * beside agencies in _agences without overwriting them. It also parses into the shared
	 * vitbank_agence.
	 */
	public static void fWD_ajouteDAB()
	{
		ms_instance.initExecProcGlobale("AjouteDAB");
		try {
			WDObjet vWD_vEB;
			vWD_vEB = new WDChaineA();
			vWD_vEB.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")); // AjouteDAB
			GWDPBAGRINET.getInstance().vWD_vitbank_agence.setValeur(WDAPIVariant.jsonVersVariant(vWD_vEB)); // AjouteDAB
			WDObjet vWD_vOb;
			vWD_vOb = new WDEntier4(GWDPBAGRINET.getInstance().vWD_vitbank_agence.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_trouve;
			vWD_trouve = new WDEntier4(1);
			while (vWD_trouve.opInfEgal(vWD_vOb)) { // AjouteDAB
				// The 2 in the key tuple keeps this search apart from agency records that have the
				// same code.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("codeagencetype"), new WDSerie(new WDObjet[] {GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_code"), new WDEntier4(2)})).getBoolean()) { // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_libelle")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_contact")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_adresse")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_longitude")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_latitude")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_date").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_date")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idbanque").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idbanque")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idcommune").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idcommune")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_statut").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_statut")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_dimanche")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ferie")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ordinaire")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_samedi")); // AjouteDAB
					// type 2 is what makes ajouteMarqueur pick the second image and what the keyed
					// map pass filters on.
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("type").setValeur(2); // AjouteDAB
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteDAB
				}
				else {
					// Clears the buffer before the insert, as ajouteAgence does.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_libelle")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_contact")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_adresse")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_code").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_code")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_longitude")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_latitude")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_date").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_date")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idbanque").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idbanque")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_idcommune").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_idcommune")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_statut").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_statut")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_dimanche")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ferie")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_ordinaire")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_agence.get(vWD_trouve).get("_horaire_ouverture_samedi")); // AjouteDAB
					WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("type").setValeur(2); // AjouteDAB
					// Adds the new cash-machine record.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_agences")); // AjouteDAB
				}
				vWD_trouve.opInc(); // AjouteDAB
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Stores the communes held in vitbank_commune into _commune, makes sure a record with _i 0
	 * exists, and saves a persistent parameter once the file holds more than 2 records. getCommune
	 * clears vitbank_commune before starting its request thread and calls this procedure after the
	 * thread ends.
	 */
	public static void fWD_ajouteCommune()
	{
		ms_instance.initExecProcGlobale("AjouteCommune");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			// An empty or missing array ends the procedure before hCreation, so _commune is left
			// as it was.
			if (GWDPBAGRINET.getInstance().vWD_vitbank_commune.getProp(EWDPropriete.PROP_OCCURRENCE).opInfEgal(0)) { // AjouteCommune
				return ;
			}
			// Creates the _commune file before any record is added.
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_commune")); // AjouteCommune
			WDObjet vWD_vOb;
			vWD_vOb = new WDEntier4(GWDPBAGRINET.getInstance().vWD_vitbank_commune.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_trouve;
			vWD_trouve = new WDEntier4(1);
			while (vWD_trouve.opInfEgal(vWD_vOb)) { // AjouteCommune
				// The buffer is cleared for every element so each record holds only that element's
				// four values.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_commune")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_libelle").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_commune.get(vWD_trouve).get("_libelle")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_idzone").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_commune.get(vWD_trouve).get("_idzone")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_i").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_commune.get(vWD_trouve).get("_i")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_date").setValeur(GWDPBAGRINET.getInstance().vWD_vitbank_commune.get(vWD_trouve).get("_date")); // AjouteCommune
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_commune")); // AjouteCommune
				vWD_trouve.opInc(); // AjouteCommune
			}
			// When no record has _i equal to 0 after the loop, one is added with _idzone 0, _i 0
			// and the current date-time. This also covers a server list that has no such entry.
			if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_commune"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), new WDEntier4(0)).getBoolean()) { // AjouteCommune
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_commune")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_libelle").setValeur(WDContexte.compact("E2C7DFC62BC53FD8ECA27FB7EAA8125225AABD0462BB70FF4A09E4F1DA4AE5CBD8D409820B38A0F21F9DB3B66AFD09AF")); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_idzone").setValeur(0); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_i").setValeur(0); // AjouteCommune
				WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIDate.dateHeureSys()); // AjouteCommune
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_commune")); // AjouteCommune
			}
			// With 2 communes plus the record with _i 0 the count is 3, so the parameter is saved.
			// With only 1 commune plus that record the count is 2, so it is not saved.
			if ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_commune"))).opSup(2)) { // AjouteCommune
				WDAPIPersist.sauveParametre(WDContexte.compact("E5049EDF2E95211014F0A722C90CFE4788A853DE41603B27CA67BA82AAAF6FF3"), WDContexte.compact("577F87E596F51FD05671F2B762B2FD7B77E2EC757120963806465279726FD036")); // AjouteCommune
			}
		}
		catch(WDErreurNonFatale e) {
		}
		catch(WDException e) {
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Rebuilds the list pListe from every _commune record, selects the first row, and then runs
	 * the list's own treatment 33. The code that handles a selection therefore runs without any
	 * user action.
	 */
	public static void fWD_afficheCommune( WDObjet vWD_pListe )
	{
		ms_instance.initExecProcGlobale("AfficheCommune");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			WDAPIListe.listeSupprimeTout(vWD_pListe); // AfficheCommune
			IWDParcours parcours = null;
			try {
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_commune"), null, true);
				while (parcours.testParcours()) {
					// Each row is the commune label with gLien of _i appended, so the row carries
					// the commune index.
					WDAPIListe.listeAjoute(vWD_pListe, WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_libelle").opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("_commune").getRubriqueSansCasseNiAccent("_i").getString())).getString()); // AfficheCommune
				}
			}
			finally {
				if(parcours != null) {
					parcours.finParcours();
				}
			}
			// Selecting row 1 comes before the treatment call, so the treatment sees a selected
			// row.
			WDAPIListe.listeSelectPlus(vWD_pListe, new int[] {1}); // AfficheCommune
			// The list control is found by its name through indirection, then its treatment 33 is
			// run.
			WDAPIVM.executeTraitement(WDIndirection.get(vWD_pListe.getString(), 4), 33); // AfficheCommune
		}
		catch(WDErreurNonFatale e) {
		}
		catch(WDException e) {
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Maps a type string to an image name by comparing it with four constants in turn. A type that
	 * matches none of them returns an empty string.
	 */
	public static WDObjet fWD_renvoieImage( WDObjet vWD_pType )
	{
		ms_instance.initExecProcGlobale("RenvoieImage");
		try {
			WDObjet vWD_vImage;
			vWD_vImage = new WDChaineU();
			// Normalises the argument before it is compared.
			vWD_pType = WDParametre.traiterParametre(vWD_pType, 1, false, 16);
			if (vWD_pType.opEgal(WDContexte.compact("1C09A27D83C6102D052816C18827E82D47BC0C144E2129430C794947CBD56977"))) { // RenvoieImage
				vWD_vImage.setValeur(WDContexte.compact("A5E3F86A31460B1CE5835573D4B3BE76C25C04EB74F18B2149A6179E593C2115")); // RenvoieImage
			}
			else if (vWD_pType.opEgal(WDContexte.compact("5DD50DBB2795386D793AFF6F683997DD288E22DD96C0173718DCDEEEE6D25620"))) { // RenvoieImage
				vWD_vImage.setValeur(WDContexte.compact("8F53E86305C8954DD988400B59D2EBFDD9B7AC18F84B675B2176E5088349B690")); // RenvoieImage
			}
			else if (vWD_pType.opEgal(WDContexte.compact("5EC1D9570BE946497CDBD8637880C6812F5D909A80C7EC926CEDC2CE3BDD3025"))) { // RenvoieImage
				vWD_vImage.setValeur(WDContexte.compact("A9F2A57070FCD3A72AA293E47A1B48F99412A835149C0F03CF9485F4D45AB4AF")); // RenvoieImage
			}
			else if (vWD_pType.opEgal(WDContexte.compact("501309665507684A1B111C1336CE6B3BBEC88AC9B70BB43DA62B46C028FE6F40"))) { // RenvoieImage
				vWD_vImage.setValeur(WDContexte.compact("45E459E6CA6EC2997E4AA82F20F92AD917D8EDF5D9FFDD7FD570D71F9BD6F175")); // RenvoieImage
			}
			// Returns the image chosen above, or the empty string set when vImage was declared if
			// no comparison matched.
			return vWD_vImage;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Shows the single _agences record whose idagences equals pNumero as a marker on the map,
	 * after removing all other markers, then zooms to 5 and centres on the record's position.
	 */
	public static void fWD_afficheMarqueur( WDObjet vWD_pMap, WDObjet vWD_pNumero )
	{
		ms_instance.initExecProcGlobale("AfficheMarqueur");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			WDObjet vWD_vLat;
			vWD_vLat = new WDReel();
			WDObjet vWD_vLng;
			vWD_vLng = new WDReel();
			WDVarNonAllouee vWD_vIndex = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_vZoom = WDVarNonAllouee.ref;
			try {
				WDObjet vWD_vMaPosition;
				WDObjet vWD_vUnMarqueur;
				vWD_vMaPosition = new WDInstance(new WDGeoPosition());
				vWD_vUnMarqueur = new WDInstance(new WDMarqueur());
				WDAPICarte.carteSupprimeTout(vWD_pMap); // AfficheMarqueur
				// The result of the search is not tested. The coordinates below are read from the
				// _agences buffer as it stands after the search.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("idagences"), vWD_pNumero); // AfficheMarqueur
				vWD_vLat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude")); // AfficheMarqueur
				vWD_vLng.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude")); // AfficheMarqueur
				// The marker is added only when both coordinates are non-zero. Zoom and centring
				// happen in either case.
				if ((vWD_vLat.opDiff(0)) & (vWD_vLng.opDiff(0))) { // AfficheMarqueur
					vWD_vMaPosition.setProp(EWDPropriete.PROP_LATITUDE, vWD_vLat); // AfficheMarqueur
					vWD_vMaPosition.setProp(EWDPropriete.PROP_LONGITUDE, vWD_vLng); // AfficheMarqueur
					vWD_vUnMarqueur.setProp(EWDPropriete.PROP_POSITION, vWD_vMaPosition); // AfficheMarqueur
					vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ALIGNEMENT, 0); // AfficheMarqueur
					vWD_vUnMarqueur.setProp(EWDPropriete.PROP_NOM, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle")); // AfficheMarqueur
					vWD_vUnMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION, WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("idagences")); // AfficheMarqueur
					// Uses the same click action as ajouteMarqueur, so tapping this marker also
					// opens procClicMarqueur.
					vWD_vUnMarqueur.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_AGENCE.ProcClicMarqueur")); // AfficheMarqueur
					WDAPICarte.carteAjouteMarqueur(vWD_pMap, vWD_vUnMarqueur); // AfficheMarqueur
					WDAPIVM.variableRAZ(vWD_vUnMarqueur); // AfficheMarqueur
				}
				WDIndirection.get(vWD_pMap.getString(), 4).setProp(EWDPropriete.PROP_ZOOM, 5); // AfficheMarqueur
				// If no marker was added, centring uses the position created empty at the start of
				// the procedure.
				WDAPICarte.carteAffichePosition(vWD_pMap, vWD_vMaPosition); // AfficheMarqueur
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e) {
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Runs req_liste_agences for one commune and appends one looper row per result, then collapses
	 * all rows and releases the query.
	 */
	public static void fWD_listeAgence( WDObjet vWD_pZRep, WDObjet vWD_pIdCommune )
	{
		ms_instance.initExecProcGlobale("ListeAgence");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			// pIdCommune is passed as the query's only parameter.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_agences"), new WDEntier4(0), new WDObjet[] {vWD_pIdCommune}); // ListeAgence
			// hLitPremier positions on the first result. hEnDehors becomes true once reading has
			// passed the last result, which also covers an empty result from the start.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_agences")); // ListeAgence
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_agences")).getBoolean()) { // ListeAgence
				// The 14 values fill the looper columns by position, so their order must match the
				// looper's column order. _statut goes through val, so a stored "1" arrives as the
				// number 1.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_pZRep, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("idagences"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_code"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_libelle__c"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_libelle"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_adresse"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_contact"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_latitude"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_longitude"), WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("type"), WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("req_liste_agences").getRubriqueSansCasseNiAccent("_statut"))}); // ListeAgence
				// Without this read the loop would never reach the end of the results.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_agences")); // ListeAgence
			}
			// Collapses every row that was added.
			WDAPIZoneRepetee.zoneRepeteeEnrouleTout(vWD_pZRep); // ListeAgence
			// Frees the query after the rows have been copied into the looper.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_agences")); // ListeAgence
		}
		catch(WDErreurNonFatale e) {
		}
		catch(WDException e) {
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Shows the full details of one agency identified by its idagences. It offers navigation to
	 * the stored coordinates or dialing the contact number. It builds the same text as
	 * procClicMarqueur but takes an identifier instead of a marker and uses multilingual labels.
	 */
	public static void fWD_detailAgence( WDObjet vWD_pidentifiantAgence )
	{
		ms_instance.initExecProcGlobale("DetailAgence");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			WDObjet vWD_vphone;
			vWD_vphone = new WDChaineU();
			WDObjet vWD_vHOnOrdi;
			vWD_vHOnOrdi = new WDChaineU();
			WDObjet vWD_vHOnSamedi;
			vWD_vHOnSamedi = new WDChaineU();
			WDObjet vWD_vHOnDim;
			vWD_vHOnDim = new WDChaineU();
			WDObjet vWD_vHOnFerie;
			vWD_vHOnFerie = new WDChaineU();
			WDObjet vWD_vCoordonnees;
			vWD_vCoordonnees = new WDChaineU();
			// The identifier is normalised as parameter 1 before the search.
			vWD_pidentifiantAgence = WDParametre.traiterParametre(vWD_pidentifiantAgence, 1, false, 8);
			// Local LanceAppel. This version calls telDialerAffiche and also enables automatic
			// handling of non-fatal errors inside the procedure.
			WDProcedureInterne vWD_LanceAppel = new WDProcedureInterne() { 
				@Override
				public void executer_void( WDObjet... args_ )
				{
					verifNbParametres(args_.length,1);
					fWD_lanceAppel(args_[0]);
				}
				 
				public void fWD_lanceAppel( WDObjet vWD_ptelephone )
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
					try {
						vWD_ptelephone = WDParametre.traiterParametre(vWD_ptelephone, 1, false, 16);
						WDAPITel.telDialerAffiche(vWD_ptelephone.getString()); // LanceAppel
					}
					finally {
						finExecProcInterne();
					}
				}
				@Override
				public String getNom() {
					return "LanceAppel";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_LanceAppel);
			try {
				// On success the _agences buffer holds the agency, and every field read below
				// comes from it.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("idagences"), vWD_pidentifiantAgence).getBoolean()) { // DetailAgence
					// The dialog title is the agency label. It is reset to empty after the dialog
					// on both paths.
					WDAPIFenetre.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").getString()); // DetailAgence
					// Rank 1 of the "|"-separated address is read with direction argument 1, and
					// in the next step with 0, one line each.
					vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 1).opPlus("\r\n"))); // DetailAgence
					vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 0).opPlus("\r\n").opPlus("\r\n"))); // DetailAgence
					vWD_vphone.setValeur(vWD_vphone.opPlus(((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("02E80E605E6ABE2E7C4362895884A5C7DD9176EA37188487B2FD337284EA7CF8"), WDContexte.compact("A6B8D32516B563F0B75BDDC2CE3DEEDDFF0ED1850F6875418C75A9A9754BDC00")))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact"))).opPlus("\r\n").opPlus("\r\n"))); // DetailAgence
					vWD_vphone.setValeur(vWD_vphone.opPlus(((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("C28AD92F7A83F5A342F30436F3F0139BB9E23806A2C3F2973D94F1F6981D926551605852031444200B4B7BFB4CF85D09"), WDContexte.compact("0A7B2F46FE24178C3153A5AC240E4465F907F57F793B8C537D683C78B7C08E94")))).opPlus("\r\n")))); // DetailAgence
					// As in procClicMarqueur, each hours line is added only when its item is
					// neither NULL nor empty.
					vWD_vHOnOrdi.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("65D336400996A79A523577A358F3A94578262148CBA3F050C2FC7A37933BDC686FC3D742FDCB2B29C4E66A3C0252E4E4"), WDContexte.compact("4608A0BF77C6DF3F337B8DEFC572D0FEA4912BD514DF9C21DD567E1A36C9A079446D4965C3FBB0262B6BA18F8655BA40")))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ordinaire"))).opPlus("\r\n") : new WDChaineU("")); // DetailAgence
					vWD_vHOnSamedi.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("287F44CF6AA4D24B6DCACBDAB777E7E380F393EB1700D00C50FCE1C64FEE90F4"), WDContexte.compact("2BE17A5F98B82D8B67C143F22B17FDE3761E11476C810C67560265BC78DD605D")))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_samedi"))).opPlus("\r\n") : new WDChaineU("")); // DetailAgence
					vWD_vHOnDim.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("31C1506716FA08CF478C3502CAC06F15C01F1FBD9A087481735551A31E55AC75"), WDContexte.compact("29DCBA017FC315286FFC6EA43A45448662489375B9B0292843382FF3F66375B5")))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_dimanche"))).opPlus("\r\n") : new WDChaineU("")); // DetailAgence
					vWD_vHOnFerie.setValeur((!((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie")).opDans(new WDObjet[] {WDObjet.NULL, new WDChaineU("")}))) ? ((new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("3676D67E64E7B7E379D054AF9FAF74F5C31645D9DCA9C8865978520B8691C760"), WDContexte.compact("84A722EC436C6AB0C0D4DB735D14F9B819B40BE57C7C56F5E7E3C26C8358446BC9DCAD5506DF230C84BD1FC86C9C76A3")))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_horaire_ouverture_ferie"))).opPlus("\r\n") : new WDChaineU("")); // DetailAgence
					vWD_vphone.setValeur(vWD_vphone.opPlus(vWD_vHOnOrdi.opPlus(vWD_vHOnSamedi).opPlus(vWD_vHOnDim).opPlus(vWD_vHOnFerie))); // DetailAgence
					WDObjet vWD_vanOb;
					// Button 1 starts navigation, 3 dials, and 2 does nothing.
					vWD_vanOb = WDAPIDialogue.dialogue(4, new String[] {vWD_vphone.getString()}); // DetailAgence
					if (vWD_vanOb.opEgal(1)) { // DetailAgence
						// Builds "latitude;longitude" for lanceitineraire, which treats any part
						// equal to 0 as missing.
						vWD_vCoordonnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude"))); // DetailAgence
						fWD_lanceitineraire(vWD_vCoordonnees); // DetailAgence
					}
					else if (vWD_vanOb.opEgal(3)) { // DetailAgence
						// vCoordonnees is reused here to hold the contact number with its spaces
						// removed before it is dialed.
						vWD_vCoordonnees.setValeur(WDAPIChaine.remplace((WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_contact")), new WDChaineU(" "), new WDChaineU(""))); // DetailAgence
						vWD_LanceAppel.executer_void(vWD_vCoordonnees); // DetailAgence
					}
					else if (vWD_vanOb.opEgal(2)) { // DetailAgence
					}
				} // DetailAgence
				else {
					// Shown when no agency has that identifier.
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("CBF97AD976C58BC9B0FD32A80BB0B5B20E44AB914DCC8E68FF220430CAD71F5D"), WDContexte.compact("D55A571AD69C3188CE4D5E42906D53F453571D8628E57BB426F0A48952280728")), 0, 0, 1); // DetailAgence
				}
				WDAPIFenetre.titreSuivant(""); // DetailAgence
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e) {
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Detail view for a cash machine. It shows only the two address lines in dialog 5 and offers
	 * navigation or nothing, with no call option.
	 */
	public static void fWD_detailDab( WDObjet vWD_pidentifiantAgence )
	{
		ms_instance.initExecProcGlobale("DetailDab");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			WDObjet vWD_vphone;
			vWD_vphone = new WDChaineU();
			WDObjet vWD_vCoordonnees;
			vWD_vCoordonnees = new WDChaineU();
			vWD_pidentifiantAgence = WDParametre.traiterParametre(vWD_pidentifiantAgence, 1, false, 8);
			WDProcedureInterne vWD_LanceAppel = new WDProcedureInterne() { 
				@Override
				public void executer_void( WDObjet... args_ )
				{
					verifNbParametres(args_.length,1);
					fWD_lanceAppel(args_[0]);
				}
				 
				public void fWD_lanceAppel( WDObjet vWD_ptelephone )
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
					try {
						vWD_ptelephone = WDParametre.traiterParametre(vWD_ptelephone, 1, false, 16);
						WDAPITel.telDialerAffiche(vWD_ptelephone.getString()); // LanceAppel
					}
					finally {
						finExecProcInterne();
					}
				}
				@Override
				public String getNom() {
					return "LanceAppel";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_LanceAppel);
			try {
				// The search uses the idagences key, the same key used for agencies, since both
				// kinds share _agences.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_agences"), WDAPIHF.getRubriqueSansCasseNiAccent("idagences"), vWD_pidentifiantAgence).getBoolean()) { // DetailDab
					WDAPIFenetre.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_libelle").getString()); // DetailDab
					vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 1).opPlus("\r\n"))); // DetailDab
					// Unlike the agency views, this second address line is followed by one line
					// break instead of two, and the text ends here.
					vWD_vphone.setValeur(vWD_vphone.opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_adresse"), 1, new WDChaineU("|"), 0).opPlus("\r\n"))); // DetailDab
					WDObjet vWD_vanOb;
					// Dialog 5 is used here. Only buttons 1 and 2 are tested below.
					vWD_vanOb = WDAPIDialogue.dialogue(5, new String[] {vWD_vphone.getString()}); // DetailDab
					if (vWD_vanOb.opEgal(1)) { // DetailDab
						// The same "latitude;longitude" format that lanceitineraire splits on ";".
						vWD_vCoordonnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_latitude").opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_agences").getRubriqueSansCasseNiAccent("_longitude"))); // DetailDab
						fWD_lanceitineraire(vWD_vCoordonnees); // DetailDab
					}
					else if (vWD_vanOb.opEgal(2)) { // DetailDab
					}
				} // DetailDab
				else {
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("F0BE413E4424CED11DC062E0ED958C3CA0C8D0B0EE31410DF0C47F2BF9BF0494"), WDContexte.compact("F9177D74B90C0A3A0573BB17B60C7E621E47D7E3EC27F48A97AEA75FCFFDE87B")), 0, 0, 1); // DetailDab
				}
				WDAPIFenetre.titreSuivant(""); // DetailDab
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e) {
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Fetches the communes and stores them, and then, through getAgence, the agencies. On failure
	 * it shows the error held by COL_DEAMONS and does not fetch agencies.
	 */
	public static void fWD_getCommune()
	{
		ms_instance.initExecProcGlobale("getCommune");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			// Only vitbank_commune is reset before this request. vitbank_agence is reset later by
			// getAgence.
			WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_vitbank_commune); // getCommune
			WDAPIThread.threadExecute(WDContexte.compact("3B1A4DDFD7590ACC0EE9AA16D8E39CABC1275F60F09732E876BC2743197A8906"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] {new WDChaineU(WDContexte.compact("DD4492CFD596A51132408157DB82001F6124586A6BFEC56ED20DC0DC3FFD6BE0")), new WDChaineU("")}); // getCommune
			// wait until the request thread has finished
			while (WDAPIThread.threadEtat(WDContexte.compact("A6B93FDA3BBFDF435BA6DAA13311190BE17E4C34E28F3A10D475CBD6F5F26238")).opDiff(-1)) { // getCommune
				// Yields on each pass until threadEtat reports -1, the same wait used by
				// getAgence.
				WDAPIVM.multitache(new WDEntier4(-100)); // getCommune
			}
			if (!(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().opEgal(true))) { // getCommune
				// ajouteCommune must run before getAgence, because getAgence resets
				// vitbank_commune with variableRAZ before its own request.
				fWD_ajouteCommune();
				// An empty pMode means getAgence runs no follow-up procedure.
				fWD_getAgence(new WDChaineU(""));
			}
			else {
				GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getMsgErreur(), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("1E643FFB5CA4235CA33AC63466D643801E25BF69F3E64C8731AE720507F022F5"), WDContexte.compact("3C536778AAC57180797BE28CA0D9E48CEB2CEEF0BC271C98FCAF85D2B289471E")))); // getCommune
			}
		}
		catch(WDErreurNonFatale e) {
			WDAPITrace.trace(WDAPIVM.erreurInfo(19));
		}
		catch(WDException e) {
			WDAPITrace.trace(WDAPIVM.exceptionInfo(19));
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Takes "latitude;longitude", checks that both parts differ from 0, and starts navigation to
	 * that point. A toast is shown when a part is 0, and an error dialog when navigation cannot be
	 * started.
	 */
	public static void fWD_lanceitineraire( WDObjet vWD_pCordonnees )
	{
		ms_instance.initExecProcGlobale("Lanceitineraire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null );
		try {
			vWD_pCordonnees = WDParametre.traiterParametre(vWD_pCordonnees, 1, false, 16);
			try {
				// Splits on ";" and compares each part with 0. For "14.69;-17.44" both parts pass;
				// for "0;-17.44" the first fails and the toast branch runs.
				if ((WDAPIChaine.val((new WDBooleen(WDAPIChaine.extraitChaine(vWD_pCordonnees, 1, new WDChaineU(";")).opDiff(0)))).getBoolean()) & (WDAPIChaine.val((new WDBooleen(WDAPIChaine.extraitChaine(vWD_pCordonnees, 2, new WDChaineU(";")).opDiff(0)))).getBoolean())) { // Lanceitineraire
					// Passes the two parts as strings without converting them. LanceNavigation
					// places them in the URI as they are.
					if ((new WDBooleen(LanceNavigation(WDAPIChaine.extraitChaine(vWD_pCordonnees, 1, new WDChaineU(";")).getString(), WDAPIChaine.extraitChaine(vWD_pCordonnees, 2, new WDChaineU(";")).getString()))).opEgal(false)) { // Lanceitineraire
						// Shown when LanceNavigation returns false, which happens when starting
						// the activity threw.
						WDAPIDialogue.erreur(WDChaineMultilangue.getString(WDContexte.compact("B1059DFACD6794B2ED81336DE3B9FA2F7B6E4295901FD5AA118D6643708F25E9DDA7B6E46EE409DFD2F582F5CD19AFF4E5E0440BBE144FB12FBD8947DDC13B82"), WDContexte.compact("A2B019CF71FE680B32D2BE101E83FB3F4BEA284FAB1ABD979C9E896DDB499E93341CAF7EB021E668CAC128949F9A076F")), new String[] {WDChaineMultilangue.getString("V\u00e9rifiez que l'application Google Navigation est bien install\u00e9e.", "Verify that the Google Navigation application is installed.")}); // Lanceitineraire
					}
				}
				else {
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("704C0B697FCCC16FB324926F3BDF48BE479D030EBFF26EFCCEE60CCA1C630158"), WDContexte.compact("A24BFF188410D001A0B88A518EFF8B991067D44CB40A4CD41195D6F08277F11C")), 0, 0, 1); // Lanceitineraire
				}
			}
			catch(WDErreurNonFatale e) {
			}
			catch(WDException e) {
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Starts an ACTION_VIEW activity on a navigation URI built from the two strings. It returns
	 * true once startActivity returns and false if it throws; on Android that includes
	 * ActivityNotFoundException when no installed app handles the URI.
	 */
	public static boolean LanceNavigation( String latitude,
			String longitude )
	{
		Intent intent;
		intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The coordinates are joined with a comma after q=. For 14.69 and -17.44 the data becomes
		// q=14.69,-17.44 under this scheme.
		intent.setData(Uri.parse("google.navigation:q="
		     + latitude + "," + longitude));
		try {   
			// Starts the intent from the activity currently in front, as returned by
			// getActiviteEnCours.
			getActiviteEnCours().startActivity(intent);  

		}
		catch(Exception e)
		{
			// Every exception type is reduced to false, so the caller cannot tell which failure
			// happened.
			return false ;
		}
		return true;
	}

	/**
	 * Returns the collection name that the marker click actions rely on in
	 * "COL_AGENCE.ProcClicMarqueur".
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_AGENCE";
	}
}
