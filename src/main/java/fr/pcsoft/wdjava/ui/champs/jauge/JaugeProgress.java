/*
 * Contract for a UI component exposing an integer progress value together with its minimum and
 * maximum bounds.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UIComponent;

public abstract interface JaugeProgress
  extends UIComponent
{
  public abstract void setProgressValue(int i);
  
  public abstract void setProgressValue(int i1, int i2, int i3);
  
  public abstract int getProgressValue();
  
  public abstract void setMinProgress(int i);
  
  public abstract int getMinProgress();
  
  public abstract void setMaxProgress(int i);
  
  public abstract int getMaxProgress();
}
