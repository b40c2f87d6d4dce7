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

import fr.pcsoft.wdjava.core.EWDPropriete;

/** The windows written here from their callers, from the start by taps. */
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
		// Rows count from 1, and the looper's view holds one child per displayed row, so row n is
		// child n - 1.
		return (ViewGroup) ((ViewGroup) banque.vue(zr)).getChildAt(ligne - 1);
	}

	/** The texts of a row's controls, in the order given, separated by "|". */
	private String textes(View ligne, String... noms)
	{
		// The separator depends on the builder's length, not the position, so an empty first text
		// leaves no "|" before the second one.
		StringBuilder s = new StringBuilder();
		for (String nom : noms)
			s.append(s.length() == 0 ? "" : "|").append(((TextView) ligne.findViewWithTag(nom)).getText());
		return s.toString();
	}

	/** The names that FEN_COMPTE_BENEF's rows show, separated by "|". */
	private String beneficiaires()
	{
		StringBuilder s = new StringBuilder();
		// Gives an empty string when the looper shows no rows, as after a failed fetch.
		for (int i = 1; i <= ((ViewGroup) banque.vue("ZR_BENEFICIAIRES")).getChildCount(); i++)
			s.append(i == 1 ? "" : "|").append(textes(ligne("ZR_BENEFICIAIRES", i), "LIB_NOM"));
		return s.toString();
	}

	@Test
	public void beneficiaireAjouteParRibMontreEtGardeParLeServeur()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_CERTIFICATION");
		banque.touche(banque.vue("SAI_SYSRIB"));
		// her beneficiaries that the bank keeps (the deleted one aside)
		assertEquals("Koffi Yao|Societe Ivoirienne de Negoce|Fatou Diop", beneficiaires());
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
		// The new beneficiary comes fourth, after the three that the server already keeps.
		assertEquals("Yao Konan|+2250102030499|CI008|01201|201544300099|64|Yopougon, Abidjan|yao.konan@example.ci",
				textes(ligne("ZR_BENEFICIAIRES", 4), "LIB_NOM", "LIB_CONTACT", "LIB_CODE_BANQUE", "LIB_CODE_GUICHET", "LIB_COMPTE", "LIB_RIB", "LIB_ADRESSE", "LIB_EMAIL"));
		// the server keeps it: the next opening lists the four; picked, the window closes and gives its RIB and name
		banque.retour();
		banque.touche(banque.vue("SAI_SYSRIB"));
		assertEquals("Koffi Yao|Societe Ivoirienne de Negoce|Fatou Diop|Yao Konan", beneficiaires());
		// The tap's result is the certification window's activity, so picking a row closes the
		// list.
		assertEquals(GWDFFEN_CERTIFICATION.WDActiviteFenetre.class, banque.tape(ligne("ZR_BENEFICIAIRES", 4)).getClass());
		// The returned value runs bank code, branch code, account and key together (5 + 5 + 12 + 2
		// = 24 characters), then two semicolons and the name.
		assertEquals("CI0080120120154430009964;;Yao Konan", GWDPBAGRINET.getInstance().mWD_FEN_COMPTE_BENEF.getProp(EWDPropriete.PROP_VALEURRENVOYEE).getString());
		// the server out of reach: the call's error message at the opening
		banque.serveur.stop();
		banque.touche(banque.vue("SAI_SYSRIB"));
		// No rows are shown rather than the earlier ones: the list is emptied when the call fails.
		assertEquals("", beneficiaires());
		assertEquals(GWDCPCOL_DEAMONS.fWD_getMsgErreur().getString(), Banque.message());
	}

	@Test
	public void evenementsDUneDemandeDeCarte() throws Exception
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_MES_CARTES");
		// The requests arrive after the window opens, so the test waits for both rows before
		// tapping the first.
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
		// FEN_SMS checks the SIM serial and closes without a valid one, so the SIM is set before
		// the menu is reached.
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
		// Other activities may have been started earlier, so intents are skipped until the SMS
		// app's SENDTO intent.
		Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (sms != null && !Intent.ACTION_SENDTO.equals(sms.getAction()))
			sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The "+" of the bank's number is URL-encoded as %2B in the smsto: URI.
		assertEquals("smsto:%2B22505000101 SOLDE 4321", sms.getDataString() + " " + sms.getStringExtra("sms_body"));
	}
}
