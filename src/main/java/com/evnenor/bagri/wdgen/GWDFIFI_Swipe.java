package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Fenêtre interne FI_Swipe : le volet de balayage des lignes de ZR_Message (FEN_Message), nommé par son setSwipe ;
 * aucun code n'en lit ni n'en modifie les champs.
 */
public class GWDFIFI_Swipe extends WDFenetreInterne
{
	public void initialiserObjet()
	{
		setNom( "FI_Swipe" ) ;
		setType( 1 ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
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
}
