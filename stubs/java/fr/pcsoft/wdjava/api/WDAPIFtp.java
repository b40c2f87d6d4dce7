/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (FEN_CERTIFICATION and
 * FEN_CONFIRMATION send the cheque photos): WLanguage's FTP functions, on Apache Commons Net's FTP client.
 */
package fr.pcsoft.wdjava.api;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIFtp
{
	/** The open connections, by their number. */
	private static final Map<Integer, FTPClient> connexions = new HashMap<Integer, FTPClient>();
	private static int dernierNumero = 0;

	/**
	 * FTPConnecte(serveur, utilisateur, motDePasse, port, passif, delai): connects and logs in (passive mode when passif is
	 * true; delai in seconds). The connection's number, -1 when it fails (ErreurInfo tells why).
	 */
	public static WDObjet ftpConnecte(String serveur, String utilisateur, String motDePasse, int port, int passif, int delai)
	{
		FTPClient client = new FTPClient();
		client.setConnectTimeout(delai * 1000);
		client.setDefaultTimeout(delai * 1000);
		try
		{
			client.connect(serveur, port);
			if (!FTPReply.isPositiveCompletion(client.getReplyCode()))
				throw new IOException(client.getReplyString());
			if (!client.login(utilisateur, motDePasse))
				throw new IOException(client.getReplyString());
			if (passif != 0)
				client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);
		}
		catch (IOException e)
		{
			WDException.derniere = new WDException("Connexion FTP impossible à " + serveur + ":" + port + " : " + e.getMessage());
			try
			{
				client.disconnect();
			}
			catch (IOException ignoree)
			{
			}
			return new WDEntier4(-1);
		}
		synchronized (connexions)
		{
			connexions.put(++dernierNumero, client);
			return new WDEntier4(dernierNumero);
		}
	}

	/** FTPEnvoie(connexion, fichierLocal, cheminDistant): sends the file under that remote path (a name in a folder). False when it fails. */
	public static WDObjet ftpEnvoie(int connexion, String fichierLocal, String cheminDistant)
	{
		FTPClient client;
		synchronized (connexions)
		{
			client = connexions.get(connexion);
		}
		if (client == null)
		{
			WDException.derniere = new WDException("Connexion FTP inconnue : " + connexion);
			return new WDBooleen(false);
		}
		try (InputStream fichier = new FileInputStream(fichierLocal))
		{
			if (!client.storeFile(cheminDistant, fichier))
				throw new IOException(client.getReplyString());
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDException.derniere = new WDException("Envoi FTP de " + fichierLocal + " impossible : " + e.getMessage());
			return new WDBooleen(false);
		}
	}
}
