/*
 * Animates a WDJauge bar from a start value toward the gauge's progress value. Each step stores
 * the interpolated value, which GaugeBarView reads through getCurrentValue while the animation
 * runs, and asks the bar to redraw.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.animation.BaseAnimation;

final class ProgressAnimation
  extends BaseAnimation
{
  final WDJauge gauge;

  private int startValue = 0;
  private int currentValue = 0;
  
  ProgressAnimation(WDJauge jauge)
  {
    super();
    gauge = jauge;
  }
  
  private final void refresh()
  {
    // invalidate must run on the UI thread; from other threads postInvalidate queues the redraw.
    if (UiThread.isCurrent())
    {
      gauge.barView.invalidate();
    } 
    else 
    {
      gauge.barView.postInvalidate();
    }
  }
  
  // Interpolates between the start value and the gauge's target value.
  @Override
  protected boolean onStep(float percent)
  {
    // Example: start 20, target 80 and percent 0.5 give 50. The target is read on every step, so a
    // new target set mid-animation is followed.
    currentValue = Math.round(startValue * (1.0F - percent) + gauge.getProgressValue() * percent);
    refresh();
    return true;
  }
  
  @Override
  protected void onEnd()
  {
    super.onEnd();
    // One last redraw so the bar shows its state once the animation stops.
    refresh();
  }
  
  /**
   * Set before the animation starts; onStep reads it on every frame.
   */
  public final void setStartValue(int value)
  {
    startValue = value;
  }
  
  public final int getCurrentValue()
  {
    return currentValue;
  }
}
