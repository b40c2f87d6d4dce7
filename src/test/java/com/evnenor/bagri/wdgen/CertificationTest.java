package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	private Banque banque;
	private FtpServer ftp;
	private File recus;
	private final GWDPBAGRINET projet = GWDPBAGRINET.getInstance();

	/** The FTP server that receives the photos (user and folder of banque.json's "ecertif"), then the bank and a customer logged in. */
	@Before
	public void demarre() throws Exception
	{
		FtpServerFactory usine = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(0);
		usine.addListener("default", ecoute.createListener());
		BaseUser utilisateur = new BaseUser();
		utilisateur.setName("ecertif");
		utilisateur.setPassword("Ch3ques!");
		utilisateur.setHomeDirectory(dossier.getRoot().getPath());
		utilisateur.setAuthorities(Collections.singletonList(new WritePermission()));
		usine.getUserManager().save(utilisateur);
		recus = dossier.newFolder("cheques");
		ftp = usine.createServer();
		ftp.start();
		System.setProperty("bagri.ftp.port", String.valueOf(usine.getListener("default").getPort()));
		banque = new Banque();
		banque.connecte("akouassi", "Bagri2024");
		GWDCPCOL_DEAMONS.fWD_getSolde();
	}

	@After
	public void arrete()
	{
		banque.arrete();
		ftp.stop();
	}

	/** The last message shown (GWDCPCOL_JAVA.fWD_info), then forgotten. */
	private static String message() throws InterruptedException
	{
		Banque.attend(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		String m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		ShadowAlertDialog.reset();
		return m;
	}

	@Test
	public void confirmationDOperation() throws Exception
	{
		GWDFFEN_CONFIRMATION fen = projet.mWD_FEN_CONFIRMATION;
		WDAPIFenetre.ouvreFille(fen);
		banque.suit();
		fen.mWD_COMBO_COMPTE.setValeur(1);
		fen.mWD_SAI_SUPPORT.setValeur("4527105");
		fen.mWD_SAI_MONTANT.setValeur(60000);
		fen.mWD_SAI_NOM_BENEFICIAIRE.setValeur("Koffi Yao");
		fen.mWD_BTN_VALIDER.clicSurBoutonGauche();
		assertEquals("Le chèque 4527105 est frappé d'opposition.", message());
		fen.mWD_SAI_SUPPORT.setValeur("4527120");
		fen.mWD_BTN_VALIDER.clicSurBoutonGauche();
		message();
		assertEquals(8, WDAPIFenetre.fenEtat(new WDChaineU("FEN_CONFIRMATION")).getInt());
		GWDCPCOL_E_CERTIF.fWD_getConfirmation(new WDChaineU(""), new WDChaineU("CI131010010104527001"), new WDChaineU("0"), new WDChaineU("4527120"));
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().matches("\\d+;;CI131010010104527001;;4527120;;60000;;Koffi Yao;;\\d{8};;0"));
	}

	@Test
	public void listesDuFiltreAnnulationSuppressionOppositionsEtConfiguration()
	{
		WDSlidingMenu volet = new WDSlidingMenu();
		volet.setFenetreInterne("FI_FILTRE_CERTIF");
		GWDFIFI_FILTRE_CERTIF filtre = (GWDFIFI_FILTRE_CERTIF) volet.getFenetreInterneAffichee();
		// RemplirChamp names COMBO_COMPTE by an encrypted literal: no control has that name
		filtre.vWD_gnPlan.setValeur(2);
		try
		{
			filtre.fWD_remplirChamp();
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage().startsWith("Champ 67454EFF"));
		}
		WDAPIListe.listeAjoute(filtre.mWD_COMBO_COMPTE, "Courant" + WDAPIDessin.gLien("CI131010010104527001").getString());
		WDAPIListe.listeAjoute(filtre.mWD_COMBO_TYPE_CHEQUIER, "50 formules" + WDAPIDessin.gLien("2").getString());
		filtre.mWD_COMBO_COMPTE.setValeur(1);
		filtre.mWD_COMBO_TYPE_CHEQUIER.setValeur(1);
		for (int plan : new int[] { 2, 4, 6, 10 })
		{
			filtre.vWD_gnPlan.setValeur(plan);
			filtre.mWD_Numero_du_support.setValeur(plan == 6 ? "" : "4527230");
			// the callback that FI_FILTRE_CERTIF names is an encrypted literal: no procedure has that name
			try
			{
				filtre.mWD_BOUTON_VALIDER.clicSurBoutonGauche();
			}
			catch (WDException e)
			{
			}
			assertEquals(plan == 4 || plan == 10 ? 1 : 0, GWDPBAGRINET.vWD_vResultat.get("_status").getInt());
		}
		assertEquals("4527230;;9002;;CI131010010104527001;;2;;1", GWDPBAGRINET.vWD_vResultat.get("_description").getString());

		// cancel the certified cheque, delete the awaiting one (a certified one can't be deleted)
		GWDCPCOL_E_CERTIF.fWD_delCertification(new WDChaineU("7001"));
		assertEquals("Une certification accordée ou payée ne peut être supprimée.", GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString());
		GWDCPCOL_E_CERTIF.fWD_annuleCertification(new WDChaineU("7001"));
		GWDCPCOL_E_CERTIF.fWD_delCertification(new WDChaineU("7002"));
		GWDCPCOL_E_CERTIF.fWD_getAnnulationCertif(new WDChaineU(""));
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().startsWith("7001;;"));
		GWDCPCOL_E_CERTIF.fWD_getcertification(new WDChaineU(""));
		assertEquals(1, GWDPBAGRINET.vWD_vResultat.get("_description").getString().split("##").length);
		// oppose a support, then its book: none of its cheques is free any more
		GWDCPCOL_E_CERTIF.fWD_setOppositionSupport(new WDChaineU("4527230;;Vol"));
		GWDCPCOL_E_CERTIF.fWD_setOppositionChequier(new WDChaineU("9001;;Perte"));
		GWDCPCOL_E_CERTIF.fWD_getChequierOpposable(new WDChaineU(""));
		assertTrue(GWDPBAGRINET.vWD_vResultat.get("_description").getString().startsWith("9002;;"));
		GWDCPCOL_E_CERTIF.fWD_getSupport(new WDChaineU(""), new WDChaineU("CI131010010104527001"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("1"));
		assertEquals(49, GWDPBAGRINET.vWD_vResultat.get("_description").getString().split("##").length);
		// configuration
		GWDCPCOL_E_CERTIF.fWD_setConfiguration(new WDChaineU("2500000;;0;;1"));
		GWDCPCOL_E_CERTIF.fWD_getConfiguration(new WDChaineU(""));
		assertEquals("2500000;;0;;1", GWDPBAGRINET.vWD_vResultat.get("_description").getString());
		GWDCPCOL_E_CERTIF.fWD_setConfiguration(new WDChaineU("-5;;2;;1"));
		assertEquals("Configuration invalide.", GWDPBAGRINET.vWD_vResultat.get("_lib_err").getString());
	}
}
