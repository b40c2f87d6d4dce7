package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** SMS banking (FEN_SMS, FI_SMS), the bank's SMS numbers (FEN_SELECT_CONTACT) and the OTP received by SMS. */
@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_SMSTest
{
	private Banque banque;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();
	private GWDFFEN_SMS sms;

	@Before
	public void demarre() throws Exception
	{
		banque = new Banque();
		// Every test starts with a SIM in the country, its number and a serial that FEN_SMS
		// accepts.
		TelephonyManager telephone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephone).setSimCountryIso("ci");
		shadowOf(telephone).setLine1Number("+2250707123456");
		shadowOf(telephone).setSimSerialNumber("8922501234567890123");
		sms = projet.mWD_FEN_SMS;
	}

	@After
	public void arrete()
	{
		banque.arrete();
	}

	/** The SMS app opened by SMSLanceAppli: its address and text. */
	private static String smsEnvoye()
	{
		Intent intent;
		do
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (intent != null && !Intent.ACTION_SENDTO.equals(intent.getAction()));
		// Gives null when no SENDTO intent was started, so that a refused send can be asserted.
		return intent == null ? null : intent.getDataString() + " " + intent.getStringExtra("sms_body");
	}

	@Test
	public void abonnementSmsBankingParPlansPuisServicesUnAUn()
	{
		// the customer's country, as kept by the login window
		WDAPIPersist.sauveParametre("C", "CI");
		GWDCPCOL_DEAMONS.fWD_choixPays(new WDChaineU("CI"));
		// without a SIM (the serial that the code names), the window says so and closes
		TelephonyManager telephone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephone).setSimSerialNumber("7D341F844DBB7D2D44A8EB2CABE7D960A71B38A7652D5CF8741AEA514CC48B30");
		WDAPIFenetre.ouvreFille(sms);
		assertEquals(8, WDAPIFenetre.fenEtat(sms).getInt());
		assertTrue(Banque.message().contains("carte SIM"));
		shadowOf(telephone).setSimSerialNumber("8922501234567890123");
		WDAPIFenetre.ouvreFille(sms);
		banque.suit();
		assertEquals(1, sms.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).getInt());
		assertEquals("225", sms.mWD_SAI_INDICATIF.getString());
		assertEquals("0707123456", sms.mWD_SAI_CONTACT.getString());
		assertEquals(1, sms.mWD_COMBO_CONTACT.getNbElements());
		sms.mWD_SAI_COMPTE_PERSO.setValeur("10020012345");
		// The keyboard's action key validates the account and moves the window to plan 2.
		sms.mWD_SAI_COMPTE_PERSO.clicBtnActionClavier();
		GWDCSTUserConnect connecte = GWDPBAGRINET.vWD_Connecte.checkType(GWDCSTUserConnect.class);
		// The contact is the dialling code and the number joined, without "+".
		assertEquals("2250707123456", connecte.mWD_sContact.getString());
		assertEquals("10020012345", connecte.mWD_sCompte.getString());
		assertEquals(2, sms.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).getInt());
		// A 3-digit PIN is refused, and the window stays on plan 2.
		sms.mWD_SAI_CODE_PIN.setValeur("123");
		sms.mWD_BTN_Continuer.clicSurBoutonGauche();
		assertEquals(2, sms.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).getInt());
		sms.mWD_SAI_CODE_PIN.setValeur("1234");
		sms.mWD_BTN_Continuer.clicSurBoutonGauche();
		assertEquals("1234", connecte.mWD_sPin.getString());
		// Four digits are kept and lead to plan 4, past plan 3, which BTN_Lien opens for PIN
		// recovery.
		assertEquals(4, sms.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).getInt());
		// the French services, one at a time
		assertEquals(2, WDAPIFenetreInterne.fiListeOccurrence(sms.mWD_CFI_SMS_BANKING).getInt());
		GWDFIFI_SMS service = (GWDFIFI_SMS) sms.mWD_CFI_SMS_BANKING.getFenetreInterneAffichee();
		assertEquals("Solde SOLDE SOLDE <PIN> SOLDE 1234", service.mWD_LIB_TITRE.getString() + " " + service.mWD_LIB_CODE.getString() + " "
				+ service.mWD_LIB_PROTOTYPE.getString() + " " + service.mWD_LIB_EXEMPLE.getString());
		WDAPIFenetreInterne.fiListeSuivant(sms.mWD_CFI_SMS_BANKING);
		// After moving to the next occurrence, the row-selection code runs in the control's
		// context so the displayed internal window follows.
		sms.mWD_CFI_SMS_BANKING.executer(sms.mWD_CFI_SMS_BANKING::selectionLigne);
		service = (GWDFIFI_SMS) sms.mWD_CFI_SMS_BANKING.getFenetreInterneAffichee();
		assertEquals("Historique HIST <PIN>", service.mWD_LIB_TITRE.getString() + " " + service.mWD_LIB_PROTOTYPE.getString());
		assertTrue(sms.mWD_CFI_SMS_BANKING.getFenetre().getChamp(sms.fWD__sNomBulle(new WDEntier4(2)).getString()) != null);
	}

	@Test
	public void codePinRetrouveParSmsAvecUnCompteDeOnzeCaracteres()
	{
		// With an empty country, the contact list holds the bank's two numbers.
		GWDCPCOL_DEAMONS.fWD_choixPays(new WDChaineU(""));
		WDAPIFenetre.ouvreFille(sms);
		sms.mWD_BTN_Lien.clicSurBoutonGauche();
		assertEquals(3, sms.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).getInt());
		sms.mWD_COMBO_CONTACT.setValeur(2);
		sms.mWD_SAI_COMPTE.setValeur("1002001234");
		// A 10-character account is refused before any SMS app opens.
		sms.mWD_BTN_RETROUVER_MON_CODE_PIN.clicSurBoutonGauche();
		assertTrue(Banque.message().contains("11 positions"));
		assertNull(smsEnvoye());
		sms.mWD_SAI_COMPTE.setValeur("10020012345");
		sms.mWD_BTN_RETROUVER_MON_CODE_PIN.clicSurBoutonGauche();
		// For PIN recovery the SMS text is the account alone.
		assertEquals("smsto:%2B22505000101 10020012345", smsEnvoye());
	}

	@Test
	public void selectContactEnvoieLeTexteAuNumeroChoisi()
	{
		GWDCPCOL_DEAMONS.fWD_choixPays(new WDChaineU(""));
		GWDFFEN_SELECT_CONTACT contact = projet.mWD_FEN_SELECT_CONTACT;
		WDAPIFenetre.ouvreFille(contact, new WDChaineU("SOLDE 1234"));
		assertEquals(2, contact.mWD_COMBO_Selectionnez_un_contact.getNbElements());
		contact.mWD_COMBO_Selectionnez_un_contact.setValeur(2);
		contact.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("smsto:%2B22505000101 SOLDE 1234", smsEnvoye());
		// Sending closes the selection window.
		assertEquals(8, WDAPIFenetre.fenEtat(contact).getInt());
	}

	@Test
	public void unSmsOtpRemplitLesCinqChampsDeFenOtp() throws Exception
	{
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_OTP, new fr.pcsoft.wdjava.core.WDObjet[] { new WDChaineU("akouassi"), new WDChaineU(""),
				new WDChaineU("FEN_VALIDATION_TRANSACTION"), new WDEntier4(5), new WDEntier4(3) });
		// The receiver must be registered before the broadcast is sent.
		GWDCPCOL_JAVA.RecoitSMS();
		// the bank's OTP text, its marker as the code names it
		String texte = "EAE3B44A2E96981BE18B2A39AB846CAA0F3339ACD61847076AE8CF1CA1D09025ACAF130348413368A2DB4E2E02E3DD6C : 48213";
		// The sender has no "+" because pduRecu marks the number as international itself.
		Intent recu = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { pduRecu("2250700000999", texte) });
		RuntimeEnvironment.getApplication().sendBroadcast(recu);
		// Broadcast receivers run on the main looper, and idling it delivers the SMS at once.
		shadowOf(Looper.getMainLooper()).idle();
		GWDFFEN_OTP.GWDONG_MENU.GWDDISP_OTP_SMS otp = projet.getFEN_OTP().mWD_ONG_MENU.mWD_DISP_OTP_SMS;
		// Each of the five fields gets one digit of the code that follows the marker.
		assertEquals("48213", otp.mWD_SAI_1.getString() + otp.mWD_SAI_2.getString() + otp.mWD_SAI_3.getString() + otp.mWD_SAI_4.getString()
				+ otp.mWD_SAI_5.getString());
	}

	/** The title of the service that the services' view shows. */
	private String service()
	{
		return ((TextView) banque.vue("CFI_SMS_BANKING").findViewWithTag("LIB_TITRE")).getText().toString();
	}

	/** From the login, after the PIN: sideways flings on the services show the next and the previous one, never past the last or the first. */
	@Test
	public void servicesParcourusParBalayage()
	{
		banque.entre("akouassi", "Bagri2024");
		banque.menu("OPT_SMS");
		banque.tape("BTN_PLAN3");
		banque.saisit("SAI_CODE_PIN", "4321");
		banque.tape("BTN_CONTINUER");
		assertEquals("Solde", service());
		// A leftward fling (dx -200) shows the next service, and at the last one a further fling
		// changes nothing.
		banque.balaie(banque.vue("CFI_SMS_BANKING"), -200, 0);
		assertEquals("Historique", service());
		banque.balaie(banque.vue("CFI_SMS_BANKING"), -200, 0);
		assertEquals("Historique", service());
		// its syntax with the PIN, to the bank's second number
		banque.tape("BTN_ENVOYER");
		((Spinner) banque.vue("COMBO_Sélectionnez_un_contact")).setSelection(1);
		banque.vue("BTN_VALIDER").performClick();
		assertEquals("smsto:%2B22505000101 HIST 4321", smsEnvoye());
		banque.suitTout();
		// A rightward fling goes back, stopping at the first service.
		banque.balaie(banque.vue("CFI_SMS_BANKING"), 200, 0);
		assertEquals("Solde", service());
		banque.balaie(banque.vue("CFI_SMS_BANKING"), 200, 0);
		assertEquals("Solde", service());
	}

	/** A GSM SMS-DELIVER PDU (no SMSC, international sender, 7-bit text of digits, capitals, spaces and colons). */
	static byte[] pduRecu(String expediteur, String texte)
	{
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		// The SMSC length is 0, so no service-centre address follows.
		pdu.write(0);
		// The first octet marks an SMS-DELIVER with no more messages waiting.
		pdu.write(0x04);
		// The address length counts digits, not octets.
		pdu.write(expediteur.length());
		// Type 0x91 is an international ISDN number, so the digits carry no "+".
		pdu.write(0x91);
		// An odd count of digits is padded with F to fill the last octet.
		String chiffres = expediteur.length() % 2 == 0 ? expediteur : expediteur + "F";
		for (int i = 0; i < chiffres.length(); i += 2)
			pdu.write(Integer.parseInt("" + chiffres.charAt(i + 1) + chiffres.charAt(i), 16));
		// The protocol identifier is 0, and data coding 0 selects the GSM 7-bit default alphabet.
		pdu.write(0);
		pdu.write(0);
		// A fixed 7-octet service-centre timestamp.
		pdu.writeBytes(new byte[] { 0x52, 0x20, 0x11, 0x21, 0x43, 0x65, 0x00 });
		// The user data length counts characters (septets), not octets.
		pdu.write(texte.length());
		int reste = 0, bits = 0;
		// Packing is only right for characters whose GSM default code equals their ASCII code:
		// digits, capitals, space and colon.
		for (char c : texte.toCharArray())
		{
			// Septets are packed least significant bit first. For "48", reste becomes 0x34, then
			// 0x1C34 after '8'. 0x34 is written, and 0x1C is left with 6 bits.
			reste |= c << bits;
			bits += 7;
			while (bits >= 8)
			{
				pdu.write(reste & 0xFF);
				reste >>= 8;
				bits -= 8;
			}
		}
		// The last partial octet carries the remaining bits.
		if (bits > 0)
			pdu.write(reste);
		return pdu.toByteArray();
	}
}
