/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * the looper functions (ZoneRépétée*): rows added (values or internal windows), deleted, sorted, searched.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeAvecFI;

public class WDAPIZoneRepetee
{
	private static WDZoneRepetee zr(WDObjet zr)
	{
		return WDIndirection.getChamp(zr, WDZoneRepetee.class);
	}

	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zr, WDObjet[] valeurs)
	{
		return new WDEntier4(zr(zr).ajouterLigne(valeurs));
	}

	public static WDObjet zoneRepeteeAjouteFI(WDObjet zr, WDFenetreInterne fenetre, WDObjet... parametres)
	{
		return new WDEntier4(WDIndirection.getChamp(zr, WDZoneRepeteeAvecFI.class).ajouterFenetreInterne(fenetre, parametres));
	}

	public static void zoneRepeteeSupprime(WDObjet zr, int ligne, int options)
	{
		zr(zr).supprimerLigne(ligne);
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr)
	{
		zr(zr).supprimerTout();
	}

	/** Shows or hides the looper's pull-to-refresh indicator. */
	public static void zoneRepeteeRafraichissementVisible(WDObjet zr, boolean visible)
	{
		zr(zr).setPullToRefresh(visible);
	}

	public static void zoneRepeteeAffiche(WDObjet zr, WDObjet mode)
	{
		// The mode is ignored here, while WLanguage's mode picks what is redisplayed.
		zr(zr).rafraichir();
	}

	public static void zoneRepeteeEnrouleTout(WDObjet zr)
	{
		zr(zr).setBtnEnrouleDeroule(false);
	}

	/** Sorts on "[+|-]LOOPER.ATTRIBUTE" ("-" descending). */
	public static void zoneRepeteeTrie(String critere)
	{
		boolean croissant = !critere.startsWith("-");
		String nom = critere.replaceFirst("^[+-]", "");
		WDAttributZR attribut = (WDAttributZR) WDIndirection.get(nom, 4);
		zr(WDIndirection.get(nom.substring(0, nom.lastIndexOf('.')), 4)).trier(attribut, croissant);
	}

	/** The first row (from 1) whose an attribute contains the text, -1 if none. */
	public static WDObjet zoneRepeteeCherchePartout(WDObjet zr, String texte, int mode)
	{
		WDZoneRepetee zone = zr(zr);
		int avant = zone.getInt();
		try
		{
			// The mode is ignored, so every search is a case-insensitive "contains", while
			// WLanguage's mode picks the kind of search.
			for (int i = 1; i <= zone.getNbLignes(); i++)
			{
				zone.setValeur(i);
				for (WDAttributZR attribut : zone.getAttributs())
					if (attribut.getString().toLowerCase().contains(texte.toLowerCase()))
						return new WDEntier4(i);
			}
			return new WDEntier4(-1);
		}
		finally
		{
			zone.setValeur(avant);
		}
	}
}
