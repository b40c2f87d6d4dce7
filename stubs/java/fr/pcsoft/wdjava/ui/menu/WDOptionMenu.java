/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a menu option: its caption, whether it is active, checked, its menu; selecting it runs selectionOptionMenu.
 * Shown (in the action bar) as a button.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	private WDMenu menu;
	private boolean cochee;

	public WDOptionMenu(boolean actif)
	{
		etat = actif ? 0 : 4;
	}

	public WDOptionMenu(boolean actif, boolean dansActionBar)
	{
		this(actif);
		regler("DansActionBar", dansActionBar);
	}

	public void setConteneurMenu(WDMenu menu)
	{
		this.menu = menu;
		parent = menu;
	}

	public WDMenu getConteneurMenu()
	{
		return menu;
	}

	public void setCochee(boolean cochee)
	{
		this.cochee = cochee;
	}

	public boolean isCochee()
	{
		return cochee;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(v -> executer(this::selectionOptionMenu));
		return bouton;
	}

	/** An option's click is its selection (ExécuteTraitement(option, trtClic)). */
	@Override
	public void clicSurBoutonGauche()
	{
		selectionOptionMenu();
	}
}
