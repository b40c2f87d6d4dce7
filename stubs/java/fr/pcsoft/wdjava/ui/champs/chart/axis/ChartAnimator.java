/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the animation of a chart view (ChartView): a progress from 0 to 100 that redraws the view.
 */
package fr.pcsoft.wdjava.ui.champs.chart.axis;

import android.animation.ValueAnimator;

public class ChartAnimator
{
	private final ChartView view;
	private ValueAnimator animator = null;
	private int progress = 100;
	private int duration = 500;

	public ChartAnimator(ChartView view)
	{
		this.view = view;
	}

	public int getDuration() { return duration; }
	public int getProgress() { return progress; }
	public boolean isRunning() { return animator != null && animator.isRunning(); }

	public void setProgress(int percent)
	{
		progress = Math.max(0, Math.min(100, percent));
		view.invalidate();
	}

	/** Runs the progress from 0 to 100 after the given delay (ms). */
	public void start(int delay)
	{
		stop();
		animator = ValueAnimator.ofInt(0, 100);
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
		animator.start();
	}

	public void stop()
	{
		if (animator != null)
		{
			animator.cancel();
			animator = null;
		}
	}
}
