/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control: shows an internal window (named by setFenetreInterne, opened with the control);
 * when it browses a list of elements (one internal window each), fiListe* move through them.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp
{
	private WDFenetreInterne fenetreAffichee;
	private int position = 1;

	public WDFenetreInterne getFenetreInterneAffichee()
	{
		if (fenetreAffichee == null && getReglage("FenetreInterne", 0) != null)
			try
			{
				Object modele = WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				fenetreAffichee = ((WDFenetreInterne) modele).ouvrirDans(this, null);
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		return fenetreAffichee;
	}

	/** The number of elements browsed (one without a source). */
	public int getNbElements()
	{
		return 1;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = Math.max(1, Math.min(position, getNbElements()));
		rafraichir();
	}

	@Override
	protected View creerVue(Context contexte)
	{
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		return fenetre != null ? fenetre.getVue(contexte) : super.creerVue(contexte);
	}

	@Override
	protected void afficher(View vue)
	{
	}
}
