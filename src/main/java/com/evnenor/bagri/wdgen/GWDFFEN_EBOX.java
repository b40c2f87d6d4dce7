/*
 * Defines a window whose one HTML view is filled from a background request. creerChamps builds the
 * HTML field and the action bar, and initialiserObjet then configures the window and each child in
 * turn. init starts a named worker thread running COL_DEAMONS.http_execute, waits for it, and
 * reads the project's shared map vWD_vResultat. If the status and description checks pass, the
 * URL-decoded description joined with the connected user's hash_ebox becomes the HTML field's
 * value. When a page finishes loading, its plain text is searched for a marker, and an info
 * message is shown on a match.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class GWDFFEN_EBOX extends WDFenetre
{
	// Champs de la fenêtre
	public GWDHTM_EBOX mWD_HTM_EBOX;
	
	// ActionBars de la fenêtre
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	// Déclaration du tableau des variables globales de la classe courante
	public void declarerGlobale(WDObjet[] param)
	{
		// Declares no global variables on the base window; the parameter count read below is not
		// used afterwards.
		super.declarerGlobale(param,0,0);
		if (param!=null)
		{
			int _nNbreParam=param.length;
		}
		// The window label becomes gPolice of an encoded string followed by the label's current
		// text, so the existing text is kept at the end.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, WDAPIDivers.gPolice(WDContexte.compact("4D93A1E6245E3726B4C39EB6CBEA6C7120CB886505F9435ECD32B0BB2B7F4F79")).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));
		
	}

	// Fonction d'initialisation
	public void init() {
		super.init();
		// Turns on the framework's automatic handling of non-fatal errors for this call context
		// before any step that can raise one.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		// Déclaration des variables locales
		WDObjet chReq__3016124658607979076_hash = new WDChaineU();
		// Both framework error types are caught and ignored, so a failure at any step below ends
		// init without a message.
		try {

			// Activation sablier
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Starts the worker thread under an encoded name, passing one encoded argument and an
			// empty string; nothing is returned here, and the outcome is read later from
			// vWD_vResultat.
			WDAPIThread.threadExecute(
					WDContexte.compact(
							"3166D1461696D414DE8D2A967B3225D940F82D64DFE3F7551434155E5145D2EA"),
					0, new WDChaineU("COL_DEAMONS.http_execute"),
					new WDObjet[] {
							new WDChaineU(WDContexte.compact(
									"FAA2ECE24A7AC53ABA2DA1DAA886621C60EF67D701F4E62640E678480473D841")),
							new WDChaineU("") });
			// Attente de la fin du thread
			while (WDAPIThread
					.threadEtat(WDContexte.compact(
							"38C2D09768E236575C4FBF824D54FF3E9336BAA7F402AD18922D7CFE2BA00596"))
					.opDiff(-1))
				WDAPIVM.multitache(new WDEntier4(-100));
			// Désactivation sablier
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// Any _status other than 1 shows the _lib_err text and closes the window.
			if (GWDPBAGRINET.getInstance().vWD_vResultat
					.get("_status").opDiff(1)) {
				GWDCPCOL_JAVA.fWD_info(GWDPBAGRINET
						.getInstance().vWD_vResultat
						.get("_lib_err"));
				WDAPIFenetre.ferme();

			}
			// An empty _description also shows a localized message and closes the window.
			if (GWDPBAGRINET.getInstance().vWD_vResultat
					.get("_description").opEgal("")) {
				GWDCPCOL_JAVA
						.fWD_info(new WDChaineU(WDChaineMultilangue.getString(
								WDContexte.compact(
										"7B2C85AB11075C6DE16B22E92AAAA918F36F08C2AB3E91CC39469593557FF40B3DF366B39DCF66C9CBDF59950228A0FB"),
								WDContexte.compact(
										"3A129899F54F2BA6CE4D9A80665DF7B882883FD6552B608C8656A4772DCE9D60DFDC24CF42B176A067DB86A9E169393C"))));

				WDAPIFenetre.ferme();

			}
			// The field content is the URL-decoded description plus the user's hash; for example,
			// _description "a%20b" with hash_ebox "X" gives "a bX". checkType views vWD_Connecte
			// as the user-connection class to reach that field.
			chReq__3016124658607979076_hash.setValeur(
					WDAPIDiversSTD
							.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat
									.get("_description"))
							.opPlus(GWDPBAGRINET
									.getInstance().vWD_Connecte
									.checkType(GWDCSTUserConnect.class).mWD_hash_ebox));

			mWD_HTM_EBOX.setValeur(chReq__3016124658607979076_hash);

		} catch (WDErreurNonFatale err) {
		} catch (WDException err) {
		}
	}

	// Déclaration des champs et des ActionBars
	protected void creerChamps() {
		// Both children must exist before initialiserObjet calls their own initialiserObjet on
		// them.
		mWD_HTM_EBOX = new GWDHTM_EBOX();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
	}

	// Initialisation de la fenêtre
	public void initialiserObjet() {
		// Identity values (quid, checksum, name, type) the framework uses to recognise this
		// window.
		super.setQuid(3016123904820204745l);
		super.setChecksum("1132324104");
		super.setNom("FEN_EBOX");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		//préparation ajout du menu contextuel systeme standard
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		// 320x408 leaves room for the HTML field placed at (1,1) with size 317x404, which ends at
		// 318x405.
		super.setTailleInitiale(320,408);
		super.setTitre(WDChaineMultilangue.getString("Espace eBox","eBox"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);	
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(0xffffff);
		// Same green as the action bar background set in GWDACTB_ActionBar.
		super.setCouleurBarreSysteme(0x11700F);
	    // prise en compte des evenements système
		activerEcoute();
		// initialisation des champs
		mWD_HTM_EBOX.initialiserObjet();
		// The field is registered under the name "HTM_EBOX" so the window can look it up by name.
		super.ajouter("HTM_EBOX",mWD_HTM_EBOX);
		// initialisation des ActionBars
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Finalisation de l'initialisation de la fenêtre
		super.terminerInitialisation();
	}

	// Récupération du projet
	public WDProjet getProjet() {
		// getProjet and getEnsemble both return the same project singleton, which also holds
		// vWD_vResultat, vWD_Connecte and mWD_FEN_EBOX.
		return GWDPBAGRINET.getInstance();
	}

	// Récupération de l'ensemble
	public IWDEnsembleElement getEnsemble() {
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Empty, so the call in initialiserObjet subscribes the window to no system events.
	 */
	public void activerEcoute() {
	}

	// Propriétés "annexes" de la fenêtre
	@Override
	public boolean isUniteAffichageLogique() {
		return true;
	}
	
	/**
	 * These overrides give fixed answers the framework reads when it lays out the window: logical
	 * units, light theme, a title bar, maximized, auto scrollbars, and mode 1 for HF context,
	 * system bar and action bar.
	 */
	@Override
	public boolean isThemeDark() {
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	
	@Override
	public int getModeActionBar() {
		return 1;
	}
	
	
	// Classe interne pour la gestion la fenêtre (connexion entre la classe générée et le framework)
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * The activity finds its window through the project's mWD_FEN_EBOX field, so that field
		 * must refer to this window instance.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_EBOX;
		}
	}
	
	// Classes internes de gestion des champs de la fenêtre
	// Champ : HTM_EBOX
	class GWDHTM_EBOX extends WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the field to the enclosing window instance before any other property is set.
			super.setFenetre(GWDFFEN_EBOX.this.getWDFenetreThis());
			super.setQuid(3016124398756173657l);
			super.setChecksum("1142664570");
			super.setNom("HTM_EBOX");
			super.setType(23);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("HTML","HTML"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,1);
			// Fits inside the 320x408 window with a one-unit offset from the top-left corner.
			super.setTailleInitiale(317,404);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setParamSecurite(false,true);
			super.setParamZoom(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-14,0),-1,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2,2,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs after the base handler, converts the loaded page's HTML to plain text, and tests it
		 * for an encoded marker string. A match shows a localized info message; errors are caught
		 * and ignored as in init.
		 */
		public void trtFinChargementPageHTML(){
			super.trtFinChargementPageHTML();

			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

			// Déclaration des variables locales
			WDObjet chReq__3016124659037071461_hash = new WDChaineU();
			try {

				// Contenu de la page converti en texte
				chReq__3016124659037071461_hash.setValeur(
					WDAPIRtf.htmlVersTexte(getString()));
				if (WDAPIChaine.contient(chReq__3016124659037071461_hash,
					new WDChaineU(WDContexte.compact(
						"A5127D1FADA33687961D822CED3C2410A2541009BCAE0C6E27D47F0ACBEE522B")))
							.getBoolean()) {
					GWDCPCOL_JAVA
							.fWD_info(new WDChaineU(WDChaineMultilangue.getString(
									WDContexte.compact(
											"860B9ED2E5392244ED0464B07E1BBD111D14E83514B95A2694B3AA4E49DBA0CCF05846B5D12A0516240E63C407778DEBFCFB696DF261D900258A9B3FC4B2EE4C"),
									WDContexte.compact(
											"766D47E1C07307BE80D6972F45EEC3BC6BF20FF3A6B94DD8C9682B495312F161E5E793BDDEEB52CC30617B5551A19BE4"))));
				}

			} catch (WDErreurNonFatale err) {
			} catch (WDException err) {
			}
		}
		/**
		 * Empty, so the field subscribes to no events.
		 */
		public void activerEcoute()
		{
		}
	}
	
	// ActionBars de la fenêtre
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EBOX.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			// Enables the left action-bar button with empty caption and image; the right button is
			// turned off on the next line.
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			// White on the same green used for the window's system bar.
			super.setStyleActionBar(0xffffff,0x11700F,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));

			// Must follow every setter so that initialization ends with all properties in place.
			super.terminerInitialisation();
		}
	}
}
