package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * FEN_DETAIL_COMPTE: an account's details (parameter: its _sys_rib, FI_COMPTES.LIB_NUM_COMPTE) and its statement.
 */
public class GWDFFEN_DETAIL_COMPTE extends WDFenetre
{
	public GWDLIB_TYPE_COMPTE mWD_LIB_TYPE_COMPTE ;
	public GWDLIB_ALIAS mWD_LIB_ALIAS ;
	public GWDLIB_RIB mWD_LIB_RIB ;
	public GWDLIB_SOLDE mWD_LIB_SOLDE ;
	public GWDBTN_RELEVE mWD_BTN_RELEVE ;
	public WDObjet vWD_p_sys_rib ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_sys_rib = new WDChaineU( parametres[0].getString() ) ;
		super.ajouterVariableGlobale("p_sys_rib", vWD_p_sys_rib);
	}
	protected void creerChamps()
	{
		mWD_LIB_TYPE_COMPTE = new GWDLIB_TYPE_COMPTE( ) ;
		mWD_LIB_ALIAS = new GWDLIB_ALIAS( ) ;
		mWD_LIB_RIB = new GWDLIB_RIB( ) ;
		mWD_LIB_SOLDE = new GWDLIB_SOLDE( ) ;
		mWD_BTN_RELEVE = new GWDBTN_RELEVE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_DETAIL_COMPTE" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Détail du compte" , "Account details" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_TYPE_COMPTE.initialiserObjet() ;
		ajouter( "LIB_TYPE_COMPTE" , mWD_LIB_TYPE_COMPTE ) ;
		mWD_LIB_ALIAS.initialiserObjet() ;
		ajouter( "LIB_ALIAS" , mWD_LIB_ALIAS ) ;
		mWD_LIB_RIB.initialiserObjet() ;
		ajouter( "LIB_RIB" , mWD_LIB_RIB ) ;
		mWD_LIB_SOLDE.initialiserObjet() ;
		ajouter( "LIB_SOLDE" , mWD_LIB_SOLDE ) ;
		mWD_BTN_RELEVE.initialiserObjet() ;
		ajouter( "BTN_RELEVE" , mWD_BTN_RELEVE ) ;
		terminerInitialisation( ) ;
	}
	public void init()
	{
		super.init() ;
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getRubriqueSansCasseNiAccent("_sys_rib"), vWD_p_sys_rib);
		mWD_LIB_TYPE_COMPTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_type_compte"));
		mWD_LIB_ALIAS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias"));
		mWD_LIB_RIB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_cib").opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_agence")).opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_numcompte")).opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_cle_rib")));
		mWD_LIB_SOLDE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_solde_dispo").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_devise")));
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
			return GWDPBAGRINET.getInstance().mWD_FEN_DETAIL_COMPTE;
		}
	}
	class GWDLIB_TYPE_COMPTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAIL_COMPTE.this.getWDFenetreThis()) ;
			setNom( "LIB_TYPE_COMPTE" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_ALIAS extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAIL_COMPTE.this.getWDFenetreThis()) ;
			setNom( "LIB_ALIAS" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_RIB extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAIL_COMPTE.this.getWDFenetreThis()) ;
			setNom( "LIB_RIB" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_SOLDE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAIL_COMPTE.this.getWDFenetreThis()) ;
			setNom( "LIB_SOLDE" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDBTN_RELEVE extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAIL_COMPTE.this.getWDFenetreThis()) ;
			setNom( "BTN_RELEVE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Relevé de compte" , "Account statement" ) ) ;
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
			// The statement (avis_imprime): session;;account
			GWDCPCOL_DEAMONS.fWD_imprimAvis(GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession.opPlus(";;").opPlus(vWD_p_sys_rib));
		}
	}
}
