/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/loader/ResourceLoader): the file of a path.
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
		return FileNameUtils.toFile(chemin);
	}
}
