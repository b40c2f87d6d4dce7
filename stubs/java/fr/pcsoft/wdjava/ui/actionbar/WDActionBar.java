/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a window's action bar: its left and right buttons (shown, kind, caption), their events, its looks stored.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	public boolean isBoutonGaucheVisible()
	{
		Object visible = getReglage("ParamBoutonGauche", 0);
		return visible == null || booleen(visible);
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
