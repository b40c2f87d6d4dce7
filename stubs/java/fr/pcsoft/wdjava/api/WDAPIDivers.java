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

	/** DonneFocus: the control's view takes the focus. */
	public static void donneFocus(Object champ)
	{
		if (champ instanceof WDChamp)
			((WDChamp) champ).prendreFocus();
	}

	/** gStylo: the escape that changes the colour of the caption that follows it (views leave it out). */
	public static WDObjet gStylo(int couleur)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "S" + couleur + WDChamp.ECHAPPEMENT);
	}

	/** gPoliceTaille: the escape that changes the font size of the caption that follows it (views leave it out). */
	public static WDObjet gPoliceTaille(double taille)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "T" + taille + WDChamp.ECHAPPEMENT);
	}

	/** gPoliceGras: the escape that sets the caption that follows it in bold or not (views leave it out). */
	public static WDObjet gPoliceGras(boolean gras)
	{
		return new WDChaineU(WDChamp.ECHAPPEMENT + "G" + (gras ? 1 : 0) + WDChamp.ECHAPPEMENT);
	}
}
