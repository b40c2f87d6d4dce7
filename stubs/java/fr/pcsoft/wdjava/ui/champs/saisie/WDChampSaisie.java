/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an edit field: an Android edit text bound to the control's value, as long as its size allows; typing runs the
 * control's modification event; a touch on a field that listens to the press runs its press event.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampSaisie extends WDChamp
{
	private boolean affichage;

	@Override
	protected View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		if (nombre(getReglage("Taille", 0)) > 0)
			saisie.setFilters(new InputFilter[] { new InputFilter.LengthFilter((int) nombre(getReglage("Taille", 0))) });
		if (booleen(getReglage("MotDePasse", 0)))
			saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable texte)
			{
				if (affichage || texte.toString().equals(getString()))
					return;
				valeur = texte.toString();
				executer(WDChampSaisie.this::modification);
			}
		});
		if (getReglage("Ecouteur.Clic") != null)
			saisie.setOnTouchListener((v, evenement) -> {
				if (evenement.getActionMasked() == MotionEvent.ACTION_DOWN)
					executer(this::appuiSurBoutonGauche);
				return false;
			});
		return saisie;
	}

	@Override
	protected void afficher(View vue)
	{
		EditText saisie = (EditText) vue;
		// display only (state 1): no typing, but the press still comes
		saisie.setEnabled(etat == 0 || etat == 1);
		saisie.setFocusableInTouchMode(etat == 0);
		saisie.setFocusable(etat == 0);
		saisie.setHint(sansEchappement(libelle));
		if (!saisie.getText().toString().equals(getString()))
		{
			affichage = true;
			saisie.setText(getString());
			affichage = false;
		}
	}
}
