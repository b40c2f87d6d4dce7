/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a window's action bar: its left and right buttons (shown, kind, caption), their events, its search field and its
 * panes, its looks stored.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private EditText recherche;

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

	/** The search field, tagged with the action bar's name and ".RECHERCHE": typing sets the search value
	 * (..ValeurRecherche) and runs the search event. */
	public EditText getVueRecherche(Context contexte)
	{
		recherche = new EditText(contexte);
		recherche.setTag(getNom().toUpperCase() + ".RECHERCHE");
		recherche.addTextChangedListener(new TextWatcher()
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
				setProp(EWDPropriete.PROP_VALEURRECHERCHE, texte.toString());
				executer(WDActionBar.this::modifRecherche);
			}
		});
		afficherRecherche();
		return recherche;
	}

	/** ActionBarRechercheVisible (shown, hint): the search field shows or hides. */
	@Override
	public void setParamRecherche(Object... v)
	{
		super.setParamRecherche(v);
		afficherRecherche();
	}

	private void afficherRecherche()
	{
		if (recherche == null)
			return;
		recherche.setVisibility(booleen(getReglage("ParamRecherche", 0)) ? View.VISIBLE : View.GONE);
		recherche.setHint(texte(getReglage("ParamRecherche", 1)));
	}

	public void clicSurBoutonDroit()
	{
		entrer();
	}
}
