/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a WLanguage WDEntier4 value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int valeur = 0;

	public WDEntier4()
	{
	}

	public WDEntier4(Object valeur)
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
		this.valeur = (int) nombre(valeur);
	}

	/** Makes the elements of an array of integers. */
	public static final fr.pcsoft.wdjava.core.allocation.IWDAllocateur CREATOR = new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			return new WDEntier4();
		}

		@Override
		public Class getClasseWD()
		{
			return WDEntier4.class;
		}

		@Override
		public int getTypeWL()
		{
			return 8;
		}

		@Override
		public boolean isDynamique()
		{
			return false;
		}
	};
}
