package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_COMPTE_BENEF extends WDFenetre
{
	public GWDZR_BENEFICIAIRES mWD_ZR_BENEFICIAIRES ;
	public GWDBTN_AJOUTER mWD_BTN_AJOUTER ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 0, 0 ) ;
	}
	protected void creerChamps()
	{
		mWD_ZR_BENEFICIAIRES = new GWDZR_BENEFICIAIRES( ) ;
		mWD_BTN_AJOUTER = new GWDBTN_AJOUTER( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_COMPTE_BENEF" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Choisir un bénéficiaire" , "Choose a beneficiary" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_ZR_BENEFICIAIRES.initialiserObjet() ;
		ajouter( "ZR_BENEFICIAIRES" , mWD_ZR_BENEFICIAIRES ) ;
		mWD_BTN_AJOUTER.initialiserObjet() ;
		ajouter( "BTN_AJOUTER" , mWD_BTN_AJOUTER ) ;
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
	public void init()
	{
		super.init() ;
		// the customer's beneficiaries from the server, as COL_DEAMONS.getCompteBenef_2 reads them: url-encoded {_description: {_compte_credit: [...]}}
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("getCompteBenef"), new WDChaineU("")) ;
		if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(1))
		{
			GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean() ? GWDCPCOL_DEAMONS.fWD_getMsgErreur() : GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")) ;
			return ;
		}
		WDObjet vWD_comptes = WDAPIVariant.jsonVersVariant(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"))).get("_description").get("_compte_credit") ;
		for (WDObjet vWD_i = new WDEntier4(1) ; vWD_i.opInfEgal(vWD_comptes.getProp(EWDPropriete.PROP_OCCURRENCE)) ; vWD_i.opInc())
		{
			WDObjet vWD_b = vWD_comptes.get(vWD_i) ;
			if (vWD_b.get("_service").opEgal("V"))
			{
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_BENEFICIAIRES, new WDObjet[] { mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1), vWD_b.get("_nom_benef"), vWD_b.get("_contacts"),
						vWD_b.get("_code_banque"), vWD_b.get("_code_agence"), vWD_b.get("_comptes"), vWD_b.get("_cle_rib"), vWD_b.get("_zone"), vWD_b.get("_identifiant"), vWD_b.get("_adresse"),
						vWD_b.get("_email"), vWD_b.get("_entite"), vWD_b.get("_montant_jour"), vWD_b.get("_montant_mois"), vWD_b.get("_montant_annee"), vWD_b.get("_statut") }) ;
			}
		}
	}
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille() ;
		// FEN_COMPTE_BENEF_AJOUT added its row (identifier 0): the server keeps the beneficiary and gives its identifier
		WDObjet vWD_n = mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_OCCURRENCE) ;
		if (vWD_n.opEgal(0) || mWD_ZR_BENEFICIAIRES.mWD_ATT_IDENTIFIANT.get(vWD_n.getInt()).opDiff(0))
		{
			return ;
		}
		mWD_ZR_BENEFICIAIRES.setValeur(vWD_n) ;
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("ajouteBenef"), mWD_ZR_BENEFICIAIRES.mWD_ATT_NOM.opPlus(";;").opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_CONTACT).opPlus(";;")
				.opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_CODE_BANQUE).opPlus(";;").opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_CODE_GUICHET).opPlus(";;").opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_COMPTE).opPlus(";;")
				.opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_RIB).opPlus(";;").opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_ADRESSE).opPlus(";;").opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_EMAIL).opPlus(";;")
				.opPlus(mWD_ZR_BENEFICIAIRES.mWD_ATT_ENTITE)) ;
		if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(1))
		{
			GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean() ? GWDCPCOL_DEAMONS.fWD_getMsgErreur() : GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")) ;
			WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_BENEFICIAIRES, vWD_n.getInt(), 0) ;
			return ;
		}
		mWD_ZR_BENEFICIAIRES.mWD_ATT_IDENTIFIANT.setValeur(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")) ;
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF;
		}
	}
	class GWDZR_BENEFICIAIRES extends WDZoneRepetee
	{
		// the controls of a row
		class GWDLIB_NOM extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_NOM" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_NOM mWD_LIB_NOM = new GWDLIB_NOM();
		class GWDLIB_CONTACT extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_CONTACT" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_CONTACT mWD_LIB_CONTACT = new GWDLIB_CONTACT();
		class GWDLIB_CODE_BANQUE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_CODE_BANQUE" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_CODE_BANQUE mWD_LIB_CODE_BANQUE = new GWDLIB_CODE_BANQUE();
		class GWDLIB_CODE_GUICHET extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_CODE_GUICHET" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_CODE_GUICHET mWD_LIB_CODE_GUICHET = new GWDLIB_CODE_GUICHET();
		class GWDLIB_COMPTE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_COMPTE" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_COMPTE mWD_LIB_COMPTE = new GWDLIB_COMPTE();
		class GWDLIB_RIB extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_RIB" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_RIB mWD_LIB_RIB = new GWDLIB_RIB();
		class GWDLIB_ADRESSE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_ADRESSE" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_ADRESSE mWD_LIB_ADRESSE = new GWDLIB_ADRESSE();
		class GWDLIB_EMAIL extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
				setNom( "LIB_EMAIL" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_EMAIL mWD_LIB_EMAIL = new GWDLIB_EMAIL();
		// the attributes in the order of FEN_COMPTE_BENEF_AJOUT's rows (identifier 0: not sent to the server yet)
		class GWDATT_NUMERO extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_NUMERO" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_NUMERO mWD_ATT_NUMERO = new GWDATT_NUMERO();
		class GWDATT_NOM extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_NOM" ) ;
				setChampAssocie( mWD_LIB_NOM ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		class GWDATT_CONTACT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_CONTACT" ) ;
				setChampAssocie( mWD_LIB_CONTACT ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_CONTACT mWD_ATT_CONTACT = new GWDATT_CONTACT();
		class GWDATT_CODE_BANQUE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_CODE_BANQUE" ) ;
				setChampAssocie( mWD_LIB_CODE_BANQUE ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_CODE_BANQUE mWD_ATT_CODE_BANQUE = new GWDATT_CODE_BANQUE();
		class GWDATT_CODE_GUICHET extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_CODE_GUICHET" ) ;
				setChampAssocie( mWD_LIB_CODE_GUICHET ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_CODE_GUICHET mWD_ATT_CODE_GUICHET = new GWDATT_CODE_GUICHET();
		class GWDATT_COMPTE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_COMPTE" ) ;
				setChampAssocie( mWD_LIB_COMPTE ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_COMPTE mWD_ATT_COMPTE = new GWDATT_COMPTE();
		class GWDATT_RIB extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_RIB" ) ;
				setChampAssocie( mWD_LIB_RIB ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_RIB mWD_ATT_RIB = new GWDATT_RIB();
		class GWDATT_TYPE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_TYPE" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_TYPE mWD_ATT_TYPE = new GWDATT_TYPE();
		class GWDATT_IDENTIFIANT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_IDENTIFIANT" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_IDENTIFIANT mWD_ATT_IDENTIFIANT = new GWDATT_IDENTIFIANT();
		class GWDATT_ADRESSE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_ADRESSE" ) ;
				setChampAssocie( mWD_LIB_ADRESSE ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_ADRESSE mWD_ATT_ADRESSE = new GWDATT_ADRESSE();
		class GWDATT_EMAIL extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_EMAIL" ) ;
				setChampAssocie( mWD_LIB_EMAIL ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_EMAIL mWD_ATT_EMAIL = new GWDATT_EMAIL();
		class GWDATT_ENTITE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_ENTITE" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_ENTITE mWD_ATT_ENTITE = new GWDATT_ENTITE();
		class GWDATT_LJ extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_LJ" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_LJ mWD_ATT_LJ = new GWDATT_LJ();
		class GWDATT_LM extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_LM" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_LM mWD_ATT_LM = new GWDATT_LM();
		class GWDATT_LA extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_LA" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_LA mWD_ATT_LA = new GWDATT_LA();
		class GWDATT_STATUT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_STATUT" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_STATUT mWD_ATT_STATUT = new GWDATT_STATUT();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			mWD_LIB_NOM.initialiserObjet() ;
			ajouter( "LIB_NOM" , mWD_LIB_NOM ) ;
			mWD_LIB_CONTACT.initialiserObjet() ;
			ajouter( "LIB_CONTACT" , mWD_LIB_CONTACT ) ;
			mWD_LIB_CODE_BANQUE.initialiserObjet() ;
			ajouter( "LIB_CODE_BANQUE" , mWD_LIB_CODE_BANQUE ) ;
			mWD_LIB_CODE_GUICHET.initialiserObjet() ;
			ajouter( "LIB_CODE_GUICHET" , mWD_LIB_CODE_GUICHET ) ;
			mWD_LIB_COMPTE.initialiserObjet() ;
			ajouter( "LIB_COMPTE" , mWD_LIB_COMPTE ) ;
			mWD_LIB_RIB.initialiserObjet() ;
			ajouter( "LIB_RIB" , mWD_LIB_RIB ) ;
			mWD_LIB_ADRESSE.initialiserObjet() ;
			ajouter( "LIB_ADRESSE" , mWD_LIB_ADRESSE ) ;
			mWD_LIB_EMAIL.initialiserObjet() ;
			ajouter( "LIB_EMAIL" , mWD_LIB_EMAIL ) ;
			mWD_ATT_NUMERO.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_NUMERO ) ;
			mWD_ATT_NOM.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_NOM ) ;
			mWD_ATT_CONTACT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CONTACT ) ;
			mWD_ATT_CODE_BANQUE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CODE_BANQUE ) ;
			mWD_ATT_CODE_GUICHET.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CODE_GUICHET ) ;
			mWD_ATT_COMPTE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_COMPTE ) ;
			mWD_ATT_RIB.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_RIB ) ;
			mWD_ATT_TYPE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_TYPE ) ;
			mWD_ATT_IDENTIFIANT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_IDENTIFIANT ) ;
			mWD_ATT_ADRESSE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_ADRESSE ) ;
			mWD_ATT_EMAIL.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_EMAIL ) ;
			mWD_ATT_ENTITE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_ENTITE ) ;
			mWD_ATT_LJ.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LJ ) ;
			mWD_ATT_LM.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LM ) ;
			mWD_ATT_LA.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LA ) ;
			mWD_ATT_STATUT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_STATUT ) ;
		}
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
			setNom( "ZR_BENEFICIAIRES" ) ;
			setVisibleInitial( true ) ;
			activerEcoute() ;
			initialiserSousObjets() ;
			terminerInitialisation( ) ;
		}
		public void activerEcoute()
		{
			super.activerEcouteurSelection() ;
		}
		public void selectionLigne()
		{
			super.selectionLigne() ;
			GWDFFEN_COMPTE_BENEF.this.setValeurRenvoyee(mWD_ATT_CODE_BANQUE.opPlus(mWD_ATT_CODE_GUICHET).opPlus(mWD_ATT_COMPTE).opPlus(mWD_ATT_RIB).opPlus(";;").opPlus(mWD_ATT_NOM));
			WDAPIFenetre.ferme() ;
		}
	}
	class GWDBTN_AJOUTER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_COMPTE_BENEF.this.getWDFenetreThis()) ;
			setNom( "BTN_AJOUTER" ) ;
			setLibelle( WDChaineMultilangue.getString( "Ajouter un bénéficiaire" , "Add a beneficiary" ) ) ;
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
			// FEN_COMPTE_BENEF_AJOUT adds its row to the looper named by its parameter p_zr
			WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF_AJOUT, mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_NOMCOMPLET)) ;
		}
	}
}
