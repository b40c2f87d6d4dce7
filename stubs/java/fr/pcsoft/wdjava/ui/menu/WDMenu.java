/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a menu (main or context menu): its options.
 */
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDMenu extends WDChamp
{
	private final List<WDOptionMenu> options = new ArrayList<>();

	protected void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
		option.setConteneurMenu(this);
	}

	public List<WDOptionMenu> getOptions()
	{
		return options;
	}

	/** The popup menu of a control's view: the options shown and active now, each tap running its selection. */
	public void attacher(View vue)
	{
		List<WDOptionMenu> actives = new ArrayList<>();
		for (WDOptionMenu option : options)
			if (option.isVisible() && option.getProp(EWDPropriete.PROP_ETAT).getInt() == 0)
				actives.add(option);
		String[] libelles = new String[actives.size()];
		Runnable[] traitements = new Runnable[actives.size()];
		for (int i = 0; i < libelles.length; i++)
		{
			WDOptionMenu option = actives.get(i);
			libelles[i] = sansEchappement(option.getLibelle());
			traitements[i] = () -> option.executer(option::selectionOptionMenu);
		}
		WDAPIMenu.setMenuContextuel(vue, libelles, traitements);
	}

	public boolean isModeActionBar()
	{
		return true;
	}
}
