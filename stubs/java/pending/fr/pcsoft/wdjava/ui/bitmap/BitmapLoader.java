/*
 * TEMPORARY stand-in, for the build only, while the first commit's
 * src/main/java/fr/pcsoft/wdjava/ui/bitmap/BitmapLoader.java stays out of the build
 * (issue "menus, rich text, images and layouts" brings it in): only the members that CircularGaugeView calls.
 * Delete this file when that branch is merged.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class BitmapLoader
{
	private BitmapLoader()
	{
	}

	public static DecodeOptions obtainOptions()
	{
		return new DecodeOptions();
	}

	/** The image file at this path, scaled to the requested size; null if it cannot be read. */
	public static Drawable loadDrawableCached(String path, DecodeOptions options)
	{
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null)
		{
			return null;
		}
		if (options.requestedWidth > 0 && options.requestedHeight > 0)
		{
			bitmap = Bitmap.createScaledBitmap(bitmap, options.requestedWidth, options.requestedHeight, true);
		}
		return new BitmapDrawable(AppContext.getInstance().getContext().getResources(), bitmap);
	}
}
