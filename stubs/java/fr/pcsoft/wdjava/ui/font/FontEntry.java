/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (core/resources/ResourceHelper):
 * a font of the project: an alias, a font file (or a system font's name) and a size factor.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import java.io.File;

public class FontEntry
{
	private final String alias;
	private final String emplacement;
	private final int facteurTaille;
	private Typeface typeface;

	public FontEntry(String alias, String emplacement, int facteurTaille)
	{
		this.alias = alias;
		this.emplacement = emplacement;
		this.facteurTaille = facteurTaille;
	}

	public boolean isSystemFont()
	{
		return !new File(emplacement).isFile();
	}

	/** The font, or null when its file cannot be read. */
	public Typeface getTypeface()
	{
		if (typeface == null)
		{
			try
			{
				typeface = isSystemFont() ? Typeface.create(emplacement, Typeface.NORMAL) : Typeface.createFromFile(emplacement);
			}
			catch (RuntimeException e)
			{
				typeface = null;
			}
		}
		return typeface;
	}
}
