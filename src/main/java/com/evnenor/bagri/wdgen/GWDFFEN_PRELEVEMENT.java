/*
 * Lists loan repayment entries for the account chosen in the CMOD_COMPTE internal-window list, one
 * card per entry, in the ZR_PRELEVEMENT repeating zone. Opening the window, and each press of the
 * Previous or Next arrow, calls GWDCPCOL_DEAMONS.fWD_getPrelevementPret with the account number
 * and a reference naming CB_Prelevement. fWD_cB_Prelevement parses the JSON text it receives,
 * rebuilds the zone and copies the _description array into the vWD_Impaye variable of
 * GWDPBAGRINET. LIB_Aucun_pret is hidden each time a row is displayed and shown when the zone ends
 * up empty, and a row's Détail button opens FEN_DETAILS_PRELEVEMENT with that row's index.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneFichier;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose controls are created in creerChamps and configured in initialiserObjet, which
 * must both run before init, because init already uses mWD_ZR_PRELEVEMENT and mWD_CMOD_COMPTE.
 */
public class GWDFFEN_PRELEVEMENT extends WDFenetre {
	/**
	 * Plain group registered as GR_Con; no code in this class reads or changes it after
	 * registration.
	 */
	public WDGroupe	mWD_GR_Con ;
	/**
	 * Repeating zone that receives one row per entry of the _description array in
	 * fWD_cB_Prelevement; it starts empty.
	 */
	public GWDZR_PRELEVEMENT	mWD_ZR_PRELEVEMENT ;
	/**
	 * Label shown whenever the repeating zone has no rows; the zone's affichageLigne hides it and
	 * fWD_cB_Prelevement shows it again when the row count is zero or less.
	 */
	public GWDLIB_Aucun_pret	mWD_LIB_Aucun_pret ;
	/**
	 * Control template holding the account list and its two arrows; fWD_getCompte on it supplies
	 * the account number used for every request made by this window.
	 */
	public GWDCMOD_COMPTE	mWD_CMOD_COMPTE ;
	/**
	 * Action bar added through ajouterActionBar rather than ajouter, so it is not looked up by
	 * name like the other controls.
	 */
	public GWDACTB_ActionBar	mWD_ACTB_ActionBar ;
	
