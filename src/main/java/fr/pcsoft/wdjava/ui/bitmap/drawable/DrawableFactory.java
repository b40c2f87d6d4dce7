package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Implemented by classes which convert a bitmap to a drawable.
 */
public interface DrawableFactory {
    public Drawable create(Bitmap bmp);
}
