/*
 * Shows one message thread: the parent message followed by its replies, read from the local data
 * files _parent and _fils and the query req_fils, and lets the user post a new reply.
 * declarerGlobale receives the window parameter, a GWDCST_Message kept in vWD_mess, and init
 * passes its parent id to fWD_afficheFils. fWD_afficheFils fills the repeated zone and collects
 * the ids of unread replies, which fWD_setMessage then sends to the server. The reply button sends
 * the typed text the same way, through a background thread running COL_DEAMONS.http_execute that
 * the caller polls until it ends. When the project-wide vResultat reports success, the button
 * stores the reply in _fils and redraws the thread.
 */
package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReconnaissanceVocale;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class. vWD_mess is assigned only in declarerGlobale, and both init and the reply button
 * read its nParent, sujet and nTypeMessage fields through checkType.
 */
public class GWDFFEN_MESSAGERIE_FILS extends WDFenetre
{
	//Déclaration des champs
	public GWDSC_MESSAGE mWD_SC_MESSAGE;
	/**
	 * Repeated zone with one row per message of the thread, built from the project's
	 * FI_CONVERSATION internal window; fWD_afficheFils clears it and refills it on each display.
	 */
	public GWDZR_MESSAGERIE mWD_ZR_MESSAGERIE;
	/**
	 * The action bar is attached with ajouterActionBar in initialiserObjet instead of being added
	 * by name like the other controls.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	//Variable Globale
	public WDObjet vWD_mess = WDVarNonAllouee.ref;

	// DECLARATION DES PROCEDURES INTERNES
	// ------------------------------------------------------------------------
	public void fWD_afficheFils(WDObjet vWDP_parent)
	{
		// Rebuilds the whole thread for the given parent id: the title comes from the first reply,
		// then the parent row, then one row per req_fils result, and finally the unread ids go to
		// fWD_setMessage. Automatic handling of non-fatal errors is switched on here, and any
		// WDErreurNonFatale or WDException below is swallowed, so a failure can leave the zone
		// partly filled with no message shown.
		initExecProcLocale("AfficheFils");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Numeric copy of the parent id, passed as the only req_fils parameter.
			final WDObjet vWDL_nparent = (WDObjet) new WDEntier4();
			// Pipe-separated list of unread message ids; for example, unread ids 12 and 15 give
			// "|12|15". It stays empty when every row has a non-zero _statut.
			final WDObjet vWDL_nlist = (WDObjet) new WDChaineU();
			IWDParcours vWDL_l = null;

			// Normalises the argument as parameter 1. init passes nParent+"" so the id arrives as
			// text, while the reply button passes nParent unchanged.
			vWDP_parent = WDParametre.traiterParametre(vWDP_parent, 1, false, 16);
			try
			{
				// Nothing is redrawn unless at least one _fils record has this parent. A thread
				// with no reply leaves the zone as it was but still runs the finally block below.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_fils"), WDAPIHF.getRubriqueSansCasseNiAccent("_parent"), vWDP_parent).getBoolean())
				{
					// The window title becomes the _sujet of the first matching reply.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sujet"));
	
					// val turns the text id into a number for the query; for example, "42" gives
					// 42.
					vWDL_nparent.setValeur(WDAPIChaine.val(vWDP_parent));
					// _statut 0 marks an unread message. In that case this first reply's _i value
					// opens the unread list.
					if (WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut").opEgal(0))
					{
						vWDL_nlist.setValeur((new WDChaineOptionnelle("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_i")));
					}
	
					// Positions _parent on the record whose _i_message equals the id, so that the
					// parent row below reads that record's fields.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("_parent"), WDAPIHF.getRubriqueSansCasseNiAccent("_i_message"), vWDP_parent);
	
					// All rows are cleared first so that a redraw after sending a reply does not
					// show messages twice.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_MESSAGERIE);
					// ajouter le parent dans les fils
					WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_MESSAGERIE, GWDPBAGRINET.getInstance().mWD_FI_CONVERSATION, WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_sens"),
							WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_date"), fWD_getDestinataire(WDAPIHF.getFichierSansCasseNiAccent("_parent")
									.getRubriqueSansCasseNiAccent("_destinataire")
									.opPlus("")), WDAPIHF.getFichierSansCasseNiAccent("_parent").getRubriqueSansCasseNiAccent("_message"));
	
					// remplir la repetee avec les fils
					if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_fils"), new WDEntier4(0), new WDObjet[] { vWDL_nparent }).getBoolean())
					{
						// The first result is read before the walk. pourTout then positions
						// req_fils on each row in turn, and the finally block ends the walk even
						// if adding a row throws.
						WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_fils"));
						try
						{
							// Each reply row is added with the same internal window and field
							// order as the parent row: sens, date, recipient label from
							// fWD_getDestinataire, and message.
							vWDL_l = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_fils"), null, true);
							while (vWDL_l.testParcours())
							{
								// remplir la repetee avec les fils
								WDAPIZoneRepetee.zoneRepeteeAjouteFI(mWD_ZR_MESSAGERIE, GWDPBAGRINET.getInstance().mWD_FI_CONVERSATION, WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_sens"),
										WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_date"), fWD_getDestinataire(WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_destinataire")
												.opPlus("")), WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_message"));
	
								// remplir la liste des messages nouveaux
								if (WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_statut").opEgal(0))
								{
									// Appends "|" plus the row's _i_message, so the ids keep the
									// order of the query.
									vWDL_nlist.setValeur(vWDL_nlist.opPlus((new WDChaineOptionnelle("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_fils").getRubriqueSansCasseNiAccent("_i_message"))));
								}
							}
						}
						finally
						{
							if (vWDL_l != null)
								vWDL_l.finParcours();
						}
						// Reports the unread ids gathered above, for example "|12|15".
						// fWD_setMessage does not return until its thread ends, so the scroll step
						// below waits for the server call. An empty list is still sent.
						fWD_setMessage(vWDL_nlist);
						// repositionner l'ascenseur vertical
						WDAPIDivers.ascenseurPosition(mWD_ZR_MESSAGERIE, 1, WDAPIDivers.ascenseurPosition(mWD_ZR_MESSAGERIE, 1).getInt());
					}
					else
					{
						// erreur de requete
						WDAPIDialogue.erreur(WDAPIHF.hErreurInfo(1070).getString());
					}
				}
			}
			catch (WDErreurNonFatale e)
			{
				// erreur ignorée
			}
			catch (WDException e)
			{
				// erreur ignorée
			}
			finally
			{
				// Frees req_fils on every exit, including after an error or when no reply exists.
				// It also hides the soft keyboard after each redraw, which includes the redraw
				// that follows sending a reply.
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_fils"));
				// masquer le clavier
				WDAPIDivers.clavierVisible(false);
			}
		}
		finally
		{
			// Closes the context opened by initExecProcLocale; every procedure of the window pairs
			// the two calls through try/finally.
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public WDObjet fWD_getDestinataire(WDObjet vWDP_typecompte)
	{
		// Turns a stored recipient code into a short label: "0" gives a fixed text, "1" gives "A",
		// "2" gives "G", and any other value, including an empty one, gives "". Callers append ""
		// to the field first, so the comparison is made on text. The codes "1" and "2" are the
		// values returned by the two SEL_DESTINATAIRE options.
		initExecProcLocale("getDestinataire");
		try
		{
			final WDObjet vWDL_libelle = (WDObjet) new WDChaineU();

			vWDP_typecompte = WDParametre.traiterParametre(vWDP_typecompte, 1, false, 16);
			if (vWDP_typecompte.opEgal("0"))
			{
				vWDL_libelle.setValeur(WDContexte.compact("A820D30DB35AF8D466F145FCED40B860AD1D9024CE69E5F5D7B6C4AF48318321"));
			}
			else
			if (vWDP_typecompte.opEgal("1"))
			{
				vWDL_libelle.setValeur("A");
			}
			else
			if (vWDP_typecompte.opEgal("2"))
			{
				vWDL_libelle.setValeur("G");
			}
			else
			{
				vWDL_libelle.setValeur("");
			}
			return (vWDL_libelle);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public void fWD_setMessage(WDObjet vWDP_listemsglu)
	{
		// Sends the unread id list with action code 1 appended; for example, "|12|15" becomes
		// "|12|15;;1" and an empty list becomes ";;1". The string is passed, after a fixed first
		// argument, to COL_DEAMONS.http_execute running in a named thread.
		initExecProcLocale("SetMessage");
		try
		{
			final WDObjet vWDL_json = (WDObjet) new WDChaineU();
	
			// construction des paramètres : liste des messages + code action
			vWDL_json.setValeur(vWDP_listemsglu.opPlus(";;")
					.opPlus(1));
	
			WDAPIThread.threadExecute(WDContexte.compact("4488501B5993CCB4D2B2EFDB4234F6238D54E43AB0D85FF0E924BBFACC2CC08C"), 0, new WDChaineU("COL_DEAMONS.http_execute"), new WDObjet[] { new WDChaineU(
					WDContexte.compact("52F5FE2131A8F1B4BA570D812DCE28BC1465F5E86D5D0042FA3E278A89DB7A86")), vWDL_json });
	
			// Polls while the thread state differs from -1. multitache(-10) hands control back to
			// the runtime between checks, so the window keeps processing events, but the caller
			// does not continue until the thread is finished.
			while (WDAPIThread.threadEtat(WDContexte.compact("0AAD12CAA6D2B77036A9942E7CB6D8F5C21CF5976CD38EAB6B2E80E5FE9AA980")).opDiff(-1))
			{
				// Thread en cours d'exécution
				WDAPIVM.multitache(new WDEntier4(-10));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public WDObjet fWD_returnNb(WDObjet vWDP_id_parent)
	{
		// Counts the _fils records whose _parent equals the id and returns that count plus one for
		// the parent message itself. For example, three replies give 4 and no reply gives 1.
		initExecProcLocale("ReturnNb");
		try
		{
			// retourne le nombre de réponses avec un parent
			final WDObjet vWDL_nombre = (WDObjet) new WDEntier4();
			IWDParcours vWDL_l = null;

			try
			{
				// pourTout walks _fils filtered on the _parent key with the given value. The
				// finally block ends the walk even if counting is interrupted.
				vWDL_l = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_fils"),
						WDAPIHF.getRubriqueSansCasseNiAccent("_parent"), vWDP_id_parent, 1, true);
				while (vWDL_l.testParcours())
				{
					vWDL_nombre.opInc();
				}
			}
			finally
			{
				if (vWDL_l != null)
					vWDL_l.finParcours();
			}
			return (vWDL_nombre.opPlus(1));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public WDObjet fWD_returnCouleur(WDObjet vWDP_Ttypem)
	{
		// Picks a row colour from a numeric type, converted with val. Values below 10 give the
		// green rgb(0,158,99), and 10 or above give the blue rgb(0,89,146); for example, "9" is
		// green and "10" is blue.
		initExecProcLocale("ReturnCouleur");
		try
		{
			vWDP_Ttypem = WDAPIChaine.val(vWDP_Ttypem);
			if (vWDP_Ttypem.opInf(10))
			{
				// couleur vert
				return (WDAPIDessin.rvb(0, 158, 99));
			}
			else
			if (vWDP_Ttypem.opSupEgal(10))
			{
				// couleur bleu
				return (WDAPIDessin.rvb(0, 89, 146));
			}
			else
			{
				return (WDAPIDessin.rvb(0, 158, 99));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public WDObjet fWD_nbNouveauMessage(WDObjet vWDP_idParent)
	{
		// Counts the replies under the parent that are still unread (_statut 0). The result is the
		// count followed by a fixed text, for example 2 unread give "2" plus that text, and zero
		// gives an empty string so nothing is displayed.
		initExecProcLocale("NbNouveauMessage");
		try
		{
			final WDObjet vWDL_compte = (WDObjet) new WDEntier4();
			final WDObjet vWDL_mesNonLus = (WDObjet) new WDChaineU();
			IWDParcours vWDL_loc = null;

			try
			{
				// The walk is filtered on the _parent key, as in fWD_returnNb. The finally block
				// releases it on every path.
				vWDL_loc = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("_fils"),
						WDAPIHF.getRubriqueSansCasseNiAccent("_parent"), vWDP_idParent, 1, true);
				while (vWDL_loc.testParcours())
				{
					// compter les messages nouveaux
					if (WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut").opEgal(0))
					{
						vWDL_compte.opInc();
					}
				}
			}
			finally
			{
				if (vWDL_loc != null)
					vWDL_loc.finParcours();
			}
			if (vWDL_compte.opSup(0))
			{
				vWDL_mesNonLus.setValeur(vWDL_compte.opPlus(WDContexte.compact("AA66ABD9F7C0E1B3019BC6B3060A0A52D03639CC5773F7EFA6E659978579F2D431098EA08DF398D9910217A4CB997A65")));
			}
			else
			{
				vWDL_mesNonLus.setValeur("");
			}
			return (vWDL_mesNonLus);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------
	public WDObjet fWD_returnType(WDObjet vWDP_Ttype)
	{
		// Maps a type from 1 to 4 onto a fixed label. val runs first, so "3" and 3 select the same
		// label, and any other value, including 0, gives an empty string.
		initExecProcLocale("ReturnType");
		try
		{
			final WDObjet vWDL_str = (WDObjet) new WDChaineU();
	
			vWDP_Ttype = WDAPIChaine.val(vWDP_Ttype);
			if (vWDP_Ttype.opEgal(1))
			{
				vWDL_str.setValeur(WDContexte.compact("4FCCCD33C950B53029BC89D6F0281A472DB2979BD03C5C0B61ABC70671131F31"));
			}
			else
			if (vWDP_Ttype.opEgal(2))
			{
				vWDL_str.setValeur(WDContexte.compact("D81EC2FFAAAC56A0527EBC5F7345199AF693194A3D74842C1564136266427386"));
			}
			else
			if (vWDP_Ttype.opEgal(3))
			{
				vWDL_str.setValeur(WDContexte.compact("CFB77F533860C9B673B35C09B8E506A2FAAEA65B531A2A6CBB0DFA7FECEB0DE1"));
			}
			else
			if (vWDP_Ttype.opEgal(4))
			{
				vWDL_str.setValeur(WDContexte.compact("46953DD070CD9E1F34BB360CF8D34D456C0AC5F679761274A23A6344CBBD7C40"));
			}
			else
			{
				vWDL_str.setValeur("");
			}
			return (vWDL_str);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	// ------------------------------------------------------------------------

	public static class WDActiviteFenetre extends WDActivite
	{

		/**
		 * Activity wrapper that hands the framework the single window instance kept on the project
		 * singleton.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_MESSAGERIE_FILS;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Declares the window parameters with counts 1 and 1. The first parameter, if present,
		// becomes vWD_mess.
		super.declarerGlobale(parametres, 1, 1);
		// A null or empty parameter array leaves vWD_mess null, and that null is what the class
		// check below receives.
		if ((parametres != null ? parametres.length : 0) > 0)
		{
			vWD_mess = parametres[0];
		}
		else
		{
			vWD_mess = null;
		}
		// Registers the value under the global name "mess" before the class check runs.
		super.ajouterVariableGlobale("mess", vWD_mess);

		// Checks that the parameter is a GWDCST_Message. init and the reply button later read its
		// fields through checkType on this same object.
		vWD_mess = WDParametre.traiterParametreClasse(vWD_mess, 1, false, com.evnenor.bagri.wdgen.GWDCST_Message.class,
				36);
		// Prefixes the current window label with the string gPolice returns for a fixed font
		// description, keeping the existing label text after it.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, ((WDObjet) WDAPIDivers.gPolice(WDContexte.compact("66C1D416D54527C5BD3732B752A0C0142521CA92A99981BD10789BA2AD934CEC")))
				.opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LIBELLE)));

	}

	@Override
	public void init()
	{
		super.init();
		// Runs after the base init and shows the thread of the message's parent, passing nParent
		// as text.
		this.fWD_afficheFils(vWD_mess.checkType(GWDCST_Message.class).mWD_nParent.opPlus(""));
	}

	@Override
	protected void creerChamps()
	{
		// Controls are only created here. initialiserObjet later configures each one, so these
		// fields must already be set when it runs.
		mWD_SC_MESSAGE = new GWDSC_MESSAGE();
		mWD_ZR_MESSAGERIE = new GWDZR_MESSAGERIE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Window setup: a 320 by 384 design size, a bilingual title, and the window persistence
		// and colours. The three controls are initialised and added before terminerInitialisation.
		super.setQuid(2850586452537292535L);
		super.setChecksum("-1328184762");
		super.setNom("FEN_MESSAGERIE_FILS");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16119285);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 384);
		super.setTitre(WDChaineMultilangue.getString("Ma messagerie", "My voicemail"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(1142799);
		// activerEcoute is empty for the window, so no window-level listener is registered here.
		activerEcoute();

		// The super-control initialises its five children in its own initialiserSousObjets before
		// being added under its name.
		mWD_SC_MESSAGE.initialiserObjet();
		super.ajouter("SC_MESSAGE", mWD_SC_MESSAGE);

		mWD_ZR_MESSAGERIE.initialiserObjet();
		super.ajouter("ZR_MESSAGERIE", mWD_ZR_MESSAGERIE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Must stay last, so that every control is initialised and added before the window
		// finishes its setup.
		super.terminerInitialisation();

	}

	// ************************** Définitions des
	// objets **************************

	/**
	 * Déclaration des composants Super-champ
	 * 
	 */
	class GWDSC_MESSAGE extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
	{
		/**
		 * Déclaration des composants Sélecteur
		 */
		class GWDSEL_DESTINATAIRE extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur
		{
			/**
			 * Option whose returned value is "1", the code that fWD_getDestinataire labels "A".
			 */
			class GWDSEL_DESTINATAIRE_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("Agence", "Agence"));
					super.setHauteurOption(0);
					super.setValeurRenvoyee(new WDChaineU("1"));
					super.setStyleLibelleOption(2171169, GWDSEL_DESTINATAIRE.this.creerPolice_GEN("Lato", -13.0, 0));
					super.terminerInitialisation();

				}
			}

			/**
			 * Option whose returned value is "2", placed 24 below the first; fWD_getDestinataire
			 * labels this code "G".
			 */
			class GWDSEL_DESTINATAIRE_Option_1 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("Gestionnaire", "Gestionnaire"));
					super.setHauteurOption(24);
					super.setValeurRenvoyee(new WDChaineU("2"));
					super.setStyleLibelleOption(2171169, GWDSEL_DESTINATAIRE.this.creerPolice_GEN("Lato", -13.0, 0));
					super.terminerInitialisation();

				}
			}

			public GWDSEL_DESTINATAIRE_Option_0 mWD_SEL_DESTINATAIRE_Option_0;

			public GWDSEL_DESTINATAIRE_Option_1 mWD_SEL_DESTINATAIRE_Option_1;

			GWDSEL_DESTINATAIRE()
			{
				super();
				mWD_SEL_DESTINATAIRE_Option_0 = new GWDSEL_DESTINATAIRE_Option_0();
				mWD_SEL_DESTINATAIRE_Option_1 = new GWDSEL_DESTINATAIRE_Option_1();

			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_SEL_DESTINATAIRE_Option_0);
				super.ajouterOption(mWD_SEL_DESTINATAIRE_Option_1);
				// positionnerOptions runs after both options are added, so it lays out the
				// complete set.
				positionnerOptions();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 294, 42);
				super.setQuid(2850586452539979511L);
				super.setChecksum("-1329655059");
				super.setNom("SEL_DESTINATAIRE");
				super.setType(6);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, -2);
				super.setTailleInitiale(294, 42);
				// The selector starts at "1". Its value is copied into both the reply parameters
				// and the _destinataire field of the stored reply.
				super.setValeurInitiale("1");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(-1);
				super.setLettreAppel(65535);
				super.setPersistant(true);
				super.setParamOptions(false, 2, true, true, false);
				super.setValeurRenvoyeeParProgrammation(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1));
				super.setImageCoche("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Radio@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();

				super.terminerInitialisation();

			}

			/**
			 * No listener is registered: the selector reacts to nothing itself and is only read
			 * when a reply is sent.
			 */
			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Déclaration des composants Libellé 1
		 */
		class GWDLIB_NB extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			GWDLIB_NB()
			{
				super();

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
				super.setQuid(2850586452540176119L);
				super.setChecksum("-1329459819");
				super.setNom("LIB_NB");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				// The starting text matches the 160 used by SAI_MESSAGE. SAI_MESSAGE.modification
				// overwrites this label on every edit.
				super.setLibelle(WDChaineMultilangue.getString("160 caract\u00e8res restants", "160 caract\u00e8res restants"));
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(83, 39);
				super.setTailleInitiale(141, 16);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Lato Light", -11.0, 0), 3, 0, 2236962);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();

				super.terminerInitialisation();

			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Déclaration des composants Champ de saisie
		 */
		class GWDSAI_MESSAGE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			GWDSAI_MESSAGE()
			{
				super();

			}

			@Override
			public void modification()
			{
				super.modification();
				// On each edit, shows 160 minus the current text length followed by a fixed text;
				// for example, 35 characters give 125.
				mWD_LIB_NB.setValeur(((WDObjet) new WDEntier4(160)).opMoins(WDAPIChaine.taille(WDContexte.getMoiMeme())).opPlus(WDContexte.compact("634E6C733829BABB688EA61DE54F58BB9783BA2250D0379394976FA9839A24A280337172103A90B014FE92AFB239EC98")));
				// Above 159 characters, an information box is shown and the text is cut to its
				// first length-minus-one characters, so 160 becomes 159. The counter was already
				// computed from the longer text.
				if (WDAPIChaine.taille(WDContexte.getMoiMeme()).opSup(159))
				{
					GWDCPCOL_JAVA.fWD_info(new WDChaineU(WDContexte.compact("470AD6A766118A5B4525450D590A4514094295344FCBA7DA41653FD5225C269A97B0A572D322BCF810E33C4E7D392EB1BED5F5E043A929375ABDCC98FB1964EF")), new WDChaineU(
							WDContexte.compact("C85C64F831E8F8813720973FF1151489CCECD0B4CDFC26397A98401CE8157083")));
					WDContexte.getMoiMeme().setValeur(WDContexte.getMoiMeme().extraireSousChaine(1, ((WDObjet) WDAPIChaine.taille(WDContexte.getMoiMeme())).opMoins(1).getInt()));
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 216, 44);
				super.setQuid(2850586452539782903L);
				super.setChecksum("-1329853491");
				super.setNom("SAI_MESSAGE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				// Sets the field size to 160, the same number the counter in modification counts
				// down from.
				super.setTaille(160);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 55);
				super.setTailleInitiale(216, 48);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Votre message", "Votre message"));
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(5);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(7171437, creerPolice_GEN("Roboto", -14.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14474460, 6052956, 15790320, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(2236962, creerPolice_GEN("Lato", -15.0, 1));
				super.setStyleTexteIndication(11645361, creerPolice_GEN("Roboto Light", -10.0, 2), 0);
				super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, "", 1);
				activerEcoute();

				super.terminerInitialisation();

			}

			@Override
			public WDObjet clicBtnActionClavier()
			{
				// Hands the keyboard action key over to the reply button: executeTraitement runs
				// one of that button's processings, selected by code 18.
				super.clicBtnActionClavier();
				WDAPIVM.executeTraitement(mWD_BTN_Repondre, 18);

				return new WDVoid("clicBtnActionClavier");
			}

			@Override
			public void activerEcoute()
			{
				// Registers the modification listener that calls modification() on each edit.
				super.activerEcouteurModification();
			}

		}

		/**
		 * Déclaration des composants Bouton
		 */

		class GWDBTN_VOCALE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			GWDBTN_VOCALE()
			{
				super();

			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Starts speech recognition with a bilingual prompt. Only the first line of the
				// result, split on CR LF, is placed in SAI_MESSAGE, and it replaces what was
				// typed.
				mWD_SAI_MESSAGE.setValeur(WDAPIChaine.extraitChaine(WDAPIReconnaissanceVocale.reconnaissanceVocaleDeclenche(WDChaineMultilangue.getString(WDContexte.compact("B367F6FDE06EB5EAB4866D8F69B948F4700D9A47D1C98E0B0582D2CE4287D207710AAE44BB817D0AA10C6624E627B560"),
						WDContexte.compact("CFFC231F2CB4C20F24FE0222E9B849ACB3FC106782019456FEB1B294C68462E903AC23277B404DA263850AA3763889D1"))), 1, new WDChaineU("\r\n")));
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
				super.setQuid(2850586452539848439L);
				super.setChecksum("-1329787043");
				super.setNom("BTN_VOCALE");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(227, 63);
				super.setTailleInitiale(30, 32);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL12131@DPI160.png", "C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\ANL12131@DPI160.png"), 0, 2, 1, null,
						null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15963681, 7542272, -1, 2.0, 2.0, 0, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15963681, 7542272, -1, 2.0, 2.0, 0, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15963681, 7542272, -1, 2.0, 2.0, 0, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();

				super.terminerInitialisation();

			}

			@Override
			public void activerEcoute()
			{
				// Click listener, so that clicSurBoutonGauche is called on a tap.
				super.activerEcouteurClic();
			}

		}

		/**
		 * Déclaration des composants Bouton avec cadre 1
		 */
		class GWDBTN_Repondre extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			GWDBTN_Repondre()
			{
				super();

			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Sends the typed reply, then stores it locally and redraws the thread. Non-fatal
				// errors are handled automatically and any WDErreurNonFatale is caught and
				// ignored, so a failure only ends with the hourglass being hidden.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				try
				{
					final WDObjet vWDL_json = (WDObjet) new WDChaineU();
					try
					{
						// An empty message shows a toast and gives focus back to the input. The
						// return still passes through the finally block, which calls
						// fWD_sablier(false) even though the hourglass was never shown.
						if (mWD_SAI_MESSAGE.opEgal(""))
						{
							WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte.compact("A05A37D9851EE62D9A43A75680A98EFA7F31E18D407AE85A5CE4AB9208D2CB80D6DC65FE774644AE7CB6BFDDC3220B80"),
									WDContexte.compact("3FF85E9A9842734BEA76D90307F6AEB58C509F040C21C80E90456F402F9BBD4E")));
							WDAPIDivers.donneFocus(mWD_SAI_MESSAGE);
							return;
						}
						// construction des paramètres de l'envoi
						vWDL_json.setValeur(vWD_mess.checkType(GWDCST_Message.class).mWD_sujet.opPlus(";;").opPlus(WDAPIDiversSTD.urlEncode(mWD_SAI_MESSAGE)).opPlus(";;").opPlus(mWD_SEL_DESTINATAIRE)
								.opPlus(";;").opPlus(vWD_mess.checkType(GWDCST_Message.class).mWD_nTypeMessage).opPlus(";;").opPlus(vWD_mess.checkType(GWDCST_Message.class).mWD_nParent));

						// The parameter string built above is subject;;url-encoded
						// text;;recipient;;message type;;parent; for example, subject S, text hi,
						// recipient 1, type 2 and parent 42 give "S;;hi;;1;;2;;42". The hourglass
						// with a bilingual text covers the server call that follows.
						GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(true), new WDChaineU(WDChaineMultilangue.getString(WDContexte.compact("0E3AF8E03E7EE51059639D9C30B8E84CA6019AA93281725B0D474EAC96407F51CCBB591F3D0C25FECDB5A0A75EF65F61"),
								WDContexte.compact("4B4857DAA76B899B35324EEDC6EE8155AFF90411B78C7A4A647FE39B0AEDC2BA"))));

						// Runs COL_DEAMONS.http_execute in a named thread with a fixed first
						// argument and the string above. The loop below waits for it with the same
						// polling as fWD_setMessage.
						WDAPIThread.threadExecute(WDContexte.compact("A001E8EA30A5E91FB616230D1DDDDC919CD9C3A12089AAD4C8BDB81B1D14A16F"), 0, new WDChaineU("COL_DEAMONS.http_execute"),
								new WDObjet[] { new WDChaineU(WDContexte.compact("E33520C77B1193428EC790B1CFFDDF36680D6047E51908F7263D6998AC386412")), vWDL_json });

						while (WDAPIThread.threadEtat(WDContexte.compact("757B15D489FBA94A99A65B947153505D91CE2E701278C4940E556D150E93C7A0")).opDiff(-1))
						{
							// Thread en cours d'exécution
							WDAPIVM.multitache(new WDEntier4(-10));
						}
						// The thread's answer is read from the project-wide vResultat. _status 1
						// means success, and _description, converted by val, becomes the
						// _i_message of the stored reply.
						if (GWDPBAGRINET.getInstance().vWD_vResultat.get("_status").opEgal(1))
						{
							WDAPIToast.toastAffiche(WDChaineMultilangue.getString(WDContexte
									.compact("9C19D96D16CD595E84C9A4FFD8BECC5FBE81D9DC3C8D733D6DCAF882D5D569EF67836F66D0646641090FC46CB9739FF395C4D3C79A5289426B08EF30F13FB705"), WDContexte
									.compact("F362CD62FB0171780ED2827D78F9F19405CC063E9CD255C13E1A80CF928E28DC6531C8AD903BD4F3656D6E4FE8A4220668FAD241A351E0F2C8FB988220DBFB3B")));

							// hRaz clears the _fils record buffer first, so no value from a
							// previously read record carries into the new one.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("_fils"));
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_destinataire").setValeur(mWD_SEL_DESTINATAIRE);
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_i_message").setValeur(WDAPIChaine.val(GWDPBAGRINET.getInstance().vWD_vResultat.get("_description")));
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sujet").setValeur(vWD_mess.checkType(GWDCST_Message.class).mWD_sujet);
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_message").setValeur(mWD_SAI_MESSAGE);
							// The user's own reply is stored with _statut 1 and _sens 1, so
							// fWD_nbNouveauMessage and the unread list never count it (they count
							// only _statut 0).
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_statut").setValeur(1);
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_date").setValeur(WDAPIDate.dateHeureSys());
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_parent").setValeur(vWD_mess.checkType(GWDCST_Message.class).mWD_nParent);
							WDAPIHF.getFichierSansCasseNiAccent("_fils").getRubriqueSansCasseNiAccent("_sens").setValeur(1);

							// The input is cleared only when the record was added. The thread is
							// redrawn either way, and the redraw reads _fils and req_fils again
							// and reports unread ids once more.
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("_fils")).getBoolean())
							{
								mWD_SAI_MESSAGE.setValeur("");
							}
							// rafraichir la page
							GWDFFEN_MESSAGERIE_FILS.this.fWD_afficheFils(vWD_mess.checkType(GWDCST_Message.class).mWD_nParent);
						}
						else
						{
							// en cas d'erreur
							WDAPIToast
									.toastAffiche(
											WDChaineMultilangue.getString(WDContexte
													.compact("B6C2A5F30976A72017A8067FDFEB8509D4D2B91585FA65F7C8A2EE9681E75E7635F95B36EA6BB63F43B91240FBA8C5D3"), WDContexte
													.compact("1AF9C8040689C30C0C278E4CDE8DCFF075CF0510F5834F16FBD0F847DE878907EDAAB6C99A97D451FB31765C89202FFD")),
											1, 0, 1);
						}
					}
					finally
					{
						// Hides the hourglass on every exit path, including the early return for
						// an empty message.
						GWDCPCOL_JAVA.fWD_sablier(new WDBooleen(false), new WDChaineU(""));
					}
				}
				catch (WDErreurNonFatale e)
				{
					// erreur ignorée
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
				super.setQuid(2850586452539913975L);
				super.setChecksum("-1329721507");
				super.setNom("BTN_Repondre");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setLibelle(WDChaineMultilangue.getString("R\u00e9pondre", "Reply"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(255, 58);
				super.setTailleInitiale(63, 42);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setNumTab(-1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Lato Black", -9.0, 1), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Lato Black", -9.0, 1), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Lato Black", -9.0, 1), 0, 8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, -1, -1, 1142799, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();

				super.terminerInitialisation();

			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		/**
		 * Children of the super-control. The handlers reach each other through these fields:
		 * SAI_MESSAGE updates LIB_NB, BTN_VOCALE fills SAI_MESSAGE, and the keyboard action key
		 * triggers BTN_Repondre.
		 */
		public GWDSEL_DESTINATAIRE mWD_SEL_DESTINATAIRE;
		public GWDLIB_NB mWD_LIB_NB;
		public GWDSAI_MESSAGE mWD_SAI_MESSAGE;
		public GWDBTN_VOCALE mWD_BTN_VOCALE;
		public GWDBTN_Repondre mWD_BTN_Repondre;

		GWDSC_MESSAGE()
		{
			super();
			// Children are created in the constructor so that they exist before
			// initialiserSousObjets configures them.
			mWD_SEL_DESTINATAIRE = new GWDSEL_DESTINATAIRE();
			mWD_LIB_NB = new GWDLIB_NB();
			mWD_SAI_MESSAGE = new GWDSAI_MESSAGE();
			mWD_BTN_VOCALE = new GWDBTN_VOCALE();
			mWD_BTN_Repondre = new GWDBTN_Repondre();

		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each child is initialised before it is added under its name.
			mWD_SEL_DESTINATAIRE.initialiserObjet();
			super.ajouter("SEL_DESTINATAIRE", mWD_SEL_DESTINATAIRE);

			mWD_LIB_NB.initialiserObjet();
			super.ajouter("LIB_NB", mWD_LIB_NB);

			mWD_SAI_MESSAGE.initialiserObjet();
			super.ajouter("SAI_MESSAGE", mWD_SAI_MESSAGE);

			mWD_BTN_VOCALE.initialiserObjet();
			super.ajouter("BTN_VOCALE", mWD_BTN_VOCALE);

			mWD_BTN_Repondre.initialiserObjet();
			super.ajouter("BTN_Repondre", mWD_BTN_Repondre);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
			super.setQuid(3092966041779895483L);
			super.setChecksum("2039459893");
			super.setNom("SC_MESSAGE");
			super.setType(40);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			// Placed at 0,271, just below the repeated zone (263 high at 0,0), inside the 384-high
			// window.
			super.setPositionInitiale(0, 271);
			super.setTailleInitiale(321, 114);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTailleUtile(321, 114);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();

			// Children are initialised after the super-control's own properties are set and before
			// terminerInitialisation.
			initialiserSousObjets();

			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration des composants Action Bar 1
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		GWDACTB_ActionBar()
		{
			super();

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			// The left action bar button is enabled and the right one is disabled.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 1142799, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));

			super.terminerInitialisation();

		}
	}

	/**
	 * Déclaration des composants Zone répétée 1
	 * 
	 */
	class GWDZR_MESSAGERIE extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI
	{

		/**
		 * Attribute bound to each row's value property; selectionLigne reads it to build the
		 * toast.
		 */
		public GWDATT_INDICE mWD_ATT_INDICE;

		GWDZR_MESSAGERIE()
		{
			super();
			mWD_ATT_INDICE = new GWDATT_INDICE();

		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_INDICE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_INDICE);
			// creerAttributAuto runs after the explicit ATT_INDICE attribute is added.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MESSAGERIE_FILS.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 64);
			super.setQuid(3092966759050152070L);
			super.setChecksum("2050173655");
			super.setNom("ZR_MESSAGERIE");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Zone r\u00e9p\u00e9t\u00e9e", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// A height of 263 leaves room for the message super-control that starts at 271.
			super.setTailleInitiale(320, 263);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 317, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setModeDechargementFenetreInterne(2);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 16098626, 16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\VITBANK\\_BAGRI\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();

		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Selecting a row shows that row's ATT_INDICE value in a toast.
			WDAPIToast.toastAffiche(mWD_ATT_INDICE.getString());
		}

		@Override
		public void activerEcoute()
		{
			// Selection listener that routes row taps to selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Déclaration des composants Attribut
		 */
		class GWDATT_INDICE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			GWDATT_INDICE()
			{
				super();

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_INDICE");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute from the attribute's initialisation. The zone's
				// initialiserObjet has already called it once before initialiserSousObjets.
				GWDZR_MESSAGERIE.this.activerEcoute();

				super.terminerInitialisation();

			}

		}

	}

	/**
	 * No window-level listeners are registered.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton GWDPBAGRINET, which also
		// holds this window instance and vResultat.
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPBAGRINET.getInstance();
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised.
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "240 MATERIAL DESIGN BLUE 2#WM";
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

}
