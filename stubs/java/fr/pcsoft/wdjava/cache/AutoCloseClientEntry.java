/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (cache/ConnectionPool.openConnection): a connection to a server's port that closes itself once the server has
 * closed its side (a read finds the end of the stream).
 */
package fr.pcsoft.wdjava.cache;

import java.io.IOException;

public class AutoCloseClientEntry extends ClientEntry
{
	public AutoCloseClientEntry(int port, String adresse) throws IOException
	{
		super(port, adresse);
	}

	@Override
	public byte[] read(int timeOut, int maxReadSize) throws IOException
	{
		byte[] lu = super.read(timeOut, maxReadSize);
		if (lu == null)
			close();
		return lu;
	}
}
