/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a menu (main or context menu): its options.
 */
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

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

	public boolean isModeActionBar()
	{
		return true;
	}
}
