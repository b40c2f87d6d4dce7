/*
 * Runnable that Logger posts to the UI thread so the internal trace flush runs there.
 */
package fr.pcsoft.wdjava.log;

final class FlushTask implements Runnable
{
	@Override
	public void run()
	{
		LogHelper.flush();
	}
}
