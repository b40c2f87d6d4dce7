/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: bitmap transforms.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.util.Locale;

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

	/** Draws the text with its top at y, aligned on x. */
	public static void drawText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint paint)
	{
		Paint.Align old = paint.getTextAlign();
		paint.setTextAlign(align);
		canvas.drawText(text, x, y - paint.getFontMetrics().ascent, paint);
		paint.setTextAlign(old);
	}

	/** Draws the text turned a quarter anticlockwise, its top at x, aligned along the vertical at y. */
	public static void drawRotatedText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint paint)
	{
		canvas.save();
		canvas.rotate(-90F, x, y);
		drawText(canvas, text, x, y, align, paint);
		canvas.restore();
	}

	/** Draws the text in the rectangle: horizontal 0 left, 1 centre, 2 right; vertical 0 top, 1 centre, 2 bottom. */
	public static void drawText(Canvas canvas, String text, Rect bounds, int flags, int hAlign, int vAlign, Paint paint, boolean clip)
	{
		Paint.FontMetrics fm = paint.getFontMetrics();
		int height = (int) Math.ceil(fm.descent - fm.ascent);
		int x = hAlign == 1 ? bounds.centerX() : (hAlign == 2 ? bounds.right : bounds.left);
		int y = vAlign == 1 ? bounds.centerY() - height / 2 : (vAlign == 2 ? bounds.bottom - height : bounds.top);
		if (clip)
		{
			canvas.save();
			canvas.clipRect(bounds);
		}
		drawText(canvas, text, x, y, hAlign == 1 ? Paint.Align.CENTER : (hAlign == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT), paint);
		if (clip)
		{
			canvas.restore();
		}
	}

	/** Draws the drawable in the bounds, centred at its own aspect ratio when {@code keepRatio}. */
	public static void drawInBounds(Drawable drawable, Canvas canvas, Rect bounds, boolean keepRatio)
	{
		Rect r = new Rect(bounds);
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();
		if (keepRatio && w > 0 && h > 0)
		{
			double ratio = Math.min((double) bounds.width() / w, (double) bounds.height() / h);
			int dw = (int) (w * ratio), dh = (int) (h * ratio);
			r.set(bounds.centerX() - dw / 2, bounds.centerY() - dh / 2, bounds.centerX() + dw / 2, bounds.centerY() + dh / 2);
		}
		drawable.setBounds(r);
		drawable.draw(canvas);
	}

	/** The image format read from the stream ("JPEG", "PNG"...), or null; type 1: an image. */
	public static String detectFormat(InputStream in, int type)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		String mime = options.outMimeType;
		return mime == null || !mime.startsWith("image/") ? null : mime.substring(6).toUpperCase(Locale.ROOT);
	}
}
