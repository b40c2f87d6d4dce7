package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

/**
 * Loan instalments, loans, and overdrafts. Each test logs in and fetches the balances before any
 * window opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PretsPrelevementsTest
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
	public void echeancesRembourseesParCompteEtDetails() throws Exception
	{
		GWDFFEN_PRELEVEMENT fenetre = projet.mWD_FEN_PRELEVEMENT;
		WDAPIFenetre.ouvreFille(fenetre);
		banque.suit();
		GWDFFEN_PRELEVEMENT.GWDZR_PRELEVEMENT zr = fenetre.mWD_ZR_PRELEVEMENT;
		// the current account: 3 instalments of the personal loan, 1 of the school loan
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 4 && !fenetre.mWD_LIB_Aucun_pret.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()));
		zr.setValeur(3);
		assertEquals("Prêt personnel", zr.mWD_ATT_LIBELLE.getString());
		assertEquals("PP-2024-00117", zr.mWD_ATT_NUMERO_PRET.getString());
		assertEquals("1200000XOF", zr.mWD_ATT_MONTANT_PRET.getString());
		assertEquals("300000XOF", zr.mWD_ATT_MONTANT_REMBOURSE.getString());
		// 1200000 - 300000 = 900000 still owed.
		assertEquals("900000XOF", zr.mWD_ATT_CAPITAL_RESTANT.getString());
		assertEquals("20240305", zr.mWD_ATT_DATE_REMBOURSEMENT.getString());
		// 3 of 12 instalments are settled: 300000 is 3 × 100000 of 1200000.
		assertTrue(zr.mWD_ATT_ECHEANCE_REGLE.getString().startsWith("3") && zr.mWD_ATT_ECHEANCE_REGLE.getString().endsWith("12"));
		// the savings account has no loan: its message
		fenetre.mWD_CMOD_COMPTE.mWD_BTN_Presentation_Suivant.clicSurBoutonGauche();
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 0 && fenetre.mWD_LIB_Aucun_pret.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()));
		fenetre.mWD_CMOD_COMPTE.mWD_BTN_Presentation_Precedent.clicSurBoutonGauche();
		// Coming back to the current account refills the same 4 rows.
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 4));
		// a row opens its details
		zr.setValeur(4);
		zr.mWD_BTN_DETAILS.clicSurBoutonGauche();
		GWDFFEN_DETAILS_PRELEVEMENT details = projet.mWD_FEN_DETAILS_PRELEVEMENT;
		// The details window receives the rank of the row it was opened from.
		assertEquals(4, details.vWD_p_i.getInt());
		assertEquals("Prêt scolaire", details.mWD_LIB_LIBELLE.getString());
		assertEquals("225000 XOF", details.mWD_LIB_CAPITAL_RESTANT.getString());
		assertEquals("2024-09-15", details.mWD_LIB_DATE_REMBOURSEMENT.getString());
		assertEquals("1 / 4", details.mWD_LIB_ECHEANCE.getString());
	}

	@Test
	public void pretsEcheancesEtCompteInconnu() throws Exception
	{
		GWDFFEN_PRELEVEMENT fenetre = projet.mWD_FEN_PRELEVEMENT;
		WDAPIFenetre.ouvreFille(fenetre);
		banque.suit();
		GWDFFEN_PRELEVEMENT.GWDZR_PRELEVEMENT zr = fenetre.mWD_ZR_PRELEVEMENT;
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 4));
		// The callback procedure, named as window.procedure, that refills the looper with each
		// reply.
		WDProcedure retour = new WDProcedure("FEN_PRELEVEMENT.CB_Prelevement");
		// the loans as they stand: capital left, next due date
		GWDCPCOL_DEAMONS.fWD_getPret(retour, new WDChaineU("CI131010010104527001"));
		// The loans replace the 4 instalment rows, one row per loan.
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 2));
		WDObjet prets = GWDPBAGRINET.vWD_Impaye;
		assertEquals("900000", prets.get(1).get("_capital_restant").getString());
		assertEquals("2024-04-05", prets.get(1).get("_date_echeance").getString());
		assertEquals("2024-10-15", prets.get(2).get("_date_echeance").getString());
		// the instalments due: 9 + 3, the last one takes the rest
		GWDCPCOL_DEAMONS.fWD_getEcheancePret(retour, new WDChaineU("CI131010010104527001"));
		assertTrue(Banque.attend(() -> zr.getNbLignes() == 12));
		assertEquals("2024-12-05", GWDPBAGRINET.vWD_Impaye.get(9).get("_date_echeance").getString());
		// 9 + 3 = 12 rows. Row 12, the school loan's last instalment, is 75000.
		assertEquals("75000", GWDPBAGRINET.vWD_Impaye.get(12).get("_montant_echeance").getString());
		// an account the customer doesn't hold: the server's error
		GWDCPCOL_DEAMONS.fWD_getPret(retour, new WDChaineU("CI131010010199999999"));
		assertTrue(Banque.attend(() -> "Compte inconnu : CI131010010199999999".equals(ShadowToast.getTextOfLatestToast())));
		// The failed call leaves the previous 12 rows in place.
		assertEquals(12, zr.getNbLignes());
		// the overdrafts
		GWDCPCOL_DEAMONS.fWD_getDecouvert();
		// The overdrafts also arrive asynchronously, hence the wait on their count.
		assertTrue(Banque.attend(() -> GWDPBAGRINET.vWD_Decouvert.get("_description").getProp(EWDPropriete.PROP_OCCURRENCE).getInt() == 1));
		assertEquals("DEC-2023-0418", GWDPBAGRINET.vWD_Decouvert.get("_description").get(1).get("_numero_dossier").getString());
	}
}
