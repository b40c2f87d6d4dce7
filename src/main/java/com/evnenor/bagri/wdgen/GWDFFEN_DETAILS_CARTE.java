package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_DETAILS_CARTE extends WDFenetre
{
	public GWDLIB_REFERENCE mWD_LIB_REFERENCE ;
	public GWDLIB_TYPE_CARTE mWD_LIB_TYPE_CARTE ;
	public GWDLIB_SYSRIB mWD_LIB_SYSRIB ;
	public GWDLIB_DATE_DEMANDE mWD_LIB_DATE_DEMANDE ;
	public GWDLIB_DATE_SITUATION mWD_LIB_DATE_SITUATION ;
	public GWDLIB_NOM mWD_LIB_NOM ;
	public GWDLIB_PROFESSION mWD_LIB_PROFESSION ;
	public GWDLIB_NATIONNALITE mWD_LIB_NATIONNALITE ;
	public GWDLIB_ADRESSE mWD_LIB_ADRESSE ;
	public GWDLIB_CONTACT mWD_LIB_CONTACT ;
	public WDObjet vWD_p_reference = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_type_carte = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_sysrib = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_date_demande = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_date_situation = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_nom = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_profession = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_nationnalite = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_adresse = WDVarNonAllouee.ref ;
	public WDObjet vWD_p_contact = WDVarNonAllouee.ref ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 10, 10 ) ;
		vWD_p_reference = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("p_reference", vWD_p_reference);
		vWD_p_type_carte = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 1 ? parametres[1] : null, 2, false, 16);
		super.ajouterVariableGlobale("p_type_carte", vWD_p_type_carte);
		vWD_p_sysrib = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 2 ? parametres[2] : null, 3, false, 16);
		super.ajouterVariableGlobale("p_sysrib", vWD_p_sysrib);
		vWD_p_date_demande = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 3 ? parametres[3] : null, 4, false, 16);
		super.ajouterVariableGlobale("p_date_demande", vWD_p_date_demande);
		vWD_p_date_situation = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 4 ? parametres[4] : null, 5, false, 16);
		super.ajouterVariableGlobale("p_date_situation", vWD_p_date_situation);
		vWD_p_nom = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 5 ? parametres[5] : null, 6, false, 16);
		super.ajouterVariableGlobale("p_nom", vWD_p_nom);
		vWD_p_profession = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 6 ? parametres[6] : null, 7, false, 16);
		super.ajouterVariableGlobale("p_profession", vWD_p_profession);
		vWD_p_nationnalite = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 7 ? parametres[7] : null, 8, false, 16);
		super.ajouterVariableGlobale("p_nationnalite", vWD_p_nationnalite);
		vWD_p_adresse = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 8 ? parametres[8] : null, 9, false, 16);
		super.ajouterVariableGlobale("p_adresse", vWD_p_adresse);
		vWD_p_contact = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 9 ? parametres[9] : null, 10, false, 16);
		super.ajouterVariableGlobale("p_contact", vWD_p_contact);
	}
	public void init()
	{
		super.init() ;
		mWD_LIB_REFERENCE.setValeur( vWD_p_reference ) ;
		mWD_LIB_TYPE_CARTE.setValeur( vWD_p_type_carte ) ;
		mWD_LIB_SYSRIB.setValeur( vWD_p_sysrib ) ;
		mWD_LIB_DATE_DEMANDE.setValeur( vWD_p_date_demande ) ;
		mWD_LIB_DATE_SITUATION.setValeur( vWD_p_date_situation ) ;
		mWD_LIB_NOM.setValeur( vWD_p_nom ) ;
		mWD_LIB_PROFESSION.setValeur( vWD_p_profession ) ;
		mWD_LIB_NATIONNALITE.setValeur( vWD_p_nationnalite ) ;
		mWD_LIB_ADRESSE.setValeur( vWD_p_adresse ) ;
		mWD_LIB_CONTACT.setValeur( vWD_p_contact ) ;
	}
	protected void creerChamps()
	{
		mWD_LIB_REFERENCE = new GWDLIB_REFERENCE( ) ;
		mWD_LIB_TYPE_CARTE = new GWDLIB_TYPE_CARTE( ) ;
		mWD_LIB_SYSRIB = new GWDLIB_SYSRIB( ) ;
		mWD_LIB_DATE_DEMANDE = new GWDLIB_DATE_DEMANDE( ) ;
		mWD_LIB_DATE_SITUATION = new GWDLIB_DATE_SITUATION( ) ;
		mWD_LIB_NOM = new GWDLIB_NOM( ) ;
		mWD_LIB_PROFESSION = new GWDLIB_PROFESSION( ) ;
		mWD_LIB_NATIONNALITE = new GWDLIB_NATIONNALITE( ) ;
		mWD_LIB_ADRESSE = new GWDLIB_ADRESSE( ) ;
		mWD_LIB_CONTACT = new GWDLIB_CONTACT( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_DETAILS_CARTE" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Détails de la carte" , "Card details" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_LIB_REFERENCE.initialiserObjet() ;
		ajouter( "LIB_REFERENCE" , mWD_LIB_REFERENCE ) ;
		mWD_LIB_TYPE_CARTE.initialiserObjet() ;
		ajouter( "LIB_TYPE_CARTE" , mWD_LIB_TYPE_CARTE ) ;
		mWD_LIB_SYSRIB.initialiserObjet() ;
		ajouter( "LIB_SYSRIB" , mWD_LIB_SYSRIB ) ;
		mWD_LIB_DATE_DEMANDE.initialiserObjet() ;
		ajouter( "LIB_DATE_DEMANDE" , mWD_LIB_DATE_DEMANDE ) ;
		mWD_LIB_DATE_SITUATION.initialiserObjet() ;
		ajouter( "LIB_DATE_SITUATION" , mWD_LIB_DATE_SITUATION ) ;
		mWD_LIB_NOM.initialiserObjet() ;
		ajouter( "LIB_NOM" , mWD_LIB_NOM ) ;
		mWD_LIB_PROFESSION.initialiserObjet() ;
		ajouter( "LIB_PROFESSION" , mWD_LIB_PROFESSION ) ;
		mWD_LIB_NATIONNALITE.initialiserObjet() ;
		ajouter( "LIB_NATIONNALITE" , mWD_LIB_NATIONNALITE ) ;
		mWD_LIB_ADRESSE.initialiserObjet() ;
		ajouter( "LIB_ADRESSE" , mWD_LIB_ADRESSE ) ;
		mWD_LIB_CONTACT.initialiserObjet() ;
		ajouter( "LIB_CONTACT" , mWD_LIB_CONTACT ) ;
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
			return GWDPBAGRINET.getInstance().mWD_FEN_DETAILS_CARTE;
		}
	}
	class GWDLIB_REFERENCE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_REFERENCE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Référence" , "Reference" ) ) ;
			setPositionInitiale( 10 , 10 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_TYPE_CARTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_TYPE_CARTE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Type de carte" , "Card type" ) ) ;
			setPositionInitiale( 10 , 44 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_SYSRIB extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_SYSRIB" ) ;
			setLibelle( WDChaineMultilangue.getString( "Compte" , "Account" ) ) ;
			setPositionInitiale( 10 , 78 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DATE_DEMANDE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_DATE_DEMANDE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Date de la demande" , "Request date" ) ) ;
			setPositionInitiale( 10 , 112 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_DATE_SITUATION extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_DATE_SITUATION" ) ;
			setLibelle( WDChaineMultilangue.getString( "Date de la situation" , "Status date" ) ) ;
			setPositionInitiale( 10 , 146 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NOM extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_NOM" ) ;
			setLibelle( WDChaineMultilangue.getString( "Nom" , "Name" ) ) ;
			setPositionInitiale( 10 , 180 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_PROFESSION extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_PROFESSION" ) ;
			setLibelle( WDChaineMultilangue.getString( "Profession" , "Occupation" ) ) ;
			setPositionInitiale( 10 , 214 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_NATIONNALITE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_NATIONNALITE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Nationalité" , "Nationality" ) ) ;
			setPositionInitiale( 10 , 248 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_ADRESSE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_ADRESSE" ) ;
			setLibelle( WDChaineMultilangue.getString( "Adresse" , "Address" ) ) ;
			setPositionInitiale( 10 , 282 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
	class GWDLIB_CONTACT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_DETAILS_CARTE.this.getWDFenetreThis()) ;
			setNom( "LIB_CONTACT" ) ;
			setLibelle( WDChaineMultilangue.getString( "Contact" , "Contact" ) ) ;
			setPositionInitiale( 10 , 316 ) ;
			setVisibleInitial( true ) ;
			terminerInitialisation( ) ;
		}
	}
}
