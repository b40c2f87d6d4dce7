package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class BeneficiaireValidationTest
{
	private Banque banque;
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

	private static String dernierMessage()
	{
		// Empty when no dialog has been shown, so the comparisons below never dereference null.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? "" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void ajoutDUnBeneficiaireParIbanEtParRib()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_COMPTE_BENEF liste = projet.mWD_FEN_COMPTE_BENEF;
		WDAPIFenetre.ouvreFille(liste);
		banque.suit();
		// Counted before adding; the new beneficiaries are then expected at rows lignes + 1 and
		// lignes + 2.
		int lignes = liste.mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		liste.mWD_BTN_AJOUTER.clicSurBoutonGauche();
		banque.suit();
		GWDFFEN_COMPTE_BENEF_AJOUT ajout = projet.mWD_FEN_COMPTE_BENEF_AJOUT;
		// the countries from the server
		assertEquals(3, ajout.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// by IBAN: a short IBAN, a missing name, a missing e-mail refused with their messages
		ajout.mWD_SAI_IBAN.setValeur("CI93CI131010");
		ajout.mWD_BTN_SAVE.clicSurBoutonGauche();
		assertEquals("72132273E140DB89B5417C1513AE3172C5080A22C612EF9858539FEFA34A6C69FB5D9A60617F4A359ABD6C35DECC75E65AECCF0303C61E0AEA03E84BCE574782", dernierMessage());
		ajout.mWD_SAI_IBAN.setValeur("CI93CI1310100201038810010037");
		ajout.mWD_BTN_SAVE.clicSurBoutonGauche();
		assertEquals("73DCBE1322670D58CBD98A653A3C5780E1B9381370EC069F6399BD4939AB28BD578D2066C0E55462E3C61D89D62F68B09826289608728DF75074BB9CCC1B619F", dernierMessage());
		ajout.mWD_SAI_NOM_BENEFICIAIRE_H.setValeur("Adjoua Brou");
		ajout.mWD_SAI_NUM_BENEF_H.setValeur("+2250708091011");
		ajout.mWD_BTN_SAVE.clicSurBoutonGauche();
		assertEquals("3623695E4D8E7AEBD7E29C7C167A17F672CF7152B5042C77A995407B2B2623A7D02467BF7BFBD946156CCBD3487E0F667F197BE89E7DF759867062BFEE06BD05", dernierMessage());
		ajout.mWD_SAI_EMAIL_H.setValeur("adjoua.brou@example.ci");
		ajout.mWD_BTN_SAVE.clicSurBoutonGauche();
		// After a save that passes, the window's state reads 8; a refused step leaves it
		// unchanged.
		assertEquals(8, WDAPIFenetre.fenEtat(ajout).getInt());
		assertEquals(lignes + 1, liste.mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		liste.mWD_ZR_BENEFICIAIRES.setValeur(lignes + 1);
		assertEquals("Adjoua Brou", liste.mWD_ZR_BENEFICIAIRES.mWD_ATT_NOM.getString());

		// by RIB: the countries but the bank's own, each code's length checked
		liste.mWD_BTN_AJOUTER.clicSurBoutonGauche();
		banque.suit();
		// the bank's own (its option gives LOCAL), tapped
		banque.tape(((android.view.ViewGroup) banque.vue("SEL_TYPE")).getChildAt(0));
		assertEquals("LOCAL", ajout.mWD_SEL_TYPE.getString());
		assertEquals(2, ajout.mWD_DISP_DISPO.mWD_COMBO_Choisir_pays.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		GWDFFEN_COMPTE_BENEF_AJOUT.GWDDISP_DISPO rib = ajout.mWD_DISP_DISPO;
		rib.mWD_SAI_CODE_BANQUE.setValeur("CI00");
		rib.mWD_BTN_Enregistrer.clicSurBoutonGauche();
		assertEquals("9D68365E7F1C7F79630EDA0715C5B1AF13030738378299C903B576D690D69920243C4628353A514273CF81164D2B4987BA44B72F8CD5C8F0EA84CB2DCE52BB9E", dernierMessage());
		rib.mWD_SAI_CODE_BANQUE.setValeur("CI008");
		rib.mWD_SAI_CODE_GUICHET.setValeur("01201");
		rib.mWD_SAI_COMPTE.setValeur("201544300099");
		rib.mWD_SAI_CLE_RIB.setValeur("64");
		rib.mWD_SAI_NOM_BENEFICIAIRE.setValeur("Yao Konan");
		rib.mWD_SAI_NUM_BENEF.setValeur("+2250102030499");
		rib.mWD_SAI_EMAIL.setValeur("yao.konan@example.ci");
		rib.mWD_BTN_Enregistrer.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(ajout).getInt());
		liste.mWD_ZR_BENEFICIAIRES.setValeur(lignes + 2);
		assertEquals("Yao Konan", liste.mWD_ZR_BENEFICIAIRES.mWD_ATT_NOM.getString());
	}

	/** FEN_VALIDATION_TRANSACTION opened with the pending operation's number, account, amount and date, the method chosen. */
	private GWDFFEN_VALIDATION_TRANSACTION valide(String numero, int montant, int methode)
	{
		GWDFFEN_VALIDATION_TRANSACTION fenetre = projet.mWD_FEN_VALIDATION_TRANSACTION;
		// Parameters in the order the window takes them: number, account, amount, date.
		WDAPIFenetre.ouvreFille(fenetre, new fr.pcsoft.wdjava.core.WDObjet[] { new WDChaineU(numero), new WDChaineU("CI131010010104527001"), new WDEntier4(montant), new WDChaineU("11/03/2024") });
		banque.suit();
		fenetre.mWD_COMBO_Methode_de_validation.setValeur(methode);
		// selectionLigne after setValeur runs the selection code a user's choice would run.
		fenetre.mWD_COMBO_Methode_de_validation.selectionLigne();
		fenetre.mWD_SAI_Identifiant.setValeur("akouassi");
		fenetre.mWD_COMBO_DECISION.setValeur(1);
		return fenetre;
	}

	/** A wrong code refused with the server's message, then the right one. */
	private void code(GWDFFEN_VALIDATION_TRANSACTION fenetre, String code)
	{
		// anyMatch over all dialogs shown, since the latest one may not be the refusal. A refused
		// code leaves the state at 0.
		fenetre.mWD_SAI_OTP.setValeur("99999999");
		fenetre.mWD_BTN_Valider.clicSurBoutonGauche();
		assertTrue(ShadowAlertDialog.getShownDialogs().stream().anyMatch(d -> shadowOf((android.app.AlertDialog) d).getMessage().toString().startsWith("Code de validation incorrect")));
		assertEquals(0, WDAPIFenetre.fenEtat(fenetre).getInt());
		fenetre.mWD_SAI_OTP.setValeur(code);
		fenetre.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
	}

	private String statut(String numero) throws Exception
	{
		return new JSONObject(banque.serveur.getOperation("akouassi", numero)).getString("_statut");
	}

	@Test
	public void validationDUneOperationParSmsTokenEtHid() throws Exception
	{
		// the device's id, with which the login enrols it for the software token
		android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		banque.connecte("akouassi", "Bagri2024");
		// SMS: the code the server sent
		GWDFFEN_VALIDATION_TRANSACTION fenetre = valide("OP2403110042", 750000, 1);
		assertEquals(3, fenetre.mWD_COMBO_Methode_de_validation.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		fenetre.mWD_BTN_Ok.clicSurBoutonGauche();
		String sms = banque.serveur.getDernierSms("akouassi");
		// The code is the last six characters of the SMS.
		code(fenetre, sms.substring(sms.length() - 6));
		assertEquals("APPROUVEE", statut("OP2403110042"));

		// software token: computed by the app from the server's challenge and the seeds of the device's enrolment; the app saves
		// the seeds under one encryption of each name and reads them under another (WDContexte.compact can't decode them):
		// they are put where the app reads them
		String[][] noms = { { "69AFECC4E391251CD3BD74D554C31B4FB65C4BA67E0C01115624A54A06482A82", "9F545490A785423FC3FEF561AA8C9AD95E9BDE5BE1EF52299DE26C9502F39861" },
				{ "9FD99B88145B38EF75A6737CE69C044B30D0CDF5F25B7E45EDA7D3A36859C6DC", "8A194C9C7DB9261049062F5C7ABF1B010203D1E818FDCD32ACC46F91F414C76C" },
				{ "230629384A1E0F8FEE352E55E712C6CDB2B79E12AA952E9488CF71CA7D20C509", "205DADC4D550084E90E6B7B92577989B52A3AE0FCCA540A3AAEA65F93D3BB2B4" },
				{ "37DB0E5E582399FD2DF28A43CB122DF7248C85A67FD33D752B4E6A22425638A1", "C80CEDD60BBE25026ECE2BCBE448BC3D0825FCA3F29BF556D6D4D88CF01F0BB4" },
				{ "92D33784C71432D2EEF5CA665E23D41386616DE22EE00DC4E7D93ACF46A230BF", "72720EEB446D8846F05AC90B35DEA5388CF3CA33A7674503623C38B761EAB309" } };
		// After connecte, which saved the seeds, and before the token is computed. Each value is
		// copied from the name in column 0 to the name in column 1.
		for (String[] nom : noms)
			fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre(nom[1], fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre(nom[0]));
		fenetre = valide("OP2403110043", 1200000, 2);
		// The token is computed from a fresh challenge and left in vWD_gP_token.
		GWDCPCOL_TOKEN.fWD_jetonGenere(GWDCPCOL_TOKEN.fWD_getChallenge());
		code(fenetre, GWDPBAGRINET.vWD_gP_token.getString());
		assertEquals("APPROUVEE", statut("OP2403110043"));
		// the next token of the session draws from the table filled again
		assertNotEquals("", GWDCPCOL_TOKEN.fWD_getChallenge().getString());

		// HID: the token's response to the server's challenge; rejected, with its motive
		fenetre = valide("OP2403110044", 2500000, 3);
		fenetre.mWD_BTN_Ok1.clicSurBoutonGauche();
		String challenge = fenetre.mWD_SAI_CHALLENGE.getString();
		// The challenge shown is eight characters long.
		assertEquals(8, challenge.length());
		// Decision 2 without a motive is refused with a message; once the motive is given, the
		// operation ends REJETEE with that motive.
		fenetre.mWD_COMBO_DECISION.setValeur(2);
		fenetre.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("8A193B3C14A76E6287EE72C00A5D64D15FF7CC82C71A2D604999603829F0B5CCD109130B2D6CA22FB074EEFA683CCC74", dernierMessage());
		fenetre.mWD_SAI_MOTIF.setValeur("Montant erroné");
		// The server computes the HID response for that challenge.
		code(fenetre, banque.serveur.getReponseHid("akouassi", challenge));
		JSONObject operation = new JSONObject(banque.serveur.getOperation("akouassi", "OP2403110044"));
		assertEquals("REJETEE", operation.getString("_statut"));
		assertEquals("Montant erroné", operation.getString("_motif"));
	}

	/** The answer that a check hands to its procedure (COL_JAVA.info here), once its thread has ended. */
	private static String reponse(Runnable verification) throws Exception
	{
		// Dialogs are counted first, so one shown earlier isn't taken as the answer. Waits up to
		// 10 s for a new one.
		int dialogues = ShadowAlertDialog.getShownDialogs().size();
		verification.run();
		assertTrue(Banque.attend(() -> ShadowAlertDialog.getShownDialogs().size() > dialogues));
		return dernierMessage();
	}

	@Test
	public void plafondsTarifsEtComptesVerifiesParLeServeur() throws Exception
	{
		banque.connecte("akouassi", "Bagri2024");
		WDChaineU info = new WDChaineU("COL_JAVA.info");
		// Each check runs on its own thread and hands its answer to COL_JAVA.info, which shows it
		// in a dialog. 300000 stays under the 500000 daily limit; 600000 goes over it.
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifPlafond(info, new WDChaineU("B1001;;300000"))).contains("\"_montant_jour\":500000"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifPlafond(info, new WDChaineU("B1001;;600000"))).contains("dépasse le plafond journalier de 500000 XOF"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_getTarif(info, new WDChaineU("CI"), new WDChaineU("VIR"))).contains("\"_frais\":2500"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_getTarif(info, new WDChaineU("GH"), new WDChaineU("VIR"))).contains("Aucun tarif pour l'opération VIR vers GH"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifCompteBeneficiaire(info, new WDChaineU("B1001"))).contains("\"_nom_benef\":\"Koffi Yao\""));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifCompteBeneficiaire(info, new WDChaineU("B1002"))).contains("Le bénéficiaire Societe Ivoirienne de Negoce est désactivé."));
		// Balance 1245600: a debit of 1000000 passes and 5000000 is refused.
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifCompteDebit(info, new WDChaineU("CI131010010104527001;;1000000"))).contains("\"_solde\":1245600"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_verifCompteDebit(info, new WDChaineU("CI131010010104527001;;5000000"))).contains("Solde insuffisant"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_getPlafondBanque(info, new WDChaineU("CI93CI0080120120154430006412"))).contains("\"_plafond_jour\":5000000"));
		assertTrue(reponse(() -> GWDCPCOL_DEAMONS.fWD_getPlafondBanque(info, new WDChaineU("GH93GH0010120120154430006412"))).contains("Banque inconnue"));
	}

	@Test
	public void unAbonnementDeVirementEnAttenteOuvreSaFenetre()
	{
		banque.connecte("akouassi", "Bagri2024");
		// akouassi has a pending subscription: after the check the window's state reads 8.
		GWDCPCOL_DEAMONS.fWD_verifAbnVirement();
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_ABN_VIREMENT).getInt());
		// A second customer's login in the same run: the check runs again for that customer and
		// the window's state reads 0.
		banque.connecte("bsanogo", "Sanogo#77");
		GWDCPCOL_DEAMONS.fWD_verifAbnVirement();
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_ABN_VIREMENT).getInt());
		assertTrue(projet.mWD_FEN_ABN_VIREMENT.mWD_LIB_ABONNEMENT.getString().contains("ABN-2403-0107"));
	}
}
