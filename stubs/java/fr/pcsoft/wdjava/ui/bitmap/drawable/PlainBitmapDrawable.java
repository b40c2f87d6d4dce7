/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a bitmap drawable, optionally with the key it was cached under.
 */
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class PlainBitmapDrawable extends BitmapDrawable
{
	private final long cle;

	public PlainBitmapDrawable(Bitmap bmp)
	{
		this(bmp, 0);
	}

	public PlainBitmapDrawable(Bitmap bmp, long cle)
	{
		super(Resources.getSystem(), bmp);
		this.cle = cle;
	}

	public long getKey()
	{
		return cle;
	}
}
