/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a window's sliding pane: shows an internal window (named by setFenetreInterne); closed until made visible
 * (FenCoulissanteVisible), shown in its window's activity while it is open.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public class WDSlidingMenu extends WDChampFenetreInterne
{
	{
		visible = false;
	}

	/** The pane holds its internal window's view (which shows and hides itself on its own). */
	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout volet = new FrameLayout(contexte);
		volet.addView(super.creerVue(contexte));
		return volet;
	}
}
