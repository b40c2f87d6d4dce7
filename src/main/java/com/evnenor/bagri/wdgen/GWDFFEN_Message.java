/*
 * Shows a notification list: a repeating zone filled from the req_msg query, a detail view on a
 * second plan, and a context menu for bulk select, delete and mark actions. fWD_pushMessage clears
 * the zone and refills it row by row. It is re-run at declaration, on application activation,
 * after a message is opened, and from BTN_QUIT on plan 1. The shared flag vWD_modif switches the
 * list between two modes. In reading mode, tapping a row opens it on plan 2 and updates its
 * _message record; in selection mode, entered by long press, taps toggle ATT_SEL. Bulk menu
 * actions work on the _message records of selected rows, then run BTN_QUIT so the list is
 * reloaded. creerChamps must create every control before initialiserObjet attaches them.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIActionBar;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window controller. Each field holds one control instance, created in creerChamps and attached in
 * initialiserObjet. The zone, the two menus, the action bar and BTN_QUIT carry the behaviour; the
 * other inner classes only set layout and style.
 */
public class GWDFFEN_Message extends WDFenetre {
	public GWDMMENU_SELECTION mWD_MENU_SELECTION;
	public GWDZR_Message mWD_ZR_Message;
	public GWDIMG_SansNo mWD_IMG_SansNo;
	public GWDLIB_ENTETE mWD_LIB_ENTETE;
	public GWDIMG_Sep mWD_IMG_Sep;
	public GWDLIB_Contenu mWD_LIB_Contenu;
	public GWDBTN_QUIT mWD_BTN_QUIT;
	public GWDLIB_ERROR mWD_LIB_ERROR;
	public GWDM_Menu mWD__Menu;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Plain group with no generated subclass. OPT_Recherche is attached to it through setGroupe.
	 * declarerGlobale and opening a message hide it; a displayed row or BTN_QUIT's return to plan
	 * 1 shows it again.
	 */
	public WDGroupe mWD_GR_MENU;
	/**
	 * Selection-mode flag shared by declarerGlobale, the zone handlers and BTN_QUIT. It stays an
	 * unallocated reference until declarerGlobale replaces it with a WDBooleen registered as the
	 * global modif, so no handler may read it before then. Long press sets it to true; BTN_QUIT
	 * sets it back to false on plan 1.
	 */
	public WDObjet vWD_modif = WDVarNonAllouee.ref;


