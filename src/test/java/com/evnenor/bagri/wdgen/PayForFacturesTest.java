package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * End-to-end checks of PayFor tickets, e-facture and top-ups, driven through Banque under
 * Robolectric. Each test gets a fresh Banque, and arrete stops it even when an assertion fails.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForFacturesTest
{
	private Banque banque;
	/**
	 * The project is a singleton, so its windows are the same instances that Banque drives.
	 */
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	/**
	 * Reads the global each time, so a value set through one call is seen by the next.
	 */
	private static GWDCSTUserConnect connecte()
	{
		return GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class);
	}

	/** A user's choice of the element of that rank (from 1) in the combo's list. */
	private void choisit(String combo, int rang)
	{
		((Spinner) banque.vue(combo)).setSelection(rang - 1);
		// Spinner selection callbacks are posted to the main looper. Idling runs them, so
		// dependent combos are refilled before the next step reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The ticket bought, as LIB_TICKET shows it. */
	private String ticket()
	{
		// The label holds either the bought ticket or the validation error.
		return ((TextView) banque.vue("LIB_TICKET")).getText().toString();
	}

	@Test
	public void ticketsDUneCompagnieDuPremierServiceEtDuDernier()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_GENERATION");
		// Transport, the first service, shown: its companies (UTB, STIF); a ticket of STIF for oneself, too dear first
		choisit("COMBO_COMPAGNIE", 2);
		// The rank is 1-based, so rank 2 is position 1 in the spinner.
		assertEquals("STIF", ((Spinner) banque.vue("COMBO_COMPAGNIE")).getSelectedItem());
		choisit("COMBO_TYPE_COUPON", 1);
		banque.saisit("SAI_MONTANT", "150000");
		banque.tape("BTN_Valider");
		// 150000 is over the 100000 maximum, so the label shows the error instead of a ticket.
		assertEquals("Montant invalide : de 1 à 100000 XOF.", ticket());
		banque.saisit("SAI_MONTANT", "2000");
		banque.tape("BTN_Valider");
		// A ticket shows "PF" with 8 digits, then its code as two groups of 4 digits.
		assertTrue(ticket(), ticket().matches(".*PF\\d{8} - code \\d{4}-\\d{4}"));
		// Restauration, the last: its company, for a contact
		choisit("COMBO_SERVICE", 2);
		// The service is chosen first because that refills the company list.
		choisit("COMBO_COMPAGNIE", 1);
		assertEquals("Maquis du Plateau", ((Spinner) banque.vue("COMBO_COMPAGNIE")).getSelectedItem());
		choisit("COMBO_TYPE_COUPON", 2);
		banque.saisit("SAI_DESTINATAIRE", "+2250505987654");
		banque.saisit("SAI_MONTANT", "1500");
		banque.tape("BTN_Valider");
		assertTrue(ticket(), ticket().matches(".*PF\\d{8} - code \\d{4}-\\d{4}"));
	}

	@Test
	public void transfertSansNumeroMessageDuServeur()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_HISTORIQUE");
		// the first ticket (PF240301A1, valid), transferred without a number
		banque.tape(((ViewGroup) banque.vue("ZR_TICKET")).getChildAt(0));
		banque.tape("BTN_TRANSFERER");
		// This error comes as a toast, not in a label.
		assertEquals("Numéro du bénéficiaire manquant.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void historiqueFiltreAttenteAnnulationTransfertConsultation()
	{
		banque.connecte("akouassi", "Bagri2024");
		// Runs the PayFor connection step directly and opens the window as a child, without the
		// menu used by the other tests.
		GWDCPCOL_PAYFOR.fWD_p_CONNECTE();
		GWDFFEN_HISTORIQUE historique = projet.mWD_FEN_HISTORIQUE;
		WDAPIFenetre.ouvreFille(historique);
		// the tickets (not the waiting one), then filtered on status Utilisé from the right pane
		assertEquals(2, historique.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		GWDFIFI_FILTRE_PF filtre = (GWDFIFI_FILTRE_PF) historique.mWD_FEN_HISTORIQUE_RightSliding.getFenetreInterneAffichee();
		// Rank 5 of the status combo is the "Utilisé" status.
		WDAPIListe.listeSelectPlus(filtre.mWD_COMBO_STATUT, 5);
		filtre.mWD_BTN_VALIDER.clicSurBoutonGauche();
		// The filter takes the looper from 2 rows down to 1.
		assertEquals(1, historique.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// Making row 1 current lets the ATT_ attributes read its values.
		historique.mWD_ZR_TICKET.setValeur(1);
		assertEquals("PF240305B7", historique.mWD_ZR_TICKET.mWD_ATT_REFERENCE.getString());
		// the waiting list
		historique.mWD_BTN_ATTENTE.clicSurBoutonGauche();
		// The coupon-type filter is hidden while the waiting list shows.
		assertFalse(filtre.mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals(1, historique.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		historique.mWD_ZR_TICKET.setValeur(1);
		assertEquals("ATT", historique.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
		// consult, transfer the valid ticket; then it can no longer be cancelled
		historique.mWD_BTN_TICKETS.clicSurBoutonGauche();
		historique.mWD_ZR_TICKET.setValeur(1);
		historique.mWD_BTN_DETAIL.clicSurBoutonGauche();
		assertEquals("PF240301A1 : 7415-2208 (VAL)", historique.mWD_LIB_DETAIL.getString());
		historique.mWD_SAI_NUMERO.setValeur("+2250101010101");
		historique.mWD_BTN_TRANSFERER.clicSurBoutonGauche();
		// Row 1 is made current again before its new status and recipient are read.
		historique.mWD_ZR_TICKET.setValeur(1);
		assertEquals("TRF", historique.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
		assertEquals("+2250101010101", historique.mWD_ZR_TICKET.mWD_ATT_DESTINATAIRE.getString());
		historique.mWD_BTN_ANNULER.clicSurBoutonGauche();
		// Cancelling a transferred ticket leaves its status TRF.
		assertEquals("TRF", historique.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
	}

	@Test
	public void factureIndicesComptesDebitBaremeSoldeFavoris()
	{
		banque.connecte("akouassi", "Bagri2024");
		// the e-facture session and user type that the login window keeps (set by no code of the sources)
		connecte().mWD_idsession.setValeur(connecte().mWD_sVarSession);
		connecte().mWD_sType.setValeur("3A07C28D8A8660D4CEB2A32C6E1208761E36EED598357D3D68767C85547579DA");
		GWDCPCOL_EFACTURE.fWD_listeIndice();
		// Entries are separated by "|" and fields by ";;". The last field turns from 0 to 1 once
		// the index is a favourite, as the end of the test shows.
		assertEquals("CIE-0045871;;1;;CIE;;1|SODECI-778812;;1;;SODECI;;0|CIE-0031002;;0;;CIE;;0", connecte().mWD_sListeIndice.getString());
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_GENERATION);
		// the accounts read; then the sort on a compacted criterion (a member name that WDContexte.compact leaves encrypted) fails
		org.junit.Assert.assertThrows(fr.pcsoft.wdjava.core.erreur.WDException.class, () -> GWDCPCOL_EFACTURE.fWD_initCompte(
				projet.mWD_FEN_GENERATION.mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_NOMCOMPLET), new WDChaineU(""), new WDChaineU("")));
		// The accounts are read before the sort throws, so the table still holds both.
		assertEquals(2, connecte().mWD_tabSMesCpteFact.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// CIE's account: 150 000 - 42 500 left; SODECI's has no limit (-1)
		assertEquals(107500, GWDCPCOL_EFACTURE.fWD_calculSolde(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getInt());
		// 100000 fits in 107500 left, 120000 does not, and account 2 has no limit, so even 9000000
		// passes.
		assertTrue(GWDCPCOL_JAVA.fWD_verifSolde(new fr.pcsoft.wdjava.core.types.WDEntier4(100000), new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getBoolean());
		assertFalse(GWDCPCOL_JAVA.fWD_verifSolde(new fr.pcsoft.wdjava.core.types.WDEntier4(120000), new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getBoolean());
		assertTrue(GWDCPCOL_JAVA.fWD_verifSolde(new fr.pcsoft.wdjava.core.types.WDEntier4(9000000), new fr.pcsoft.wdjava.core.types.WDEntier4(2)).getBoolean());
		// the fee scale: 75 000 is in the second bracket
		assertEquals("75000;;75750;;0;;750;;STD2", GWDCPCOL_EFACTURE.fWD_calculFact(new WDChaineU("CI131010010104527001"), new WDChaineU("75000")).getString());
		// favourites: SODECI's index added, an unknown one refused
		assertTrue(GWDCPCOL_JAVA.fWD_indiceFavorisMAJ(new WDChaineU("SODECI-778812"), new WDChaineU("SODECI"), new WDChaineU("")).getBoolean());
		assertFalse(GWDCPCOL_JAVA.fWD_indiceFavorisMAJ(new WDChaineU("XX-1"), new WDChaineU(""), new WDChaineU("")).getBoolean());
		GWDCPCOL_EFACTURE.fWD_listeIndice();
		assertTrue(connecte().mWD_sListeIndice.getString().contains("SODECI-778812;;1;;SODECI;;1"));
	}

	@Test
	public void rechargeTypesSupportsAjoutBaremeVerificationPaiement()
	{
		banque.connecte("akouassi", "Bagri2024");
		// As in the previous test, the session id comes from the session variable.
		connecte().mWD_idsession.setValeur(connecte().mWD_sVarSession);
		GWDCPCOL_PAYFOR.fWD_p_CONNECTE();
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_HISTORIQUE);
		GWDCPCOL_RECHARGE_V2.fWD_r_getTypeSupport();
		assertEquals(2, connecte().mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// The support is ";;"-separated, and 1 means it was saved.
		assertEquals(1, GWDCPCOL_RECHARGE_V2.fWD_r_setSupport(new WDChaineU("2;;+2250707123456;;KOUASSI AYA;;;;+2250707123456")).getInt());
		// the saved supports into a looper (the top-up window's is not in the sources: FEN_HISTORIQUE's)
		GWDCPCOL_RECHARGE_V2.fWD_r_getSupportEnregistrer(projet.mWD_FEN_HISTORIQUE.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_NOMCOMPLET));
		assertEquals(2, projet.mWD_FEN_HISTORIQUE.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// The request's fields are "::"-separated with the session first. The answer is
		// fee;;field;;bracket code.
		assertEquals("1000;;0;;RCH2", GWDCPCOL_RECHARGE_V2.fWD_r_getbareme(new WDChaineU(connecte().mWD_idsession.getString() + "::150000::1::0::")).getString());
		assertEquals("Visa prepayee", GWDCPCOL_RECHARGE_V2.fWD_r_cheickSupport(new WDChaineU(connecte().mWD_idsession.getString() + ";;4970********1234")).get(1).get(2).getString());
		// On success the payment reference comes back in the reply's _msg.
		assertEquals(1, GWDCPCOL_RECHARGE_V2.fWD_r_rechargement(new WDChaineU(connecte().mWD_idsession.getString() + ";;S1;;20000;;CI131010010104527001")).getInt());
		String reference = GWDPBAGRINET.vWD_JsonRes.get("_msg").getString();
		assertTrue(GWDCPCOL_RECHARGE_V2.fWD_r_getPaid(new WDChaineU(reference)).getBoolean());
		// the journal: reference;;support;;amount;;fee;;support's balance; paid once only
		assertEquals("45000", GWDPBAGRINET.vWD_tabJournal.get(1).get(5).getString());
		// A second check of the same reference is false.
		assertFalse(GWDCPCOL_RECHARGE_V2.fWD_r_getPaid(new WDChaineU(reference)).getBoolean());
	}
}
