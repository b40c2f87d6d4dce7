package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Global procedure collection COL_BADGE. It fetches the user's messages, keeps the unread-message
 * count and mirrors it on the launcher icon badge.
 */
class GWDCPCOL_BADGE extends WDCollProcAndroid
{
	public WDProjet getProjet()
	{
		return GWDPBAGRINET.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	/**
	 * Single instance. Every static procedure opens and closes its execution frame through it.
	 */
	private static final GWDCPCOL_BADGE ms_instance = new GWDCPCOL_BADGE();

	public static final GWDCPCOL_BADGE getInstance()
	{
		return ms_instance;
	}

	protected String getNomCollection()
	{
		return "COL_BADGE";
	}

	public static WDObjet vWD_nb_msg_recu = WDVarNonAllouee.ref;

	/**
	 * Declares the global nb_msg_recu. finDeclarationCollection sits in finally so the declaration
	 * phase is always closed, even if allocating or registering the variable throws.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			vWD_nb_msg_recu=new WDEntier4();
			ms_instance.declarerVariableGlobale("nb_msg_recu",vWD_nb_msg_recu);

		}
		finally
		{
			finDeclarationCollection();
		}
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();

		finTerminaisonCollection();
	}

	/**
	 * Body of the automatic procedure AppListeNotification. It asks the web service for the user's
	 * messages and adds each one not yet stored to the _message file.
	 */
	public static void fWD_appListeNotification_autoWX()
	{

		ms_instance.initExecProcGlobale("AppListeNotification");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet _wd_iduser=new WDChaineU();
			WDObjet _wd_reponse=new WDChaineU();
			WDObjet _wd_date_jhm=new WDDateHeure();
			WDObjet _wd_date=new WDChaineA();
			WDObjet _wd_tabmessage=new WDVariant();

			try
			{

				_wd_iduser.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIdentifiant());

				_wd_reponse.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("MCM","MCM").invoquerMethode("ListeMessageUser",new WDObjet[]{GWDPBAGRINET.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB,_wd_iduser,}));
				// An empty reply is only traced. Nothing is stored and nothing runs on the main
				// thread.
				if (!_wd_reponse.opEgal(""))
				{
					_wd_tabmessage.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(_wd_reponse));

					// The message count is read once, before the loop. The loop runs over indices
					// 1..count because the array is 1-based, so an empty array skips the body.
					final WDEntier4 _wd_nbMessages=new WDEntier4(_wd_tabmessage.getProp(EWDPropriete.PROP_OCCURRENCE));
					{
						WDObjet _wd_i=new WDEntier4(1);
						while (_wd_i.opInfEgal(_wd_nbMessages))
						{
							// Removing "T", "-" and ":" turns a value shaped yyyy-mm-ddThh:mm:ss
							// into yyyymmddhhmmss. The first 14 characters are then exactly date
							// plus time, and any fractional or zone suffix is dropped.
							_wd_date.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(_wd_tabmessage.get(_wd_i).get("_date"),new WDSerie(new WDObjet[]{new WDChaineU("T"),//Liste des chaines à remplacer.
							new WDChaineU("-"),new WDChaineU(":"),}),//Liste des ch. de remplacement.
							new WDChaineU("")));

							_wd_date_jhm.setValeur( _wd_date.extraireSousChaine(1,14));
							// The message's "_i" value is used as _reference. A message is
							// inserted only when no record has that reference yet, so fetching the
							// same list again adds no duplicates.
							if (!fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message"),
							fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("_reference"),
							_wd_tabmessage.get(_wd_i).get("_i")).getBoolean())
							{
								//On efface le fichier mémoire
								fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message"));
								//on insère les variables dans le fichier
								//Rubriques alim
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_contenu").setValeur(_wd_tabmessage.get(_wd_i).get("_message").opPlus(""));
								//Rubriques alim
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_titre").setValeur(_wd_tabmessage.get(_wd_i).get("_titre"));
								//Rubriques alim
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_dates").setValeur(_wd_date_jhm.getProp(EWDPropriete.PROP_PARTIEDATE));
								//Rubriques alim
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_heures").setValeur(_wd_date_jhm.getProp(EWDPropriete.PROP_PARTIEHEURE));

								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_reference").setValeur(_wd_tabmessage.get(_wd_i).get("_i"));

								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_lu").setValeur(true);

								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message").getRubriqueSansCasseNiAccent("_couleur").setValeur(fWD_gestionCouleur());

								fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("_message"));//Nom du fichier.
							}
							_wd_i.opInc();
						}
					}

					fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new WDChaineU(WDContexte.compact("D5881E3B43B63E4CC15B7AF3996BE2267DBD1B136AB794281F78BDEF489DB05F")));//Nom de fenêtre ou de procédure à exécuter dans le thread principal
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPITrace.trace(WDContexte.compact("15B1134A87263E41FB81E973FEED955694BE2E8D669BF7DC4F25F90B37EFA6FA2DA4ED00065E6C5FEAEDD7256693C649"));
				}
			}
			catch(final WDErreurNonFatale e)
			{
				fr.pcsoft.wdjava.api.WDAPITrace.trace(new WDChaineU(WDContexte.compact("479928146F6924E91CA8C5F3FEF59C696912186219AD9BD06F15A1F3CA64A74F")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()));
			}
			catch(final WDException e)
			{
				fr.pcsoft.wdjava.api.WDAPITrace.trace(new WDChaineU(WDContexte.compact("261921A217F56849A77EF59E24F6F23E71B9E91E59C48A852D14574C1F072CE4")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo()));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//procédure

	public static void fWD_appListeNotification()
	{
		// Registers the automatic procedure by name. The name must match the one given to
		// initExecProcGlobale in fWD_appListeNotification_autoWX.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("AppListeNotification", //Nom de la procédure
										1,
										6000L,0,
										0
		);
	}

	/**
	 * Returns one colour picked at random from twelve fixed colours.
	 */
	public static WDObjet fWD_gestionCouleur()
	{
		ms_instance.initExecProcGlobale("gestionCouleur");
		try
		{
			final WDVarNonAllouee ref=WDVarNonAllouee.ref;
			WDObjet _wd_result= ref;
			_wd_result= new WDTableauSimple( 1, new int[]{0}, 0, //Déclaration du tableau 1 Dim allouable
			new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new WDCouleurWL();
				}

				public Class getClasseWD()
				{
					return WDCouleurWL.class;
				}

				public int getTypeWL()
				{
					return 111;
				}

				public boolean isDynamique()
				{
					return false;
				}
			});
			_wd_result.setValeur(new WDSerie(new WDObjet[]{new WDEntier4(3309517), new WDEntier4(8421504), new WDEntier4(255), new WDEntier4(128), new WDEntier4(65280), new WDEntier4(32768), new WDEntier4(8388608), new WDEntier4(8421376), new WDEntier4(16711935), new WDEntier4(13828244),
			new WDEntier4(10584),
			new WDEntier4(36095)}));
			// The generator is seeded before the shuffle. Element 1 of the shuffled array is the
			// pick, because indices start at 1.
			fr.pcsoft.wdjava.api.WDAPIDiversSTD.initHasard();
			fr.pcsoft.wdjava.api.WDAPITableau.tableauMelange(_wd_result);
			return _wd_result.get(1); //Table,Dim1
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//Mettre l'icône d'une application Android en surbrillance

	public static boolean jSysIconeBadge(int _jlong_num)
	{
		try
		{
			return ShortcutBadger.applyCount(getContexteApplication(),_jlong_num);
		}
		catch (Exception e)
		{
			android.util.Log.e("WM",e.toString());
			return false;
		}
	}

	/**
	 * Recounts messages through req_nb_message and saves the count as a persistent parameter. It
	 * then updates the badge. When the query fails or returns no row, the count, the saved value
	 * and the badge all become 0.
	 */
	public static void fWD_nbMessageRecu()
	{
		ms_instance.initExecProcGlobale("NbMessageRecu");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			//Traitement normal
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message"),new WDEntier4(0),new WDObjet[]{new WDBooleen(true)}).getBoolean())
			{

				if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message")).getBoolean())
				{

					vWD_nb_msg_recu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nb_message").getRubriqueSansCasseNiAccent("comptage"));

					WDAPIPersist.sauveParametre(WDContexte.compact("5955441B5F98D5F031AD168B78B3077E58C12060C86A0156C648C55688563208"),vWD_nb_msg_recu.getString());
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_message"));
					fWD_sysIconeBadge(vWD_nb_msg_recu);
				}
				else
				{
					vWD_nb_msg_recu.setValeur(0);

					WDAPIPersist.sauveParametre(WDContexte.compact("9DAF0CD330B12514896E90A95E51D6AC9F103703D031F3D8D6CA185FB967F9AA"),vWD_nb_msg_recu.getString());

					fWD_sysIconeBadge(new WDEntier4(0));
				}
			}
			else
			{
				vWD_nb_msg_recu.setValeur(0);

				WDAPIPersist.sauveParametre(WDContexte.compact("3CEF1DB5CAE8E4896C4C20E751ABB7CA7CAE511664A3B342245798BBA0F36740"),vWD_nb_msg_recu.getString());

				fWD_sysIconeBadge(new WDEntier4(0));
			}
		}
		catch(final WDErreurNonFatale e)
		{//Absorbe les erreurs non fatales
		}
		catch(final WDException e)
		{//Absorbe les exceptions
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//procédure

	public static void fWD_procTraitementNotificationEnArrierePlan()
	{
		ms_instance.initExecProcGlobale("ProcTraitementNotificationEnArrièrePlan");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			final WDVarNonAllouee ref=WDVarNonAllouee.ref;
			WDObjet _wd_notif= ref;
			try
			{

				fWD_appListeNotification();

				if (WDAPIPersist.chargeParametre(WDContexte.compact("F2A4484C4EB898DB4A1B77F11BAC7467E9A774ACB68280BDFED13516740302AB"),new WDEntier4(0).getString()).opSup(0))
				{

					_wd_notif = new WDInstance(new WDNotification());
					//Affichage son personnalisé
					_wd_notif.setProp(EWDPropriete.PROP_SON,WDContexte.compact("0031EB9CC975123A407B1DDDBAC7A7AD77E630C4B3D216878C6623AD544AEF15C6FACA221725600FCE9AD31C8E58AED9"));
					// The message is the multilingual template filled with the saved count.
					_wd_notif.setProp(EWDPropriete.PROP_MESSAGE,fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(WDContexte.compact("0C5137A0FB454A2C1923909FB429A751EBD9476DCFE89413352A7244E369A12C85B1FEF801EA9DAF2788226ED023CC1B"),
					WDContexte.compact("C79BA8D5C23D7406E2D5F4791DED34350DC68B96D682A4B006AEF71E958BFF57ADCDD2EA5D6AC2B8C2394C313168DD33"))),fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(WDContexte.compact("42AC801FAC82E3E5A69A7D8767389DD965332B6A0AFC659B443EAA42A388D039"),new WDEntier4(0).getString())));
					_wd_notif.setProp(EWDPropriete.PROP_TITRE,fr.pcsoft.wdjava.api.WDAPIVM.projetInfo(0));

					_wd_notif.setProp(EWDPropriete.PROP_AFFICHAGELED,true);
					_wd_notif.setProp(EWDPropriete.PROP_PRIORITE,3);
					_wd_notif.setProp(EWDPropriete.PROP_VIBRATION,true);
					// The scrolling text reuses the message just set, so the two always match.
					_wd_notif.setProp(EWDPropriete.PROP_TEXTEDEROULANT,_wd_notif.getProp(EWDPropriete.PROP_MESSAGE));
					fr.pcsoft.wdjava.api.WDAPINotification.notifAjoute(_wd_notif);
				}
			}
			catch(final WDErreurNonFatale e)
			{
			}
			catch(final WDException e)
			{//Absorbe les exceptions

			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//procédure

	public static WDObjet fWD_sysIconeBadge(final WDObjet _wd_badge)
	{
		ms_instance.initExecProcGlobale("SysIconeBadge");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			final WDObjet _wd_chaine= WDParametre.traiterParametre(_wd_badge,1,false,8);
			try
			{
				if (!WDAPIVM.enModeSimulateur().getBoolean())
				{
					return new WDBooleen(jSysIconeBadge(_wd_chaine.getInt()));
				}
				return new WDBooleen(false);
			}
			catch(final WDErreurNonFatale e)
			{//Absorbe les erreurs non fatales
				return new WDVoid("fWD_sysIconeBadge");
			}
			catch(final WDException e)
			{//Absorbe les exceptions
				return new WDVoid("fWD_sysIconeBadge");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
