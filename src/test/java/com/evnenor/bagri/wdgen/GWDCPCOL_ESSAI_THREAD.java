package com.evnenor.bagri.wdgen;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.Semaphore;
import fr.pcsoft.wdjava.thread.ThreadManager;

/** A collection of the tests: its procedure, run on threads by name, holds the semaphore "ESSAI" while it works. */
public class GWDCPCOL_ESSAI_THREAD
{
	public static final List<String> journal = new CopyOnWriteArrayList<>();

	public static void fWD_section(WDObjet nom, WDObjet duree) throws InterruptedException
	{
		Semaphore semaphore = ThreadManager.getSemaphore("ESSAI", true);
		semaphore.tryAcquire(-1);
		journal.add("début " + nom.getString());
		Thread.sleep(duree.getInt());
		journal.add("fin " + nom.getString());
		semaphore.release(1);
	}

	/** Takes two tokens of the semaphore "DOUBLE" and ends without giving them back. */
	public static void fWD_prendDeuxFois() throws InterruptedException
	{
		Semaphore semaphore = ThreadManager.getSemaphore("DOUBLE", true);
		semaphore.tryAcquire(-1);
		semaphore.tryAcquire(-1);
	}
}
