package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Converts a bitmap to a state list drawable
 */
public class StateListDrawableFactory implements DrawableFactory {
	private static final String TAG = decode(toChars("\u0002\u0009\u0046\u0031\u003f\u0037\u004c\u0018\u0029\u0037\u0030\u005d\u0015\u002c\u0033\"\u004e\u0050\u0065\u0030\u0026\u004c\u0051\u0036\u007e\"\u005d\u0015\u0029\u003b\"\u005a\u0041\u0065\u002a\u0034\u0046\u0015\u0036\u002a\"\u005d\u0050\u0036"));

    private int stateCount = 5;
    private DrawableFactory innerFactory = null;
    public StateListDrawableFactory(int count) {
        stateCount = count;
    }
    public StateListDrawableFactory(int count,DrawableFactory bitmapFactory) {
        this(count);
        innerFactory = bitmapFactory;
    }
    @Override
    public Drawable create(Bitmap bmp) {
        StateListDrawable drawable = new StateListDrawable();
        DebugLog.assertTrue(stateCount>1 , TAG);
        int w = bmp.getWidth() / stateCount;
        Drawable stateDrawable = null;
        Resources resources = AppContext.getInstance().getResources();
        for (int state=0;state<stateCount;state++) {
            Bitmap stateBitmap = Bitmap.createBitmap(bmp, state * w, 0,
                    w,bmp.getHeight());
            if (innerFactory!=null) {
                stateDrawable = innerFactory.create(stateBitmap);
            } else {
                stateDrawable = new BitmapDrawable(resources,stateBitmap);
            }

            int[] states = null;
            switch (state) {
                case 0:
                    states = new int[]{-android.R.attr.state_pressed,-android.R.attr.state_focused,
                            android.R.attr.state_enabled};
                    break;
                case 1:
                    states = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
                    break;
                case 2:
                    states = new int[]{-android.R.attr.state_enabled};
                    break;
                case 3:
                    states = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
                    break;
                default:
                    continue;
            }
            drawable.addState(states, stateDrawable);
        }
        return drawable;
    }

    // Unmasks an XOR-encoded string
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 41;
                    break;
                case 2:
                    key = 53;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 94;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 94;
        }
        return chars;
    }

}
