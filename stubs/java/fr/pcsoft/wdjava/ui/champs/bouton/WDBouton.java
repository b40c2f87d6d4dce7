/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a button: an Android button showing its caption (a button that shows by its image alone, whose file is not shipped,
 * shows its name after the type prefix); a click runs the control's clicSurBoutonGauche.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(v -> executer(this::clicSurBoutonGauche));
		return bouton;
	}

	@Override
	protected void afficher(View vue)
	{
		((Button) vue).setText(libelle.isEmpty() ? nom.substring(nom.indexOf('_') + 1) : sansEchappement(libelle));
	}
}
