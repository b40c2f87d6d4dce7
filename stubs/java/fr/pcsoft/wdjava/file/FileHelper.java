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

	/** fExtraitChemin: the parts of a path (1 drive, 2 directory, 4 name, 8 extension with its dot), joined. */
	public static String extractPart(String chemin, int parties)
	{
		String c = chemin.replace('\\', '/');
		int deuxPoints = c.indexOf(':') == 1 ? 2 : 0;
		int barre = c.lastIndexOf('/') + 1;
		int point = c.lastIndexOf('.');
		if (point < barre)
			point = c.length();
		StringBuilder resultat = new StringBuilder();
		if ((parties & 1) != 0)
			resultat.append(c, 0, deuxPoints);
		if ((parties & 2) != 0)
			resultat.append(c, Math.min(deuxPoints, barre), barre);
		if ((parties & 4) != 0)
			resultat.append(c, barre, point);
		if ((parties & 8) != 0)
			resultat.append(c, point, c.length());
		return resultat.toString();
	}

	public static java.io.File getFile(String chemin)
	{
		return new java.io.File(chemin);
	}

	/** A relative file is in the application's current directory (its files directory). */
	public static java.io.File resolveFile(java.io.File f)
	{
		return f.isAbsolute() ? f : new java.io.File(fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getFilesDir(), f.getPath());
	}

	public static java.io.File getTempFile(String nom, String extension)
	{
		return new java.io.File(fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext().getCacheDir(), nom + extension);
	}

	/** The file of this path with its directory created; an existing file is replaced when bEcraser. */
	public static java.io.File prepareFile(String chemin, boolean bEcraser)
	{
		java.io.File f = resolveFile(getFile(chemin));
		f.getParentFile().mkdirs();
		if (bEcraser)
			f.delete();
		return f;
	}

	public static String addSeparator(String chemin)
	{
		return chemin.endsWith(java.io.File.separator) ? chemin : chemin + java.io.File.separator;
	}
}
