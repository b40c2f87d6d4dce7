/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a pane (tab) of the action bar, shown in it as a button with its caption.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletActionBar extends WDChamp
{
	/** A tap: the action bar's value becomes this pane's subscript (from 1), then its modification event runs. */
	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(v ->
		{
			parent.setValeur(parent.getChamps().indexOf(this) + 1);
			parent.executer(parent::modification);
		});
		return bouton;
	}
}
