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

	/** ChampExiste: whether the window of the running code has a control of that name. */
	public static fr.pcsoft.wdjava.core.types.WDBooleen champExiste(String nom)
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre();
		return new fr.pcsoft.wdjava.core.types.WDBooleen(fenetre != null && fenetre.getChamp(nom) != null);
	}

	/** ChampClone: a new control of that name, made as the source control is (its class, its settings), in the source's window. */
	public static WDObjet champClone(WDChamp source, String nom)
	{
		WDChamp clone;
		try
		{
			java.lang.reflect.Constructor<?> constructeur = source.getClass().getDeclaredConstructors()[0];
			constructeur.setAccessible(true);
			Object[] arguments = new Object[constructeur.getParameterCount()];
			if (arguments.length == 1)
			{
				// a control's class is an inner class of its window's: the clone belongs to the same window object
				java.lang.reflect.Field englobant = source.getClass().getDeclaredField("this$0");
				englobant.setAccessible(true);
				arguments[0] = englobant.get(source);
			}
			clone = (WDChamp) constructeur.newInstance(arguments);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		clone.initialiserObjet();
		clone.setNom(nom);
		source.getFenetre().ajouter(nom, clone);
		return clone;
	}

	/** DonneFocus: the focus goes to the control's view in the window in front (views are tagged with their control's name). */
	public static void donneFocus(WDObjet champ)
	{
		WDChamp c = fr.pcsoft.wdjava.core.WDIndirection.getChamp(champ, WDChamp.class);
		android.app.Activity a = fr.pcsoft.wdjava.core.application.AppContext.getInstance().getActiviteEnCours();
		android.view.View vue = a == null ? null : a.getWindow().getDecorView().findViewWithTag(c.getNom().toUpperCase(java.util.Locale.ROOT));
		if (vue != null)
			vue.requestFocus();
	}

	/** DonneFocus: the control's view takes the focus (when the control is shown). */
	public static void donneFocus(WDChamp champ)
	{
		if (champ.getVueAffichee() != null)
			champ.getVueAffichee().requestFocus();
	}

	/** AscenseurPosition: the position of the control's scroll bar (1 vertical, else horizontal), 0 when it is not shown. */
	public static WDObjet ascenseurPosition(WDChamp champ, int ascenseur)
	{
		android.view.View vue = champ.getVueAffichee();
		return new fr.pcsoft.wdjava.core.types.WDEntier4(vue == null ? 0 : ascenseur == 1 ? vue.getScrollY() : vue.getScrollX());
	}

	/** AscenseurPosition: moves the control's scroll bar (1 vertical, else horizontal). */
	public static void ascenseurPosition(WDChamp champ, int ascenseur, int position)
	{
		android.view.View vue = champ.getVueAffichee();
		if (vue != null)
			vue.scrollTo(ascenseur == 1 ? vue.getScrollX() : position, ascenseur == 1 ? position : vue.getScrollY());
	}

	/** gPoliceGras: the escape that sets the bold of the text that follows in a caption (the views leave it out). */
	public static WDObjet gPoliceGras(boolean gras)
	{
		return new WDChaineU(fr.pcsoft.wdjava.ui.champs.WDChamp.ECHAPPEMENT + "G" + (gras ? "1" : "0") + fr.pcsoft.wdjava.ui.champs.WDChamp.ECHAPPEMENT);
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

	/** The position of the last touch in the control touched, in pixels: the control's view sets it before running the event (SourisPosX/SourisPosY). */
	public static int[] sourisPosition = { 0, 0 };

	/** SourisPosX: the horizontal position of the last touch in the control touched. */
	public static WDObjet sourisPosX()
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(sourisPosition[0]);
	}

	/** SourisPosY: the vertical position of the last touch in the control touched. */
	public static WDObjet sourisPosY()
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(sourisPosition[1]);
	}
}
