package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A structure's round trip through JSON and XML.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPISerialiseTest
{
	@Test
	public void uneStructureVaEnJsonEtEnXmlEtEnRevient() throws Exception
	{
		GWDCSTPayfor_erreur erreur = new GWDCSTPayfor_erreur();
		erreur.mWD_statut.setValeur(3);
		// The text holds <, > and &, which XML must escape, so both round trips also check
		// escaping.
		erreur.mWD_description.setValeur("Ticket <refusé> & annulé");

		WDChaineU json = new WDChaineU();
		// Mode 1024 gives JSON and 0x200 gives XML, as the assertions show.
		WDAPISerialise.serialise(erreur, json, 1024);
		assertEquals(3, new JSONObject(json.getString()).getInt("statut"));
		GWDCSTPayfor_erreur relue = new GWDCSTPayfor_erreur();
		WDAPISerialise.deserialise(relue, json, 1024);
		assertEquals(3, relue.mWD_statut.getInt());
		assertEquals("Ticket <refusé> & annulé", relue.mWD_description.getString());

		WDChaineU xml = new WDChaineU();
		WDAPISerialise.serialise(erreur, xml, 0x200);
		// The root element is the structure's name without its GWDCST prefix.
		assertTrue(xml.getString(), xml.getString().contains("<Payfor_erreur><statut>3</statut>"));
		relue = new GWDCSTPayfor_erreur();
		WDAPISerialise.deserialise(relue, xml, 0x200);
		assertEquals(3, relue.mWD_statut.getInt());
		assertEquals("Ticket <refusé> & annulé", relue.mWD_description.getString());
	}
}
