package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evnenor.bagri.wdgen.GWDCPCOL_ESSAI_THREAD;
import com.evnenor.bagri.wdgen.GWDPBAGRINET;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.Semaphore;
import fr.pcsoft.wdjava.thread.ThreadManager;

@RunWith(RobolectricTestRunner.class)
public class WDAPIThreadTest
{
	@Test
	public void unSemaphoreRetientLeSecondThreadJusquALaFinDuPremier() throws Exception
	{
		GWDPBAGRINET.getInstance();
		WDAPIThread.threadExecute("A", 0, new WDChaineU("COL_ESSAI_THREAD.Section"), new WDObjet[] {new WDChaineU("A"), new WDEntier4(300)});
		while (!GWDCPCOL_ESSAI_THREAD.journal.contains("début A"))
			Thread.sleep(5);
		assertEquals(1, WDAPIThread.threadEtat("a").getInt());
		WDAPIThread.threadExecute("B", 0, new WDChaineU("COL_ESSAI_THREAD.section"), new WDObjet[] {new WDChaineU("B"), new WDEntier4(0)});
		while (WDAPIThread.threadEtat("A").opDiff(-1) || WDAPIThread.threadEtat("B").opDiff(-1))
			Thread.sleep(5);
		assertEquals(Arrays.asList("début A", "fin A", "début B", "fin B"), GWDCPCOL_ESSAI_THREAD.journal);
		try
		{
			WDAPIThread.threadExecute("C", 0, new WDChaineU("COL_ESSAI_THREAD.Absente"), new WDObjet[0]);
			fail();
		}
		catch (WDException e)
		{
			assertEquals("La procédure « COL_ESSAI_THREAD.Absente » est inconnue.", e.getMessage());
		}
	}

	@Test
	public void unThreadQuiFinitRendSesJetonsEtUneAttenteBorneeSeTermine() throws Exception
	{
		GWDPBAGRINET.getInstance();
		// a thread that took two tokens gives both back when it ends
		Semaphore jetons = ThreadManager.createSemaphore("DOUBLE", 2, 0);
		WDAPIThread.threadExecute("D", 0, new WDChaineU("COL_ESSAI_THREAD.PrendDeuxFois"), new WDObjet[0]);
		while (WDAPIThread.threadEtat("D").opDiff(-1))
			Thread.sleep(5);
		assertTrue(jetons.tryAcquire(0));
		assertTrue(jetons.tryAcquire(0));

		// a waiter woken while its token is taken again still ends at its time-out
		Semaphore unique = new Semaphore();
		unique.tryAcquire(-1);
		Future<Boolean> attente = Executors.newSingleThreadExecutor().submit(() -> unique.tryAcquire(300));
		for (long fin = System.currentTimeMillis() + 1000; System.currentTimeMillis() < fin; Thread.sleep(40))
		{
			synchronized (unique)
			{
				unique.release(1);
				unique.tryAcquire(0);
			}
		}
		assertFalse(attente.get(1, TimeUnit.SECONDS));
	}
}
