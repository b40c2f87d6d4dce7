package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_EVENEMENT_CARTE extends WDFenetre
{
	public WDObjet vWD_p_i = WDVarNonAllouee.ref ;
	public GWDZR_EVENEMENT mWD_ZR_EVENEMENT ;
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale( parametres , 1, 1 ) ;
		vWD_p_i = WDParametre.traiterParametre((parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : null, 1, false, 8);
		super.ajouterVariableGlobale("p_i", vWD_p_i);
	}
	protected void creerChamps()
	{
		mWD_ZR_EVENEMENT = new GWDZR_EVENEMENT( ) ;
	}
	public void initialiserObjet()
	{
		setNom( "FEN_EVENEMENT_CARTE" ) ;
		setType( 1 ) ;
		setTitre( WDChaineMultilangue.getString( "Evénements de la carte" , "Card events" ) ) ;
		setVisibleInitial( true ) ;
		activerEcoute() ;
		mWD_ZR_EVENEMENT.initialiserObjet() ;
		ajouter( "ZR_EVENEMENT" , mWD_ZR_EVENEMENT ) ;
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
		// the request's events from the server: url-encoded {_evenements: [{_date, _situation}]}
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("getEvenementCarte"), new WDChaineU(vWD_p_i.getString())) ;
		if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opDiff(1))
		{
			GWDCPCOL_JAVA.fWD_info(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean() ? GWDCPCOL_DEAMONS.fWD_getMsgErreur() : GWDPBAGRINET.getInstance().vWD_vResultat.get("_lib_err")) ;
			return ;
		}
		WDObjet vWD_evenements = WDAPIVariant.jsonVersVariant(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description"))).get("_evenements") ;
		for (WDObjet vWD_i = new WDEntier4(1) ; vWD_i.opInfEgal(vWD_evenements.getProp(EWDPropriete.PROP_OCCURRENCE)) ; vWD_i.opInc())
		{
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_EVENEMENT, new WDObjet[] { vWD_evenements.get(vWD_i).get("_date"), vWD_evenements.get(vWD_i).get("_situation") }) ;
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_EVENEMENT_CARTE;
		}
	}
	class GWDZR_EVENEMENT extends WDZoneRepetee
	{
		class GWDLIB_DATE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_EVENEMENT_CARTE.this.getWDFenetreThis()) ;
				setNom( "LIB_DATE" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		class GWDLIB_SITUATION extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_EVENEMENT_CARTE.this.getWDFenetreThis()) ;
				setNom( "LIB_SITUATION" ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDLIB_SITUATION mWD_LIB_SITUATION = new GWDLIB_SITUATION();
		class GWDATT_DATE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_DATE" ) ;
				setChampAssocie( mWD_LIB_DATE ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_DATE mWD_ATT_DATE = new GWDATT_DATE();
		class GWDATT_SITUATION extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				setNom( "ATT_SITUATION" ) ;
				setChampAssocie( mWD_LIB_SITUATION ) ;
				setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
				terminerInitialisation( ) ;
			}
		}
		public GWDATT_SITUATION mWD_ATT_SITUATION = new GWDATT_SITUATION();
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_EVENEMENT_CARTE.this.getWDFenetreThis()) ;
			setNom( "ZR_EVENEMENT" ) ;
			mWD_LIB_DATE.initialiserObjet() ;
			ajouter( "LIB_DATE" , mWD_LIB_DATE ) ;
			mWD_LIB_SITUATION.initialiserObjet() ;
			ajouter( "LIB_SITUATION" , mWD_LIB_SITUATION ) ;
			mWD_ATT_DATE.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_DATE ) ;
			mWD_ATT_SITUATION.initialiserObjet() ;
			ajouterAttributZR( mWD_ATT_SITUATION ) ;
			terminerInitialisation( ) ;
		}
	}
}
