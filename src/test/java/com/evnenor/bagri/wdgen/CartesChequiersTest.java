package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

@RunWith(RobolectricTestRunner.class)
public class CartesChequiersTest
{
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
		GWDCPCOL_DEAMONS.fWD_getSolde();
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	@Test
	public void mesCartesParCompteDetailEtEvenements() throws Exception
	{
		GWDFFEN_MES_CARTES fenetre = projet.mWD_FEN_MES_CARTES;
		WDAPIFenetre.ouvreFille(fenetre);
		banque.suit();
		GWDFFEN_MES_CARTES.GWDZR_DEMANDE zr = fenetre.mWD_ZR_DEMANDE;
		// the current account: two card requests
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 2 && !fenetre.mWD_LIB_Aucune_demande.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()));
		// the savings account has none: its message
		fenetre.mWD_CMOD_COMPTE.mWD_BTN_Presentation_Suivant.clicSurBoutonGauche();
		// Next moves to the second account. This pins which account the empty list belongs to.
		assertEquals("CI131010010104527002", fenetre.mWD_CMOD_COMPTE.fWD_getCompte().getString());
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 0 && fenetre.mWD_LIB_Aucune_demande.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()));
		// Return to the first account and wait for its two rows again before selecting one.
		fenetre.mWD_CMOD_COMPTE.mWD_BTN_Presentation_Precedent.clicSurBoutonGauche();
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 2));
		// Rows are numbered from 1. The detail and event buttons act on the selected row.
		zr.setValeur(1);
		zr.mWD_IMG_DETAIL.clicSurBoutonGauche();
		GWDFFEN_DETAILS_CARTE details = projet.mWD_FEN_DETAILS_CARTE;
		assertEquals("DC2401-0501", details.mWD_LIB_REFERENCE.getString());
		assertEquals("Visa Classic", details.mWD_LIB_TYPE_CARTE.getString());
		// The two name fields are joined by a tab.
		assertEquals("KOUASSI\tAya Marie", details.mWD_LIB_NOM.getString());
		assertEquals("+2250707123456", details.mWD_LIB_CONTACT.getString());
		zr.mWD_BTN_EVENEMENT.clicSurBoutonGauche();
		// The event window receives the card number as its parameter: 501, the suffix of reference
		// DC2401-0501.
		assertEquals(501, projet.mWD_FEN_EVENEMENT_CARTE.vWD_p_i.getInt());
	}

	@Test
	public void typesDemandesEtNouvellesDemandesDeCarteEtDeChequier()
	{
		FenetreDemandes fenetre = new FenetreDemandes();
		WDAPIFenetre.ouvreFille(fenetre);
		// Both type tables are loaded before the lookups by code below.
		GWDCPCOL_CHEQUIER.fWD_getType_Carte();
		GWDCPCOL_CHEQUIER.fWD_getType_Chequier();
		assertEquals("Carte GIM Sama", GWDCPCOL_CHEQUIER.fWD_getTypeCarte(new WDChaineU("3")).getString());
		assertEquals("Chéquier 50 formules", GWDCPCOL_CHEQUIER.fWD_getTypeChequie(new WDChaineU("2")).getString());

		// The looper is named "window.control", so it must match the names set in FenetreDemandes.
		GWDCPCOL_CHEQUIER.fWD_getDemandeCarte(new WDChaineU("FEN_DEMANDES.ZR_CARTE"));
		assertEquals(2, fenetre.cartes.getNbLignes());
		assertEquals(2, GWDCPCOL_CHEQUIER.vWD_liste_carte.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		fenetre.cartes.setValeur(2);
		assertEquals("Carte GIM Sama", fenetre.cartes.getAttribut("ATT_3").getString());
		GWDCPCOL_CHEQUIER.fWD_getDemandeChequier(new WDChaineU("FEN_DEMANDES.ZR_CHEQUIER"));
		assertEquals(2, fenetre.chequiers.getNbLignes());
		GWDCPCOL_CHEQUIER.fWD_getDispoChequier(new WDChaineU("FEN_DEMANDES.ZR_DISPO"));
		assertEquals(1, fenetre.dispo.getNbLignes());
		fenetre.dispo.setValeur(1);
		assertEquals("322", fenetre.dispo.getAttribut("ATT_1").getString());

		// Fields are separated by ";;", and an empty field shows as ";;;;".
		GWDCPCOL_CHEQUIER.fWD_putDemandeCarte(new WDChaineU("0;;;;2;;010452700200;;CI131010010104527002;;2;;KOUASSI;;Aya Marie;;19880412;;Bouake;;Ivoirienne;;"
				+ "Comptable;;Cocody, Abidjan;;+2250707123456;;;;CNI;;C0012345678;;20200110;;20300109;;ONECI;;0;;;;1"));
		// Filtered on one account, only the new request is listed.
		GWDCPCOL_CHEQUIER.fWD_getDemandeCarte(new WDChaineU("FEN_DEMANDES.ZR_CARTE"), new WDChaineU("CI131010010104527002"));
		assertEquals(1, fenetre.cartes.getNbLignes());
		fenetre.cartes.setValeur(1);
		assertEquals("Visa Gold", fenetre.cartes.getAttribut("ATT_3").getString());
		assertEquals("1", fenetre.cartes.getAttribut("ATT_21").getString());
		GWDCPCOL_CHEQUIER.fWD_putDemandeChequier(new WDChaineU("0;;1;;CI1310100101045270020085;;1;;0;;;;0;;2;;Rue des Jardins, Abidjan;;0;;;;"));
		GWDCPCOL_CHEQUIER.fWD_getDemandeChequier(new WDChaineU("FEN_DEMANDES.ZR_CHEQUIER"));
		// The two existing books plus the new one make 3.
		assertEquals(3, fenetre.chequiers.getNbLignes());
		// a request for a delivery without an address is refused
		GWDCPCOL_CHEQUIER.fWD_putDemandeChequier(new WDChaineU("0;;1;;CI1310100101045270020085;;1;;0;;;;0;;2;;;;0;;;;"));
		GWDCPCOL_CHEQUIER.fWD_getDemandeChequier(new WDChaineU("FEN_DEMANDES.ZR_CHEQUIER"));
		// Still 3: the refused request added no row.
		assertEquals(3, fenetre.chequiers.getNbLignes());
	}

	/** A window with the loopers that COL_CHEQUIER fills, named as its callers name them (the windows that list requests are not in the sources). */
	static class FenetreDemandes extends WDFenetre
	{
		/**
		 * Each count is how many ATT_n attributes the looper gets. The card looper reads up to
		 * ATT_21, so it needs at least 21.
		 */
		final Liste cartes = new Liste("ZR_CARTE", 24), chequiers = new Liste("ZR_CHEQUIER", 10), dispo = new Liste("ZR_DISPO", 12);

		/**
		 * No controls here: the loopers are added in initialiserObjet.
		 */
		@Override
		protected void creerChamps()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// Callers reach the loopers as "FEN_DEMANDES.ZR_…", so this name must not change.
			setNom("FEN_DEMANDES");
			for (Liste liste : new Liste[] { cartes, chequiers, dispo })
			{
				// A looper's attributes exist only after its initialiserObjet, so that call comes
				// before it is added.
				liste.initialiserObjet();
				ajouter(liste.getNom(), liste);
			}
			// Called once, after every looper is added.
			terminerInitialisation();
		}

		@Override
		public WDProjet getProjet()
		{
			return GWDPBAGRINET.getInstance();
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return null;
			}
		}
	}

	/** A looper with one attribute per column, ATT_1... */
	static class Liste extends WDZoneRepetee
	{
		private final int colonnes;

		Liste(String nom, int colonnes)
		{
			setNom(nom);
			this.colonnes = colonnes;
		}

		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs first, then the attributes are added, numbered from 1.
			super.initialiserObjet();
			for (int i = 1; i <= colonnes; i++)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom("ATT_" + i);
				ajouterAttributZR(attribut);
			}
			terminerInitialisation();
		}
	}
}
