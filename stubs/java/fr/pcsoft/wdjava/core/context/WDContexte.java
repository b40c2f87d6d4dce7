/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers.
 * compact() decodes an encrypted string literal; the key is not available, so the literal stays as it is.
 */
package fr.pcsoft.wdjava.core.context;

public class WDContexte
{
	public static String compact(String s)
	{
		return s;
	}

	/** The control (or window) whose event runs: MoiMême. Set by the runtime when it runs an event. */
	private static fr.pcsoft.wdjava.ui.champs.WDChamp moiMeme;

	/** The child window being closed, while its parent's "closing of a child window" event runs. */
	private static fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetreFille;

	public static void setMoiMeme(fr.pcsoft.wdjava.ui.champs.WDChamp champ)
	{
		moiMeme = champ;
	}

	public static fr.pcsoft.wdjava.ui.champs.WDChamp getMoiMeme()
	{
		return moiMeme;
	}

	/** The window of the running code (for code of an internal window, the window that hosts it). */
	public static fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getMaFenetre()
	{
		return moiMeme == null ? fr.pcsoft.wdjava.api.WDAPIFenetre.getFenetreEnCours() : moiMeme.getFenetreHote();
	}

	public static fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne getMaFenetreInterne()
	{
		return moiMeme == null ? null : moiMeme.getFenetreInterneMere();
	}

	public static void setMaFenetreFille(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre)
	{
		fenetreFille = fenetre;
	}

	public static fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getMaFenetreFille()
	{
		return fenetreFille;
	}

	/** The internal window shown in the left sliding pane of the running code's window. */
	public static fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne getMaFenetreCoulissanteGauche()
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre = getMaFenetre();
		return fenetre == null ? null : fenetre.getFenetreCoulissante(0);
	}
}
