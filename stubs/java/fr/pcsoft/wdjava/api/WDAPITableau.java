/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: WLanguage array functions.
 */
package fr.pcsoft.wdjava.api;

import java.util.Comparator;
import java.util.Random;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	static final Random HASARD = new Random();

	private static WDTableauSimple tableau(Object t)
	{
		return ((WDObjet) t).checkType(WDTableauSimple.class);
	}

	/** TableauCherche: the index (from 1) of the first element equal to the value, or of the first structure whose
	 * member (first value, a name) equals the second; a value followed by a number starts there. -1 if none. */
	public static WDObjet tableauCherche(Object t, Object mode, WDObjet[] valeurs)
	{
		WDTableauSimple tab = tableau(t);
		boolean parMembre = valeurs.length > 1 && tab.getNbElements() > 0 && tab.get(1) instanceof WDClasse;
		int debut = valeurs.length > 1 && !parMembre ? Math.max(1, valeurs[1].getInt()) : 1;
		for (int i = debut; i <= tab.getNbElements(); i++)
		{
			WDObjet e = parMembre ? tab.get(i).getMembre(valeurs[0].getString()) : tab.get(i);
			if (e.opEgal(parMembre ? valeurs[1] : valeurs[0]))
				return new WDEntier4(i);
		}
		return new WDEntier4(-1);
	}

	/** TableauTrie: by a structure's member or a row's column (the criterion, "-" first for descending). */
	public static void tableauTrie(Object t, Object options, Object critere)
	{
		String c = WDObjet.texte(critere).trim();
		boolean decroissant = c.startsWith("-");
		String cle = c.replaceFirst("^[-+]", "");
		Comparator<WDObjet> ordre = Comparator.comparing(e -> e instanceof WDClasse ? e.getMembre(cle) : e instanceof WDTableauSimple ? e.get(Integer.parseInt(cle)) : e,
				(a, b) -> WDObjet.compare(a, b));
		tableau(t).trie(decroissant ? ordre.reversed() : ordre);
	}

	/** ChaîneVersTableau: one element per part; with a line separator, one row per line and one column per part. */
	public static void chaineVersTableau(Object chaine, Object t, Object separateurColonnes)
	{
		WDTableauSimple tab = tableau(t);
		tab.supprimeTout();
		for (String partie : decoupe(chaine, separateurColonnes))
			tab.ajoute(partie);
	}

	public static void chaineVersTableau(Object chaine, Object t, Object separateurColonnes, Object separateurLignes)
	{
		WDTableauSimple tab = tableau(t);
		tab.supprimeTout();
		for (String ligne : decoupe(chaine, separateurLignes))
		{
			WDTableauSimple rangee = (WDTableauSimple) tab.ajoute(null);
			for (String partie : decoupe(ligne, separateurColonnes))
				rangee.ajoute(partie);
		}
	}

	private static String[] decoupe(Object chaine, Object separateur)
	{
		String s = WDObjet.texte(chaine);
		return s.isEmpty() ? new String[0] : s.split(java.util.regex.Pattern.quote(WDObjet.texte(separateur)), -1);
	}

	public static WDObjet tableauVersChaine(Object t, Object separateur)
	{
		WDTableauSimple tab = tableau(t);
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= tab.getNbElements(); i++)
			s.append(i > 1 ? WDObjet.texte(separateur) : "").append(tab.get(i).getString());
		return new WDChaineU(s.toString());
	}

	/** TableauAjoute: appends an element (with the value given, else the type's default); returns its index. */
	public static WDObjet tableauAjoute(Object t)
	{
		tableau(t).ajoute(null);
		return new WDEntier4(tableau(t).getNbElements());
	}

	public static WDObjet tableauAjoute(Object t, Object valeur)
	{
		tableau(t).ajoute(valeur);
		return new WDEntier4(tableau(t).getNbElements());
	}

	public static void tableauSupprime(Object t, Object indice)
	{
		tableau(t).supprime((int) WDObjet.nombre(indice));
	}

	public static void tableauSupprimeTout(Object t)
	{
		tableau(t).supprimeTout();
	}

	public static void tableauMelange(Object t)
	{
		tableau(t).melange(HASARD);
	}

	public static WDObjet tableauOccurrence(Object t)
	{
		return new WDEntier4(tableau(t).getNbElements());
	}

	/** TableauInfo: the number of elements (the information asked is the count of rows). */
	public static WDObjet tableauInfo(Object t, Object information)
	{
		return tableauOccurrence(t);
	}
}
