package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_GROUPE_BENEF extends WDFenetre
{
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{
		setNom( "FEN_GROUPE_BENEF" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Groupe de bénéficiaires" , "Beneficiary group" ) ) ;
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
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_GROUPE_BENEF;
		}
	}
}
