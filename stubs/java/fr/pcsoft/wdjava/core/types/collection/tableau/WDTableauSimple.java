/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a WLanguage array, indexed from 1; a two-dimension array holds one array per row.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDTableauSimple extends WDObjet
{
	private final int[] dimensions;
	private final IWDAllocateur allocateur;
	private final int typeElement;
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		this(dimensions, null, typeElement);
	}

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur)
	{
		this(dimensions, allocateur, 0);
	}

	private WDTableauSimple(int[] dimensions, IWDAllocateur allocateur, int typeElement)
	{
		this.dimensions = dimensions;
		this.allocateur = allocateur;
		this.typeElement = typeElement;
		for (int i = 0; i < dimensions[0]; i++)
			elements.add(nouvelElement());
	}

	private WDObjet nouvelElement()
	{
		if (dimensions.length > 1)
			return new WDTableauSimple(Arrays.copyOfRange(dimensions, 1, dimensions.length), allocateur, typeElement);
		return allocateur != null ? allocateur.creerInstance() : nouveau(typeElement);
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > elements.size())
			WDErreurManager.raiseError("Indice " + indice + " hors du tableau (" + elements.size() + " éléments)");
		return elements.get(indice - 1);
	}

	/** Appends an element with the given value (none: the type's default) and returns it. */
	public WDObjet ajoute(Object valeur)
	{
		WDObjet e = nouvelElement();
		if (valeur != null)
			e.setValeur(valeur);
		elements.add(e);
		return e;
	}

	public int getNbElements()
	{
		return elements.size();
	}

	public void supprimeTout()
	{
		elements.clear();
	}

	public void supprime(int indice)
	{
		get(indice);
		elements.remove(indice - 1);
	}

	/** Sets the number of elements: new ones get the type's default. */
	public void redimensionne(int taille)
	{
		while (elements.size() > taille)
			elements.remove(elements.size() - 1);
		while (elements.size() < taille)
			elements.add(nouvelElement());
	}

	public void trie(java.util.Comparator<WDObjet> ordre)
	{
		elements.sort(ordre);
	}

	public void melange(java.util.Random hasard)
	{
		java.util.Collections.shuffle(elements, hasard);
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}

	/** ..Occurrence: the number of elements. */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		return propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE ? new fr.pcsoft.wdjava.core.types.WDEntier4(getNbElements()) : super.getProp(propriete);
	}

	/** An array is a collection (a list may be bound to it: MemoryBinding, its elements from 0). */
	@Override
	public <T> T checkType(Class<T> classe)
	{
		if (classe == fr.pcsoft.wdjava.core.types.collection.WDCollection.class && !classe.isInstance(this))
			return classe.cast(new fr.pcsoft.wdjava.core.types.collection.WDCollection()
			{
				@Override
				public long getCount()
				{
					return getNbElements();
				}

				@Override
				public WDObjet getItem(long indice)
				{
					return get((int) indice + 1);
				}
			});
		return super.checkType(classe);
	}

	/** An element by a subscript held in a value: a string subscript is read as its number (COL_TOKEN._read_challenge). */
	@Override
	public WDObjet get(WDObjet cle)
	{
		return get((int) nombre(cle.getValeur()));
	}

	/** Array = array: the elements of the other array are copied (COL_TOKEN's tables). */
	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof fr.pcsoft.wdjava.core.types.collection.WDSerie)
		{
			// [a, b, c]: the array takes those values
			fr.pcsoft.wdjava.core.types.collection.WDSerie serie = (fr.pcsoft.wdjava.core.types.collection.WDSerie) valeur;
			elements.clear();
			for (int i = 1; i <= serie.getNbElements(); i++)
				ajoute(serie.get(i));
			return;
		}
		if (!(valeur instanceof WDObjet) || !((WDObjet) valeur).estComposite())
		{
			super.setValeur(valeur);
			return;
		}
		WDTableauSimple source = ((WDObjet) valeur).checkType(WDTableauSimple.class);
		List<WDObjet> copie = new ArrayList<>();
		for (int i = 1; i <= source.getNbElements(); i++)
		{
			WDObjet e = nouvelElement();
			e.setValeur(source.get(i));
			copie.add(e);
		}
		elements.clear();
		elements.addAll(copie);
	}
}
