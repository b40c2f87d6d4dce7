/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the bar gauge control (GaugeBarView, ProgressAnimation): a value kept between its bounds, shown by its bar view, animated to each new value.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;

public class WDJauge implements JaugeProgress
{
	int value = 0;
	int minValue = 0;
	int maxValue = 100;
	final GaugeBarView barView;
	final ProgressAnimation animation;
	private final boolean vertical;
	/** Duration (ms) of the move to a new value; 0 for none. */
	private int animationDuration = 0;

	public WDJauge(Context context, boolean vertical)
	{
		this.vertical = vertical;
		barView = new GaugeBarView(this, context);
		animation = new ProgressAnimation(this);
	}

	public View getView()
	{
		return barView;
	}

	public boolean isVertical()
	{
		return vertical;
	}

	public void setAnimationDuration(int duration)
	{
		animationDuration = duration;
	}

	/** Sets the value, brought between the bounds; moves the bar there over the animation's duration. */
	@Override
	public void setProgressValue(int newValue)
	{
		int shown = animation.isRunning() ? animation.getCurrentValue() : value;
		value = Math.max(minValue, Math.min(maxValue, newValue));
		if (animationDuration > 0 && shown != value)
		{
			animation.setStartValue(shown);
			animation.start(animationDuration);
		}
		else
		{
			animation.stop();
			barView.invalidate();
		}
	}

	@Override
	public void setProgressValue(int newValue, int min, int max)
	{
		minValue = min;
		maxValue = Math.max(min, max);
		setProgressValue(newValue);
	}

	@Override
	public int getProgressValue()
	{
		return value;
	}

	@Override
	public void setMinProgress(int min)
	{
		setProgressValue(value, min, Math.max(min, maxValue));
	}

	@Override
	public int getMinProgress()
	{
		return minValue;
	}

	@Override
	public void setMaxProgress(int max)
	{
		setProgressValue(value, Math.min(minValue, max), max);
	}

	@Override
	public int getMaxProgress()
	{
		return maxValue;
	}
}
