/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaSaver):
 * what a file holds.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.net.URLConnection;

public final class FileContents
{
	private FileContents()
	{
	}

	/** The MIME type given by the file's name ("" when unknown). */
	public static String getMimeType(File f)
	{
		String type = URLConnection.guessContentTypeFromName(f.getName());
		return type == null ? "" : type;
	}

	public static boolean isDirectory(File f)
	{
		return f.isDirectory();
	}
}
