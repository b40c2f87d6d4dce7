package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;

public interface AgencementHost
extends
	ChampComponent
{
	/**
	 * Permet de récuperer le gestionnaire d'agencement.
	 * @return instance du gestionnaire d'agencement associé au composant.
	 */
	public AgencementManager getAgencementManager();
	
	/**
	 * Permet de récupérer des flags concernant la manière dont on doit comparer des agencements.
	 * @return des flags 
	 */
	public int getAgencementComparisonFlags();
	

	/**
	 * Permet de récupérer les dimensions courantes de l'écran
	 *  utilisé par ce composant.
	 * @param point le point destiné à récupérer les dimensions de l'écran
	 */
	public void getDisplaySize(Point point);
	
	/**
	 * Permet d'être notifié quand l'agencement ont changé.
	 * @param oldItem l'agencement que l'on est en train de quitter
	 * @param newItem le nouvel agencement que l'on sélectionne
	 * @param newIndex le nouvel index de l'agencement sélectionné.
	 */
	public void onAgencementChanged(Agencement oldItem,Agencement newItem,int newIndex);
	
	/**
	 * Permet de récupérer l'index de l'agencement actuellement sélectionné.
	 * @return l'index de l'agencement actuellement sélectionné
	 */
	public int getIndexAgencement();
	
}
