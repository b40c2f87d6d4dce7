/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a selector (radio buttons): its value is the chosen option's returned value when the selector gives them, else its subscript (from 1);
 * shown as an Android radio group; choosing an option runs the modification event; selector[i] is its i-th option.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSelecteur extends WDGroupeOptions
{
	private boolean affichage;

	private Object valeurOption(int indice)
	{
		WDChamp option = options.get(indice - 1);
		Object renvoyee = option instanceof WDBoutonRadio && booleen(getReglage("ValeurRenvoyeeParProgrammation", 0)) ? ((WDBoutonRadio) option).getValeurRenvoyee() : null;
		return renvoyee != null ? renvoyee : indice;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		RadioGroup groupe = new RadioGroup(contexte);
		groupe.setOnCheckedChangeListener((g, id) ->
		{
			if (affichage || id < 1)
				return;
			valeur = valeurOption(id);
			executer(this::modification);
		});
		return groupe;
	}

	@Override
	protected void afficher(View vue)
	{
		RadioGroup groupe = (RadioGroup) vue;
		affichage = true;
		groupe.removeAllViews();
		for (int i = 1; i <= options.size(); i++)
		{
			RadioButton bouton = new RadioButton(vue.getContext());
			bouton.setId(i);
			bouton.setText(sansEchappement(options.get(i - 1).getLibelle()));
			groupe.addView(bouton);
			if (compare(valeurOption(i), getValeur()) == 0)
				groupe.check(i);
		}
		affichage = false;
	}

	/** The option of that subscript (selector[i]), whose properties (caption...) are read. */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet get(int indice)
	{
		if (indice < 1 || indice > options.size())
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.raiseError("Option " + indice + " inexistante dans " + nom + " (" + options.size() + " options)");
		return options.get(indice - 1);
	}

	/** An option added by the generated code, which leaves its initialisation (caption, returned value) to the runtime. */
	@Override
	protected void ajouterOption(WDChamp option)
	{
		option.initialiserObjet();
		super.ajouterOption(option);
	}
}
