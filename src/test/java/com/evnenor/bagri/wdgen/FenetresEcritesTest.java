package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The windows written here from their callers (issue 32), from the start by taps. */
@RunWith(RobolectricTestRunner.class)
public class FenetresEcritesTest
{
	private Banque banque;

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

	/** The looper's row (from 1) as shown. */
	private ViewGroup ligne(String zr, int ligne)
	{
		return (ViewGroup) ((ViewGroup) banque.vue(zr)).getChildAt(ligne - 1);
	}

	/** The texts of a row's controls, in the order given, separated by "|". */
	private String textes(View ligne, String... noms)
	{
		StringBuilder s = new StringBuilder();
		for (String nom : noms)
			s.append(s.length() == 0 ? "" : "|").append(((TextView) ligne.findViewWithTag(nom)).getText());
		return s.toString();
	}

	@Test
	public void beneficiaireAjouteParRibMontreEtGardeParLeServeur()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_COMPTE_BENEFICIAIRE");
		banque.tape("OPT_AJOUTER");
		banque.tape("BTN_AJOUTER");
		// by RIB, at a bank of the country
		banque.tape(((ViewGroup) banque.vue("SEL_TYPE")).getChildAt(1));
		banque.saisit("SAI_CODE_BANQUE", "CI008");
		banque.saisit("SAI_CODE_GUICHET", "01201");
		banque.saisit("SAI_COMPTE", "201544300099");
		banque.saisit("SAI_CLE_RIB", "64");
		banque.saisit("SAI_NOM_BENEFICIAIRE", "Yao Konan");
		banque.saisit("SAI_NUM_BENEF", "+2250102030499");
		banque.saisit("SAI_ADRESSE", "Yopougon, Abidjan");
		banque.saisit("SAI_EMAIL", "yao.konan@example.ci");
		banque.tape("BTN_ENREGISTRER");
		assertEquals("Yao Konan|+2250102030499|CI008|01201|201544300099|64|Yopougon, Abidjan|yao.konan@example.ci",
				textes(ligne("ZR_BENEFICIAIRES", 1), "LIB_NOM", "LIB_CONTACT", "LIB_CODE_BANQUE", "LIB_CODE_GUICHET", "LIB_COMPTE", "LIB_RIB", "LIB_ADRESSE", "LIB_EMAIL"));
		// picked, FEN_COMPTE_BENEF closes; the country's banks list it from the server
		banque.tape(ligne("ZR_BENEFICIAIRES", 1));
		banque.tape("BTN_BANQUE_DU_PAYS");
		ViewGroup liste = (ViewGroup) banque.vue("ZR_COMPTE_BENEF");
		assertEquals(2, liste.getChildCount());
		assertEquals("Yao Konan", textes(liste.getChildAt(1), "SAI_NOM"));
	}

	@Test
	public void evenementsDUneDemandeDeCarte() throws Exception
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_MES_CARTES");
		Banque.attend(() -> ((ViewGroup) banque.vue("ZR_DEMANDE")).getChildCount() == 2);
		banque.tape(ligne("ZR_DEMANDE", 1).findViewWithTag("BTN_EVENEMENT"));
		ViewGroup evenements = (ViewGroup) banque.vue("ZR_EVENEMENT");
		assertEquals(4, evenements.getChildCount());
		assertEquals("20240115|Demande enregistrée", textes(evenements.getChildAt(0), "LIB_DATE", "LIB_SITUATION"));
		assertEquals("20240209|Remise au client", textes(evenements.getChildAt(3), "LIB_DATE", "LIB_SITUATION"));
	}

	@Test
	public void historiquePayForMontreChaqueTicket()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_HISTORIQUE");
		assertEquals("PF240301A1|5000|20240301|VAL", textes(ligne("ZR_TICKET", 1), "LIB_REFERENCE", "LIB_MONTANT", "LIB_DATE", "LIB_STATUT"));
		assertEquals("PF240305B7|3000|20240305|UTL", textes(ligne("ZR_TICKET", 2), "LIB_REFERENCE", "LIB_MONTANT", "LIB_DATE", "LIB_STATUT"));
	}

	@Test
	public void serviceSmsEnvoyeAUnNumeroDeLaBanque()
	{
		TelephonyManager telephone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephone).setSimCountryIso("ci");
		shadowOf(telephone).setLine1Number("+2250707123456");
		shadowOf(telephone).setSimSerialNumber("8922501234567890123");
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_SMS");
		banque.tape("BTN_PLAN3");
		banque.saisit("SAI_CODE_PIN", "4321");
		banque.tape("BTN_CONTINUER");
		// the first service's syntax with the PIN, to the bank's second number
		banque.tape("BTN_ENVOYER");
		((Spinner) banque.vue("COMBO_Sélectionnez_un_contact")).setSelection(1);
		// (the SMS app's intent names no activity for Banque to follow)
		banque.vue("BTN_VALIDER").performClick();
		Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (sms != null && !Intent.ACTION_SENDTO.equals(sms.getAction()))
			sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("smsto:%2B22505000101 SOLDE 4321", sms.getDataString() + " " + sms.getStringExtra("sms_body"));
	}
}
