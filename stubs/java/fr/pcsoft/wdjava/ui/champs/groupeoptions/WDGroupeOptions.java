/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a control made of options (radio buttons of a selector, check boxes of a switch).
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDGroupeOptions extends WDChamp
{
	protected final List<WDChamp> options = new ArrayList<>();

	protected void ajouterOption(WDChamp option)
	{
		options.add(option);
	}

	protected void positionnerOptions()
	{
	}

	public List<WDChamp> getOptions()
	{
		return options;
	}

	public void supprimerOption(int indice)
	{
		options.remove(indice - 1);
		rafraichir();
	}
}
