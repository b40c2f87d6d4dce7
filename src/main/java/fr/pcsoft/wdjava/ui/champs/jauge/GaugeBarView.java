/*
 * Paints the progress bar of a WDJauge as a View. The filled length comes from the gauge's value
 * and range, or from its running ProgressAnimation. It is drawn with a drawable or a solid colour
 * on top of the optional border and background.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

class GaugeBarView
        extends View {
    private Drawable drawable = null;
    private Paint paint = null;
    private Border border = null;
    final WDJauge gauge;

    public GaugeBarView(WDJauge jauge, Context context) {
        super(context);
        gauge = jauge;
    }

    /**
     * Drops the fill and releases the border so neither is drawn again.
     */
    public void release() {
        drawable = null;
        paint = null;
        if (border != null) {
            border.release();
            border = null;
        }
    }

    public final void setFillColor(int color) {
        // Colour 0 removes the fill paint, so no bar is drawn unless a drawable is set.
        if (color == 0) {
            paint = null;
        } else {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(color);
        }
        invalidate();
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    public final void setBorder(Border border) {
        this.border = border;
    }

    // Fills the part of the bar that matches the current (or animated) value.
    public void draw(Canvas canvas)
    {
        // super.draw paints the background and, through onDraw, the border first, so the fill
        // lands on top.
        super.draw(canvas);
        int value = gauge.value;
        if (gauge.animation != null && gauge.animation.isRunning()) {
            value = gauge.animation.getCurrentValue();
        }
        // Horizontal bars grow from the left and vertical ones up from the bottom; Math.max(1, …)
        // keeps an empty range from dividing by zero. Example: range 0..200, value 50 and width
        // 400 give a 100-pixel fill.
        int width = gauge.isVertical() ?
                getWidth() :
                (int) ((double) getWidth() * (value - gauge.minValue) / Math.max(1, gauge.maxValue - gauge.minValue));
        int y = gauge.isVertical() ?
                getHeight() - (int) ((double) getHeight() * (value - gauge.minValue) / Math.max(1, gauge.maxValue - gauge.minValue)) :
                0;
        int height = getHeight();
        if (drawable != null)
        {
            drawable.setBounds(0, y, width, height);
            drawable.draw(canvas);
        }
        else if (paint != null)
        {
            canvas.drawRect(0.0F, y, width, height, paint);
        }
    }

    protected void onDraw(Canvas canvas) {
        if (border != null) {
            border.drawBorder(canvas, this, null);
        }
        super.onDraw(canvas);
    }

    /**
     * With a border the colour goes to it. Otherwise only an empty or plain-colour background is
     * replaced, and a fully transparent ARGB value removes it.
     */
    public void setBackgroundColor(int color) {
        if (border != null) {
            border.setBackgroundColor(color);
            invalidate();
        } else {
            Drawable drawable = getBackground();
            if ((drawable == null) || ((drawable instanceof ColorDrawable))) {
                if (ColorUtils.toArgb(color) == 0) {
                    setBackgroundDrawable(null);
                } else {
                    super.setBackgroundColor(color);
                }
            }
        }
    }
}
