/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a WLanguage associative array; reading a key that is not there adds it with the element type's default.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDTableauAssociatif extends WDObjet
{
	private final int typeElement;
	private final Map<String, WDObjet> elements = new LinkedHashMap<>();

	public WDTableauAssociatif(int options, WDObjet valeurDefaut, int typeCle, int optionsCle, int typeElement)
	{
		this.typeElement = typeElement;
	}

	@Override
	public WDObjet get(int cle)
	{
		return get(Integer.toString(cle));
	}

	@Override
	public WDObjet get(String cle)
	{
		return elements.computeIfAbsent(cle, k -> nouveau(typeElement));
	}

	public boolean existe(Object cle)
	{
		return elements.containsKey(texte(cle));
	}

	public int getNbElements()
	{
		return elements.size();
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}

	/** The (key, element) couples in their order, for a "pour tout" loop. */
	public java.util.List<Map.Entry<String, WDObjet>> getCouples()
	{
		return new java.util.ArrayList<>(elements.entrySet());
	}

	/** Nothing (VariableRAZ) empties the array; an array can't be given another value. */
	@Override
	public void setValeur(Object valeur)
	{
		if (valeur != null)
			super.setValeur(valeur);
		elements.clear();
	}
}
