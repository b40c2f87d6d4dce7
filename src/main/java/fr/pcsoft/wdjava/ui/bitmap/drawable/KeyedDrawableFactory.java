/*
 * Drawable factory that wraps each bitmap in a PlainBitmapDrawable carrying the one key given at
 * construction.
 */
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class KeyedDrawableFactory implements DrawableFactory {
    private long key = 0;

    public KeyedDrawableFactory(long key) {
        super();
        this.key = key;
    }

    @Override
    public Drawable create(Bitmap bmp) {
        return new PlainBitmapDrawable(bmp, key);
    }
}
