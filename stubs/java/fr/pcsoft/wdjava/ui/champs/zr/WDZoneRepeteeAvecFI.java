/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a looper whose rows are internal windows, each opened with its own parameters.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDZoneRepeteeAvecFI extends WDZoneRepetee
{
	private final List<WDFenetreInterne> fenetres = new ArrayList<>();

	/** Adds a row showing a new instance of that internal window, opened with these parameters; returns its subscript. */
	public int ajouterFenetreInterne(WDFenetreInterne modele, WDObjet[] parametres)
	{
		WDFenetreInterne fenetre = modele.ouvrirDans(this, parametres);
		int indice = ajouterLigne(new WDObjet[0]);
		fenetres.set(indice - 1, fenetre);
		rafraichir();
		return indice;
	}

	@Override
	public int ajouterLigne(WDObjet[] valeurs)
	{
		fenetres.add(null);
		return super.ajouterLigne(valeurs);
	}

	public WDFenetreInterne getFenetreInterne(int indice)
	{
		return fenetres.get(indice - 1);
	}

	@Override
	public void supprimerLigne(int indice)
	{
		if (indice >= 1 && indice <= fenetres.size())
			fenetres.remove(indice - 1);
		super.supprimerLigne(indice);
	}

	@Override
	public void supprimerTout()
	{
		fenetres.clear();
		super.supprimerTout();
	}

	@Override
	protected View creerVueLigne(Context contexte, int indice)
	{
		WDFenetreInterne fenetre = fenetres.get(indice - 1);
		return fenetre != null ? fenetre.getVue(contexte) : super.creerVueLigne(contexte, indice);
	}
}
