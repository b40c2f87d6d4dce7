/*
 * Application listener, registered by Logger at class load, that closes every trace when the
 * application closes.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class CloseTask
				extends
				ApplicationListener
{
	@Override
	public void onClose()
	{
		Logger.close();
	}
}
