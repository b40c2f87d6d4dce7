/*
 * Provides one lazily created, shared navigator that moves focus to the next or previous navigable
 * field of the window resolved by FocusBase.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.ChampNavigable;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableFenetre;

public class FocusNavigator
    extends FocusBase
{
   protected static FocusNavigator instance;

   private FocusNavigator()
   {
      super();
   }

   public static final FocusNavigator getInstance()
   {
      // Created on the first call and reused for every later call.
      if(instance == null)
      {
         instance = new FocusNavigator();
      }
      return instance;
   }

   public boolean focusNext()
   {
      // Returns false without moving focus when navigation is disabled, no window is set, or the
      // window has no next field. It returns true only after prendreFocus was called on the chosen
      // field.
      if(navigationEnabled)
      {
         NavigableFenetre fenetre = getFenetre();
         if(fenetre != null)
         {
            ChampNavigable champ = fenetre.getChampNavigableSuivant();
            if(champ != null)
            {
               champ.prendreFocus();
               return true;
            }
         }
      }
      return false;
   }

   public boolean focusPrevious()
   {
      if(navigationEnabled)
      {
         NavigableFenetre fenetre = getFenetre();
         if(fenetre != null)
         {
            ChampNavigable champ = fenetre.getChampNavigablePrecedent();
            if(champ != null)
            {
               champ.prendreFocus();
               return true;
            }
         }
      }
      return false;
   }
}
