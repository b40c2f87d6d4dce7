/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: Info, Erreur, OuiNon and
 * Dialogue shown as Android alert dialogs (titled by TitreSuivant). WLanguage's dialogs wait for the user's answer, which an Android main
 * thread cannot: the answer is the button that reponseUtilisateur names (from 1; the first button unless the user's
 * side sets another). From a thread, the dialog is shown by the main thread. The numbered dialogs' texts are the project's, which are not in the sources: they show their
 * number and parameters.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDAPIDialogue
{
	public static int reponseUtilisateur = 1;

	private static void affiche(String message, String... boutons)
	{
		String titre = WDAPIFenetre.prendreTitreSuivant();
		fr.pcsoft.wdjava.ui.utils.UiThreadUtils.runOnUiThread(() -> montre(titre, message, boutons));
	}

	private static void montre(String titre, String message, String... boutons)
	{
		Activity activite = AppContext.getInstance().getActiviteAffichee();
		if (activite == null)
			return;
		AlertDialog.Builder d = new AlertDialog.Builder(activite).setTitle(titre).setMessage(message);
		if (boutons.length > 0)
			d.setPositiveButton(boutons[0], null);
		if (boutons.length > 1)
			d.setNegativeButton(boutons[1], null);
		if (boutons.length > 2)
			d.setNeutralButton(boutons[2], null);
		d.show();
	}

	public static void info(String message)
	{
		affiche(message, "OK");
	}

	public static void erreur(String message)
	{
		affiche(message, "OK");
	}

	public static WDObjet ouiNon(String message)
	{
		affiche(message, "Oui", "Non");
		return new WDBooleen(reponseUtilisateur == 1);
	}

	public static WDObjet dialogue(int numero)
	{
		return dialogue(numero, new String[0]);
	}

	public static WDObjet dialogue(int numero, String[] parametres)
	{
		affiche("Dialogue " + numero + (parametres.length > 0 ? " : " + String.join(" ", parametres) : ""));
		return new WDEntier4(reponseUtilisateur);
	}

	/** Dialogue(message, [buttons], default, cancel, icon). */
	public static WDObjet dialogue(String message, WDSerie boutons, Object defaut, Object annulation, Object icone)
	{
		String[] textes = new String[boutons.getNbElements()];
		for (int i = 0; i < textes.length; i++)
			textes[i] = boutons.get(i + 1).getString();
		affiche(message, textes);
		return new WDEntier4(reponseUtilisateur);
	}

	/** Erreur with several messages: one per line. */
	public static void erreur(String message, String[] suite)
	{
		erreur(suite.length == 0 ? message : message + "\n" + String.join("\n", suite));
	}
}
