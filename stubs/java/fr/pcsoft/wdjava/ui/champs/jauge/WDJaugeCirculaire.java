/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the circular gauge control (CircularGaugeView reads its settings): a value kept between its bounds, the needle animated to each new value.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import fr.pcsoft.wdjava.ui.animation.BaseAnimation;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.color.ColorStyle;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public class WDJaugeCirculaire
{
	static final int BORDER_WIDTH = 2;

	/** Colours of the zones of the dial, each from a percentage of the range up. */
	public static class ZoneColors
	{
		private final int[] fromPercent;
		private final int[] colors;

		public ZoneColors(int[] fromPercent, int[] colors)
		{
			this.fromPercent = fromPercent;
			this.colors = colors;
		}

		/** Colour of the last zone starting at or below this percentage. */
		public int getColor(int percent)
		{
			int color = colors[0];
			for (int i = 0; i < fromPercent.length; i++)
			{
				if (percent >= fromPercent[i]) color = colors[i];
			}
			return color;
		}
	}

	double value = 0D;
	double minValue = 0D;
	double maxValue = 100D;
	/** Angles of the scale, in degrees clockwise from 3 o'clock. */
	double startAngle = 135D;
	double endAngle = 405D;
	double centerXRatio = 0.5D;
	double centerYRatio = 0.5D;
	double scaleRadius = 0.9D;
	/** Flags: 1 major ticks, 2 minor ticks, 4 thick ticks, 8 long ticks, 32 thin ticks, 64 thin track, 65536 labels, 131072 labels outside, 262144 rotated labels. */
	int flags = 1 | 2 | 65536;
	int borderColor = 0xFF404040;
	int tickColor = 0xFF000000;
	int minorTickColor = 0xFF808080;
	int needleColor = 0xFFFF0000;
	int needleShape = 1;
	int needleWidth = 8;
	double needleLength = 0.8D;
	double needleTail = 0.1D;
	int hubColor = 0xFF303030;
	double hubSize = 0.1D;
	String faceImage = null;
	String frameImage = null;
	String hubImage = null;
	Drawable faceDrawable = null;
	Drawable frameDrawable = null;
	Drawable hubDrawable = null;
	Border border = null;
	boolean zoneMode = false;
	int zoneColor = 0xFF2CA02C;
	ZoneColors zoneColors = null;
	double zoneThickness = 0D;
	/** Styles by index: 2 label colour (ColorStyle), 4 label font (FontStyle). */
	final SparseArray<Object> styles = new SparseArray<>();

	final CircularGaugeView view;
	private int animationDuration = 0;
	private double startValue = 0D;
	private final BaseAnimation animation = new BaseAnimation()
	{
		@Override
		protected boolean onStep(float percent)
		{
			value = startValue + (target - startValue) * percent;
			view.invalidate();
			return true;
		}

		@Override
		protected void onEnd()
		{
			super.onEnd();
			value = target;
			view.invalidate();
		}
	};
	private double target = 0D;

	public WDJaugeCirculaire(Context context)
	{
		styles.put(2, new ColorStyle(0xFF000000));
		styles.put(4, new FontStyle(12, false));
		view = new CircularGaugeView(this, context);
	}

	public View getView()
	{
		return view;
	}

	public double getValeur()
	{
		return target;
	}

	public void setAnimationDuration(int duration)
	{
		animationDuration = duration;
	}

	public void setBornes(double min, double max)
	{
		minValue = min;
		maxValue = Math.max(min, max);
		setValeur(target);
	}

	/** Sets the value, brought between the bounds; the needle moves there over the animation's duration. */
	public void setValeur(double newValue)
	{
		target = Math.max(minValue, Math.min(maxValue, newValue));
		startValue = value;
		if (animationDuration > 0 && startValue != target)
		{
			animation.start(animationDuration);
		}
		else
		{
			animation.stop();
			value = target;
			view.invalidate();
		}
	}
}
