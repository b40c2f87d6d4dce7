/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: makes the bitmap behind an ImageCanvas.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.utils.ResultTask;

class BitmapLoader extends ResultTask<Bitmap>
{
	private final ImageCanvas canvas;
	private final int largeur;
	private final int hauteur;

	BitmapLoader(ImageCanvas canvas, int largeur, int hauteur)
	{
		this.canvas = canvas;
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	@Override
	protected Bitmap execute()
	{
		return Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
	}
}
