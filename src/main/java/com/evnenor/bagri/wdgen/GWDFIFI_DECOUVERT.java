package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * FI_DECOUVERT: one overdraft row of FEN_MENU's looper (parameter: its _numero_dossier in P.Decouvert._description).
 */
public class GWDFIFI_DECOUVERT extends WDFenetreInterne
{
	public GWDLIB_NUMERO_DOSSIER mWD_LIB_NUMERO_DOSSIER ;
	public GWDLIB_COMPTE mWD_LIB_COMPTE ;
	public GWDLIB_MONTANT mWD_LIB_MONTANT ;
	public GWDLIB_ECHEANCE mWD_LIB_ECHEANCE ;
	public WDObjet vWD_p_numero_dossier ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_numero_dossier = parametres[0] ;
		super.ajouterVariableGlobale("p_numero_dossier", vWD_p_numero_dossier);
	}
	protected void creerChamps()
	{
		mWD_LIB_NUMERO_DOSSIER = new GWDLIB_NUMERO_DOSSIER( ) ;
		mWD_LIB_COMPTE = new GWDLIB_COMPTE( ) ;
		mWD_LIB_MONTANT = new GWDLIB_MONTANT( ) ;
		mWD_LIB_ECHEANCE = new GWDLIB_ECHEANCE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FI_DECOUVERT" ) ;
		activerEcoute() ;
		mWD_LIB_NUMERO_DOSSIER.initialiserObjet() ;
		ajouter( "LIB_NUMERO_DOSSIER" , mWD_LIB_NUMERO_DOSSIER ) ;
		mWD_LIB_COMPTE.initialiserObjet() ;
		ajouter( "LIB_COMPTE" , mWD_LIB_COMPTE ) ;
		mWD_LIB_MONTANT.initialiserObjet() ;
		ajouter( "LIB_MONTANT" , mWD_LIB_MONTANT ) ;
		mWD_LIB_ECHEANCE.initialiserObjet() ;
		ajouter( "LIB_ECHEANCE" , mWD_LIB_ECHEANCE ) ;
		terminerInitialisation( ) ;
	}
	public void init()
	{
		super.init() ;
		mWD_LIB_NUMERO_DOSSIER.setValeur( vWD_p_numero_dossier ) ;
		WDObjet decouverts = GWDPBAGRINET.getInstance().vWD_Decouvert.get("_description") ;
		WDObjet nb = new WDEntier4( decouverts.getProp(EWDPropriete.PROP_OCCURRENCE) ) ;
		for (WDObjet i = new WDEntier4(1); i.opInfEgal(nb); i.opInc())
		{
			if (decouverts.get(i).get("_numero_dossier").opEgal(vWD_p_numero_dossier))
			{
				mWD_LIB_COMPTE.setValeur( GWDCPCOL_DEAMONS.fWD_getCompteAlias(decouverts.get(i).get("_sys_rib")) ) ;
				mWD_LIB_MONTANT.setValeur( decouverts.get(i).get("_montant").opPlus(" ").opPlus(decouverts.get(i).get("_devise")) ) ;
				mWD_LIB_ECHEANCE.setValeur( decouverts.get(i).get("_date_fin") ) ;
			}
		}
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
	class GWDLIB_NUMERO_DOSSIER extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_DECOUVERT.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_NUMERO_DOSSIER" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_COMPTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_DECOUVERT.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_COMPTE" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_MONTANT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_DECOUVERT.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_MONTANT" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_ECHEANCE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetreInterne(GWDFIFI_DECOUVERT.this.getWDFenetreInterneThis()) ;
			setNom( "LIB_ECHEANCE" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
}
