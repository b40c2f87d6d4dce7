/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the frame of a control: a background colour and a border line drawn around the view.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class Border
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int color;
	private final int width;
	private int backgroundColor = 0;

	public Border(int color, int width)
	{
		this.color = color;
		this.width = width;
	}

	public void setBackgroundColor(int color)
	{
		backgroundColor = color;
	}

	/** Draws the background and the border over the whole view (or the given rectangle). */
	public void drawBorder(Canvas canvas, View view, Rect rect)
	{
		Rect r = rect != null ? rect : new Rect(0, 0, view.getWidth(), view.getHeight());
		if ((backgroundColor >>> 24) != 0)
		{
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(backgroundColor);
			canvas.drawRect(r, paint);
		}
		if (width > 0)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(width);
			paint.setColor(color);
			canvas.drawRect(r.left + width / 2F, r.top + width / 2F, r.right - width / 2F, r.bottom - width / 2F, paint);
		}
	}

	public void release()
	{
		backgroundColor = 0;
	}
}
