/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a cell: a container of controls.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp
{
	/** A cell has no name of its own: its controls' full names go through the layout (FEN_X.DISP_Y.CONTROL). */
	@Override
	public String getNomComplet()
	{
		return parent != null ? parent.getNomComplet() : super.getNomComplet();
	}
}
