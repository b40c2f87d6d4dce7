/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a switch (check boxes): its value is whether its option is checked; shown as an Android check box;
 * checking runs the modification event.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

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
		CheckBox caseACocher = new CheckBox(contexte);
		caseACocher.setOnCheckedChangeListener((c, coche) ->
		{
			if (affichage)
				return;
			valeur = coche;
			executer(this::modification);
		});
		return caseACocher;
	}

	@Override
	protected void afficher(View vue)
	{
		CheckBox caseACocher = (CheckBox) vue;
		affichage = true;
		caseACocher.setText(sansEchappement(options.isEmpty() ? libelle : options.get(0).getLibelle()));
		caseACocher.setChecked(getBoolean());
		affichage = false;
	}
}
