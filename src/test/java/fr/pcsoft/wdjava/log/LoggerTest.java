package fr.pcsoft.wdjava.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest
{
	@Test
	public void lesTracesVontAuJournalEtAuFichierJusquALaFermeture() throws Exception
	{
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trace.txt");
		// Two flags are combined; the assertions show traces reach both the file and the "Trace"
		// log tag.
		Logger.open(8 | 4, fichier.getPath());
		WDAPITrace.trace(new WDChaineU("connexion"));
		WDAPITrace.trace(new WDEntier4(42));
		String fin = System.lineSeparator();
		// Each trace becomes one line ending with the platform separator; a number is written as
		// its text.
		assertEquals("connexion" + fin + "42" + fin, new String(Files.readAllBytes(fichier.toPath())));
		assertEquals("42", ShadowLog.getLogsForTag("Trace").get(1).msg);
		Logger.closeFile();
		// closeFile deletes the file.
		assertFalse(fichier.exists());
		Logger.close();
		// After close, the trace still reaches the log as a third entry, but no file is created
		// again.
		WDAPITrace.trace("après");
		assertFalse(fichier.exists());
		assertEquals(3, ShadowLog.getLogsForTag("Trace").size());
	}
}
