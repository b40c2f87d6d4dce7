/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the action bar functions: ActionBarRechercheVisible (the search field of the window's action bar).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIActionBar
{
	public static void actionBarRechercheVisible(boolean visible, Object texte)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		if (fenetre != null && fenetre.getActionBar() != null)
			fenetre.getActionBar().setParamRecherche(visible, texte);
	}
}
