/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: vector (SVG) images. This stand-in draws none: every call answers that
 * there is no SVG image, and the callers go on to their other sources.
 */
package fr.pcsoft.wdjava.ui.view.base;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SvgImage
{
	private SvgImage()
	{
	}

	public static SvgImage load(String chemin)
	{
		return null;
	}

	public static SvgDrawable createDrawable(Object source)
	{
		return null;
	}

	public static Bitmap renderBitmap(Object source, int largeur, int hauteur)
	{
		return null;
	}

	public Drawable createScalableDrawable(int largeur, int hauteur)
	{
		return null;
	}

	public RectF getBounds(float densite)
	{
		return new RectF();
	}
}
