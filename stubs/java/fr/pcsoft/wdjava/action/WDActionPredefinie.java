/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the predefined action of a
 * button (FEN_VALIDATION_TRANSACTION.BTN_Ferme, action 1: close the window of the running code).
 */
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActionPredefinie
{
	/** Action 1: close the window of the running code (nothing if it is closed already). */
	public static final int FERMER = 1;

	public static void executeActionPredefinie(int action, Object parametre)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		if (action == FERMER && fenetre != null && fenetre.isOuverte())
			WDAPIFenetre.ferme(fenetre);
	}
}
