/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a layout control: a container of controls.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampDisposition extends WDChamp
{
	protected void ajouterCellule(WDCellule cellule)
	{
		ajouter(cellule.getNom(), cellule);
	}
}
