package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evnenor.bagri.wdgen.GWDCPCOL_ESSAI_THREAD;
import com.evnenor.bagri.wdgen.GWDPBAGRINET;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class WDAPIThreadTest
{
	@Test
	public void unSemaphoreRetientLeSecondThreadJusquALaFinDuPremier() throws Exception
	{
		GWDPBAGRINET.getInstance();
		WDAPIThread.threadExecute("A", 0, new WDChaineU("COL_ESSAI_THREAD.Section"), new WDObjet[] {new WDChaineU("A"), new WDEntier4(300)});
		// B is started only once A is inside the section; otherwise B could enter first and the
		// journal order would differ.
		while (!GWDCPCOL_ESSAI_THREAD.journal.contains("début A"))
			Thread.sleep(5);
		// Thread names match without regard to case, as do procedure names, "section" here.
		assertEquals(1, WDAPIThread.threadEtat("a").getInt());
		WDAPIThread.threadExecute("B", 0, new WDChaineU("COL_ESSAI_THREAD.section"), new WDObjet[] {new WDChaineU("B"), new WDEntier4(0)});
		// Polls until both threads report -1.
		while (WDAPIThread.threadEtat("A").opDiff(-1) || WDAPIThread.threadEtat("B").opDiff(-1))
			Thread.sleep(5);
		// B begins only after A ends, although A pauses 300 and B none.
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
}
