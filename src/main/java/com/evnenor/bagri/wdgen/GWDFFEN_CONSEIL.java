/*
 * Shows a full-screen window that pages through the rows of the req_liste_conseil query one at a
 * time in an internal-window list, with Previous and Next arrow buttons at its sides. When the
 * window opens, declarerGlobale runs the query with the project's lg value, and the list control
 * fills itself from that query, keyed on idconseils. Closing the window cancels the query
 * declaration. fWD_rafraichitPosition sets arrow visibility from the list position, and init, list
 * selection and both button clicks call it after the position may have changed.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier;

public class GWDFFEN_CONSEIL
extends WDFenetre
{

	/**
	 * Shows or hides the two arrows from the list's 1-based position. At 1 only Next shows, at the
	 * last occurrence only Previous shows, and otherwise both show. The first test wins, so with a
	 * single row, position 1 shows Next, and a Next click then does nothing because 1 is not below
	 * a count of 1.
	 */
	public void fWD_rafraichitPosition()
	{
		// This call is paired with finExecProcLocale in the finally block, so the local procedure
		// context is closed even when a list call throws.
		initExecProcLocale("RafraichitPosition"); //$NON-NLS-1$
		try
		{
			WDObjet position = WDAPIFenetreInterne.fiListePosition(mWD_CFI_CONSEIL);
			if (position.opEgal(1))
			{
				mWD_BTN_Presentation_Precedent.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_Presentation_Suivant.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else if (position.opEgal(WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_CONSEIL)))
			{
				mWD_BTN_Presentation_Precedent.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Presentation_Suivant.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				mWD_BTN_Presentation_Precedent.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Presentation_Suivant.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Calls the base with zero expected parameters, then executes req_liste_conseil with one
	 * parameter so that the list control bound to this query has rows to display.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param_)
	{
		super.declarerGlobale(param_, 0, 0);
		if(param_!=null)
		{
			int longueurParam = param_.length;
		}
		{
			/* Déclaration de la requête Reqliste_conseil */
			QueryDefinition refReqListe_conseil = WDAPIHF.getRequeteSansCasseNiAccent("req_liste_conseil");
			WDEntier4 nonAsynchrone = new WDEntier4(0);
			WDObjet[] listeParamRequete = new WDObjet[1];
			// The single query parameter is read from the project singleton each time the window
			// is declared, so a new lg value applies from the next opening.
			listeParamRequete[0] = GWDPBAGRINET.getInstance().vWD_lg; /*lg*/
			/* Exécution de la requête */
			WDAPIHF.hExecuteRequete(refReqListe_conseil, nonAsynchrone, listeParamRequete);
		}
	}

	/**
	 * Runs after base initialisation to set the arrows for the starting position. Both buttons are
	 * created with setVisibleInitial(false), so without this call neither would appear until the
	 * row changed.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_rafraichitPosition();
	}

	/**
	 * Cancels the declaration of the same query name that declarerGlobale executes and that the
	 * list uses as its fill source.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		/* Annulation de la déclaration de la requête Reqliste_conseil */
		QueryDefinition refReqListe_conseil = WDAPIHF.getRequeteSansCasseNiAccent("req_liste_conseil");
		WDAPIHF.hAnnuleDeclaration(refReqListe_conseil);
	}

	/**
	 * List of FI_CONSEIL internal windows with one entry per record of req_liste_conseil and
	 * idconseils as the key. Up to 3 internal windows are kept before recycling.
	 */
	class GWDCFI_CONSEIL
	extends WDChampFenetreInterneFichier
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_CONSEIL.this.getWDFenetreThis());
			setQuid(2836868023041274210l);
			setChecksum("-345441015");
			setNom("CFI_CONSEIL");
			setType(31);
			setLibelle(WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setNote("", WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setPositionInitiale(0, 0);
			setTailleInitiale(318, 408);
			setValeurInitiale(""); //$NON-NLS-1$
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setAncrageInitial(((byte)10),1000,1000,1000,1000,0);
			setPersistant(false);
			setFenetreInterne("FI_CONSEIL"); //$NON-NLS-1$
			setNbFenetreAvantRecyclage(3);
			// The query name here must match the one executed in declarerGlobale and cancelled in
			// fermetureFenetre, otherwise the list has no data source.
			setSourceRemplissage("req_liste_conseil","idconseils",true); //$NON-NLS-1$ //$NON-NLS-2$
			setPositionneParcoursInitialSurEnregCourant(false);
			setTauxParallaxe(500,500);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1, 2.0,2.0,1,1),((byte)0),((byte)0),((byte)0),((byte)0)); 
			setParamAnimationChamp(25,25,((byte)0));
			// Registers the selection listener, which is what makes selectionLigne run when the
			// current row changes.
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Keeps the arrows in step when the row changes through the list itself rather than
		 * through the two buttons.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			fWD_rafraichitPosition();
		}

		public void activerEcoute()
		{
			activerEcouteurSelection();
		}

	    @Override
	    protected boolean isAccesDirect()
	    {
	    	return true;
	    }

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}

		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}

	}

	/**
	 * Left arrow that steps the list back one row. It starts hidden and is shown only by
	 * fWD_rafraichitPosition.
	 */
	class GWDBTN_Presentation_Precedent
	extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_CONSEIL.this.getWDFenetreThis());
			setQuid(2836868787548710840l);
			setChecksum("-342195207");
			setNom("BTN_Présentation_Précédent");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setLibelle(WDChaineMultilangue.getString("   ", "   ")); //$NON-NLS-1$//$NON-NLS-2$
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-10, 162);
			setTailleInitiale(39, 49);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(((byte)1),1000,1000,1000,500,0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(7);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png"),0,2,1,null,null,null); //$NON-NLS-1$ //$NON-NLS-2$
			setStyleLibelleRepos(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setStyleLibelleSurvol(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setStyleLibelleEnfonce(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setImageFond(WDChaineMultilangue.getString("", ""),2097158,0,1,1); //$NON-NLS-1$//$NON-NLS-2$
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Copies the current position into a 4-byte integer and moves back only if it is above 1.
		 * For example, at position 3 the list moves to 2 and the refresh keeps both arrows
		 * visible, while at position 1 nothing happens.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet position = new WDEntier4();
			position.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_CONSEIL));
			if (position.opSup(1))
			{
				WDAPIFenetreInterne.fiListePrecedent(mWD_CFI_CONSEIL);
				fWD_rafraichitPosition();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

	}

	/**
	 * Right arrow that mirrors the Previous button and steps the list forward one row. It also
	 * starts hidden.
	 */
	class GWDBTN_Presentation_Suivant
	extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_CONSEIL.this.getWDFenetreThis());
			setQuid(2836868787548841912l);
			setChecksum("-342064135");
			setNom("BTN_Présentation_Suivant");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setLibelle(WDChaineMultilangue.getString("   ", "   ")); //$NON-NLS-1$//$NON-NLS-2$
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(291, 164);
			setTailleInitiale(41, 49);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(((byte)5),1000,1000,1000,500,0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(6);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png"),0,2,1,null,null,null); //$NON-NLS-1$ //$NON-NLS-2$
			setStyleLibelleRepos(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setStyleLibelleSurvol(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setStyleLibelleEnfonce(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504); //$NON-NLS-1$
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,3682854, 2.0,2.0,1,1)); 
			setImageFond(WDChaineMultilangue.getString("", ""),2097158,0,1,1); //$NON-NLS-1$//$NON-NLS-2$
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Moves forward only while the position is below the occurrence count. With 5 rows,
		 * position 4 moves to 5 and the refresh then hides this button, while at 5 the click does
		 * nothing.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet position = new WDEntier4();
			position.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_CONSEIL));
			if (position.opInf(WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_CONSEIL)))
			{
				WDAPIFenetreInterne.fiListeSuivant(mWD_CFI_CONSEIL);
				fWD_rafraichitPosition();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

	}

	/**
	 * Action bar for the window, with appearance settings only and no click handlers.
	 */
	class GWDACTB_ActionBar
	extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_CONSEIL.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			setParamBoutonGauche(false, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", "")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
			setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", "")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
			setStyleActionBar(16777215,1142799, true);
			setImageFond(WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
			terminerInitialisation();
		}

	}

	/**
	 * These fields are assigned in creerChamps and then initialised in initialiserObjet, and the
	 * event methods above read them, so they must be set before any of those run.
	 */
	public GWDCFI_CONSEIL mWD_CFI_CONSEIL;
	public GWDBTN_Presentation_Precedent mWD_BTN_Presentation_Precedent;
	public GWDBTN_Presentation_Suivant mWD_BTN_Presentation_Suivant;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	protected void creerChamps()
	{
		// Creation order here matches the initialisation and registration order in
		// initialiserObjet.
		mWD_CFI_CONSEIL = new GWDCFI_CONSEIL();
		mWD_BTN_Presentation_Precedent = new GWDBTN_Presentation_Precedent();
		mWD_BTN_Presentation_Suivant = new GWDBTN_Presentation_Suivant();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * The window-level listener hook stays empty because each control registers its own listener
	 * in its activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set are the same application singleton that also
		// supplies lg and the window instance.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Sets the window's own properties, then initialises each control and registers it under a
	 * name equal to its setNom, with the action bar attached separately. terminerInitialisation
	 * comes last, once all controls are in place.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2796485869674996381l);
		super.setChecksum("678615915");
		super.setNom("FEN_CONSEIL");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "")); //$NON-NLS-1$//$NON-NLS-2$
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(318, 408);
		// The title holds one text per language, and the translation is passed next to the
		// original.
		super.setTitre(WDChaineMultilangue.getString("Mieux gérer votre revenu", "Better manage your income")); //$NON-NLS-1$//$NON-NLS-2$
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""),327687,0,1); //$NON-NLS-1$ //$NON-NLS-2$
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(1142799);
		activerEcoute();
		mWD_CFI_CONSEIL.initialiserObjet();
		super.ajouter("CFI_CONSEIL", mWD_CFI_CONSEIL); //$NON-NLS-1$
		mWD_BTN_Presentation_Precedent.initialiserObjet();
		super.ajouter("BTN_Présentation_Précédent", mWD_BTN_Presentation_Precedent); //$NON-NLS-1$
		mWD_BTN_Presentation_Suivant.initialiserObjet();
		super.ajouter("BTN_Présentation_Suivant", mWD_BTN_Presentation_Suivant); //$NON-NLS-1$
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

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
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM"; //$NON-NLS-1$
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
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

	/**
	 * Activity that hosts this window. It returns the window instance held by the project
	 * singleton instead of building its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_CONSEIL;
		}
	}

}
