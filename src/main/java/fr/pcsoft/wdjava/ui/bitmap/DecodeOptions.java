package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.compat.api.ApiCompat;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.UnsupportedFeatureException;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.utils.TextDrawer;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

public class DecodeOptions extends BitmapFactory.Options implements Cloneable {
	private static final String TAG = decode(toChars("\u0010\u0049\u0017\u0067\u0055\u0031\u0063\u0004\u007c\u0058\u003b\u0042\u0007"));

	public static final int FLAG_SCALE = 0x1;
    public static final int FLAG_MUTABLE = 0x2;
    public static final int FLAG_DENSITY = 0x4;
    public static final int FLAG_CROP = 0x8;
    public static final int FLAG_FILTER = 0x10;
	public boolean scaleEnabled = true;
    public boolean enabled = false;

    private int requestWidth = -1;
    private int requestHeight = -1;
	private boolean sizeFixed = false;


    public int densityDivisor = 1;

    public int rotation = 0;

    private boolean mutable = false;

    public boolean roundCorners = false;

    public int cornerRadius = 0;

    public int frameDuration = -1;

    public DecodeOptions() {
        inScaled = false;
    }

    public final void setTarget(int width, int height, boolean mustBeFixed) {
        requestWidth = width;
        requestHeight = height;
	    sizeFixed = mustBeFixed;
    }

    // Bit set of FLAG_* values
    private int flags = 0;

	public final void setFlag(int flag, boolean bValue) {
		flags = bValue ? flags | flag : flags & ~flag;
	}

    public int frameColumns = 1;
    public int frameRows = 1;

	public final boolean hasFlag(int flag) { return (flags & flag) == flag; }

    public final void setSizeFromView(View view, boolean fixedSize){
        requestWidth = ViewUtils.getWidth(view);
        requestHeight = ViewUtils.getHeight(view);
        sizeFixed = fixedSize;
	}

    public final void setRoundCorners(boolean enable) {
        if (!SystemUtils.isAtLeast(AndroidVersion.ECLAIR)) return;
        roundCorners = enable;
    }

    public final void setRequestedSize(int width, int height) {
        flags |= FLAG_FILTER;
        setTarget(width, height, false);
        scaleEnabled = false;
    }

    public void applySampleSize() {
        inSampleSize = computeSampleSize();
    }

    public int computeSampleSize() {
        if (outHeight<=requestHeight && outWidth <= requestWidth) return 1;
        return Math.max(Math.round((float)outHeight/ requestHeight),Math.round((float)outWidth/requestWidth));
    }

    public final boolean needsPostProcessing() {
        return densityDivisor !=1 || rotation !=0 || hasFixedSize()
                || (inDensity != 0 && inDensity != inTargetDensity && inScaled) || mutable || roundCorners;
    }
    private final boolean hasFixedSize() {
        return sizeFixed && requestWidth > 0 && requestHeight > 0 && frameColumns == 1 && frameRows == 1;
    }

    public final void setMutable(boolean value) {
        mutable = value;
        try {
            ApiCompat.getInstance().setMutable(this, mutable);
        }
        catch(UnsupportedFeatureException ignored) {}
    }

    public Bitmap applyEffects(Bitmap bmp) {
        if (bmp != null && needsPostProcessing()){
            if (densityDivisor !=1) {
                bmp = TextDrawer.downscale(bmp, densityDivisor);
            }
            if (rotation !=0) {
                bmp = TextDrawer.rotate(bmp, rotation);
            }
            if (mutable && !bmp.isMutable()) {
                bmp = TextDrawer.copyAsMutable(bmp);
            }
            if (roundCorners && cornerRadius > 0) {
                bmp = ImageInfoReader.roundCorners(bmp, cornerRadius);
            }
        }
        return bmp;
    }

    // Requested size, asked by BitmapLoader
    public final boolean isSampled() {
        return requestWidth > 0 && requestHeight > 0;
    }

    public final boolean hasSampleSize() {
        return isSampled();
    }

    public final int getWidth() {
        return requestWidth;
    }

    public final int getHeight() {
        return requestHeight;
    }

    public final DecodeOptions copy() {
        try {
            return (DecodeOptions) clone();
        } catch (CloneNotSupportedException e) {
            DebugLog.logException(TAG, e);
        }
        return null;
    }

    // Unmasks an XOR-encoded string
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            char c = chars[index];
            int key;
            switch (index % 5) {
                case 0:
                    key = 84;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 8;
                    break;
                default:
                    key = 49;
                    break;
            }
            chars[index] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 49;
        }
        return chars;
    }
}
