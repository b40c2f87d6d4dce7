/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * "POUR TOUT élément, clé DE tableau associatif": each element in turn in the element's variable, its key in the key's.
 */
package fr.pcsoft.wdjava.core.parcours;

import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public class WDParcoursFactory
{
	public static IWDParcours pourTout(WDObjet tableau, WDObjet element, WDObjet cle, WDObjet position, WDObjet compteur, int options, int sens)
	{
		final List<Map.Entry<String, WDObjet>> couples = tableau.checkType(WDTableauAssociatif.class).getCouples();
		return new IWDParcours()
		{
			private int rang = -1;

			@Override
			public boolean testParcours()
			{
				if (++rang >= couples.size())
					return false;
				element.setValeur(couples.get(rang).getValue());
				if (cle != null)
					cle.setValeur(couples.get(rang).getKey());
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return element;
			}

			@Override
			public void finParcours()
			{
				rang = couples.size();
			}
		};
	}
}
