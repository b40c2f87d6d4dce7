/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a variable that refers to an object (a class instance, a colour...).
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public Object getValeur()
	{
		return objet.getValeur();
	}

	@Override
	public void setValeur(Object valeur)
	{
		objet.setValeur(valeur);
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		return objet.getMembre(nom);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(this) ? classe.cast(this) : objet.checkType(classe);
	}

	@Override
	public boolean estComposite()
	{
		return objet.estComposite();
	}

	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		return objet.getProp(propriete);
	}

	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete propriete, Object valeur)
	{
		objet.setProp(propriete, valeur);
	}
}
