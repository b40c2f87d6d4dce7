/*
 * Lists the SMS numbers stored for the connected user's bank code in a combo, then opens the
 * device's SMS application with the chosen number and the text passed to the window. During global
 * declaration the window reads the first _contact record whose _codebanque equals the connected
 * user's gCIB. It splits that record's _contact field on ";;" and adds one combo entry per piece,
 * keeping the piece as the entry's hidden stored value. creerChamps builds the two controls and
 * initialiserObjet configures and registers them. The button's click handler calls fWD_sendSMS,
 * which reads that stored value, launches the SMS app and closes the window.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_SELECT_CONTACT extends WDFenetre
{
	/**
	 * These overrides, down to isUniteAffichageLogique, return fixed display settings that the
	 * framework reads; none of them depends on window state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}



	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}



	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}



	@Override
	public boolean isMaximisee()
	{
		return false;
	}



	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}



	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}



	@Override
	public boolean isThemeDark()
	{
		return false;
	}



	@Override
	public int getModeContexteHF()
	{
		return 1;
	}



	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}



	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}



	/**
	 * Both the project and the element set resolve to the same project singleton.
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
	 * Both fields hold an unallocated reference until declarerGlobale replaces them: p_syntaxe
	 * becomes the SMS body and i becomes the entry counter.
	 */
	public WDObjet vWD_p_syntaxe = WDVarNonAllouee.ref;
	public WDObjet vWD_i = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] pParams)
	{
		super.declarerGlobale(pParams, 1, 1);
		// A missing parameter, whether the array is null or empty, sets the field to null before
		// traiterParametre processes it.
		if (pParams != null ? pParams.length > 0 : false)
		{
			this.vWD_p_syntaxe = pParams[ 0];
		}
		else
		{
			this.vWD_p_syntaxe = null;
		}
		// The name is registered with the raw parameter object, before traiterParametre reassigns
		// the field on the next line.
		super.ajouterVariableGlobale("p_syntaxe", vWD_p_syntaxe);
		vWD_p_syntaxe = WDParametre.traiterParametre(vWD_p_syntaxe, 1, false, 16);
		try
		{
			// The counter is incremented before each use, so entries are numbered from 1: the
			// first piece gets 1 and the second gets 2.
			vWD_i = new WDEntier4();
			super.ajouterVariableGlobale("i", vWD_i);
			// This is a keyed read of a single record, so later records with the same bank code
			// are not visited; hTrouve below tells whether any record matched.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_contact"), WDAPIHF.getRubriqueSansCasseNiAccent("_codebanque"), GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB);
			// Clearing first keeps entries from piling up if the window is declared again.
			WDAPIListe.listeSupprimeTout( mWD_COMBO_Selectionnez_un_contact);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("_contact")).getBoolean())
			{
				IWDParcours parcours = null;
				try
				{
					// This walks the ";;"-separated pieces of the current record's _contact field;
					// for example "0601;;0602" yields two pieces and so two combo entries.
					parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, WDAPIHF.getFichierSansCasseNiAccent("_contact").getRubriqueSansCasseNiAccent("_contact"), ";;", 2);
					while (parcours.testParcours())
					{
						vWD_i.opInc();
						// The displayed text is the multilingual prefix followed by the counter,
						// and gLien appends the piece as the entry's stored value rather than as
						// visible text.
						WDAPIListe.listeAjoute(mWD_COMBO_Selectionnez_un_contact, ((WDObjet) new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("96D41E8E0DD879387D64C123AFDE012B649E2C048A8298E0DEE308F5AB1D306384FD269258B02062ABE6F8672554B539"), WDContexte.compact("03773F0C1624637EA933C1503975F11B9BF5308C5EEB023DFD9A34ED04CD3EBD")))).opPlus(vWD_i).opPlus(WDAPIDessin.gLien(parcours.getVariableParcours().getString())).getString());
					}
				}
				finally
				{
					// Ending the walk in finally releases it even when listeAjoute throws partway
					// through the pieces.
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			// Turning on gLink handling keeps the stored piece apart from the label, which
			// fWD_sendSMS relies on when it reads PROP_VALEURMEMORISEE.
			WDAPIListe.gLienActive(mWD_COMBO_Selectionnez_un_contact, true);
			// The first entry is preselected so Valider has a number without user action; this
			// call runs even when no record matched and the combo is empty.
			WDAPIListe.listeSelectPlus(mWD_COMBO_Selectionnez_un_contact, new int[] {1});
		}
		catch (WDErreurNonFatale | WDException err)
		{
			// errors are handled by the WinDev runtime; initialisation simply stops
		}
	}



	/**
	 * Both fields are assigned in creerChamps, and declarerGlobale and fWD_sendSMS dereference the
	 * combo, so creerChamps must run before either of them.
	 */
	public GWDCOMBO_Selectionnez_un_contact mWD_COMBO_Selectionnez_un_contact;
	public GWDBTN_Valider mWD_BTN_Valider;

	class GWDCOMBO_Selectionnez_un_contact extends WDCombo
	{
		/**
		 * This is left empty because the combo reacts to no events of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}

		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SELECT_CONTACT.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 245, 19);
			super.setRectCompPrincipal(0, 19, 245, 45);
			super.setQuid(2846172959703034139L);
			super.setChecksum("1341131345");
			// This name must match the key passed to ajouter in the window's initialiserObjet.
			super.setNom("COMBO_S\u00e9lectionnez_un_contact");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("S\u00e9lectionnez un contact", "Select a contact"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 9);
			super.setTailleInitiale(245, 66);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", ""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel('\uFFFF');
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Initialisation du style du libellé
			super.setStyleLibelle( 8023658, creerPolice_GEN("Roboto Light", -14.0, 0), 3, 0, 8421504);
			// Initialisation du cadre extérieur du combo
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			// Initialisation du cadre interne de la zone déroulante
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 15790320, 2.0, 2.0, 1, 1));
			// Initialisation du style des éléments de la liste
			super.setStyleElement(8023658, 15790320, creerPolice_GEN("Verdana", -16.0, 0), 24);
			// Initialisation du style de l'élément sélectionné
			super.setStyleSelection(8023658, 15853019, creerPolice_GEN("Verdana", -16.0, 0));
			// Initialisation du style du bouton de la combo
			super.setStyleBouton( WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 8421504);
			// Listeners are attached only after every property is set, and terminerInitialisation
			// then closes the setup.
			activerEcoute();
			super.terminerInitialisation();
		}

		
	}

	class GWDBTN_Valider extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SELECT_CONTACT.this.getWDFenetreThis());
			super.setQuid(2846174660513952748L);
			super.setChecksum("1344708562");
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider", "Valid"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 98);
			super.setTailleInitiale(245, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0, 0);
			super.setNumTab(-1);
			super.setLettreAppel('\uFFFF');
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);

			// Initialisation du style du libellé du bouton
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Lato Black", -14.0, 1), 0, 8421504);
			// Initialisation du style en mode repos (normal)
			super.setCadreRepos( 
					WDCadreFactory.creerCadre_GEN(27, -1, -1, 26367, 2.0, 2.0, 1, 1)
					);

			
			// Initialisation du style en mode survol
			super.setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(27, -1, -1, 26367, 2.0, 2.0, 1, 1)
					);
			// Initialisation du style en mode enfoncé
			super.setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(27, -1, -1, 346026, 2.0, 2.0, 1, 1)
					);
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handling runs first. Then non-fatal errors are switched to automatic
			// handling, and any WDErreurNonFatale raised while sending is swallowed so it does not
			// leave the click handler.
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try
			{
			 fWD_sendSMS();
			}
			catch(WDErreurNonFatale err) {}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * The steps run in order: number, message, launch, close. If smsLanceAppli throws, ferme is
	 * not reached and the window stays open, but finExecProcLocale still runs in finally.
	 */
	public void fWD_sendSMS()
	{
		initExecProcLocale("SendSMS");
		try
		{
			// This reads the entry's stored value, which is the gLien piece, not the "prefix +
			// counter" label the user sees.
			WDAPISMS.Numero.setValeur(mWD_COMBO_Selectionnez_un_contact.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			WDAPISMS.Message.setValeur(vWD_p_syntaxe);
			WDAPISMS.smsLanceAppli();
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Controls are only constructed here; their properties are set later by initialiserObjet.
		mWD_COMBO_Selectionnez_un_contact = new GWDCOMBO_Selectionnez_un_contact();
		mWD_BTN_Valider = new GWDBTN_Valider();

	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2787916869188895379L);
		super.setChecksum("1109499083");
		super.setNom("FEN_SELECT_CONTACT");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(272, 175);
		super.setTitre(WDChaineMultilangue.getString("", ""));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is fully initialised before it is registered under its name, combo before
		// button.
		mWD_COMBO_Selectionnez_un_contact.initialiserObjet();

		super.ajouter("COMBO_S\u00e9lectionnez_un_contact",mWD_COMBO_Selectionnez_un_contact);
		mWD_BTN_Valider.initialiserObjet();

		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		super.terminerInitialisation();
	}


	
	/**
	 * The window itself attaches no listeners; only the button does.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * The activity does not build its own window; it returns the instance held by the project
	 * singleton's mWD_FEN_SELECT_CONTACT field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_SELECT_CONTACT;
		}
	}

}
