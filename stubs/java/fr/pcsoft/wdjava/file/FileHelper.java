/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments.
 */
package fr.pcsoft.wdjava.file;

public final class FileHelper
{
	private FileHelper()
	{
	}
	/** WLanguage's fExtraitChemin: the parts asked (2 directory, 4 name, 8 extension with its dot) of a path. */
	public static String extractPart(String chemin, int parties)
	{
		java.io.File f = new java.io.File(chemin);
		String nomComplet = f.getName();
		int point = nomComplet.lastIndexOf('.');
		StringBuilder sb = new StringBuilder();
		if ((parties & 2) != 0 && f.getParent() != null)
			sb.append(f.getParent()).append(java.io.File.separatorChar);
		if ((parties & 4) != 0)
			sb.append(point < 0 ? nomComplet : nomComplet.substring(0, point));
		if ((parties & 8) != 0 && point >= 0)
			sb.append(nomComplet.substring(point));
		return sb.toString();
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
