package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** RapidPay, Monea, BtooL wallets, WestBank and forms, through their collections against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsPaiementTest
{
	private Banque banque;
	private GWDCSTUserConnect connecte;

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
		// Read only after the login, so it holds the session that login opened; demande() reads
		// its session string.
		connecte = GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class);
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	/** A request's JSON as the caller builds it: the session and the fields given. */
	private WDChaineU demande(Object... champs) throws Exception
	{
		// Every request carries the current session, so demande() works only after demarre has
		// logged in.
		JSONObject json = new JSONObject().put("p_session", connecte.mWD_sVarSession.getString());
		// The fields come as name/value pairs. An odd count throws ArrayIndexOutOfBoundsException,
		// and a name that isn't a String throws ClassCastException.
		for (int i = 0; i < champs.length; i += 2)
			json.put((String) champs[i], champs[i + 1]);
		return new WDChaineU(json.toString());
	}

	/** A looper of n attributes, as the callers' windows have. */
	private static WDZoneRepetee zoneRepetee(int attributs)
	{
		// The initializer block adds the attributes in order, so attribute i is index i of
		// getAttributs().
		return new WDZoneRepetee()
		{
			{
				for (int i = 0; i < attributs; i++)
					ajouterAttributZR(new WDAttributZR());
			}
		};
	}

	/**
	 * Rows count from 1: ligne(zr, 2, …) reads the last of two rows. This leaves zr positioned on
	 * that row.
	 */
	private static String ligne(WDZoneRepetee zr, int ligne, int attribut)
	{
		zr.setValeur(ligne);
		return zr.getAttributs().get(attribut).getString();
	}

	@Test
	public void rapidPayDemandesEtLeursEtats() throws Exception
	{
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPayConnecte().getBoolean());
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPaySetRequest(demande("p_telephone", "+2250102030405", "p_montant", 12000, "p_motif", "Repas")).getBoolean());
		// RP-0002 is Bakary's request to Aya: she approves it, once
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPayApprouveRequest(demande("p_id", "RP-0002")).getBoolean());
		// A second approval of the same request is refused.
		assertFalse(GWDCPCOL_RAPIDPAY.fWD_rapidPayApprouveRequest(demande("p_id", "RP-0002")).getBoolean());
		// her new request RP-0003: cancelled, then deleted; only its payer may approve it
		assertFalse(GWDCPCOL_RAPIDPAY.fWD_rapidPayApprouveRequest(demande("p_id", "RP-0003")).getBoolean());
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPayCancelRequest(demande("p_id", "RP-0003")).getBoolean());
		// A cancelled request can't have its receipt confirmed.
		assertFalse(GWDCPCOL_RAPIDPAY.fWD_rapidPayConfirmReceipt(demande("p_id", "RP-0003")).getBoolean());
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPayDeleteRequest(demande("p_id", "RP-0003")).getBoolean());
		// RP-0001, approved by Bakary: Aya confirms its receipt; it can't be deleted then
		assertTrue(GWDCPCOL_RAPIDPAY.fWD_rapidPayConfirmReceipt(demande("p_id", "RP-0001")).getBoolean());
		assertFalse(GWDCPCOL_RAPIDPAY.fWD_rapidPayDeleteRequest(demande("p_id", "RP-0001")).getBoolean());
		// The result goes to GWDPBAGRINET.vWD_vResultat, whose _description is URL-encoded JSON
		// with the list under "message".
		GWDCPCOL_RAPIDPAY.fWD_rapidPayConsultation(new WDChaineU(""), demande());
		JSONArray demandes = new JSONObject(URLDecoder.decode(GWDPBAGRINET.vWD_vResultat.get("_description").getString(), StandardCharsets.UTF_8)).getJSONArray("message");
		// Deleting RP-0003 leaves two requests.
		assertEquals(2, demandes.length());
		assertEquals(3, demandes.getJSONObject(0).getInt("statut"));
		assertEquals(1, demandes.getJSONObject(1).getInt("statut"));
	}

	@Test
	public void moneaCreationCertificationLiberationReinitialisation()
	{
		assertTrue(GWDCPCOL_MONEA.fWD_moneaConnecte().getBoolean());
		assertEquals("MN-104527", connecte.mWD_monea_idclient.getString());
		// Lists count from 1: index 1 holds the first account, MNA-0001, and the new card takes
		// the next number, MNA-0002.
		assertEquals("MNA-0001", connecte.mWD_tabSMonea_lst_cpte.get(1).getString());
		String carte = GWDCPCOL_MONEA.fWD_moneaCreate(new WDChaineU("+2250505111222"), new WDChaineU("100000"), new WDChaineU("0"), new WDChaineU("7391")).getString();
		// The card is one ";;"-joined string; for this call it starts
		// "MNA-0002;;+2250505111222;;100000;;0;;N;;".
		assertTrue(carte.startsWith("MNA-0002;;+2250505111222;;100000;;0;;N;;"));
		// the same phone twice: refused
		assertEquals("", GWDCPCOL_MONEA.fWD_moneaCreate(new WDChaineU("+2250505111222"), new WDChaineU("50000"), new WDChaineU("0"), new WDChaineU("1111")).getString());
		assertTrue(GWDCPCOL_MONEA.fWD_moneaCertif(new WDChaineU("O"), new WDChaineU("+2250505111222")).getBoolean());
		// A reset needs the code given at creation, 7391; 0000 is refused.
		assertFalse(GWDCPCOL_MONEA.fWD_moneaReset(new WDChaineU("+2250505111222"), new WDChaineU("0000")).getBoolean());
		assertTrue(GWDCPCOL_MONEA.fWD_moneaReset(new WDChaineU("+2250505111222"), new WDChaineU("7391")).getBoolean());
		assertTrue(GWDCPCOL_MONEA.fWD_moneaRelease(new WDChaineU("+2250505111222"), new WDChaineU("Perte du téléphone")).getBoolean());
		// Once released, the card can't be certified again.
		assertFalse(GWDCPCOL_MONEA.fWD_moneaCertif(new WDChaineU("O"), new WDChaineU("+2250505111222")).getBoolean());
		WDObjet liste = GWDCPCOL_MONEA.fWD_moneaListe();
		// The flag reads O since the certification above, and the released state comes last as
		// LIBERE.
		assertTrue(liste.get(2).getString().startsWith("MNA-0002;;+2250505111222;;100000;;0;;O;;"));
		assertTrue(liste.get(2).getString().endsWith(";;LIBERE"));
	}

	@Test
	public void walletPresouscriptionListeEtTransaction() throws Exception
	{
		assertTrue(GWDCPCOL_BTW.fWD_btWConnecte().getBoolean());
		// An unknown wallet code is refused.
		assertFalse(GWDCPCOL_BTW.fWD_btWPresouscription(new WDChaineU("BTW-0000")).getBoolean());
		assertTrue(GWDCPCOL_BTW.fWD_btWPresouscription(new WDChaineU("BTW-7Q4K2")).getBoolean());
		GWDCPCOL_BTW.fWD_btWListeWallet();
		assertEquals(2, GWDCPCOL_BTW.vWD_btwjz.get("r_wallet").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
		// The transfer request is URL-encoded JSON, and it carries the session as p_token.
		WDChaineU virement = new WDChaineU(WDAPIDiversSTD.urlEncode(new JSONObject().put("p_token", connecte.mWD_sVarSession.getString())
				.put("p_source", "W-AK-01").put("p_destination", "W-BS-01").put("p_montant", 40000).toString()).getString());
		GWDCPCOL_BTW.fWD_btWTransact(virement);
		assertEquals("110000", GWDCPCOL_BTW.vWD_btwjz.get("wallet").get("solde").getString());
		// replace() changes every "40000" in the encoded text, so this relies on the amount being
		// its only occurrence.
		WDChaineU tropGros = new WDChaineU(virement.getString().replace("40000", "900000"));
		// This amount isn't answered with false; the call throws WDException.
		assertThrows(WDException.class, () -> GWDCPCOL_BTW.fWD_btWTransact(tropGros));
	}

	@Test
	public void westBankConsultationVerificationEtTransfert()
	{
		assertTrue(GWDCPCOL_WESTBANK.fWD_westBankConnecte().getBoolean());
		// Three attributes per row, as the user-info window has.
		WDZoneRepetee structures = zoneRepetee(3);
		GWDCPCOL_WESTBANK.fWD_westUserInfo(structures);
		assertEquals("WB-88213", connecte.mWD_Westvir.get("w_client").getString());
		assertEquals(2, structures.getNbLignes());
		WDZoneRepetee operations = zoneRepetee(8);
		GWDCPCOL_WESTBANK.fWD_westBankConsultation(operations, new WDChaineU("20240301"), new WDChaineU("20240430"), new WDChaineU("1"), new WDChaineU("1"));
		assertEquals(2, operations.getNbLignes());
		// a wrong PIN, then the right one: the order's details kept for the transfer
		WDChaineU contenu = new WDChaineU();
		// The same contenu goes to both calls; only the right PIN leaves the order kept on
		// connecte.
		assertFalse(GWDCPCOL_WESTBANK.fWD_westBankVerifTransfert(new WDChaineU("1111"), new WDChaineU("OG-5521"), new WDChaineU("CI13****7001"), contenu).getBoolean());
		assertTrue(GWDCPCOL_WESTBANK.fWD_westBankVerifTransfert(new WDChaineU("4821"), new WDChaineU("OG-5521"), new WDChaineU("CI13****7001"), contenu).getBoolean());
		assertEquals("300000", connecte.mWD_Westvir.get("w_montant").getString());
		assertTrue(GWDCPCOL_WESTBANK.fWD_westBankVirement().getBoolean());
		// The kept order goes out once; a second transfer is refused.
		assertFalse(GWDCPCOL_WESTBANK.fWD_westBankVirement().getBoolean());
		// The later end date takes in the transfer just made, so there is one row more than
		// before.
		GWDCPCOL_WESTBANK.fWD_westBankConsultation(operations, new WDChaineU("20240301"), new WDChaineU("29991231"), new WDChaineU("1"), new WDChaineU("0"));
		assertEquals(3, operations.getNbLignes());
	}

	@Test
	public void formulairesDuClientEtUneDemande() throws Exception
	{
		WDChaineU fiche = new WDChaineU(WDAPIDiversSTD.urlEncode(new JSONObject().put("form", "FEC").put("session", connecte.mWD_sVarSession.getString())
				.put("motif", "Carte avalée au guichet de Cocody").put("email", "aya.kouassi@example.ci").toString()).getString());
		assertTrue(GWDCPCOL_FORM.fWD_form_request(fiche).getBoolean());
		// replace() changes every "FEC", so this relies on the session string not containing it.
		// An unknown form code is refused.
		assertFalse(GWDCPCOL_FORM.fWD_form_request(new WDChaineU(fiche.getString().replace("FEC", "XYZ"))).getBoolean());
		WDZoneRepetee formulaires = zoneRepetee(6);
		GWDCPCOL_FORM.fWD_liste_form(formulaires);
		assertEquals(2, formulaires.getNbLignes());
		assertTrue(ligne(formulaires, 2, 1).startsWith("FEC-"));
		assertEquals("Fiche d'ecoute client", ligne(formulaires, 2, 2));
	}
}
