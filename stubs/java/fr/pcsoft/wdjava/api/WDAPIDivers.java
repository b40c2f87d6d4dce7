/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * gPolice: the escape that changes the font of the caption that follows it (views leave it out).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	public static WDObjet gPolice(Object police)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "P" + WDObjet.texte(police) + WDChamp.ECHAPPEMENT);
	}

	/** Sablier: the busy indicator (kept, not drawn). */
	public static boolean sablier;

	public static void sablier(int afficher)
	{
		sablier = afficher != 0;
	}

	/** ClavierVisible: shows or hides the soft keyboard of the window in front. */
	public static void clavierVisible(boolean visible)
	{
		android.app.Activity a = fr.pcsoft.wdjava.core.application.AppContext.getInstance().getActiviteEnCours();
		if (a == null || a.getCurrentFocus() == null)
			return;
		android.view.inputmethod.InputMethodManager clavier = (android.view.inputmethod.InputMethodManager) a.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if (visible)
			clavier.showSoftInput(a.getCurrentFocus(), 0);
		else
			clavier.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), 0);
	}

	/** AppliOuvreFiche: opens the app's page in the device's settings. */
	public static void appliOuvreFiche()
	{
		android.content.Context c = fr.pcsoft.wdjava.core.application.AppContext.getInstance().getContext();
		c.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				android.net.Uri.fromParts("package", c.getPackageName(), null)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** RAZ(avecListes): clears the edit controls of the current window (internal window in its procedures); with true, empties its lists too. */
	public static void raz(Object avecListes)
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreInterne() != null
				? fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreInterne() : fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre();
		for (fr.pcsoft.wdjava.ui.champs.WDChamp champ : fenetre.getChamps())
			if (champ instanceof fr.pcsoft.wdjava.ui.champs.combo.WDCombo)
			{
				if (fr.pcsoft.wdjava.core.WDObjet.booleen(avecListes))
					((fr.pcsoft.wdjava.ui.champs.combo.WDCombo) champ).supprimerTout();
			}
			else if (champ instanceof fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple)
				champ.setValeur("");
	}
}
