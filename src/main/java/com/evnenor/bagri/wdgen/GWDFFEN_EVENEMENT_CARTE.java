package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_EVENEMENT_CARTE extends WDFenetre
{
	public WDObjet vWD_p_i = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_i = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 8);
		super.ajouterVariableGlobale("p_i", vWD_p_i);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{
		setNom( "FEN_EVENEMENT_CARTE" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Evénements de la carte" , "Card events" ) ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_EVENEMENT_CARTE;
		}
	}
}
