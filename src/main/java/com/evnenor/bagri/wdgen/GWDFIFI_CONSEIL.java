package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre interne FI_CONSEIL : un conseil de la requête req_liste_conseil (parcourue par CFI_CONSEIL de FEN_CONSEIL, clé idconseils), son titre et son texte.
 */
public class GWDFIFI_CONSEIL extends WDFenetreInterne {
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDLIB_CONSEIL mWD_LIB_CONSEIL;
	public WDObjet vWD_p_idconseils = WDVarNonAllouee.ref;

	public void declarerGlobale(final WDObjet[] pWDParamInit) {
		super.declarerGlobale(pWDParamInit,1, 1) ;
		int WDIndiceParam = (pWDParamInit != null) ? pWDParamInit.length : 0 ;
		if (WDIndiceParam > 0) {
			vWD_p_idconseils = pWDParamInit [ 0 ];
		} else {
			vWD_p_idconseils = null ;
		}
		super.ajouterVariableGlobale("p_idconseils", vWD_p_idconseils);

		// Paramètres nommés
		vWD_p_idconseils = WDParametre.traiterParametre(vWD_p_idconseils,1,true,0);
	}

	public void init(){
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Le conseil de la clé reçue
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_conseils"), WDAPIHF.getRubriqueSansCasseNiAccent("IDConseils"), vWD_p_idconseils).getBoolean()) {
				mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("titre"));
				mWD_LIB_CONSEIL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("conseil"));
			}
		}
		catch (WDErreurNonFatale e){
			// Traitement automatique des erreurs non fatales
		}
		catch(WDException __e__){
			// Traitement automatique des erreurs non fatales
		}
	}

	protected void creerChamps() {
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_CONSEIL = new GWDLIB_CONSEIL();
	}

	public void initialiserObjet(){
		super.initialiserObjet() ;
		super.setNom("FI_CONSEIL") ;
		super.setMenuContextuelSysteme() ;
		super.setNote("",WDChaineMultilangue.getString("","")) ;
		super.setTailleInitiale(318,408) ;
		super.setTailleMin(0,0) ;
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
		super.setCouleurFond(-1) ;
		activerEcoute() ;
		mWD_LIB_TITRE.initialiserObjet() ;
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE) ;
		mWD_LIB_CONSEIL.initialiserObjet() ;
		super.ajouter("LIB_CONSEIL", mWD_LIB_CONSEIL) ;
		super.terminerInitialisation() ;
	}

	class GWDLIB_TITRE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CONSEIL.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_TITRE") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(40,20) ;
			super.setTailleInitiale(238,48) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(1142799,-1,creerPolice_GEN("Roboto",-16,1),3,0,1142799) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}

	class GWDLIB_CONSEIL extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_CONSEIL.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_CONSEIL") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(40,80) ;
			super.setTailleInitiale(238,300) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(3355443,-1,creerPolice_GEN("Roboto",-12,0),3,0,3355443) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}

	public WDProjet getProjet(){
		return GWDPBAGRINET.getInstance();
	}
	public IWDEnsembleElement getEnsemble(){
		return GWDPBAGRINET.getInstance();
	}
	public void activerEcoute() {
	}
	public int getModeContexteHF() {
		return 1;
	}
	public boolean isUniteAffichageLogique() {
		return true;
	}

}
