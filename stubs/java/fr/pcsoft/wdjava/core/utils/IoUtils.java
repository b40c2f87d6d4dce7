/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.core.utils;

public final class IoUtils
{
	private IoUtils()
	{
	}

	public static void copyToFile(java.io.InputStream entree, java.io.File fichier) throws java.io.IOException
	{
		java.nio.file.Files.copy(entree, fichier.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	public static void closeQuietly(java.io.Closeable flux)
	{
		if (flux != null)
			try
			{
				flux.close();
			}
			catch (java.io.IOException e)
			{
			}
	}

	public static void copy(java.io.InputStream in, java.io.File vers) throws java.io.IOException
	{
		copyToFile(in, vers);
	}
}
