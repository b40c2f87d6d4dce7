/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser).
 */
package fr.pcsoft.wdjava.file;

public final class PathUtils
{
	private PathUtils()
	{
	}

	/** The parts of a path kept by the mask (1 drive, 2 folders, 3 both): here the folder, with its last separator. */
	public static String extractPath(String chemin, int parties)
	{
		int i = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		return i < 0 ? "" : chemin.substring(0, i + 1);
	}
}
