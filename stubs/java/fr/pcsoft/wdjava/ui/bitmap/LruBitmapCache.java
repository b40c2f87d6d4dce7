/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the decoded images most recently used, up to an eighth of the memory.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

public class LruBitmapCache implements BitmapCache<Bitmap>
{
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8))
	{
		@Override
		protected int sizeOf(String cle, Bitmap image)
		{
			return image.getByteCount();
		}
	};

	private static String cle(String cle, int diviseurDensite, int rotation)
	{
		return cle + '|' + diviseurDensite + '|' + rotation;
	}

	@Override
	public Bitmap get(String cle, int diviseurDensite, int rotation)
	{
		return cache.get(cle(cle, diviseurDensite, rotation));
	}

	@Override
	public void put(String cle, Bitmap image, int diviseurDensite, int rotation)
	{
		cache.put(cle(cle, diviseurDensite, rotation), image);
	}

	@Override
	public void remove(String cle, int diviseurDensite, int rotation)
	{
		cache.remove(cle(cle, diviseurDensite, rotation));
	}
}
