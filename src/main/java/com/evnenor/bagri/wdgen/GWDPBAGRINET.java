package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Projet BAGRINET : variables globales, initialisation du projet et lanceur de l'application.
 */
public class GWDPBAGRINET extends WDProjet
{
	// Variables globales du projet
	public static WDObjet vWD_Connecte = WDVarNonAllouee.ref;
	public static WDObjet vWD_vResultat = WDVarNonAllouee.ref;
	public static WDObjet vWD_JsonRes = WDVarNonAllouee.ref;
	public static WDObjet vWD_Decouvert = WDVarNonAllouee.ref;
	public static WDObjet vWD_Impaye = WDVarNonAllouee.ref;
	public static WDObjet vWD_MesBeneficiaires = WDVarNonAllouee.ref;
	public static WDObjet vWD_PayFor_connecte = WDVarNonAllouee.ref;
	public static WDObjet vWD_PayFor_detail = WDVarNonAllouee.ref;
	public static WDObjet vWD_PayFord_consultation = WDVarNonAllouee.ref;
	public static WDObjet vWD_Tab_PayFord_compagnie = WDVarNonAllouee.ref;
	public static WDObjet vWD_vitbank_agence = WDVarNonAllouee.ref;
	public static WDObjet vWD_vitbank_commune = WDVarNonAllouee.ref;
	public static WDObjet vWD_tabJournal = WDVarNonAllouee.ref;
	public static WDObjet vWD_g_MaNotif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbErreur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbPremierClicSurRetour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMsgErr = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsChtoken = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsId_promo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gP_token = WDVarNonAllouee.ref;
	public static WDObjet vWD_CodeBIC = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSEp = WDVarNonAllouee.ref;
	public static WDObjet vWD_lg = WDVarNonAllouee.ref;
	public static WDObjet vWD_MaPosition = WDVarNonAllouee.ref;

	private final static GWDPBAGRINET ms_instance = new GWDPBAGRINET();

	// Fenêtres et fenêtres internes du projet
	public GWDFFEN_ABN_VIREMENT mWD_FEN_ABN_VIREMENT = new GWDFFEN_ABN_VIREMENT();
	public GWDFFEN_CNI mWD_FEN_CNI = new GWDFFEN_CNI();
	public GWDFFEN_COMPTE_BENEF mWD_FEN_COMPTE_BENEF = new GWDFFEN_COMPTE_BENEF();
	public GWDFFEN_COMPTE_BENEFICIAIRE mWD_FEN_COMPTE_BENEFICIAIRE = new GWDFFEN_COMPTE_BENEFICIAIRE();
	public GWDFFEN_GROUPE_BENEF mWD_FEN_GROUPE_BENEF = new GWDFFEN_GROUPE_BENEF();
	public GWDFFEN_INTERNET_VERIF mWD_FEN_INTERNET_VERIF = new GWDFFEN_INTERNET_VERIF();
	public GWDFFEN_OTP mWD_FEN_OTP = new GWDFFEN_OTP();
	public GWDFFEN_Presentation mWD_FEN_Presentation = new GWDFFEN_Presentation();
	public GWDFFEN_VERROUILLAGE mWD_FEN_VERROUILLAGE = new GWDFFEN_VERROUILLAGE();
	public GWDFIFI_CPTE_BENEF mWD_FI_CPTE_BENEF = new GWDFIFI_CPTE_BENEF();
	public GWDFFEN_MES_CARTES mWD_FEN_MES_CARTES = new GWDFFEN_MES_CARTES();
	public GWDFFEN_DETAILS_CARTE mWD_FEN_DETAILS_CARTE = new GWDFFEN_DETAILS_CARTE();
	public GWDFFEN_EVENEMENT_CARTE mWD_FEN_EVENEMENT_CARTE = new GWDFFEN_EVENEMENT_CARTE();
	public GWDFIFI_COMPTE mWD_FI_COMPTE = new GWDFIFI_COMPTE();
	public GWDFFEN_PRELEVEMENT mWD_FEN_PRELEVEMENT = new GWDFFEN_PRELEVEMENT();
	public GWDFFEN_DETAILS_PRELEVEMENT mWD_FEN_DETAILS_PRELEVEMENT = new GWDFFEN_DETAILS_PRELEVEMENT();

	public GWDFFEN_COMPTE_BENEFICIAIRE getFEN_COMPTE_BENEFICIAIRE()
	{
		return mWD_FEN_COMPTE_BENEFICIAIRE;
	}

	public GWDFFEN_OTP getFEN_OTP()
	{
		return mWD_FEN_OTP;
	}

	public GWDFFEN_MODALITE mWD_FEN_MODALITE = new GWDFFEN_MODALITE();
	public GWDFFEN_CONSEIL mWD_FEN_CONSEIL = new GWDFFEN_CONSEIL();
	public GWDFFEN_EBOX mWD_FEN_EBOX = new GWDFFEN_EBOX();
	public GWDFIFI_CONSEIL mWD_FI_CONSEIL = new GWDFIFI_CONSEIL();
	public GWDFFEN_COMPTE_BENEF_AJOUT mWD_FEN_COMPTE_BENEF_AJOUT = new GWDFFEN_COMPTE_BENEF_AJOUT();
	public GWDFFEN_VALIDATION_TRANSACTION mWD_FEN_VALIDATION_TRANSACTION = new GWDFFEN_VALIDATION_TRANSACTION();

