/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class IoUtils
{
	private IoUtils()
	{
	}

	public static void closeQuietly(java.io.Closeable c)
	{
		try
		{
			if (c != null)
				c.close();
		}
		catch (java.io.IOException e)
		{
		}
	}

	public static void copyToFile(java.io.InputStream in, java.io.File fichier) throws java.io.IOException
	{
		java.nio.file.Files.copy(in, fichier.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}
}
