package com.evnenor.bagri.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * FEN_HISTORIQUE: the PayFor tickets and the waiting list, filtered from the right sliding pane FI_FILTRE_PF
 * (fWD_liste_ticket, fWD_liste_attente); the selected ticket consulted, cancelled or transferred.
 */
public class GWDFFEN_HISTORIQUE extends WDFenetre
{
	public GWDZR_TICKET mWD_ZR_TICKET;
	public GWDBTN_TICKETS mWD_BTN_TICKETS;
	public GWDBTN_ATTENTE mWD_BTN_ATTENTE;
	public GWDBTN_FILTRE mWD_BTN_FILTRE;
	public GWDBTN_DETAIL mWD_BTN_DETAIL;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	public GWDSAI_NUMERO mWD_SAI_NUMERO;
	public GWDBTN_TRANSFERER mWD_BTN_TRANSFERER;
	public GWDLIB_DETAIL mWD_LIB_DETAIL;
	public GWDFEN_HISTORIQUE_RightSliding mWD_FEN_HISTORIQUE_RightSliding;

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
	}

	/**
	 * FEN_HISTORIQUE::Initialisation: the companies of each service for the filter, the filter's lists, the tickets.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(GWDPBAGRINET.vWD_Tab_PayFord_compagnie);
			WDEntier4 vWD_nbServices = new WDEntier4(GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("services").getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nbServices); vWD_i.opInc())
			{
				GWDCPCOL_PAYFOR.fWD_p_COMPAGNIE(GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("services").get(vWD_i).get("code"), GWDPBAGRINET.vWD_PayFor_connecte.get("description").get("services").get(vWD_i).get("code"));
			}
			mWD_FEN_HISTORIQUE_RightSliding.invoquerMethode("fWD_combo_ajoute", null);
			mWD_BTN_TICKETS.clicSurBoutonGauche();
		}
		catch (WDErreurNonFatale | WDException e)
		{
		}
	}

	/**
	 * Procédure locale liste_ticket: the customer's tickets of the company ("-": all), kept when they match the service,
	 * date, type and status chosen ("-": any).
	 */
	public void fWD_liste_ticket(WDObjet vWD_sService, WDObjet vWD_sCompagnie, WDObjet vWD_sDate, WDObjet vWD_sType, WDObjet vWD_sStatut)
	{
		initExecProcLocale("liste_ticket");
		try
		{
			GWDCPCOL_PAYFOR.fWD_p_CONSULTATION(vWD_sCompagnie, new WDChaineU(""), GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine, GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact, new WDChaineU(""));
			fWD_remplit(vWD_sService, vWD_sDate, vWD_sType, vWD_sStatut);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale liste_attente: the customer's tickets waiting to be generated, of the company, service and date chosen.
	 */
	public void fWD_liste_attente(WDObjet vWD_sService, WDObjet vWD_sCompagnie, WDObjet vWD_sDate)
	{
		initExecProcLocale("liste_attente");
		try
		{
			GWDCPCOL_PAYFOR.fWD_p_ATTENTE(vWD_sCompagnie, new WDChaineU(""), GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine, GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact, new WDChaineU(""));
			fWD_remplit(vWD_sService, vWD_sDate, new WDChaineU("-"), new WDChaineU("-"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** The looper from PayFord_consultation.description[], the rows that match each criterion ("-": any; no date: any). */
	private void fWD_remplit(WDObjet vWD_sService, WDObjet vWD_sDate, WDObjet vWD_sType, WDObjet vWD_sStatut)
	{
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_TICKET);
		mWD_LIB_DETAIL.setValeur("");
		WDEntier4 vWD_nb = new WDEntier4(GWDPBAGRINET.vWD_PayFord_consultation.get("description").getProp(EWDPropriete.PROP_OCCURRENCE));
		for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nb); vWD_i.opInc())
		{
			WDObjet vWD_t = GWDPBAGRINET.vWD_PayFord_consultation.get("description").get(vWD_i);
			if ((vWD_sService.opEgal("-") || vWD_t.get("service").opEgal(vWD_sService)) && (vWD_sDate.opEgal("-") || vWD_sDate.opEgal("") || vWD_t.get("date").opEgal(vWD_sDate))
					&& (vWD_sType.opEgal("-") || vWD_t.get("type").opEgal(vWD_sType)) && (vWD_sStatut.opEgal("-") || vWD_t.get("statut").opEgal(vWD_sStatut)))
			{
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_TICKET, new WDObjet[] { vWD_t.get("reference"), vWD_t.get("service"), vWD_t.get("compagnie"), vWD_t.get("type"), vWD_t.get("montant"), vWD_t.get("date"), vWD_t.get("statut"), vWD_t.get("destinataire") });
			}
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_TICKET = new GWDZR_TICKET();
		mWD_BTN_TICKETS = new GWDBTN_TICKETS();
		mWD_BTN_ATTENTE = new GWDBTN_ATTENTE();
		mWD_BTN_FILTRE = new GWDBTN_FILTRE();
		mWD_BTN_DETAIL = new GWDBTN_DETAIL();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_SAI_NUMERO = new GWDSAI_NUMERO();
		mWD_BTN_TRANSFERER = new GWDBTN_TRANSFERER();
		mWD_LIB_DETAIL = new GWDLIB_DETAIL();
		mWD_FEN_HISTORIQUE_RightSliding = new GWDFEN_HISTORIQUE_RightSliding();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_HISTORIQUE");
		super.setType(1);
		super.setTitre(WDChaineMultilangue.getString("Historique PayFor", "PayFor history"));
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_ZR_TICKET.initialiserObjet();
		super.ajouter("ZR_TICKET", mWD_ZR_TICKET);
		mWD_BTN_TICKETS.initialiserObjet();
		super.ajouter("BTN_TICKETS", mWD_BTN_TICKETS);
		mWD_BTN_ATTENTE.initialiserObjet();
		super.ajouter("BTN_ATTENTE", mWD_BTN_ATTENTE);
		mWD_BTN_FILTRE.initialiserObjet();
		super.ajouter("BTN_FILTRE", mWD_BTN_FILTRE);
		mWD_BTN_DETAIL.initialiserObjet();
		super.ajouter("BTN_DETAIL", mWD_BTN_DETAIL);
		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_SAI_NUMERO.initialiserObjet();
		super.ajouter("SAI_NUMERO", mWD_SAI_NUMERO);
		mWD_BTN_TRANSFERER.initialiserObjet();
		super.ajouter("BTN_TRANSFERER", mWD_BTN_TRANSFERER);
		mWD_LIB_DETAIL.initialiserObjet();
		super.ajouter("LIB_DETAIL", mWD_LIB_DETAIL);
		mWD_FEN_HISTORIQUE_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_HISTORIQUE_RightSliding, 1);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() { return GWDPBAGRINET.getInstance(); }

	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPBAGRINET.getInstance(); }

	@Override
	public void activerEcoute()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBAGRINET.getInstance().mWD_FEN_HISTORIQUE;
		}
	}

	/** The selected ticket's reference ("" when none is selected). */
	private WDObjet fWD_referenceSelectionnee()
	{
		return mWD_ZR_TICKET.getInt() < 1 ? new WDChaineU("") : mWD_ZR_TICKET.mWD_ATT_REFERENCE;
	}

	class GWDZR_TICKET extends WDZoneRepetee
	{
		class GWDLIB_REFERENCE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
				super.setNom("LIB_REFERENCE");
				super.terminerInitialisation();
			}
		}

		class GWDLIB_MONTANT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
				super.setNom("LIB_MONTANT");
				super.terminerInitialisation();
			}
		}

		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
				super.setNom("LIB_DATE");
				super.terminerInitialisation();
			}
		}

		class GWDLIB_STATUT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
				super.setNom("LIB_STATUT");
				super.terminerInitialisation();
			}
		}

		class GWDATT_REFERENCE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_REFERENCE");
				setChampAssocie(mWD_LIB_REFERENCE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_SERVICE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_SERVICE");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_COMPAGNIE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COMPAGNIE");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_TYPE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TYPE");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_MONTANT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_MONTANT");
				setChampAssocie(mWD_LIB_MONTANT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_DATE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_DATE");
				setChampAssocie(mWD_LIB_DATE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_STATUT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_STATUT");
				setChampAssocie(mWD_LIB_STATUT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		class GWDATT_DESTINATAIRE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_DESTINATAIRE");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}

		public GWDLIB_REFERENCE mWD_LIB_REFERENCE;
		public GWDLIB_MONTANT mWD_LIB_MONTANT;
		public GWDLIB_DATE mWD_LIB_DATE;
		public GWDLIB_STATUT mWD_LIB_STATUT;
		public GWDATT_REFERENCE mWD_ATT_REFERENCE;
		public GWDATT_SERVICE mWD_ATT_SERVICE;
		public GWDATT_COMPAGNIE mWD_ATT_COMPAGNIE;
		public GWDATT_TYPE mWD_ATT_TYPE;
		public GWDATT_MONTANT mWD_ATT_MONTANT;
		public GWDATT_DATE mWD_ATT_DATE;
		public GWDATT_STATUT mWD_ATT_STATUT;
		public GWDATT_DESTINATAIRE mWD_ATT_DESTINATAIRE;

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("ZR_TICKET");
			mWD_LIB_REFERENCE = new GWDLIB_REFERENCE();
			mWD_LIB_REFERENCE.initialiserObjet();
			super.ajouter("LIB_REFERENCE", mWD_LIB_REFERENCE);
			mWD_LIB_MONTANT = new GWDLIB_MONTANT();
			mWD_LIB_MONTANT.initialiserObjet();
			super.ajouter("LIB_MONTANT", mWD_LIB_MONTANT);
			mWD_LIB_DATE = new GWDLIB_DATE();
			mWD_LIB_DATE.initialiserObjet();
			super.ajouter("LIB_DATE", mWD_LIB_DATE);
			mWD_LIB_STATUT = new GWDLIB_STATUT();
			mWD_LIB_STATUT.initialiserObjet();
			super.ajouter("LIB_STATUT", mWD_LIB_STATUT);
			mWD_ATT_REFERENCE = new GWDATT_REFERENCE();
			mWD_ATT_SERVICE = new GWDATT_SERVICE();
			mWD_ATT_COMPAGNIE = new GWDATT_COMPAGNIE();
			mWD_ATT_TYPE = new GWDATT_TYPE();
			mWD_ATT_MONTANT = new GWDATT_MONTANT();
			mWD_ATT_DATE = new GWDATT_DATE();
			mWD_ATT_STATUT = new GWDATT_STATUT();
			mWD_ATT_DESTINATAIRE = new GWDATT_DESTINATAIRE();
			mWD_ATT_REFERENCE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_REFERENCE);
			mWD_ATT_SERVICE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_SERVICE);
			mWD_ATT_COMPAGNIE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_COMPAGNIE);
			mWD_ATT_TYPE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TYPE);
			mWD_ATT_MONTANT.initialiserObjet();
			ajouterAttributZR(mWD_ATT_MONTANT);
			mWD_ATT_DATE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_DATE);
			mWD_ATT_STATUT.initialiserObjet();
			ajouterAttributZR(mWD_ATT_STATUT);
			mWD_ATT_DESTINATAIRE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_DESTINATAIRE);
			super.terminerInitialisation();
		}
	}

	/** Tickets: the filter with its type and status lists, all the tickets. */
	class GWDBTN_TICKETS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_TICKETS");
			super.setLibelle(WDChaineMultilangue.getString("Tickets", "Tickets"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			mWD_FEN_HISTORIQUE_RightSliding.getElement("mWD_COMBO_TYPE_COUPON").setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_FEN_HISTORIQUE_RightSliding.getElement("mWD_COMBO_STATUT").setProp(EWDPropriete.PROP_VISIBLE, true);
			fWD_liste_ticket(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("-"));
		}
	}

	/** Waiting list: the filter without type and status, all the waiting tickets. */
	class GWDBTN_ATTENTE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_ATTENTE");
			super.setLibelle(WDChaineMultilangue.getString("En attente", "Waiting"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			mWD_FEN_HISTORIQUE_RightSliding.getElement("mWD_COMBO_TYPE_COUPON").setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_FEN_HISTORIQUE_RightSliding.getElement("mWD_COMBO_STATUT").setProp(EWDPropriete.PROP_VISIBLE, false);
			fWD_liste_attente(new WDChaineU("-"), new WDChaineU("-"), new WDChaineU("-"));
		}
	}

	class GWDBTN_FILTRE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_FILTRE");
			super.setLibelle(WDChaineMultilangue.getString("Filtrer", "Filter"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(1, true);
		}
	}

	/** Consult the selected ticket: its code and state from P_DETAIL. */
	class GWDBTN_DETAIL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_DETAIL");
			super.setLibelle(WDChaineMultilangue.getString("Consulter", "View"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDCPCOL_PAYFOR.fWD_p_DETAIL(fWD_referenceSelectionnee()).getBoolean())
			{
				mWD_LIB_DETAIL.setValeur(GWDPBAGRINET.vWD_PayFor_detail.get("description").get("reference").opPlus(" : ").opPlus(GWDPBAGRINET.vWD_PayFor_detail.get("description").get("code"))
						.opPlus(" (").opPlus(GWDPBAGRINET.vWD_PayFor_detail.get("description").get("statut")).opPlus(")"));
			}
		}
	}

	/** Cancel the selected ticket, then the list again. */
	class GWDBTN_ANNULER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_ANNULER");
			super.setLibelle(WDChaineMultilangue.getString("Annuler le ticket", "Cancel the ticket"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDCPCOL_PAYFOR.fWD_p_ANNULATION(fWD_referenceSelectionnee()).getBoolean())
			{
				mWD_BTN_TICKETS.clicSurBoutonGauche();
			}
		}
	}

	class GWDSAI_NUMERO extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("SAI_NUMERO");
			super.setLibelle(WDChaineMultilangue.getString("Nouveau bénéficiaire :", "New beneficiary:"));
			super.terminerInitialisation();
		}
	}

	/** Transfer the selected ticket to the number typed: "reference;;number", then the list again. */
	class GWDBTN_TRANSFERER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("BTN_TRANSFERER");
			super.setLibelle(WDChaineMultilangue.getString("Transférer", "Transfer"));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDCPCOL_PAYFOR.fWD_p_TRANSFERT(fWD_referenceSelectionnee().opPlus(";;").opPlus(mWD_SAI_NUMERO)).getBoolean())
			{
				mWD_SAI_NUMERO.setValeur("");
				mWD_BTN_TICKETS.clicSurBoutonGauche();
			}
		}
	}

	class GWDLIB_DETAIL extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setNom("LIB_DETAIL");
			super.terminerInitialisation();
		}
	}

	class GWDFEN_HISTORIQUE_RightSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HISTORIQUE.this.getWDFenetreThis());
			super.setFenetreInterne("FI_FILTRE_PF");
			super.setParamSlidingMenu(80, true, 1);
			super.terminerInitialisation();
		}
	}
}
