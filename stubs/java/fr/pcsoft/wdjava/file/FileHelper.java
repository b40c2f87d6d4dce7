/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.file;

public final class FileHelper
{
	private FileHelper()
	{
	}

	public static java.io.File getDefaultDirectory()
	{
		return fr.pcsoft.wdjava.core.application.AppContext.getInstance().getDefaultDirectory();
	}

	public static String getDirectoryPath(java.io.File repertoire)
	{
		return repertoire.getPath();
	}

	public static java.io.File getFile(String chemin)
	{
		return new java.io.File(chemin);
	}
}
