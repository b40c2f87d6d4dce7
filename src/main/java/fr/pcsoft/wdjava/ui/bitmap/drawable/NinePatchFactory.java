package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class responsible to convert a bitmap to a nine patch drawable
 */
public class NinePatchFactory implements DrawableFactory {
	private static final String TAG = decode(toChars("\u0000\u0059\u0032\u0002\u006a\"\u0059\u0079\u0002\u006c\u003b\u0052\u0074\u001c\u0064\u0021\u0054\u0031\u004c\u0076\u0021\u0045\u003c\u0018\u0066\u003d\u0017\u0034\u0003\u0061\u0030"));

    // Mode 1: centred horizontal stretch, 2: fixed margins, 3: custom insets
    private int mode = 2;

    private static ByteBuffer buildChunk(int top, int left, int bottom, int right) {
        ByteBuffer buffer = ByteBuffer.allocate(84).order(
                ByteOrder.nativeOrder());
        buffer.put((byte) 0x01);
        buffer.put((byte) 0x02);
        buffer.put((byte) 0x02);
        buffer.put((byte) 0x09);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(left);
        buffer.putInt(right);
        buffer.putInt(top);
        buffer.putInt(bottom);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        buffer.putInt(0x00000001);
        return buffer;
    }

    private Rect insets = null;
    public NinePatchFactory(int mode) {
        this.mode = mode;
        if (mode == 3) {
            insets = new Rect();
        }
    }

    public NinePatchFactory(Rect padding) {
        mode = 3;
        insets = padding;
    }

    @Override
    public Drawable create(Bitmap bmp) {

        int bitmapWidth = bmp.getWidth();
        int bitmapHeight = bmp.getHeight();
        int width = bitmapWidth;
        int height = bitmapHeight;
        int left = 0;
        int top = 0;
        int right = width;
        int bottom = height;

        switch (mode) {
            case 1:
                if (bitmapWidth > 32) {
                    left = (width - 16) / 2;
                    right = width - left;
                }
                break;
            default:
                DebugLog.assertFailed(TAG);
            case 2:
                if (bitmapWidth > 20) {
                    left = 10;
                }
                if (bitmapHeight > 32) {
                    top = (height - 16) / 2;
                }
                bottom = height - top;
                right = width - left;
                break;
            case 3:
                top = insets.top;
                bottom = bmp.getHeight() - insets.bottom;
                left = insets.left;
                right = bmp.getWidth() - insets.right;
                break;
        }


        ByteBuffer buffer = buildChunk(top, left, bottom, right);
        return new NinePatchDrawable(AppContext.getInstance().getResources(), bmp, buffer.array(),
                new Rect(), null);
    }

    // Unmasks an XOR-encoded string
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 108;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 5;
        }
        return chars;
    }
}
