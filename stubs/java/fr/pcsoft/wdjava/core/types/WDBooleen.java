/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage WDBooleen value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean valeur = false;

	public WDBooleen()
	{
	}

	public WDBooleen(Object valeur)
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
		this.valeur = booleen(valeur);
	}
}
