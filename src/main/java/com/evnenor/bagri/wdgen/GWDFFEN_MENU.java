/*
 * Sets up the main menu window with its controls, menus and startup logic, and handles taps on its
 * buttons and images. The window shows an avatar with a photo button, a session clock label, a
 * last-visit date, a label ending with the project's vWD_CodeBIC, and a repeater listing accounts
 * and overdraft files. creerChamps builds every control object, and initialiserObjet then
 * configures the window, initialises each control and registers it under its name. It also
 * attaches the action bar, the left sliding panel, the main menu and the photo context menu. On
 * opening, init fills the user details and the repeater; fWD_afficheDetailsuser starts chrono 1
 * and system timer 2, which drives fWD_horloge. Back clicks on BTN_QUIT share the project flag
 * vWD_gbPremierClicSurRetour with fWD_annuleRetour through timer 1, and fermetureFenetre stops
 * both timers.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI;
import fr.pcsoft.wdjava.ui.l;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The inner control classes read these public fields at event time, for example BTN_QUIT reaching
 * mWD__Menu and the photo options reaching mWD_IMG_Utilisateur_Avatar. creerChamps must therefore
 * have assigned them before any handler runs.
 */
public class GWDFFEN_MENU extends WDFenetre
{
	public GWDIMG_PUB mWD_IMG_PUB;

	public GWDBTN_QUIT mWD_BTN_QUIT;

	public GWDIMG_MENU mWD_IMG_MENU;

	public GWDIMG_Degrade mWD_IMG_Degrade;

	public GWDLIB_tps mWD_LIB_tps;

	public GWDLIB_Derniere_visite mWD_LIB_Derniere_visite;

	public GWDLIB_DC mWD_LIB_DC;

	public GWDIMG_Utilisateur_Avatar mWD_IMG_Utilisateur_Avatar;

	public GWDLIB_CODE_SWIFT mWD_LIB_CODE_SWIFT;

	public GWDBTN_PHOTO mWD_BTN_PHOTO;

	/**
	 * Repeater with no rows of its own; every row is an internal window added by fWD_afficheSolde.
	 */
	public GWDZR_DECOUVERT mWD_ZR_DECOUVERT;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDFEN_MENU_LeftSliding mWD_FEN_MENU_LeftSliding;

	/**
	 * Main menu; BTN_QUIT's click handler reaches its OPT_Deconnect option through this field.
	 */
	public GWDM_Menu mWD__Menu;

	/**
	 * Context menu opened by BTN_PHOTO; on success, each of its two options sets the avatar image,
	 * saves the path and hides BTN_PHOTO.
	 */
	public GWDMMENU_PHOTO mWD_MENU_PHOTO;

	/**
	 * Only constructs the control objects and configures none of them. It must run before
	 * initialiserObjet, which calls initialiserObjet on every one of the fifteen fields and would
	 * throw a NullPointerException on any field left null.
	 */
	@Override
	protected void creerChamps()
	{ //NOSONAR
		mWD_IMG_PUB = new GWDIMG_PUB();
		mWD_BTN_QUIT = new GWDBTN_QUIT();
		mWD_IMG_MENU = new GWDIMG_MENU();
		mWD_IMG_Degrade = new GWDIMG_Degrade();
		mWD_LIB_tps = new GWDLIB_tps();
		mWD_LIB_Derniere_visite = new GWDLIB_Derniere_visite();
		mWD_LIB_DC = new GWDLIB_DC();
		mWD_IMG_Utilisateur_Avatar = new GWDIMG_Utilisateur_Avatar();
		mWD_LIB_CODE_SWIFT = new GWDLIB_CODE_SWIFT();
		mWD_BTN_PHOTO = new GWDBTN_PHOTO();
		mWD_ZR_DECOUVERT = new GWDZR_DECOUVERT();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_MENU_LeftSliding = new GWDFEN_MENU_LeftSliding();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_PHOTO = new GWDMMENU_PHOTO();
	}

