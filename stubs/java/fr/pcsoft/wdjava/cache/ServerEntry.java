/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (cache/ConnectionPool, cache/CacheEntry): a server socket listening on a port (acquire() accepts a connection),
 * or one connection it accepted.
 */
package fr.pcsoft.wdjava.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public class ServerEntry extends CacheEntry
{
	private ServerSocket serveur;
	protected Socket socket;

	/** Listens on the port, on the address if one is given; the entry's transmission mode is mode. */
	public ServerEntry(int port, String adresse, int mode) throws IOException
	{
		serveur = adresse == null || adresse.isEmpty() ? new ServerSocket(port) : new ServerSocket(port, 0, InetAddress.getByName(adresse));
		setMode(mode);
	}

	protected ServerEntry(Socket socket)
	{
		this.socket = socket;
	}

	@Override
	public String getTypeName()
	{
		return socket == null ? "serveur" : "connexion";
	}

	@Override
	public boolean isReady() throws IOException
	{
		return socket != null ? socket.isConnected() && !socket.isClosed() : !serveur.isClosed();
	}

	/** The bytes waiting to be read, -1 without a connection. */
	@Override
	public int getStatus()
	{
		try
		{
			return socket == null || socket.isClosed() ? -1 : socket.getInputStream().available();
		}
		catch (IOException e)
		{
			return -1;
		}
	}

	@Override
	public void setTimeout(int timeOut) throws SocketException
	{
		if (socket != null)
			socket.setSoTimeout(timeOut);
	}

	@Override
	public boolean hasInput() throws IOException
	{
		return socket != null && !socket.isClosed() && !socket.isInputShutdown();
	}

	@Override
	public boolean skipBytes(int nb) throws IOException
	{
		return openInputStream().skip(nb) == nb;
	}

	@Override
	public InputStream openInputStream() throws IOException
	{
		if (inputStream == null && socket != null)
			inputStream = socket.getInputStream();
		return inputStream;
	}

	@Override
	public OutputStream openOutputStream() throws IOException
	{
		if (outputStream == null && socket != null)
			outputStream = socket.getOutputStream();
		return outputStream;
	}

	/** Waits for a connection on the server socket: the accepted connection; null for a connection. */
	@Override
	public ServerEntry acquire() throws IOException
	{
		if (serveur == null)
			return null;
		ServerEntry connexion = new ServerEntry(serveur.accept());
		connexion.setMode(mode);
		return connexion;
	}

	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		if (socket != null)
			socket.close();
		if (serveur != null)
			serveur.close();
	}
}
