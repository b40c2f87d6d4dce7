/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * a WLanguage class instance, whose generated subclass names its members (by name and by index).
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDClasse extends WDObjet
{
	/** What the generated getMembreByIndex fills in for one member. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		return null;
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	@Override
	public WDObjet getMembre(String nom)
	{
		WDObjet m = getMembreByName(nom.toLowerCase());
		return m != null ? m : super.getMembre(nom);
	}

	/** The member of the given index (from 0), or null past the last one. */
	public Membre getMembre(int indice)
	{
		Membre m = new Membre();
		return getMembreByIndex(indice, m) ? m : null;
	}

	/** Assignment from another instance or a variant: each member of the same name takes its value. */
	@Override
	public void setValeur(Object valeur)
	{
		if (!(valeur instanceof WDObjet) || !((WDObjet) valeur).estComposite())
		{
			super.setValeur(valeur);
			return;
		}
		WDObjet source = (WDObjet) valeur;
		Membre m;
		for (int i = 0; (m = getMembre(i)) != null; i++)
		{
			WDObjet v = source instanceof WDClasse ? ((WDClasse) source).getMembreByName(m.m_strNomMembreWL.toLowerCase()) : source.getMembre(m.m_strNomMembreWL);
			if (v != null)
				m.m_refMembre.setValeur(v.estComposite() ? v : v.getValeur());
		}
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}

	@Override
	public WDObjet getElement(String nom)
	{
		return getMembreByName(nom.toLowerCase());
	}
}
