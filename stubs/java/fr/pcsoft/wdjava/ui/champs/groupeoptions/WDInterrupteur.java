/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a switch (check boxes): its value is whether its option is checked; shown as the runtime shows it, a group holding an
 * Android switch per option (COL_UI.JAVA_ChangeCouleurInterrupteur tints them); checking runs the modification event.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

public class WDInterrupteur extends WDGroupeOptions
{
	private boolean affichage;

	{
		valeur = false;
	}

	@Override
	public void setValeur(Object valeur)
	{
		super.setValeur(booleen(valeur));
	}

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout groupe = new LinearLayout(contexte);
		groupe.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < Math.max(1, options.size()); i++)
		{
			Switch interrupteur = new Switch(contexte);
			interrupteur.setOnCheckedChangeListener((c, coche) ->
			{
				if (affichage)
					return;
				valeur = coche;
				executer(this::modification);
			});
			groupe.addView(interrupteur);
		}
		return groupe;
	}

	@Override
	protected void afficher(View vue)
	{
		ViewGroup groupe = (ViewGroup) vue;
		affichage = true;
		for (int i = 0; i < groupe.getChildCount(); i++)
		{
			Switch interrupteur = (Switch) groupe.getChildAt(i);
			interrupteur.setText(sansEchappement(options.isEmpty() ? libelle : options.get(i).getLibelle()));
			interrupteur.setChecked(getBoolean());
		}
		affichage = false;
	}
}
