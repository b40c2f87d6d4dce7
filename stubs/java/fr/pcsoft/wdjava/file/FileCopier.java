/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaSaver):
 * copies a file.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class FileCopier
{
	private FileCopier()
	{
	}

	/** Copies source to cible; annule is the caller's cancel flag, read before the copy. */
	public static void copy(File source, File cible, WDBooleen annule, boolean bEcraser) throws IOException
	{
		if (annule.getBoolean())
			return;
		if (bEcraser)
			Files.deleteIfExists(cible.toPath());
		Files.copy(source.toPath(), cible.toPath());
	}
}
