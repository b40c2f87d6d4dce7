package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * FEN_VIRTUEL: the virtual keyboard that types into the field whose full name it receives (FEN_MODIF_MDP's password fields):
 * one key per character, a key that erases the last one, and OK.
 */
public class GWDFFEN_VIRTUEL extends WDFenetre
{
	/** The keys' characters, one key each. */
	static final String TOUCHES = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@-#*!._";
	public GWDBTN_TOUCHE[] mWD_TOUCHES ;
	public GWDBTN_EFFACER mWD_BTN_EFFACER ;
	public GWDBTN_OK mWD_BTN_OK ;
	public WDObjet vWD_sChamp = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_sChamp = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("sChamp", vWD_sChamp);
	}
	protected void creerChamps()
	{
		mWD_TOUCHES = new GWDBTN_TOUCHE[TOUCHES.length()];
		for (int i = 0; i < TOUCHES.length(); i++)
			mWD_TOUCHES[i] = new GWDBTN_TOUCHE( i ) ;
		mWD_BTN_EFFACER = new GWDBTN_EFFACER( ) ;
		mWD_BTN_OK = new GWDBTN_OK( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_VIRTUEL" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Clavier virtuel" , "Virtual keyboard" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		for (GWDBTN_TOUCHE touche : mWD_TOUCHES)
		{
			touche.initialiserObjet() ;
			ajouter( touche.getNom() , touche ) ;
		}
		mWD_BTN_EFFACER.initialiserObjet() ;
		ajouter( "BTN_EFFACER" , mWD_BTN_EFFACER ) ;
		mWD_BTN_OK.initialiserObjet() ;
		ajouter( "BTN_OK" , mWD_BTN_OK ) ;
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
	public void activerEcoute()
	{
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_VIRTUEL;
		}
	}
	/** A key: adds its character to the field. */
	class GWDBTN_TOUCHE extends WDBouton
	{
		private final int rang;
		GWDBTN_TOUCHE(int rang)
		{
			this.rang = rang;
		}
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_VIRTUEL.this.getWDFenetreThis()) ;
			setNom( "BTN_TOUCHE" + (rang + 1) ) ;
			setLibelle( TOUCHES.substring( rang , rang + 1 ) ) ;
			setPositionInitiale( 10 + (rang % 10) * 30 , 10 + (rang / 10) * 40 ) ;
			setTailleInitiale( 28 , 38 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			WDIndirection.get(vWD_sChamp.getString(), 4).setValeur(WDIndirection.get(vWD_sChamp.getString(), 4).opPlus(getLibelle()));
		}
	}
	class GWDBTN_EFFACER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_VIRTUEL.this.getWDFenetreThis()) ;
			setNom( "BTN_EFFACER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Effacer" , "Delete" ) ) ;
			setPositionInitiale( 10 , 300 ) ;
			setTailleInitiale( 145 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			WDObjet vWD_sValeur = WDIndirection.get(vWD_sChamp.getString(), 4);
			if (WDAPIChaine.taille(vWD_sValeur).opSup(0))
				vWD_sValeur.setValeur(WDAPIChaine.gauche(vWD_sValeur, WDAPIChaine.taille(vWD_sValeur).opMoins(1)));
		}
	}
	class GWDBTN_OK extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_VIRTUEL.this.getWDFenetreThis()) ;
			setNom( "BTN_OK" ) ;
			setLibelle( WDChaineMultilangue.getString( "OK" , "OK" ) ) ;
			setPositionInitiale( 165 , 300 ) ;
			setTailleInitiale( 145 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			WDAPIFenetre.ferme() ;
		}
	}
}
