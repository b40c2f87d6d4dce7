/*
 * Hooks application shutdown so every entry in ConnectionPool gets closed.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.application.ShutdownListener;

final class PoolShutdownListener extends ShutdownListener {
	@Override
	public void onShutdown() {
		ConnectionPool.closeAll();
	}
}
