/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: miscellaneous WLanguage functions.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDiversSTD
{
	/** RVBVersHTML: a colour 0xBBGGRR as "#RRGGBB". */
	public static WDObjet rvbVersHTML(int couleur)
	{
		return new WDChaineU(String.format("#%02X%02X%02X", couleur & 0xFF, couleur >> 8 & 0xFF, couleur >> 16 & 0xFF));
	}

	public static WDObjet estImpair(Object nombre)
	{
		return new WDBooleen(((long) WDObjet.nombre(nombre)) % 2 != 0);
	}

	/** Hasard: a number from 1 (or the lower bound) to the upper bound, both included. */
	public static WDObjet hasard(Object borneSup)
	{
		return hasard(1, borneSup);
	}

	public static WDObjet hasard(Object borneInf, Object borneSup)
	{
		int inf = (int) WDObjet.nombre(borneInf), sup = (int) WDObjet.nombre(borneSup);
		return new WDEntier4(sup < inf ? inf : inf + WDAPITableau.HASARD.nextInt(sup - inf + 1));
	}

	public static void initHasard()
	{
		WDAPITableau.HASARD.setSeed(System.nanoTime());
	}

	public static void initHasard(Object graine)
	{
		WDAPITableau.HASARD.setSeed((long) WDObjet.nombre(graine));
	}

	public static WDObjet urlEncode(Object texte)
	{
		return new WDChaineU(URLEncoder.encode(WDObjet.texte(texte), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
	}

	public static WDObjet urlDecode(Object texte)
	{
		return new WDChaineU(URLDecoder.decode(WDObjet.texte(texte).replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8));
	}

	/** LanceAppliAssociée: opens the file with the application that shows its type. */
	public static void lanceAppliAssociee(Object fichier)
	{
		String chemin = WDObjet.texte(fichier);
		Intent intent = new Intent(Intent.ACTION_VIEW, chemin.contains("://") ? Uri.parse(chemin) : Uri.fromFile(new File(chemin)))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppContext.getInstance().getContext().startActivity(intent);
	}

	/** DonneISOPays: the ISO code of a country named in French or English. */
	public static WDObjet donneISOPays(Object pays, Object format)
	{
		String nom = WDObjet.texte(pays);
		for (String iso : Locale.getISOCountries())
		{
			Locale l = new Locale("", iso);
			if (l.getDisplayCountry(Locale.FRENCH).equalsIgnoreCase(nom) || l.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(nom))
				return new WDChaineU(iso);
		}
		return new WDChaineU("");
	}

	/** DonneListePays: one country per line; the format's 1 gives its name, 4 its three-letter ISO code (as identity
	 * documents write it, COL_NFC.getPays), tab-separated when both are asked. */
	public static WDObjet donneListePays(Object format)
	{
		int f = (int) WDObjet.nombre(format);
		StringBuilder s = new StringBuilder();
		for (String iso : Locale.getISOCountries())
		{
			Locale pays = new Locale("", iso);
			s.append(s.length() > 0 ? "\r\n" : "");
			if ((f & 1) != 0 || (f & 4) == 0)
				s.append(pays.getDisplayCountry(Locale.FRENCH)).append((f & 4) != 0 ? "\t" : "");
			if ((f & 4) != 0)
				s.append(pays.getISO3Country());
		}
		return new WDChaineU(s.toString());
	}
}
