/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage string functions.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	/** What ExtraitChaine returns past the last part. */
	public static final String EOT = "\u0004";

	/** Val: the number that a string begins with. */
	public static WDObjet val(Object chaine)
	{
		double n = WDObjet.nombre(WDObjet.texte(chaine));
		return n == Math.rint(n) ? new WDEntier8((long) n) : new WDReel(n);
	}

	/** ExtraitChaine: the part of a given rank (from 1) between separators (default: tab), from the start (sens 0) or the end (sens 1). */
	public static WDObjet extraitChaine(Object chaine, Object rang)
	{
		return extraitChaine(chaine, rang, "\t", 0);
	}

	public static WDObjet extraitChaine(Object chaine, Object rang, Object separateur)
	{
		return extraitChaine(chaine, rang, separateur, 0);
	}

	public static WDObjet extraitChaine(Object chaine, Object rang, Object separateur, Object sens)
	{
		String[] parties = WDObjet.texte(chaine).split(java.util.regex.Pattern.quote(WDObjet.texte(separateur)), -1);
		int r = (int) WDObjet.nombre(rang);
		if (r < 1 || r > parties.length)
			return new WDChaineU(EOT);
		return new WDChaineU(parties[WDObjet.nombre(sens) == 1 ? parties.length - r : r - 1]);
	}

	public static WDObjet taille(Object chaine)
	{
		return new WDEntier4(WDObjet.texte(chaine).length());
	}

	public static WDObjet sansEspace(Object chaine)
	{
		return new WDChaineU(WDObjet.texte(chaine).replaceAll("^[\\s]+|[\\s]+$", ""));
	}

	/** SansCaractère: removes the given characters at both ends. */
	public static WDObjet sansCaractere(Object chaine, Object caracteres)
	{
		return sansCaractereDroite(sansCaractereGauche(chaine, caracteres), caracteres);
	}

	private static WDObjet sansCaractereGauche(Object chaine, Object caracteres)
	{
		String s = WDObjet.texte(chaine), c = WDObjet.texte(caracteres);
		int i = 0;
		while (i < s.length() && c.indexOf(s.charAt(i)) >= 0)
			i++;
		return new WDChaineU(s.substring(i));
	}

	public static WDObjet sansCaractereDroite(Object chaine, Object caracteres)
	{
		String s = WDObjet.texte(chaine), c = WDObjet.texte(caracteres);
		int i = s.length();
		while (i > 0 && c.indexOf(s.charAt(i - 1)) >= 0)
			i--;
		return new WDChaineU(s.substring(0, i));
	}

	public static WDObjet remplace(Object chaine, Object ancien, Object nouveau)
	{
		return remplace(chaine, ancien, nouveau, 0);
	}

	/** Remplace: every occurrence; option 1 ignores case. */
	public static WDObjet remplace(Object chaine, Object ancien, Object nouveau, Object options)
	{
		String a = WDObjet.texte(ancien);
		if (a.isEmpty())
			return new WDChaineU(WDObjet.texte(chaine));
		String motif = ((int) WDObjet.nombre(options) & 1) != 0 ? "(?i)" + java.util.regex.Pattern.quote(a) : java.util.regex.Pattern.quote(a);
		return new WDChaineU(WDObjet.texte(chaine).replaceAll(motif, java.util.regex.Matcher.quoteReplacement(WDObjet.texte(nouveau))));
	}

	public static WDObjet contient(Object chaine, Object sousChaine)
	{
		return new WDBooleen(WDObjet.texte(chaine).contains(WDObjet.texte(sousChaine)));
	}

	public static WDObjet chaineCommencePar(Object chaine, Object debut)
	{
		return new WDBooleen(WDObjet.texte(chaine).startsWith(WDObjet.texte(debut)));
	}

	public static WDObjet chaineOccurrence(Object chaine, Object sousChaine)
	{
		String s = WDObjet.texte(chaine), c = WDObjet.texte(sousChaine);
		int n = 0;
		for (int i = c.isEmpty() ? -1 : s.indexOf(c); i >= 0; i = s.indexOf(c, i + c.length()))
			n++;
		return new WDEntier4(n);
	}

	public static WDObjet chaineSupprime(Object chaine, Object sousChaine)
	{
		return remplace(chaine, sousChaine, "");
	}

	/** ChaîneCompare: negative, 0 or positive; option 1 ignores case. */
	public static WDObjet chaineCompare(Object a, Object b, Object options)
	{
		String x = WDObjet.texte(a), y = WDObjet.texte(b);
		return new WDEntier4(Integer.signum(((int) WDObjet.nombre(options) & 1) != 0 ? x.compareToIgnoreCase(y) : x.compareTo(y)));
	}

	/** ChaîneConstruit: %1, %2... take the parameters' values. */
	public static WDObjet chaineConstruit(Object format, Object... parametres)
	{
		String s = WDObjet.texte(format);
		for (int i = parametres.length; i >= 1; i--)
			s = s.replace("%" + i, WDObjet.texte(parametres[i - 1]));
		return new WDChaineU(s);
	}

	public static WDObjet gauche(Object chaine, Object longueur)
	{
		String s = WDObjet.texte(chaine);
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(s.length(), (int) WDObjet.nombre(longueur)))));
	}

	public static WDObjet droite(Object chaine, Object longueur)
	{
		String s = WDObjet.texte(chaine);
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(s.length(), (int) WDObjet.nombre(longueur)))));
	}

	public static WDObjet majuscule(Object chaine)
	{
		return new WDChaineU(WDObjet.texte(chaine).toUpperCase());
	}

	public static WDObjet asc(Object caractere)
	{
		String s = WDObjet.texte(caractere);
		return new WDEntier4(s.isEmpty() ? 0 : (int) s.charAt(0));
	}

	/** SansCaractèreGauche: the string without the characters given at its start. */
	public static WDObjet sansCaractereGauche(String chaine, String caracteres)
	{
		return sansCaractereGauche((Object) chaine, (Object) caracteres);
	}

	/** ChaîneConstruit on a template that is an encrypted literal (WDContexte.compact): its %1, %2... can't be read, so the
	 * template stands for itself followed by each parameter after ";;", which keeps the values for the one who reads it. */
	public static WDObjet chaineConstruit(WDObjet format, String[] parametres)
	{
		String s = WDObjet.texte(format);
		if (s.isEmpty() || s.length() % 32 != 0 || !s.matches("[0-9A-F]+"))
			return chaineConstruit(format, (Object[]) parametres);
		return new WDChaineU(s + ";;" + String.join(";;", parametres));
	}
}
