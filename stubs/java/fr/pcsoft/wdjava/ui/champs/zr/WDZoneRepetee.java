/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a looper: its attributes, its rows (one value per attribute), the selected row (its value: from 1, -1 for none).
 * Each row is shown with the looper's controls filled from the row's attributes, after its row display event;
 * a click on a row selects it and runs the row selection event; a tap on a button of a row selects the row, then runs the
 * button's click; a long press on a row selects it, then opens the looper's popup menu.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.menu.WDMenu;

public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> attributs = new ArrayList<>();
	protected final List<Object[]> lignes = new ArrayList<>();
	private int ligneCourante;

	{
		valeur = -1;
	}

	protected void ajouterAttributZR(WDAttributZR attribut)
	{
		attributs.add(attribut);
		attribut.setZoneRepetee(this);
	}

	/** The attributes the looper makes itself (none: the generated loopers declare theirs). */
	protected void creerAttributAuto()
	{
	}

	public List<WDAttributZR> getAttributs()
	{
		return attributs;
	}

	public WDAttributZR getAttribut(String nom)
	{
		for (WDAttributZR attribut : attributs)
			if (attribut.getNom().equalsIgnoreCase(nom))
				return attribut;
		WDErreurManager.raiseError("Attribut " + nom + " inconnu dans " + this.nom);
		return null;
	}

	/** Adds a row of attribute values (in the attributes' order); returns its subscript. */
	public int ajouterLigne(WDObjet[] valeurs)
	{
		Object[] ligne = new Object[attributs.size()];
		for (int i = 0; i < ligne.length; i++)
			ligne[i] = valeurs != null && i < valeurs.length ? valeurDe(valeurs[i]) : "";
		lignes.add(ligne);
		rafraichir();
		return lignes.size();
	}

	public void supprimerLigne(int indice)
	{
		verifierLigne(indice);
		lignes.remove(indice - 1);
		if (getInt() > lignes.size())
			valeur = lignes.isEmpty() ? -1 : lignes.size();
		rafraichir();
	}

	public void supprimerTout()
	{
		lignes.clear();
		valeur = -1;
		rafraichir();
	}

	public int getNbLignes()
	{
		return lignes.size();
	}

	/** Sorts the rows on an attribute, ascending or descending. */
	public void trier(WDAttributZR attribut, boolean croissant)
	{
		int i = attributs.indexOf(attribut);
		Comparator<Object[]> ordre = (a, b) -> compare(a[i], b[i]);
		lignes.sort(croissant ? ordre : ordre.reversed());
		rafraichir();
	}

	/** The row whose attributes are read and written: the row being displayed, else the selected row. */
	public int getLigneCourante()
	{
		return ligneCourante > 0 ? ligneCourante : getInt();
	}

	private void verifierLigne(int indice)
	{
		if (indice < 1 || indice > lignes.size())
			WDErreurManager.raiseError("Ligne " + indice + " inexistante dans " + nom + " (" + lignes.size() + " lignes)");
	}

	Object getValeurAttribut(WDAttributZR attribut)
	{
		int ligne = getLigneCourante();
		verifierLigne(ligne);
		return lignes.get(ligne - 1)[attributs.indexOf(attribut)];
	}

	void setValeurAttribut(WDAttributZR attribut, Object valeur)
	{
		int ligne = getLigneCourante();
		verifierLigne(ligne);
		lignes.get(ligne - 1)[attributs.indexOf(attribut)] = valeurDe(valeur);
		if (ligneCourante == 0)
			rafraichir();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(propriete);
	}

	@Override
	public void setValeur(Object valeur)
	{
		super.setValeur((int) nombre(valeur));
	}

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		return colonne;
	}

	@Override
	protected void afficher(View vue)
	{
		LinearLayout colonne = (LinearLayout) vue;
		colonne.removeAllViews();
		for (int i = 1; i <= lignes.size(); i++)
		{
			View ligne = creerVueLigne(vue.getContext(), i);
			int indice = i;
			ligne.setOnClickListener(v ->
			{
				valeur = indice;
				executer(this::selectionLigne);
			});
			if (getReglage("MenuContextuel", 0) instanceof WDMenu)
				ligne.setOnLongClickListener(v ->
				{
					valeur = indice;
					return appuiLong(v);
				});
			colonne.addView(ligne);
		}
	}

	/** A row's view: the looper's controls filled from the row (a snapshot; the looper redraws its rows when they change). */
	protected View creerVueLigne(Context contexte, int indice)
	{
		LinearLayout ligne = new LinearLayout(contexte);
		ligne.setOrientation(LinearLayout.VERTICAL);
		ligneCourante = indice;
		try
		{
			for (WDAttributZR attribut : attributs)
				attribut.remplirChampAssocie();
			executer(this::affichageLigne);
			for (WDChamp champ : getChampsAffiches())
			{
				View vue = champ.getVue(contexte);
				// a button of a row: the tap selects its row first
				if (champ instanceof WDBouton)
					vue.setOnClickListener(v ->
					{
						valeur = indice;
						champ.executer(champ::clicSurBoutonGauche);
					});
				ligne.addView(vue);
				champ.detacherVue();
			}
		}
		finally
		{
			ligneCourante = 0;
		}
		return ligne;
	}

	/** An attribute's value in a given row (from 1). */
	Object getValeurAttribut(WDAttributZR attribut, int ligne)
	{
		verifierLigne(ligne);
		return lignes.get(ligne - 1)[attributs.indexOf(attribut)];
	}

	void setValeurAttribut(WDAttributZR attribut, int ligne, Object valeur)
	{
		verifierLigne(ligne);
		lignes.get(ligne - 1)[attributs.indexOf(attribut)] = valeurDe(valeur);
		rafraichir();
	}
}
