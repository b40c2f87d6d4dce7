package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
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
		GWDCPCOL_DEAMONS.fWD_getCompteBenef(mWD_ZR_BENEFICIAIRES) ;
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
		class GWDATT_NOM extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_NOM" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		class GWDATT_CODE_BANQUE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_CODE_BANQUE" ) ;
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
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_RIB mWD_ATT_RIB = new GWDATT_RIB();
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
		class GWDATT_CONTACT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_CONTACT" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_CONTACT mWD_ATT_CONTACT = new GWDATT_CONTACT();
		class GWDATT_STATUT_LIBELLE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_STATUT_LIBELLE" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_STATUT_LIBELLE mWD_ATT_STATUT_LIBELLE = new GWDATT_STATUT_LIBELLE();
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
		class GWDATT_SYSRIB extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_SYSRIB" ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_SYSRIB mWD_ATT_SYSRIB = new GWDATT_SYSRIB();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			mWD_ATT_IDENTIFIANT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_IDENTIFIANT ) ;
			mWD_ATT_NOM.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_NOM ) ;
			mWD_ATT_CODE_BANQUE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CODE_BANQUE ) ;
			mWD_ATT_CODE_GUICHET.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CODE_GUICHET ) ;
			mWD_ATT_COMPTE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_COMPTE ) ;
			mWD_ATT_RIB.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_RIB ) ;
			mWD_ATT_LJ.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LJ ) ;
			mWD_ATT_LM.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LM ) ;
			mWD_ATT_LA.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_LA ) ;
			mWD_ATT_CONTACT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_CONTACT ) ;
			mWD_ATT_STATUT_LIBELLE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_STATUT_LIBELLE ) ;
			mWD_ATT_STATUT.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_STATUT ) ;
			mWD_ATT_SYSRIB.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_SYSRIB ) ;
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
			GWDFFEN_COMPTE_BENEF.this.setValeurRenvoyee(mWD_ATT_SYSRIB.opPlus(";;").opPlus(mWD_ATT_NOM));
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
