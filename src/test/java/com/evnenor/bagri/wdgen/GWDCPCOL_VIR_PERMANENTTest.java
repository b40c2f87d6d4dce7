package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_VIR_PERMANENTTest
{
	@Test
	public void lesLibellesSuiventLeurEntreeEtSontVidesHorsLimites()
	{
		// Les libellés sont des littéraux compactés (la clé n'est pas disponible) : le premier est le français.
		assertEquals("2428E92A6F5AA50568BAEE7DC6686C8C5168C1A2BC5E7D521B2F98BFFB1DF2D82B995376D20071E55A48C85C050732AC",
				GWDCPCOL_VIR_PERMANENT.fWD_getState(new WDChaineU("1")).getString());
		// A state past the known ones gives an empty label.
		assertEquals("", GWDCPCOL_VIR_PERMANENT.fWD_getState(new WDEntier4(4)).getString());
		assertEquals("1A0B55938DF48482C2947DB85B8DA0D43F59307817712562034FE641EE4E661C",
				GWDCPCOL_VIR_PERMANENT.fWD_getPeriod(new WDChaineU("00A190D4232DE02279ED4B03DB2E65E3550E84BD0687E72F36B575A72E8036E9")).getString());
		// A period given as a plain word rather than one of the coded values gives an empty label.
		assertEquals("", GWDCPCOL_VIR_PERMANENT.fWD_getPeriod(new WDChaineU("MENSUEL")).getString());
		assertEquals("C4FF5B6E7AA73E781004876D36F6DC4F6C80C4C456C496832A4CC111DF54F5C8",
				GWDCPCOL_VIR_PERMANENT.fWD_getLibelleTypeVirement(new WDEntier4(5)).getString());
		assertEquals("986AF6C4EC574E9B6021CD7CFD6EE06F7DAB51AA3B22DBDDF169BD2791DFAB52",
				GWDCPCOL_VIR_PERMANENT.fWD__EntierVersjours(new WDChaineU("7")).getString());
		assertEquals(13353215, GWDCPCOL_VIR_PERMANENT.fWD_getStateCouleur(new WDChaineU("3")).getInt());
		// The colour functions give -1 for an unknown state, not an empty value.
		assertEquals(-1, GWDCPCOL_VIR_PERMANENT.fWD_getStateCouleur(new WDChaineU("9")).getInt());
		assertEquals(255, GWDCPCOL_VIR_PERMANENT.fWD_getStatePocessusCouleur(new WDEntier4(5)).getInt());
		// An unknown process state gives an empty label, as the state labels do.
		assertEquals("", GWDCPCOL_VIR_PERMANENT.fWD_getStatePocessus(new WDEntier4(7)).getString());
	}
}
