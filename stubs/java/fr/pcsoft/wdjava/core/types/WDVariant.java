/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a WLanguage variant: a simple value, an object or array held by reference, or members and elements created on use.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDVariant extends WDObjet
{
	private Object valeur;
	private WDObjet objet;
	private Map<String, WDVariant> membres;
	private List<WDVariant> elements;

	public WDVariant()
	{
	}

	public WDVariant(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeur()
	{
		return objet != null ? objet.getValeur() : valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		valeur = null;
		objet = null;
		membres = null;
		elements = null;
		if (v instanceof WDVariant)
		{
			WDVariant autre = (WDVariant) v;
			valeur = autre.valeur;
			objet = autre.objet;
			membres = autre.membres;
			elements = autre.elements;
		}
		else if (v instanceof WDObjet && ((WDObjet) v).estComposite())
			objet = (WDObjet) v;
		else
			valeur = valeurDe(v);
	}

	@Override
	public boolean estComposite()
	{
		return objet != null || membres != null || elements != null;
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		if (objet != null)
			return objet.getMembre(nom);
		if (membres == null)
		{
			membres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			valeur = null;
		}
		return membres.computeIfAbsent(nom, k -> new WDVariant());
	}

	/** The members' names, in the order of the keys; empty when the variant has none. */
	public List<String> getNomsMembres()
	{
		return membres == null ? new ArrayList<>() : new ArrayList<>(membres.keySet());
	}

	@Override
	public WDObjet get(int indice)
	{
		if (objet != null)
			return objet.get(indice);
		if (indice < 1 || (elements == null && membres != null))
			WDErreurManager.raiseError("Indice " + indice + " hors du tableau");
		// v[n] = x: the variant's array grows up to the element given
		while (elements == null || indice > elements.size())
			ajoute(null);
		return elements.get(indice - 1);
	}

	/** Appends an element to the variant's array (made on first use) and returns it. */
	public WDVariant ajoute(Object v)
	{
		if (elements == null)
		{
			elements = new ArrayList<>();
			valeur = null;
		}
		WDVariant e = new WDVariant(v);
		elements.add(e);
		return e;
	}

	public int getNbElements()
	{
		return elements == null ? 0 : elements.size();
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return objet != null && !classe.isInstance(this) ? objet.checkType(classe) : super.checkType(classe);
	}

	/** ..Occurrence: the number of elements. */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		return propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE ? new fr.pcsoft.wdjava.core.types.WDEntier4(getNbElements()) : super.getProp(propriete);
	}
}
