/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: image information and rounded corners.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ImageInfoReader
{
	private ImageInfoReader()
	{
	}

	/** Corner radius recorded in an image: image files hold none, so 0. */
	public static int read(Object image)
	{
		return 0;
	}

	public static Bitmap roundCorners(Bitmap bmp, int rayon)
	{
		Bitmap resultat = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		Paint peinture = new Paint(Paint.ANTI_ALIAS_FLAG);
		peinture.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(resultat).drawRoundRect(new RectF(0, 0, bmp.getWidth(), bmp.getHeight()), rayon, rayon, peinture);
		return resultat;
	}
}
