/*
 * Holds the UI element that focus navigation works within, plus a flag that subclasses check
 * before moving focus.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableFenetre;

public abstract class FocusBase
{
   protected boolean navigationEnabled = true;
   private UiElement window = null;

   public final UiElement getWindow()
   {
      return window;
   }

   public NavigableFenetre getFenetre()
   {
      UiElement elt = getWindow();
      if(elt != null)
      {
         // A window element is used as is; any other element resolves to its parent window. Null
         // is returned when no element is set.
         if(elt.isFenetre())
         {
            return (NavigableFenetre)elt;
         }
         return (NavigableFenetre)elt.getFenetreMere();
      }
      return null;
   }

   public void setNavigationEnabled(boolean navigationEnabled)
   {
      this.navigationEnabled = navigationEnabled;
   }

   public final void setWindow(UiElement window)
   {
      this.window = window;
   }
}
