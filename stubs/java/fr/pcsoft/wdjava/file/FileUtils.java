/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments (SqliteConnection):
 * paths and file contents.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.ReadOptions;

public final class FileUtils
{
	private FileUtils()
	{
	}

	public static String appendSeparator(String path)
	{
		return path.endsWith(File.separator) ? path : path + File.separator;
	}

	public static File getFile(String path)
	{
		return new File(path);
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
