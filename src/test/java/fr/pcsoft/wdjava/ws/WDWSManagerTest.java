package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evnenor.bagri.serveur.ServeurBanque;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WDWSManagerTest
{
	private ServeurBanque serveur;

	@Before
	public void demarre() throws Exception
	{
		AppContext.getInstance().init(RuntimeEnvironment.getApplication());
		// The server's actual port is read back and passed to WDWSManager through the system
		// property.
		serveur = ServeurBanque.start(0);
		System.setProperty(WDWSManager.PROPRIETE_PORT, String.valueOf(serveur.getPort()));
	}

	@After
	public void arrete()
	{
		serveur.stop();
		// The property is cleared so that later tests don't keep pointing at a stopped server.
		System.clearProperty(WDWSManager.PROPRIETE_PORT);
	}

	@Test
	public void unAppelDeLAppliAtteintLeServeurEtRendSaReponse() throws Exception
	{
		// as GWDCPCOL_DEAMONS.fWD_serv_ping and GWDCPCOL_JAVA.fWD_appVersionVerifie_autoWX call them
		assertTrue(WDWSManager.getClientWS("WBS_vitbank", "WBS_vitbank").invoquerMethode("serveur_ping", null).opEgal(1));
		// The expected version comes from the server's own data file, so the test does not
		// hard-code it.
		String version = new JSONObject(new String(Files.readAllBytes(new File(ServeurBanque.FICHIER_DONNEES).toPath()), "UTF-8")).getString("version");
		assertEquals(version, WDWSManager.getClientWS("WBS_vitbank", "WBS_vitbank").invoquerMethode("appversion", new WDChaineU("android")).getString());

		// With the server stopped, the call must fail with a WDException whose message names the
		// method.
		serveur.stop();
		try
		{
			WDWSManager.getClientWS("WBS_vitbank", "WBS_vitbank").invoquerMethode("serveur_ping", null);
			fail();
		}
		catch (WDException e)
		{
			// what COL_DEAMONS.fWD_http_execute and fWD_serv_ping catch
			assertTrue(e.getMessage(), e.getMessage().contains("serveur_ping"));
		}
	}
}
