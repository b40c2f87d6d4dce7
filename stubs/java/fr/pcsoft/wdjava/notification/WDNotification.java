/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: a Notification variable,
 * its properties (..Titre, ..Message, ..Son...) and its ..Format (a sub-object with ..Type and ..Contenu).
 */
package fr.pcsoft.wdjava.notification;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDNotification extends WDObjet
{
	private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return proprietes.computeIfAbsent(propriete, p -> p == EWDPropriete.PROP_FORMAT ? new WDNotification() : new WDVariant());
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		getProp(propriete).setValeur(valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur);
	}

	@Override
	public boolean estComposite()
	{
		return true;
	}
}
