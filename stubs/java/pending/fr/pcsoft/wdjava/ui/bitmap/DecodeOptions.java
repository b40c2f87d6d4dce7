/*
 * TEMPORARY stand-in, for the build only, while the first commit's
 * src/main/java/fr/pcsoft/wdjava/ui/bitmap/DecodeOptions.java stays out of the build
 * (issue "menus, rich text, images and layouts" brings it in): only the member that CircularGaugeView calls.
 * Delete this file when that branch is merged.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.BitmapFactory;

public class DecodeOptions extends BitmapFactory.Options
{
	int requestedWidth = 0;
	int requestedHeight = 0;

	public void setRequestedSize(int width, int height)
	{
		requestedWidth = width;
		requestedHeight = height;
	}
}
