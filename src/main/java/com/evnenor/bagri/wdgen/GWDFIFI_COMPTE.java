package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_COMPTE extends WDFenetreInterne
{
	public GWDLIB_TypeCompte mWD_LIB_TypeCompte ;
	public GWDLIB_NUM_COMPTE mWD_LIB_NUM_COMPTE ;
	public GWDLIB_DISPO mWD_LIB_DISPO ;
	public GWDLIB_DEVISE mWD_LIB_DEVISE ;
	public WDObjet vWD_p_i = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_i = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 8);
		super.ajouterVariableGlobale("p_i", vWD_p_i);
	}
	public void init()
	{
		super.init() ;
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), vWD_p_i);
		mWD_LIB_TypeCompte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_type_compte"));
		mWD_LIB_NUM_COMPTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_sys_rib"));
		mWD_LIB_DISPO.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_solde_dispo"));
		mWD_LIB_DEVISE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_devise"));
	}
	protected void creerChamps()
	{
		mWD_LIB_TypeCompte = new GWDLIB_TypeCompte( ) ;
		mWD_LIB_NUM_COMPTE = new GWDLIB_NUM_COMPTE( ) ;
		mWD_LIB_DISPO = new GWDLIB_DISPO( ) ;
		mWD_LIB_DEVISE = new GWDLIB_DEVISE( ) ;
	}
	public void initialiserObjet()
	{
		super.initialiserObjet() ;
		setNom( "FI_COMPTE" ) ;
		setTailleInitiale( 278 , 84 ) ;
		activerEcoute() ;
		mWD_LIB_TypeCompte.initialiserObjet() ;
		ajouter( "LIB_TypeCompte" , mWD_LIB_TypeCompte ) ;
		mWD_LIB_NUM_COMPTE.initialiserObjet() ;
		ajouter( "LIB_NUM_COMPTE" , mWD_LIB_NUM_COMPTE ) ;
		mWD_LIB_DISPO.initialiserObjet() ;
		ajouter( "LIB_DISPO" , mWD_LIB_DISPO ) ;
		mWD_LIB_DEVISE.initialiserObjet() ;
		ajouter( "LIB_DEVISE" , mWD_LIB_DEVISE ) ;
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
	class GWDLIB_TypeCompte extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_COMPTE.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_TypeCompte" ) ;
			setPositionInitiale( 10 , 4 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NUM_COMPTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_COMPTE.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_NUM_COMPTE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Numéro de compte" , "Account number" ) ) ;
			setPositionInitiale( 10 , 28 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DISPO extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_COMPTE.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_DISPO" ) ;
			setPositionInitiale( 10 , 54 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DEVISE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_COMPTE.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_DEVISE" ) ;
			setPositionInitiale( 200 , 54 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
}
