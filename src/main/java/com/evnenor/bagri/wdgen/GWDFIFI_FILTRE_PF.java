/*
 * Implements an embedded filter panel with four drop-down lists (service, company, coupon type,
 * status), a date entry and a validate button, all kept as public fields so handlers can reach
 * each other. fWD_combo_ajoute fills every list from the project data held by the GWDPBAGRINET
 * singleton (vWD_PayFor_connecte and vWD_Tab_PayFord_compagnie), each list starting with a default
 * entry whose link value is "-". Selecting a service rebuilds the company list from the one array
 * element that matches it. Clicking validate builds a date string and asks the history window to
 * reload either its ticket list or its waiting list, passing the selected values as filters.
 * creerChamps must create the controls before initialiserObjet configures and registers them.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Each control is an inner class, so its handlers read sibling controls through the enclosing
 * instance's fields rather than by lookup.
 */
@SuppressWarnings({"serial"})
public class GWDFIFI_FILTRE_PF extends WDFenetreInterne
{
	// Its stored value is the link code of the chosen row; it is the search key for the company
	// list and the first filter sent to the history window.
	public GWDCOMBO_SERVICE mWD_COMBO_SERVICE;
	// Refilled both by fWD_combo_ajoute, with all companies, and by a service selection, with only
	// that service's companies.
	public GWDCOMBO_COMPAGNIE mWD_COMBO_COMPAGNIE;
	// Its visibility, not its value, chooses which history procedure the validate button calls.
	public GWDCOMBO_TYPE_COUPON mWD_COMBO_TYPE_COUPON;
	public GWDCOMBO_STATUT mWD_COMBO_STATUT;
	// Read as a date by the validate button; the value it yields decides whether a date filter or
	// "-" is sent.
	public GWDSAI_DATE mWD_SAI_DATE;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	// The only combo with a live event: selecting a row rebuilds the company list.
	class GWDCOMBO_SERVICE extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDCombo
			super.initialiserObjet();
			// Binds the control to this inner window instance; the other controls do the same in
			// the same place.
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 207, 19);
			super.setRectCompPrincipal(0, 19, 207, 45);
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282349892l);
			super.setChecksum("375801236");
			super.setNom("COMBO_SERVICE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Service", "Service"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 63);
			super.setTailleInitiale(207, 66);
			super.setValeurInitiale(WDChaineMultilangue.getString( "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Attributs de la classe WDBaseComboEditable
			super.setContenuInitial(WDChaineMultilangue.getString( "", ""));
			// The list is sorted, so rows appear in sorted order rather than in the order they are
			// added.
			super.setTriee(true);
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Attributs de la classe WDObjetReel
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			// Attributs de la classe WDChampGraphique
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN( "Roboto Light", -14, 0), 2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2, 2, 1, 1));
			// Attributs de la classe WDComboGraphique
			super.setStyleElement(2236962, 15790320 , creerPolice_GEN( "Roboto", -16, 0), 24);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN( "Roboto", -16, 0));
			super.setStyleBouton (WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2, 2, 1, 1), 6528512);
			// Hooks the selection listener before terminerInitialisation, so selectionLigne can
			// fire from the first user choice.
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}
		/**
		 * Clears the company list, adds the default entry, then searches the company array for the
		 * element matching the selected service's stored value and adds that element's description
		 * rows. Example: if the match has 3 description entries, the list ends with 4 rows, the
		 * default plus 3. Any framework error is swallowed, so the list keeps whatever rows were
		 * added before the failure.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Turns on automatic handling of non-fatal errors for this handler, so they surface as
			// WDErreurNonFatale and are caught below.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				// Holds the search result; tableauCherche returns -1 when no element matches.
				WDObjet wDVAR_indice_tab = new WDEntier4();

				// Vide la liste des compagnies et ajoute l'entrée par défaut
				WDAPIListe.listeSupprimeTout(mWD_COMBO_COMPAGNIE);
				// The default row shows a fixed label and stores "-" through gLien, so choosing it
				// gives "-" as the stored value.
				WDAPIListe.listeAjoute(mWD_COMBO_COMPAGNIE, new WDChaineU(WDContexte.compact("9BA7855A82427E768392E2EED918F2EEBA91D8F5E9D822D176002B436C81FBBA")).opPlus(WDAPIDessin.gLien("-")).getString());
				// Searches with mode 2, using the member named by the first criterion against this
				// combo's stored value, which is the link code of the chosen service row.
				wDVAR_indice_tab.setValeur(WDAPITableau.tableauCherche(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie, 2, new WDObjet[] { new WDChaineU(WDContexte.compact("E95B467A2FE210F519305B289C1A0AF37C392B7B9BAD073ADB2EAF6DDE7C8A3F")), getProp(EWDPropriete.PROP_VALEURMEMORISEE) }));
				// With no match the list keeps only the default row.
				if(wDVAR_indice_tab.opDiff(-1)) {
					// The count of description entries of the matched element; zero skips the
					// loop.
					WDObjet wDVAR_nombre_coupon = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_indice_tab).getMembre("description").getProp(EWDPropriete.PROP_OCCURRENCE));
					// Indexes run from 1 to the count inclusive, as these arrays are 1-based.
					for (WDObjet wDVAR_var = new WDEntier4(1) ; wDVAR_var.opInfEgal(wDVAR_nombre_coupon) ; wDVAR_var.opInc()) {
						// Each row shows the entry's nom and stores its code through gLien, so the
						// combo's stored value becomes the company code.
						WDAPIListe.listeAjoute(mWD_COMBO_COMPAGNIE, GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_indice_tab).getMembre("description").get(wDVAR_var).getMembre("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_indice_tab).getMembre("description").get(wDVAR_var).getMembre("code").getString())).getString());
					}
				}
			}
			catch (WDErreurNonFatale e) {
			}
			catch (WDException e) {
			}
		}
		/**
		 * Registers the selection listener that triggers selectionLigne; the other combos leave
		 * activerEcoute empty and so react to no events.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	// A plain list with no handlers; its stored value is the second filter sent to the history
	// window.
	class GWDCOMBO_COMPAGNIE extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDCombo
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 207, 19);
			super.setRectCompPrincipal(0, 19, 207, 42);
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282415428l);
			super.setChecksum("378202772");
			super.setNom("COMBO_COMPAGNIE");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Compagnie", "Company"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 136);
			super.setTailleInitiale(207, 63);
			super.setValeurInitiale(WDChaineMultilangue.getString( "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Attributs de la classe WDBaseComboEditable
			super.setContenuInitial(WDChaineMultilangue.getString( "", ""));
			super.setTriee(true);
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Attributs de la classe WDObjetReel
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			// Attributs de la classe WDChampGraphique
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN( "Roboto Light", -14, 0), 2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2, 2, 1, 1));
			// Attributs de la classe WDComboGraphique
			super.setStyleElement(2236962, 15790320 , creerPolice_GEN( "Roboto", -16, 0), 24);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN( "Roboto", -16, 0));
			super.setStyleBouton (WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2, 2, 1, 1), 6528512);
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}
		/**
		 * Empty, so no events are hooked for this combo.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	// A plain list with no handlers; when visible, its stored value is passed to the ticket
	// listing.
	class GWDCOMBO_TYPE_COUPON extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDCombo
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 207, 19);
			super.setRectCompPrincipal(0, 19, 207, 42);
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282480964l);
			super.setChecksum("380316308");
			super.setNom("COMBO_TYPE_COUPON");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Coupon", "Coupon"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 200);
			super.setTailleInitiale(207, 63);
			super.setValeurInitiale(WDChaineMultilangue.getString( "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Attributs de la classe WDBaseComboEditable
			super.setContenuInitial(WDChaineMultilangue.getString( "", ""));
			super.setTriee(true);
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Attributs de la classe WDObjetReel
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			// Attributs de la classe WDChampGraphique
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN( "Roboto Light", -14, 0), 2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2, 2, 1, 1));
			// Attributs de la classe WDComboGraphique
			super.setStyleElement(2236962, 15790320 , creerPolice_GEN( "Roboto", -16, 0), 24);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN( "Roboto", -16, 0));
			super.setStyleBouton (WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2, 2, 1, 1), 6528512);
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}
		/**
		 * Empty, so no events are hooked for this combo.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	// A plain list with no handlers; its stored value only reaches fWD_liste_ticket, never
	// fWD_liste_attente.
	class GWDCOMBO_STATUT extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDCombo
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 0, 207, 19);
			super.setRectCompPrincipal(0, 19, 207, 42);
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282546500l);
			super.setChecksum("382429844");
			super.setNom("COMBO_STATUT");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Statut", "Status"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 264);
			super.setTailleInitiale(207, 63);
			super.setValeurInitiale(WDChaineMultilangue.getString( "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Attributs de la classe WDBaseComboEditable
			super.setContenuInitial(WDChaineMultilangue.getString( "", ""));
			super.setTriee(true);
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Attributs de la classe WDObjetReel
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			// Attributs de la classe WDChampGraphique
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN( "Roboto Light", -14, 0), 2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 15790320, 2, 2, 1, 1));
			// Attributs de la classe WDComboGraphique
			super.setStyleElement(2236962, 15790320 , creerPolice_GEN( "Roboto", -16, 0), 24);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN( "Roboto", -16, 0));
			super.setStyleBouton (WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2, 2, 1, 1), 6528512);
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}
		/**
		 * Empty, so no events are hooked for this combo.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	// Date entry whose value the validate handler turns into a filter string.
	class GWDSAI_DATE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDChampSaisieSimple
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 2, 57, 30);
			super.setRectCompPrincipal(57, 2, 150, 30);
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282612036l);
			super.setChecksum("374134819");
			super.setNom("SAI_DATE");
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Date", "Date"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 335);
			super.setTailleInitiale(207, 34);
			super.setValeurInitiale(WDChaineMultilangue.getString( "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			// Attributs de la classe WDChampSaisie
			super.setMotDePasse(false);
			super.setTypeSaisie(2);
			// Keeps the value as year, month and day digits, the form dateVersEntier and
			// dateVersChaine read in the click handler.
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU( WDChaineMultilangue.getString( "UseDatePickerDateMask", "UseDatePickerDateMask")));
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			// Attributs de la classe WDObjetReel
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString( "Date", "Date"));
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU( WDChaineMultilangue.getString( "", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString( "", ""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			// Attributs de la classe WDChampGraphique
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN( "Roboto Light", -16, 0), -2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, 16777215, 2, 2, 1, 1));
			// Attributs de la classe WDChampSaisieGraphique
			super.setStyleSaisie(9591040, creerPolice_GEN( "Roboto", -16, 0));
			super.setStyleTexteIndication(2236962, creerPolice_GEN( "Roboto", -16, 0), 0);
			super.setStyleJeton (WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 4, 4, 1, 1), 16777215, "", 1);
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}
		/**
		 * Empty: the field reacts to no events, and it is read only when the button is clicked.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	// Button that applies the filters to the history window.
	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Attributs de la classe WDBouton
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_FILTRE_PF.this.getWDFenetreInterneThis());
			// Attributs de la classe WDObjet
			super.setQuid(2888894603282677572l);
			super.setChecksum("374108345");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString( "", ""));
			super.setLibelle(WDChaineMultilangue.getString( "Valider", "Validate"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString( "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			// Attributs de la classe WDChamp
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 383);
			super.setTailleInitiale(207, 50);
			super.setPlan(0);
			// Attributs de la classe WDBouton
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			// Attributs de la classe WDObjetAVariable
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 500, 0);
			// Attributs de la classe WDObjetReel
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			// Attributs de la classe WDChampGraphique
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString( "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN( "Roboto", -14, 1), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN( "Roboto", -14, 1), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN( "Roboto", -14, 1), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 26367, 2, 2, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 26367, 2, 2, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 26367, 2, 2, 0, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString( "", ""), 1, 0, 1, 1);
			activerEcoute();
			// Attributs de la classe WDObjetWinDev
			super.terminerInitialisation();
		}

		/**
		 * Hides a sliding window, lets pending events run during a short pause, builds the date
		 * filter, then calls one of the history window's listing procedures. On any caught error
		 * it repeats the same branch with "-" as the date.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Enables automatic non-fatal error handling so failures in the try block arrive as
			// WDErreurNonFatale.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Declared outside the try so both catch blocks can overwrite it with "-".
			WDObjet wDVAR_StrDate = new WDChaineU();
			try {
				WDAPIFenetre.fenCoulissanteVisible(1, false);
				// A negative argument makes this a brief pause during which pending events are
				// processed, done before the lists reload.
				WDAPIVM.multitache(new WDEntier4(-50));
				// Compares day numbers: a date later than today gives "-", otherwise the date is
				// formatted as text. Example: with today as the current date, tomorrow gives "-"
				// and yesterday gives the formatted date.
				wDVAR_StrDate.setValeur(WDAPIDate.dateVersEntier(mWD_SAI_DATE).opSup(WDAPIDate.dateVersEntier(WDAPIDate.dateSys())) ? new WDChaineU("-") : WDAPIDate.dateVersChaine(mWD_SAI_DATE, WDContexte.compact("E25C3831450F16A45D8F0F297DEC25EC1F7F6F0B64673169498FF4A9608B7267")));
				// A visible coupon-type combo selects the ticket listing with five filters;
				// otherwise the waiting listing gets three.
				if (mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)) {
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_ticket(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate,
									mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				} else {
					// The waiting listing takes only service, company and date; coupon type and
					// status are ignored.
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_attente(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate);
				}
			}
			catch (WDErreurNonFatale e) {
				// Reached by any non-fatal error in the try, including one from the history call
				// itself; the same branch is retried with "-" as the date, and a second failure
				// here is not caught.
				wDVAR_StrDate.setValeur("-");
				if (mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)) {
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_ticket(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate,
									mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				} else {
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_attente(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate);
				}
			}
			catch (WDException e) {
				// Same fallback for other framework exceptions: the date filter becomes "-" and
				// the chosen listing is called again.
				wDVAR_StrDate.setValeur("-");
				if (mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)) {
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_ticket(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate,
									mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_STATUT.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				} else {
					GWDPBAGRINET.getInstance().getFEN_HISTORIQUE().
							fWD_liste_attente(mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
									wDVAR_StrDate);
				}
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener that triggers clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
	// Rebuilds all four combos from GWDPBAGRINET data, which must already be loaded when this
	// runs. Each list is emptied, given a default row storing "-", filled with nom rows storing
	// their code, then set to row 1. The company list takes every description entry of every
	// company array element. Example: two elements with 2 and 3 entries give 1 + 5 = 6 rows.
	public void fWD_combo_ajoute()
	{
		// Opens the local procedure context; the finally block closes it even when a lookup
		// throws, so the pair always matches.
		initExecProcLocale("Combo_ajoute");
		try {
			WDAPIListe.listeSupprimeTout(mWD_COMBO_SERVICE);
			// Default service row: a multilingual label that stores "-" through gLien.
			WDAPIListe.listeAjoute(mWD_COMBO_SERVICE, new WDChaineU(WDChaineMultilangue.getString( WDContexte.compact("6457B7907C570596ADAC849648363B6BE40F5C9D4AA8F279AE408A8F5E938480"), WDContexte.compact("23CB604DE89A9A9D8838445728C6ECADF8E3DD73470D12280E21BD496315B4E1"))).opPlus(WDAPIDessin.gLien("-")).getString());
			// Number of services in the connected record's description; zero leaves only the
			// default row.
			WDObjet wDVAR_nombre_service = new WDEntier4(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet wDVAR_var = new WDEntier4(1) ; wDVAR_var.opInfEgal(wDVAR_nombre_service) ; wDVAR_var.opInc()) {
				WDAPIListe.listeAjoute(mWD_COMBO_SERVICE, GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").get(wDVAR_var).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("services").get(wDVAR_var).get("code").getString())).getString());
			}
			// Selects row 1 so the combo has a stored value before any user choice.
			WDAPIListe.listeSelectPlus(mWD_COMBO_SERVICE, new int[] { 1 });
			WDAPIListe.listeSupprimeTout(mWD_COMBO_COMPAGNIE);
			// Default company row, which stores "-" like the others.
			WDAPIListe.listeAjoute(mWD_COMBO_COMPAGNIE, new WDChaineU(WDChaineMultilangue.getString( WDContexte.compact("0E2F1078B45DE07D0D4727759CACAC00DF83B988B35EC7D0707F548797EFD375"), WDContexte.compact("EC0C485A4351C94CABE588D41D143EA912612728B074977350491D67C8ADDD85"))).opPlus(WDAPIDessin.gLien("-")).getString());
			// Count of elements in the company array; the nested loop then walks each element's
			// description entries.
			WDObjet wDVAR_nombre_compagnie = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet wDVAR_var = new WDEntier4(1) ; wDVAR_var.opInfEgal(wDVAR_nombre_compagnie) ; wDVAR_var.opInc()) {
				// Recomputed per element, since each company element can hold a different number
				// of description entries.
				WDObjet wDVAR_nombre_description = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_var).get("description").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet wDVAR_var2 = new WDEntier4(1) ; wDVAR_var2.opInfEgal(wDVAR_nombre_description) ; wDVAR_var2.opInc()) {
					// Adds every entry of every element, unlike the service handler, which adds
					// only the matched element's entries.
					WDAPIListe.listeAjoute(mWD_COMBO_COMPAGNIE, GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_var).get("description").get(wDVAR_var2).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_Tab_PayFord_compagnie.get(wDVAR_var).get("description").get(wDVAR_var2).get("code").getString())).getString());
				}
			}
			WDAPIListe.listeSelectPlus(mWD_COMBO_COMPAGNIE, new int[] { 1 });
			WDAPIListe.listeSupprimeTout(mWD_COMBO_TYPE_COUPON);
			// Default coupon-type row storing "-".
			WDAPIListe.listeAjoute(mWD_COMBO_TYPE_COUPON, new WDChaineU(WDChaineMultilangue.getString( WDContexte.compact("587BE980FB8CF4413288B5C0B964CD6A88071DFE4D898250E2379E9E0386D4C6"), WDContexte.compact("E2021387D0B320F66551E02CAF275801A129E4F38965C2835A17FE28002FA89A"))).opPlus(WDAPIDessin.gLien("-")).getString());
			// Coupon types come from the type_ticket member of the connected record's description.
			WDObjet wDVAR_nombre_coupon = new WDEntier4(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("type_ticket").getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet wDVAR_var = new WDEntier4(1) ; wDVAR_var.opInfEgal(wDVAR_nombre_coupon) ; wDVAR_var.opInc()) {
				WDAPIListe.listeAjoute(mWD_COMBO_TYPE_COUPON, GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("type_ticket").get(wDVAR_var).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("type_ticket").get(wDVAR_var).get("code").getString())).getString());
			}
			// Selects row 1 of the coupon-type list.
			WDAPIListe.listeSelectPlus(mWD_COMBO_TYPE_COUPON, new int[] { 1 });
			WDAPIListe.listeSupprimeTout(mWD_COMBO_STATUT);
			// Default status row storing "-".
			WDAPIListe.listeAjoute(mWD_COMBO_STATUT, new WDChaineU(WDChaineMultilangue.getString( WDContexte.compact("5CB990D46E3A81C0C7D030293DBDD3F04F0F354EC5619342AFE80B38BFD41660"), WDContexte.compact("046B497C72091FDE0C96AD1B2D21B6C3E7F9F5EDB814BC9DE73DCEF3F0BB4167"))).opPlus(WDAPIDessin.gLien("-")).getString());
			// Statuses come from the statut_ticket member of the connected record's description.
			WDObjet wDVAR_nombre_statut = new WDEntier4(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("statut_ticket").getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet wDVAR_var = new WDEntier4(1) ; wDVAR_var.opInfEgal(wDVAR_nombre_statut) ; wDVAR_var.opInc()) {
				WDAPIListe.listeAjoute(mWD_COMBO_STATUT, GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("statut_ticket").get(wDVAR_var).get("nom").opPlus(WDAPIDessin.gLien(GWDPBAGRINET.getInstance().vWD_PayFor_connecte.get("description").get("statut_ticket").get(wDVAR_var).get("code").getString())).getString());
			}
			// Selects row 1 of the status list.
			WDAPIListe.listeSelectPlus(mWD_COMBO_STATUT, new int[] { 1 });
		}
		finally {
			finExecProcLocale();
		}
	}
	// This inner window declares no parameters, hence the zero counts.
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}
	// Creates the six control objects; initialiserObjet calls methods on these fields, so this
	// must run before it.
	@Override
	protected void creerChamps()
	{
		mWD_COMBO_SERVICE = new GWDCOMBO_SERVICE();
		mWD_COMBO_COMPAGNIE = new GWDCOMBO_COMPAGNIE();
		mWD_COMBO_TYPE_COUPON = new GWDCOMBO_TYPE_COUPON();
		mWD_COMBO_STATUT = new GWDCOMBO_STATUT();
		mWD_SAI_DATE = new GWDSAI_DATE();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}
	// Sets the window's own attributes, then initializes each control and registers it under its
	// name in tab order, closing with terminerInitialisation.
	@Override
	public void initialiserObjet()
	{
		// Attributs de la classe WDFenetre
		super.initialiserObjet();
		// Attributs de la classe WDObjet
		super.setQuid(2888894603282284356l);
		super.setChecksum("373727897");
		super.setNom("FI_FILTRE_PF");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString( "", ""));
		// Attributs de la classe WDFenetreBase
		super.setTailleInitiale(229, 441);
		// Attributs de la classe WDObjetAVariable
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		// Attributs de la classe WDFenetreGraphique
		super.setCouleurFond(1142799);
		activerEcoute();
		// Attributs de la classe WDFenetreBase
		mWD_COMBO_SERVICE.initialiserObjet();
		// Each control is initialized before it is registered, and registration makes it reachable
		// under that name.
		super.ajouter("COMBO_SERVICE", mWD_COMBO_SERVICE);
		mWD_COMBO_COMPAGNIE.initialiserObjet();
		super.ajouter("COMBO_COMPAGNIE", mWD_COMBO_COMPAGNIE);
		mWD_COMBO_TYPE_COUPON.initialiserObjet();
		super.ajouter("COMBO_TYPE_COUPON", mWD_COMBO_TYPE_COUPON);
		mWD_COMBO_STATUT.initialiserObjet();
		super.ajouter("COMBO_STATUT", mWD_COMBO_STATUT);
		mWD_SAI_DATE.initialiserObjet();
		super.ajouter("SAI_DATE", mWD_SAI_DATE);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		super.terminerInitialisation();
	}
	// Empty: the window itself listens to no events; only the service combo and the button do.
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}
	// Returns the same singleton whose data fills the combos and whose history window receives the
	// filters.
	@Override
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}
	// Returns the project singleton again, so the element set is the same object as the project.
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}
}
