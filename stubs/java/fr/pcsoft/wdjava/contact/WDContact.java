/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (GWDFFEN_GENERATION.BTN_SELECT):
 * the Contact type, with its ..Téléphone array whose elements give ..Numéro.
 */
package fr.pcsoft.wdjava.contact;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDContact extends WDObjet
{
	private final List<String> telephones = new ArrayList<String>();

	/** Replaces the contact's phone numbers. */
	public void setTelephones(List<String> numeros)
	{
		telephones.clear();
		telephones.addAll(numeros);
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete != EWDPropriete.PROP_TELEPHONE)
			return super.getProp(propriete);
		return new WDObjet()
		{
			@Override
			public WDObjet get(int indice)
			{
				if (indice < 1 || indice > telephones.size())
					WDErreurManager.raiseError("Indice " + indice + " hors du tableau des téléphones");
				final String numero = telephones.get(indice - 1);
				return new WDObjet()
				{
					@Override
					public WDObjet getProp(EWDPropriete p)
					{
						return p == EWDPropriete.PROP_NUMERO ? new WDChaineU(numero) : super.getProp(p);
					}
				};
			}

			@Override
			public WDObjet getProp(EWDPropriete p)
			{
				return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(telephones.size()) : super.getProp(p);
			}
		};
	}
}
