/*
 * Bitmap drawable that shows a crop rectangle of its bitmap, enlarged or reduced by the ratio of
 * display density to bitmap density. The constructor crops to the full bitmap and computes the
 * scale. setCropRect clamps the rectangle and sets bounds to its scaled size, draw stretches the
 * crop area into the bounds, and intrinsic sizes report the scaled crop.
 */
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Handles drawing a scaled bitmap (in terms of density)
 */
public class ScaledBitmapDrawable extends BitmapDrawable {
    public Rect cropRect = null;
    protected float scale = 1f;
    public ScaledBitmapDrawable(Bitmap source) {
        super(ActivityTracker.getCurrentActivity().getResources(), source);
        cropRect = new Rect(0, 0, getBitmapWidth(), getBitmapHeight());
        int displayDensity = DisplayUtils.getDensityDpi();
        int sourceDensity = getBitmap().getDensity();
        if (displayDensity != sourceDensity) {
            // Example: display at 480 dpi and bitmap at 160 gives scale 3, so a 100-pixel-wide
            // crop reports 300.
            scale = (float)displayDensity / sourceDensity;
        }
    }

    protected final int getBitmapHeight() {
        return getBitmap().getHeight();
    }

    public final void setCropRect(int left,int top,int right,int bottom) {
        // Example on an 800x600 bitmap: (-5, 0, 900, 50) becomes (0, 0, 800, 50).
        if (left < 0) left = 0;
        if (right < left) right = left;
        if (top < 0) top = 0;
        if (bottom < top) bottom = top;
        int maxWidth = getBitmapWidth();
        if (right > maxWidth) right = maxWidth;
        int maxHeight = getBitmapHeight();
        if (bottom > maxHeight) bottom = maxHeight;
        cropRect.set(left,top,right,bottom);
        int width = cropRect.width();
        int height = cropRect.height();
        if (scale != 1) {
            width = Math.round(width * scale);
            height = Math.round(height * scale);
        }
        setBounds(0, 0, width, height);
    }

    public final void setCropRect(Rect other) {
        setCropRect(other.left,other.top,other.right,other.bottom);
    }

    protected final int getBitmapWidth() {
        return getBitmap().getWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        // The null paint draws without filtering, and the crop area is stretched to whatever
        // bounds are set.
        canvas.drawBitmap(getBitmap(), cropRect, getBounds(), null);
    }
    @Override
    public int getIntrinsicHeight() {
        return Math.round(cropRect.height() * scale);
    }
    @Override
    public int getIntrinsicWidth() {
        return Math.round(cropRect.width() * scale);
    }
}
