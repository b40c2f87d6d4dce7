/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a combo box (and list): its items, each with the value memorised with it (gLien), and the selected item
 * (its value: the selected subscript, from 1; -1 for none); shown as an Android spinner.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private final List<String> elements = new ArrayList<>();
	private final List<Object> memorises = new ArrayList<>();
	private boolean affichage;

	{
		valeur = -1;
	}

	public void setContenuInitial(Object contenu)
	{
		for (String element : texte(contenu).split("\r\n|\n|\r"))
			if (!element.isEmpty())
				ajouterElement(element, null);
	}

	/** Adds an item; returns its subscript. */
	public int ajouterElement(String libelle, Object memorise)
	{
		elements.add(libelle);
		memorises.add(memorise);
		rafraichir();
		return elements.size();
	}

	public void supprimerTout()
	{
		elements.clear();
		memorises.clear();
		valeur = -1;
		rafraichir();
	}

	public int getNbElements()
	{
		return elements.size();
	}

	public String getElement(int indice)
	{
		verifierIndice(indice);
		return elements.get(indice - 1);
	}

	public Object getMemorise(int indice)
	{
		verifierIndice(indice);
		Object memorise = memorises.get(indice - 1);
		return memorise != null ? memorise : elements.get(indice - 1);
	}

	private void verifierIndice(int indice)
	{
		if (indice < 1 || indice > elements.size())
			WDErreurManager.raiseError("Indice " + indice + " invalide dans " + nom + " (" + elements.size() + " éléments)");
	}

	/** The item of that subscript (combo[i]): its text, and the properties set on it. */
	@Override
	public WDObjet get(int indice)
	{
		verifierIndice(indice);
		return new Element(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		int selection = getInt();
		switch (propriete)
		{
			case PROP_OCCURRENCE: return new WDEntier4(elements.size());
			case PROP_VALEURMEMORISEE: return new WDChaineU(selection < 1 ? "" : texte(getMemorise(selection)));
			case PROP_VALEURAFFICHEE: return new WDChaineU(selection < 1 ? "" : elements.get(selection - 1));
			default: return super.getProp(propriete);
		}
	}

	@Override
	public void setValeur(Object valeur)
	{
		super.setValeur((int) nombre(valeur));
	}

	@Override
	protected View creerVue(Context contexte)
	{
		Spinner liste = new Spinner(contexte);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (affichage || position + 1 == getInt())
					return;
				valeur = position + 1;
				executer(WDCombo.this::selectionLigne);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return liste;
	}

	@Override
	protected void afficher(View vue)
	{
		Spinner liste = (Spinner) vue;
		affichage = true;
		List<String> textes = new ArrayList<>();
		for (String element : elements)
			textes.add(sansEchappement(element));
		liste.setAdapter(new ArrayAdapter<>(vue.getContext(), android.R.layout.simple_spinner_item, textes));
		if (getInt() >= 1 && getInt() <= elements.size())
			liste.setSelection(getInt() - 1);
		affichage = false;
	}

	private class Element extends WDObjet
	{
		private final int indice;
		private final Map<EWDPropriete, Object> proprietes = new HashMap<>();

		Element(int indice)
		{
			this.indice = indice;
		}

		@Override
		public Object getValeur()
		{
			return elements.get(indice - 1);
		}

		@Override
		public void setValeur(Object valeur)
		{
			elements.set(indice - 1, texte(valeur));
			rafraichir();
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			return propriete == EWDPropriete.PROP_VALEURMEMORISEE ? new WDChaineU(texte(getMemorise(indice)))
					: new fr.pcsoft.wdjava.core.types.WDVariant(proprietes.get(propriete));
		}

		@Override
		public void setProp(EWDPropriete propriete, Object valeur)
		{
			proprietes.put(propriete, valeurDe(valeur));
		}
	}
}
