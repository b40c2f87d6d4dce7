/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): parts of a file name.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileNameUtils
{
	private FileNameUtils()
	{
	}

	/** The parts of a name that the mask keeps: 1 drive, 2 folder, 4 name, 8 extension. */
	public static String getPart(String nom, int masque)
	{
		int sep = Math.max(nom.lastIndexOf('/'), nom.lastIndexOf('\\'));
		int point = nom.lastIndexOf('.');
		if (point <= sep)
			point = nom.length();
		StringBuilder sb = new StringBuilder();
		if ((masque & 2) != 0)
			sb.append(nom, 0, sep + 1);
		if ((masque & 4) != 0)
			sb.append(nom, sep + 1, point);
		if ((masque & 8) != 0)
			sb.append(nom.substring(point));
		return sb.toString();
	}

	/** The path with '/' separators and without a last separator. */
	public static String normalizePath(String chemin)
	{
		String c = chemin.replace('\\', '/');
		return c.length() > 1 && c.endsWith("/") ? c.substring(0, c.length() - 1) : c;
	}

	public static File toFile(String nom)
	{
		return new File(nom);
	}
}
