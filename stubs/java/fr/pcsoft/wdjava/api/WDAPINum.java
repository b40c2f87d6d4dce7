/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage number functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	public static WDObjet estNumerique(Object valeur)
	{
		Object v = WDObjet.valeurDe(valeur);
		return new WDBooleen(v instanceof Number || WDObjet.estNumerique(WDObjet.texte(v)));
	}

	/** NumériqueVersChaîne: a format "[0]N[.D]d" (width N, zero-padded with 0, D decimals) or, with any other, the number as is. */
	public static WDObjet numeriqueVersChaine(Object nombre, Object format)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(0?)(\\d*)(?:\\.(\\d+))?d").matcher(WDObjet.texte(format));
		if (!m.matches())
			return new WDChaineU(WDObjet.texte(nombre));
		String largeur = m.group(2).isEmpty() ? "" : m.group(2);
		String motif = m.group(3) == null ? "%" + m.group(1) + largeur + "d" : "%" + m.group(1) + largeur + "." + m.group(3) + "f";
		Object v = m.group(3) == null ? (Object) (long) WDObjet.nombre(nombre) : (Object) WDObjet.nombre(nombre);
		return new WDChaineU(String.format(java.util.Locale.ROOT, motif, v));
	}
}