	/**
	 * Window settings come first, then each control is initialised and registered in turn. The
	 * registration order follows the altitude values 1 to 11 given to the named controls, and
	 * terminerInitialisation is called last, after every child has been added.
	 */
	@Override
	public void initialiserObjet()
	{ //NOSONAR
		super.setQuid(3171005058863696491L);
		super.setChecksum("248874544");
		super.setNom("FEN_MENU");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 455);
		super.setTitre(WDChaineMultilangue.getString("MABANQUE", "MABANQUE"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 327687, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(26367);
		// activerEcoute is empty at window level in this class, so this call registers nothing;
		// listeners are enabled in each control's own initialiserObjet.
		activerEcoute();
		mWD_IMG_PUB.initialiserObjet();
		super.ajouter("IMG_PUB", mWD_IMG_PUB);
		mWD_BTN_QUIT.initialiserObjet();
		super.ajouter("BTN_QUIT", mWD_BTN_QUIT);
		mWD_IMG_MENU.initialiserObjet();
		super.ajouter("IMG_MENU", mWD_IMG_MENU);
		mWD_IMG_Degrade.initialiserObjet();
		// Registered under the accented name IMG_Dégradé, which differs from the field and class
		// names, so any lookup by name must use this spelling.
		super.ajouter("IMG_Dégradé", mWD_IMG_Degrade);
		mWD_LIB_tps.initialiserObjet();
		super.ajouter("LIB_tps", mWD_LIB_tps);
		mWD_LIB_Derniere_visite.initialiserObjet();
		// Also registered with an accented name, LIB_Dernière_visite, unlike its Java field.
		super.ajouter("LIB_Dernière_visite", mWD_LIB_Derniere_visite);
		mWD_LIB_DC.initialiserObjet();
		super.ajouter("LIB_DC", mWD_LIB_DC);
		mWD_IMG_Utilisateur_Avatar.initialiserObjet();
		super.ajouter("IMG_Utilisateur_Avatar", mWD_IMG_Utilisateur_Avatar);
		mWD_LIB_CODE_SWIFT.initialiserObjet();
		super.ajouter("LIB_CODE_SWIFT", mWD_LIB_CODE_SWIFT);
		mWD_BTN_PHOTO.initialiserObjet();
		super.ajouter("BTN_PHOTO", mWD_BTN_PHOTO);
		mWD_ZR_DECOUVERT.initialiserObjet();
		super.ajouter("ZR_DECOUVERT", mWD_ZR_DECOUVERT);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_MENU_LeftSliding.initialiserObjet();
		// The sliding panel is registered with index 0; fenCoulissanteVisible(0, true) in init and
		// in the action bar's left button refers to this same index.
		super.ajouterSlidingMenu(mWD_FEN_MENU_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		// The main menu is initialised before being added, because its initialiserObjet is what
		// builds and adds the OPT_Deconnect option.
		ajouterMenuPrincipal(this.mWD__Menu);
		mWD_MENU_PHOTO.initialiserObjet();
		ajouterMenuContextuel(this.mWD_MENU_PHOTO);
		super.terminerInitialisation();
	}

	/**
	 * Both getProjet and getEnsemble return the single project instance from
	 * GWDPBAGRINET.getInstance(), which also holds the globals that the handlers below read and
	 * write.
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
	 * The activity is bound to the project's mWD_FEN_MENU field rather than to a new window
	 * object, so the activity and the project globals refer to the same window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_MENU;
		}
	}

	/**
	 * Fixed display options read by the base window: the action bar is not hidden automatically,
	 * the dark theme is off, the window is maximised, it uses logical display units and a title
	 * bar, and it has no automatic scroll bar.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 2;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Left empty on purpose at window level; the menu classes call it as well, and it adds nothing
	 * for them.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Top image, anchored across the window width and loaded in the background; it has no event
	 * handler because its activerEcoute is empty.
	 */
	class GWDIMG_PUB extends WDChampImage
	{
		public GWDIMG_PUB()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			// Every control in this class runs its base initialisation, then binds to the
			// enclosing window, and only then sets its properties.
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058864089707L);
			super.setChecksum("244401399");
			super.setNom("IMG_PUB");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, -25);
			super.setTailleInitiale(321, 200);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Images\\partenariat.jpg", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Images\\partenariat.jpg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 500, 0);
			super.setTransparence(1);
			super.setParamImage(2424839, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 26367, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(24, 21, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Button whose click runs a two-step back action, using the project flag
	 * vWD_gbPremierClicSurRetour and system timer 1.
	 */
	class GWDBTN_QUIT extends WDBouton
	{
		public GWDBTN_QUIT()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058864155243L);
			super.setChecksum("244465111");
			super.setNom("BTN_QUIT");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Bouton", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-288, 10);
			super.setTailleInitiale(83, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Trace: with the flag false, the handler sets it to true, shows a toast, and arms timer 1
		 * to call FEN_MENU.AnnuleRetour with an interval of 500. A second click before that timer
		 * fires finds the flag true and hands control to the Deconnect option. Once
		 * fWD_annuleRetour has run, the flag is false again and the next click starts over.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Automatic non-fatal error handling is enabled, and the catch blocks below are empty,
			// so a failure in the toast, the timer or the option call simply ends the handler.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try
			{
				// Second back click: disconnect; first one: warn and arm the reset timer
				if (GWDPBAGRINET.getInstance().vWD_gbPremierClicSurRetour.getBoolean())
				{
					// Passes OPT_Deconnect with processing code 18 to WDAPIVM.executeTraitement;
					// the flag is not reset on this path.
					WDAPIVM.executeTraitement(mWD__Menu.mWD_OPT_Deconnect, 18);
				}
				else
				{
					GWDPBAGRINET.getInstance().vWD_gbPremierClicSurRetour.setValeur(true);
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("30126FC33F80587B5052814BF203FB81EF68D38C649455D31DFFB024F14BC8224BE34275EC724811F2243FE3D455D3E7214AE792EBF8F4CCC9CDEBD7D165D00E"), WDContexte.compact("F276272E37C80AA16253A9D25883962B7E6E35DC95BE1ED746F823A50C0E7BA3A30D1289F9A439B05CDDDA01DD83C424")));
					// Timer id 1 is the same id that fWD_annuleRetour and fermetureFenetre stop;
					// the procedure name names AnnuleRetour of this window, which is
					// fWD_annuleRetour below.
					WDAPITimer.timerSys(new WDChaineU("FEN_MENU.AnnuleRetour"), new WDEntier4(500), 1L);
				}
			}
			catch (final WDErreurNonFatale err)
			{
			}
			catch (final WDException err)
			{
			}
		}

		@Override
		public void activerEcoute()
		{
			// A click listener is enabled only for the three controls that override
			// clicSurBoutonGauche: BTN_QUIT, IMG_Utilisateur_Avatar and BTN_PHOTO.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Small menu icon with no click handler; the sliding panel is opened by the action bar's left
	 * button and by init.
	 */
	class GWDIMG_MENU extends WDChampImage
	{
		public GWDIMG_MENU()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058864286315L);
			super.setChecksum("244598007");
			super.setNom("IMG_MENU");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-143, -17);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\ic_menu_white_24dp@dpi160.png", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\ic_menu_white_24dp@dpi160.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Decorative band image; unlike the other images it has setZoneClicage(false), and it has no
	 * listener.
	 */
	class GWDIMG_Degrade extends WDChampImage
	{
		public GWDIMG_Degrade()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867300971L);
			super.setChecksum("247612663");
			super.setNom("IMG_Dégradé");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 74);
			super.setTailleInitiale(320, 106);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Dégradé.png", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Dégradé.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0, 0);
			super.setTransparence(1);
			super.setParamImage(2097155, 0, true, 100);
			super.setSymetrie(0);
			// The only image in this window with setZoneClicage(false).
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Label written only by fWD_horloge, each time timer 2 fires.
	 */
	class GWDLIB_tps extends WDLibelle
	{
		public GWDLIB_tps()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867366507L);
			super.setChecksum("247675919");
			super.setNom("LIB_tps");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(222, 185);
			super.setTailleInitiale(90, 12);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854, -1, creerPolice_GEN("Lato Light", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Static caption shown beside LIB_DC; no code in this window changes it.
	 */
	class GWDLIB_Derniere_visite extends WDLibelle
	{
		public GWDLIB_Derniere_visite()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867432043L);
			super.setChecksum("247741455");
			super.setNom("LIB_Dernière_visite");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Dernière visite :", "Last visit :"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 181);
			super.setTailleInitiale(84, 16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854, -1, creerPolice_GEN("Lato Light", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Date-time label filled by fWD_afficheDetailsuser with either the stored previous connection
	 * date or the current system date and time.
	 */
	class GWDLIB_DC extends WDLibelle
	{
		public GWDLIB_DC()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867497579L);
			super.setChecksum("247806991");
			super.setNom("LIB_DC");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(2);
			// The stored format keeps the value as digits for year, month, day, hour, minute and
			// second, while the display mask below shows day/month/year, then hour:minute:second.
			super.setFormatMemorise("AAAAMMJJHHmmSS");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("JJ/MM/AAAA HH:mm:SS", "JJ/MM/AAAA HH:mm:SS")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 201);
			super.setTailleInitiale(138, 17);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854, -1, creerPolice_GEN("Lato Light", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Avatar image whose value is replaced by a saved path or a newly chosen photo path; it stays
	 * clickable after the photo handlers hide BTN_PHOTO.
	 */
	class GWDIMG_Utilisateur_Avatar extends WDChampImage
	{
		public GWDIMG_Utilisateur_Avatar()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867563115L);
			super.setChecksum("247874807");
			super.setNom("IMG_Utilisateur_Avatar");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(99, 68);
			super.setTailleInitiale(122, 122);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\004-user.svg", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\004-user.svg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097160, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(500, 500);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -16.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Passes BTN_PHOTO with processing code 18 to the virtual machine; BTN_PHOTO's own click
		 * handler is the one that opens MENU_PHOTO.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVM.executeTraitement(GWDFFEN_MENU.this.mWD_BTN_PHOTO, 18);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Label whose caption from initialiserObjet is replaced at run time in init.
	 */
	class GWDLIB_CODE_SWIFT extends WDLibelle
	{
		public GWDLIB_CODE_SWIFT()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867694187L);
			super.setChecksum("248003599");
			super.setNom("LIB_CODE_SWIFT");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("CODE SWIFT : EXMPNEN1XXX", "SWIFT CODE : EXMPNEN1XXX"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(153, 205);
			super.setTailleInitiale(159, 13);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3682854, -1, creerPolice_GEN("Lato Light", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * getMoiMeme returns the control whose init is running, which is this label.
		 */
		@Override
		public void init()
		{
			super.init();
			final l ctrl = WDContexte.getMoiMeme();
			// The displayed value becomes a constant prefix joined by opPlus to the project global
			// vWD_CodeBIC.
			ctrl.setValeur(new WDChaineU(WDContexte.compact("C3D8A5D8F0CF9AF484E70D2E222CA0B96455E2017AA74C697EA99BFC4FE60F4B")).opPlus(GWDPBAGRINET.getInstance().vWD_CodeBIC));
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Button that opens the photo context menu; the photo options and fWD_afficheDetailsuser hide
	 * it once an avatar path is in place.
	 */
	class GWDBTN_PHOTO extends WDBouton
	{
		public GWDBTN_PHOTO()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171945406927427012L);
			super.setChecksum("-421765010");
			super.setNom("BTN_PHOTO");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Ajouter ma photo", "Add my photo"));
			// Requires mWD_MENU_PHOTO to be constructed already, which creerChamps does; the menu
			// itself is only initialised later, in the window's initialiserObjet.
			super.setMenuContextuel(GWDFFEN_MENU.this.mWD_MENU_PHOTO);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(80, 116);
			super.setTailleInitiale(160, 27);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Lato Light", -12.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato Light", -12.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato Light", -12.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Opens the context menu bound by setMenuContextuel, which is MENU_PHOTO; the chosen
		 * option does the rest.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIMenu.ouvreMenuContextuel();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Repeater of internal-window rows, filled and cleared only by fWD_afficheSolde.
	 */
	class GWDZR_DECOUVERT extends WDZoneRepeteeAvecFI
	{
		@Override
		public void initialiserObjet()
		{ //NOSONAR
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			// The row area of 299 by 43 set here matches the last two values passed to
			// setParamAffichage below.
			super.setRectCompPrincipal(0, 0, 299, 43);
			super.setQuid(3279618129987186672L);
			super.setChecksum("1381298352");
			super.setNom("ZR_DECOUVERT");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 231);
			super.setTailleInitiale(302, 224);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 299, 43);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setModeDechargementFenetreInterne(2);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(1, 16777215);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 16777215, -1, 16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Action bar with only its left button enabled, labelled Menu; the right button is set up as
	 * disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public GWDACTB_ActionBar()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true, 0, WDChaineMultilangue.getString("Menu", "Menu"), WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\ic_menu_white_24dp@dpi160.png", "C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\ic_menu_white_24dp@dpi160.png"));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 26367, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.terminerInitialisation();
		}

		/**
		 * Index 0 here is the sliding panel attached in initialiserObjet with
		 * ajouterSlidingMenu(..., 0).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, true);
		}
	}

	/**
	 * Left sliding panel holding the internal window FI_MAIN; fWD_afficheDetailsuser writes
	 * LIB_Nom_Utilisateur inside it through getMaFenetreCoulissanteGauche.
	 */
	class GWDFEN_MENU_LeftSliding extends WDSlidingMenu
	{
		public GWDFEN_MENU_LeftSliding()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			// The internal window is named by string, so renaming FI_MAIN breaks this link only at
			// run time.
			super.setFenetreInterne("FI_MAIN");
			super.setParamSlidingMenu(80, true, 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Stops both system timers that this window starts, timer 1 for AnnuleRetour and timer 2 for
	 * Horloge, and ends GPS; a failure in any of these calls is caught and dropped.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDAPITimer.finTimerSys(1);
			WDAPITimer.finTimerSys(2);
			WDAPIGPS.gpsTermine();
		}
		catch (final WDErreurNonFatale err)
		{
		}
		catch (final WDException err)
		{
		}
	}

	/**
	 * Runs when a child window closes and rebuilds the balance list only when that child's name
	 * equals the compact constant; closing any other child leaves the repeater as it is.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// The child's name property is compared through opEgal, so the match is on the name
			// string alone.
			if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal(WDContexte.compact("1ADD35788079548FB7A579BB8AE3F068A7F7EFA0D563B1522B38F331523E3515")))
			{
				fWD_afficheSolde();
			}
		}
		catch (final WDErreurNonFatale err)
		{
		}
		catch (final WDException err)
		{
		}
	}

	/**
	 * Only enables automatic non-fatal error handling; it adds no scroll logic of its own.
	 */
	@Override
	public void modifPositionAscenseur()
	{
		super.modifPositionAscenseur();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
	}

	/**
	 * Main menu with a single option, OPT_Deconnect, which is added in initialiserSousObjets;
	 * initialiserObjet calls that method last.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Deconnect mWD_OPT_Deconnect;

		public GWDM_Menu()
		{
			super();
			// The option is built in the constructor, so the field is already set when
			// initialiserSousObjets initialises and adds it.
			mWD_OPT_Deconnect = new GWDMOPT_Deconnect(true);
		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Deconnect.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Deconnect);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867759723L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_MENU.this.creerPolice_GEN("Tahoma", -22.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_MENU.this.creerPolice_GEN("Tahoma", -22.0, 0));
			// Calls the window's empty activerEcoute; each option enables its own selection
			// listener instead.
			GWDFFEN_MENU.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_Deconnect extends WDOptionMenu
		{
			public GWDMOPT_Deconnect(final boolean ADEtatFenetre)
			{
				// Passes an extra true argument to super that the two photo options do not pass.
				super(ADEtatFenetre, true);
			}

			@Override
			public void initialiserObjet()
			{ //NOSONAR
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3171005058867825259L);
				super.setNom("OPT_Deconnect");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Deconnect", "Deconnect"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\EXEMPLEBANK\\_MABANQUE\\ANH01660@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Every menu option in this window enables its selection listener at the end of
				// its own initialiserObjet.
				activerEcoute();
			}

			/**
			 * Sets the title of the next dialog, then dialogue(20) returns the user's answer.
			 * Answer 1 retitles the next message with the connected user's name and ends the
			 * program; answer 2 returns, and any other value also leaves without any action.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString(WDContexte.compact("6C70CEB088EF44E2237CD0FFDF4A52B38F2750B58080D4D12D03DFE3F021853B"), WDContexte.compact("2116D8968BDE96FBA2015D57F0277BF06E26B07E45F543E0C12D74BA9E37A3BB")));
				WDObjet local_iReponse = null;
				local_iReponse = WDAPIDialogue.dialogue(20);
				if (local_iReponse.opEgal(1))
				{
					// checkType views the project global vWD_Connecte as a GWDCSTUserConnect,
					// whose mWD_sVarNom supplies the name.
					WDAPIFenetre.titreSuivant(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarNom.getString());
					WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("0C605C97A216BF5F3CC0786D9AA3FB9D844DBC6299BFEDB9FDE5FD26DF88BC7A6A166A2DC7C0BA1A8FB638B17794FB0A"), WDContexte.compact("4139C96466BFEF7CB6E3B50BEE9983C5A2BB8ACA8AED27EC7C694C4709C8F3A755CCD7AAB72C77ED2893C3170E555314")))});
				}
				else if (local_iReponse.opEgal(2))
				{
					return;
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Context menu with two options that set a new avatar image, save its path with WDAPIPersist
	 * and hide BTN_PHOTO.
	 */
	class GWDMMENU_PHOTO extends WDMenuContextuel
	{
		public GWDMOPT_Choisir_dans_la_galerie mWD_OPT_Choisir_dans_la_galerie;

		public GWDMOPT_Prendre_une_photo mWD_OPT_Prendre_une_photo;

		public GWDMMENU_PHOTO()
		{
			super();
			mWD_OPT_Choisir_dans_la_galerie = new GWDMOPT_Choisir_dans_la_galerie(true);
			mWD_OPT_Prendre_une_photo = new GWDMOPT_Prendre_une_photo(true);
		}

		@Override
		public boolean isModeActionBar()
		{
			return false;
		}

		/**
		 * Each option is initialised and then added, in the order gallery first, camera second.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Choisir_dans_la_galerie.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Choisir_dans_la_galerie);
			mWD_OPT_Prendre_une_photo.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Prendre_une_photo);
		}

		/**
		 * Description du menu contextuel.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setQuid(3171005058867890795L);
			super.setNom("MENU_PHOTO");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("Photo", "Picture"));
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_MENU.this.creerPolice_GEN("Roboto", -11.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_MENU.this.creerPolice_GEN("Roboto", -11.0, 0));
			GWDFFEN_MENU.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_Choisir_dans_la_galerie extends WDOptionMenu
		{
			public GWDMOPT_Choisir_dans_la_galerie(final boolean ADEtatFenetre)
			{
				super(ADEtatFenetre);
			}

			@Override
			public void initialiserObjet()
			{ //NOSONAR
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_PHOTO.this);
				super.setQuid(3171005058867956346L);
				super.setNom("OPT_Choisir_dans_la_galerie");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Choisir dans la galerie", "Choose in the gallery"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Lets the user pick an image from the album and shows it as the avatar.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				WDObjet local_sCheminImage = null;
				// The path starts as an empty string; if albumSelecteur throws, nothing is changed
				// and the catch ends the handler.
				local_sCheminImage = new WDChaineU();
				try
				{
					// albumSelecteur returns the chosen path, and an empty result is treated as no
					// selection.
					local_sCheminImage.setValeur(WDAPIAlbum.albumSelecteur());
					if (local_sCheminImage.opEgal(""))
					{
						return;
					}
					mWD_IMG_Utilisateur_Avatar.setValeur(local_sCheminImage);
					// The path is saved under a constant key; fWD_afficheDetailsuser reloads a
					// saved path with chargeParametre when the window opens.
					WDAPIPersist.sauveParametre(WDContexte.compact("CDC510FA08751D9036085DCF0415089ABB43702EC0BDBEFB12E2A26B5D13AD79"), local_sCheminImage.getString());
					// Hiding the button comes last, so a failure in either earlier call leaves the
					// button visible.
					mWD_BTN_PHOTO.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				catch (final WDErreurNonFatale err)
				{
				}
				catch (final WDException err)
				{
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Prendre_une_photo extends WDOptionMenu
		{
			public GWDMOPT_Prendre_une_photo(final boolean ADEtatFenetre)
			{
				super(ADEtatFenetre);
			}

			/**
			 * Description de l'option de menu.
			 */
			@Override
			public void initialiserObjet()
			{ //NOSONAR
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_PHOTO.this);
				super.setQuid(3171005058868021882L);
				super.setNom("OPT_Prendre_une_photo");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Prendre une photo", "Take a picture"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Builds a callback, declares it in the call context, and then launches the camera
			 * application with it.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				// Callback run with the path of the photo taken by the camera application
				WDProcedureInterne CB_PhotoLanceAppli = new WDProcedureInterne() {
					// Runs with the camera application's result and returns at once on an empty
					// path. Otherwise it copies the file into the current directory under the part
					// of the path returned by fExtraitChemin, and only a successful copy updates
					// the avatar, the saved parameter and BTN_PHOTO.
					public void fWD_cB_PhotoLanceAppli(final WDObjet pWD_AParam1)
					{
						initExecProcInterne();
						WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
						// There is no catch here, so an exception leaves through the finally,
						// which still closes the procedure context with finExecProcInterne.
						try
						{
							WDObjet local_sNomFichierSEUL = null;
							local_sNomFichierSEUL = new WDChaineU();
							WDObjet local_sCheminDestination = null;
							local_sCheminDestination = new WDChaineU();
							WDObjet local_sCheminImage_boucle = null;
							local_sCheminImage_boucle = WDParametre.traiterParametre(pWD_AParam1, 1, false, 16);
							if (local_sCheminImage_boucle.opEgalSouple(""))
							{
								return;
							}
							local_sNomFichierSEUL.setValeur(WDAPIFichier.fExtraitChemin(local_sCheminImage_boucle.getString(), 4));
							// The destination is fRepEnCours, then fSep, then the extracted part;
							// the cast to WDObjet lets opPlus chain the three pieces.
							local_sCheminDestination.setValeur(((WDObjet) WDAPIFichier.fRepEnCours()).opPlus(WDAPIFichier.fSep()).opPlus(local_sNomFichierSEUL));
							// The boolean result of fCopieFichier gates every update; on failure
							// the avatar, the saved parameter and the button stay as they were.
							if (WDAPIFichier.fCopieFichier(local_sCheminImage_boucle.getString(), local_sCheminDestination.getString()).getBoolean())
							{
								mWD_IMG_Utilisateur_Avatar.setValeur(local_sCheminDestination);
								WDAPIPersist.sauveParametre(WDContexte.compact("41A70F9F018B48B76A070C5B312F4FFAC71AB4A31DC5C502AF7EB9AF52CF27C9"), local_sCheminDestination.getString());
								mWD_BTN_PHOTO.setProp(EWDPropriete.PROP_VISIBLE, false);
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					// Checks that exactly one argument was passed before reading ADParams[0].
					@Override
					public void executer_void(final WDObjet... ADParams)
					{
						verifNbParametres(ADParams.length, 1);
						fWD_cB_PhotoLanceAppli(ADParams[0]);
					}

					@Override
					public String getNom()
					{
						return "CB_PhotoLanceAppli";
					}
				};
				// The callback is declared in the call context before photoLanceAppli receives it.
				WDAppelContexte.getContexte().declarerProcedureInterne(CB_PhotoLanceAppli);
				try
				{
					// Only the launch is inside this try; the callback runs later under its own
					// error handling setup.
					WDAPICamera.photoLanceAppli(CB_PhotoLanceAppli);
				}
				catch (final WDErreurNonFatale err)
				{
				}
				catch (final WDException err)
				{
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Timer procedure armed by BTN_QUIT. It ends timer 1 so the timer fires once per first click,
	 * then clears the flag so the next back click counts as a first one again.
	 */
	public void fWD_annuleRetour()
	{
		// initExecProcLocale is matched by finExecProcLocale in the finally, so the local
		// procedure context closes even when the body throws; every local procedure below follows
		// the same pairing.
		initExecProcLocale("AnnuleRetour");
		try
		{
			WDAPITimer.finTimerSys(1);
			GWDPBAGRINET.getInstance().vWD_gbPremierClicSurRetour.setValeur(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Called through timer 2, which fWD_afficheDetailsuser arms with an interval of 100. It
	 * formats the running value of chrono 1, which that method starts just before arming the
	 * timer.
	 */
	public void fWD_horloge()
	{
		initExecProcLocale("Horloge");
		try
		{
			WDObjet local_sTps = null;
			local_sTps = new WDDuree();
			// chronoValeur(1) is copied into a WDDuree so that dureeVersChaine can format it with
			// the constant pattern.
			local_sTps.setValeur(WDAPIVM.chronoValeur(1));
			mWD_LIB_tps.setValeur(WDAPIDate.dureeVersChaine((WDObjet)local_sTps, new WDChaineU(WDContexte.compact("1788DC8FD642FD95B57D9E022690540C7D65CAC9E933535978668A0D5B9B8B4F"))));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fills the user details: the previous connection date, the name in the sliding panel, a
	 * welcome toast, a saved avatar and, outside test mode, a spoken message. It then starts the
	 * session clock.
	 */
	public void fWD_afficheDetailsuser()
	{
		initExecProcLocale("afficheDetailsuser");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet local_sDateDC = null;
			WDObjet local_sImageUser = null;
			local_sDateDC = new WDDateHeure();
			local_sImageUser = new WDChaineU();
			try
			{
				// Reads the connected user's stored previous connection date from the project
				// global vWD_Connecte.
				local_sDateDC.setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sNVarDateDC);
				// The control is looked up by the string LIB_Nom_Utilisateur, so renaming it in
				// the sliding panel breaks this line only at run time.
				WDContexte.getMaFenetreCoulissanteGauche().get("LIB_Nom_Utilisateur").setValeur(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarNom);
				WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("4C4F6380683D04CDD4883D6BAB3E2768FE009D7EDAE2789BB227AB8FE53B2731"), WDContexte.compact("61BAD79B647E6D9F125016F5F538403E6FDD3B6EDFC592D0C8DE32B438B755B7"))).opPlus(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarNom).getString());
				// No previous connection date: show the current date and time
				if (WDAPIChaine.val(local_sDateDC).opEgal(0))
				{
					mWD_LIB_DC.setValeur(WDAPIDate.dateHeureSys());
				}
				else
				{
					mWD_LIB_DC.setValeur(local_sDateDC);
				}
				// chargeParametre gets "" as its default, so only a non-empty saved path replaces
				// the avatar and hides BTN_PHOTO.
				local_sImageUser.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("D75CE960A5DDB7DF78FF02FB4EB33135084AD0BE2BC1DF8F1B19E279D4ACCD15"), ""));
				if (local_sImageUser.opDiff(""))
				{
					mWD_IMG_Utilisateur_Avatar.setValeur(local_sImageUser);
					mWD_BTN_PHOTO.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				// Speech is skipped in test mode.
				if (!WDAPIVM.enModeTest().getBoolean())
				{ //NOSONAR
					WDAPISyntheseVocale.syntheseVocaleLitTexte(WDChaineMultilangue.getString(WDContexte.compact("247D955008FC961E40DD55F84015E0DE469AAB405CC61B9296CF66C324FCAA83"), WDContexte.compact("47D5398D34D8EEE6AB70DE97FE69777795287B61B9B040612A72C67E10ED69FB")));
				}
				// Any error earlier in this try skips both the chrono start and the timer, and
				// LIB_tps then stays unchanged.
				WDAPIVM.chronoDebut(1);
				// Timer id 2 with an interval of 100 calls FEN_MENU.Horloge, which is fWD_horloge;
				// fermetureFenetre stops it.
				WDAPITimer.timerSys(new WDChaineU("FEN_MENU.Horloge"), new WDEntier4(100), 2L);
			}
			catch (final WDErreurNonFatale err)
			{
			}
			catch (final WDException err)
			{
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Takes one value, returns when it is empty, and otherwise passes it to
	 * GWDCPCOL_JAVA.fWD_info.
	 */
	public void fWD_cB_info_promo(final WDObjet pWD_AParam1)
	{
		initExecProcLocale("CB_info_promo");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet local_sInfoCOMMERCANTE = null;
			local_sInfoCOMMERCANTE = WDParametre.traiterParametre(pWD_AParam1, 1, true, 16);
			try
			{
				// This return sits inside the inner try, and the outer finally still runs
				// finExecProcLocale.
				if (local_sInfoCOMMERCANTE.opEgal(""))
				{
					return;
				}
				GWDCPCOL_JAVA.fWD_info(local_sInfoCOMMERCANTE);
			}
			catch (final WDErreurNonFatale err)
			{
			}
			catch (final WDException err)
			{
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds ZR_DECOUVERT with a title row, one row per account record, and then, when overdraft
	 * entries exist, a second title and one row per entry.
	 */
	public void fWD_afficheSolde()
	{
		initExecProcLocale("afficheSolde");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			try
			{
				// Clearing first stops repeated calls from init and fermetureFenetreFille from
				// stacking duplicate rows.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_DECOUVERT);
				// fWD_getSolde runs before any row is added.
				GWDCPCOL_DEAMONS.fWD_getSolde();
				// First title row, built from FI_TITRE_COMPTE with a constant caption.
				WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_DECOUVERT, GWDPBAGRINET.getInstance().mWD_FI_TITRE_COMPTE, new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("8F2D39B03EC237423532916AA2F4904AC19E6FAA945C78A1A5E98B620C82AA15"), WDContexte.compact("9DA5F046A7F311A1FB48BDA26E1115DA7BB566945AEAA4F46C1E44997C9E28BC")))});
				// One row per account record
				IWDParcours parcours_LCTXPARCOURS_Comptes = null;
				try
				{
					// pourTout browses the file _comptes, which is looked up ignoring case and
					// accents.
					parcours_LCTXPARCOURS_Comptes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), null, true);
					while (parcours_LCTXPARCOURS_Comptes.testParcours())
					{
						// Each pass reads the _i item of the current record and adds one
						// FI_COMPTES row; with three records the repeater holds the title plus
						// three account rows.
						WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_DECOUVERT, GWDPBAGRINET.getInstance().mWD_FI_COMPTES, WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_i"));
					}
				}
				finally
				{
					// finParcours in the finally releases the browse even if adding a row throws,
					// and the null check covers a failure inside pourTout itself.
					if (parcours_LCTXPARCOURS_Comptes != null)
					{
						parcours_LCTXPARCOURS_Comptes.finParcours();
					}
				}
				// When there are no overdraft entries, the method returns before the second title,
				// so only accounts are shown; the outer finally still closes the procedure.
				if (GWDPBAGRINET.getInstance().vWD_Decouvert.get("_description").getProp(EWDPropriete.PROP_OCCURRENCE).opInfEgal(0))
				{
					return;
				}
				WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_DECOUVERT, GWDPBAGRINET.getInstance().mWD_FI_TITRE_COMPTE, new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("0E4E1BEFDEE59E47B10116C20A08A030394920E666B779334F42B8BBE4EF53F0"), WDContexte.compact("B06E7EA503E8E08F6B5CC0C8503794065BAE567BACEDA667F8B9B5B179720144")))});
				// The count is read once before the loop. For a count of 2, the loop adds rows for
				// indexes 1 and 2, and each row gets _numero_dossier turned into a string by
				// opPlus("").
				WDObjet nbDecouverts = new WDEntier4(GWDPBAGRINET.getInstance().vWD_Decouvert.get("_description").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier4(1); indice.opInfEgal(nbDecouverts); indice.opInc())
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_DECOUVERT, GWDPBAGRINET.getInstance().mWD_FI_DECOUVERT, new WDObjet[]{GWDPBAGRINET.getInstance().vWD_Decouvert.get("_description").get(indice).get("_numero_dossier").opPlus("")});
				}
			}
			catch (final WDErreurNonFatale err)
			{
			}
			catch (final WDException err)
			{
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters and passes them to super with two zero bounds. It then sets
	 * the caption and, outside test mode, runs the locking initialisation; a failure in either
	 * ends the method without further action.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] ADParam)
	{
		super.declarerGlobale(ADParam, 0, 0);
		try
		{
			// The caption is the result of WDAPIDivers.gPolice on a constant, turned into a string
			// value by opPlus("").
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, ((WDObjet)WDAPIDivers.gPolice(WDContexte.compact("1BF567327602CE07DFD9D2613BD182CFDDA883A49B27E31D78EC95E35A08C886"))).opPlus(""));
			// GWDCPCOL_VERROUILLAGE.Initialisation is called only outside test mode.
			if (!WDAPIVM.enModeTest().getBoolean()) GWDCPCOL_VERROUILLAGE.Initialisation();
		}
		catch (final WDErreurNonFatale err)
		{
		}
		catch (final WDException err)
		{
		}
	}

	/**
	 * On opening, it shows the sliding panel, fills the details and balances, hides the keyboard,
	 * and may start a background registration.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Sliding panel 0 is shown first, then fWD_afficheDetailsuser starts the clock and
			// fWD_afficheSolde fills the repeater.
			WDAPIFenetre.fenCoulissanteVisible(0, true);
			fWD_afficheDetailsuser();
			fWD_afficheSolde();
			// The keyboard is hidden after the content is filled.
			WDAPIDivers.clavierVisible(false);
			// Outside test mode, register push notifications once, in a background thread
			if (!WDAPIVM.enModeTest().getBoolean() && WDAPIPersist.chargeParametre(WDContexte.compact("85AEE4EB72AACBFFE21E877679631941A03BB984C8096378E7EC725B61FA4945")).opEgal(""))
			{
				// The thread name is a constant and its procedure is COL_JAVA.EnregistreNotifPush.
				// The check above runs at every opening, so the thread starts each time until the
				// tested parameter is no longer empty.
				WDAPIThread.threadExecute(WDContexte.compact("3610773C9FDEB099E3B2723270029A2756E45F737C340F0F8C4DEF0458D2DD93"), 0, new WDChaineU("COL_JAVA.EnregistreNotifPush"));
			}
		}
		catch (final WDErreurNonFatale err)
		{
		}
		catch (final WDException err)
		{
		}
	}
}
