/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: an animation whose steps get the progress from 0 to 1 (ProgressAnimation), run by an Android ValueAnimator.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class BaseAnimation
{
	private ValueAnimator animator = null;

	protected BaseAnimation()
	{
	}

	/** One step at this progress (0 to 1); false stops the animation. */
	protected abstract boolean onStep(float percent);

	/** The animation is over (ended or stopped). */
	protected void onEnd()
	{
		animator = null;
	}

	public final boolean isRunning()
	{
		return animator != null;
	}

	/** Runs the steps over this duration (ms), stopping a run in progress first. */
	public final void start(int duration)
	{
		stop();
		final ValueAnimator a = ValueAnimator.ofFloat(0F, 1F);
		a.setDuration(duration);
		a.addUpdateListener(v -> {
			if (!onStep(v.getAnimatedFraction()))
			{
				v.cancel();
			}
		});
		a.addListener(new AnimatorListenerAdapter()
		{
			private boolean done = false;

			@Override
			public void onAnimationEnd(Animator animation)
			{
				if (!done && animator == a)
				{
					done = true;
					onEnd();
				}
			}
		});
		animator = a;
		a.start();
	}

	public final void stop()
	{
		if (animator != null)
		{
			animator.cancel();
		}
	}
}
