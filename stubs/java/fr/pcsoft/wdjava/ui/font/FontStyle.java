/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a font (size in pixels, bold) that sets a Paint (chart axes, renderers, circular gauge).
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class FontStyle
{
	private final float size;
	private final boolean bold;

	public FontStyle(float size, boolean bold)
	{
		this.size = size;
		this.bold = bold;
	}

	public void applyTo(Paint paint)
	{
		paint.setTextSize(size);
		paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
	}
}
