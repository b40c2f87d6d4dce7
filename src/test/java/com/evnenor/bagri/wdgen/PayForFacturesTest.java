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
}
