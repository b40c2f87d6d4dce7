/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader).
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileResolver
{
	private FileResolver()
	{
	}

	public static File toFile(String nom)
	{
		return new File(nom);
	}
}
