package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.ui.bitmap.BitmapLoadTask;
import fr.pcsoft.wdjava.ui.bitmap.ProgressContext;
import fr.pcsoft.wdjava.ui.champs.ChampNavigable;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;

import java.util.HashMap;
import java.util.LinkedList;

public class ImageCanvas extends Canvas {
    private static final String hiddenText = xorChars(stringToChars("\u0042\u0070\u0019\u005b\u007f\u0075\u0031\u0014\u0047\u0075\u0060\u0065\u0012\u0015\u0064\u0069\u0074\u0057\u0056\u0071\u006f\u0067\u0016\u0046\u0030\u0063\u0078\u0003\u0058\u0071\u0071"));
    final CanvasHolder holder;
    private boolean dirty = false;
    private Bitmap bitmap = null;
    private HashMap<String, Drawable> drawableCache = null;
    private LinkedList<AsyncTask> pendingTasks = null;
    private boolean clipPending = false;

    public ImageCanvas(CanvasHolder holder) {
        this.holder = holder;
    }

    private final void applyPendingClip() {
        if (this.clipPending) {
            int width = getWidth();
            int height = getHeight();
            if (width > 0 && height > 0) {
                restoreToCount(1);
                this.clipPending = false;
            }
        }
    }

    private final void clipTo(int left, int top, int right, int bottom) {
        if (left <= 0 && right >= getWidth() && top <= 0 && bottom >= getHeight()) {
            applyPendingClip();
            return;
        }
        applyPendingClip();
        save();
        clipRect(left, top, right, bottom, Region.Op.INTERSECT);
        this.clipPending = true;
    }

    private final void removeTask(AsyncTask task) {
        if (this.pendingTasks != null) {
            this.pendingTasks.remove(task);
        }
    }

    private final void addTask(AsyncTask t) {
        if (this.pendingTasks == null) {
            this.pendingTasks = new LinkedList();
        }
        this.pendingTasks.add(t);
    }

    private static String xorChars(char[] chars) {
        int len = chars.length;
        int i = 0;
        while (len > i) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 16;
                    break;
            }
            chars[i] = (char) (c ^ key);
            i++;
        }
        return new String(chars).intern();
    }

    private static char[] stringToChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 16);
        }
        return chars;
    }

    public Drawable getDrawable(ChampImage image) {
        if (this.drawableCache != null) {
            return this.pendingTasks == null || this.pendingTasks.isEmpty() ? this.drawableCache.remove(((ChampNavigable) image).getName()) : this.drawableCache.get(((ChampNavigable) image).getName());
        } else {
            return null;
        }
    }

    public final void ensureBitmap(int w, int h) {
        this.dirty = false;
        if (this.bitmap == null || this.bitmap.getWidth() != w || this.bitmap.getHeight() != h) {
            if (this.bitmap != null) {
                this.bitmap.recycle();
                this.bitmap = null;
            }
            if (w > 0 && h > 0) {
                ResultTask<Bitmap> loader = new BitmapLoader(this, w, h);
                loader.run();
                try {
                    this.bitmap = loader.getResult();
                    setBitmap(this.bitmap);
                } catch (Exception ex) {
                    DebugLog.log(hiddenText, ex);
                }
            }
        } else {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        this.holder.currentCanvas = this;
    }

    final void clearInRect(Rect rect) {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            int top = rect.top;
            int left = rect.left;
            int right = rect.right;
            int bottom = rect.bottom;
            getClipBounds(rect);
            clipTo(left, top, right, bottom);
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            clipTo(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public final void drawView(View v) {
        if (!(this.bitmap == null || this.bitmap.isRecycled())) {
            v.draw(this);
            this.dirty = true;
            applyPendingClip();
        }
        this.holder.currentCanvas = null;
    }

    public void loadDrawable(ProgressContext progressContext, final ChampImage champImage, final ImageLoadCallback callback) {
        BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(progressContext) {
            @Override
            protected void clearSource() {
                super.clearSource();
                ImageCanvas.this.removeTask(this);
            }

            @Override
            protected void updateProgressBar(ProgressBar pb) {
            }

            @Override
            protected void attachProgressBar(ProgressBar pb) {
            }

            @Override
            protected void onPostExecute(Drawable result) {
                super.onPostExecute(result);
                if (!(isCancelled() || champImage.isReleased())) {
                    if (ImageCanvas.this.drawableCache == null) {
                        ImageCanvas.this.drawableCache = new HashMap(2);
                    }
                    ImageCanvas.this.drawableCache.put(((ChampNavigable) champImage).getName(), result);
                    ImageCanvas.this.dirty = false;
                    int idx = ImageCanvas.this.holder.indexOf(ImageCanvas.this);
                    if (idx >= 0 && callback != null) {
                        callback.onIndexReady(idx);
                    }
                }
            }
        };
        addTask(bitmapLoadTask);
        bitmapLoadTask.start(false);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void invalidateRect(Rect rect) {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.dirty = false;
            clipTo(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public boolean hasDrawable(ChampImage image) {
        return this.drawableCache != null ? this.drawableCache.containsKey(((ChampNavigable) image).getName()) : false;
    }

    public final void clearCache() {
        this.dirty = false;
        applyPendingClip();
        if (this.drawableCache != null) {
            this.drawableCache.clear();
        }
        if (this.pendingTasks != null) {
            for (AsyncTask executeTask : this.pendingTasks) {
                if (!executeTask.isCancelled()) {
                    executeTask.cancel(true);
                }
            }
            this.pendingTasks.clear();
        }
    }

    public final void release() {
        clearCache();
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public final boolean isReady() {
        return this.dirty && this.bitmap != null && !this.bitmap.isRecycled();
    }
}
