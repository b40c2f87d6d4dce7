package fr.pcsoft.wdjava.ui.champs.refresh;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;

public interface Refreshable
	extends
		ChampComponent
{

	/**
	 * Méthode déclenchée pour rafraichir un composant.
	 * 
	 */
	public void refresh();
	
}
