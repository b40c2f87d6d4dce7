/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): paths. getPart's parts are fExtraitChemin's: 2 directory, 4 name, 8 extension.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FileNameUtils
{
	private FileNameUtils()
	{
	}

	public static String normalizePath(String chemin)
	{
		return chemin.replace('\\', '/');
	}

	public static File toFile(String chemin)
	{
		return new File(normalizePath(chemin));
	}

	public static String getPart(String chemin, int parties)
	{
		chemin = normalizePath(chemin);
		int barre = chemin.lastIndexOf('/');
		String fichier = chemin.substring(barre + 1);
		int point = fichier.lastIndexOf('.');
		StringBuilder resultat = new StringBuilder();
		if ((parties & 2) != 0)
			resultat.append(chemin, 0, barre + 1);
		if ((parties & 4) != 0)
			resultat.append(point < 0 ? fichier : fichier.substring(0, point));
		if ((parties & 8) != 0 && point >= 0)
			resultat.append(fichier.substring(point));
		return resultat.toString();
	}
}
