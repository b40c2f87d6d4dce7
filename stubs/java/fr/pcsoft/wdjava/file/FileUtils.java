/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (xml/XmlDomUtils).
 */
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.io.IOException;
import java.nio.file.Files;
import fr.pcsoft.wdjava.core.ReadOptions;

public final class FileUtils
{
	private FileUtils()
	{
	}

	public static EncodingHeader detectHeader(byte[] b)
	{
		return b == null ? null : EncodingHeader.detect(b, b.length);
	}

	public static File getFile(String nom)
	{
		return new File(nom);
	}

	/** The URL of an address, or of a file when the address has no scheme. */
	public static URL getURL(String adresse, URL base) throws MalformedURLException
	{
		if (adresse.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*"))
			return base == null ? new URL(adresse) : new URL(base, adresse);
		return new File(adresse).toURI().toURL();
	}

	public static String appendSeparator(String path)
	{
		return path.endsWith(File.separator) ? path : path + File.separator;
	}

	public static String normalizePath(String path)
	{
		return path == null ? "" : path.replace('\\', '/');
	}

	public static byte[] readBytes(String path, ReadOptions options) throws WDFileException
	{
		try
		{
			return Files.readAllBytes(new File(path).toPath());
		}
		catch (IOException | RuntimeException e)
		{
			throw new WDFileException(path + " : " + e);
		}
	}
}
