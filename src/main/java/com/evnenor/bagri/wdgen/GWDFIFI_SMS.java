package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_SMS extends WDFenetreInterne {
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDLIB_CODE mWD_LIB_CODE;
	public GWDLIB_PROTOTYPE mWD_LIB_PROTOTYPE;
	public GWDLIB_EXEMPLE mWD_LIB_EXEMPLE;
	public GWDBTN_ENVOYER mWD_BTN_ENVOYER;
	public WDObjet vWD_p_i = WDVarNonAllouee.ref;
	
	public void declarerGlobale(final WDObjet[] pWDParamInit) {
		super.declarerGlobale(pWDParamInit,1, 1) ;
		int WDIndiceParam = (pWDParamInit != null) ? pWDParamInit.length : 0 ;
		if (WDIndiceParam > 0) {
			vWD_p_i = pWDParamInit [ 0 ];
		} else {
			vWD_p_i = null ;
		}
		super.ajouterVariableGlobale("p_i", vWD_p_i);
		
		// Paramètres nommés
		vWD_p_i = WDParametre.traiterParametre(vWD_p_i,1,false,8);
	}
	
	public void init(){
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_service"), WDAPIHF.getRubriqueSansCasseNiAccent("_i"), vWD_p_i);
			mWD_LIB_TITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_titre"));
			mWD_LIB_CODE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_code"));
			mWD_LIB_PROTOTYPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_prototype"));
			mWD_LIB_EXEMPLE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_exemple"));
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
		mWD_LIB_CODE = new GWDLIB_CODE();
		mWD_LIB_PROTOTYPE = new GWDLIB_PROTOTYPE();
		mWD_LIB_EXEMPLE = new GWDLIB_EXEMPLE();
		mWD_BTN_ENVOYER = new GWDBTN_ENVOYER();
	}
	
	public void initialiserObjet(){
		super.initialiserObjet() ;
		super.setNom("FI_SMS") ;
		super.setTailleInitiale(318,405) ;
		super.setCouleurFond(-1) ;
		activerEcoute() ;
		mWD_LIB_TITRE.initialiserObjet() ;
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE) ;
		mWD_LIB_CODE.initialiserObjet() ;
		super.ajouter("LIB_CODE", mWD_LIB_CODE) ;
		mWD_LIB_PROTOTYPE.initialiserObjet() ;
		super.ajouter("LIB_PROTOTYPE", mWD_LIB_PROTOTYPE) ;
		mWD_LIB_EXEMPLE.initialiserObjet() ;
		super.ajouter("LIB_EXEMPLE", mWD_LIB_EXEMPLE) ;
		mWD_BTN_ENVOYER.initialiserObjet() ;
		super.ajouter("BTN_ENVOYER", mWD_BTN_ENVOYER) ;
		super.terminerInitialisation() ;
	}
	
	class GWDLIB_TITRE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_SMS.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_TITRE") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(13,8) ;
			super.setTailleInitiale(292,27) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato",-15,1),3,0,2236962) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}
	
	class GWDLIB_CODE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_SMS.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_CODE") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(13,40) ;
			super.setTailleInitiale(292,27) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato",-13,1),3,0,2236962) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}
	
	class GWDLIB_PROTOTYPE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_SMS.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_PROTOTYPE") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(13,72) ;
			super.setTailleInitiale(292,27) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato",-13,0),3,0,2236962) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}
	
	class GWDLIB_EXEMPLE extends WDLibelle {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_SMS.this.getWDFenetreInterneThis()) ;
			super.setNom("LIB_EXEMPLE") ;
			super.setType(3) ;
			super.setLibelle(WDChaineMultilangue.getString("","")) ;
			super.setPositionInitiale(13,104) ;
			super.setTailleInitiale(292,27) ;
			super.setVisibleInitial(true) ;
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Lato Light",-13,0),3,0,2236962) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
		}
	}
	
	class GWDBTN_ENVOYER extends WDBouton {
		public void initialiserObjet(){
			super.initialiserObjet() ;
			super.setFenetreInterne(GWDFIFI_SMS.this.getWDFenetreInterneThis()) ;
			super.setNom("BTN_ENVOYER") ;
			super.setLibelle(WDChaineMultilangue.getString("Envoyer à la banque","Send to the bank")) ;
			super.setPositionInitiale(13,136) ;
			super.setTailleInitiale(292,40) ;
			super.setVisibleInitial(true) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute() {
			super.activerEcouteurClic() ;
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche() ;
			// the service's syntax with the PIN that FEN_SMS asked for, sent to a number of the bank chosen in FEN_SELECT_CONTACT
			WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_SELECT_CONTACT, WDAPIChaine.remplace(mWD_LIB_PROTOTYPE, "<PIN>", GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sPin)) ;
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
