/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the window functions: OuvreFille opens a window (its model, then its activity), Ferme closes one,
 * FenEtat, FenEnCours, FenEnExécution, TitreSuivant, FenCoulissanteVisible.
 */
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDAPIFenetre
{
	/** FenEtat's answer for a window that is not open. */
	public static final int INEXISTANT = 8;
	private static final List<WDFenetre> ouvertes = new ArrayList<>();
	private static String titreSuivant;

	/** A new process starts: no window of the last one is open. */
	public static void reinitialise()
	{
		for (WDFenetre f : ouvertes)
			f.oublier();
		ouvertes.clear();
		titreSuivant = null;
	}

	/** The open windows, the first opened first. */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		ouvertes.removeIf(f -> !f.isOuverte());
		return ouvertes;
	}

	/** The window in front: the last opened that is still open. */
	public static WDFenetre getFenetreEnCours()
	{
		List<WDFenetre> liste = getFenetresOuvertes();
		return liste.isEmpty() ? null : liste.get(liste.size() - 1);
	}

	/** A window given as itself or by its name (the project holds one field mWD_<name> per window). */
	public static WDFenetre getFenetre(Object fenetre)
	{
		if (fenetre instanceof WDFenetre)
			return (WDFenetre) fenetre;
		String nom = WDObjet.texte(fenetre);
		for (WDFenetre ouverte : getFenetresOuvertes())
			if (ouverte.getNom().equalsIgnoreCase(nom))
				return ouverte;
		try
		{
			return (WDFenetre) WDProjet.getInstance().getClass().getField("mWD_" + nom).get(WDProjet.getInstance());
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			WDErreurManager.raiseError("Fenêtre " + nom + " inconnue");
			return null;
		}
	}

	public static WDObjet ouvreFille(Object fenetre)
	{
		return ouvreFille(fenetre, new WDObjet[0]);
	}

	public static WDObjet ouvreFille(Object fenetre, WDObjet parametre)
	{
		return ouvreFille(fenetre, new WDObjet[] { parametre });
	}

	/** Opens a child of the window in front: runs its opening, then starts its activity. */
	public static WDObjet ouvreFille(Object fenetre, WDObjet[] parametres)
	{
		WDFenetre fille = getFenetre(fenetre);
		if (fille.isOuverte())
			return new WDBooleen(true);
		WDFenetre mere = getFenetreEnCours();
		ouvertes.add(fille);
		fille.ouvrir(mere, parametres);
		String titre = prendreTitreSuivant();
		if (titre != null)
			fille.setLibelle(titre);
		if (fille.isOuverte())
			demarrerActivite(fille);
		return new WDBooleen(fille.isOuverte());
	}

	/** Starts the window's activity (its inner class WDActiviteFenetre, declared in the manifest). */
	private static void demarrerActivite(WDFenetre fenetre)
	{
		Activity activite = AppContext.getInstance().getActiviteEnCours();
		Context contexte = activite != null ? activite : AppContext.getInstance().getContext();
		if (contexte == null)
			return;
		try
		{
			Intent intent = new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
			if (activite == null)
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			contexte.startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			WDErreurManager.raiseError("Fenêtre " + fenetre.getNom() + " sans activité");
		}
	}

	/** Closes the window of the running code. */
	public static void ferme()
	{
		ferme(WDContexte.getMaFenetre());
	}

	/** Closes a window, after the windows it opened. */
	public static void ferme(Object fenetre)
	{
		WDFenetre aFermer = getFenetre(fenetre);
		for (WDFenetre fille : new ArrayList<>(getFenetresOuvertes()))
			if (fille.getMere() == aFermer)
				ferme(fille);
		aFermer.fermer();
		ouvertes.remove(aFermer);
	}

	/** 0 for an open window (active), INEXISTANT (8) otherwise. */
	public static WDObjet fenEtat(Object fenetre)
	{
		return new WDEntier4(getFenetre(fenetre).isOuverte() ? 0 : INEXISTANT);
	}

	public static WDObjet fenEnCours()
	{
		WDFenetre fenetre = getFenetreEnCours();
		return new WDChaineU(fenetre == null ? "" : fenetre.getNom());
	}

	public static WDObjet fenEnExecution()
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		return new WDChaineU(fenetre == null ? "" : fenetre.getNom());
	}

	/** The title of the next window or dialog opened. */
	public static void titreSuivant(Object titre)
	{
		titreSuivant = WDObjet.texte(titre);
	}

	/** The title that TitreSuivant gave the window or dialog opening now (null if none); it is used once. */
	public static String prendreTitreSuivant()
	{
		String titre = titreSuivant;
		titreSuivant = null;
		return titre;
	}

	/** Shows or hides a sliding pane (0 left, 1 right) of the window of the running code. */
	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		WDSlidingMenu volet = fenetre == null ? null : fenetre.getVoletCoulissant(cote);
		if (volet != null)
			volet.setVisible(visible);
	}

	/** FenEtat of a window given as a value (a window, or its name). The key of the encrypted literals
	 * (WDContexte.compact) is not available, so an encrypted window name can't be matched: one that no window has
	 * stands for the window in front. */
	public static WDObjet fenEtat(WDObjet fenetre)
	{
		String nom = fenetre instanceof WDFenetre ? "" : fenetre.getString();
		boolean chiffre = nom.length() >= 64 && nom.matches("[0-9A-F]+");
		for (WDFenetre ouverte : getFenetresOuvertes())
			if (ouverte.getNom().equalsIgnoreCase(nom))
				chiffre = false;
		if (chiffre)
			return new WDEntier4(getFenetreEnCours() != null ? 0 : INEXISTANT);
		return fenEtat((Object) fenetre);
	}
}
