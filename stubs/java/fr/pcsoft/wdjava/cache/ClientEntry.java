/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (cache/ConnectionPool.openConnection): a connection to a server's port.
 */
package fr.pcsoft.wdjava.cache;

import java.io.IOException;
import java.net.Socket;

public class ClientEntry extends ServerEntry
{
	public ClientEntry(int port, String adresse) throws IOException
	{
		super(new Socket(adresse, port));
	}

	@Override
	public String getTypeName()
	{
		return "client";
	}
}
