package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * FEN_MODIF_ALIAS: renames an account (parameter: its _sys_rib, FI_COMPTES.LIB_NUM_COMPTE) on the server and in _comptes.
 */
public class GWDFFEN_MODIF_ALIAS extends WDFenetre
{
	public GWDSAI_ALIAS mWD_SAI_ALIAS ;
	public GWDBTN_VALIDER mWD_BTN_VALIDER ;
	public WDObjet vWD_p_sys_rib ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_sys_rib = new WDChaineU( parametres[0].getString() ) ;
		super.ajouterVariableGlobale("p_sys_rib", vWD_p_sys_rib);
	}
	protected void creerChamps()
	{
		mWD_SAI_ALIAS = new GWDSAI_ALIAS( ) ;
		mWD_BTN_VALIDER = new GWDBTN_VALIDER( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_MODIF_ALIAS" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Modifier l'alias" , "Edit alias" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_SAI_ALIAS.initialiserObjet() ;
		ajouter( "SAI_ALIAS" , mWD_SAI_ALIAS ) ;
		mWD_BTN_VALIDER.initialiserObjet() ;
		ajouter( "BTN_VALIDER" , mWD_BTN_VALIDER ) ;
		terminerInitialisation( ) ;
	}
	public void init()
	{
		super.init() ;
		if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getRubriqueSansCasseNiAccent("_sys_rib"), vWD_p_sys_rib).getBoolean())
		{
			mWD_SAI_ALIAS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias"));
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
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_MODIF_ALIAS;
		}
	}
	class GWDSAI_ALIAS extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_MODIF_ALIAS.this.getWDFenetreThis()) ;
			setNom( "SAI_ALIAS" ) ;
			setLibelle( WDChaineMultilangue.getString( "Alias" , "Alias" ) ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			terminerInitialisation( ) ;
		}
	}
	class GWDBTN_VALIDER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_MODIF_ALIAS.this.getWDFenetreThis()) ;
			setNom( "BTN_VALIDER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Valider" , "Confirm" ) ) ;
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
			// The server renames the account (account;;alias), then the local copy
			GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("modifAlias"), vWD_p_sys_rib.opPlus(";;").opPlus(mWD_SAI_ALIAS));
			if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(1))
			{
				GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean() ? GWDCPCOL_DEAMONS.fWD_getMsgErreur() : GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err"));
				return;
			}
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_comptes"), WDAPIHF.getRubriqueSansCasseNiAccent("_sys_rib"), vWD_p_sys_rib).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("_comptes").getRubriqueSansCasseNiAccent("_alias").setValeur(mWD_SAI_ALIAS);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
			}
			WDAPIFenetre.ferme();
		}
	}
}
