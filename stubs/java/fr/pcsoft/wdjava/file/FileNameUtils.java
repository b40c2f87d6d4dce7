/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * WLanguage paths.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileNameUtils
{
	private FileNameUtils()
	{
	}

	public static String getPart(String chemin, int parties)
	{
		return FileHelper.extractPart(chemin, parties);
	}

	public static String normalizePath(String chemin)
	{
		return new File(chemin).getAbsolutePath();
	}

	public static File toFile(String chemin)
	{
		return FileHelper.resolveFile(FileHelper.getFile(chemin));
	}
}
