package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
		WDAPIDialogue.reponseUtilisateur = 1;
	}

	private static String dernierMessage()
	{
		return ShadowAlertDialog.getLatestAlertDialog() == null ? "" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void ajoutDUnBeneficiaireParIbanEtParRib()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_COMPTE_BENEF liste = projet.mWD_FEN_COMPTE_BENEF;
		WDAPIFenetre.ouvreFille(liste);
		banque.suit();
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
		assertEquals(8, WDAPIFenetre.fenEtat(ajout).getInt());
		assertEquals(lignes + 1, liste.mWD_ZR_BENEFICIAIRES.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		liste.mWD_ZR_BENEFICIAIRES.setValeur(lignes + 1);
		assertEquals("Adjoua Brou", liste.mWD_ZR_BENEFICIAIRES.mWD_ATT_NOM.getString());

		// by RIB: the countries but the bank's own, each code's length checked
		liste.mWD_BTN_AJOUTER.clicSurBoutonGauche();
		banque.suit();
		ajout.mWD_SEL_TYPE.setValeur("LOCAL");
		ajout.mWD_SEL_TYPE.modification();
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
}
