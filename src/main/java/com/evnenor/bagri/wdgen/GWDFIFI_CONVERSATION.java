package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre interne FI_CONVERSATION : un message d'un fil de discussion (ZR_MESSAGERIE de FEN_MESSAGERIE_FILS),
 * paramètres p_sens (1 envoyé, 2 reçu), p_date, p_destinataire, p_message.
 */
public class GWDFIFI_CONVERSATION extends WDFenetreInterne
{
	public GWDLIB_DESTINATAIRE mWD_LIB_DESTINATAIRE ;
	public GWDLIB_DATE mWD_LIB_DATE ;
	public GWDLIB_MESSAGE mWD_LIB_MESSAGE ;
	public WDObjet vWD_p_sens = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_date = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_destinataire = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_message = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 4, 4 ) ;
		vWD_p_sens = new WDEntier4( parametres[0] ) ;
		super.ajouterVariableGlobale( "p_sens" , vWD_p_sens ) ;
		vWD_p_date = new WDChaineU( parametres[1] ) ;
		super.ajouterVariableGlobale( "p_date" , vWD_p_date ) ;
		vWD_p_destinataire = new WDChaineU( parametres[2] ) ;
		super.ajouterVariableGlobale( "p_destinataire" , vWD_p_destinataire ) ;
		vWD_p_message = new WDChaineU( parametres[3] ) ;
		super.ajouterVariableGlobale( "p_message" , vWD_p_message ) ;
		mWD_LIB_DESTINATAIRE.setValeur( vWD_p_destinataire ) ;
		mWD_LIB_DATE.setValeur( vWD_p_date ) ;
		mWD_LIB_MESSAGE.setValeur( vWD_p_message ) ;
		// message envoyé à droite, message reçu à gauche
		mWD_LIB_MESSAGE.setCadrageHorizontal( vWD_p_sens.opEgal( 1 ) ? 2 : 0 ) ;
	}
	protected void creerChamps()
	{
		mWD_LIB_DESTINATAIRE = new GWDLIB_DESTINATAIRE( ) ;
		mWD_LIB_DATE = new GWDLIB_DATE( ) ;
		mWD_LIB_MESSAGE = new GWDLIB_MESSAGE( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FI_CONVERSATION" ) ;
		setType( 1 ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_DESTINATAIRE.initialiserObjet() ;
		ajouter( "LIB_DESTINATAIRE" , mWD_LIB_DESTINATAIRE ) ;
		mWD_LIB_DATE.initialiserObjet() ;
		ajouter( "LIB_DATE" , mWD_LIB_DATE ) ;
		mWD_LIB_MESSAGE.initialiserObjet() ;
		ajouter( "LIB_MESSAGE" , mWD_LIB_MESSAGE ) ;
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
	class GWDLIB_DESTINATAIRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setNom( "LIB_DESTINATAIRE" ) ;
			setPositionInitiale( 10 , 5 ) ;
			setTailleInitiale( 150 , 18 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DATE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setNom( "LIB_DATE" ) ;
			setPositionInitiale( 170 , 5 ) ;
			setTailleInitiale( 140 , 18 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_MESSAGE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setNom( "LIB_MESSAGE" ) ;
			setPositionInitiale( 10 , 25 ) ;
			setTailleInitiale( 300 , 40 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
}
