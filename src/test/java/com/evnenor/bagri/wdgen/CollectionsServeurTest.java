package com.evnenor.bagri.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class CollectionsServeurTest
{
	private Banque banque;
	/**
	 * One shared project instance; its windows are read from it in every test.
	 */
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

	@Test
	public void serveurJoignableOuPas()
	{
		assertTrue(GWDCPCOL_DEAMONS.fWD_serv_ping().getBoolean());
		// This registers the network callbacks that the shadow fires below.
		GWDCPCOL_DEAMONS.fWD_verificationInternet();
		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(reseau).getNetworkCallbacks().forEach(c -> c.onLost(null));
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_INTERNET_VERIF).getInt());
		shadowOf(reseau).getNetworkCallbacks().forEach(c -> c.onAvailable(null));
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_INTERNET_VERIF).getInt());
		// The server is stopped mid-test. The @After stops it again, so arrete() must bear a
		// second call.
		banque.arrete();
		assertFalse(GWDCPCOL_DEAMONS.fWD_serv_ping().getBoolean());
	}

	@Test
	public void uneVersionPlusRecenteSurLeServeurProposeLaMiseAJour() throws Exception
	{
		// The dialog's answer is set before the check, so no one has to click.
		WDAPIDialogue.reponseUtilisateur = 2;
		// The installed version is set below the server's, so the update is offered.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.evnenor.bagri").versionName = "3.1.9"; // the server has 3.2.1
		GWDCPCOL_JAVA.fWD_appVersionVerifie();
		assertTrue(Banque.attend(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		Intent fiche;
		do
			fiche = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (fiche != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(fiche.getAction()));
		assertEquals("package:com.evnenor.bagri", fiche.getDataString());
	}

	@Test
	public void beneficiairesParZoneActivesDesactivesSupprimes()
	{
		banque.connecte("akouassi", "Bagri2024");
		GWDFFEN_COMPTE_BENEFICIAIRE fenetre = projet.mWD_FEN_COMPTE_BENEFICIAIRE;
		WDAPIFenetre.ouvreFille(fenetre);
		// BAGRI: Koffi Yao (the deleted B1004 is not listed)
		assertEquals(1, fenetre.mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		fenetre.mWD_BTN_UEMOA.clicSurBoutonGauche();
		GWDFIFI_CPTE_BENEF fatou = (GWDFIFI_CPTE_BENEF) fenetre.mWD_ZR_COMPTE_BENEF.getFenetreInterne(1);
		assertEquals("B1003", fatou.mWD_SAI_IDENTIFIANT.getString());
		fatou.mWD_MENU_SUPPRESSION.mWD_OPT_Desactiver.selectionOptionMenu();
		fatou = (GWDFIFI_CPTE_BENEF) fenetre.mWD_ZR_COMPTE_BENEF.getFenetreInterne(1);
		// _statut is "3" after deactivating and "2" after activating again.
		assertEquals("3", fatou.vWD_p_param.get("_statut").getString());
		fatou.mWD_BTN_ACTIVER.clicSurBoutonGauche();
		assertEquals("2", ((GWDFIFI_CPTE_BENEF) fenetre.mWD_ZR_COMPTE_BENEF.getFenetreInterne(1)).vWD_p_param.get("_statut").getString());
		((GWDFIFI_CPTE_BENEF) fenetre.mWD_ZR_COMPTE_BENEF.getFenetreInterne(1)).mWD_MENU_SUPPRESSION.mWD_OPT_Supprimer.selectionOptionMenu();
		// Deleting the only row empties the list and shows the error label.
		assertEquals(0, fenetre.mWD_ZR_COMPTE_BENEF.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertTrue(fenetre.mWD_LIB_Erreur.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}

	@Test
	public void laBaseLocaleEstCreeeEtRemplieAuDemarrage()
	{
		// These counts come from the seed at start-up; _comptes stays empty until a login.
		assertEquals(5, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_conseils")).getInt());
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_contact")).getInt());
		assertEquals(4, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_service")).getInt());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("_comptes")).getInt());
	}

	@Test
	public void laPresentationSOuvreAuPremierLancement()
	{
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_Presentation).getInt());
		assertEquals(GWDFFEN_Presentation.WDActiviteFenetre.class, banque.suit().getClass());
	}

	@Test
	public void leVerrouillageSOuvreEcranEteintEtLeMotDePasseDeverrouille()
	{
		banque.connecte("akouassi", "Bagri2024");
		// Initialisation runs before the broadcast, so the screen-off reaches the lock.
		GWDCPCOL_VERROUILLAGE.Initialisation();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is delivered on the main looper; idling it runs delivery before the window
		// is checked.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		GWDFFEN_VERROUILLAGE verrou = projet.mWD_FEN_VERROUILLAGE;
		assertEquals(0, WDAPIFenetre.fenEtat(verrou).getInt());
		verrou.mWD_SAI_MOT_DE_PASSE.setValeur("mauvais");
		verrou.mWD_BTN_DEVERROUILLER.clicSurBoutonGauche();
		// A wrong password leaves the lock window's state unchanged.
		assertEquals(0, WDAPIFenetre.fenEtat(verrou).getInt());
		verrou.mWD_SAI_MOT_DE_PASSE.setValeur("Bagri2024");
		verrou.mWD_BTN_DEVERROUILLER.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(verrou).getInt());
	}

	@Test
	public void lesReponsesDuServeurSontTraitees()
	{
		// a session the server doesn't know: its message
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("5C2AE11176D2E38E848E05353AAF37B8B5F9C7C096CE7288FED695DC01E13057"), new WDChaineU(""));
		// A session the server doesn't know gives _status "3", and its _description is copied into
		// vWD_gsMsgErr.
		assertEquals("3", GWDPBAGRINET.vWD_vResultat.get("_status").getString());
		assertEquals(GWDPBAGRINET.vWD_vResultat.get("_description").getString(), GWDPBAGRINET.vWD_gsMsgErr.getString());
		// the server down: the error flag and its message
		banque.arrete();
		GWDCPCOL_DEAMONS.fWD_http_execute(new WDChaineU("connexion"), new WDChaineU("akouassi;;Bagri2024"));
		assertTrue(GWDCPCOL_DEAMONS.fWD_getErreurDetecte().getBoolean());
		assertFalse(GWDPBAGRINET.vWD_gsMsgErr.getString().isEmpty());
	}
}