	@Override
	public void declarerGlobale( WDObjet[] _poParamsAppel ) {
		// The two zeros are passed as-is to the base declaration; the parameter array is then
		// checked for null before its length is read, and no branch of the switch below acts on
		// any length.
		super.declarerGlobale( _poParamsAppel, 0, 0 ) ;
		if( _poParamsAppel != null ) {
			switch( _poParamsAppel.length ) {
			}
		}
		// Prepends to the current window caption the value gPolice builds from a compacted string,
		// then writes the joined value back; each extra run of this method would add the prefix a
		// second time.
		WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_LIBELLE, ((WDObjet) fr.pcsoft.wdjava.api.WDAPIDivers.gPolice(WDContexte.compact("9EB23CDEE5B43FB89E76F82E86FB435EB670F87C3755AAB625274E01AD05A0085A55C0995CDD209E67A1B9C59ECC22E8"))).opPlus( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_LIBELLE ) ) );
	}
	
	
	
	
	
	@Override
	public void init() {
		// Base init runs first so the window and its controls are fully set up before the
		// repeating zone is touched below.
		super.init() ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null);
		try {
			// Turns the zone's refresh indicator on before the request is made; fWD_cB_Prelevement
			// is the code that turns it off again, both at the start of its work and in its
			// finally block.
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_PRELEVEMENT,true );
			// First load of the list: passes a procedure reference built from the text
			// FEN_PRELEVEMENT.CB_Prelevement and the account number read from the first element of
			// the account list. The Previous and Next buttons repeat this same call after moving
			// the list.
			GWDCPCOL_DEAMONS.fWD_getPrelevementPret(new WDProcedure(new WDChaineU("FEN_PRELEVEMENT.CB_Prelevement")),mWD_CMOD_COMPTE.fWD_getCompte());
		
		} catch( WDErreurNonFatale __WDOExc_erreurNonFatale ) { 
			
		} catch( WDException __WDOExc ) { 
		
		}
	}
	
	
	/**
	 * No window-level listeners are enabled; events are taken by the zone, the account list and
	 * the buttons through their own activerEcoute.
	 */
	@Override
	public void activerEcoute() {	
	}
	
	
	
	/**
	 * Receives one parameter holding a JSON text and rebuilds the repayment list from it. Status 3
	 * shows the _lib_err text in a toast and leaves the zone empty; status 1 adds one row per
	 * _description entry and replaces vWD_Impaye; any other status, or an empty text, leaves the
	 * zone empty. In every case the finally block turns the refresh indicator off and shows
	 * LIB_Aucun_pret when no row was added.
	 */
	public void fWD_cB_Prelevement( WDObjet _poParamsAppel ) {
		// Opens a local procedure frame named CB_Prelevement; the outer finally always closes it
		// with finExecProcLocale, whether the body returns normally or throws.
		initExecProcLocale("CB_Prelevement");
		// Set before the try so that WDErreurNonFatale and WDException raised while parsing or
		// filling the zone end in the catch blocks below, and the method still reaches its finally
		// steps.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null);
		try 
		{
			// Ansi string buffer into which the incoming parameter is copied before being handed
			// to jsonVersVariant.
			WDObjet vWD_pBuffer = new WDChaineA() ;
			// Variant that receives the parsed JSON tree; fields are read from it by name, such as
			// _status, _lib_err and _description.
			WDObjet vWD_pData = new WDVariant() ;
			
			// Normalises the raw call parameter into a WDObjet before it is compared and copied
			// below.
			_poParamsAppel = WDParametre.traiterParametre(_poParamsAppel, 1, true, 16);
			
			try
			{
			// Vide la liste des prélèvements
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_PRELEVEMENT);
			// Hides the refresh indicator as soon as the answer arrives; the same call in finally
			// covers the path where parsing throws before reaching this point.
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_PRELEVEMENT,false );
			// Writes the raw received text to the debug trace before any parsing, so a malformed
			// answer can still be inspected.
			WDAPITrace.trace(_poParamsAppel);
			// Si non vide
			if(_poParamsAppel.opDiff("")) 
			{
				// Copies the text into the Ansi buffer so jsonVersVariant receives a string value
				// rather than the raw parameter object.
				vWD_pBuffer.setValeur( _poParamsAppel );
				// Parses the JSON into the variant; if the text is not valid JSON the thrown error
				// goes to the catch blocks and the zone stays empty.
				vWD_pData.setValeur( fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(((WDObjet) vWD_pBuffer)));
				// Status 3 is handled as an error answer: only the message is shown and neither
				// the zone nor vWD_Impaye is touched.
				if(vWD_pData.get("_status").opEgal( 3)) 
				{
					// Shows the server's _lib_err text in a toast; the zone was already emptied
					// above, so LIB_Aucun_pret appears once finally runs.
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(vWD_pData.get("_lib_err").getString());
				}
				else 
				{
					// Only status 1 fills the list; any other value skips both the rows and the
					// vWD_Impaye copy, so vWD_Impaye keeps whatever it held from an earlier call.
					if(vWD_pData.get("_status").opEgal( 1)) 
					{
						// Row count is the occurrence count of the _description array; an empty
						// array gives 0 and the loop below adds no row.
						WDEntier4 vWD_nbrItems = new WDEntier4((vWD_pData.get("_description")).getProp( EWDPropriete.PROP_OCCURRENCE));
						// Indexes run from 1 to nbrItems inclusive, matching 1-based array access
						// in this runtime; with 3 entries the loop visits 1, 2 and 3 and adds
						// exactly three rows.
						for(WDObjet vWD_i= new WDEntier4(1);vWD_i.opInfEgal( vWD_nbrItems);vWD_i.opInc()) 
						{
							// Adds one row from entry i in this order: index, _libelle,
							// _numero_pret, _montant, _montant_rembourse and _capital_restant each
							// followed by _devise, _date_remboursement with every dash removed,
							// then _numero_echeance_reglee, a multilingual separator and
							// _nb_echeance, then the raw date, amount and repaid amount. The first
							// eight values follow the attribute order set in
							// initialiserSousObjets. For example, montant "1500" with devise "EUR"
							// gives "1500EUR", and a date written YYYY-MM-DD becomes YYYYMMDD, the
							// stored format of LIB_DATE_REMBOURSEMENT.
							fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_PRELEVEMENT, new WDObjet[]{vWD_i,((vWD_pData.get("_description")).get(vWD_i)).get("_libelle"),((vWD_pData.get("_description")).get(vWD_i)).get("_numero_pret"),(((vWD_pData.get("_description")).get(vWD_i)).get("_montant")).opPlus((((vWD_pData.get("_description")).get(vWD_i)).get("_devise"))),(((vWD_pData.get("_description")).get(vWD_i)).get("_montant_rembourse")).opPlus((((vWD_pData.get("_description")).get(vWD_i)).get("_devise"))),(((vWD_pData.get("_description")).get(vWD_i)).get("_capital_restant")).opPlus((((vWD_pData.get("_description")).get(vWD_i)).get("_devise"))),fr.pcsoft.wdjava.api.WDAPIChaine.remplace(((vWD_pData.get("_description")).get(vWD_i)).get("_date_remboursement"),new WDChaineU("-"),new WDChaineU("")),(((vWD_pData.get("_description")).get(vWD_i)).get("_numero_echeance_reglee")).opPlus(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("946B26AF3961041671F566E3B5F27DC4027F3B0E2B65D7ADA7A968A6E34F13EB"),WDContexte.compact("811E0FC92830800B6078C9BC23FAC8C8FBE9AD3FFADFB969D6F3FFE1E796165D"))).opPlus(((vWD_pData.get("_description")).get(vWD_i)).get("_nb_echeance")),((vWD_pData.get("_description")).get(vWD_i)).get("_date_remboursement"),((vWD_pData.get("_description")).get(vWD_i)).get("_montant"),((vWD_pData.get("_description")).get(vWD_i)).get("_montant_rembourse")});
						}
						// Clears the shared vWD_Impaye before copying, so no entry from a previous
						// account survives when the new array is shorter.
						fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(GWDPBAGRINET.getInstance().vWD_Impaye);
						// Copies the whole _description array into vWD_Impaye on the GWDPBAGRINET
						// instance; row index i in the zone matches position i in this copy, which
						// is the index the Détail button passes on.
						GWDPBAGRINET.getInstance().vWD_Impaye .opCopie((vWD_pData.get("_description")));
					}		
				}
			}
			}
			catch( WDErreurNonFatale __WDOExc_erreurNonFatale ) 
			{ 
			}
			catch( WDException __WDOExc ) 
			{ 
			}
			finally 
			{
			// Repeated here so the refresh indicator is off on every path, including after a parse
			// error or an error status.
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_PRELEVEMENT,false );
			// A row count of zero or less means nothing was added on this call, because the zone
			// was emptied at the start of the try.
			if(mWD_ZR_PRELEVEMENT.getProp( EWDPropriete.PROP_OCCURRENCE).opInfEgal( 0)) 
			{
				// Only shown here; it is hidden again by the zone's affichageLigne as soon as any
				// row is displayed, so on a later call that adds rows nothing has to reset it.
				mWD_LIB_Aucun_pret.setProp( EWDPropriete.PROP_VISIBLE, true );
			}
			}
		}
		finally 
		{
		// Closes the CB_Prelevement frame opened at the top of the method, paired with
		// initExecProcLocale.
		finExecProcLocale();
		}
	}
	
	
	
	
	
	
	/**
	 * Window opens maximised.
	 */
	@Override
	public boolean isMaximisee() {
		return true ;
	}
	
	
	/**
	 * Automatic scrollbars are on at window level, while the account list turns its own off in
	 * isAvecAscenseurAuto.
	 */
	@Override
	public boolean isAvecAscenseurAuto() {
		return true ;
	}
	
	
	/**
	 * Only creates the control objects; none is configured here, and initialiserObjet must run
	 * next to name, size and register each one.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_Con = new WDGroupe() ;
		mWD_ZR_PRELEVEMENT = new GWDZR_PRELEVEMENT() ;
		mWD_LIB_Aucun_pret = new GWDLIB_Aucun_pret() ;
		mWD_CMOD_COMPTE = new GWDCMOD_COMPTE() ;
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar() ;
	}
	
	
	/**
	 * Configures the window and then initialises and registers each control in turn;
	 * terminerInitialisation is called last, once every control is registered.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3195694031451664075L);
		super.setChecksum("1880996174");
		super.setNom("FEN_PRELEVEMENT");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Design size of 320 by 395; the repeating zone placed at y 98 with height 294 ends at y
		// 392, just inside this height.
		super.setTailleInitiale(320,395);
		// Window title, given in French and English; the caption is later prefixed by
		// declarerGlobale.
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Echéances de prêts remboursées ","Repayment of loans due"));
		super.setTailleMin(-1,-1);
		// Upper size limit of 20000 by 20000, while the minimum of -1 by -1 is passed unchanged.
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		// Marks the window as persistent, whereas the zone, the account list and the template each
		// set persistence off for themselves.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(1142799);
		// Calls the window's own activerEcoute, which enables nothing.
		activerEcoute();
		// The group is initialised by name with init and registered with the unqualified ajouter,
		// unlike the other controls which get initialiserObjet and super.ajouter.
		mWD_GR_Con.init("GR_Con") ;
		ajouter("GR_Con",mWD_GR_Con) ;
		// The zone's initialiserObjet also builds its attributes and inner controls through
		// initialiserSousObjets before it is registered under ZR_PRELEVEMENT.
		mWD_ZR_PRELEVEMENT.initialiserObjet();
		super.ajouter("ZR_PRELEVEMENT",mWD_ZR_PRELEVEMENT) ;
		mWD_LIB_Aucun_pret.initialiserObjet();
		// Registered under a name with an accented letter while the Java field uses an unaccented
		// one; lookups by name must use the registered text.
		super.ajouter("LIB_Aucun_prêt",mWD_LIB_Aucun_pret) ;
		// The template's initialiserObjet builds the account list and both arrows before the
		// template is registered as CMOD_COMPTE.
		mWD_CMOD_COMPTE.initialiserObjet();
		super.ajouter("CMOD_COMPTE",mWD_CMOD_COMPTE) ;
		mWD_ACTB_ActionBar.initialiserObjet();
		// Registers the action bar through the dedicated action bar method rather than by name.
		super.ajouterActionBar(mWD_ACTB_ActionBar) ;
		// Final step of window setup; every control above must already be initialised and
		// registered.
		super.terminerInitialisation();
	}
	
	
	
	/**
	 * Repeating zone showing one card per repayment. Each row holds eight explicit attributes,
	 * most bound to a value label, plus caption labels and a Détail button; further attributes
	 * come from creerAttributAuto.
	 */
	class GWDZR_PRELEVEMENT extends WDZoneRepetee {

		/**
		 * Attribute with no bound control: it only stores the row's 1-based index, read by the
		 * Détail button to pick the entry to open.
		 */
		public GWDATT_I mWD_ATT_I = new GWDATT_I() ;
		public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE() ;
		public GWDATT_NUMERO_PRET mWD_ATT_NUMERO_PRET = new GWDATT_NUMERO_PRET() ;
		public GWDATT_MONTANT_PRET mWD_ATT_MONTANT_PRET = new GWDATT_MONTANT_PRET() ;
		public GWDATT_MONTANT_REMBOURSE mWD_ATT_MONTANT_REMBOURSE = new GWDATT_MONTANT_REMBOURSE() ;
		public GWDATT_CAPITAL_RESTANT mWD_ATT_CAPITAL_RESTANT = new GWDATT_CAPITAL_RESTANT() ;
		public GWDATT_DATE_REMBOURSEMENT mWD_ATT_DATE_REMBOURSEMENT = new GWDATT_DATE_REMBOURSEMENT() ;
		public GWDATT_ECHEANCE_REGLE mWD_ATT_ECHEANCE_REGLE = new GWDATT_ECHEANCE_REGLE() ;
		/**
		 * Each field below is created at construction, so the attributes can refer to these labels
		 * in their own initialiserObjet before the labels themselves have been initialised.
		 */
		public GWDLIB_Montant_du_pret mWD_LIB_Montant_du_pret = new GWDLIB_Montant_du_pret() ;
		public GWDLIB_Montant_rembourse1 mWD_LIB_Montant_rembourse1 = new GWDLIB_Montant_rembourse1() ;
		public GWDLIB_Date_remb mWD_LIB_Date_remb = new GWDLIB_Date_remb() ;
		public GWDLIB_LIBELLE mWD_LIB_LIBELLE = new GWDLIB_LIBELLE() ;
		public GWDLIB_MONTANT_PRET mWD_LIB_MONTANT_PRET = new GWDLIB_MONTANT_PRET() ;
		public GWDLIB_MONTANT_REMBOURSE mWD_LIB_MONTANT_REMBOURSE = new GWDLIB_MONTANT_REMBOURSE() ;
		public GWDLIB_DATE_REMBOURSEMENT mWD_LIB_DATE_REMBOURSEMENT = new GWDLIB_DATE_REMBOURSEMENT() ;
		public GWDBTN_DETAILS mWD_BTN_DETAILS = new GWDBTN_DETAILS() ;
		public GWDLIB_Numero_du_pret mWD_LIB_Numero_du_pret = new GWDLIB_Numero_du_pret() ;
		public GWDLIB_NUMERO_PRET mWD_LIB_NUMERO_PRET = new GWDLIB_NUMERO_PRET() ;
		public GWDLIB_ECHEANCE_REGLE mWD_LIB_ECHEANCE_REGLE = new GWDLIB_ECHEANCE_REGLE() ;
		public GWDLIB_Echeance_s_reglee_s_total mWD_LIB_Echeance_s_reglee_s_total = new GWDLIB_Echeance_s_reglee_s_total() ;
		public GWDLIB_Capital_restant mWD_LIB_Capital_restant = new GWDLIB_Capital_restant() ;
		public GWDLIB_CAPITAL_RESTE mWD_LIB_CAPITAL_RESTE = new GWDLIB_CAPITAL_RESTE() ;
		/**
		 * Index attribute; it sets an associated property but, unlike the other seven, binds no
		 * control.
		 */
		class GWDATT_I extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_I");
				// The attribute stores the value property, so the first value of each added row
				// goes here.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing zone's activerEcoute, which enables its selection and
				// line-display listeners; every attribute repeats this call.
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the second value of each added row, the entry's _libelle text.
		 */
		class GWDATT_LIBELLE extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_LIBELLE");
				// Binds the attribute to LIB_LIBELLE, the heading label at the top of each card,
				// so setting the attribute updates that label on the row.
				super.setChampAssocie(mWD_LIB_LIBELLE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the third value of each added row, _numero_pret.
		 */
		class GWDATT_NUMERO_PRET extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_NUMERO_PRET");
				// Bound to LIB_NUMERO_PRET, the value label next to the Numéro du prêt caption.
				super.setChampAssocie(mWD_LIB_NUMERO_PRET);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the fourth value of each added row, the amount joined with the currency text.
		 */
		class GWDATT_MONTANT_PRET extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_MONTANT_PRET");
				// Bound to LIB_MONTANT_PRET, the money-masked value label on the Montant du prêt
				// line.
				super.setChampAssocie(mWD_LIB_MONTANT_PRET);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the fifth value of each added row, the repaid amount joined with the currency
		 * text.
		 */
		class GWDATT_MONTANT_REMBOURSE extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_MONTANT_REMBOURSE");
				// Bound to LIB_MONTANT_REMBOURSE on the Montant remboursé line.
				super.setChampAssocie(mWD_LIB_MONTANT_REMBOURSE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the sixth value of each added row, the remaining capital joined with the
		 * currency text.
		 */
		class GWDATT_CAPITAL_RESTANT extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_CAPITAL_RESTANT");
				// Bound to LIB_CAPITAL_RESTE, whose name differs from the attribute's; renaming
				// either side must keep this pairing.
				super.setChampAssocie(mWD_LIB_CAPITAL_RESTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the seventh value of each added row, the repayment date with its dashes
		 * removed.
		 */
		class GWDATT_DATE_REMBOURSEMENT extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DATE_REMBOURSEMENT");
				// Bound to LIB_DATE_REMBOURSEMENT, whose stored format is AAAAMMJJ, so the date
				// needs no separators.
				super.setChampAssocie(mWD_LIB_DATE_REMBOURSEMENT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Receives the eighth value of each added row, the settled instalment number, a separator
		 * and the total number of instalments.
		 */
		class GWDATT_ECHEANCE_REGLE extends WDAttributZR {

			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ECHEANCE_REGLE");
				// Bound to LIB_ECHEANCE_REGLE on the instalments line.
				super.setChampAssocie(mWD_LIB_ECHEANCE_REGLE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRELEVEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		
		
		
		
		/**
		 * Static caption label for the loan amount line; its value sits in LIB_MONTANT_PRET at the
		 * same y of 53.
		 */
		class GWDLIB_Montant_du_pret extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// Ties the label to this window's instance so the runtime resolves it within
				// FEN_PRELEVEMENT.
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452253915L);
				super.setChecksum("1877317373");
				super.setNom("LIB_Montant_du_prêt");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Montant du prêt :","Amount of  loan :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Caption labels sit at x 12 and value labels at x 128 to 152 on the same row, so
				// each caption and its value share one y.
				super.setPositionInitiale(12,53);
				super.setTailleInitiale(111,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				// 2147483647 is the largest Java int, so the maximum size puts no practical bound
				// on the label.
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Caption for the repaid amount line at y 73, paired with LIB_MONTANT_REMBOURSE.
		 */
		class GWDLIB_Montant_rembourse1 extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452319451L);
				super.setChecksum("1877382909");
				super.setNom("LIB_Montant_remboursé1");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Montant remboursé :","Amount refunded :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,73);
				super.setTailleInitiale(137,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Caption for the repayment date line at y 113, paired with LIB_DATE_REMBOURSEMENT.
		 */
		class GWDLIB_Date_remb extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452450523L);
				super.setChecksum("1877513981");
				super.setNom("LIB_Date_remb");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Date remboursement :","Repayment date :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,113);
				super.setTailleInitiale(141,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Card heading: a wider, bold label at the top of the row that shows each entry's _libelle
		 * through ATT_LIBELLE.
		 */
		class GWDLIB_LIBELLE extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452516059L);
				super.setChecksum("1877579517");
				super.setNom("LIB_LIBELLE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,8);
				super.setTailleInitiale(287,23);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				// Anchoring mode 8 here, as on every value label, while the caption labels use
				// mode 0.
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Montserrat Semi Bold",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the loan amount, right-aligned at x 128 to 299 to line up with the other
		 * values.
		 */
		class GWDLIB_MONTANT_PRET extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452581595L);
				super.setChecksum("1877645053");
				super.setNom("LIB_MONTANT_PRET");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				// Uses input type 4 with the money system mask, the same pair set on
				// LIB_MONTANT_REMBOURSE and LIB_CAPITAL_RESTE.
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask$","MoneySystemMask$")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(128,53);
				super.setTailleInitiale(171,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the repaid amount, placed from x 150 to 299.
		 */
		class GWDLIB_MONTANT_REMBOURSE extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452647131L);
				super.setChecksum("1877710589");
				super.setNom("LIB_MONTANT_REMBOURSE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask$","MoneySystemMask$")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(150,73);
				super.setTailleInitiale(149,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the repayment date, placed from x 152 to 299.
		 */
		class GWDLIB_DATE_REMBOURSEMENT extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452843739L);
				super.setChecksum("1877907197");
				super.setNom("LIB_DATE_REMBOURSEMENT");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(2);
				// Stored format AAAAMMJJ is why fWD_cB_Prelevement strips the dashes from
				// _date_remboursement before adding the row.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("UseSystemMask","UseSystemMask")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(152,113);
				super.setTailleInitiale(147,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Per-row button that opens the detail window for its row's entry.
		 */
		class GWDBTN_DETAILS extends WDBouton {

			
			
			
			
			@Override
			public void clicSurBoutonGauche() {
				// The base click handling runs before the detail window is opened.
				super.clicSurBoutonGauche();
				// Opens FEN_DETAILS_PRELEVEMENT as a child window, passing val of ATT_I, the row's
				// 1-based index. With three rows, pressing the button on the second card passes 2,
				// which matches the second entry copied into vWD_Impaye.
				WDAPIFenetre.ouvreFille(GWDPBAGRINET.getInstance().mWD_FEN_DETAILS_PRELEVEMENT,new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_ATT_I)});
			}
			
			
			
			/**
			 * Enables the click listener; without it clicSurBoutonGauche would not be reached.
			 */
			@Override
			public void activerEcoute() {	
				super.activerEcouteurClic();
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195694031452909275L);
				super.setChecksum("1877973189");
				super.setNom("BTN_DETAILS");
				super.setType(4);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Détail","Detail"));
				super.setMenuContextuelSysteme();
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// At x 218 and y 136 with height 29 the button ends at y 165, inside the 175-pixel
				// row set by setRectCompPrincipal.
				super.setPositionInitiale(218,136);
				super.setTailleInitiale(81,29);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				// The only control in the row with a 500 in its anchoring values; every other
				// control passes 1000 there.
				super.setAncrageInitial(4,500,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01050@dpi1x.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANH01050@dpi1x.png"),0,2,1,null,null,null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("",-11.0,1),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Montserrat Semi Bold",-11.0,1),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Montserrat Semi Bold",-11.0,1),0,8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN((int[]) new int[]{1676784,3101439},90,null),2.0,2.0,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN((int[]) new int[]{13272341,11678507},90,null),2.0,2.0,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN((int[]) new int[]{35582,14072},90,null),2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Caption for the loan number line at y 33, paired with LIB_NUMERO_PRET.
		 */
		class GWDLIB_Numero_du_pret extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195705232854809022L);
				super.setChecksum("2005167120");
				super.setNom("LIB_Numéro_du_prêt");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Numéro du prêt :","Loan N° :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,33);
				super.setTailleInitiale(111,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the loan number, right-aligned from x 128 to 299.
		 */
		class GWDLIB_NUMERO_PRET extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195705232854940110L);
				super.setChecksum("2005298208");
				super.setNom("LIB_NUMERO_PRET");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(128,33);
				super.setTailleInitiale(171,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the instalment count, placed at x 193 on the same line as the Détail
		 * button.
		 */
		class GWDLIB_ECHEANCE_REGLE extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195709016757332728L);
				super.setChecksum("2041503931");
				super.setNom("LIB_ECHEANCE_REGLE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Starts at x 193 with width 53, ending at x 246, so it overlaps the Détail button
				// that starts at x 218 on the same row.
				super.setPositionInitiale(193,140);
				super.setTailleInitiale(53,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Caption for the instalment line at y 141, next to LIB_ECHEANCE_REGLE.
		 */
		class GWDLIB_Echeance_s_reglee_s_total extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195709016757463815L);
				super.setChecksum("2041635018");
				super.setNom("LIB_Echéance_s_reglée_s_total");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Echéance(s) reglée(s)/total:","Regulated deadline/total :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,141);
				super.setTailleInitiale(183,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Caption for the remaining capital line at y 93, paired with LIB_CAPITAL_RESTE.
		 */
		class GWDLIB_Capital_restant extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195709158491548983L);
				super.setChecksum("2041799451");
				super.setNom("LIB_Capital_restant");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Capital restant :","Remaining capital :"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,93);
				super.setTailleInitiale(137,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(7171437,-1,creerPolice_GEN("Lato Light",-12.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Value label for the remaining capital, bound through ATT_CAPITAL_RESTANT.
		 */
		class GWDLIB_CAPITAL_RESTE extends WDLibelle {

			
			
			
			
			
			@Override
			public void activerEcoute() {	
			}
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3195709158491680071L);
				super.setChecksum("2041930539");
				super.setNom("LIB_CAPITAL_RESTE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask$","MoneySystemMask$")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(150,93);
				super.setTailleInitiale(149,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(14);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3682854,-1,creerPolice_GEN("Lato",-15.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		
		
		/**
		 * Enables selection and line-display events so that selectionLigne and affichageLigne
		 * below are invoked.
		 */
		@Override
		public void activerEcoute() {	
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
		
		
		
		/**
		 * Runs each time a row is drawn: after the base drawing it hides the empty-list label.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			// Any displayed row means the list is not empty; the label only comes back through
			// fWD_cB_Prelevement when the row count is zero or less.
			mWD_LIB_Aucun_pret.setProp( EWDPropriete.PROP_VISIBLE, false );
		}
		
		
		
		/**
		 * Selecting a row runs a treatment of BTN_DETAILS, so the whole card acts like its Détail
		 * button.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Triggers the treatment numbered 18 on the Détail button of the selected row through
			// executeTraitement.
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_DETAILS, 18);
		}
		
		
		
		/**
		 * Builds the row layout: each attribute is initialised then registered, then each inner
		 * control is initialised then registered under its name.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Attributes are added in this fixed order, and fWD_cB_Prelevement passes values in
			// the same order; inserting or moving an attribute shifts every later value into the
			// wrong field.
			mWD_ATT_I.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_I) ;
			mWD_ATT_LIBELLE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIBELLE) ;
			mWD_ATT_NUMERO_PRET.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUMERO_PRET) ;
			mWD_ATT_MONTANT_PRET.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_MONTANT_PRET) ;
			mWD_ATT_MONTANT_REMBOURSE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_MONTANT_REMBOURSE) ;
			mWD_ATT_CAPITAL_RESTANT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CAPITAL_RESTANT) ;
			mWD_ATT_DATE_REMBOURSEMENT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DATE_REMBOURSEMENT) ;
			mWD_ATT_ECHEANCE_REGLE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ECHEANCE_REGLE) ;
			// Inner controls are registered after all attributes, under names that keep the
			// accents of the design names.
			mWD_LIB_Montant_du_pret.initialiserObjet();
			super.ajouterChamp("LIB_Montant_du_prêt",mWD_LIB_Montant_du_pret) ;
			mWD_LIB_Montant_rembourse1.initialiserObjet();
			super.ajouterChamp("LIB_Montant_remboursé1",mWD_LIB_Montant_rembourse1) ;
			mWD_LIB_Date_remb.initialiserObjet();
			super.ajouterChamp("LIB_Date_remb",mWD_LIB_Date_remb) ;
			mWD_LIB_LIBELLE.initialiserObjet();
			super.ajouterChamp("LIB_LIBELLE",mWD_LIB_LIBELLE) ;
			mWD_LIB_MONTANT_PRET.initialiserObjet();
			super.ajouterChamp("LIB_MONTANT_PRET",mWD_LIB_MONTANT_PRET) ;
			mWD_LIB_MONTANT_REMBOURSE.initialiserObjet();
			super.ajouterChamp("LIB_MONTANT_REMBOURSE",mWD_LIB_MONTANT_REMBOURSE) ;
			mWD_LIB_DATE_REMBOURSEMENT.initialiserObjet();
			super.ajouterChamp("LIB_DATE_REMBOURSEMENT",mWD_LIB_DATE_REMBOURSEMENT) ;
			mWD_BTN_DETAILS.initialiserObjet();
			super.ajouterChamp("BTN_DETAILS",mWD_BTN_DETAILS) ;
			mWD_LIB_Numero_du_pret.initialiserObjet();
			super.ajouterChamp("LIB_Numéro_du_prêt",mWD_LIB_Numero_du_pret) ;
			mWD_LIB_NUMERO_PRET.initialiserObjet();
			super.ajouterChamp("LIB_NUMERO_PRET",mWD_LIB_NUMERO_PRET) ;
			mWD_LIB_ECHEANCE_REGLE.initialiserObjet();
			super.ajouterChamp("LIB_ECHEANCE_REGLE",mWD_LIB_ECHEANCE_REGLE) ;
			mWD_LIB_Echeance_s_reglee_s_total.initialiserObjet();
			super.ajouterChamp("LIB_Echéance_s_reglée_s_total",mWD_LIB_Echeance_s_reglee_s_total) ;
			mWD_LIB_Capital_restant.initialiserObjet();
			super.ajouterChamp("LIB_Capital_restant",mWD_LIB_Capital_restant) ;
			mWD_LIB_CAPITAL_RESTE.initialiserObjet();
			super.ajouterChamp("LIB_CAPITAL_RESTE",mWD_LIB_CAPITAL_RESTE) ;
			// Called after every explicit attribute and control is registered.
			creerAttributAuto();
		}
		
		
		
		/**
		 * Configures the zone itself, enables its listeners, builds its sub-objects and only then
		 * finishes initialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
			// Main row rectangle of 312 by 175; the controls inside a row are positioned within
			// these bounds.
			super.setRectCompPrincipal(0,0,312,175);
			super.setQuid(3195694031451729627L);
			super.setChecksum("1876805397");
			super.setNom("ZR_PRELEVEMENT");
			super.setType(30);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 98, below the account template that occupies y 1 to 95.
			super.setPositionInitiale(4,98);
			// Height 294 fills the window down to y 392 of its 395.
			super.setTailleInitiale(312,294);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// Passes true to setEnregistrementSortieLigne.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			// Same 312 by 175 size as the main rectangle.
			super.setParamAffichage(0,0,1,312,175);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(500,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,16777215);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);
			super.setCouleurCellule(-1,-1,2171169,-1,16777215);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10",new int[]{1,2,1,2,2,2,1,2,1},new int[]{10,10,10,10},-1,0,1));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			// Listeners are enabled before the sub-objects exist; the attributes call the same
			// activerEcoute again while they are initialised.
			activerEcoute();
			// Builds attributes and inner controls before terminerInitialisation closes the zone's
			// setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
		
	}
	

	/**
	 * Message label visible at start so an empty list already shows Aucun prêt before any answer
	 * arrives.
	 */
	class GWDLIB_Aucun_pret extends WDLibelle {

		
		
		
		
		
		@Override
		public void activerEcoute() {	
		}
		
		
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
			super.setQuid(3195717155851687294L);
			super.setChecksum("-2122132824");
			super.setNom("LIB_Aucun_prêt");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Aucun prêt","No loans available"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At x 61 with width 198 it ends at x 259, leaving 61 pixels on each side of the
			// 320-wide window, so it sits centred.
			super.setPositionInitiale(61,206);
			super.setTailleInitiale(198,21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			// Visible by default; hidden by the first row that the zone draws.
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5263440,-1,creerPolice_GEN("Montserrat Semi Bold",-16.0,0),3,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * Template grouping the account internal-window list with its Previous and Next arrows, plus
	 * procedures for reading the current account and updating which arrows show.
	 */
	class GWDCMOD_COMPTE extends WDModeleChamp {
		/**
		 * Returns the account number shown by the current element of the account list; this is the
		 * value sent with every list request.
		 */
		public WDObjet fWD_getCompte( ) {
			// Opens a local frame named getCompte; the finally block closes it even though the
			// body returns directly.
			initExecProcLocale("getCompte");
			try 
			{
				// Reads the element named mWD_LIB_NUM_COMPTE from the internal-window list, so the
				// internal window FI_COMPTE must expose that element.
				return mWD_CMOD_COMPTE.mWD_CFI_COMPTE.getElement("mWD_LIB_NUM_COMPTE");
			}
			finally 
			{
				finExecProcLocale();
			}
		}
		/**
		 * Shows or hides the Previous and Next arrows from the list's current position and count.
		 * With a single account it returns at once, so both arrows keep their initial hidden
		 * state. With three accounts, position 1 shows only Next, position 3 only Previous and
		 * position 2 both.
		 */
		public void fWD_rafraichitPosition( ) {
			// Local frame named RafraichitPosition, closed in finally even on the early return.
			initExecProcLocale("RafraichitPosition");
			try 
			{
				// Rien à faire s'il n'y a qu'un seul compte
				if(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeOccurrence(mWD_CMOD_COMPTE.mWD_CFI_COMPTE).opEgal( 1)) 
				{
					// Leaves both arrows as they are; they start hidden because both buttons set
					// setVisibleInitial to false.
					return;
				}
				else 
				{

					// Rafraichit le positionnement des boutons en fonction de la position de la Link List
					WDObjet vWD_pPosition = fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CMOD_COMPTE.mWD_CFI_COMPTE);
					// First position: there is nothing before it, so only Next is shown.
					if(vWD_pPosition.opEgal( 1)) 
					{
						mWD_CMOD_COMPTE.mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, false );
						mWD_CMOD_COMPTE.mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, true );
					}
					else 
					{
						// Last position, the position equal to the element count: only Previous is
						// shown.
						if(vWD_pPosition.opEgal(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeOccurrence(mWD_CMOD_COMPTE.mWD_CFI_COMPTE))) 
						{
							mWD_CMOD_COMPTE.mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, true );
							mWD_CMOD_COMPTE.mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, false );
						}
						else 
						{
							// Any position strictly between first and last shows both arrows.
							mWD_CMOD_COMPTE.mWD_BTN_Presentation_Precedent.setProp( EWDPropriete.PROP_VISIBLE, true );
							mWD_CMOD_COMPTE.mWD_BTN_Presentation_Suivant.setProp( EWDPropriete.PROP_VISIBLE, true );
						}
					}
				}
			}
			finally 
			{
				finExecProcLocale();
			}
		}
		
		
		
		/**
		 * Starts unallocated and becomes an integer colour in declarerGlobale.
		 */
		public WDObjet vWD_gnCouleur = WDVarNonAllouee.ref;
		
		/**
		 * Internal-window list showing one account per element, filled from the _comptes source.
		 */
		public GWDCFI_COMPTE mWD_CFI_COMPTE = new GWDCFI_COMPTE() ;
		public GWDBTN_Presentation_Precedent mWD_BTN_Presentation_Precedent = new GWDBTN_Presentation_Precedent() ;
		public GWDBTN_Presentation_Suivant mWD_BTN_Presentation_Suivant = new GWDBTN_Presentation_Suivant() ;
		/**
		 * Account list built from internal windows; selecting an element updates the arrow
		 * visibility.
		 */
		class GWDCFI_COMPTE extends WDChampFenetreInterneFichier {

			
			
			
			
			@Override
			protected boolean isAvecAscenseurAuto() {
				// No automatic scrollbar inside the account list.
				return false ;
			}
			
			
			@Override
			protected boolean isAccesDirect() {
				// Returns true for isAccesDirect.
				return true ;
			}
			
			
			@Override
			protected boolean isBalayageVertical() {
				// Vertical sweep is off, so moving between accounts goes through the arrows and
				// fiListePrecedent and fiListeSuivant.
				return false ;
			}
			
			
			/**
			 * Runs when an element is selected: after the base handling, refreshes the arrows for
			 * the new position.
			 */
			@Override
			public void selectionLigne() {
				super.selectionLigne();
				// Non-fatal error handling is enabled so an error in fWD_rafraichitPosition lands
				// in the catch blocks and selection handling still returns normally.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null);
				try {
					// Only the arrows are refreshed here; the repayment list is reloaded by the
					// arrow buttons, not by this selection event.
					fWD_rafraichitPosition();
				
				} catch( WDErreurNonFatale __WDOExc_erreurNonFatale ) { 
					
				} catch( WDException __WDOExc ) { 
				
				}
			}
			
			
			
			@Override
			public void activerEcoute() {	
				// Enables selection events so selectionLigne above is reached.
				super.activerEcouteurSelection();
			}
			
			
			
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3246545164248351132L);
				super.setChecksum("1800881268");
				super.setNom("CFI_COMPTE");
				super.setType(31);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setPositionInitiale(20,4);
				super.setTailleInitiale(276,84);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setPersistant(false);
				// Each element is an instance of the FI_COMPTE internal window, which must hold
				// mWD_LIB_NUM_COMPTE for fWD_getCompte.
				super.setFenetreInterne("FI_COMPTE");
				// Sets 3 as the number of internal windows before recycling.
				super.setNbFenetreAvantRecyclage(3);
				// Fills the list from the _comptes source keyed by _i.
				super.setSourceRemplissage("_comptes","_i",true);
				// Passes false, so the initial browse position is not placed on the current
				// record.
				super.setPositionneParcoursInitialSurEnregCourant(false);
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				super.setParamAnimationChamp(25,28,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Previous arrow: moves the account list back one element, then reloads the repayment list
		 * for the account now shown.
		 */
		class GWDBTN_Presentation_Precedent extends WDBouton {

			
			
			
			
			@Override
			public void clicSurBoutonGauche() {
				// Base click handling runs first, then the move, then the reload, so the reload
				// reads the account after the move.
				super.clicSurBoutonGauche();
				// Moves the list and refreshes the arrows; it does nothing when already on the
				// first element.
				clicSurBoutonGauche_Ancestor_1();
				// Rafraichit la liste des prélèvements
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_PRELEVEMENT,true);
				// Requests repayments for the account from fWD_getCompte; the request is made even
				// when the move above did not happen, so the same account is fetched again.
				GWDCPCOL_DEAMONS.fWD_getPrelevementPret(new WDProcedure(new WDChaineU("FEN_PRELEVEMENT.CB_Prelevement")),fWD_getCompte());
			}
			
			/**
			 * Moves to the previous element only when the current position is above 1, then
			 * updates the arrows through fWD_rafraichitPosition.
			 */
			public void clicSurBoutonGauche_Ancestor_1() {
				// Appuie sur le bouton Précédent
				WDObjet vWD_pPosition = new WDEntier4();
				vWD_pPosition.setValeur( fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_COMPTE));
				// Position 1 is the first element, so a move back only happens from position 2 or
				// higher.
				if(vWD_pPosition.opSup( 1))
				{
					// After this call fWD_getCompte reads the account of the element now shown.
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePrecedent(mWD_CFI_COMPTE);
					fWD_rafraichitPosition();
				}
			}
			
			
			
			@Override
			public void activerEcoute() {	
				// Enables the click listener for this button.
				super.activerEcouteurClic();
			}
			
			
			
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3246545164248482204L);
				super.setChecksum("1801000028");
				super.setNom("BTN_Présentation_Précédent");
				super.setType(4);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("   ","   "));
				super.setMenuContextuelSysteme();
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Placed at x -20, partly outside the template's left edge, and hidden until
				// fWD_rafraichitPosition shows it.
				super.setPositionInitiale(-20,21);
				super.setTailleInitiale(39,49);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(2);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				// Hidden at start; only fWD_rafraichitPosition makes it visible, and only when at
				// least two accounts exist.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(7);
				super.setPresenceLibelle(true);
				super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_BrwForward_H_24_5@dpi160.png"),0,2,1,null,null,null);
				super.setStyleLibelleRepos(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setStyleLibelleSurvol(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setStyleLibelleEnfonce(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),2097158,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		/**
		 * Next arrow: moves the account list forward one element, then reloads the repayment list
		 * for the account now shown.
		 */
		class GWDBTN_Presentation_Suivant extends WDBouton {

			
			
			
			
			@Override
			public void clicSurBoutonGauche() {
				// Same order as the Previous arrow: base handling, move, then the reload for the
				// new account.
				super.clicSurBoutonGauche();
				// Moves the list and refreshes the arrows; nothing moves when already on the last
				// element.
				clicSurBoutonGauche_Ancestor_1();
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_PRELEVEMENT,true);
				GWDCPCOL_DEAMONS.fWD_getPrelevementPret(new WDProcedure(new WDChaineU("FEN_PRELEVEMENT.CB_Prelevement")),fWD_getCompte());
			}
			
			/**
			 * Moves to the next element only when the current position is below the element count,
			 * then updates the arrows.
			 */
			public void clicSurBoutonGauche_Ancestor_1() {
				// Appuie sur le bouton Suivant
				WDObjet vWD_pPosition = new WDEntier4();
				vWD_pPosition.setValeur( fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_COMPTE));
				// Strictly below the count: with 3 accounts, positions 1 and 2 can move forward
				// and position 3 cannot.
				if(vWD_pPosition.opInf(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeOccurrence(mWD_CFI_COMPTE))) 
				{
					// After this call fWD_getCompte reads the account of the element now shown.
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeSuivant(mWD_CFI_COMPTE);
					fWD_rafraichitPosition();
				}
			}
			
			
			
			@Override
			public void activerEcoute() {	
				// Enables the click listener for this button.
				super.activerEcouteurClic();
			}
			
			
			
			
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
				super.setQuid(3246545164248613292L);
				super.setChecksum("1801131116");
				super.setNom("BTN_Présentation_Suivant");
				super.setType(4);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("   ","   "));
				super.setMenuContextuelSysteme();
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// At x 296 with width 41 the button reaches x 337, past the 318-wide template.
				super.setPositionInitiale(296,23);
				super.setTailleInitiale(41,49);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(2);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				// Hidden at start, like the Previous arrow, until fWD_rafraichitPosition shows it.
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(6);
				super.setPresenceLibelle(true);
				super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png","C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Detail_16_5@dpi160.png"),0,2,1,null,null,null);
				super.setStyleLibelleRepos(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setStyleLibelleSurvol(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setStyleLibelleEnfonce(3355443,creerPolice_GEN("Roboto",-18.0,0),0,8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,-1,-1,1142799,2.0,2.0,1,1));
				super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),2097158,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		
		
		/**
		 * The template itself listens to nothing; its list and buttons enable their own listeners.
		 */
		@Override
		public void activerEcoute() {	
		}
		
		
		
		/**
		 * Declares the template's global colour variable gnCouleur.
		 */
		@Override
		public void declarerGlobale() {
			vWD_gnCouleur = new WDEntier4() ;
			// Colour built by rvb from the components 53, 64 and 146.
			vWD_gnCouleur .setValeur(WDAPIDessin.rvb( 53,64,146 )) ;
			// Registered under the name gnCouleur so it can be reached by name as a template
			// global.
			ajouterVariableGlobale("gnCouleur",vWD_gnCouleur);
		}
		
		
		
		/**
		 * Initialises and registers the list first, then the Previous arrow, then the Next arrow.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_CFI_COMPTE.initialiserObjet();
			super.ajouter("CFI_COMPTE",mWD_CFI_COMPTE) ;
			mWD_BTN_Presentation_Precedent.initialiserObjet();
			super.ajouter("BTN_Présentation_Précédent",mWD_BTN_Presentation_Precedent) ;
			mWD_BTN_Presentation_Suivant.initialiserObjet();
			super.ajouter("BTN_Présentation_Suivant",mWD_BTN_Presentation_Suivant) ;
		}
		
		
		
		/**
		 * Configures the template at the top of the window, then builds its list and arrows before
		 * finishing.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
			super.setQuid(3246545164247302369L);
			super.setChecksum("1799837977");
			super.setNom("CMOD_COMPTE");
			super.setType(43);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,1);
			// Size 318 by 94 at y 1, so the template ends at y 95, just above the repeating zone
			// at y 98.
			super.setTailleInitiale(318,94);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			// Sub-objects are built after listeners are enabled and before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
	}
	
	/**
	 * Action bar of the window, set up only through its parameters.
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		
		
		
		
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRELEVEMENT.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// The left action bar button is enabled with mode 1 and empty texts.
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// The right action bar button is disabled.
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,1142799,true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}
		
	}
	
	
	
		/**
		 * Activity wrapper that hands the runtime the single FEN_PRELEVEMENT window instance kept
		 * by GWDPBAGRINET.
		 */
		public static class WDActiviteFenetre extends WDActivite {
		
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre( ) {
			// Returns the window field of the GWDPBAGRINET singleton, not a new window.
			return GWDPBAGRINET.getInstance().mWD_FEN_PRELEVEMENT ;
		}
		
	}
	
	
	/**
	 * The window's element set is the GWDPBAGRINET singleton, the same object getProjet returns.
	 */
	@Override
	public IWDEnsembleElement getEnsemble( ) {
		return GWDPBAGRINET.getInstance() ;
	}
	
	
	
	/**
	 * Light theme.
	 */
	@Override
	public boolean isThemeDark() {
	return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique() {
	return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
	return false;
	}
	
	/**
	 * Same singleton as getEnsemble, here seen as the project.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPBAGRINET.getInstance() ;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
			return true;
}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * Names the template used for the window's look; the same name appears in the zone's
	 * background image paths.
	 */
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * Action bar mode 1, while automatic hiding of the action bar is off in
	 * isMasquageAutomatiqueActionBar.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}
	
	
}
