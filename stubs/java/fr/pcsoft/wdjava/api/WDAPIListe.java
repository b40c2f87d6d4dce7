/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the list and combo functions (Liste*): items added (with the value gLien memorises), deleted, selected.
 */
package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	/** gLien(value) in an item's text: the value memorised with the item (WDAPIDessin.gLien writes it). */
	public static final Pattern LIEN = Pattern.compile(WDChamp.ECHAPPEMENT + "L([^" + WDChamp.ECHAPPEMENT + "]*)" + WDChamp.ECHAPPEMENT);

	private static WDCombo liste(WDObjet liste)
	{
		return WDIndirection.getChamp(liste, WDCombo.class);
	}

	/** Adds an item; a gLien in its text gives the memorised value. Returns the item's subscript. */
	public static WDObjet listeAjoute(WDObjet liste, Object element)
	{
		String texte = WDObjet.texte(element);
		Matcher lien = LIEN.matcher(texte);
		Object memorise = lien.find() ? lien.group(1) : null;
		return new WDEntier4(liste(liste).ajouterElement(LIEN.matcher(texte).replaceAll(""), memorise));
	}

	public static void listeSupprimeTout(WDObjet liste)
	{
		liste(liste).supprimerTout();
	}

	public static void listeSelectPlus(WDObjet liste, int[] indices)
	{
		for (int indice : indices)
			liste(liste).setValeur(indice);
	}

	public static void listeSelectPlus(WDObjet liste, int indice)
	{
		liste(liste).setValeur(indice);
	}

	/** Whether the list's memorised values (gLien) are used. */
	public static void gLienActive(WDObjet liste, boolean actif)
	{
		liste(liste).setFormatMemorise(actif);
	}
}
