/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * indirection: a control named by a string ("FEN_X.ZR_Y", "ZR_Y.ATT_Z", or a control of the running code's window).
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection
{
	/** The control of that name (type: the kind of object named; the code names controls, 4). */
	public static WDObjet get(String nom, int type)
	{
		String[] parties = nom.split("\\.");
		WDChamp champ = null;
		for (WDFenetre fenetre : WDAPIFenetre.getFenetresOuvertes())
			if (fenetre.getNom().equalsIgnoreCase(parties[0]))
				champ = fenetre;
		int debut = champ != null ? 1 : 0;
		if (champ == null)
			champ = WDContexte.getMaFenetre();
		for (int i = debut; i < parties.length && champ != null; i++)
			champ = champ.getChamp(parties[i]) != null ? champ.getChamp(parties[i]) : attribut(champ, parties[i]);
		if (champ == null)
			WDErreurManager.raiseError("Champ " + nom + " inconnu");
		return champ;
	}

	private static WDChamp attribut(WDChamp champ, String nom)
	{
		return champ instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee ? ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) champ).getAttribut(nom) : null;
	}

	/** A control given as itself or by its name, of the kind the caller works on. */
	public static <T> T getChamp(WDObjet champ, Class<T> classe)
	{
		WDObjet objet = champ;
		if (!classe.isInstance(objet) && !(objet instanceof WDChamp))
			objet = get(champ.getString(), 4);
		return objet.checkType(classe);
	}

	/** A variable named by a string (type 5): a global of the running window, else of the project; null if none has that name. */
	public static WDObjet get2(String nom, int type)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		WDObjet variable = fenetre == null ? null : fenetre.getVariableGlobale(nom);
		if (variable == null && fr.pcsoft.wdjava.core.application.WDProjet.getInstance() != null)
			variable = fr.pcsoft.wdjava.core.application.WDProjet.getInstance().getVariableGlobale(nom);
		return variable;
	}
}
