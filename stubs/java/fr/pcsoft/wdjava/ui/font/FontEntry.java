/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (core/resources/ResourceHelper): a font by alias, read from its file, or the system's when it has none.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

public class FontEntry
{
	private final String alias;
	private final String fichier;
	private Typeface typeface;

	public FontEntry(String alias, String fichier, int facteurTaille)
	{
		this.alias = alias;
		this.fichier = fichier;
	}

	public boolean isSystemFont()
	{
		return fichier == null || fichier.isEmpty();
	}

	public Typeface getTypeface()
	{
		if (typeface == null)
			typeface = isSystemFont() ? Typeface.create(alias, Typeface.NORMAL) : Typeface.createFromFile(fichier);
		return typeface;
	}
}
