package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class PayForFacturesTest
{
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	private static GWDCSTUserConnect connecte()
	{
		return GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class);
	}

	@Test
	public void payForTicketPourUnContactRefusEtErreurDuServeur()
	{
		assertTrue(GWDCPCOL_PAYFOR.fWD_p_CONNECTE().getBoolean());
		// the account that the home window keeps in _comptes
		fr.pcsoft.wdjava.database.hf.RecordDefinition comptes = WDAPIHF.getFichierSansCasseNiAccent("_comptes");
		comptes.getRubriqueSansCasseNiAccent("_sys_rib").setValeur("CI131010010104527001");
		comptes.getRubriqueSansCasseNiAccent("_alias").setValeur("Courant");
		WDAPIHF.hAjoute(comptes);
		GWDFFEN_GENERATION f = projet.mWD_FEN_GENERATION;
		WDAPIFenetre.ouvreFille(f);
		// Transport selected: no companies (each P_COMPAGNIE call replaces the previous ones); Restauration, the last asked, has them
		assertEquals(2, f.mWD_COMBO_SERVICE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals(0, f.mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		WDAPIListe.listeSelectPlus(f.mWD_COMBO_SERVICE, 2);
		f.mWD_COMBO_SERVICE.selectionLigne();
		WDAPIListe.listeSelectPlus(f.mWD_COMBO_COMPAGNIE, 1);
		assertEquals("MQP", f.mWD_COMBO_COMPAGNIE.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString());
		WDAPIListe.listeSelectPlus(f.mWD_COMBO_TYPE_COUPON, 2);
		f.mWD_COMBO_TYPE_COUPON.selectionLigne();
		assertTrue(f.mWD_BTN_SELECT.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		f.mWD_SAI_DESTINATAIRE.setValeur("+2250505987654");
		f.mWD_SAI_MONTANT.setValeur("0");
		f.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("", f.mWD_LIB_TICKET.getString());
		f.mWD_SAI_MONTANT.setValeur("150000");
		f.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("Montant invalide : de 1 à 100000 XOF.", f.mWD_LIB_TICKET.getString());
		f.mWD_SAI_MONTANT.setValeur("2000");
		f.mWD_BTN_Valider.clicSurBoutonGauche();
		assertTrue(f.mWD_LIB_TICKET.getString(), f.mWD_LIB_TICKET.getString().matches("(?s).*PF\\d{8} - code \\d{4}-\\d{4}"));
		assertEquals("", f.mWD_SAI_MONTANT.getString());
	}

	@Test
	public void historiqueFiltreAttenteAnnulationTransfertConsultation()
	{
		GWDCPCOL_PAYFOR.fWD_p_CONNECTE();
		GWDFFEN_HISTORIQUE h = projet.mWD_FEN_HISTORIQUE;
		WDAPIFenetre.ouvreFille(h);
		// the tickets (not the waiting one), then filtered on status Utilisé from the right pane
		assertEquals(2, h.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		GWDFIFI_FILTRE_PF filtre = (GWDFIFI_FILTRE_PF) h.mWD_FEN_HISTORIQUE_RightSliding.getFenetreInterneAffichee();
		WDAPIListe.listeSelectPlus(filtre.mWD_COMBO_STATUT, 5);
		filtre.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertEquals(1, h.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		h.mWD_ZR_TICKET.setValeur(1);
		assertEquals("PF240305B7", h.mWD_ZR_TICKET.mWD_ATT_REFERENCE.getString());
		// the waiting list
		h.mWD_BTN_ATTENTE.clicSurBoutonGauche();
		assertFalse(filtre.mWD_COMBO_TYPE_COUPON.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals(1, h.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		h.mWD_ZR_TICKET.setValeur(1);
		assertEquals("ATT", h.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
		// consult, transfer the valid ticket; then it can no longer be cancelled
		h.mWD_BTN_TICKETS.clicSurBoutonGauche();
		h.mWD_ZR_TICKET.setValeur(1);
		h.mWD_BTN_DETAIL.clicSurBoutonGauche();
		assertEquals("PF240301A1 : 7415-2208 (VAL)", h.mWD_LIB_DETAIL.getString());
		h.mWD_SAI_NUMERO.setValeur("+2250101010101");
		h.mWD_BTN_TRANSFERER.clicSurBoutonGauche();
		h.mWD_ZR_TICKET.setValeur(1);
		assertEquals("TRF", h.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
		assertEquals("+2250101010101", h.mWD_ZR_TICKET.mWD_ATT_DESTINATAIRE.getString());
		h.mWD_BTN_ANNULER.clicSurBoutonGauche();
		assertEquals("TRF", h.mWD_ZR_TICKET.mWD_ATT_STATUT.getString());
	}

	@Test
	public void factureIndicesComptesDebitBaremeSoldeFavoris()
	{
		// the e-facture session and user type that the login window keeps (set by no code of the sources)
		connecte().mWD_idsession.setValeur(connecte().mWD_sVarSession);
		connecte().mWD_sType.setValeur("3A07C28D8A8660D4CEB2A32C6E1208761E36EED598357D3D68767C85547579DA");
		GWDCPCOL_EFACTURE.fWD_listeIndice();
		assertEquals("CIE-0045871;;1;;CIE;;1|SODECI-778812;;1;;SODECI;;0|CIE-0031002;;0;;CIE;;0", connecte().mWD_sListeIndice.getString());
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_GENERATION);
		// the accounts read; then the sort on a compacted criterion (a member name that WDContexte.compact leaves encrypted) fails
		org.junit.Assert.assertThrows(fr.pcsoft.wdjava.core.erreur.WDException.class, () -> GWDCPCOL_EFACTURE.fWD_initCompte(
				projet.mWD_FEN_GENERATION.mWD_COMBO_COMPTE.getProp(EWDPropriete.PROP_NOMCOMPLET), new WDChaineU(""), new WDChaineU("")));
		assertEquals(2, connecte().mWD_tabSMesCpteFact.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// CIE's account: 150 000 - 42 500 left; SODECI's has no limit (-1)
		assertEquals(107500, GWDCPCOL_EFACTURE.fWD_calculSolde(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getInt());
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
		connecte().mWD_idsession.setValeur(connecte().mWD_sVarSession);
		GWDCPCOL_PAYFOR.fWD_p_CONNECTE();
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_HISTORIQUE);
		GWDCPCOL_RECHARGE_V2.fWD_r_getTypeSupport();
		assertEquals(2, connecte().mWD_r_type_support.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals(1, GWDCPCOL_RECHARGE_V2.fWD_r_setSupport(new WDChaineU("2;;+2250707123456;;KOUASSI AYA;;;;+2250707123456")).getInt());
		// the saved supports into a looper (the top-up window's is not in the sources: FEN_HISTORIQUE's)
		GWDCPCOL_RECHARGE_V2.fWD_r_getSupportEnregistrer(projet.mWD_FEN_HISTORIQUE.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_NOMCOMPLET));
		assertEquals(2, projet.mWD_FEN_HISTORIQUE.mWD_ZR_TICKET.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("1000;;0;;RCH2", GWDCPCOL_RECHARGE_V2.fWD_r_getbareme(new WDChaineU(connecte().mWD_idsession.getString() + "::150000::1::0::")).getString());
		assertEquals("Visa prepayee", GWDCPCOL_RECHARGE_V2.fWD_r_cheickSupport(new WDChaineU(connecte().mWD_idsession.getString() + ";;4970********1234")).get(1).get(2).getString());
		assertEquals(1, GWDCPCOL_RECHARGE_V2.fWD_r_rechargement(new WDChaineU(connecte().mWD_idsession.getString() + ";;S1;;20000;;CI131010010104527001")).getInt());
		String reference = GWDPBAGRINET.vWD_JsonRes.get("_msg").getString();
		assertTrue(GWDCPCOL_RECHARGE_V2.fWD_r_getPaid(new WDChaineU(reference)).getBoolean());
		// the journal: reference;;support;;amount;;fee;;support's balance; paid once only
		assertEquals("45000", GWDPBAGRINET.vWD_tabJournal.get(1).get(5).getString());
		assertFalse(GWDCPCOL_RECHARGE_V2.fWD_r_getPaid(new WDChaineU(reference)).getBoolean());
	}
}
