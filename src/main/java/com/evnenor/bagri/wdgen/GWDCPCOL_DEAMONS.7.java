package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCPCOL_DEAMONS extends WDCollProcAndroid
{
	private static final GWDCPCOL_DEAMONS ms_instance = new GWDCPCOL_DEAMONS();

	public static void fWD_getDecouvert_autoWX()
	{
		ms_instance.initExecProcGlobale("getDecouvert") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try
		{
			WDObjet mWD__resultatJSON = new WDChaineU() ;

			try
			{
				WDObjet mWD_vClefWX = new WDChaineU(WDContexte.compact("10B5AAAC17541A877FE22C5940B4E9DA57CCC15BEA5E49E371EDE62561669C0B")) ;
				WDObjet mWD_urlWX = new WDChaineU("") ;

				fWD_http_execute(mWD_vClefWX, mWD_urlWX) ;
				
				GWDPBAGRINET.getInstance() ; 
				WDAPITrace.trace(GWDPBAGRINET.vWD_vResultat.get("_description")) ; 

				GWDPBAGRINET.getInstance() ; 
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opEgal(3))
				{
					GWDPBAGRINET.getInstance() ; 
					WDAPIToast.toastAffiche(GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString()) ;
					return ;
				}

				GWDPBAGRINET.getInstance() ; 
				if (GWDPBAGRINET.vWD_vResultat.get("_status").opDiff(1))
				{
					return ;
				}

				GWDPBAGRINET.getInstance() ; 
				mWD__resultatJSON.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.vWD_vResultat.get("_description"))) ;

				WDAPITrace.trace(mWD__resultatJSON) ;
				GWDPBAGRINET.getInstance() ; 
				GWDPBAGRINET.vWD_Decouvert.setValeur(WDAPIVariant.jsonVersVariant(mWD__resultatJSON)) ;
				
			}
			catch (WDErreurNonFatale erreur)
			{
				// Les erreurs sont ignorées
			}
			catch (WDException erreur)
			{
				// Les erreurs sont ignorées
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getDecouvert()
	{
		// Code d'exécution thread
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN(
				"getDecouvert", 1, 100L, 0, 0);	
	}
	
	public static void fWD_importDataBase()
	{
		ms_instance.initExecProcGlobale("importDataBase") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try {
			WDObjet mWD_resultat = new WDVariant();
			WDObjet mWD_texte = new WDChaineA();
			WDObjet mWD_i = null, mWD_nbrOccurences = null;
			
			try 
			{

						/* _CONSEILS */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_conseils")).opInfEgal(0))
				{
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("304AA17F3F44D57D52B03BCF0A080CE911EC7DCE20CEF4DABF3E9A57A5D9F129"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) )
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_conseils") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("conseil").setValeur(mWD_resultat.get(mWD_i).get("conseil")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("lang").setValeur(mWD_resultat.get(mWD_i).get("lang")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_conseils").getRubriqueSansCasseNiAccent("titre").setValeur(mWD_resultat.get(mWD_i).get("titre")) ; 
						
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_conseils") ) ;
						mWD_i.opInc();
					}
				}
						/*  _CONTACT */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_contact")).opInfEgal(0))
				{
					WDAPIVM.variableRAZ(mWD_texte);
					WDAPIVM.variableRAZ(mWD_resultat);
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("440785B21F757ACFC2F5230DFD065A77DEF7BE1CFC3795110577F0CC6DF48DDE"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) ) 
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_contact") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_contact").getRubriqueSansCasseNiAccent("_codebanque").setValeur(mWD_resultat.get(mWD_i).get("_codebanque")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_contact").getRubriqueSansCasseNiAccent("_contact").setValeur(mWD_resultat.get(mWD_i).get("_contact")) ; 
						
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_contact") ) ;
						mWD_i.opInc();
					}
				}
						/* _SERVICE */
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_service")).opInfEgal(0))
				{
					WDAPIVM.variableRAZ(mWD_texte);
					WDAPIVM.variableRAZ(mWD_resultat);
					mWD_texte.setValeur(WDAPIFichier.fChargeTexte(WDContexte.compact("9589422405C5BCEC3AEE27D7E56451AD4FA1F230578F30A555B8781EEB726169"))) ; 
					
					mWD_resultat.setValeur(WDAPIVariant.jsonVersVariant(fWD_jsonDecode(mWD_texte))) ;
					
					mWD_nbrOccurences = new WDEntier4(mWD_resultat.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
					mWD_i = new WDEntier4(1) ;
					while( mWD_i.opInfEgal(mWD_nbrOccurences) ) 
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("_service") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_code").setValeur(mWD_resultat.get(mWD_i).get("_code")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_titre").setValeur(mWD_resultat.get(mWD_i).get("_titre")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_exemple").setValeur(mWD_resultat.get(mWD_i).get("_exemple")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_lang").setValeur(mWD_resultat.get(mWD_i).get("_lang")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_libelle").setValeur(mWD_resultat.get(mWD_i).get("_libelle")) ; 
						WDAPIHF.getFichierSansCasseNiAccent("_service").getRubriqueSansCasseNiAccent("_prototype").setValeur(mWD_resultat.get(mWD_i).get("_prototype")) ; 
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("_service") ) ;
						mWD_i.opInc();
					}
				}
			}
			catch (WDErreurNonFatale fatale)
			{
					WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
			}
			catch (WDException exception)
			{
					WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		public static void fWD_init_bd() 
		{
			ms_instance.initExecProcGlobale("init_bd") ;
			IWDParcours pWD_compteurInterne = null;
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
			try {
				WDObjet mWD_erreur = new WDChaineU();
				try 
				{
					WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524288);
					try 
					{
						pWD_compteurInterne = WDParcoursSousChaine.pourTout (new WDChaineU(), null, null, WDAPIHF.hListeFichier(), "\r\n", 2);
						while(pWD_compteurInterne.testParcours())
						{
							try {
								WDAPIHF.hCreationSiInexistant(pWD_compteurInterne.getVariableParcours());
							}
							catch (WDException exception)
							{
								if (WDAPIHF.hErreur(2000).opEgal(70016))
								{
									if (!WDAPIHF.hModifieStructure(pWD_compteurInterne.getVariableParcours()).getBoolean())
									{
										mWD_erreur.setValeur(mWD_erreur.opPlus((new WDChaineOptionnelle("\r\n")).opPlus((new WDChaineU("- Erreur de modification de structure pour le fichier <")).opPlus(pWD_compteurInterne.getVariableParcours()).opPlus(WDContexte.compact("7379C64988319C5C252CA3C5782DCF51528BEC9104D25B46D0134CF92BA9A00E")).opPlus(WDAPIHF.hErreurInfo()))));
									}
								}
								else
								{
									mWD_erreur.setValeur(mWD_erreur.opPlus((new WDChaineOptionnelle("\r\n")).opPlus((new WDChaineU(WDContexte.compact("4D845342FF3E0C513AD00DC1CE1129D7D2F8DE5F184488C13F91F1AEC53CB39279D9A3B01419952C4EA8B718A867B5B4"))).opPlus(pWD_compteurInterne.getVariableParcours()).opPlus(WDContexte.compact("F9CAFEFC404909327F864489845FD1404DC977562FC02223EDF63887F8B202BD")).opPlus(WDAPIHF.hErreurInfo()))));
								}
							}
							finally
							{
								WDException.reset();
							}
						}
					}
					finally 
					{
						if(pWD_compteurInterne != null)
						{
							pWD_compteurInterne.finParcours();
						}
					}
					WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524289);
					if ( (mWD_erreur.opDiff("")) && !(WDAPIDialogue.ouiNon((new WDChaineU(WDChaineMultilangue.getString("Des erreurs sont apparus lors de l'ouverture des fichiers : ", WDContexte.compact("FFAD095DF3B1A5CFCE81A87D719E7AEE02BD5FE65954423CCBAF3B677FAE14886EF4A65378740C7F27A4558B19AEE5C438CD322CEBE19AD1290ADC67E842CE02")))).opPlus("\r\n").opPlus(mWD_erreur).opPlus("\r\n").opPlus(WDChaineMultilangue.getString(WDContexte.compact("3A22B6FB4B8804DDBBE31C7B4CFA9ACE7808746D4897B22393CF73C3222F9546CB911BDC553B28E480E031A6478F48FCEC0823FD7B16D3ABA787B107A123DFE1"), WDContexte.compact("993373B4BB75045A08F6C6357F7A9CD77A25DC97BBB3330A469BCF046E7948CE33E16709C5121CF50E6A7166F021403F1F8D39F9E7EAA0B81982CE8C2D161C77"))).getString()).getBoolean()) )
					{
						WDAPIVM.finProgramme();
					}
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_comptes"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_avis_operation"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_releve"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_parent"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_commune"));
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("_agences"));
					
					fWD_importDataBase() ;
				}
				catch (WDErreurNonFatale fatale)
				{
					WDAPITrace.trace(WDAPIVM.erreurInfo(19)) ;
				}
				catch (WDException exception)
				{
					WDAPITrace.trace(WDAPIVM.exceptionInfo(19)) ;
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}

		public static WDObjet fWD_jsonDecode(WDObjet db_texte) 
		{
				ms_instance.initExecProcGlobale("jsonDecode") ;
			try {
				WDObjet mWD_source = new WDChaineA();
				mWD_source.setValeur(WDParametre.traiterParametre(db_texte, 1, false, 19));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2AF722B1BB2E1DDCF59C4ACF4DE70417B15F5CC2DC69EC32A6890EF8C0487792")), new WDChaineU("à"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("82D563D6EE2B31CA91C40606D96AEB217348EF252BFBFC3FB8E44C5DD75759C8")), new WDChaineU("â"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("B0AB10C6B05EDD36879D8B940A20898413DB7AD7660DF2A2FFD10FF7FC58EF6E")), new WDChaineU("ä"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("9BA1114CF2520462A7A258D6938C17147756FFFC7DC2BD309FDDEBAA4CC70886")), new WDChaineU("ç"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("D8C4E1406BFDEAADAC7D99A9C1BEE73F7AD0844A3AD48E16625BD75567EF29DC")), new WDChaineU("è"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2B40DB67A78698E37851A77FFA356AED16070E082F1CF540EA9CC5F452FAA146")), new WDChaineU("é"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("2D923A7E879131468680BEBEE2D87269CBA2A10BAF17BC5207D3231EA283A555")), new WDChaineU("ë"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0808F05B3D51666E4DCF0043E06B7F9274DB125DFF754BB76FAAC7758F9A33E6")), new WDChaineU("î"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("3785CDAAF6EB4F66CB91F46FBD7D9785EDB8BEE5BEBBF0887F9502F4FAC9DE76")), new WDChaineU("ï"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("14F4DCB75894FDFA01ADCA227409E92793CA1A5539ECC7DF0B08D8FA28705644")), new WDChaineU("ô"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("E6F8FCD15D3F6642DEA2586CB09E852FE1FCC5D28B0450799D35601D18F891A5")), new WDChaineU("ö"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0A60CDB17EABF76A3CCB70F82AF74EA54469EF73EFAD75B3E971BF658563DA68")), new WDChaineU("ù"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("0A898F38476D64FF07B2431FC600FA71B924179BE9469C931D5A1E943F70D6FD")), new WDChaineU("û"), 4));
				mWD_source.setValeur(WDAPIChaine.remplace(mWD_source, new WDChaineU(WDContexte.compact("F7DA4F33278F56511C5AFD08005ECC72ACBB39142241B1316D45AC7767DAFE5E")), new WDChaineU("ü"), 4));

				return mWD_source ;
				} // fin try - finally
				finally
				{
					finExecProcGlobale() ;
				}
			}

	public static void fWD_getPrelevementPret_autoWX(WDObjet db_procRetour, WDObjet db_vRib)
	{
		ms_instance.initExecProcGlobale("getPrelevementPret") ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0, null ) ;
		try
		{
			WDObjet mWD_param = new WDVariant();
			WDObjet mWD__resultat = new WDChaineU();
			WDObjet mWD_proc = WDParametre.traiterParametre(db_procRetour, 1, false, 61) ;

			try
			{
				GWDPBAGRINET.getInstance() ; 
				mWD_param.get("_session").setValeur(GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sVarSession) ;
				mWD_param.get("_sys_rib").setValeur(db_vRib) ;
				mWD_param.get("_date_remboursement").setValeur("") ;
				mWD_param.get("_numero_pret").setValeur("") ;
				mWD_param.get("_numero_echeance_reglee").setValeur("") ;


				fWD_http_execute(new WDChaineU(WDContexte.compact("2CDCC5733DCE9EE2B1D5262AB911B1BC13A234D808D58F81F88CE21F13D27A89")), WDAPIVariant.variantVersJSON(mWD_param)) ;
				
				GWDPBAGRINET.getInstance() ; 
				WDAPITrace.trace(GWDPBAGRINET.vWD_vResultat.get("_description")) ;
				GWDPBAGRINET.getInstance() ; 
				mWD__resultat.setValeur(WDAPIDiversSTD.urlDecode(GWDPBAGRINET.vWD_vResultat.get("_description"))) ;
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
			catch (WDErreurNonFatale e)
			{
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
			catch (WDException e)
			{
				WDAPIVM.executeThreadPrincipal(mWD_proc, new WDObjet[] { mWD__resultat});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_getPrelevementPret(final WDObjet db_procRetour, final WDObjet db_vRib)
	{
		// Code d'exécution thread
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN(
				"getPrelevementPret", 1, 100L, 0, 0, db_procRetour, db_vRib);	
	}

}
