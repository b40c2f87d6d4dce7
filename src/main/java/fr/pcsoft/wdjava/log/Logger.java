/*
 * Static trace logger with two outputs: internal printing through LogHelper and an append-only
 * file. open reads a bit mask to choose the outputs and to open or create the file, and log sends
 * each message to the outputs that are on. closeFile flushes the internal output and deletes the
 * current file, while close resets every flag. Each public method is synchronized on the class, so
 * the shared static state changes under one lock.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.thread.UiThread;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Classe de gestion de traces.
 */
public class Logger
{

	/**
	 * Internal output is on by default, so messages are printed even before open is called.
	 */
	private static boolean				_bActif		= true;
	private static boolean				_bExtern	= false;
	/**
	 * Path of the current file; writeLine reopens this path after closeFile has released the file.
	 */
	private static String				_sFichierCourant;
	private static RandomAccessFile	_fichier;
	/**
	 * Set from bit 2 of the open mode; while it is true, log drops every message.
	 */
	private static boolean				_bASilence	= false;
	/**
	 * Decoded at class load: index 0 names the system property appended after each written line,
	 * index 1 is the RandomAccessFile mode, and indexes 3 and 2 go before and after the project
	 * name in the default path.
	 */
	private static final String[]		STRINGS		= {
																decode(toChars("PM4\023\020OA*\027L]P5\004")),
																decode(toChars("NS")),
																decode(toChars("\022P\"\002")),
																decode(toChars("-"))};

	static
	{
		AppContext.getInstance().addListener(new CloseTask());
	}

	/**
	 * Fermeture de toutes les traces.
	 */
	public synchronized static void close()
	{
		LogHelper.release();

		_bExtern = false;
		_bActif = true;

		if (_fichier == null)
			return;

		try
		{
			_fichier.close();
		}
		catch (IOException exception)
		{
			// Pb lors de la fermeture du fichier.
		}

		_fichier = null;
		_sFichierCourant = null;
	}

	/**
	 * Initialisation de la gestion des traces interne ou de la gestion des
	 * traces externes vers un fichier.
	 * 
	 * @param mode
	 *           mode d'initialisation de la gestion des traces.
	 * @param fichier
	 *           Nom du fichier de destination.
	 */
	public synchronized static void open(int mode, String fichier)
	{
		// Silence is set before any early return, so every call to open can mute or unmute log.
		_bASilence = (mode & 2) == 2;

		if (LogHelper.isActive())
			return;
		if (_fichier != null)
		{
			try
			{
				_fichier.close();
			}
			catch (IOException exception)
			{
				// Pb lors de la fermeture du fichier.
			}
			_fichier = null;
			_sFichierCourant = null;
		}
		// Example: mode 0x0C turns on both internal and external output, and mode 0x04 gives
		// external output only. A mode without 4, 8 or 0x1000 leaves both flags unchanged.
		if ((mode & 8) == 8 || (mode & 0x1000) == 0x1000)
		{
			_bActif = true;
			_bExtern = (mode & 4) == 4;
			LogHelper.init();
		}
		else if ((mode & 4) == 4)
		{
			_bExtern = true;
			_bActif = false;
		}
		// Bit 0x10 asks for the file even without external output, and it empties an existing file
		// before appending.
		boolean bTracerFDJ = (mode & 0x10) == 0x10;
		if (_bExtern || bTracerFDJ)
		{
			if (fichier == null || fichier.equals(""))
			{
				String nomAppli = AppContext.getInstance().getProjet().getNomProjet();
				fichier = FileHelper.getDirectoryPath(FileHelper.getDefaultDirectory()) + STRINGS[3] + nomAppli + STRINGS[2];
			}
			// If the file cannot be opened, output falls back to internal only.
			if (!openFile(fichier, bTracerFDJ))
			{
				_bActif = true;
				_bExtern = false;
			}
		}
	}