	public static GWDPBAGRINET getInstance()
	{
		return ms_instance;
	}

	@Override
	public String getNomProjet()
	{
		return "BAGRINET";
	}

	/**
	 * Code d'initialisation du projet.
	 */
	@Override
	public void initProjet()
	{
		// Déclaration des variables globales
		vWD_Connecte = new GWDCSTUserConnect();
		declarerVariableGlobale("Connecte", vWD_Connecte);
		vWD_vResultat = new WDVariant();
		declarerVariableGlobale("vResultat", vWD_vResultat);
		vWD_JsonRes = new WDVariant();
		declarerVariableGlobale("JsonRes", vWD_JsonRes);
		vWD_Decouvert = new WDVariant();
		declarerVariableGlobale("Decouvert", vWD_Decouvert);
		vWD_Impaye = new WDVariant();
		declarerVariableGlobale("Impaye", vWD_Impaye);
		vWD_MesBeneficiaires = new WDVariant();
		declarerVariableGlobale("MesBeneficiaires", vWD_MesBeneficiaires);
		vWD_PayFor_connecte = new WDVariant();
		declarerVariableGlobale("PayFor_connecte", vWD_PayFor_connecte);
		vWD_PayFor_detail = new WDVariant();
		declarerVariableGlobale("PayFor_detail", vWD_PayFor_detail);
		vWD_PayFord_consultation = new WDVariant();
		declarerVariableGlobale("PayFord_consultation", vWD_PayFord_consultation);
		vWD_Tab_PayFord_compagnie = new WDTableauSimple(1, new int[] {0}, 0, 0);
		declarerVariableGlobale("Tab_PayFord_compagnie", vWD_Tab_PayFord_compagnie);
		vWD_vitbank_agence = new WDVariant();
		declarerVariableGlobale("vitbank_agence", vWD_vitbank_agence);
		vWD_vitbank_commune = new WDVariant();
		declarerVariableGlobale("vitbank_commune", vWD_vitbank_commune);
		vWD_tabJournal = new WDTableauSimple(2, new int[] {0, 0}, 0, 16);
		declarerVariableGlobale("tabJournal", vWD_tabJournal);
		vWD_g_MaNotif = new WDNotification();
		declarerVariableGlobale("g_MaNotif", vWD_g_MaNotif);
		vWD_gbErreur = new WDBooleen(false);
		declarerVariableGlobale("gbErreur", vWD_gbErreur);
		vWD_gbPremierClicSurRetour = new WDBooleen(false);
		declarerVariableGlobale("gbPremierClicSurRetour", vWD_gbPremierClicSurRetour);
		vWD_gsMsgErr = new WDChaineU();
		declarerVariableGlobale("gsMsgErr", vWD_gsMsgErr);
		vWD_gsChtoken = new WDChaineU();
		declarerVariableGlobale("gsChtoken", vWD_gsChtoken);
		vWD_gsId_promo = new WDChaineU();
		declarerVariableGlobale("gsId_promo", vWD_gsId_promo);
		vWD_gP_token = new WDChaineU();
		declarerVariableGlobale("gP_token", vWD_gP_token);
		vWD_CodeBIC = new WDChaineU();
		declarerVariableGlobale("CodeBIC", vWD_CodeBIC);
		vWD_gsSEp = new WDChaineU(";;");
		declarerVariableGlobale("gsSEp", vWD_gsSEp);
		vWD_lg = new WDChaineU("fr");
		declarerVariableGlobale("lg", vWD_lg);
		vWD_MaPosition = new WDGeoPosition();
		declarerVariableGlobale("MaPosition", vWD_MaPosition);

		GWDCPCOL_Android.init();
		GWDCPCOL_AUTHENTIFICATION.init();
		GWDCPCOL_DEAMONS.init();
		GWDCPCOL_EFACTURE.init();
		GWDCPCOL_JAVA.init();
		GWDCPCOL_NFC.init();
		GWDCPCOL_PRESENTATION.init();
		GWDCPCOL_SIM.init();
		GWDCPCOL_TOKEN.init();
		GWDCPCOL_UI.init();
		GWDCPCOL_VERROUILLAGE.init();
		GWDCPCOL_VIR_PERMANENT.init();
		GWDCPCOL_CHEQUIER.init();
		GWDCPCOL_BADGE.init();
		GWDCPCOL_PAYFOR.init();
		GWDCPCOL_RECHARGE_V2.init();
		GWDCPCOL_RAPIDPAY.init();
		GWDCPCOL_MONEA.init();
		GWDCPCOL_BTW.init();
		GWDCPCOL_WESTBANK.init();
		GWDCPCOL_FORM.init();
		GWDCPCOL_E_CERTIF.init();
		GWDCPCOL_AGENCE.init();
		GWDCPCOL_DEAMONS.fWD_init_bd();
		GWDCPCOL_VERROUILLAGE.fWD_verrouillageInitialiseProjet(new WDChaineU("FEN_CONNEXION"), new WDEntier4(300));
		GWDCPCOL_PRESENTATION.fWD_presentationInitialise();
		GWDCPCOL_JAVA.fWD_gPS_get();
		GWDCPCOL_JAVA.fWD_appVersionVerifie();
		GWDCPCOL_DEAMONS.fWD_verificationInternet();
		WDAPINotification.notifPushActive(new WDChaineU("COL_JAVA.EnregistreNotifToken"));
		WDAPINotification.notifPushProcedure(new WDChaineU("COL_BADGE.ProcTraitementNotificationEnArrièrePlan"));
	}

