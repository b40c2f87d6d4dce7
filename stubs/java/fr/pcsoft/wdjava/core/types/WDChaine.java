/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage WDChaine value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	private String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = texte(valeur);
	}

	/** The memory (bytes) the string takes. */
	public long getSize()
	{
		return 2L * valeur.length();
	}
}
