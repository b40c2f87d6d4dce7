package fr.pcsoft.wdjava.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.cache.SoftReferenceCache;
import fr.pcsoft.wdjava.core.erreur.WDException;

@RunWith(RobolectricTestRunner.class)
public class ConnectionPoolTest
{
	@Test
	public void lesConnexionsNommeesEtLeCache() throws Exception
	{
		int port;
		// Binding port 0 yields a free port, released at once so openSocket can bind it.
		try (ServerSocket libre = new ServerSocket(0))
		{
			port = libre.getLocalPort();
		}
		ConnectionPool.openSocket("serveur", port, "127.0.0.1", 1);
		ConnectionPool.openConnection("client", "127.0.0.1", port, false);
		// The server's accepted connection has its own name; data the client writes is read
		// through that name, not through "serveur".
		String connexion = ConnectionPool.exportEntry("serveur");
		ConnectionPool.write("client", "virement 1500".getBytes());
		assertEquals("virement 1500", new String(ConnectionPool.read(connexion, false, 2000, 0)));
		ConnectionPool.close("client");
		assertFalse(ConnectionPool.contains("client"));
		try
		{
			// After the first close the name is gone, so a second close throws.
			ConnectionPool.close("client");
			fail();
		}
		catch (WDException e)
		{
			assertEquals("La socket « client » n'existe pas.", e.getMessage());
		}
		ConnectionPool.close(connexion);
		ConnectionPool.close("serveur");

		SoftReferenceCache<String, String> cache = new SoftReferenceCache<>();
		// put returns the previous value, so the first put gives null; a null key also gives null.
		assertNull(cache.put("jeton", "abc"));
		assertEquals("abc", cache.put("jeton", "def"));
		assertEquals("def", cache.remove("jeton"));
		assertNull(cache.get("jeton"));
		assertNull(cache.put(null, "x"));
	}
}