	/**
	 * Affichage du message dans le fichier cible.
	 * 
	 * @param msg
	 *           message de la trace.
	 */
	public synchronized static void log(String msg)
	{
		if (_bASilence)
			return;
		try
		{
			if (_bActif)
			{
				// The UI-thread check keeps LogHelper.print on the UI thread, and other threads
				// post a WriteTask instead.
				if (!UiThread.isUiThread())
					UiThread.runOnUiThread(new WriteTask(msg));
				else
					LogHelper.print(msg);
			}
			if (_bExtern)
				writeLine(msg);
		}
		catch (ArrayIndexOutOfBoundsException th)
		{
		}
		catch (NullPointerException th)
		{
		}
	}

	private static boolean openFile(String fichier, boolean bTracerFDJ)
	{
		// Returns at once when this path is already open, so writeLine does not reopen the file on
		// every line.
		if (_fichier != null && _sFichierCourant.equals(fichier))
			return true;

		File newFichierTrace = FileHelper.getFile(fichier);
		if (newFichierTrace.exists())
		{
			if (!newFichierTrace.isFile())
				return false;

			if (bTracerFDJ)
			{
				BufferedWriter ficSortie = null;

				try
				{
					ficSortie = new BufferedWriter(new FileWriter(newFichierTrace));
					ficSortie.write("");
				}
				catch (IOException th)
				{
				}
				finally
				{
					if (ficSortie != null)
					{
						try
						{
							ficSortie.close();
						}
						catch (IOException th)
						{
						}
					}
				}
			}
		}
		else
		{
			// A missing file is created only when its parent folder already exists.
			File dossier = newFichierTrace.getParentFile();
			if (dossier.exists())
			{
				try
				{
					if (!newFichierTrace.createNewFile())
						return false;
				}
				catch (IOException th)
				{
					return false;
				}
			}
		}

		try
		{
			_fichier = new RandomAccessFile(newFichierTrace, STRINGS[1]);
			// Seeking to the end makes new lines follow any existing content.
			_fichier.seek(_fichier.length());
			_sFichierCourant = newFichierTrace.getPath();
		}
		catch (Exception e2)
		{
			return false;
		}
		return true;
	}

	/**
	 * Traite le fichier pour la fin de la journée.
	 */
	public synchronized static void closeFile()
	{
		if (_bActif)
		{
			if (!UiThread.isUiThread())
				UiThread.runOnUiThread(new FlushTask());
			else
				LogHelper.flush();
		}

		if (!_bExtern)
			return;

		if (_fichier == null)
			return;

		try
		{
			_fichier.close();
			// The file is deleted, but _sFichierCourant is kept, so the next writeLine creates a
			// new file at the same path.
			if (!StringUtils.isEmpty(_sFichierCourant))
				FileHelper.getFile(_sFichierCourant).delete();
		}
		catch (IOException th)
		{
		}
		_fichier = null;
	}

	private static void writeLine(String msg)
	{
		openFile(_sFichierCourant, false);
		if (_fichier != null)
		{
			try
			{
				_fichier.writeBytes(msg + System.getProperty(STRINGS[0]));
			}
			catch (IOException th)
			{
			}
		}
	}

	// Décodage des chaînes chiffrées.
	private static String decode(char[] chars)
	{
		// Each char is XORed in place with a key chosen by its index modulo 5, so indexes 0 and 5
		// both use 60, and the result is interned.
		int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			char car = chars[i];
			int cle;
			switch (i % 5)
			{
				case 0:
					cle = 60;
					break;
				case 1:
					cle = 36;
					break;
				case 2:
					cle = 90;
					break;
				case 3:
					cle = 118;
					break;
				default:
					cle = 62;
					break;
			}
			chars[i] = (char) (car ^ cle);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		// A single-char input is first XORed with 0x3e, and decode then applies the index-0 key
		// 60.
		if (chars.length < 2)
		{
			chars[0] ^= 0x3e;
		}
		return chars;
	}
}
