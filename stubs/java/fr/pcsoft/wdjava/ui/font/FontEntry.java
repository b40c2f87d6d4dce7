/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper, ResourceLoader): a font known by an alias, from a file or the system.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import java.io.File;

public class FontEntry
{
	private final String alias;
	private final String location;
	private final int sizeFactor;

	public FontEntry(String alias, String location, int sizeFactor)
	{
		this.alias = alias;
		this.location = location;
		this.sizeFactor = sizeFactor;
	}

	/** A system font: no file of that name. */
	public boolean isSystemFont()
	{
		return location == null || !new File(location).exists();
	}

	public Typeface getTypeface()
	{
		return isSystemFont() ? Typeface.create(location == null ? alias : location, Typeface.NORMAL) : Typeface.createFromFile(location);
	}

	public int getSizeFactor()
	{
		return sizeFactor;
	}
}