	/**
	 * Activité de lancement de l'application.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		protected IWDSplashScreen getSplash()
		{
			return new WDSplashScreenGen();
		}

		@Override
		protected WDProjet getProjet()
		{
			return GWDPBAGRINET.getInstance();
		}
	}
	public GWDFFEN_SMS mWD_FEN_SMS = new GWDFFEN_SMS();
	public GWDFFEN_SELECT_CONTACT mWD_FEN_SELECT_CONTACT = new GWDFFEN_SELECT_CONTACT();
	public GWDFIFI_SMS mWD_FI_SMS = new GWDFIFI_SMS();
	public GWDFFEN_GESTIONNAIRE mWD_FEN_GESTIONNAIRE = new GWDFFEN_GESTIONNAIRE();
	public GWDFFEN_MESSAGERIE mWD_FEN_MESSAGERIE = new GWDFFEN_MESSAGERIE();
	public GWDFFEN_MESSAGERIE_FILS mWD_FEN_MESSAGERIE_FILS = new GWDFFEN_MESSAGERIE_FILS();
	public GWDFFEN_Message mWD_FEN_Message = new GWDFFEN_Message();
	public GWDFIFI_CONVERSATION mWD_FI_CONVERSATION = new GWDFIFI_CONVERSATION();
	public GWDFIFI_Swipe mWD_FI_Swipe = new GWDFIFI_Swipe();
	public GWDFFEN_GENERATION mWD_FEN_GENERATION = new GWDFFEN_GENERATION();
	public GWDFFEN_HISTORIQUE mWD_FEN_HISTORIQUE = new GWDFFEN_HISTORIQUE();
	public GWDFIFI_FILTRE_PF mWD_FI_FILTRE_PF = new GWDFIFI_FILTRE_PF();

	public GWDFFEN_HISTORIQUE getFEN_HISTORIQUE()
	{
		return mWD_FEN_HISTORIQUE;
	}
	public GWDFFEN_CERTIFICATION mWD_FEN_CERTIFICATION = new GWDFFEN_CERTIFICATION();
	public GWDFFEN_CONFIRMATION mWD_FEN_CONFIRMATION = new GWDFFEN_CONFIRMATION();
	public GWDFIFI_FILTRE_CERTIF mWD_FI_FILTRE_CERTIF = new GWDFIFI_FILTRE_CERTIF();
	public GWDFFEN_CONNEXION mWD_FEN_CONNEXION = new GWDFFEN_CONNEXION();
	public GWDFFEN_MENU mWD_FEN_MENU = new GWDFFEN_MENU();
	public GWDFFEN_DETAIL_COMPTE mWD_FEN_DETAIL_COMPTE = new GWDFFEN_DETAIL_COMPTE();
	public GWDFFEN_MODIF_ALIAS mWD_FEN_MODIF_ALIAS = new GWDFFEN_MODIF_ALIAS();
	public GWDFIFI_MAIN mWD_FI_MAIN = new GWDFIFI_MAIN();
	public GWDFIFI_TITRE_COMPTE mWD_FI_TITRE_COMPTE = new GWDFIFI_TITRE_COMPTE();
	public GWDFIFI_COMPTES mWD_FI_COMPTES = new GWDFIFI_COMPTES();
	public GWDFIFI_DECOUVERT mWD_FI_DECOUVERT = new GWDFIFI_DECOUVERT();
	public GWDFFEN_FICHE_ECOUTE_CLIENT mWD_FEN_FICHE_ECOUTE_CLIENT = new GWDFFEN_FICHE_ECOUTE_CLIENT();
	public GWDFIFI_Signature mWD_FI_Signature = new GWDFIFI_Signature();
	public GWDFFEN_MODIF_MDP mWD_FEN_MODIF_MDP = new GWDFFEN_MODIF_MDP();
	public GWDFFEN_VIRTUEL mWD_FEN_VIRTUEL = new GWDFFEN_VIRTUEL();
	public GWDFFEN_VIRTUEL_UPDATE mWD_FEN_VIRTUEL_UPDATE = new GWDFFEN_VIRTUEL_UPDATE();
}
