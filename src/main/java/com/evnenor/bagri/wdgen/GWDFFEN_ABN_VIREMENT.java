package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_ABN_VIREMENT extends WDFenetre
{
	public GWDLIB_ABONNEMENT mWD_LIB_ABONNEMENT ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		// the subscriptions (JSON text) of the answer that COL_DEAMONS.verifAbnVirement hands: each value on its line
		WDObjet abonnements = WDAPIVariant.jsonVersVariant( WDAPIVariant.jsonVersVariant( parametres[0] ).get( "_description" ) ) ;
		String texte = "" ;
		for ( int i = 1 ; i <= abonnements.getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() ; i ++ )
			for ( String[] valeur : VALEURS )
				texte += valeur[1] + " : " + abonnements.get( i ).get( valeur[0] ).getString() + "\r\n" ;
		mWD_LIB_ABONNEMENT.setValeur( texte.trim() ) ;
	}
	private static final String[][] VALEURS = { { "_reference" , "Référence" } , { "_libelle" , "Libellé" } , { "_montant" , "Montant" } , { "_periodicite" , "Périodicité" } , { "_beneficiaire" , "Bénéficiaire" } , { "_date_debut" , "Première échéance" } } ;
	protected void creerChamps()
	{
		mWD_LIB_ABONNEMENT = new GWDLIB_ABONNEMENT( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_ABN_VIREMENT" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Abonnement virement" , "Transfer subscription" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_ABONNEMENT.initialiserObjet() ;
		ajouter( "LIB_ABONNEMENT" , mWD_LIB_ABONNEMENT ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_ABN_VIREMENT;
		}
	}
	class GWDLIB_ABONNEMENT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_ABN_VIREMENT.this.getWDFenetreThis()) ;
			setNom( "LIB_ABONNEMENT" ) ;
			setLibelle( WDChaineMultilangue.getString( "" , "" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
}
