/*
 * Shows the mobile banking terms of use in a window made of an HTML control and an action bar
 * whose left button closes the window. creerChamps only allocates the two inner controls, and
 * initialiserObjet then configures and attaches them, so creerChamps must run first.
 * declarerGlobale rewrites the caption once the window is declared. The window and its nested
 * activity class both find the project through the single GWDPBAGRINET instance, and the constant
 * getters fix how the window is displayed.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class GWDFFEN_MODALITE extends WDFenetre
{
	/**
	 * Holds the bilingual terms page and stays null until creerChamps creates it.
	 */
	public GWDHTM_CONTENU mWD_HTM_CONTENU ;
	/**
	 * Is the bar whose left button closes this window, and is null until creerChamps runs.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	/**
	 * Passes the opening parameters to the base declaration with both bounds at zero, then counts
	 * them; NB_PARAM is 0 when parametres is null, so opening the window without arguments does
	 * not throw here.
	 */
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
		int NB_PARAM = parametres != null ? parametres.length : 0;
		// Prefix the window caption with the result of gPolice
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,
			((WDObjet)(((WDObjet)(WDAPIDivers.gPolice(WDContexte.compact("14A146C9104C5C1BECC0E99EE927ED133091BC2DAFB21D46B283E7FF690F6FA3"))))).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE))));
	}
	/**
	 * Only allocates the controls, without setting any property on them. initialiserObjet calls
	 * methods on both fields, so it would throw a NullPointerException if this method had not run
	 * first.
	 */
	protected void creerChamps()
	{
		mWD_HTM_CONTENU = new GWDHTM_CONTENU( ) ;
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( ) ;
	}
	/**
	 * Sets the window's own properties, then initialises each child before attaching it, so every
	 * child is fully configured when added. terminerInitialisation is called last, after all
	 * properties and children are in place.
	 */
	public void initialiserObjet()
	{
		setQuid( 2833953601057008834L ) ;
		setChecksum( "746905748" ) ;
		setNom( "FEN_MODALITE" ) ;
		setType( 1 ) ;
		setBulle( WDChaineMultilangue.getString( "" , "" ) ) ;
		setMenuContextuel( null ) ;
		setCurseurSouris( 0 ) ;
		setNote( "" , WDChaineMultilangue.getString( "" , "" ) ) ;
		setCouleur( 0 ) ;
		setCouleurFond( 16316664 ) ;
		setPositionInitiale( 0 , 0 ) ;
		// The design size is 320 by 384. The HTML control is placed at (3,1) with size 312 by 383,
		// so it ends at x=315 and y=384 and nearly fills the window.
		setTailleInitiale( 320 , 384 ) ;
		// getString gets the French text first and the English text second, as in the page content
		// below.
		setTitre( WDChaineMultilangue.getString( "Modalités d'utilisation" , "Terms of Use" ) ) ;
		setTailleMin( -1 , -1 ) ;
		setTailleMax( 20000 , 20000 ) ;
		setVisibleInitial( true ) ;
		setPositionFenetre( 2 ) ;
		setPersistant( true ) ;
		setGFI( true ) ;
		setAnimationFenetre( 0 ) ;
		setImageFond( WDChaineMultilangue.getString( "" , "" ), 1, 0,1 );
		setCouleurTexteAutomatique( 16777215 ) ;
		setCouleurBarreSysteme( 1142799 ) ;
		// This override is empty, so no listener is set up before the children are added.
		activerEcoute() ;
		mWD_HTM_CONTENU.initialiserObjet() ;
		// The name used to register the control matches the name its own initialiserObjet gives it
		// with setNom.
		ajouter( "HTM_CONTENU" , mWD_HTM_CONTENU ) ;
		mWD_ACTB_ActionBar.initialiserObjet() ;
		// The action bar is attached through ajouterActionBar instead of the ajouter call used for
		// the content control.
		ajouterActionBar( mWD_ACTB_ActionBar ) ;
		terminerInitialisation( ) ;
	}
	/**
	 * Both project lookups return the same GWDPBAGRINET singleton, which serves as both the
	 * project and the element set.
	 */
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance() ;
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}
	public void activerEcoute()
	{
	}
	/**
	 * getFenetre returns the window stored in the project singleton's mWD_FEN_MODALITE field
	 * instead of building a new one, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_MODALITE;
		}
	}
	/**
	 * These constant getters fix the display: each mode getter returns 1, and the window is
	 * maximised with a title bar, no automatic scrollbars, an action bar that never hides itself,
	 * a light theme and logical display units.
	 */
	public int getModeActionBar()
	{
		return 1 ;
	}
	public int getModeBarreSysteme()
	{
		return 1 ;
	}
	public int getModeContexteHF()
	{
		return 1 ;
	}
	public String getNomGabarit()
	{
		// Names the style template whose look the window and its controls take on.
		return "210 MATERIAL DESIGN GREEN#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true ;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}
	public boolean isMaximisee()
	{
		return true ;
	}
	public boolean isThemeDark()
	{
		return false ;
	}
	public boolean isUniteAffichageLogique()
	{
		return true ;
	}
	/**
	 * This inner class is bound to one enclosing window instance and can only be created through
	 * it.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			// The outer this reference attaches the bar to the enclosing window instead of any
			// other one.
			setFenetre(GWDFFEN_MODALITE.this.getWDFenetreThis()) ;
			setNom( "ACTB_ActionBar" ) ;
			setNote( "" , WDChaineMultilangue.getString( "" , "" ) ) ;
			// Only the left button is turned on, with empty labels; the right button is turned
			// off, so it has no action to handle.
			setParamBoutonGauche( true , 1 , WDChaineMultilangue.getString( "" , "" ) , WDChaineMultilangue.getString( "" , "" ) ) ;
			setParamBoutonDroit( false , 0 , WDChaineMultilangue.getString( "" , "" ) , WDChaineMultilangue.getString( "" , "" ) ) ;
			setStyleActionBar( 16777215 , 1142799 , true ) ;
			setImageFond( WDChaineMultilangue.getString( "" , "" ) ) ;
			terminerInitialisation( ) ;
		}
		/**
		 * The base handling runs first, then ferme with no argument closes the current window, so
		 * the left button both does its default action and dismisses the terms.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche() ;
			WDAPIFenetre.ferme(  ) ;
		}
	}
	/**
	 * Presents the terms as a fixed HTML page, with both texts stored in the control.
	 */
	class GWDHTM_CONTENU extends WDChampHTML {
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_MODALITE.this.getWDFenetreThis()) ;
			setQuid( 2842797982330447122L ) ;
			setChecksum( "678736830" ) ;
			setNom( "HTM_CONTENU" ) ;
			setType( 23 ) ;
			setBulle( WDChaineMultilangue.getString( "" , "" ) ) ;
			setLibelle( WDChaineMultilangue.getString( "HTML" , "HTML" ) ) ;
			setMenuContextuelSysteme() ;
			setNote( "" , WDChaineMultilangue.getString( "" , "" ) ) ;
			setNavigable( true ) ;
			setEtatInitial( 0 ) ;
			setPositionInitiale( 3 , 1 ) ;
			setTailleInitiale( 312 , 383 ) ;
			// The initial value is a whole page with inline CSS. It holds French and English
			// versions of the same two sections on acceptance, liability and user precautions, so
			// any change to the terms has to be made in both strings to keep them in step.
			setValeurInitiale( WDChaineMultilangue.getString( "<!DOCTYPE html>\r\n<html>\r\n<head>\r\n<title>Modalités des services bancaires mobiles</title>\r\n<meta charset=\"UTF-8\">\r\n<meta name=\"description\" content=\"\">\r\n<meta name=\"keywords\" content=\"\">\r\n<style type=\"text/css\">\r\n\t#titre{font-weight:bold; font-size:25px;font-color :#CCCC}\r\n\t#titremin{font-weight:bold; font-size:19px;font-color :#CCCC}\r\n\tbody {font-family: tahoma;color:dimgrey}\r\n</style>\r\n\r\n</head>\r\n<body>\r\n\r\n<p><span id=\"titre\">I- Acceptation en ligne des Conditions Générales d'Utilisation</span></p>\r\n<p><span id=\"titremin\">I.1  Conditions Générales d'Utilisation</span></p>\r\n\r\n<p>En utilisant les services bancaires mobiles, vous serez réputé avoir lu, compris et accepté les présentes modalités relatives aux services bancaires mobiles comme si vous aviez signé une version imprimée de ces modalités. Vous serez lié par les modalités des services bancaires mobiles, lesquelles s'appliqueront chaque fois que vous utiliserez les services.</p>\r\n\r\n\r\n\r\n\r\n<p><span id=\"titremin\">I.2 Responsabilité</span></p>\r\n<p>Vous reconnaissez que la banque ne sera responsable d'aucun dommage ou perte que vous pourriez subir à la suite de votre utilisation des services, y compris advenant le cas ou les services ne seraient pas disponibles pour quelque motif que ce soit.</p>\r\n<p>Si vous avez activé une application de NORDVALE FINANCE sur votre appareil mobile, vous acceptez d'être lié par les modalités des services bancaires mobiles en plus de toute autre condition que vous pourriez avoir acceptée en activant l'application.</p>\r\n<p>Vous comprenez qu'en partageant cet appareil mobile avec d'autres personnes , vous pourriez donner accès à cette information à ces autres utilisateurs. C'est pourquoi vous devriez protéger cet appareil mobile par mot de passe. La banque ne sera responsable d'aucun dommage ou perte que vous pourriez subir si vous omettez de le faire.</p>\r\n<p>Vous reconnaissez que vous êtes responsable de préserver la confidentialité de vos renseignements personnels et de verrouiller votre téléphone par un mot de passe.</p>\r\n\r\n\r\n <p><span id=\"titre\">II- Nous avons aussi besoin de votre aide</span></p>\r\n<p><span id=\"titremin\">II.1 Precautions à prendre</span></p>\r\n<p>\r\n\t<ul>\r\n\t\t<li>Ne divulguez jamais votre numéro de client.</li>  \r\n\t\t<li>Lorsque vous terminez de faire vos transactions bancaires en ligne, mettez toujours fin à votre session.</li>  \r\n\t\t<li>Faites le suivi de vos relevés de compte et portez attention à toute alerte de Compte.</li>  \r\n\t\t<li>Si vous découvrez des transactions que vous croyez être frauduleuses, informez votre gestionnaire immédiatement.</li>  \r\n\t\t\r\n\t</ul>  \r\n</p>\r\n</p>\r\n</body>\r\n</html>" , "<!DOCTYPE html>\r\n<html>\r\n<head>\r\n<title> Mobile Banking Terms and Conditions </title>\r\n<meta charset = \"UTF-8\">\r\n<meta name = \"description\" content = \"\">\r\n<meta name = \"keywords\" content = \"\">\r\n<style type = \"text/css\">\r\n#titre {font-weight: bold; Font-size: 25px; font-color: #CCCC}\r\n#titremin {font-weight: bold; Font-size: 19px; font-color: #CCCC}\r\nbody {font-family: tahoma; color: dimgrey}\r\n</style>\r\n\r\n</head>\r\n<body>\r\n\r\n<p> <span id = \"titre\"> I- Online Acceptance of Terms of Use </span> </p>\r\n<p> <span id = \"titremin\"> I.1 Terms and Conditions </span> </p>\r\n\r\n<p> By using mobile banking, you will be deemed to have read, understood and accepted these Mobile Banking Terms and Conditions as if you had signed a printed version of these terms and conditions. You will be bound by the terms of mobile banking, which will apply whenever you use the services. </p>\r\n\r\n\r\n\r\n\r\n<p> <span id = \"titremin\"> I.2 Responsibility </span> </p>\r\n<p> You acknowledge that the Bank will not be liable for any loss or damage you may suffer as a result of your use of the Services, including in the event that the Services are unavailable for any reason. </p>\r\n<p> If you have activated a NORDVALE FINANCE application on your mobile device, you agree to be bound by the terms and conditions of mobile banking in addition to any other terms you may have accepted by activating the application. </p>\r\n<p> You understand that by sharing this mobile device with other people, you may provide this information to those other users. This is why you should protect this mobile device with a password. The bank will not be responsible for any damage or loss you may suffer if you fail to do so. </p>\r\n<p> You acknowledge that you are responsible for maintaining the confidentiality of your personal information and for locking your phone with a password. </p>\r\n\r\n\r\n <p> <span id = \"titre\"> II- We also need your help </span> </p>\r\n<p> <span id = \"titremin\"> II.1 precautions to be taken </span> </p>\r\n<p>\r\n<ul>\r\n<li> Never disclose your customer number. </li>\r\n<li> When you complete your online banking transaction, always end your session. </li>\r\n<li> Keep track of your account statements and pay attention to any Account alerts. </li>\r\n<li> If you discover transactions that you believe are fraudulent, notify your manager immediately. </li>\r\n\r\n</ul>\r\n</p>\r\n</p>\r\n</body>\r\n</html>" ) ) ;
			setPlan( 0 ) ;
			setTailleMin( 0,0) ;
			// 2147483647 is Integer.MAX_VALUE, so the control's maximum size is in effect
			// unbounded.
			setTailleMax( 2147483647,2147483647) ;
			setVisibleInitial( true ) ;
			setAltitude( 1 );
			setAncrageInitial( 10 , 1000, 1000, 1000, 1000, 0) ;
			setParamSecurite( false, false );
			setParamZoom( false );
			setTauxParallaxe( 0,0 );
			// The label is hidden, so the label style set on the next line cannot be seen while
			// this stays false.
			setPresenceLibelle( false ) ;
			setStyleLibelle( 0,creerPolice_GEN( "MS Shell Dlg" , -14.0, 0) , -1, 0, 8421504) ;
			setCadreExterieur( WDCadreFactory.creerCadre_GEN(  1, -251658240, -218103808, -1, 2.0, 2.0,  1,  1 ), 0, 0, 0, 0);
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		/**
		 * This override is empty like the window's own, so the content control sets up no event
		 * handling.
		 */
		public void activerEcoute()
		{
		}
	}
}
