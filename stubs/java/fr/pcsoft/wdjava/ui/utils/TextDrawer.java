/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (gallery/MediaPicker):
 * detects the format of an image from its content.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.Locale;

public final class TextDrawer
{
	private TextDrawer()
	{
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
