package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_DETAILS_PRELEVEMENT extends WDFenetre
{
	public GWDLIB_LIBELLE mWD_LIB_LIBELLE ;
	public GWDLIB_NUMERO_PRET mWD_LIB_NUMERO_PRET ;
	public GWDLIB_MONTANT mWD_LIB_MONTANT ;
	public GWDLIB_MONTANT_REMBOURSE mWD_LIB_MONTANT_REMBOURSE ;
	public GWDLIB_CAPITAL_RESTANT mWD_LIB_CAPITAL_RESTANT ;
	public GWDLIB_DATE_REMBOURSEMENT mWD_LIB_DATE_REMBOURSEMENT ;
	public GWDLIB_ECHEANCE mWD_LIB_ECHEANCE ;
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
		// L'échéance p_i des prélèvements affichés par FEN_PRELEVEMENT
		WDObjet vWD_echeance = GWDPBAGRINET.getInstance().vWD_Impaye.get( vWD_p_i ) ;
		mWD_LIB_LIBELLE.setValeur( vWD_echeance.get( "_libelle" ) ) ;
		mWD_LIB_NUMERO_PRET.setValeur( vWD_echeance.get( "_numero_pret" ) ) ;
		mWD_LIB_MONTANT.setValeur( vWD_echeance.get( "_montant" ).opPlus( " " ).opPlus( vWD_echeance.get( "_devise" ) ) ) ;
		mWD_LIB_MONTANT_REMBOURSE.setValeur( vWD_echeance.get( "_montant_rembourse" ).opPlus( " " ).opPlus( vWD_echeance.get( "_devise" ) ) ) ;
		mWD_LIB_CAPITAL_RESTANT.setValeur( vWD_echeance.get( "_capital_restant" ).opPlus( " " ).opPlus( vWD_echeance.get( "_devise" ) ) ) ;
		mWD_LIB_DATE_REMBOURSEMENT.setValeur( vWD_echeance.get( "_date_remboursement" ) ) ;
		mWD_LIB_ECHEANCE.setValeur( vWD_echeance.get( "_numero_echeance_reglee" ).opPlus( " / " ).opPlus( vWD_echeance.get( "_nb_echeance" ) ) ) ;
	}
	protected void creerChamps()
	{
		mWD_LIB_LIBELLE = new GWDLIB_LIBELLE( ) ;
		mWD_LIB_NUMERO_PRET = new GWDLIB_NUMERO_PRET( ) ;
		mWD_LIB_MONTANT = new GWDLIB_MONTANT( ) ;
		mWD_LIB_MONTANT_REMBOURSE = new GWDLIB_MONTANT_REMBOURSE( ) ;
		mWD_LIB_CAPITAL_RESTANT = new GWDLIB_CAPITAL_RESTANT( ) ;
		mWD_LIB_DATE_REMBOURSEMENT = new GWDLIB_DATE_REMBOURSEMENT( ) ;
		mWD_LIB_ECHEANCE = new GWDLIB_ECHEANCE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_DETAILS_PRELEVEMENT" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Détails de l'échéance" , "Instalment details" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_LIBELLE.initialiserObjet() ;
		ajouter( "LIB_LIBELLE" , mWD_LIB_LIBELLE ) ;
		mWD_LIB_NUMERO_PRET.initialiserObjet() ;
		ajouter( "LIB_NUMERO_PRET" , mWD_LIB_NUMERO_PRET ) ;
		mWD_LIB_MONTANT.initialiserObjet() ;
		ajouter( "LIB_MONTANT" , mWD_LIB_MONTANT ) ;
		mWD_LIB_MONTANT_REMBOURSE.initialiserObjet() ;
		ajouter( "LIB_MONTANT_REMBOURSE" , mWD_LIB_MONTANT_REMBOURSE ) ;
		mWD_LIB_CAPITAL_RESTANT.initialiserObjet() ;
		ajouter( "LIB_CAPITAL_RESTANT" , mWD_LIB_CAPITAL_RESTANT ) ;
		mWD_LIB_DATE_REMBOURSEMENT.initialiserObjet() ;
		ajouter( "LIB_DATE_REMBOURSEMENT" , mWD_LIB_DATE_REMBOURSEMENT ) ;
		mWD_LIB_ECHEANCE.initialiserObjet() ;
		ajouter( "LIB_ECHEANCE" , mWD_LIB_ECHEANCE ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_DETAILS_PRELEVEMENT;
		}
	}
	class GWDLIB_LIBELLE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_LIBELLE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Prêt" , "Loan" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NUMERO_PRET extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_NUMERO_PRET" ) ;
			setLibelle( WDChaineMultilangue.getString( "Numéro du prêt" , "Loan number" ) ) ;
			setPositionInitiale( 10 , 44 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_MONTANT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_MONTANT" ) ;
			setLibelle( WDChaineMultilangue.getString( "Montant du prêt" , "Amount of loan" ) ) ;
			setPositionInitiale( 10 , 78 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_MONTANT_REMBOURSE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_MONTANT_REMBOURSE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Montant remboursé" , "Amount repaid" ) ) ;
			setPositionInitiale( 10 , 112 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_CAPITAL_RESTANT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_CAPITAL_RESTANT" ) ;
			setLibelle( WDChaineMultilangue.getString( "Capital restant" , "Remaining capital" ) ) ;
			setPositionInitiale( 10 , 146 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DATE_REMBOURSEMENT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_DATE_REMBOURSEMENT" ) ;
			setLibelle( WDChaineMultilangue.getString( "Date de remboursement" , "Repayment date" ) ) ;
			setPositionInitiale( 10 , 180 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_ECHEANCE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_PRELEVEMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_ECHEANCE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Echéance réglée" , "Instalment paid" ) ) ;
			setPositionInitiale( 10 , 214 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
}
