/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * "POUR TOUT CHAINE x DE s SEPAREE PAR sep": each part of the string, in turn, in the loop's variable.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final String[] parties;
	private int rang = -1;

	private WDParcoursSousChaine(WDObjet variable, String[] parties)
	{
		this.variable = variable;
		this.parties = parties;
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, Object chaine, Object separateur, int options)
	{
		String s = WDObjet.texte(chaine);
		return new WDParcoursSousChaine(variable, s.isEmpty() ? new String[0] : s.split(Pattern.quote(WDObjet.texte(separateur)), -1));
	}

	@Override
	public boolean testParcours()
	{
		if (++rang >= parties.length)
			return false;
		variable.setValeur(parties[rang]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
		rang = parties.length;
	}
}