	/**
	 * Activity bound to this window. getFenetre returns the instance held by the GWDPBAGRINET
	 * project singleton rather than creating one, so the activity and the project share a single
	 * window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_Message;
		}
	}
	/**
	 * The mode getters below return fixed settings read by the WDFenetre base class; the codes are
	 * passed through as they stand.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


	/**
	 * Empty, so the window itself registers no listeners. initialiserObjet and both menus'
	 * initialiserObjet call it, three call sites in all, so anything added here would run once per
	 * call.
	 */
	@Override
	public void activerEcoute()
	{
	}


	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}


	// PROCEDURE : PushMessage
	public void fWD_pushMessage()
	{
		// Opens the local procedure context named PushMessage. finExecProcLocale in the finally
		// block closes it on every exit, including when an error is swallowed by the empty catch
		// blocks.
		initExecProcLocale("PushMessage");
		// Switches non-fatal errors to automatic handling for this call. Together with the empty
		// catches, any WDErreurNonFatale or WDException raised below ends the refresh silently,
		// keeping whatever rows were already added.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try {
			// Clearing first means repeated calls from the four callers never stack duplicate
			// rows. A failure after this point leaves the list shorter or empty, never stale.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Message);
			// Executes req_msg with an integer 0 argument and reads it only when execution reports
			// success. A failed execution leaves the zone empty after the clear, and the code goes
			// straight to releasing the query.
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"), new WDEntier4(0)).getBoolean()) {
				// Forward scan: read the first record, loop until hEnDehors reports the cursor is
				// past the end, and read the next record at the end of each pass. With three
				// records the body runs three times; with none, hEnDehors is true right after
				// hLitPremier and no row is added.
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"));
				// hEnDehors is re-evaluated after every hLitSuivant. This test is the only way the
				// loop ends.
				while ( ! (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_msg")).getBoolean())) {
					// Values map, in order, onto the attributes registered in
					// initialiserSousObjets. _i goes to ATT_i, _titre to ATT_Titre, _contenu to
					// ATT_Message, the composed date-time text to ATT_Heure, _dates to ATT_DATE
					// and _reference to ATT_REFERENCE. _lu goes to ATT_LU, _couleur to
					// ATT_COULEUR, extraireChaine(1) of _contenu to ATT_L, and false to ATT_SEL,
					// so every reloaded row starts unselected. The fourth value joins
					// dateVersChaine(_dates), a fixed multilingual separator and
					// heureVersChaine(_heures) with a fixed format.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Message,new WDObjet[]{
																		 	WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_i"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_titre"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_contenu"),
							((WDObjet) WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_dates"))).opPlus(WDChaineMultilangue.getString(WDContexte.compact("931FFCA4877AC90586FDFEE39EB6E723BD175E6E51C96038933E48B5D682BCFB"), WDContexte.compact("CF738355E779AEDC53154C87409843D16ABC59CAF3BE9C311B21D1772933D3CA"))).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_heures"), WDContexte.compact("1CA974A0AE4650094DC61464E0A1F636163A2FBE5605F8A44C5E8B5B59BC58BA"))),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_dates"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_reference"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_lu"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_couleur"),
							WDAPIHF.getFichierSansCasseNiAccent("req_msg").getRubriqueSansCasseNiAccent("_contenu").extraireChaine(1),

							new WDBooleen(false)
																		}) ;
					// Advancing last keeps the first record in the list. Without this call the
					// cursor never moves and the loop keeps adding the same record.
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"));
				}
			}
			// Releases req_msg after both a successful and a failed execution. An exception thrown
			// earlier jumps past this call to the catch blocks.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_msg"));
		} catch (WDErreurNonFatale __WD_rnf) {
		} catch (WDException __WD_e) {
		} finally {
			finExecProcLocale();
		}
	}


	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences every field built here, including
		// mWD_MENU_SELECTION through setMenuContextuel. A field left out would be null when it is
		// attached.
		mWD_GR_MENU = new WDGroupe();
		mWD_IMG_SansNo = new GWDIMG_SansNo();
		mWD_ZR_Message = new GWDZR_Message();
		mWD_LIB_ENTETE = new GWDLIB_ENTETE();
		mWD_LIB_Contenu = new GWDLIB_Contenu();
		mWD_IMG_Sep = new GWDIMG_Sep();
		mWD_BTN_QUIT = new GWDBTN_QUIT();
		mWD_LIB_ERROR = new GWDLIB_ERROR();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_SELECTION = new GWDMMENU_SELECTION();
	}


	@Override
	public void declarerGlobale(WDObjet[] tabSaisie)
	{
		// Base declaration runs first with the parameter array, so the window context exists
		// before the body touches controls.
		super.declarerGlobale(tabSaisie,0,0);
		if(tabSaisie != null)
		{
			int length = tabSaisie.length;
		}
		try
		{
			// Fills the list before vWD_modif is allocated. This order holds only because
			// fWD_pushMessage never reads the flag. The new WDBooleen is then registered as the
			// window global modif.
			fWD_pushMessage();
			vWD_modif=new WDBooleen();
			super.ajouterVariableGlobale("modif", vWD_modif);
			(WDContexte.getMaFenetre()).setProp(EWDPropriete.PROP_PLAN,1);
			// The window starts on plan 1, the list plan holding ZR_Message and LIB_ERROR. Plan 2
			// holds the detail controls LIB_ENTETE, IMG_Sep, LIB_Contenu and IMG_SansNo. GR_MENU
			// stays hidden until affichageLigne shows it.
			mWD_GR_MENU.setProp(EWDPropriete.PROP_VISIBLE,false);
		}catch(WDErreurNonFatale __WD_rnf){}
		catch(WDException __WD_e){}
	}


	@Override
	public void init()
	{
		super.init();
		// Runs after base initialisation each time the window is initialised; the work belongs to
		// GWDCPCOL_DEAMONS.fWD_ackMessages.
		GWDCPCOL_DEAMONS.fWD_ackMessages();
	}


	@Override
	public void initialiserObjet()
	{
		// Window properties are set first, then each control is initialised and registered under
		// its name, then the action bar and both menus. terminerInitialisation closes the
		// sequence.
		super.setQuid(2790084577459904555L);

		super.setChecksum("734398104");

		super.setNom("FEN_Message");

		super.setType(1);

		super.setBulle(WDChaineMultilangue.getString("", ""));

		// Uses the menu instance from creerChamps before that menu is itself initialised further
		// down; only the reference is stored at this point.
		super.setMenuContextuel(mWD_MENU_SELECTION);

		super.setCurseurSouris(0);

		super.setNote("", WDChaineMultilangue.getString("", ""));

		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Design size is 320x404. ZR_Message, at 322x401 from -1,1, covers nearly all of it, while
		// the detail controls share a 275-pixel-wide column starting at x 23.
		super.setTailleInitiale(320,404);
		super.setTitre(WDChaineMultilangue.getString("Notifications", "Notifications"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(1142799);
		activerEcoute();

		mWD_GR_MENU.init("GR_MENU");
		ajouter("GR_MENU", mWD_GR_MENU);
		mWD_IMG_SansNo.initialiserObjet() ;
		super.ajouter("IMG_SansNo", mWD_IMG_SansNo);
		mWD_ZR_Message.initialiserObjet() ;
		super.ajouter("ZR_Message", mWD_ZR_Message);
		mWD_LIB_ENTETE.initialiserObjet() ;
		super.ajouter("LIB_ENTETE", mWD_LIB_ENTETE);
		mWD_LIB_Contenu.initialiserObjet() ;
		super.ajouter("LIB_Contenu", mWD_LIB_Contenu);
		mWD_IMG_Sep.initialiserObjet() ;
		super.ajouter("IMG_Sep", mWD_IMG_Sep);
		mWD_BTN_QUIT.initialiserObjet() ;
		super.ajouter("BTN_QUIT", mWD_BTN_QUIT);
		mWD_LIB_ERROR.initialiserObjet() ;
		super.ajouter("LIB_ERROR", mWD_LIB_ERROR);
		mWD_ACTB_ActionBar.initialiserObjet() ;
		// The action bar and the two menus use dedicated registration calls instead of ajouter.
		// MENU_SELECTION is both set as the window's context menu above and registered here.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet() ;
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MENU_SELECTION.initialiserObjet() ;
		ajouterMenuContextuel(mWD_MENU_SELECTION);
		super.terminerInitialisation();
	}


	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble return the same project singleton, which also owns the window
		// instance that WDActiviteFenetre returns.
		return GWDPBAGRINET.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}


	@Override
	public void trtActivationApplication()
	{
		// When the application is activated again, the list is rebuilt from req_msg after the base
		// handling. vWD_modif and the current plan are left unchanged.
		super.trtActivationApplication();
		fWD_pushMessage ();
	}


	/**
	 * The list of messages. Each row is a 322x61 template whose attributes, filled by
	 * fWD_pushMessage, drive the labels and images declared below. Its three handlers implement
	 * the two modes around vWD_modif.
	 */
	class GWDZR_Message extends WDZoneRepetee
	{

		/**
		 * Per-row selection flag bound to SC_SEL's visibility, so a selected row shows the
		 * overlay. The bulk menu options read and write it for every row.
		 */
		class GWDATT_SEL extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SEL");
				// mWD_SC_SEL is declared later in the class, but its field initializer has already
				// run when this executes, because attributes are initialised only from
				// initialiserSousObjets after construction.
				super.setChampAssocie(mWD_SC_SEL);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				// Re-runs the zone's activerEcoute, re-enabling its selection, line-display and
				// context-menu listeners; every attribute below does the same.
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_SEL mWD_ATT_SEL = new GWDATT_SEL();

		/**
		 * Holds the value shown by LIB_L, fed with extraireChaine(1) applied to the record's
		 * _contenu.
		 */
		class GWDATT_L extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_L");
				super.setChampAssocie(mWD_LIB_L);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_L mWD_ATT_L = new GWDATT_L();

		/**
		 * The record's _couleur becomes IMG_COULEUR's background colour, drawn under LIB_L's text.
		 */
		class GWDATT_COULEUR extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_COULEUR");
				super.setChampAssocie(mWD_IMG_COULEUR);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_COULEUR mWD_ATT_COULEUR = new GWDATT_COULEUR();

		/**
		 * IMG_LU is visible while the record's _lu is true. Opening a message or choosing the mark
		 * option writes false, and the next reload hides the image.
		 */
		class GWDATT_LU extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_LU");
				super.setChampAssocie(mWD_IMG_LU);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_LU mWD_ATT_LU = new GWDATT_LU();

		/**
		 * Data-only attribute with no associated control. It stores _reference per row without
		 * displaying it.
		 */
		class GWDATT_REFERENCE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_REFERENCE");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_REFERENCE mWD_ATT_REFERENCE = new GWDATT_REFERENCE();

		/**
		 * Data-only attribute with no associated control. It keeps the raw _dates value next to
		 * the formatted text in ATT_Heure.
		 */
		class GWDATT_DATE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DATE");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_DATE mWD_ATT_DATE = new GWDATT_DATE();

		/**
		 * Shows the combined date and time text built in fWD_pushMessage, not the raw _heures
		 * value.
		 */
		class GWDATT_Heure extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Heure");
				super.setChampAssocie(mWD_LIB_Heure);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Heure mWD_ATT_Heure = new GWDATT_Heure();

		/**
		 * Data-only attribute holding _i. selectionLigne and the delete and mark options pass it
		 * to hLitRecherchePremier on _message's _i key to reach the row's record.
		 */
		class GWDATT_i extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_i");

				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_i mWD_ATT_i = new GWDATT_i();

		/**
		 * Besides filling LIB_Message in the row, its value is copied into LIB_Contenu by
		 * selectionLigne when the message is opened.
		 */
		class GWDATT_Message extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Message");
				super.setChampAssocie(mWD_LIB_Message);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Message mWD_ATT_Message = new GWDATT_Message();

		/**
		 * Besides filling LIB_Titre in the row, its value is copied into LIB_ENTETE by
		 * selectionLigne.
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Titre");
				super.setChampAssocie(mWD_LIB_Titre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Message.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();

		/**
		 * Selection overlay for a row: a 322x61 super control covering the whole row template,
		 * with IMG_SEL inside. ATT_SEL drives its visibility.
		 */
		class GWDSC_SEL extends WDSuperChamp
		{


			class GWDIMG_SEL extends WDChampImage
			{
				@Override
				public void init()
				{
					super.init();
					// getMoiMeme resolves to the control whose code is running, here IMG_SEL, so
					// its own opacity property is set to 50 once base init is done. IMG_COULEUR
					// does the same.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_OPACITE,50);
				}

				@Override
				public void activerEcoute()
				{
				}


				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
					super.setQuid(2952631169354904939L);

					super.setChecksum("-887153134");

					super.setNom("IMG_SEL");

					super.setType(30001);

					super.setBulle(WDChaineMultilangue.getString("", ""));

					super.setLibelle(WDChaineMultilangue.getString("", ""));

					super.setMenuContextuelSysteme();

					super.setNote("", WDChaineMultilangue.getString("", ""));

					super.setCurseurSouris(0);

					super.setNavigable(false);

					super.setEtatInitial(0);

					// Same position and size as IMG_COULEUR (9,5, 51x51), so when the overlay is
					// visible its image covers the coloured square.
					super.setPositionInitiale(9,5);
					super.setTailleInitiale(51,51);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH01610@dpi1x.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH01610@dpi1x.png"));
					super.setPlan(1);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

					super.setTransparence(1);

					super.setParamImage(10, 0, true, 100);

					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);

					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);

					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31 ,-1, -1, 1142799, 2, 2, 1, 1), 0, 0, 0, 0) ;
					activerEcoute();
					terminerInitialisation();
				}
			}


			public GWDIMG_SEL mWD_IMG_SEL = new GWDIMG_SEL();

			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2952639446219070721L);

				super.setChecksum("-424950225");

				super.setNom("SC_SEL");

				super.setType(40);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setNumTab(1);

				super.setEtatInitial(0);

				super.setPositionInitiale(0,0);
				super.setTailleInitiale(322,61);
				super.setValeurInitiale("");
				super.setPlan(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

				super.setPersistant(false);

				super.setTailleUtile(322,61);

				super.setTauxParallaxe(0,0);

				super.setCouleurTexteAutomatique(-16777215);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, 15790320, 2, 2, 1, 1), 0, 0, 0, 0) ;
				activerEcoute();
				// Sub-controls are initialised and added before terminerInitialisation, so IMG_SEL
				// is already registered inside the super control when it finishes.
				initialiserSousObjets();
				terminerInitialisation();
			}


			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_SEL.initialiserObjet() ;
				super.ajouter("IMG_SEL", mWD_IMG_SEL);
			}
		}


		public GWDSC_SEL mWD_SC_SEL = new GWDSC_SEL();

		class GWDLIB_Heure extends WDLibelle
		{


			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2790084710606542562L);

				super.setChecksum("732691325");

				super.setNom("LIB_Heure");


				super.setType(3);


				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


				super.setLibelle(WDChaineMultilangue.getString("Titre", "Titre"));

				super.setNote("", WDChaineMultilangue.getString("", ""));


				super.setCurseurSouris(0);


				super.setEtatInitial(0);


				// Right-aligned at x 178 with width 129, so the date-time text ends near the right
				// edge of the row.
				super.setPositionInitiale(178,8);
				super.setTailleInitiale(129,20);
				super.setPlan(1);

				super.setCadrageHorizontal(2);

				super.setCadrageVertical(1);

				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);

				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);

				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto Light", -8, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();

		class GWDLIB_Titre extends WDLibelle
		{


			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2790084710606411490L);

				super.setChecksum("732560253");

				super.setNom("LIB_Titre");


				super.setType(3);


				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


				super.setLibelle(WDChaineMultilangue.getString("Titre", "Titre"));

				super.setNote("", WDChaineMultilangue.getString("", ""));


				super.setCurseurSouris(0);


				super.setEtatInitial(0);


				super.setPositionInitiale(67,11);
				super.setTailleInitiale(150,20);
				super.setPlan(1);

				super.setCadrageHorizontal(0);

				super.setCadrageVertical(1);

				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);

				super.setStyleLibelle(5130310, -1, creerPolice_GEN("Lato", -12, 1), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();

		class GWDLIB_Message extends WDLibelle
		{


			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2790084710606477026L);

				super.setChecksum("732625789");

				super.setNom("LIB_Message");


				super.setType(3);


				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


				super.setLibelle(WDChaineMultilangue.getString("message", "message"));

				super.setNote("", WDChaineMultilangue.getString("", ""));


				super.setCurseurSouris(0);


				super.setEtatInitial(0);


				super.setPositionInitiale(67,32);
				super.setTailleInitiale(240,23);
				super.setPlan(1);

				super.setCadrageHorizontal(0);

				super.setCadrageVertical(1);

				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);

				super.setStyleLibelle(8552820, -1, creerPolice_GEN("Roboto Light", -12, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDLIB_Message mWD_LIB_Message = new GWDLIB_Message();

		class GWDLIB_L extends WDLibelle
		{


			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2952285624979986481L);

				super.setChecksum("2036678059");

				super.setNom("LIB_L");


				super.setType(3);


				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


				super.setLibelle(WDChaineMultilangue.getString("A", "A"));

				super.setNote("", WDChaineMultilangue.getString("", ""));


				super.setCurseurSouris(0);


				super.setEtatInitial(0);


				// Sits over IMG_COULEUR at a higher altitude (2 against 1), so the ATT_L text is
				// drawn on top of the coloured square. IMG_LU, at altitude 3 and 48,13, overlaps
				// that square's right edge.
				super.setPositionInitiale(17,12);
				super.setTailleInitiale(36,37);
				super.setPlan(1);

				super.setCadrageHorizontal(1);

				super.setCadrageVertical(1);

				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);

				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -22, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDLIB_L mWD_LIB_L = new GWDLIB_L();

		class GWDIMG_LU extends WDChampImage
		{


			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2877846489698539140L);

				super.setChecksum("-1333375258");

				super.setNom("IMG_LU");

				super.setType(30001);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setLibelle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setNavigable(false);

				super.setEtatInitial(0);

				super.setPositionInitiale(48,13);
				super.setTailleInitiale(10,10);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

				super.setTransparence(1);

				super.setParamImage(6, 0, true, 100);

				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);

				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);

				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31 ,-1, -1, 9584693, 2, 2, 1, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDIMG_LU mWD_IMG_LU = new GWDIMG_LU();

		class GWDIMG_COULEUR extends WDChampImage
		{
			@Override
			public void init()
			{
				super.init();
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_OPACITE,50);
			}

			@Override
			public void activerEcoute()
			{
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setQuid(2952285393047831482L);

				super.setChecksum("2032759270");

				super.setNom("IMG_COULEUR");

				super.setType(30001);

				super.setBulle(WDChaineMultilangue.getString("", ""));

				super.setLibelle(WDChaineMultilangue.getString("", ""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("", ""));

				super.setCurseurSouris(0);

				super.setNavigable(false);

				super.setEtatInitial(0);

				super.setPositionInitiale(9,5);
				super.setTailleInitiale(51,51);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

				super.setTransparence(1);

				super.setParamImage(10, 0, true, 100);

				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);

				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);

				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31 ,-1, -1, -1, 2, 2, 1, 1), 0, 0, 0, 0) ;
				activerEcoute();
				terminerInitialisation();
			}
		}


		public GWDIMG_COULEUR mWD_IMG_COULEUR = new GWDIMG_COULEUR();

		@Override
		public void activerEcoute()
		{
			// These three listeners make selectionLigne, affichageLigne and
			// trtAffichageMenuContextuel run; dropping one would silence that handler.
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
			super.activerEcouteurAffichageMenuContextuel();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			// The 322x61 template rectangle matches SC_SEL and the 61-pixel row height passed to
			// setParamAffichage, so the overlay covers exactly one row.
			super.setRectCompPrincipal(0, 0, 322, 61);
			super.setQuid(2790084710605690594L);

			super.setChecksum("731851669");

			super.setNom("ZR_Message");

			super.setType(30);

			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setLibelle(WDChaineMultilangue.getString("", ""));

			// A long press on a row opens MENU_SELECTION, and its display goes through
			// trtAffichageMenuContextuel below.
			super.setMenuContextuel(mWD_MENU_SELECTION);

			super.setNote("", WDChaineMultilangue.getString("", ""));

			super.setCurseurSouris(0);

			super.setNavigable(true);

			super.setEtatInitial(1);

			super.setPositionInitiale(-1,1);
			super.setTailleInitiale(322,401);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

			super.setNumTab(2);

			super.setModeAscenseur(1,1);

			super.setModeSelection(99);

			super.setSaisieEnCascade(false);

			super.setLettreAppel(65535);

			super.setEnregistrementSortieLigne(true);

			super.setPersistant(false);

			super.setParamAffichage(0,0,1,319,61);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(3, "", false, false, "FI_Swipe", false, true);

			super.setRecyclageChamp(false);

			super.setTauxParallaxe(0,0);

			super.setPresenceLibelle(false);

			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,-1, -1, -1, 2, 2, 1, 1), 0, 0, 0, 0) ;

			super.setStyleSeparateurVerticaux(false,-1);

			super.setStyleSeparateurHorizontaux(0,-1);

			super.setDessinerLigneVide(false);

			super.setCouleurCellule(16777215,16777215,2171169,15790320,16777215);

			super.setImagePlusMoins("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}


		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered in the same order as the values passed to
			// zoneRepeteeAjouteLigne, so reordering one list without the other shifts every
			// column. Row controls follow, and creerAttributAuto runs after both.
			super.initialiserSousObjets();
			mWD_ATT_i.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_i);
			mWD_ATT_Titre.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Message.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Message);
			mWD_ATT_Heure.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Heure);
			mWD_ATT_DATE.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_DATE);
			mWD_ATT_REFERENCE.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_REFERENCE);
			mWD_ATT_LU.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_LU);
			mWD_ATT_COULEUR.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_COULEUR);
			mWD_ATT_L.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_L);
			mWD_ATT_SEL.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_SEL);
			mWD_IMG_COULEUR.initialiserObjet() ;
			super.ajouterChamp("IMG_COULEUR", mWD_IMG_COULEUR);
			mWD_LIB_L.initialiserObjet() ;
			super.ajouterChamp("LIB_L", mWD_LIB_L);
			mWD_IMG_LU.initialiserObjet() ;
			super.ajouterChamp("IMG_LU", mWD_IMG_LU);
			mWD_SC_SEL.initialiserObjet() ;
			super.ajouterChamp("SC_SEL", mWD_SC_SEL);
			mWD_LIB_Heure.initialiserObjet() ;
			super.ajouterChamp("LIB_Heure", mWD_LIB_Heure);
			mWD_LIB_Titre.initialiserObjet() ;
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_LIB_Message.initialiserObjet() ;
			super.ajouterChamp("LIB_Message", mWD_LIB_Message);
			creerAttributAuto();
		}


		@Override
		public WDObjet trtAffichageMenuContextuel()
		{
			// A long press enters selection mode. vWD_modif becomes true, so later taps toggle
			// instead of opening, and the pressed row's ATT_SEL is set so that it starts selected.
			// The method returns a WDVoid named after the procedure rather than a value.
			super.trtAffichageMenuContextuel();
			vWD_modif.setValeur(true);
			mWD_ATT_SEL.get(this).setValeur(true);
			return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_ZR_Message");
		}


		@Override
		public void affichageLigne()
		{
			// Runs when a row is drawn, so the menu group shows and the empty-list label hides.
			// With zero rows, LIB_ERROR stays visible and GR_MENU keeps the hidden state set in
			// declarerGlobale.
			super.affichageLigne();
			mWD_GR_MENU.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_LIB_ERROR.setProp(EWDPropriete.PROP_VISIBLE,false);
		}


		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Same non-fatal error handling as fWD_pushMessage: an error in either branch ends the
			// handler silently through the empty catches.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try
			{
				// Reading mode: copy the row's title and content into the detail labels and switch
				// to plan 2. Then set _lu to false on the matching _message record and rebuild the
				// list. In selection mode, the tap only flips the row's ATT_SEL, from true to
				// false or from false to true.
				if(vWD_modif.opEgal(false))
				{
					mWD_LIB_ENTETE.setValeur(mWD_ATT_Titre.get(this));
					mWD_LIB_Contenu.setValeur(mWD_ATT_Message.get(this));
					(WDContexte.getMaFenetre()).setProp(EWDPropriete.PROP_PLAN,2);
					// The current row's ATT_i is the search value. If no _message record matches,
					// the detail view still opens, but nothing is written and the badge call is
					// skipped.
					if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_message"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), mWD_ATT_i).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_lu").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_message"));
						// Called only after hModifie has written the record, so it follows the
						// stored change.
						GWDCPCOL_BADGE.fWD_nbMessageRecu();
					}
					// Reload so that IMG_LU reflects the new _lu; this also resets every ATT_SEL.
					// GR_MENU is hidden while plan 2 is shown, and BTN_QUIT shows it again on
					// return.
					fWD_pushMessage();
					mWD_GR_MENU.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
				else
				{
					mWD_ATT_SEL.get(this).setValeur(!(mWD_ATT_SEL.get(this).getBoolean()));
				}
			}catch(WDErreurNonFatale __WD_rnf){}
			catch(WDException __WD_e){}
		}

	}


	/**
	 * Empty-list message on plan 1, with French and English captions; affichageLigne hides it once
	 * a row is drawn.
	 */
	class GWDLIB_ERROR extends WDLibelle
	{


		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952354562784920503L);

			super.setChecksum("1321560036");

			super.setNom("LIB_ERROR");


			super.setType(3);


			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


			super.setLibelle(WDChaineMultilangue.getString("Aucune notification", "No notification"));

			super.setNote("", WDChaineMultilangue.getString("", ""));


			super.setCurseurSouris(0);


			super.setEtatInitial(0);


			super.setPositionInitiale(44,192);
			super.setTailleInitiale(233,23);
			super.setPlan(1);

			super.setCadrageHorizontal(1);

			super.setCadrageVertical(1);

			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

			super.setEllipse(32768);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);

			super.setStyleLibelle(8552820, -1, creerPolice_GEN("Lato", -15, 1), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
			activerEcoute();
			terminerInitialisation();
		}
	}


	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void modifRecherche()
		{
			// Runs when the search text changes. zoneRepeteeCherchePartout looks for the
			// PROP_VALEURRECHERCHE text in the zone and returns a row index. Only a positive
			// result moves the zone's value, so a search with no match (0 or less) keeps the
			// current row. Example: a match in row 4 sets ZR_Message to 4.
			super.modifRecherche();
			WDObjet __WD_sv=new WDEntier4();
			__WD_sv.setValeur(WDAPIZoneRepetee.zoneRepeteeCherchePartout(mWD_ZR_Message, getProp(EWDPropriete.PROP_VALEURRECHERCHE).getString(),2));
			if (__WD_sv.opSup(0))
			{mWD_ZR_Message.setValeur(__WD_sv);
			}
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");


			super.setNote("", WDChaineMultilangue.getString("", ""));

			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 1142799, false);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			// The search field starts hidden; OPT_Recherche shows it with
			// actionBarRechercheVisible.
			super.setParamRecherche(false);
			terminerInitialisation();
		}
	}


	/**
	 * Back-or-close button. It is 160x48 at -331,-51, so it lies entirely left of the window, and
	 * the bulk menu options run it through executeTraitement.
	 */
	class GWDBTN_QUIT extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Two-level back. From any plan other than 1, return to the list and show GR_MENU
			// again. On plan 1, refresh the list and the badge, then leave selection mode if
			// vWD_modif is true; the window closes only in reading mode. Example: after a bulk
			// action, vWD_modif goes from true to false and the window stays open.
			if((WDContexte.getMaFenetre()).getProp(EWDPropriete.PROP_PLAN).opDiff(1))
			{
				(WDContexte.getMaFenetre()).setProp(EWDPropriete.PROP_PLAN,1);
				mWD_GR_MENU.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			else
			{
				// This reload also clears every row's ATT_SEL, because fWD_pushMessage adds each
				// row with false in that column.
				fWD_pushMessage();
				GWDCPCOL_BADGE.fWD_nbMessageRecu();
				if(vWD_modif.opEgal(true))
				{
					vWD_modif.setValeur(false);
				}
				else
				{
					WDAPIFenetre.ferme();
				}
			}
		}


		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled, matching clicSurBoutonGauche, the one handler
			// this button defines.
			super.activerEcouteurClic();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952309097546841033L);

			super.setChecksum("-1687701404");

			super.setNom("BTN_QUIT");


			super.setType(4);


			super.setBulle(WDChaineMultilangue.getString("", ""));


			super.setLibelle(WDChaineMultilangue.getString("Bouton", "Button"));

			super.setMenuContextuelSysteme();

			super.setNote("", WDChaineMultilangue.getString("", ""));


			super.setCurseurSouris(0);


			super.setNavigable(true);


			super.setEtatInitial(0);


			super.setPositionInitiale(-331,-51);
			super.setTailleInitiale(160,48);
			super.setPlan(0);


			super.setImageEtat(1);

			super.setImageFondEtat(5);

			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

			super.setNumTab(1);

			super.setLettreAppel(65535);

			super.setTypeBouton(3);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0,0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);

			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2, 2, 1, 1));
			super.setImageFond9Images(new int[]{1 ,2 ,1 ,2 ,2 ,2 ,1 ,2 ,1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}
	}


	/**
	 * A 1-pixel-high separator on plan 2, between the detail header and the content text.
	 */
	class GWDIMG_Sep extends WDChampImage
	{


		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952308058135153633L);

			super.setChecksum("-1717301590");

			super.setNom("IMG_Sep");

			super.setType(8);

			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setLibelle(WDChaineMultilangue.getString("", ""));

			super.setMenuContextuelSysteme();

			super.setNote("", WDChaineMultilangue.getString("", ""));

			super.setCurseurSouris(0);

			super.setNavigable(false);

			super.setEtatInitial(0);

			super.setPositionInitiale(23,88);
			super.setTailleInitiale(275,1);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0, 0);

			super.setTransparence(1);

			super.setParamImage(6, 0, true, 100);

			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);

			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);

			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -18, 0), -1, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,-1, -1, 15066597, 2, 2, 0, 1), 0, 0, 0, 0) ;
			activerEcoute();
			terminerInitialisation();
		}
	}


	/**
	 * Detail body on plan 2, filled from ATT_Message by selectionLigne. The Contenu caption is
	 * overwritten when a message is opened.
	 */
	class GWDLIB_Contenu extends WDLibelle
	{


		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952307942170681461L);

			super.setChecksum("-1717659077");

			super.setNom("LIB_Contenu");


			super.setType(3);


			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


			super.setLibelle(WDChaineMultilangue.getString("Contenu", "Contenu"));

			super.setNote("", WDChaineMultilangue.getString("", ""));


			super.setCurseurSouris(0);


			super.setEtatInitial(0);


			super.setPositionInitiale(23,101);
			super.setTailleInitiale(275,241);
			super.setPlan(2);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);

			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto Light", -14, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
			activerEcoute();
			terminerInitialisation();
		}
	}


	/**
	 * Detail header on plan 2, empty until selectionLigne copies ATT_Titre into it.
	 */
	class GWDLIB_ENTETE extends WDLibelle
	{


		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952307942170550342L);

			super.setChecksum("-1717790196");

			super.setNom("LIB_ENTETE");


			super.setType(3);


			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));


			super.setLibelle(WDChaineMultilangue.getString("", ""));

			super.setNote("", WDChaineMultilangue.getString("", ""));


			super.setCurseurSouris(0);


			super.setEtatInitial(0);


			super.setPositionInitiale(23,38);
			super.setTailleInitiale(275,46);
			super.setPlan(2);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);

			super.setStyleLibelle(1142799, -1, creerPolice_GEN("Roboto", -18, 0), 3, 0, 3355443);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,15132390, 6710886, -1, 2, 2, 0, 1), 0, 0, 0, 0) ;
			activerEcoute();
			terminerInitialisation();
		}
	}


	/**
	 * Background sheet for plan 2 at 314x350 from 3,7, with the lowest altitude so the header,
	 * separator and content are drawn above it.
	 */
	class GWDIMG_SansNo extends WDChampImage
	{


		@Override
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(2952307942170812564L);

			super.setChecksum("-1717525694");

			super.setNom("IMG_SansNo");

			super.setType(30001);

			super.setBulle(WDChaineMultilangue.getString("", ""));

			super.setLibelle(WDChaineMultilangue.getString("", ""));

			super.setMenuContextuelSysteme();

			super.setNote("", WDChaineMultilangue.getString("", ""));

			super.setCurseurSouris(0);

			super.setNavigable(false);

			super.setEtatInitial(0);

			super.setPositionInitiale(3,7);
			super.setTailleInitiale(314,350);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

			super.setTransparence(1);

			super.setParamImage(327682, 0, true, 100);

			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);

			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);

			super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1 ,2 ,1 ,2 ,2 ,2 ,1 ,2 ,1}, new int[]{10 ,10 ,10 ,10}, -1, 0, 1) , 0, 0, 0, 0) ;
			activerEcoute();
			terminerInitialisation();
		}
	}


	/**
	 * The list's context menu with four options. The three row-walking options iterate ZR_Message
	 * with WDParcoursChamp and read or write ATT_SEL at each row index.
	 */
	class GWDMMENU_SELECTION extends WDMenuContextuel
	{
		class GWDMOPT_Tout_selectionner extends WDOptionMenu
		{
			public GWDMOPT_Tout_selectionner(boolean bModeEditionEnabled)
			{
				super(bModeEditionEnabled);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				IWDParcours oWD_Parcours=null;
				try
				{
					WDEntier4 iWD_I=new WDEntier4();
					// pourTout yields each row index through getVariableParcours, testParcours
					// advances and ends the walk, and finParcours in the finally block releases
					// the walk even if a write throws. With five rows, all five get ATT_SEL true.
					oWD_Parcours =WDParcoursChamp.pourTout(mWD_ZR_Message, iWD_I, 2);
					while (oWD_Parcours.testParcours())
					{
						mWD_ZR_Message.mWD_ATT_SEL.get(oWD_Parcours.getVariableParcours()).setValeur(true);
					}
				}
				finally
				{
					if (oWD_Parcours!=null)
					{
						oWD_Parcours.finParcours();
					}
				}
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SELECTION.this);
				super.setQuid(2952659113851517866L);
				super.setNom("OPT_Tout_sélectionner");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Tout sélectionner", "Select all"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH01610b@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		public GWDMOPT_Tout_selectionner mWD_OPT_Tout_selectionner = new GWDMOPT_Tout_selectionner(true);

		class GWDMOPT_Tout_deselectioner extends WDOptionMenu
		{
			public GWDMOPT_Tout_deselectioner(boolean bModeEditionEnabled)
			{
				super(bModeEditionEnabled);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				IWDParcours oWD_Parcours=null;
				try
				{
					WDEntier4 iWD_I=new WDEntier4();
					// Same walk as select-all but writing false, so every overlay disappears.
					// vWD_modif is untouched, so taps keep toggling until BTN_QUIT resets it.
					oWD_Parcours =WDParcoursChamp.pourTout(mWD_ZR_Message, iWD_I, 2);
					while (oWD_Parcours.testParcours())
					{
						mWD_ZR_Message.mWD_ATT_SEL.get(oWD_Parcours.getVariableParcours()).setValeur(false);
					}
				}
				finally
				{
					if (oWD_Parcours!=null)
					{
						oWD_Parcours.finParcours();
					}
				}
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SELECTION.this);
				super.setQuid(2952659917010851674L);
				super.setNom("OPT_Tout_déselectioner");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Tout déselectionner", "Unselect all"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH18840@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		public GWDMOPT_Tout_deselectioner mWD_OPT_Tout_deselectioner = new GWDMOPT_Tout_deselectioner(true);

		class GWDMOPT_SUPPRIMER extends WDOptionMenu
		{
			public GWDMOPT_SUPPRIMER(boolean bModeEditionEnabled)
			{
				super(bModeEditionEnabled);
			}


			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Sets the title of the next dialog, then dialogue(22) returns the answer. Only
				// answer 1 deletes; answer 2 and any other value go straight to the BTN_QUIT call.
				WDAPIFenetre.titreSuivant(WDContexte.compact("8B938867E0EB04B924BCC442AEC618FCDDF13AA80139E8BA023FA9A7581BCD04"));
				WDObjet vWD_rep=WDAPIDialogue.dialogue(22);
				if (vWD_rep.opEgal(1))
				{
					IWDParcours oWD_Parcours=null;
					try
					{
						WDEntier4 iWD_I=new WDEntier4();
						oWD_Parcours =WDParcoursChamp.pourTout(mWD_ZR_Message, iWD_I, 2);
						while (oWD_Parcours.testParcours())
						{
							// For each selected row, finds its _message record by _i and deletes
							// it; a row whose record no longer exists is skipped. The zone rows
							// stay on screen until BTN_QUIT reloads from req_msg.
							if(mWD_ZR_Message.mWD_ATT_SEL.get(oWD_Parcours.getVariableParcours()).opEgal(true))
							{
								if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_message"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), mWD_ZR_Message.mWD_ATT_i.get(oWD_Parcours.getVariableParcours())).getBoolean())
								{
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("_message"));
								}
							}
						}
					}
					finally
					{
						if (oWD_Parcours!=null)
						{
							oWD_Parcours.finParcours();
						}
					}
				}
				else
					if (vWD_rep.opEgal(2))
					{
					}
				// Runs a BTN_QUIT process, with 18 as the process code, whatever the answer was.
				// On plan 1 the button's click handler reloads the list and, because the long
				// press set vWD_modif, leaves selection mode.
				WDAPIVM.executeTraitement(mWD_BTN_QUIT, 18);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SELECTION.this);
				super.setQuid(2910079381218039010L);
				super.setNom("OPT_SUPPRIMER");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Supprimer", "Delete"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH12205@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		public GWDMOPT_SUPPRIMER mWD_OPT_SUPPRIMER = new GWDMOPT_SUPPRIMER(true);

		class GWDMOPT_MARK extends WDOptionMenu
		{
			public GWDMOPT_MARK(boolean bModeEditionEnabled)
			{
				super(bModeEditionEnabled);
			}


			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				IWDParcours oWD_Parcours=null;
				try
				{
					WDEntier4 iWD_I=new WDEntier4();
					oWD_Parcours =WDParcoursChamp.pourTout(mWD_ZR_Message, iWD_I, 2);
					while (oWD_Parcours.testParcours())
					{
						// For each selected row, writes false to the matching record's _lu through
						// hModifie, the same change selectionLigne makes when a message is opened.
						// The list shows the result after the BTN_QUIT reload.
						if(mWD_ZR_Message.mWD_ATT_SEL.get(oWD_Parcours.getVariableParcours()).opEgal(true))
						{
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_message"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), mWD_ZR_Message.mWD_ATT_i.get(oWD_Parcours.getVariableParcours())).getBoolean())
							{
								WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_lu").setValeur(false);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_message"));
							}
						}
					}
				}
				finally
				{
					if (oWD_Parcours!=null)
					{
						oWD_Parcours.finParcours();
					}
				}
				WDAPIVM.executeTraitement(mWD_BTN_QUIT, 18);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SELECTION.this);
				super.setQuid(2910385825435765761L);
				super.setNom("OPT_MARK");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Marquer comme lu", "Mark as read"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\WNH15430@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		public GWDMOPT_MARK mWD_OPT_MARK = new GWDMOPT_MARK(true);


		@Override
		public boolean isModeActionBar()
		{
			return false;
		}


		@Override
		public void initialiserSousObjets()
		{
			// Options are initialised and added in this order, which differs from their setNumero
			// values (4, 8, 7, 1).
			mWD_OPT_Tout_selectionner.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Tout_selectionner);
			mWD_OPT_Tout_deselectioner.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Tout_deselectioner);
			mWD_OPT_SUPPRIMER.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SUPPRIMER);
			mWD_OPT_MARK.initialiserObjet();
			super.ajouterMenu(mWD_OPT_MARK);
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());

			super.setQuid(2910079153584522511L);

			super.setNom("MENU_SELECTION");

			super.setType(40001);

			super.setTitreMenu(WDChaineMultilangue.getString("Menu", "Menu"));

			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Message.this.creerPolice_GEN("Roboto", -11, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Message.this.creerPolice_GEN("Roboto", -11, 0));
			// Calls the window's activerEcoute, which is empty, before building the four options.
			GWDFFEN_Message.this.activerEcoute();
			initialiserSousObjets();

		}

	}


	/**
	 * Main menu holding only the search option, which is attached to GR_MENU.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_Recherche extends WDOptionMenu
		{
			public GWDMOPT_Recherche(boolean bModeEditionEnabled)
			{
				super(bModeEditionEnabled,true);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Shows the action bar's search field; typed text then reaches
				// GWDACTB_ActionBar.modifRecherche.
				WDAPIActionBar.actionBarRechercheVisible(true, WDContexte.compact("A23D7D1E85ECC40CB1AC2EFA2EB6BD353012239B15967AFE98D8040B2968F68D"));
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				// Attaches this option to GR_MENU, whose visibility the window switches with the
				// list state.
				super.setGroupe(mWD_GR_MENU);
				super.setQuid(2952346850421382511L);
				super.setNom("OPT_Recherche");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Recherche", "Recherche"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(10);
				activerEcoute();

			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		public GWDMOPT_Recherche mWD_OPT_Recherche = new GWDMOPT_Recherche(true);


		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Recherche.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Recherche);
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Message.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Message.this.creerPolice_GEN("Tahoma", -22, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Message.this.creerPolice_GEN("Tahoma", -22, 0));
			GWDFFEN_Message.this.activerEcoute();
			initialiserSousObjets();

		}

	}
}
