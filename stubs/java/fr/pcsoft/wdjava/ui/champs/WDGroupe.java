/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a group of controls: its properties (visible, state...) are set on each member.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDGroupe extends WDChamp
{
	private final List<WDChamp> membres = new ArrayList<>();

	public void init(String nom)
	{
		setNom(nom);
	}

	public void ajouterMembre(WDChamp champ)
	{
		membres.add(champ);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		super.setProp(propriete, valeur);
		for (WDChamp champ : membres)
			champ.setProp(propriete, valeur);
	}
}
