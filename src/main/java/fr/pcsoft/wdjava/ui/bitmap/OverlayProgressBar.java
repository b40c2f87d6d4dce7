/*
 * Progress spinner for BitmapLoadTask that first fills its whole view with a translucent gray
 * rounded rectangle, then draws the normal spinner on top.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/***
 * BitmapLoadTask loading progress bar.
 */
class OverlayProgressBar extends ProgressBar {
	final BitmapLoadTask loader;
	private Paint overlayPaint = new Paint();
	private RectF overlayBounds;

	OverlayProgressBar(BitmapLoadTask owner,Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loader = owner;
		overlayPaint.setColor(Color.GRAY);
		// Alpha 80 out of 255 gives roughly 31% opacity.
		overlayPaint.setAlpha(80);
		overlayPaint.setStyle(Paint.Style.FILL);
		overlayBounds = new RectF();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Bounds are taken from the current size on each draw, so resizing is followed; the radius
		// matches the padding the task applies.
		overlayBounds.set(0,0,getWidth(),getHeight());
		float r = DisplayUtils.margin;
		canvas.drawRoundRect(overlayBounds,r,r, overlayPaint );
		super.onDraw(canvas);
	}
}
