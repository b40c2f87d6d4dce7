/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage popup-menu functions. A control (an Android view here) holds its popup menu's
 * options; the control stand-in names the view whose event runs, and OuvreMenuContextuel shows that view's options
 * through the runtime's ActionPopup.
 */
package fr.pcsoft.wdjava.api;

import android.view.View;

import java.util.WeakHashMap;

import fr.pcsoft.wdjava.ui.popup.ActionPopup;
import fr.pcsoft.wdjava.ui.popup.ActionItem;
import fr.pcsoft.wdjava.ui.popup.OnItemSelectedListener;
import fr.pcsoft.wdjava.ui.popup.Orientation;

public class WDAPIMenu
{
	private static final WeakHashMap<View, Object[]> menus = new WeakHashMap<View, Object[]>();
	private static View champEnCours;

	/** The popup menu of a control: its options' captions and what each runs. */
	public static void setMenuContextuel(View champ, String[] libelles, Runnable[] traitements)
	{
		menus.put(champ, new Object[] {libelles, traitements});
	}

	/** The control whose event runs (MoiMême). */
	public static void setChampEnCours(View champ)
	{
		champEnCours = champ;
	}

	/** OuvreMenuContextuel(): opens the popup menu of the control whose event runs. */
	public static void ouvreMenuContextuel()
	{
		final View champ = champEnCours;
		Object[] menu = champ == null ? null : menus.get(champ);
		if (menu == null)
			return;
		String[] libelles = (String[]) menu[0];
		final Runnable[] traitements = (Runnable[]) menu[1];
		ActionPopup popup = new ActionPopup(champ.getContext(), Orientation.VERTICAL, true);
		for (int i = 0; i < libelles.length; i++)
			popup.addItem(champ.getContext(), new ActionItem(i, libelles[i], null));
		popup.setListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(ActionItem option)
			{
				traitements[option.getId()].run();
			}
		});
		popup.showAt(champ.getContext(), champ, champ.getWidth() / 2);
	}
}
