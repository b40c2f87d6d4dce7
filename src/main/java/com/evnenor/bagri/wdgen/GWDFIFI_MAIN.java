package com.evnenor.bagri.wdgen;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * FI_MAIN: the left sliding menu of FEN_MENU: the user's name, then one option per feature window that no code opens.
 */
public class GWDFIFI_MAIN extends WDFenetreInterne
{
	public GWDLIB_Nom_Utilisateur mWD_LIB_Nom_Utilisateur ;
	public GWDBTN_OPTION[] mWD_OPTIONS ;

	/** The options: control name, caption (French, English), window opened. One line per window. */
	private static Object[][] options()
	{
		// Rebuilt from the project's instance at each call. Columns: [0] control name, [1] French
		// caption, [2] English caption, [3] window to open, and an optional [4] BooleanSupplier
		// that must hold at tap time.
		GWDPBAGRINET p = GWDPBAGRINET.getInstance();
		return new Object[][] {
			{ "OPT_COMPTE_BENEFICIAIRE", "Mes bénéficiaires", "My beneficiaries", p.mWD_FEN_COMPTE_BENEFICIAIRE },
			{ "OPT_MODALITE", "Modalités d'utilisation", "Terms of use", p.mWD_FEN_MODALITE },
			{ "OPT_MES_CARTES", "Mes cartes", "My cards", p.mWD_FEN_MES_CARTES },
			{ "OPT_PRELEVEMENT", "Echéances de prêts remboursées", "Repayment of loans due", p.mWD_FEN_PRELEVEMENT },
			{ "OPT_MESSAGERIE", "Messagerie", "Messages", p.mWD_FEN_MESSAGERIE },
			{ "OPT_Message", "Notifications", "Notifications", p.mWD_FEN_Message },
			{ "OPT_CERTIFICATION", "Certification", "Certification", p.mWD_FEN_CERTIFICATION },
			{ "OPT_CONFIRMATION", "Confirmation opération", "Operation Confirmation", p.mWD_FEN_CONFIRMATION },
			{ "OPT_GENERATION", "PayFor", "PayFor", p.mWD_FEN_GENERATION, (BooleanSupplier) () -> GWDCPCOL_PAYFOR.fWD_p_CONNECTE().getBoolean() },
			{ "OPT_HISTORIQUE", "Historique PayFor", "PayFor history", p.mWD_FEN_HISTORIQUE, (BooleanSupplier) () -> GWDCPCOL_PAYFOR.fWD_p_CONNECTE().getBoolean() },
			{ "OPT_CONSEIL", "Mieux gérer votre revenu", "Better manage your income", p.mWD_FEN_CONSEIL },
			{ "OPT_EBOX", "Espace eBox", "eBox", p.mWD_FEN_EBOX },
			{ "OPT_SMS", "SMS Banking", "SMS Banking", p.mWD_FEN_SMS },
			{ "OPT_MODIF_MDP", "Modification de mot de passe", "Changing Password", p.mWD_FEN_MODIF_MDP },
			{ "OPT_FICHE_ECOUTE_CLIENT", "Fiche d'écoute client", "Customer sheet", p.mWD_FEN_FICHE_ECOUTE_CLIENT },
		};
	}

	/**
	 * Makes one button per row, in row order. The array must be complete before initialiserObjet,
	 * because each button takes its height from its own index in it.
	 */
	protected void creerChamps()
	{
		mWD_LIB_Nom_Utilisateur = new GWDLIB_Nom_Utilisateur( ) ;
		Object[][] options = options();
		mWD_OPTIONS = new GWDBTN_OPTION[options.length];
		for (int i = 0; i < options.length; i++)
			mWD_OPTIONS[i] = new GWDBTN_OPTION( options[i] ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FI_MAIN" ) ;
		activerEcoute() ;
		mWD_LIB_Nom_Utilisateur.initialiserObjet() ;
		ajouter( "LIB_Nom_Utilisateur" , mWD_LIB_Nom_Utilisateur ) ;
		// Each button is added under the name from column 0, so two rows with the same name would
		// register two controls under one name.
		for (GWDBTN_OPTION option : mWD_OPTIONS)
		{
			option.initialiserObjet() ;
			ajouter( option.getNom() , option ) ;
		}
		terminerInitialisation( ) ;
	}
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance() ;
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}
	/**
	 * Left empty: the internal window itself listens to no event; only its buttons do.
	 */
	public void activerEcoute()
	{
	}
	class GWDLIB_Nom_Utilisateur extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_MAIN.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_Nom_Utilisateur" ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 240 , 30 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	/** An option: opens its window. */
	class GWDBTN_OPTION extends WDBouton
	{
		private final Object[] option;
		GWDBTN_OPTION(Object[] option)
		{
			this.option = option;
		}
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_MAIN.this.getWDFenetreInterneThis()) ;
			setNom( (String) option[0] ) ;
			setLibelle( WDChaineMultilangue.getString( (String) option[1] , (String) option[2] ) ) ;
			// y = 40 + 40 × index puts the first option at 40, just under the 30-high name label
			// at 10, and the fifth at 200. A button not in mWD_OPTIONS gets index -1, so y = 0.
			setPositionInitiale( 10 , 40 + 40 * Arrays.asList( mWD_OPTIONS ).indexOf( this ) ) ;
			setTailleInitiale( 240 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		/**
		 * Rows of four entries always open their window. The fifth entry is read at each tap, so
		 * the PayFor connection state counts as it is then, not as it was when the menu was built.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			// a service that needs its own connection first
			if (option.length < 5 || ((BooleanSupplier) option[4]).getAsBoolean())
				WDAPIFenetre.ouvreFille( (WDFenetre) option[3] ) ;
		}
	}
}
