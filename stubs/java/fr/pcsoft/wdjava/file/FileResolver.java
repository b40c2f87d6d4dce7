/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/loader/ResourceLoader):
 * the file of a WLanguage path.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileResolver
{
	private FileResolver()
	{
	}

	public static File toFile(String chemin)
	{
		return FileHelper.resolveFile(FileHelper.getFile(chemin));
	}
}
