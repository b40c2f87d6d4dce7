package com.evnenor.bagri.serveur;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeamonTest
{
	/**
	 * Block name sent as is to reach the beneficiaries-by-zone service.
	 */
	private static final String BENEF_ZONE = "A9D0ECA34DC55B59B3388F4B107228D7C61A3FFCC3723A75EAA8F75B2671597E";
	private ServeurBanque serveur;

	@Before
	public void demarre() throws Exception
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		// Port 0: a free port for each test. The property is set before any call and cleared
		// afterwards, so no other test reaches a stopped server.
		serveur = ServeurBanque.start(0);
		System.setProperty(WDWSManager.PROPRIETE_PORT, String.valueOf(serveur.getPort()));
	}

	@After
	public void arrete()
	{
		serveur.stop();
		System.clearProperty(WDWSManager.PROPRIETE_PORT);
	}

	/** The string COL_DEAMONS.fWD_http_execute sends: block $ CIB, device serial and position $ parameters (session first). */
	private static JSONObject deamon(String bloc, String parametres) throws Exception
	{
		String requete = bloc + "$" + "02DC3E8F046413C69838004B32DA8FFFBACF9E0A3C9A2B156E4948C17A6914B7" + "R58M12;;5.35;;-4.01$" + parametres;
		return new JSONObject(WDWSManager.getClientWS("WBS_vitbank", "WBS_vitbank").invoquerMethode("Deamon", new WDChaineU(requete)).getString());
	}

	private static JSONArray liste(JSONObject reponse) throws Exception
	{
		// The outer _description is URL-encoded JSON. It is decoded first, then the list is read
		// from its own _description under _compte_credit.
		return new JSONObject(URLDecoder.decode(reponse.getString("_description"), StandardCharsets.UTF_8)).getJSONObject("_description").getJSONArray("_compte_credit");
	}

	@Test
	public void connexionPuisBeneficiairesDUneZone() throws Exception
	{
		// A wrong password gives status 0; the right one gives 1.
		assertEquals(0, deamon("connexion", ";;akouassi;;mauvais").getInt("_status"));
		JSONObject connexion = deamon("connexion", ";;akouassi;;Bagri2024");
		assertEquals(1, connexion.getInt("_status"));
		// The limit -1 keeps trailing empty fields, so indices up to 15 exist even when the last
		// fields are empty.
		String[] infos = connexion.getString("_description").split(";;", -1);
		assertEquals("Aya Kouassi", infos[0]);
		assertEquals("CI131", infos[7]);
		assertEquals("BAGRCIAB", infos[15]);
		assertEquals("1000;;3", connexion.getString("_param_vir"));
		String session = connexion.getString("_session");

		// BTN_UEMOA's zone, then all zones (the deleted one left out)
		JSONArray uemoa = liste(deamon(BENEF_ZONE, session + ";;FF6EDD66FC859BD6754A38C02DFB64C2A8377BB11507814300000599C0CF4165"));
		assertEquals(1, uemoa.length());
		assertEquals("Fatou Diop", uemoa.getJSONObject(0).getString("_nom_benef"));
		// An empty zone after ";;" lists all three remaining beneficiaries.
		assertEquals(3, liste(deamon(BENEF_ZONE, session + ";;")).length());
		// A session the server doesn't know gives status 3.
		assertEquals(3, deamon(BENEF_ZONE, "inconnue;;").getInt("_status"));
	}

	@Test
	public void changementsDEtatPermisOuRefuses() throws Exception
	{
		String session = deamon("connexion", ";;akouassi;;Bagri2024").getString("_session");
		String desactiver = "9EB09DFB2F26DAF255A32D1E3462388DAE46CAB05D80B7CF44F9A8DFC8B22A0D", activer = "999CC876FBB525142CF64290B2BE93AF1059CA6B96B98BC7322AC0FACA7E6156";
		// B1001 active: activating it is refused, deactivating it is done, then it can be activated again
		assertEquals(0, deamon(activer, session + ";;B1001;;2").getInt("_status"));
		assertEquals(1, deamon(desactiver, session + ";;B1001;;3").getInt("_status"));
		// After deactivation, the first BAGRI entry reports _statut 3.
		assertEquals(3, liste(deamon(BENEF_ZONE, session + ";;BAGRI")).getJSONObject(0).getInt("_statut"));
		assertEquals(0, deamon(desactiver, session + ";;B1001;;3").getInt("_status"));
		assertEquals(1, deamon(activer, session + ";;B1001;;2").getInt("_status"));
		// An unknown beneficiary is refused with 0.
		assertEquals(0, deamon(activer, session + ";;B9999;;2").getInt("_status"));
	}
}
