/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: bitmap transforms.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class TextDrawer
{
	private TextDrawer()
	{
	}

	public static Bitmap downscale(Bitmap bmp, int diviseur)
	{
		return Bitmap.createScaledBitmap(bmp, Math.max(1, bmp.getWidth() / diviseur), Math.max(1, bmp.getHeight() / diviseur), true);
	}

	/** Rotated by this angle in degrees. */
	public static Bitmap rotate(Bitmap bmp, int angle)
	{
		Matrix matrice = new Matrix();
		matrice.postRotate(angle);
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrice, true);
	}

	public static Bitmap copyAsMutable(Bitmap bmp)
	{
		return bmp.copy(bmp.getConfig(), true);
	}
}
