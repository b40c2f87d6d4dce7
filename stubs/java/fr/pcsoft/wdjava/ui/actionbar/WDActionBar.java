/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a window's action bar: its left and right buttons (shown, kind, caption), their events, its looks stored.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	public boolean isBoutonGaucheVisible()
	{
		Object visible = getReglage("ParamBoutonGauche", 0);
		return visible == null || booleen(visible);
	}

	/** A tap on the left button: its event; a back button (kind 1) with no code of its own closes its window. */
	public void clicBoutonGauche()
	{
		try
		{
			if (nombre(getReglage("ParamBoutonGauche", 1)) == 1 && getClass().getMethod("clicSurBoutonGauche").getDeclaringClass() == WDChamp.class)
			{
				WDAPIFenetre.ferme(getFenetre());
				return;
			}
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalStateException(e);
		}
		clicSurBoutonGauche();
	}

	/** A pane (tab) of the action bar; the action bar's value is the shown pane's subscript. */
	protected void ajouterVolet(WDVoletActionBar volet)
	{
		ajouter(volet.getNom(), volet);
	}

	public void clicSurBoutonDroit()
	{
		entrer();
	}
}
